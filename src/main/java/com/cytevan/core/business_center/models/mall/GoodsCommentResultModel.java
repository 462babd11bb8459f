/*
 * Wraps a list of goods comments together with a total count and an image-only count. The class is
 * not Parcelable, and its three fields are package-private.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentResultModel extends BaseModel{
    int total_count;
    int image_only_count;
    List<GoodsCommentModel> items;

    /**
     * Returns the same string as tofieldSpecialString: the two counts, then getChildFields for
     * items[] over GoodsCommentModel's special list, which leaves out the cover image.
     */
    @Override public String tofieldString() {
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append("total_count,image_only_count")
                .append(",").append(getChildFields("items[]", tofieldToSpecialString(GoodsCommentModel.class)));
        return stringBuilder.toString();
    }

    @Override public String tofieldSpecialString() {
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append("total_count,image_only_count")
                .append(",").append(getChildFields("items[]", tofieldToSpecialString(GoodsCommentModel.class)));
        return stringBuilder.toString();
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getImage_only_count() {
        return image_only_count;
    }

    public void setImage_only_count(int image_only_count) {
        this.image_only_count = image_only_count;
    }

    public List<GoodsCommentModel> getItems() {
        // Creates and keeps an empty list when none is set, so callers can add comments straight
        // to the returned list.
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    public void setItems(List<GoodsCommentModel> items) {
        this.items = items;
    }
}
