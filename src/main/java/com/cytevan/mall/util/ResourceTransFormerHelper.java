/*
 * Turns resource slot models from the mall API into a ResourceSlotBean that holds a page tab, a
 * tab list, icons and a list of adapter section beans. The two getters hand out Func1 objects that
 * return an Observable, so they fit flatMap. Each takes the first slot from its list or root and
 * passes it to convertSlot, or emits an empty bean. convertSlot sorts a slot's children by style.
 * Other children go through convertAdBean, which picks a bean class by style and builds items with
 * convertItems, convertItem and applyStyleExtras.
 */
package com.cytevan.mall.util;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.adapter.viewholder.model.A1Bean;
import com.cytevan.mall.adapter.viewholder.model.BannerBean;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.adapter.viewholder.model.CategoriesBean;
import com.cytevan.mall.adapter.viewholder.model.LabelBean;
import com.cytevan.mall.adapter.viewholder.model.S1Bean;
import com.cytevan.mall.adapter.viewholder.model.S2Bean;
import com.cytevan.mall.adapter.viewholder.model.VouchersBean;
import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.ResourceSlotBean;
import com.cytevan.mall.model.ResourceSlotModel;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.model.RootResourceSlotModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ResourceTransFormerHelper {

    /**
     * Returns a new Func1 on each call, for a stream that emits List<ResourceSlotModel>.
     */
    public ResourceListAdFunc getResourceListToAd() {
        return new ResourceListAdFunc();
    }
    public ResourceSlotAdFunc getResourceSlotToAd() {
        return new ResourceSlotAdFunc();
    }



    private class ResourceListAdFunc implements Func1<List<ResourceSlotModel>, Observable< ResourceSlotBean>> {

        @Override
        public Observable< ResourceSlotBean> call(List<ResourceSlotModel> ResourceSlotModelList) {
            return convertSlotList(ResourceSlotModelList);
        }

        /**
         * Only the first slot in the list is converted. If XUtil.isNotEmpty rejects the list, or
         * its first element is null, a freshly constructed ResourceSlotBean is emitted instead of
         * an error.
         */
        public Observable< ResourceSlotBean> convertSlotList(List<ResourceSlotModel> ResourceSlotModelList) {
            ResourceSlotBean resourceSlotBean = new ResourceSlotBean();
            if(XUtil.isNotEmpty(ResourceSlotModelList)&&ResourceSlotModelList.get(0)!=null){
                ResourceSlotModel resourceSlotModel = ResourceSlotModelList.get(0);
                resourceSlotBean = convertSlot(resourceSlotModel);
            }
            return Observable.just(resourceSlotBean);
        }
    }


    private class ResourceSlotAdFunc implements Func1<RootResourceSlotModel, Observable< ResourceSlotBean>> {

        @Override
        public Observable< ResourceSlotBean> call(RootResourceSlotModel ResourceSlotModelList) {
            return convertRootSlot(ResourceSlotModelList);
        }

        /**
         * The root itself must not be null, since getChildren is called on it directly; otherwise
         * the same first-child rule as convertSlotList applies.
         */
        public Observable< ResourceSlotBean> convertRootSlot(RootResourceSlotModel ResourceSlotModelList) {
            ResourceSlotBean resourceSlotBean = new ResourceSlotBean();
            if(XUtil.isNotEmpty(ResourceSlotModelList.getChildren())&&ResourceSlotModelList.getChildren().get(0)!=null){
                ResourceSlotModel resourceSlotModel = ResourceSlotModelList.getChildren().get(0);
                resourceSlotBean = convertSlot(resourceSlotModel);
            }
            return Observable.just(resourceSlotBean);
        }
    }


    /**
     * getExtra() and getChildren() must not be null, and each child needs a style because equals
     * is called on it. Styles match case-sensitively, so "m_goods" and "M_goods" are different
     * keys.
     */
    private ResourceSlotBean convertSlot(ResourceSlotModel resourceSlotModel){
        ResourceSlotBean resourceSlotBean = new ResourceSlotBean();
        List<ResourceTabBean> tabBean = new ArrayList<>();
        List<BaseAdapterBean> sectionBean = new ArrayList<>();
        resourceSlotBean.categoryIcon = resourceSlotModel.getExtra().category_icon;
        resourceSlotBean.serviceIcon = resourceSlotModel.getExtra().service_icon;
        for(ResourceSlotModel child : resourceSlotModel.getChildren()){
            String type = child.getStyle();
            // If several "m_goods" children exist, the last one becomes pageTabBean.
            if(type.equals("m_goods")){
                ResourceTabBean tab = new ResourceTabBean();
                tab.name = child.getTitle();
                tab.id = child.getId()+"";
                tab.route = child.getExtra().getRoute();
                resourceSlotBean.pageTabBean = tab;
            }else if(type.equals("m_goods_b")&&tabBean.isEmpty()&&XUtil.isNotEmpty(child.getChildren())){
                for(ResourceSlotModel subCild : child.getChildren()){
                    ResourceTabBean tab = new ResourceTabBean();
                    tab.name = subCild.getTitle();
                    tab.id = subCild.getId()+"";
                    tabBean.add(tab);
                }
            }else{
                BaseAdapterBean section = convertAdBean(child);
                // convertAdBean returns null for styles it skips, and those children are dropped
                // here.
                if(section!=null){
                    sectionBean.add(section);
                }
            }
        }
        resourceSlotBean.components = sectionBean;
        resourceSlotBean.tabBeanList = tabBean;

        return resourceSlotBean;
    }

    private BaseAdapterBean convertAdBean(ResourceSlotModel ResourceSlotModel) {
        BaseAdapterBean adBean = null;
        //兜底
        String type = ResourceSlotModel.getStyle();
        // Slots that AdListTypeFactory.isNeedUIType rejects yield null. So do slots without
        // children, unless the style is M_S1 or M_S2, whose beans are built with no arguments and
        // need no children.
        if (!AdListTypeFactory.isNeedUIType(type)) return null;
        boolean isChildren = type.equals("M_S1") || type.equals("M_S2");
        if (XUtil.isEmpty(ResourceSlotModel.getChildren()) && !isChildren) return null;
        MallAdGroupModel adGroupModel = new MallAdGroupModel();
        adGroupModel.type = type;
        adGroupModel.report_param = ResourceSlotModel.getReport_param();
        adGroupModel.ratio = ResourceSlotModel.getExtra().getRatio();
        adGroupModel.title = ResourceSlotModel.getTitle();
        adGroupModel.app_route = ResourceSlotModel.getExtra().getRoute();
        adGroupModel.background = new ImageModel(ResourceSlotModel.getExtra().getBackground(),"");
        switch (type){
            case "M_S1":
                adBean = new S1Bean();
                break;
            case "M_S2":
                adBean = new S2Bean();
                break;
            // M_S3 keeps only the children's titles, not item models.
            case "M_S3":{
                List<String> titles = new ArrayList<>();
                for (ResourceSlotModel model: ResourceSlotModel.getChildren()){
                    titles.add(model.getTitle());
                }
                adBean = new LabelBean(adGroupModel,titles);
                break;
            }
            // M_C1 and m_banner both become a BannerBean with converted items.
            case "M_C1":{
                adGroupModel.items = convertItems(ResourceSlotModel);
                adBean = new BannerBean(adGroupModel);
                break;
            }
            case "m_banner": {
                adGroupModel.items = convertItems(ResourceSlotModel);
                adBean = new BannerBean(adGroupModel);
                break;
            }
            case "m_category_nav":{
                adGroupModel.items = convertItems(ResourceSlotModel);
                adBean = new CategoriesBean(adGroupModel);
                break;
            }
            case "m_coupon":{
                adGroupModel.items = convertItems(ResourceSlotModel);
                adBean = new VouchersBean(adGroupModel);
                break;
            }
            // M_A1 also carries the slot's start time, end time and extra color.
            case "M_A1":{
                adGroupModel.items = convertItems(ResourceSlotModel);
                adGroupModel.setEnd_time(ResourceSlotModel.getEnd_time());
                adGroupModel.setStart_time(ResourceSlotModel.getStart_time());
                adGroupModel.setColor(ResourceSlotModel.getExtra().getColor());
                adBean = new A1Bean(adGroupModel);
                break;
            }
            // Any other style that isNeedUIType accepts becomes a generic BaseAdSectionBean.
            default:{
                adGroupModel.items = convertItems(ResourceSlotModel);
                adBean = new BaseAdSectionBean(adGroupModel);
                break;
            }

        }
        return adBean;
    }

    /**
     * Each child is converted by convertItem, then given text fields by applyStyleExtras according
     * to the parent's style. For M_L2_E and M_L2_C, every child except the last is retyped
     * "flash_sale" with its end time. With three children, the first two become flash_sale and the
     * third keeps the type convertItem gave it.
     */
    private List<MallAdItemModel> convertItems(ResourceSlotModel adGroupModel){
        String type = adGroupModel.getStyle();
        List<MallAdItemModel> adItemModels = new ArrayList<>();
        final int childSize = adGroupModel.getChildren().size();
        for (ResourceSlotModel child : adGroupModel.getChildren()){
            MallAdItemModel adItemModel = convertItem(child);
            adItemModel = applyStyleExtras(type, child, adItemModel);
            boolean needCount = false;
            if(type.equals("M_L2_E")||type.equals("M_L2_C")){
                // indexOf returns the first equal element, so a child that occurs twice is judged
                // by its first position.
                if(adGroupModel.getChildren().indexOf(child) != childSize - 1){
                    needCount = true;
                }
            }
            if(needCount){
                adItemModel.setType("flash_sale");
                adItemModel.setEnd_time(child.getEnd_time());
                adItemModel.setExtra(child.getEnd_time()+"");
            }
            adItemModels.add(adItemModel);
        }
        return adItemModels;

    }
    /**
     * Requires getExtra() to be non-null. The type is the child's style with each "content_more"
     * replaced by "more", so a style of "content_more" becomes "more". The coupon is set only when
     * the extra has one; otherwise the model keeps its default.
     */
    private MallAdItemModel convertItem(ResourceSlotModel ResourceSlotModel){
        MallAdItemModel adItemModels = new MallAdItemModel();
        adItemModels.setApp_route(ResourceSlotModel.getExtra().getRoute());
        adItemModels.setTitle(ResourceSlotModel.getTitle());
        adItemModels.setBackground(new ImageModel(ResourceSlotModel.getExtra().getBackground(),""));
        adItemModels.setImage(new ImageModel(ResourceSlotModel.getExtra().getImage1(),""));
        adItemModels.setReport_param(ResourceSlotModel.getReport_param());
        adItemModels.setLabel(ResourceSlotModel.getExtra().getImage2());
        adItemModels.setType(ResourceSlotModel.getStyle().replace("content_more","more"));
        boolean hasCoupon = ResourceSlotModel.getExtra().coupon!=null;
        if(hasCoupon){
            adItemModels.setCoupon(ResourceSlotModel.getExtra().coupon);
        }

        return adItemModels;
    }

    /**
     * Seven styles take desc and text from text2 and text3. M_L2_C and M_L2_E also copy the end
     * time, both as a number and as a string in extra. Every other style takes desc and text from
     * text1 and text2 through fillTextFields.
     */
    private MallAdItemModel applyStyleExtras(String type, ResourceSlotModel child, MallAdItemModel adItemModel) {
        switch (type){
            case "M_C3":
                fillDescText23(child, adItemModel);
                break;
            case "M_L3_B":
                fillDescText23(child, adItemModel);
                break;
            case "M_L3_C":
                fillDescText23(child, adItemModel);
                break;
            case "M_G3":
                fillDescText23(child, adItemModel);
                break;
            case "M_C2":
                fillDescText23(child, adItemModel);
                break;
            case "M_L2_C":
                fillDescText23(child, adItemModel);
                adItemModel.setEnd_time(child.getEnd_time());
                adItemModel.setExtra(child.getEnd_time()+"");
                break;
            case "M_L2_E":
                fillDescText23(child, adItemModel);
                adItemModel.setEnd_time(child.getEnd_time());
                adItemModel.setExtra(child.getEnd_time()+"");
                break;
            default:
                fillTextFields(child, adItemModel);
                break;
        }
        return adItemModel;
    }

    private void fillTextFields(ResourceSlotModel ResourceSlotModel, MallAdItemModel adItemModel) {
        adItemModel.setDesc(ResourceSlotModel.getExtra().getText1());
        adItemModel.setText(ResourceSlotModel.getExtra().getText2());
    }

    private void fillDescText23(ResourceSlotModel ResourceSlotModel, MallAdItemModel adItemModel) {
        adItemModel.setDesc(ResourceSlotModel.getExtra().getText2());
        adItemModel.setText(ResourceSlotModel.getExtra().getText3());
    }
}
