/*
 * Describes an order's progress block: a title, a waybill, the current step and a list of steps.
 * Both field-list methods build the same string, listing title plus nested field groups for
 * waybill, current_progress and progress[], taken from the child model classes. Getters create an
 * empty object or list on first access and store it. The parcel methods move the raw fields
 * instead, so null values survive a round trip.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：进度模块
 */

public class OrderProgressModel extends BaseModel implements Parcelable {

    @Override
    public String tofieldString() {
        StringBuilder stringBuilder = getStringBuilder();
        // Clearing the builder returned by getStringBuilder keeps any earlier content out of the
        // result.
        stringBuilder.setLength(0);
        // The [] suffix on progress marks the list field, while waybill and current_progress are
        // single nested objects.
        return stringBuilder.append("title").append(",").append(getChildFields("waybill",tofieldToString(WaybillModel.class)))
                .append(",").append(getChildFields("current_progress",tofieldToString(ProgressModel.class)))
                .append(",").append(getChildFields("progress[]",tofieldToString(ProgressModel.class)))
                .toString();

    }

    @Override
    public String tofieldSpecialString() {
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.setLength(0);
        return stringBuilder.append("title").append(",").append(getChildFields("waybill",tofieldToString(WaybillModel.class)))
                .append(",").append(getChildFields("current_progress",tofieldToString(ProgressModel.class)))
                .append(",").append(getChildFields("progress[]",tofieldToString(ProgressModel.class)))
                .toString();
    }

    //   进度标题
    private String title;
//            物流 object(WaybillModel)
    public WaybillModel waybill;
//            当前进度 object(ProgressModel)
    public ProgressModel current_progress;
//            进度信息 object[](ProgressModel)
    private java.util.List<ProgressModel> progress;

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WaybillModel getWaybill() {
        if (waybill == null) {
            waybill = new WaybillModel();
        }
        return waybill;
    }

    public void setWaybill(WaybillModel waybill) {
        this.waybill = waybill;
    }

    public ProgressModel getCurrent_progress() {
        if (current_progress == null) {
            current_progress = new ProgressModel();
        }
        return current_progress;
    }

    public void setCurrent_progress(ProgressModel current_progress) {
        this.current_progress = current_progress;
    }

    /**
     * The stored empty list is live, so items a caller adds to it belong to this model.
     */
    public java.util.List<ProgressModel> getProgress() {
        if (progress == null) {
            progress = new ArrayList<>();
        }
        return progress;
    }

    public void setProgress(List<ProgressModel> progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, waybill, current_progress, progress must match the Parcel constructor.
        dest.writeString(this.title);
        dest.writeParcelable(this.waybill, flags);
        dest.writeParcelable(this.current_progress, 0);
        // writeTypedList pairs with createTypedArrayList using ProgressModel.CREATOR. A null list
        // is read back as null, not as an empty list.
        dest.writeTypedList(this.progress);
    }

    public OrderProgressModel() {
    }

    protected OrderProgressModel(Parcel in) {
        this.title = in.readString();
        this.waybill = in.readParcelable(WaybillModel.class.getClassLoader());
        this.current_progress = in.readParcelable(ProgressModel.class.getClassLoader());
        this.progress = in.createTypedArrayList(ProgressModel.CREATOR);
    }

    public static final Parcelable.Creator<OrderProgressModel> CREATOR = new Parcelable.Creator<OrderProgressModel>() {
        @Override
        public OrderProgressModel createFromParcel(Parcel source) {
            return new OrderProgressModel(source);
        }

        @Override
        public OrderProgressModel[] newArray(int size) {
            return new OrderProgressModel[size];
        }
    };
}
