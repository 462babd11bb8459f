/*
 * Holds the text, description, image and route of a referenced item, with a setter and a getter
 * for each. Each getter passes its field through XTextUtil.isEmpty with a "" fallback instead of
 * returning it raw. The two tofield methods return fixed comma-separated name lists.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * @Description: 使用当前帖子的pk模型
 */
public class ReferenceModel extends BaseModel implements Serializable {

    /**
     * desc : 拼多多砍价集卡免费领取的
     * text : 拼多多
     * image : http://images.example/xxx
     * app_route : cytevan://xxxxxx
     */

    private String desc;
    private String text;
    private String image;
    private String app_route;

    @Override
    public String tofieldString() {
        return "text,desc,image,app_route";
    }

    /**
     * Names the same fields as tofieldString except desc, so a field added or renamed here has to
     * be changed in both literals.
     */
    @Override
    public String tofieldSpecialString() {
        return "text,image,app_route";
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getText() {
        return XTextUtil.isEmpty(text,"");
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return XTextUtil.isEmpty(image,"");
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }
}
