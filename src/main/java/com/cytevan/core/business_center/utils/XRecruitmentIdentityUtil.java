/*
 * Reads and writes the recruitment identity and the identity-switch permission kept on the cached
 * user data in UserDataUtil; only the identity read checks login state, returning 0 when logged
 * out.
 */
package com.cytevan.core.business_center.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class XRecruitmentIdentityUtil {
    /**
     * Source-only marker with no listed values; it documents the int result of
     * getRecruitmentIdentity and is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IdentityState {
    }

    @XRecruitmentIdentityUtil.IdentityState
    public static int getRecruitmentIdentity(){
        int identityState = 0;
        if (UserDataUtil.getInstance().getLoginStatus()){
            // only identities 1 and 2 are passed through, anything else counts as 0
            switch (UserDataUtil.getInstance().getUserData().getRecruitment_related().getIdentity()){
                case 1:
                    identityState = 1;
                    break;
                case 2:
                    identityState = 2;
                    break;
            }
        }
        return identityState;
    }

    /**
     * Stores the identity as given, without the filtering that the read applies.
     */
    public static void updateRecruitIdentity(int identity){
        UserDataUtil.getInstance().getUserData().getRecruitment_related().setIdentity(identity);
    }

    public static void updateChangeIdentityAllow(boolean canChange){
        UserDataUtil.getInstance().getUserData().getRecruitment_related().setCan_change_identity(canChange);
    }

    public static boolean canSwitchIdentity(){
        return UserDataUtil.getInstance().getUserData().getRecruitment_related().isCan_change_identity();
    }
}
