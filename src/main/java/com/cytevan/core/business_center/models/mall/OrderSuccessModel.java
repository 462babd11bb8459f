/*
 * Groups the figures and actions shown after payment: a start and end time, a price grade, saved,
 * discount and paid amounts, payment mode, a message, a button label and route, a share entity and
 * a popup ad. Only tofieldString supplies a field list, and tofieldSpecialString returns null.
 * Object getters create and store an empty instance when their field is null. String getters pass
 * a default to XTextUtil.isEmpty. Unlike the other mall models here, this class is not Parcelable.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 综合性实体
 */

public class OrderSuccessModel extends BaseModel {

    private long start_time;
    private long end_time;
    //          价格梯度
    private PriceGradeModel price_grade;
    private double save_price;
    //          类型
    private String type;
    //          减免价格
    private double discount_price;
    //          实付价格
    private double pay_price;
    //          支付方式
    private String pay_mode;
    //          提示信息
    private String message;
    //    按钮文案 默认为：分享领券
    private String button_label;
    //    按钮路由
    private String button_route;
    //    分享实体
    public ShareEntityModel share_entity;
    //    弹窗广告
    public BannerModel pop_ad;

    public double getDiscount_price() {
        return discount_price;
    }

    public double getPay_price() {
        return pay_price;
    }

    public String getPay_mode() {
        return XTextUtil.isEmpty(pay_mode, "");
    }

    public String getMessage() {
        return XTextUtil.isEmpty(message, "");
    }

    public String getButton_label() {
        // The fallback matches the default named in the field comment above.
        return XTextUtil.isEmpty(button_label, "分享领券");
    }

    public String getButton_route() {
        return XTextUtil.isEmpty(button_route, "");
    }

    public BannerModel getPop_ad() {
        if (pop_ad == null) {
            pop_ad = new BannerModel();
        }
        return pop_ad;
    }

    public String getType() {
        return XTextUtil.isEmpty(type, "");
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public double getSave_price() {
        return save_price;
    }

    public void setSave_price(double save_price) {
        this.save_price = save_price;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public PriceGradeModel getPrice_grade() {
        // price_grade is created lazily here but is absent from the tofieldString list.
        if (price_grade == null) {
            price_grade = new PriceGradeModel();
        }
        return price_grade;
    }

    public void setPrice_grade(PriceGradeModel price_grade) {
        this.price_grade = price_grade;
    }

    public ShareEntityModel getShare_entity() {
        if (share_entity == null) {
            share_entity = new ShareEntityModel();
        }
        return share_entity;
    }

    public void setShare_entity(ShareEntityModel share_entity) {
        this.share_entity = share_entity;
    }

    @Override
    public String tofieldString() {
        // For pop_ad only app_route and image are listed. share_entity expands into
        // ShareEntityModel's own fields through getChildFields.
        return "start_time,end_time,save_price,type,discount_price,pay_price,pay_mode,message,button_label,button_route,pop_ad.app_route,pop_ad.image,"+getChildFields("share_entity", tofieldToString(ShareEntityModel.class));
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
