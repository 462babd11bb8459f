/*
 * Search result page holding a brand, recommended filters, attributes and result items. The list
 * getters create empty lists on demand, and getGoodsList flattens the items into their goods. The
 * three field-list methods build on each child model's own lists, going from the fullest set
 * (attrs, brand, filters, items) down to only the items in their small form.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.BrandModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchResultModel extends BaseModel {

    private BrandModel brand;

    private List<GoodsRecommendFilterModel> recommend_filters;

    private List<AttrsModel> attrs;

    private List<GoodsSearchResultItemModel> items;

    /**
     * No lazy creation here, so this may return null when no brand was set.
     */
    public BrandModel getBrand() {
        return brand;
    }


    public List<GoodsRecommendFilterModel> getRecommend_filters() {
        if (recommend_filters==null){
            recommend_filters = new ArrayList<>();
        }
        return recommend_filters;
    }

    public List<AttrsModel> getAttrs() {
        if (attrs==null){
            attrs = new ArrayList<>();
        }

        return attrs;
    }

    public void setAttrs(List<AttrsModel> attrs) {
        this.attrs = attrs;
    }

    public List<GoodsSearchResultItemModel> getItems() {

        if (items==null){
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<GoodsSearchResultItemModel> items) {
        this.items = items;
    }

    /**
     * Reads the items field directly rather than calling getItems, so no empty list gets stored.
     * It also checks item.goods rather than calling getGoods, so items without goods are skipped
     * instead of yielding placeholders. For example, three items with one null goods give a
     * two-element list, and a null items field gives an empty list. A new list is built on every
     * call.
     */
    public List<GoodsModel> getGoodsList() {
       List<GoodsModel> goodsModels = new ArrayList<>();

        if (items!=null){
            for(GoodsSearchResultItemModel item : items){
                if(item.goods != null){
                    goodsModels.add(item.goods) ;
                }
            }
        }

        return goodsModels;
    }

    @Override
    public String tofieldString() {
        // Starts with the plain name attrs. It then adds brand using BrandModel's regular list,
        // then recommend_filters[] and items[] using their special lists, all joined by commas.
        return getStringBuilder()
                .append("attrs,")
                .append(getChildFields("brand",tofieldToString(BrandModel.class)))
                .append(",")
                .append(getChildFields("recommend_filters[]",tofieldToSpecialString(GoodsRecommendFilterModel.class)))
                .append(",")
                .append(getChildFields("items[]",tofieldToSpecialString(GoodsSearchResultItemModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Contains only the items part, using each item's special list.
        return getStringBuilder().append(getChildFields("items[]",tofieldToSpecialString(GoodsSearchResultItemModel.class))).toString();
    }

    @Override
    public String tofieldSmallSpecialString() {
        // Uses each item's small special list, which leaves out keywords and the extra goods
        // fields.
        return getStringBuilder().append(getChildFields("items[]",tofieldToSmallSpecialString(GoodsSearchResultItemModel.class))).toString();
    }
}
