/*
 * Answers login queries for the job module by delegating to the shared UserDataUtil singleton. The
 * context is only passed to the base class, and neither method makes a network request here.
 */
package com.cytevan.job.model.repository;

import android.content.Context;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.job.model.repository.datasource.UserDataSource;

import javax.inject.Inject;

public class UserRepository extends BaseRepository implements UserDataSource {
    @Inject
    public UserRepository(Context context) {
        super(context);
    }

    @Override
    public boolean getLoginStatus() {
        return UserDataUtil.getInstance().getLoginStatus();
    }

    @Override
    public UserModel getLoginUser() {
        return UserDataUtil.getInstance().getUserData();
    }
}
