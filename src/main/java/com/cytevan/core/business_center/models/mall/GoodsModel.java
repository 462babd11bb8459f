/*
 * Holds one mall goods record and carries it between Android components as a Parcelable. Most
 * object and list getters create and store an empty instance when their field is null. String
 * getters pass the field to XTextUtil.isEmpty with "" as the default. getPrice_grade and getBrand
 * return their fields as they are. getMonthlySoldCount and getCommentPercent turn the sold count
 * and the comment-percent string into display text, showing satisfaction only at or above
 * MIN_COMMENT_PERCENT. tofieldString and tofieldSpecialString return comma-separated field-name
 * lists, and writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsModel extends BaseModel implements Parcelable {
    /**
     * Threshold for showing satisfaction: the number before the last character of
     * good_comment_percent must be at least this, so "80%" qualifies and "79.5%" does not. It is
     * static but not final, so a change to it affects every instance at once.
     */
    private static int MIN_COMMENT_PERCENT = 80;

    /**
     * The fields from here through presale_info are public, so reading them directly can give null
     * where the getters would hand back an empty instance; sales_promotion_tip has no getter at
     * all.
     */
    public List<SalesPromotionModel> sales_promotion;

    public SalesPromotionModel sales_promotion_tip;

    public ImageCollectionModel mark_image;

    public PriceGradeModel price_grade;

    public List<VoucherGroupModel> vouchers;

    public QuestionModel question;

    public ImageCollectionModel bottom_mark_image;

    public PreSaleInfoModel presale_info;
    private String goods_id;
    private PreviewModel preview;
    private List<SpecGroupModelResult> spec_groups;
    private List<GoodsItemModel> goods_items;
    private int spec_select_mode;//0 普通选择 1 组合选择
    private int sale_mode;//0 无秒杀不是秒杀单品 1 有秒杀
    private int status;//0：下架商品；1：精选商品；5：单品
    /**
     * Has no getter or setter here, but it is still written and read in the parcel, so it keeps
     * its slot in the field order and cannot be dropped from only one side.
     */
    @Deprecated
    private List<ImageTagModel> image_tags;
    private FlashSaleModel flash_sale;
    private boolean single_spec;//是否单规格(1规格)商品
    private List<GoodsReviewModel> comments;
    /**
     * Expected to hold a number followed by one trailing character, for example "95%", because
     * getMonthlySoldCount and getCommentPercent drop the last character before parsing.
     */
    private String good_comment_percent;
    private int good_comment_count;
    private boolean has_commented;//当前用户是否已经评论过该商品
    private String buy_limit_app_route;
    private List<PriceGradeModel> price_grades;
    private long start_time;
    private boolean collected;
    private boolean valided;
    private boolean limited_use_voucher;//是否只能用不允许叠加使用的coupon
    private boolean has_color_spec_group;  //是否有颜色规格
    private String promotion_limit;
    private String trace_id;
    private String promotion_tips;
    private String attribute_tag;
    private List<ServiceTagModel> service_introductions;
    private List<ServiceTagModel> statement_tags;
    private BrandModel brand;
    private int monthly_sold_count;
    private String app_route;

    /**
     * Like the other string getters, this passes the field to XTextUtil.isEmpty with "" as the
     * default instead of returning it directly.
     */
    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public int getMonthly_sold_count() {
        return monthly_sold_count;
    }

    /**
     * Builds the sales line from two optional parts. The sold count is added, followed by three
     * spaces, when it is not 0. Satisfaction is added only when the percent string is non-empty
     * and longer than one character, the comment count is not 0, and the value without its last
     * character is at least MIN_COMMENT_PERCENT. For example, 120 sold, "95%" and 10 comments give
     * "月销量120   满意度95%". With "70%" the result is "月销量120   ", and with both counts 0 it is "".
     */
    public String getMonthlySoldCount(){
        StringBuilder stringBuilder = new StringBuilder();
        if (getMonthly_sold_count()!=0){
            stringBuilder.append("月销量"+getMonthly_sold_count());
            stringBuilder.append("   ");
        }

        if (XTextUtil.isNotEmpty(getGood_comment_percent()) && getGood_comment_count()!=0){
            // The length check leaves at least one character to parse once the last one is
            // dropped, so a one-character value such as "%" is skipped.
            if (getGood_comment_percent().length()>1){
                try {
                    // Float.valueOf accepts decimals, so "80.0%" passes, while a non-numeric
                    // prefix such as "high%" throws NumberFormatException.
                    if (Float.valueOf(getGood_comment_percent().substring(0,getGood_comment_percent().length()-1)) - MIN_COMMENT_PERCENT>=0){
                        stringBuilder.append("满意度"+getGood_comment_percent());
                    }
                }catch (NumberFormatException ex){
                    // For an unparsable percent, the text built so far is returned, which may be
                    // just the sold-count part or "".
                    return stringBuilder.toString();
                }
            }
        }

        return stringBuilder.toString();
    }

    public BrandModel getBrand() {
        return brand;
    }

    public String getAttribute_tag() {
        // The regex matches a literal backslash followed by n, so the text A\nB (four characters)
        // becomes A, a real line break, and B. A null or empty tag gives "".
        return XTextUtil.isEmpty(attribute_tag) ? "" : attribute_tag.replaceAll("\\\\n", "\n");
    }

    public String getPromotion_tips() {
        return XTextUtil.isEmpty(promotion_tips, "");
    }

    public void setPromotion_tips(String promotion_tips) {
        this.promotion_tips = promotion_tips;
    }

    public String getTrace_id() {
        return XTextUtil.isEmpty(trace_id, "");
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getPromotion_limit() {
        return XTextUtil.isEmpty(promotion_limit, "");
    }

    public List<ServiceTagModel> getService_introductions() {
        // The new list is stored, not just returned, so later calls give the same list and
        // anything callers add to it stays in the model and is written by writeToParcel.
        if (service_introductions == null) {
            service_introductions = new ArrayList<>();
        }
        return service_introductions;
    }

    public List<ServiceTagModel> getStatement_tags() {
        if (statement_tags == null) {
            statement_tags = new ArrayList<>();
        }
        return statement_tags;
    }

    public String getGoods_id() {
        return XTextUtil.isEmpty(goods_id, "");
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public List<VoucherGroupModel> getVouchers() {
        if (vouchers == null) {
            vouchers = new ArrayList<>();
        }
        return vouchers;
    }

    public void setVouchers(List<VoucherGroupModel> vouchers) {
        this.vouchers = vouchers;
    }

    public PreviewModel getPreview() {
        if (preview == null) {
            preview = new PreviewModel();
        }
        return preview;
    }

    public void setPreview(PreviewModel preview) {
        this.preview = preview;
    }

    public FlashSaleModel getFlash_sale() {
        if (flash_sale == null) {
            flash_sale = new FlashSaleModel();
        }
        return flash_sale;
    }

    public void setFlash_sale(FlashSaleModel flash_sale) {
        this.flash_sale = flash_sale;
    }

    public List<SpecGroupModelResult> getSpec_groups() {
        if (spec_groups == null) {
            spec_groups = new ArrayList<>();
        }
        return spec_groups;
    }

    public void setSpec_groups(List<SpecGroupModelResult> spec_groups) {
        this.spec_groups = spec_groups;
    }

    public List<GoodsItemModel> getGoods_items() {
        if (goods_items == null) {
            goods_items = new ArrayList<>();
        }
        return goods_items;
    }

    public void setGoods_items(List<GoodsItemModel> goods_items) {
        this.goods_items = goods_items;
    }

    public int getSpec_select_mode() {
        return spec_select_mode;
    }

    public void setSpec_select_mode(int spec_select_mode) {
        this.spec_select_mode = spec_select_mode;
    }

    public int getSale_mode() {
        return sale_mode;
    }

    public void setSale_mode(int sale_mode) {
        this.sale_mode = sale_mode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSingle_spec() {
        return single_spec;
    }

    public void setSingle_spec(boolean single_spec) {
        this.single_spec = single_spec;
    }

    public List<SalesPromotionModel> getSales_promotion() {
        if (sales_promotion == null) {
            sales_promotion = new ArrayList<>();
        }
        return sales_promotion;
    }

    public void setSales_promotion(List<SalesPromotionModel> sales_promotion) {
        this.sales_promotion = sales_promotion;
    }

    public ImageCollectionModel getMark_image() {
        if (mark_image == null) {
            mark_image = new ImageCollectionModel();
        }
        return mark_image;
    }

    public void setMark_image(ImageCollectionModel mark_image) {
        this.mark_image = mark_image;
    }

    public ImageCollectionModel getBottom_mark_image() {
        if (bottom_mark_image == null) {
            bottom_mark_image = new ImageCollectionModel();
        }
        return bottom_mark_image;
    }

    public void setBottom_mark_image(ImageCollectionModel bottom_mark_image) {
        this.bottom_mark_image = bottom_mark_image;
    }

    public List<GoodsReviewModel> getComments() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    public void setComments(List<GoodsReviewModel> comments) {
        this.comments = comments;
    }

    public String getGood_comment_percent() {
        return XTextUtil.isEmpty(good_comment_percent, "");
    }

    public void setGood_comment_percent(String good_comment_percent) {
        this.good_comment_percent = good_comment_percent;
    }

    /**
     * Returns good_comment_percent unchanged when the number before its last character is at least
     * MIN_COMMENT_PERCENT, and "" otherwise. Unlike getMonthlySoldCount, it reads the field
     * directly and ignores good_comment_count, so "90%" with zero comments still returns "90%".
     * Values such as "75%", "%" or an unparsable value return "".
     */
    public String getCommentPercent() {
        String comment = "";
        if (XTextUtil.isNotEmpty(good_comment_percent)) {
            if (good_comment_percent.length()>1){
                try {
                    if (Float.valueOf(good_comment_percent.substring(0,good_comment_percent.length()-1)) - MIN_COMMENT_PERCENT>=0){
                        comment = good_comment_percent;
                    }
                }catch (NumberFormatException ex){
                    return comment;
                }
            }
        }

        return comment;
    }

    public int getGood_comment_count() {
        return good_comment_count;
    }

    public void setGood_comment_count(int good_comment_count) {
        this.good_comment_count = good_comment_count;
    }

    public boolean isHas_commented() {
        return has_commented;
    }

    public void setHas_commented(boolean has_commented) {
        this.has_commented = has_commented;
    }

    public List<PriceGradeModel> getPrice_grades() {
        if (price_grades == null) {
            price_grades = new ArrayList<>();
        }
        return price_grades;
    }

    public void setPrice_grades(List<PriceGradeModel> price_grades) {
        this.price_grades = price_grades;
    }

    public PriceGradeModel getPrice_grade() {
        // Unlike most object getters in this class, this one does not create an instance, so
        // callers must handle null.
        return price_grade;
    }

    public void setPrice_grade(PriceGradeModel price_grade) {
        this.price_grade = price_grade;
    }

    public String getBuy_limit_app_route() {
        return XTextUtil.isEmpty(buy_limit_app_route, "");
    }

    public void setBuy_limit_app_route(String buy_limit_app_route) {
        this.buy_limit_app_route = buy_limit_app_route;
    }

    public QuestionModel getQuestion() {
        if (question == null) {
            question = new QuestionModel();
        }
        return question;
    }

    public void setQuestion(QuestionModel question) {
        this.question = question;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isValided() {
        return valided;
    }

    public void setValided(boolean valided) {
        this.valided = valided;
    }

    public PreSaleInfoModel getPresale_info() {
        if (presale_info == null) {
            presale_info = new PreSaleInfoModel();
        }
        return presale_info;
    }

    public void setPresale_info(PreSaleInfoModel presale_info) {
        this.presale_info = presale_info;
    }

    public boolean isLimited_use_voucher() {
        return limited_use_voucher;
    }

    public void setLimited_use_voucher(boolean limited_use_voucher) {
        this.limited_use_voucher = limited_use_voucher;
    }

    public boolean isHas_color_spec_group() {
        return has_color_spec_group;
    }

    public void setHas_color_spec_group(boolean has_color_spec_group) {
        this.has_color_spec_group = has_color_spec_group;
    }

    @Override
    public String tofieldString() {
        // Concatenates one comma-separated list of field names: plain names, dotted paths into
        // child models, names with [] on list fields, and the child lists that getChildFields
        // builds from PreviewModel and BrandModel for preview and brand. Each group is joined by
        // its own "," append, so removing a group without its separator leaves an empty entry in
        // the list.
        return getStringBuilder()
                .append("goods_id,trace_id,promotion_limit," +
                        "promotion_tips,status,mark_image.m(160|webp),good_comment_percent," +
                        "good_comment_count,sale_mode,spec_select_mode," +
                        "single_spec,app_route")
                .append(",")
                .append("sales_promotion,sales_promotion_tip")
                .append(",")
                .append("start_time,limited_use_voucher,has_color_spec_group,goods_items[].item_id")
                .append(",")
                .append(getChildFields("preview", tofieldToString(PreviewModel.class)))
                .append(",")
                .append("flash_sale")
                .append(",")
                .append("comments")
                .append(",")
                .append("service_introductions[].title,service_introductions[].description")
                .append(",")
                .append("statement_tags[].title,statement_tags[].description")
                .append(",")
                .append("price_grades")
                .append(",")
                .append("buy_limit_app_route")
                .append(",")
                .append("vouchers")
                .append(",")
                .append("presale_info")
                .append(",")
                .append(getChildFields("brand", tofieldToString(BrandModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns a fixed, shorter list that does not use getStringBuilder. The bottom_mark_image
        // size is recomputed on each call as XScreenUtil.getMAXWidth() halved with integer
        // division, so a width of 1080 or 1081 both yield "bottom_mark_image.m(540|webp)".
        return "goods_id,attribute_tag,promotion_tips,trace_id,sale_mode,status,spec_select_mode" +
                //preview
                ",preview.stock,preview.cover,preview.name,preview.sale_price,preview.original_price" +
                //bottom_mark_image
                ",mark_image.m(160|webp),"+"bottom_mark_image.m(" + XScreenUtil.getMAXWidth()/2 + "|webp)," +
                "preview.lowest_price,price_grade.price,app_route";
    }


    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported for this parcel.
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value.
     * Typed lists pair with createTypedArrayList, writeList pairs with readList, and booleans go
     * out as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.sales_promotion);
        dest.writeParcelable(this.sales_promotion_tip, flags);
        dest.writeParcelable(this.mark_image, flags);
        dest.writeParcelable(this.price_grade, flags);
        dest.writeTypedList(this.vouchers);
        dest.writeParcelable(this.question, flags);
        dest.writeParcelable(this.bottom_mark_image, flags);
        // presale_info travels as a Serializable rather than a Parcelable, matched by
        // readSerializable and a cast in the constructor.
        dest.writeSerializable(this.presale_info);
        dest.writeString(this.goods_id);
        dest.writeParcelable(this.preview, flags);
        // writeList stores each element's class name with it, so readList needs only a class
        // loader, while the typed lists rely on the element type's CREATOR instead.
        dest.writeList(this.spec_groups);
        dest.writeList(this.goods_items);
        dest.writeInt(this.spec_select_mode);
        dest.writeInt(this.sale_mode);
        dest.writeInt(this.status);
        dest.writeList(this.image_tags);
        dest.writeParcelable(this.flash_sale, flags);
        dest.writeByte(this.single_spec ? (byte) 1 : (byte) 0);
        dest.writeList(this.comments);
        dest.writeString(this.good_comment_percent);
        dest.writeInt(this.good_comment_count);
        dest.writeByte(this.has_commented ? (byte) 1 : (byte) 0);
        dest.writeString(this.buy_limit_app_route);
        dest.writeTypedList(this.price_grades);
        dest.writeLong(this.start_time);
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.valided ? (byte) 1 : (byte) 0);
        dest.writeByte(this.limited_use_voucher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_color_spec_group ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotion_limit);
        dest.writeString(this.trace_id);
        dest.writeString(this.promotion_tips);
        dest.writeString(this.attribute_tag);
        dest.writeTypedList(this.service_introductions);
        dest.writeTypedList(this.statement_tags);
        dest.writeParcelable(this.brand, flags);
        dest.writeInt(this.monthly_sold_count);
        dest.writeString(this.app_route);
    }

    /**
     * Leaves every field at its Java default (null, 0 or false); the getters supply the empty
     * values.
     */
    public GoodsModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each class loader lets the
     * parcel resolve the concrete class of a nested object.
     */
    protected GoodsModel(Parcel in) {
        this.sales_promotion = in.createTypedArrayList(SalesPromotionModel.CREATOR);
        this.sales_promotion_tip = in.readParcelable(SalesPromotionModel.class.getClassLoader());
        this.mark_image = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.price_grade = in.readParcelable(PriceGradeModel.class.getClassLoader());
        this.vouchers = in.createTypedArrayList(VoucherGroupModel.CREATOR);
        this.question = in.readParcelable(QuestionModel.class.getClassLoader());
        this.bottom_mark_image = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        // readSerializable returns a Serializable, so the cast restores the type that
        // writeToParcel wrote.
        this.presale_info = (PreSaleInfoModel) in.readSerializable();
        this.goods_id = in.readString();
        this.preview = in.readParcelable(PreviewModel.class.getClassLoader());
        // readList fills an existing list rather than returning one, so each such list is created
        // just before it is read.
        this.spec_groups = new ArrayList<>();
        in.readList(this.spec_groups, SpecGroupModelResult.class.getClassLoader());
        this.goods_items = new ArrayList<>();
        in.readList(this.goods_items, GoodsItemModel.class.getClassLoader());
        this.spec_select_mode = in.readInt();
        this.sale_mode = in.readInt();
        this.status = in.readInt();
        this.image_tags = new ArrayList<>();
        in.readList(this.image_tags, ImageTagModel.class.getClassLoader());
        this.flash_sale = in.readParcelable(FlashSaleModel.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 written out.
        this.single_spec = in.readByte() != 0;
        this.comments = new ArrayList<>();
        in.readList(this.comments, GoodsReviewModel.class.getClassLoader());
        this.good_comment_percent = in.readString();
        this.good_comment_count = in.readInt();
        this.has_commented = in.readByte() != 0;
        this.buy_limit_app_route = in.readString();
        this.price_grades = in.createTypedArrayList(PriceGradeModel.CREATOR);
        this.start_time = in.readLong();
        this.collected = in.readByte() != 0;
        this.valided = in.readByte() != 0;
        this.limited_use_voucher = in.readByte() != 0;
        this.has_color_spec_group = in.readByte() != 0;
        this.promotion_limit = in.readString();
        this.trace_id = in.readString();
        this.promotion_tips = in.readString();
        this.attribute_tag = in.readString();
        this.service_introductions = in.createTypedArrayList(ServiceTagModel.CREATOR);
        this.statement_tags = in.createTypedArrayList(ServiceTagModel.CREATOR);
        this.brand = in.readParcelable(BrandModel.class.getClassLoader());
        this.monthly_sold_count = in.readInt();
        this.app_route = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances; createFromParcel delegates
     * to the protected constructor and newArray allocates arrays of the requested size.
     */
    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel source) {
            return new GoodsModel(source);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            return new GoodsModel[size];
        }
    };
}
