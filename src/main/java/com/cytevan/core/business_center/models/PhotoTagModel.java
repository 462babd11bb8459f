/*
 * Describes a tag picker: a title, a description, a list of TagText entries and a limit on how
 * many may be checked. getMaxCheckedLimit and setMaxCheckedLimited keep the limit at least 1 in
 * place of 0, while the plain setter and the public field accept 0. Both selector overrides
 * produce the same string, nesting TagText's own list under tags[].
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PhotoTagModel extends BaseModel implements Serializable{

    public String title;
    public String desc;
    public List<TagText> tags;
    public int maxCheckedLimit;

    /**
     * Leaves maxCheckedLimit at 0, which getMaxCheckedLimit then reports as 1.
     */
    public PhotoTagModel(String title, String desc, List<TagText> tags) {
        this.title = title;
        this.desc = desc;
        this.tags = tags;
    }

    public PhotoTagModel(String title, String desc, List<TagText> tags,int maxCheckedLimit) {
        this.title = title;
        this.desc = desc;
        this.tags = tags;
        this.maxCheckedLimit = maxCheckedLimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TagText> getTags() {
        return tags;
    }

    public void setTags(List<TagText> tags) {
        this.tags = tags;
    }

    public void setMaxCheckedLimit(int maxCheckedLimit) {
        this.maxCheckedLimit = maxCheckedLimit;
    }

    /**
     * Maps only 0 to 1 and passes other values through: a stored 3 reads as 3, and a stored -2
     * reads as -2.
     */
    public int getMaxCheckedLimit() {
        return maxCheckedLimit==0 ? 1: maxCheckedLimit;
    }

    /**
     * Unlike setMaxCheckedLimit, stores 1 in place of 0, so the field does not hold 0 right after
     * this call.
     */
    public void setMaxCheckedLimited(int maxCheckedLimit) {
        if (maxCheckedLimit==0){
            this.maxCheckedLimit = 1;
        } else {
            this.maxCheckedLimit = maxCheckedLimit;
        }
    }

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("tags[]", tofieldToString(TagText.class)))
                .append(",")
                .append("title,desc")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("tags[]", tofieldToString(TagText.class)))
                .append(",")
                .append("title,desc")
                .toString();
    }

    /**
     * A single tag name; its selector is just name, which PhotoTagModel nests under tags[].
     */
    public static class TagText extends BaseModel{
        public String name;

        public TagText(String name) {
            this.name = name;
        }

        @Override
        public String tofieldString() {
            return getStringBuilder()
                    .append("name")
                    .toString();
        }

        @Override
        public String tofieldSpecialString() {
            return getStringBuilder()
                    .append("name")
                    .toString();
        }
    }
}
