package com.cytevan.job.model.repository.datasource;

import com.cytevan.core.business_center.models.UserModel;

/**
 * Login state of the current user.
 */
public interface UserDataSource {

    boolean getLoginStatus();

    UserModel getLoginUser();
}
