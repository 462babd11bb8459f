/*
 * Holds one flash-sale record for a goods item: timing values, status, purchase limit, sales
 * progress, reminder state, a nested preview and a list of buyers. The id getters pass the stored
 * strings through XTextUtil.isEmpty with an empty-string fallback. The preview and buyer getters
 * create an empty instance on first access and keep it. The two field-string overrides build
 * comma-separated field lists, and the fuller one appends the preview's fields. As a Parcelable,
 * writeToParcel and the Parcel constructor must move the same values in the same order.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleModel extends BaseModel implements Parcelable {
    /**
     * Public, so direct reads can see null, while getBuyers swaps null for an ArrayList it keeps.
     * The list is the first value written to and read from a Parcel.
     */
    public List<UserModel> buyers;
    private String flash_sale_id;

    private String goods_id;
    private PreviewModel preview;

    /**
     * count_down, start_time, end_time, sale_out_time and qualified_end_time are longs, while
     * limit, status and sold_percent are ints. The Parcel code writes each one with the matching
     * writeLong or writeInt, and the reader must read it back the same way.
     */
    private long count_down;
    private boolean start_today;
    private long start_time;
    private long end_time;
    private int status;
    private int limit;

    private long sale_out_time;

    private String banner_image;
    private String title;
    /**
     * 用于标记活动类型
     */
    private int groupId;
    /**
     * 集赞本可以免费购的赞数
     */
    private int qualified_count;
    /**
     * 集赞免费购本集赞的截止时间
     */
    private long qualified_end_time;
    /**
     * 已提醒人数
     */
    private int remind_count;
    /**
     * 是否已提醒
     */
    private boolean reminded;

    public int getSold_percent() {
        return sold_percent;
    }

    public void setSold_percent(int sold_percent) {
        this.sold_percent = sold_percent;
    }

    /**
     * 卖了多少%,比如15%
     */
    private int sold_percent;

    public long getSale_out_time() {
        return sale_out_time;
    }

    public void setSale_out_time(long sale_out_time) {
        this.sale_out_time = sale_out_time;
    }

    public FlashSaleModel() {
    }

    public String getFlash_sale_id() {
        // Returns the stored id through XTextUtil.isEmpty with an empty-string fallback, while the
        // setter stores whatever it is given, including null.
        return XTextUtil.isEmpty(flash_sale_id, "");
    }

    public void setFlash_sale_id(String flash_sale_id) {
        this.flash_sale_id = flash_sale_id;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public boolean isStart_today() {
        return start_today;
    }

    public void setStart_today(boolean start_today) {
        this.start_today = start_today;
    }

    public PreviewModel getPreview() {
        // Creates and keeps an empty PreviewModel when none is set, so repeated calls return the
        // same instance and edits to it persist. After such a call, writeToParcel sends that
        // instance instead of null.
        if (preview == null)
            preview = new PreviewModel();
        return preview;
    }

    public void setPreview(PreviewModel preview) {
        this.preview = preview;
    }


    public String getGoods_id() {
        return XTextUtil.isEmpty(goods_id, "");
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public List<UserModel> getBuyers() {
        if (buyers == null)
            buyers = new ArrayList<>();
        return buyers;
    }

    public void setBuyers(List<UserModel> buyers) {
        this.buyers = buyers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getQualified_count() {
        return qualified_count;
    }

    public void setQualified_count(int qualified_count) {
        this.qualified_count = qualified_count;
    }

    public long getQualified_end_time() {
        return qualified_end_time;
    }

    public void setQualified_end_time(long qualified_end_time) {
        this.qualified_end_time = qualified_end_time;
    }


    public int getRemind_count() {
        return remind_count;
    }

    public void setRemind_count(int remind_count) {
        this.remind_count = remind_count;
    }

    public boolean isReminded() {
        return reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    /**
     * Builds the fuller list. It adds goods_id and sale_out_time to the names in
     * tofieldSpecialString, in a different order, then appends what getChildFields returns for the
     * "preview" prefix and PreviewModel's special list.
     */
    @Override public String tofieldString() {
        return "flash_sale_id," +
                "limit," +
                "goods_id," +
                "count_down," +
                "start_today," +
                "start_time," +
                "end_time," +
                "status," +
                "reminded," +
                "remind_count," +
                "sale_out_time," +
                "sold_percent," +
                getChildFields("preview", tofieldToSpecialString(PreviewModel.class));
    }

    /**
     * Joins ten field names with commas, from "flash_sale_id" to "sold_percent", with no trailing
     * comma and no nested preview fields.
     */
    @Override public String tofieldSpecialString() {
        return new StringBuilder().append("flash_sale_id")
                .append(",")
                .append("count_down")
                .append(",")
                .append("start_today")
                .append(",")
                .append("start_time")
                .append(",")
                .append("end_time")
                .append(",")
                .append("status")
                .append(",")
                .append("limit")
                .append(",")
                .append("remind_count")
                .append(",")
                .append("reminded")
                .append(",")
                .append("sold_percent")
                .toString();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: the Parcel constructor reads the same nineteen values in the
     * same sequence, so adding, removing or reordering one on only one side shifts every later
     * read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.buyers);
        dest.writeString(this.flash_sale_id);
        dest.writeString(this.goods_id);
        dest.writeParcelable(this.preview, flags);
        dest.writeLong(this.count_down);
        // A boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.start_today ? (byte) 1 : (byte) 0);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeInt(this.status);
        dest.writeInt(this.limit);
        dest.writeLong(this.sale_out_time);
        dest.writeString(this.banner_image);
        dest.writeString(this.title);
        dest.writeInt(this.groupId);
        dest.writeInt(this.qualified_count);
        dest.writeLong(this.qualified_end_time);
        dest.writeInt(this.remind_count);
        dest.writeByte(this.reminded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sold_percent);
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    protected FlashSaleModel(Parcel in) {
        // Pairs with writeTypedList through UserModel.CREATOR, so a buyer list written as null
        // comes back as null rather than empty.
        this.buyers = in.createTypedArrayList(UserModel.CREATOR);
        this.flash_sale_id = in.readString();
        this.goods_id = in.readString();
        // The class loader lets the Parcel instantiate the stored PreviewModel, and a preview
        // written as null reads back as null.
        this.preview = in.readParcelable(PreviewModel.class.getClassLoader());
        this.count_down = in.readLong();
        this.start_today = in.readByte() != 0;
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.status = in.readInt();
        this.limit = in.readInt();
        this.sale_out_time = in.readLong();
        this.banner_image = in.readString();
        this.title = in.readString();
        this.groupId = in.readInt();
        this.qualified_count = in.readInt();
        this.qualified_end_time = in.readLong();
        this.remind_count = in.readInt();
        this.reminded = in.readByte() != 0;
        this.sold_percent = in.readInt();
    }

    public static final Parcelable.Creator<FlashSaleModel> CREATOR = new Parcelable.Creator<FlashSaleModel>() {
        @Override public FlashSaleModel createFromParcel(Parcel source) {
            return new FlashSaleModel(source);
        }

        @Override public FlashSaleModel[] newArray(int size) {
            return new FlashSaleModel[size];
        }
    };
}
