/*
 * Carries one pre-sale order: its ids, status texts, expiry time, packages, actions, address,
 * contact, receipt, share info, bill and final-payment data. String getters return an empty
 * fallback through XTextUtil.isEmpty, and the list getters plus the share_entity, presale_info and
 * bill getters create and keep a fresh instance when the field is null. tofieldString assembles
 * the nested field selection from the child models' own lists plus the flat field names. The class
 * is Parcelable, and writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel stores values by position, not by name.
 */
package com.cytevan.mall.model.presale;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ContactModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.PreSaleInfoModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.model.OrderPackageModel;

import java.util.ArrayList;
import java.util.List;

public class PreSaleOrderModel extends BaseModel implements Parcelable {
    private String presale_order_id;//	预售订单号	string
    private long time_out;//订单到期时间
    private String status_text;//订单支付状态文案	string
    private String status_tip;//订单支付状态提示文案	string
    /**
     * actions, presale_info, shipping_address, receipt and contact are public, so direct field
     * reads bypass the null defaults that getActions and getPresale_info apply.
     */
    public List<ActionModel> actions;//订单操作	array
    private List<OrderPackageModel> packages;//订单商品
    public PreSaleInfoModel presale_info;
    public ShippingAddressModel shipping_address;//配送地址
    private ShareEntityModel share_entity;//分享实体信息
    public ReceiptModel receipt;//发票实体信息
    public ContactModel contact;//联系人
    private String final_payment_order_id;//	尾款支付单号(空则为没有)	string
    private BillModel bill;//账单明细
    private double pay_price;//支付金额（尾款）
    private boolean can_cod;//是否可货到付款
    private String cannot_cod_reason;//不可货到付款原因
    private String order_sn;//订单号

    /**
     * Leaves every field null, zero or false, and the lazy getters supply defaults on first
     * access.
     */
    public PreSaleOrderModel() {
    }

    public String getOrder_sn() {
        return XTextUtil.isEmpty(order_sn,"");
    }

    public List<OrderPackageModel> getPackages() {
        if (packages == null){
            packages = new ArrayList<>();
        }
        return packages;
    }

    public void setPackages(List<OrderPackageModel> packages) {
        this.packages = packages;
    }

    public ContactModel getContact() {
        return contact;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public String getPresale_order_id() {
        return XTextUtil.isEmpty(presale_order_id,"");
    }

    public void setPresale_order_id(String presale_order_id) {
        this.presale_order_id = presale_order_id;
    }

    public String getStatus_tip() {
        return XTextUtil.isEmpty(status_tip,"");
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }

    public long getTime_out() {
        return time_out;
    }

    public void setTime_out(long time_out) {
        this.time_out = time_out;
    }

    public String getStatus_text() {
        return XTextUtil.isEmpty(status_text,"");
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public List<ActionModel> getActions() {
        if (actions == null){
            actions = new ArrayList<>();
        }
        return actions;
    }

    public void setActions(List<ActionModel> actions) {
        this.actions = actions;
    }

    public ShareEntityModel getShare_entity() {
        if (share_entity == null){
            share_entity = new ShareEntityModel();
        }
        return share_entity;
    }

    public void setShare_entity(ShareEntityModel share_entity) {
        this.share_entity = share_entity;
    }

    /**
     * A missing presale_info is replaced by a new, empty PreSaleInfoModel that is stored, so later
     * calls return the same object.
     */
    public PreSaleInfoModel getPresale_info() {
        if (presale_info == null){
            presale_info = new PreSaleInfoModel();
        }
        return presale_info;
    }

    public void setPresale_info(PreSaleInfoModel presale_info) {
        this.presale_info = presale_info;
    }

    public String getFinal_payment_order_id() {
        return XTextUtil.isEmpty(final_payment_order_id,"");
    }

    public void setFinal_payment_order_id(String final_payment_order_id) {
        this.final_payment_order_id = final_payment_order_id;
    }

    /**
     * Same lazy default as getPresale_info, so callers can read bill lists without checking for
     * null.
     */
    public BillModel getBill() {
        if (bill == null){
            bill = new BillModel();
        }
        return bill;
    }

    public void setBill(BillModel bill) {
        this.bill = bill;
    }

    /**
     * Unlike the lazily defaulted getters, this returns null when no address was set or parcelled.
     */
    public ShippingAddressModel getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(ShippingAddressModel shipping_address) {
        this.shipping_address = shipping_address;
    }


    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public boolean isCan_cod() {
        return can_cod;
    }

    public void setCan_cod(boolean can_cod) {
        this.can_cod = can_cod;
    }

    public String getCannot_cod_reason() {
        return XTextUtil.isEmpty(cannot_cod_reason,"");
    }

    public void setCannot_cod_reason(String cannot_cod_reason) {
        this.cannot_cod_reason = cannot_cod_reason;
    }

    @Override
    public String tofieldString() {
        // packages[] takes OrderPackageModel's field list, and packages[].order_items[] then adds
        // deposit_price and final_payment_price for the nested items. The flat names at the end
        // cover this class's own scalar and string fields.
        return getStringBuilder().append(getChildFields("packages[]",tofieldToString(OrderPackageModel.class))).append(",")
                .append(getChildFields("packages[].order_items[]", "deposit_price,final_payment_price")).append(",")
                .append(getChildFields("shipping_address", tofieldToString(ShippingAddressModel.class))).append(",")
                .append(getChildFields("actions[]", tofieldToString(ActionModel.class))).append(",")
                .append(getChildFields("presale_info", tofieldToString(PreSaleInfoModel.class))).append(",")
                .append(getChildFields("bill", tofieldToString(BillModel.class))).append(",")
                .append(getChildFields("contact", tofieldToString(ContactModel.class))).append(",")
                .append(getChildFields("receipt", tofieldToString(ReceiptModel.class))).append(",")
                .append("presale_order_id,order_sn,status_tip,time_out,status_text,final_payment_order_id,pay_price,can_cod,cannot_cod_reason").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Reads in exactly the order writeToParcel writes. shipping_address, presale_info, contact and
     * bill go through Java serialization, while actions, receipt and share_entity use their
     * Parcelable form.
     */
    protected PreSaleOrderModel(Parcel in) {
        shipping_address = (ShippingAddressModel)in.readSerializable();
        actions = in.createTypedArrayList(ActionModel.CREATOR);
        presale_info = (PreSaleInfoModel) in.readSerializable();
        receipt = in.readParcelable(ReceiptModel.class.getClassLoader());
        contact = (ContactModel)in.readSerializable();
        presale_order_id = in.readString();
        time_out = in.readLong();
        // readList adds into an existing list, so packages must be created before the call.
        packages = new ArrayList<>();
        in.readList(packages,OrderPackageModel.class.getClassLoader());
        status_text = in.readString();
        status_tip = in.readString();
        share_entity = in.readParcelable(ShareEntityModel.class.getClassLoader());
        final_payment_order_id = in.readString();
        bill = (BillModel)in.readSerializable();
        pay_price = in.readDouble();
        // The boolean travels as one byte, which writeToParcel writes as 1 or 0. Any nonzero byte
        // reads back as true.
        can_cod = in.readByte() != 0;
        cannot_cod_reason = in.readString();
        order_sn = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and createFromParcel delegates to the
     * protected constructor above.
     */
    public static final Creator<PreSaleOrderModel> CREATOR = new Creator<PreSaleOrderModel>() {

        @Override
        public PreSaleOrderModel createFromParcel(Parcel in) {
            return new PreSaleOrderModel(in);
        }

        @Override
        public PreSaleOrderModel[] newArray(int size) {
            return new PreSaleOrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. Inserting, removing or moving a write needs the
        // same change in the Parcel constructor, or every later field reads the wrong bytes.
        dest.writeSerializable(shipping_address);
        // A null actions list is written as a null marker, and createTypedArrayList then returns
        // null rather than an empty list.
        dest.writeTypedList(actions);
        dest.writeSerializable(presale_info);
        dest.writeParcelable(receipt, flags);
        dest.writeSerializable(contact);
        dest.writeString(presale_order_id);
        dest.writeLong(time_out);
        dest.writeList(packages);
        dest.writeString(status_text);
        dest.writeString(status_tip);
        dest.writeParcelable(share_entity, flags);
        dest.writeString(final_payment_order_id);
        dest.writeSerializable(bill);
        dest.writeDouble(pay_price);
        dest.writeByte((byte) (can_cod ? 1 : 0));
        dest.writeString(cannot_cod_reason);
        dest.writeString(order_sn);
    }
}
