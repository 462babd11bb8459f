/*
 * Contract of the recommended-users screen. The presenter loads users, changes their selection one
 * at a time or all at once, and ends with recommendUser. The view hears when loading ends, whether
 * recommending worked, and whether all users are now checked.
 */
package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

/**
 * 推荐关注用户
 */
public interface UserRecommendProtocol {

    interface View extends BaseView {

        void onLoadUsersComplete();

        void onRecommendSuccess();

        void onRecommendFail();

        /**
         * @param checked true when every user is selected
         */
        void onChangeCheckBoxStatus(boolean checked);
    }

    interface Presenter {

        void loadUsers();

        List<UserModel> getUsers();

        void selectUser(int position, boolean isChecked);

        void selectAllUser();

        void removeAllUser();

        void recommendUser();
    }
}
