/*
 * Holds the avatar, nickname and member label of the author that GoodsReviewModel.getUser returns;
 * each getter passes its field to XTextUtil.isEmpty with "" as the default, and both field-list
 * methods return null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GoodsReviewUserModel extends BaseModel {
    private String avatar;
    private String user_name;//昵称
    private String vip_level;//会员标签

    public String getAvatar() {
        return XTextUtil.isEmpty(avatar,"");
    }

    public String getUser_name() {
        return XTextUtil.isEmpty(user_name,"");
    }

    public String getVip_level() {
        return XTextUtil.isEmpty(vip_level,"");
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
