/*
 * Holds one goods line of an order or cart: quantity, several prices, ids, promotion and stock
 * data, an image and an in-app route. tofieldString and tofieldSpecialString return fixed
 * comma-separated field lists, and the special one names only name, image and goods_id. Most
 * String getters hand the field and an empty default to XTextUtil.isEmpty, and getImage creates an
 * empty ImageCollectionModel on first call. writeToParcel and the Parcel constructor move every
 * field declared here in one fixed order, and CREATOR rebuilds instances on the receiving side.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 商品项
 */
public class OrderItemModel extends BaseModel implements Parcelable {

    @Override
    public String tofieldString() {
        // The list leaves out price, sale_price, deposit_price, final_payment_price,
        // pay_price_string and check, although those fields exist and are parceled. The image
        // entry carries its parenthesised suffix verbatim, so it must be kept exactly as written.
        return "count,app_route,group_count,stock,gift_reach_id,promotion_stock,promotion_type,combine_count,can_return_separately,promotion_id,name,goods_item_id,goods_id,image.m(160|webp),group_and_spec_name,is_freebies,limited_use_voucher,can_join_promotion";
    }

    @Override
    public String tofieldSpecialString() {
        return "name,image.m(160|webp),goods_id";
    }

    //------------正常字段--------------//
//    商品数量 int
    private int count;
//    商品价格 decimal
    private double price;
//    需要用来处理购物车的选择删除之类的 bool
    private boolean check;
//    预售商品时，订金价格
    private double deposit_price;
//    预售商品时，尾款价格
    private double final_payment_price;
    //    商品ID md5
    private String goods_id;
//    商品货品ID md5
    private String goods_item_id;
//    商品名称 string
    private String name;

    //     分组和规格名
    private String group_and_spec_name;
    //    是否可以免费领取
    private boolean is_freebies;
    //    是否为特定品类优惠卷
    private boolean limited_use_voucher;
//     售价
    private double sale_price;
    //    显示用的支付价格文案
    private String pay_price_string;
//    商品图片 ImageCollectionModel
    private ImageCollectionModel image;
//    本商品库存
    private long stock;
//    商品的促销类型
    private String promotion_type;
//    组合购数量
    private int combine_count;
//    成团人数
    private int group_count;
//    该商品是否可以单独退货
    private boolean can_return_separately;
//    促销活动ID
    private String promotion_id;
//    满赠活动ID
    private String gift_reach_id;
//    促销库存，表示本商品参与到促销活动中的库存
    private long promotion_stock;
//    能否参加促销活动
    private boolean can_join_promotion;
//    跳转App内路由
    private String app_route;
    public OrderItemModel() {
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public boolean isCan_join_promotion() {
        return can_join_promotion;
    }

    public void setCan_join_promotion(boolean can_join_promotion) {
        this.can_join_promotion = can_join_promotion;
    }

    public long getPromotion_stock() {
        return promotion_stock;
    }

    public int getGroup_count() {
        return group_count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDeposit_price() {
        return deposit_price;
    }

    public void setDeposit_price(double deposit_price) {
        this.deposit_price = deposit_price;
    }

    public double getFinal_payment_price() {
        return final_payment_price;
    }

    public void setFinal_payment_price(double final_payment_price) {
        this.final_payment_price = final_payment_price;
    }

    public boolean is_freebies() {
        return is_freebies;
    }

    public boolean isLimited_use_voucher() {
        return limited_use_voucher;
    }

    public String getGoods_id() {
        return XTextUtil.isEmpty(goods_id, "");
    }

    public String getGoods_item_id() {
        return XTextUtil.isEmpty(goods_item_id, "");
    }

    public String getGroup_and_spec_name() {
        return XTextUtil.isEmpty(group_and_spec_name, "");
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public String getPay_price_string() {
        return XTextUtil.isEmpty(pay_price_string, "");
    }

    public double getSale_price() {
        return sale_price;
    }

    public String getPromotion_type() {
        return XTextUtil.isEmpty(promotion_type, "");
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotion_id() {
        return XTextUtil.isEmpty(promotion_id, "");
    }

    public String getGift_reach_id() {
        return XTextUtil.isEmpty(gift_reach_id, "");
    }

    public int getCombine_count() {
        return combine_count;
    }

    public boolean isCan_return_separately() {
        return can_return_separately;
    }

    public ImageCollectionModel getImage() {
        // The new empty instance is stored, so repeated calls return the same object.
        // writeToParcel writes the raw field, so an image that was never requested and is still
        // null stays null after a parcel round trip.
        if (image == null) {
            image = new ImageCollectionModel();
        }
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getStock() {
        return stock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. Adding a field means inserting it at the same position on both sides, or every
        // later read picks up the wrong bytes.
        dest.writeInt(this.count);
        dest.writeDouble(this.price);
        // Booleans travel as one byte, 1 for true and 0 for false. The constructor decodes them
        // with != 0, so true becomes 1 and then true again.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.deposit_price);
        dest.writeDouble(this.final_payment_price);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_item_id);
        dest.writeString(this.name);
        dest.writeString(this.group_and_spec_name);
        dest.writeByte(this.is_freebies ? (byte) 1 : (byte) 0);
        dest.writeByte(this.limited_use_voucher ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.sale_price);
        dest.writeString(this.pay_price_string);
        // writeParcelable records a null marker when image is null, and readParcelable then
        // returns null for it.
        dest.writeParcelable(this.image, flags);
        dest.writeLong(this.stock);
        dest.writeString(promotion_type);
        dest.writeInt(combine_count);
        dest.writeInt(group_count);
        dest.writeByte(this.can_return_separately ? (byte) 1 : (byte) 0);
        dest.writeString(promotion_id);
        dest.writeString(gift_reach_id);
        dest.writeLong(promotion_stock);
        dest.writeByte(can_join_promotion ? (byte) 1 : (byte) 0);
        dest.writeString(app_route);
    }

    /**
     * This constructor is used only by CREATOR in the code shown. It must read in the same order
     * writeToParcel writes.
     */
    protected OrderItemModel(Parcel in) {
        this.count = in.readInt();
        this.price = in.readDouble();
        this.check = in.readByte() != 0;
        this.deposit_price = in.readDouble();
        this.final_payment_price = in.readDouble();
        this.goods_id = in.readString();
        this.goods_item_id = in.readString();
        this.name = in.readString();
        this.group_and_spec_name = in.readString();
        this.is_freebies = in.readByte() != 0;
        this.limited_use_voucher = in.readByte() != 0;
        this.sale_price = in.readDouble();
        this.pay_price_string = in.readString();
        // The ImageCollectionModel class loader lets the Parcel instantiate the nested object.
        this.image = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.stock = in.readLong();
        this.promotion_type = in.readString();
        this.combine_count = in.readInt();
        this.group_count = in.readInt();
        this.can_return_separately = in.readByte() != 0;
        this.promotion_id = in.readString();
        this.gift_reach_id = in.readString();
        this.promotion_stock = in.readLong();
        this.can_join_promotion = in.readByte() != 0;
        this.app_route = in.readString();
    }

    /**
     * Android calls this creator to rebuild OrderItemModel objects and arrays from a Parcel.
     */
    public static final Creator<OrderItemModel> CREATOR = new Creator<OrderItemModel>() {
        @Override
        public OrderItemModel createFromParcel(Parcel source) {
            return new OrderItemModel(source);
        }

        @Override
        public OrderItemModel[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new OrderItemModel[size];
        }
    };
}
