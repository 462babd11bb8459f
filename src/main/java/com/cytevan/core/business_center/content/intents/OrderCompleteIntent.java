/*
 * Carries a title and an id name/value pair between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, which is title,
 * id_vaule, then id_name. That order differs from the public constructor's argument order.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCompleteIntent implements Parcelable{

    public String title;
    public String id_name;
    public String id_vaule;
    public OrderCompleteIntent(String title, String id_name, String id_vaule) {
        this.title = title;
        this.id_vaule = id_vaule;
        this.id_name = id_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id_vaule is written before id_name, and the Parcel constructor reads in exactly this
        // order. Reordering one side without the other swaps the two values.
        parcel.writeString(this.title);
        parcel.writeString(this.id_vaule);
        parcel.writeString(this.id_name);
    }

    /**
     * Parcelable requires this static CREATOR field; the framework uses it to rebuild instances
     * and typed arrays.
     */
    public static final Creator<OrderCompleteIntent> CREATOR = new Creator<OrderCompleteIntent>() {
        @Override
        public OrderCompleteIntent[] newArray(int size) {
            return parse(size);
        }

        @Override
        public OrderCompleteIntent createFromParcel(Parcel in) {
            return parse(in);
        }

        private OrderCompleteIntent parse(Parcel in) {
            return new OrderCompleteIntent(in);
        }

        private OrderCompleteIntent[] parse(int size) {
            return new OrderCompleteIntent[size];
        }
    };

    protected OrderCompleteIntent(Parcel in) {
        this.title = in.readString();
        this.id_vaule= in.readString();
        this.id_name=in.readString();
    }
}
