/*
 * Loads a contact's avatar into a RoundedImageView with a two-step lookup. It first reads profile
 * info through the user context, then falls back to the IM core contact manager. If neither finds
 * a contact, or the avatar path is empty, a fixed default avatar is shown. The IM kit is resolved
 * once in the constructor from the user context's short user id and app key.
 */
package com.cytevan.core.business_center.utils.openim;

import android.text.TextUtils;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.utility.UserContext;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

/**
 * 实现openim 加载头像数据库使用
 */
public class ContactHeadLoadHelper {
    private YWIMKit imKit;
    public  ContactHeadLoadHelper(UserContext context){
        imKit = (YWIMKit) YWAPI.getIMKitInstance(context.getShortUserId(),context.getAppkey());

    }

    /**
     * Shared default avatar used whenever no contact or avatar path is found.
     */
    private static String defaultAvatarUrl = "https://cdn.app.example/public/upload/avatar/noavatar_big.jpg@60w_80Q.jpg";

    public void setHeadView(RoundedImageView mOwnerHeadView, String contactUserId, String contactAppkey) {
        // An empty user id skips both lookups and shows the default avatar.
        if(!TextUtils.isEmpty(contactUserId)) {
            IYWContact contactProfileInfo = IMUtility.getContactProfileInfo(imKit.getUserContext(),contactUserId,contactAppkey);
            if(contactProfileInfo != null) {
                setContactHead(mOwnerHeadView,contactProfileInfo);
                //如果第一步通过userContext获取不到，则直接通过get（）;
            }else{
               // The fallback lookup goes by user id only; contactAppkey is not used here.
               final IYWContact contact =  imKit.getIMCore().getContactManager().getWXIMContact(contactUserId);
                if(contact != null) {
                    setContactHead(mOwnerHeadView,contact);
                }else{
                    setDefaultHead(mOwnerHeadView);
                }
            }
        }else {
            setDefaultHead(mOwnerHeadView);
        }
    }

    private void setDefaultHead(RoundedImageView mOwnerHeadView){

        UserDataUtil.getInstance().imageAvatarToRoundView(defaultAvatarUrl, mOwnerHeadView);

    }

    private void setContactHead(RoundedImageView mOwnerHeadView, IYWContact contactProfileInfo) {
        if(contactProfileInfo == null){
            setDefaultHead(mOwnerHeadView);
        }else{
            String avatarPath = contactProfileInfo.getAvatarPath();
            // A contact without an avatar path also gets the default image, so the view is never
            // left without an image request.
            if (TextUtils.isEmpty(avatarPath)){
               setDefaultHead(mOwnerHeadView);
            }else{
                UserDataUtil.getInstance().imageAvatarToRoundView(avatarPath,mOwnerHeadView);
            }

        }
    }
}
