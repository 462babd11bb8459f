/*
 * Holds receipt details and parcels them: title, status, type, contact name and phone, an image
 * URL, a category and an enabled flag. The Parcel constructor and writeToParcel share one order
 * that puts title before status, which differs from the declaration order. receipt_category is
 * public, so code reading the field directly can see null, whereas getReceipt_category creates and
 * stores a default ReceiptCategoryModel.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ReceiptModel extends BaseModel implements Parcelable {

    private int status;
    private String title;
    private String type;
    private String name;
    private String phone;
    private String image_url;
    public ReceiptCategoryModel receipt_category;
    private boolean enable_receipt;

    public ReceiptModel() {
    }

    /**
     * Must read in writeToParcel's order: title, status, type, name, phone, image_url, category,
     * then the flag byte.
     */
    protected ReceiptModel(Parcel in) {
        title = in.readString();
        status = in.readInt();
        type = in.readString();
        name = in.readString();
        phone = in.readString();
        image_url = in.readString();
        // A null category written by writeParcelable reads back as null.
        receipt_category = in.readParcelable(ReceiptCategoryModel.class.getClassLoader());
        enable_receipt = in.readByte() != 0;
    }

    public static final Creator<ReceiptModel> CREATOR = new Creator<ReceiptModel>() {
        @Override
        public ReceiptModel createFromParcel(Parcel in) {
            return new ReceiptModel(in);
        }

        @Override
        public ReceiptModel[] newArray(int size) {
            return new ReceiptModel[size];
        }
    };

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return XTextUtil.isEmpty(type, "");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * image_url has a getter but no setter in this class, so within it the field is assigned only
     * in the Parcel constructor.
     */
    public String getImage_url() {
        return XTextUtil.isEmpty(image_url, "");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isEnable_receipt() {
        return enable_receipt;
    }

    public void setEnable_receipt(boolean enable_receipt) {
        this.enable_receipt = enable_receipt;
    }

    public ReceiptCategoryModel getReceipt_category() {
        if (receipt_category == null) {
            receipt_category = new ReceiptCategoryModel();
        }
        return receipt_category;
    }

    public void setReceipt_category(ReceiptCategoryModel receipt_category) {
        this.receipt_category = receipt_category;
    }

    @Override
    public String tofieldString() {
        // receipt_category.name is a dotted path into the nested category rather than a field of
        // this class. tofieldSpecialString below returns null.
        return "title,status,enable_receipt,type,name,receipt_category.name,phone,image_url";
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(status);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(image_url);
        dest.writeParcelable(receipt_category, flags);
        // Written as 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (enable_receipt ? 1 : 0));
    }
}
