/*
 * Backs a screen that lists recommended expert users with check boxes and follows the checked ones
 * in one request. loadUsers fills the shared users list from UserApi and tells the view to redraw.
 * selectUser, selectAllUser and removeAllUser change each UserModel's is_friend flag in place.
 * recommendUser then posts the uids of every flagged user. The view reads the same list instance
 * through getUsers, so flag changes show up there without copying.
 */
package com.cytevan.core.business_center.presenters;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserRecommendPresenter extends BasePresenterImpl<UserRecommendProtocol.View> implements UserRecommendProtocol.Presenter {
    /**
     * One instance for the presenter's life: loadUsers clears and refills it rather than replacing
     * it, so anyone holding the reference from getUsers sees the new rows.
     */
    private List<UserModel> users =new ArrayList<>();
    public UserRecommendPresenter(@NonNull UserRecommendProtocol.View view) {
        super(view);
    }

    @Override
    public void loadUsers() {
        RxRetrofit.Builder.newBuilder(context).build().load(UserApi.getExpertUsers()).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                // RxSubscriber is untyped, so the payload is cast to the list type the
                // expert-users call is expected to deliver.
                List<UserModel> data = (List<UserModel>) o;
                users.clear();
                users.addAll(data);
                view.onLoadUsersComplete();
            }
        });
    }

    @Override
    public List<UserModel> getUsers() {
        return users;
    }

    @Override
    public void selectUser(int position ,boolean isChecked)
    {
        // Positions at or past the end of the list are ignored.
        if(position < users.size())
        {
            users.get(position).setIs_friend(isChecked);

            // Counts checked rows so the view's select-all box follows the list. With 3 users and
            // 2 checked, i is 2, not 3, so the box is cleared; checking the third makes it true.
            int i = 0;
            for(UserModel user : users){
                if(user.is_friend())
                {
                    i++;
                }
            }
            if(i == users.size())
                view.onChangeCheckBoxStatus(true);
            else
                view.onChangeCheckBoxStatus(false);


        }
    }

    //选择全部上面
    @Override
    public void selectAllUser(){
        // Only the flags change here; unlike selectUser, the view is not told, so the caller
        // refreshes its own check boxes.
        for (UserModel user : users) {
            user.setIs_friend(true);
        }
    }

    //取消全选
    @Override
    public void removeAllUser(){
        for (UserModel user : users) {
            user.setIs_friend(false);
        }
    }

    @Override
    public void recommendUser() {
        // Runs synchronously on the calling thread, since no scheduler is applied: checked users
        // are filtered, reduced to uids and gathered into one list.
        Observable.from(users)
                .filter(new Func1<UserModel, Boolean>() {
                    @Override
                    public Boolean call(UserModel userModel) {
                        return userModel.is_friend();
                    }
                }).map(new Func1<UserModel, String>() {
            @Override
            public String call(UserModel userModel) {
                return userModel.getUid();
            }
        }).toList().subscribe(new Action1<List<String>>() {
            @Override
            public void call(final List<String> recommendUserUidArray) {
                // Nothing checked counts as success, and no request is sent.
                if (recommendUserUidArray.isEmpty()) {
                    view.onRecommendSuccess();
                }else{
                    UserApi.postAllReocmmendFollowers(
                            context,
                            recommendUserUidArray,
                            new SimpleCallbackResponseHandler() {

                                @Override
                                public void onJsonDataSuccess(JsonElement dataJsonElement) {
                                    // On success the cached user's friend count grows by the
                                    // number of uids posted, so 4 plus 3 sent gives 7, without a
                                    // refetch.
                                    UserDataUtil.getInstance().getUserData().setFriend_count(
                                            UserDataUtil.getInstance().getUserData().getFriend_count() + recommendUserUidArray.size());

                                    view.onRecommendSuccess();
                                }

                                @Override
                                public boolean onError(int code, String message) {
                                    view.onRecommendFail();
                                    // The view is told first, then the base handler still gets the
                                    // error and decides the return value.
                                    return super.onError(code, message);
                                }
                            });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.onRecommendFail();
            }
        });
    }
}
