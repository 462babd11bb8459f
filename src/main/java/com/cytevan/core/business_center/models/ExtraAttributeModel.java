/*
 * Holds a set of extra account attributes: two string identifiers, two boolean flags and a nested
 * gift configuration. The string getters return what XTextUtil.isEmpty gives for the field and a
 * fallback argument. The config getter creates and keeps an empty instance on first use, so it
 * never hands back null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ExtraAttributeModel extends BaseModel {

    private String uid;
    private String saas_shop_id;
    private boolean show_new_user_gift;
    private NewUserGiftConfigModel new_user_gift_config;
    private boolean is_saas_target_user;

    public String getUid() {
        return XTextUtil.isEmpty(uid,"");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSaas_shop_id() {
        return XTextUtil.isEmpty(saas_shop_id,"");
    }

    public void setSaas_shop_id(String saas_shop_id) {
        this.saas_shop_id = saas_shop_id;
    }

    public boolean isShow_new_user_gift() {
        return show_new_user_gift;
    }

    public void setShow_new_user_gift(boolean show_new_user_gift) {
        this.show_new_user_gift = show_new_user_gift;
    }

    public boolean isIs_saas_target_user() {
        return is_saas_target_user;
    }

    public void setIs_saas_target_user(boolean is_saas_target_user) {
        this.is_saas_target_user = is_saas_target_user;
    }

    /**
     * Lazily creates an empty NewUserGiftConfigModel and stores it, so later calls return the same
     * object and edits made through it persist. After the setter is given null, the next call
     * builds a fresh one.
     */
    public NewUserGiftConfigModel getNew_user_gift_config() {
        if (new_user_gift_config == null) {
            new_user_gift_config = new NewUserGiftConfigModel();
        }
        return new_user_gift_config;
    }

    public void setNew_user_gift_config(NewUserGiftConfigModel new_user_gift_config) {
        this.new_user_gift_config = new_user_gift_config;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Reads the fields directly instead of through the getters, so an unset uid prints as null.
     */
    @Override
    public String toString() {
        return "ExtraAttributeModel{" +
                "uid='" + uid + '\'' +
                ", saas_shop_id='" + saas_shop_id + '\'' +
                ", show_new_user_gift=" + show_new_user_gift +
                '}';
    }
}
