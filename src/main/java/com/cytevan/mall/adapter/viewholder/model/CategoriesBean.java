/*
 * Prepares a category-navigation row with an optional background, the item list as given, a column
 * count chosen from the item count, and side padding for five columns only.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class CategoriesBean extends BaseAdSectionBean {
    public List<MallAdItemModel> categories;
    public int numColumns = 5;
    public String bgUrl;
    public int leftPadding;
    public int rightPadding;


    public CategoriesBean(MallAdGroupModel adGroupModel) {
        super(adGroupModel);
        // bgUrl stays null when there is no background or its URL is empty.
        if (adGroupModel.background != null && XTextUtil.isNotEmpty(adGroupModel.background.getUrl())) {
            this.bgUrl = adGroupModel.background.getUrl();
        }
        this.categories = adGroupModel.getItems();
        // 4 columns when the count divides by 4, otherwise 5: 8 items give 4, 10 give 5, and an
        // empty list keeps 5.
        if (XUtil.isNotEmpty(adGroupModel.getItems())) {
            numColumns = (adGroupModel.getItems().size() % 4) == 0 ? 4 : 5;
        }
        // With 4 columns both paddings stay 0.
        if (numColumns == 5) {
            leftPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            rightPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        }
    }


}
