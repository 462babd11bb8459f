/*
 * A titled group of KeywordModel entries. Its special field list names the title and each
 * keyword's three fields.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchKeywordModel extends BaseModel {

    private String title;

    private List<KeywordModel> keywords;

    public String getTitle() {
        return title;
    }

    public List<KeywordModel> getKeywords() {
        // Creates and stores an empty list when none is set, so callers can iterate without a null
        // check.
        if (keywords==null){
            keywords = new ArrayList<>();
        }
        return keywords;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // Builds "title," followed by the keywords[] child entry with title,keyword,app_route, the
        // same three names that KeywordModel declares.
        return getStringBuilder()
                .append("title,")
                .append(getChildFields("keywords[]","title,keyword,app_route")).toString();
    }
}
