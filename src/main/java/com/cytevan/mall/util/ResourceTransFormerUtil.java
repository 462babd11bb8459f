/*
 * Converts a tree of resource-slot models into one ResourceSlotBean for the mall page. Two RxJava
 * Func1 transformers take either a list of models or a root model and pass its first slot to
 * convertSlot. convertSlot walks that slot's child groups in order, and each group's style decides
 * what it becomes: a placeholder bean, the single page tab, a set of goods tabs, a label row, or
 * an ad group of items wrapped in a banner, category, countdown, voucher or generic section bean.
 * Two style lists choose which extra text fields fill each item's description and text.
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

/**
 * Holds no state of its own; each transformer getter returns a new inner instance bound to this
 * object so it can call convertSlot.
 */
public class ResourceTransFormerUtil {
    /**
     * 描述取 text1、文字取 text2 的款式
     */
    private boolean isStyleTextOne(String style) {
        // Matching is exact and case-sensitive, and style must be non-null because equals is
        // called on it; the two lists share no style, so their order in convertSlot never matters.
        return style.equals("M_A1") || style.equals("M_A2") || style.equals("M_A3") || style.equals("M_A4")
                || style.equals("M_A5") || style.equals("M_C1") || style.equals("M_L2") || style.equals("M_L2_B")
                || style.equals("M_L2_D") || style.equals("M_L3") || style.equals("M_L3_D") || style.equals("M_C4")
                || style.equals("M_C5") || style.equals("M_L4") || style.equals("M_L4_B");
    }

    /**
     * 描述取 text2、文字取 text3 的款式
     */
    private boolean isStyleTextTwo(String style) {
        // Styles found in neither list, such as m_banner or m_goods_b, leave desc and text unset
        // on their items.
        return style.equals("M_C3") || style.equals("M_L3_B") || style.equals("M_L3_C") || style.equals("M_G3") || style.equals("M_C2") || style.equals("M_L2_C")
                || style.equals("M_L2_E");
    }

    public ResourceListToAdTransformer getResourceListToAdTransformer() {
        return new ResourceListToAdTransformer();
    }

    public ResourceSlotToAdTransformer getResourceSlotToAdTransformer() {
        return new ResourceSlotToAdTransformer();
    }

    /**
     * Icons come from the slot's extra, then each child adds to adList or tabBeanList during a
     * single pass, so component order follows child order. Children whose style fails the filter
     * add nothing.
     */
    private ResourceSlotBean convertSlot(ResourceSlotModel resourceSlotModel) {
        ResourceSlotBean resourceSlotBean1 = new ResourceSlotBean();
        List<ResourceTabBean> tabBeanList = new ArrayList<>();
        List<BaseAdapterBean> adList = new ArrayList<>();
        resourceSlotBean1.categoryIcon = resourceSlotModel.getExtra().category_icon;
        resourceSlotBean1.serviceIcon = resourceSlotModel.getExtra().service_icon;
        for (ResourceSlotModel allSlote : resourceSlotModel.getChildren()) {
            String style = allSlote.getStyle();
            // Only children accepted by isNeedUIType, plus the two goods styles, are handled; any
            // other style is dropped without notice.
            boolean filteredGroup = AdListTypeFactory.isNeedUIType(style) || style.equals("m_goods") || style.equals("m_goods_b");
            if (filteredGroup) {
                // M_S1 and M_S2 become empty beans with no data copied, whether or not the child
                // has children.
                if (style.equals("M_S1")) {
                    adList.add(new S1Bean());
                } else if (style.equals("M_S2")) {
                    adList.add(new S2Bean());
                } else if (style.equals("m_goods")) {
                    // A plain m_goods child sets the single page tab; a later m_goods child
                    // replaces an earlier one.
                    ResourceTabBean tabBean = new ResourceTabBean();
                    tabBean.name = allSlote.getTitle();
                    tabBean.id = allSlote.getId() + "";
                    tabBean.route = allSlote.getExtra().getRoute();
                    resourceSlotBean1.pageTabBean = tabBean;
                } else {
                    if (style.equals("m_goods_b")) {
                        // Only the first m_goods_b group that has children produces tabs and a
                        // section; once tabBeanList is non-empty, later m_goods_b groups are
                        // skipped entirely.
                        if (XUtil.isNotEmpty(tabBeanList)) {
                            continue;
                        }
                    }
                    // A group with no children adds nothing, not even an empty section.
                    if (XUtil.isNotEmpty(allSlote.getChildren())) {
                        MallAdGroupModel adGroup = new MallAdGroupModel();
                        adGroup.type = style;
                        adGroup.report_param = allSlote.getReport_param();
                        adGroup.ratio = allSlote.getExtra().getRatio();
                        adGroup.title = allSlote.getTitle();
                        adGroup.app_route = allSlote.getExtra().getRoute();
                        adGroup.background = new ImageModel(allSlote.getExtra().getBackground(), "");
                        // M_S3 keeps only the child titles, in order, as labels; no item models
                        // are built for it.
                        if (style.equals("M_S3")) {
                            List<String> labels = new ArrayList<>();
                            for (ResourceSlotModel sModel : allSlote.getChildren()) {
                                labels.add(sModel.getTitle());
                            }
                            adList.add(new LabelBean(adGroup, labels));
                        } else {
                            List<MallAdItemModel> adItemList = new ArrayList<>();
                            // Holds the child count, so index - 1 is the position of the last
                            // child in the flash-sale check below.
                            int index = allSlote.getChildren().size();
                            for (ResourceSlotModel sModel : allSlote.getChildren()) {
                                // For m_goods_b each child also becomes a tab carrying its title
                                // and its id as a string, and it is still turned into an item.
                                if (style.equals("m_goods_b")) {
                                    ResourceTabBean tabBean = new ResourceTabBean();
                                    tabBean.name = sModel.getTitle();
                                    tabBean.id = sModel.getId() + "";
                                    tabBeanList.add(tabBean);
                                }
                                MallAdItemModel adItem = new MallAdItemModel();
                                adItem.setApp_route(sModel.getExtra().getRoute());
                                adItem.setTitle(sModel.getTitle());
                                adItem.setBackground(new ImageModel(sModel.getExtra().getBackground(), ""));
                                adItem.setImage(new ImageModel(sModel.getExtra().getImage1(), ""));
                                adItem.setReport_param(sModel.getReport_param());
                                adItem.setLabel(sModel.getExtra().getImage2());
                                // The item type is the child's style with every "content_more"
                                // replaced by "more", so "content_more" becomes "more"; the
                                // flash-sale branch below may overwrite it.
                                adItem.setType(sModel.getStyle().replace("content_more", "more"));
                                // The coupon is set only when present, so a null in the extra
                                // never overwrites the item's value.
                                if(sModel.getExtra().coupon != null){
                                    adItem.setCoupon(sModel.getExtra().coupon);
                                }

                                //按款式取描述和文字
                                if (isStyleTextOne(style)) {
                                    adItem.setDesc(sModel.getExtra().getText1());
                                    adItem.setText(sModel.getExtra().getText2());
                                } else if (isStyleTextTwo(style)) {
                                    adItem.setDesc(sModel.getExtra().getText2());
                                    adItem.setText(sModel.getExtra().getText3());
                                }
                                //限时购 款式
                                if (style.equals("M_L2_E") || style.equals("M_L2_C")) {
                                    // In flash-sale groups every item except the one in the last
                                    // position is retyped as flash_sale and gets its end time,
                                    // also as a string in extra. With 4 children, positions 0 to 2
                                    // are marked and position 3 keeps its converted type. indexOf
                                    // compares with equals and returns the first match.
                                    if (allSlote.getChildren().indexOf(sModel) != index - 1) {
                                        adItem.setType("flash_sale");
                                        adItem.setEnd_time(sModel.getEnd_time());
                                        adItem.setExtra(sModel.getEnd_time() + "");
                                    }
                                }
                                adItemList.add(adItem);
                            }
                            adGroup.items = adItemList;
                            // The wrapper is chosen by group style. M_A1 also copies the group's
                            // start time, end time and color, and M_C5 copies only its end time.
                            // Any other style, m_goods_b included, falls back to a generic
                            // section.
                            if (style.equals("M_C1") || style.equals("m_banner")) {
                                adList.add(new BannerBean(adGroup));
                            } else if (style.equals("m_category_nav")) {
                                adList.add(new CategoriesBean(adGroup));
                            } else if (style.equals("M_A1")) {
                                adGroup.setEnd_time(allSlote.getEnd_time());
                                adGroup.setStart_time(allSlote.getStart_time());
                                adGroup.setColor(allSlote.getExtra().getColor());
                                adList.add(new A1Bean(adGroup));
                            } else if (style.equals("m_coupon")) {
                                adList.add(new VouchersBean(adGroup));
                            } else if(style.equals("M_C5")){
                                adGroup.setEnd_time(allSlote.getEnd_time());
                                adList.add(new BaseAdSectionBean(adGroup));
                            } else {
                                adList.add(new BaseAdSectionBean(adGroup));
                            }
                        }
                    }

                }
            }
        }
        // Both lists are attached after the loop, so an empty or fully filtered child list gives
        // empty lists, not null.
        resourceSlotBean1.components = adList;
        resourceSlotBean1.tabBeanList = tabBeanList;
        return resourceSlotBean1;
    }

    /**
     * Func1 adapter for a list of slot models; only the first element is converted.
     */
    public class ResourceListToAdTransformer implements Func1 {
        private ResourceListToAdTransformer() {}

        @SuppressWarnings("unchecked")
        @Override
        public Object call(Object observable) {
            // The cast checks only for List; an element of the wrong type fails later, when the
            // first element is read.
            return transformList((List<ResourceSlotModel>) observable);
        }

        public Observable<ResourceSlotBean> transformList(List<ResourceSlotModel> allModelList) {
            ResourceSlotBean resourceSlotBean = new ResourceSlotBean();
            // When isNotEmpty fails or the first element is null, an empty ResourceSlotBean is
            // emitted instead of an error; elements after the first are ignored.
            if (XUtil.isNotEmpty(allModelList)) {
                if (allModelList.get(0) != null) {
                    ResourceSlotModel allModel = allModelList.get(0);
                    resourceSlotBean = convertSlot(allModel);
                }

            }
            // Emits exactly one bean on every path.
            return Observable.just(resourceSlotBean);
        }
    }


    /**
     * Works like the list transformer but reads the children of a RootResourceSlotModel.
     */
    public class ResourceSlotToAdTransformer implements Func1 {
        private ResourceSlotToAdTransformer() {}

        @Override
        public Object call(Object o) {
            return transformRoot((RootResourceSlotModel) o);
        }

        public Observable<ResourceSlotBean> transformRoot(RootResourceSlotModel rootResourceSlotModel) {
            ResourceSlotBean resourceSlotBean = new ResourceSlotBean();
            // Only the root's first child is converted; with no children, or a null first child,
            // an empty bean is emitted.
            if (XUtil.isNotEmpty(rootResourceSlotModel.getChildren())) {

                if (rootResourceSlotModel.getChildren().get(0) != null) {

                    ResourceSlotModel allModel = rootResourceSlotModel.getChildren().get(0);
                    resourceSlotBean = convertSlot(allModel);

                }

            }
            return Observable.just(resourceSlotBean);
        }
    }
}
