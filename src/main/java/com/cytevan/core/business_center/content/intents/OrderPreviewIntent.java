/*
 * Parcelable holder for a goods_items string plus a map of string parameters, passed between
 * components. The map is written as an entry count followed by alternating key and value strings.
 * The Parcel constructor reads them back in that same order. After either constructor, params is
 * not null.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class OrderPreviewIntent implements Parcelable{
    public String goods_items;
    public ArrayMap<String,String> params;

    public OrderPreviewIntent(String goods_items, ArrayMap<String, String> params) {
        this.goods_items = goods_items;
        this.params = params;
        // A null map is replaced by an empty one, so writeToParcel can call size() on it.
        if(this.params==null){
            this.params = new ArrayMap<>();
        }
    }

    /**
     * Creates an empty map on demand if the public field was set to null after construction.
     */
    public ArrayMap<String, String> getParams() {
        if(params==null){
            params = new ArrayMap<>();
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.goods_items);
        // The count is written first. For example, a map with 2 entries writes 2, key1, value1,
        // key2, value2, and the reader loops exactly that many times.
        parcel.writeInt(this.params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public static final Creator<OrderPreviewIntent> CREATOR = new Creator<OrderPreviewIntent>() {
        @Override
        public OrderPreviewIntent[] newArray(int size) {
            return parse(size);
        }

        @Override
        public OrderPreviewIntent createFromParcel(Parcel in) {
            return parse(in);
        }

        private OrderPreviewIntent parse(Parcel in) {
            return new OrderPreviewIntent(in);
        }

        private OrderPreviewIntent[] parse(int size) {
            return new OrderPreviewIntent[size];
        }
    };

    protected OrderPreviewIntent(Parcel in) {
        this.goods_items = in.readString();
        int size = in.readInt();
        params = new ArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            params.put(key,value);
        }
    }
}
