/*
 * Parcelable holding a pay time, a key/value pair and a price for passing between components. The
 * constructor sets payTime, key and value but not price, which stays 0.0 until it is assigned
 * through the public field. The parcel round trip carries all four fields.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectPaymentMethodIntent implements Parcelable{
    public long payTime;
    public String value;
    public String key;
    public double price;

    public SelectPaymentMethodIntent(long payTime, String key, String value) {
        this.key = key;
        this.payTime = payTime;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is payTime, value, key, price, and the Parcel constructor reads in the same
        // order. writeLong and writeDouble have fixed widths, so any mismatch shifts every later
        // read.
        parcel.writeLong(this.payTime);
        parcel.writeString(value);
        parcel.writeString(key);
        parcel.writeDouble(price);
    }

    public static final Creator<SelectPaymentMethodIntent> CREATOR = new Creator<SelectPaymentMethodIntent>() {
        @Override
        public SelectPaymentMethodIntent[] newArray(int size) {
            return parse(size);
        }

        @Override
        public SelectPaymentMethodIntent createFromParcel(Parcel in) {
            return parse(in);
        }

        private SelectPaymentMethodIntent parse(Parcel in) {
            return new SelectPaymentMethodIntent(in);
        }

        private SelectPaymentMethodIntent[] parse(int size) {
            return new SelectPaymentMethodIntent[size];
        }
    };

    protected SelectPaymentMethodIntent(Parcel in) {
        this.payTime = in.readLong();
        this.value = in.readString();
        this.key = in.readString();
        this.price = in.readDouble();
    }
}
