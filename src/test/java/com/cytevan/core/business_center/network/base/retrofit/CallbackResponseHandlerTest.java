/*
 * Sends two user lookups through UserApi, sharing one CallbackResponseHandler, to the backend of
 * BackendTestApp, and checks which callback each reply envelope reaches. Results are collected in
 * arrival order. Each lookup is awaited with idleUntil before the next one starts, so entry 0
 * belongs to user 1002 and entry 1 to user 99999.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class CallbackResponseHandlerTest {

    /** GET users/{id}.json: a success envelope reaches onJsonDataSuccess as a UserModel, an error_code one reaches onError. */
    @Test
    public void envelopesReachTheCallbacks() {
        final List<String> results = new ArrayList<>();
        // The class token gives the handler the type, UserModel, that it reads the data into.
        CallbackResponseHandler<UserModel> handler = new CallbackResponseHandler<UserModel>(UserModel.class) {
            @Override
            public void onJsonDataSuccess(UserModel user) {
                results.add(user.getNickname());
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                results.add(errorCode + " " + msg);
                return true;
            }
        };
        UserApi.getOtherUsers(RuntimeEnvironment.getApplication(), "1002", handler);
        // Waiting here, before the second lookup, keeps the order of the results fixed.
        BackendTestApp.idleUntil(() -> results.size() == 1);
        UserApi.getOtherUsers(RuntimeEnvironment.getApplication(), "99999", handler);
        BackendTestApp.idleUntil(() -> results.size() == 2);
        assertEquals("甲艺老师", results.get(0));
        // The error path passes the envelope's error code and message as they came, here 20101 and
        // its text.
        assertEquals("20101 用户不存在", results.get(1));
    }
}
