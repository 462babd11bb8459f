package com.cytevan.mall.util;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack;
import com.cytevan.mall.view.popup.SelectGoodsSpecPopWindow;
import com.cytevan.mall.view.popup.SelectSpecColorPopWindow;

public class GoodsSpecHelper {

    /**
     * Parameters handed to the spec popups. specMode 0 selects SelectGoodsSpecPopWindow, and any
     * other value selects SelectSpecColorPopWindow.
     */
    public static class GoodsSpecBean{
       public String goodsID;
       public String saleMode;
       public boolean isPremium;
       public boolean isPreSale;
       /**
         * 0: 普通规格弹窗，其他值: 颜色规格弹窗
         */
       public int specMode;

        public boolean showOrderBtn;
        public boolean isEditMode;

        public String buyLimitAppRoute;

        public long bookingStock = 0;

        public String traceId;

        public boolean hasColorSpecGroup;

    }

    public static void openSpecView(Activity activity,GoodsModel goodsModel,boolean isPremiumGoods,View parent){
        // Showing a popup over a finishing Activity can fail with a bad window token, so return
        // without showing anything.
        if (activity == null || activity.isFinishing() || goodsModel == null ||parent == null)
            return;
        GoodsSpecBean goodsSpecBean = new GoodsSpecBean();
        goodsSpecBean.goodsID = goodsModel.getGoods_id();

        goodsSpecBean.traceId = goodsModel.getTrace_id();
        // The order button is shown only for status 1 with sale mode 0. Sale mode 2 marks
        // pre-sale.
        goodsSpecBean.showOrderBtn = goodsModel.getStatus() == 1 && goodsModel.getSale_mode() == 0;
        goodsSpecBean.buyLimitAppRoute = goodsModel.getBuy_limit_app_route();
        // getPreview() must be non-null here.
        goodsSpecBean.bookingStock =  goodsModel.getPreview().getStock();
        goodsSpecBean.isPremium = isPremiumGoods;
        goodsSpecBean.isPreSale = goodsModel.getSale_mode() == 2;

        // This overload chooses the popup from spec_select_mode and never reads or sets specMode.
        if (goodsModel.getSpec_select_mode() == 0){
            SelectGoodsSpecPopWindow selectGoodsSpecPopWindow = new SelectGoodsSpecPopWindow(activity , goodsSpecBean);
            
            selectGoodsSpecPopWindow.showAsDropDown(parent);
        }else {

            SelectSpecColorPopWindow selectGoodsSpecPopWindow = new SelectSpecColorPopWindow(activity , goodsSpecBean,goodsModel.isHas_color_spec_group());
            
            selectGoodsSpecPopWindow.showAsDropDown(parent);
        }
    }

    /**
     * This overload takes a prepared bean and selects the popup by its specMode. The callback is
     * attached before showing.
     */
    public static void openSpecView(Activity activity,GoodsSpecBean goodsModel, OnAddCartSuccessCallBack callBack,View parent){
        if (activity == null || activity.isFinishing() || goodsModel == null ||parent == null)
            return;

        if (goodsModel.specMode == 0){

            SelectGoodsSpecPopWindow selectGoodsSpecPopWindow = new SelectGoodsSpecPopWindow(activity , goodsModel);
            selectGoodsSpecPopWindow.setOnAddCartSuccessCallBack(callBack);
            
            selectGoodsSpecPopWindow.showAsDropDown(parent);
        }else {

            SelectSpecColorPopWindow selectGoodsSpecPopWindow = new SelectSpecColorPopWindow(activity , goodsModel,goodsModel.hasColorSpecGroup);
            selectGoodsSpecPopWindow.setOnAddCartSuccessCallBack(callBack);
            selectGoodsSpecPopWindow.showAsDropDown(parent);
        }
    }

    /**
     * True when any non-null promotion is of premium type. A null model or empty list gives false.
     */
    private static boolean hasPremiumPromotion(GoodsModel goodsModel){
        if (goodsModel == null) return false;
        if (!XUtil.isEmpty(goodsModel.sales_promotion)){
            for (SalesPromotionModel salesPromotionModel : goodsModel.sales_promotion){
                if (salesPromotionModel != null
                        && PromotionType.getPromotionType(salesPromotionModel.getPromotion_type()) == PromotionType.premium)
                return true;
            }
        }
        return false;
    }
}
