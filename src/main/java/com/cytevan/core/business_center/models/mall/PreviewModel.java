/*
 * Holds the data shown for one mall goods preview and moves it between Android components as a
 * Parcelable: prices, text, image lists, content URLs, and stock and shipping figures. The
 * protected Parcel constructor and writeToParcel handle every one of the 24 fields. They share one
 * order, which is not the declaration order, so the two must change together. String getters pass
 * their field to XTextUtil.isEmpty with an empty-string second argument, while the share entity
 * and list getters replace a null field with a new empty object and store it. tofieldString and
 * tofieldSpecialString override BaseModel methods and return two comma-separated field-name lists.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;

public class PreviewModel extends BaseModel implements Parcelable {

    //商品价格
    private double original_price;
    private double sale_price;
    private double lowest_price;
    private double mall_price;
    /**
     * Deprecated, but it is still parceled, named in tofieldSpecialString and given a getter and
     * setter. Removing it means editing the Parcel constructor, writeToParcel and that list
     * together.
     */
    @Deprecated
    private String sale_price_string;
    @Deprecated
    private String original_price_string;

    //商品详情
    private ShareEntityModel share_entity;
    private String name;
    private String desc;
    private String cover;
    /**
     * Deprecated, but it is still written with writeTypedList and read back with
     * ImageCollectionModel.CREATOR. It does not appear in either field list.
     */
    @Deprecated
    private ArrayList<ImageCollectionModel> images;

    //商品详情和注释内容
    private String link;
    private String details_content_url;
    private String specs_content_url;
    private String notice_content_url;
    private String goods_recommends_url;
    private String evaluation_content_url;

    //物流、库存、销售信息
    private boolean free_shipment;
    private double shipment_fee;
    private long stock;
    private int buyer_count;
    private long sold_count;
    private boolean can_cod;
    /**
     * Has a getter but no setter here, so within this class it is assigned only in the Parcel
     * constructor. tofieldString requests it with a (640|webp) suffix.
     */
    private ArrayList<GoodsImageModel> display_images;

    /**
     * Sets only cover and name. Every other field keeps its Java default (0, false or null), and
     * the null ones are covered by the defaulting getters.
     */
    public PreviewModel(String cover, String name) {
        this.cover = cover;
        this.name = name;
    }

    public PreviewModel() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Parcel values carry no
     * names, so reordering one side, for example swapping the two string prices, would silently
     * put each value into the other field, and mixing types would misread every value after it.
     */
    protected PreviewModel(Parcel in) {
        // A null share_entity written by writeParcelable comes back null here, and getShare_entity
        // then substitutes a new ShareEntityModel.
        this.share_entity = in.readParcelable(ShareEntityModel.class.getClassLoader());
        this.name = in.readString();
        this.desc = in.readString();
        this.cover = in.readString();
        this.images = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.details_content_url = in.readString();
        this.specs_content_url = in.readString();
        this.notice_content_url = in.readString();
        this.original_price = in.readDouble();
        this.sale_price = in.readDouble();
        this.sale_price_string = in.readString();
        this.original_price_string = in.readString();
        this.stock = in.readLong();
        this.buyer_count = in.readInt();
        this.sold_count = in.readLong();
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        this.free_shipment = in.readByte() != 0;
        this.shipment_fee = in.readDouble();
        this.lowest_price = in.readDouble();
        this.mall_price = in.readDouble();
        this.link = in.readString();
        this.can_cod = in.readByte() != 0;
        this.evaluation_content_url = in.readString();
        this.goods_recommends_url = in.readString();
        this.display_images = in.createTypedArrayList(GoodsImageModel.CREATOR);
    }

    /**
     * The Parcelable contract requires this static field; the Android framework looks it up by
     * name to rebuild single instances and arrays.
     */
    public static final Creator<PreviewModel> CREATOR = new Creator<PreviewModel>() {
        @Override
        public PreviewModel createFromParcel(Parcel in) {
            return new PreviewModel(in);
        }

        @Override
        public PreviewModel[] newArray(int size) {
            return new PreviewModel[size];
        }
    };

    public long getSold_count() {
        return sold_count;
    }

    public void setSold_count(long sold_count) {
        this.sold_count = sold_count;
    }

    public String getName() {
        // Returns the result of XTextUtil.isEmpty(name, "") rather than the raw field, and the
        // other String getters in this class follow the same pattern.
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the new empty list in the field before returning it. Items a caller adds to the
     * returned list therefore stay on this model and are parceled later.
     */
    public ArrayList<ImageCollectionModel> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(ArrayList<ImageCollectionModel> images) {
        this.images = images;
    }

    public ArrayList<GoodsImageModel> getDisplay_images() {
        if (display_images == null) {
            display_images = new ArrayList<>();
        }
        return display_images;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public int getBuyer_count() {
        return buyer_count;
    }

    public void setBuyer_count(int buyer_count) {
        this.buyer_count = buyer_count;
    }

    public boolean isFree_shipment() {
        return free_shipment;
    }

    public void setFree_shipment(boolean free_shipment) {
        this.free_shipment = free_shipment;
    }

    public double getShipment_fee() {
        return shipment_fee;
    }

    public void setShipment_fee(double shipment_fee) {
        this.shipment_fee = shipment_fee;
    }

    public String getCover() {
        return XTextUtil.isEmpty(cover, "");
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetails_content_url() {
        return XTextUtil.isEmpty(details_content_url, "");
    }

    public void setDetails_content_url(String details_content_url) {
        this.details_content_url = details_content_url;
    }

    public String getNotice_content_url() {
        return XTextUtil.isEmpty(notice_content_url, "");
    }

    public void setNotice_content_url(String notice_content_url) {
        this.notice_content_url = notice_content_url;
    }

    public String getGoods_recommends_url() {
        return XTextUtil.isEmpty(goods_recommends_url, "");
    }

    public String getSpecs_content_url() {
        return XTextUtil.isEmpty(specs_content_url, "");
    }

    public void setSpecs_content_url(String specs_content_url) {
        this.specs_content_url = specs_content_url;
    }

    /**
     * Creates and keeps a ShareEntityModel on first access when none was set, so repeated calls
     * return the same object.
     */
    public ShareEntityModel getShare_entity() {
        if (share_entity == null) {
            share_entity = new ShareEntityModel();
        }
        return share_entity;
    }

    public void setShare_entity(ShareEntityModel share_entity) {
        this.share_entity = share_entity;
    }

    public String getSale_price_string() {
        return XTextUtil.isEmpty(sale_price_string, "");
    }

    public void setSale_price_string(String sale_price_string) {
        this.sale_price_string = sale_price_string;
    }

    public String getOriginal_price_string() {
        return XTextUtil.isEmpty(original_price_string, "");
    }

    public void setOriginal_price_string(String original_price_string) {
        this.original_price_string = original_price_string;
    }

    public double getMall_price() {
        return mall_price;
    }

    public void setMall_price(double mall_price) {
        this.mall_price = mall_price;
    }

    public boolean isCan_cod() {
        return can_cod;
    }

    public void setCan_cod(boolean can_cod) {
        this.can_cod = can_cod;
    }

    public double getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(double lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getEvaluation_content_url() {
        return XTextUtil.isEmpty(evaluation_content_url, "");
    }

    public void setEvaluation_content_url(String evaluation_content_url) {
        this.evaluation_content_url = evaluation_content_url;
    }

    @Override
    public String tofieldString() {
        // Lists names that match the fields above, while buyer_count, shipment_fee, link, images
        // and the two string prices are parceled but not listed. The share_entity part is built at
        // call time by passing tofieldToString(ShareEntityModel.class) to getChildFields.
        return "name,desc,cover,details_content_url,specs_content_url,notice_content_url,lowest_price," +
                "original_price,sale_price,stock,sold_count,free_shipment,mall_price,can_cod,evaluation_content_url,goods_recommends_url," +
                "" + getChildFields("share_entity", tofieldToString(ShareEntityModel.class)) + ",display_images[].(640|webp)";
    }

    @Override
    public String tofieldSpecialString() {
        // A shorter list than tofieldString. It keeps sale_price_string, which tofieldString
        // omits, and leaves out the URLs, shipping, mall price and share data.
        return "name,desc,cover,original_price,sale_price,sale_price_string,stock,sold_count,lowest_price";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so the nested ShareEntityModel is written with the same write flags.
        dest.writeParcelable(this.share_entity, flags);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.cover);
        // Typed lists are written without class names, so the reader must use the matching
        // CREATOR: ImageCollectionModel.CREATOR here and GoodsImageModel.CREATOR for
        // display_images.
        dest.writeTypedList(this.images);
        dest.writeString(this.details_content_url);
        dest.writeString(this.specs_content_url);
        dest.writeString(this.notice_content_url);
        dest.writeDouble(this.original_price);
        dest.writeDouble(this.sale_price);
        dest.writeString(this.sale_price_string);
        dest.writeString(this.original_price_string);
        dest.writeLong(this.stock);
        dest.writeInt(this.buyer_count);
        dest.writeLong(this.sold_count);
        dest.writeByte(this.free_shipment ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.shipment_fee);
        dest.writeDouble(this.lowest_price);
        dest.writeDouble(this.mall_price);
        dest.writeString(this.link);
        dest.writeByte(this.can_cod ? (byte) 1 : (byte) 0);
        dest.writeString(this.evaluation_content_url);
        dest.writeString(this.goods_recommends_url);
        dest.writeTypedList(this.display_images);
    }
}
