/*
 * Shows a full-screen, dimmed popup card for a live host, with avatar, nickname, a line of watched
 * and follower counts, and a follow button. The constructor inflates the layout, binds the views
 * through the generated binding class and sets the window up in initPopup. show(hostModel) stores
 * the host, fills the views, slides the card in and centres the window over the activity content.
 * The submit button passes through a login check and then posts a follow; the response updates the
 * stored host in place and goes to the optional listener. dismiss plays a slide-out animation and
 * closes the window only when it ends.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

public class LiveHostPopupWindow extends PopupWindow {
    Activity activity;
    View mMenuView;
    @BindView(R.id.riv_livehostpopup_avatar)
    RoundedImageView rivLivehostpopupAvatar;
    @BindView(R.id.fl_livehostpopup_main)
    FrameLayout frameLayout;
    @BindView(R.id.tv_livehostpopup_name)
    TextView tvLivehostpopupName;
    @BindView(R.id.tv_livehostpopup_des)
    TextView tvLivehostpopupDes;
    @BindView(R.id.tv_livehostpopup_submit)
    TextView tvLivehostpopupSubmit;
    public LiveHostPopupWindow(Activity context) {
        super(context);
        activity = context;
        mMenuView = View.inflate(context, R.layout.alert_livehost_popup, null);

        // Binding has to happen before show runs, because show dereferences frameLayout and the
        // text and avatar fields without checking them.
        ButterKnife.bind(this, mMenuView);

        initPopup();
    }
    @OnClick(R.id.tv_livehostpopup_submit)
    void submit(){
        // The follow only starts once the login check calls LoginSuccess, and it is skipped while
        // hostModel is null, which is the case until show is called with a non-null host.
        UserDataUtil.getInstance().onLoginIsSuccessClick(activity, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                if(null != hostModel){
                    toFollow(hostModel.getUid());
                    // The window closes straight after the request is sent; the response arrives
                    // later, and its callback relies only on hostModel, not on the views.
                    dismiss();
                }
            }
        });
    }
    /**
     * This one method handles taps on the outer dim layer and also replaces PopupWindow.dismiss
     * for callers of this object. If frameLayout is null, for example after unbinding, no
     * animation starts and the window stays open.
     */
    @OnClick(R.id.fl_livehostpopup_outside)
    @Override
    public void dismiss() {
        if(null != frameLayout) {
            Animation animationOut = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out);
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The qualified super call is needed because a plain dismiss() would re-enter
                    // this override and start the slide-out again instead of closing.
                    LiveHostPopupWindow.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            frameLayout.startAnimation(animationOut);
        }
    }
    /**
     * Set by show and read by submit and both follow callbacks; the callbacks change this object
     * in place, so a caller holding the same HostModel sees the new friend flag and follower
     * count.
     */
    HostModel hostModel;
    private void unFollow(String uid){
        // Removes the follow and applies the returned UserModel in the same way as toFollow.
        UserApi.deleteUserFriends(activity, uid, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object handledJsonData) {
                UserModel userModel = (UserModel) handledJsonData;
                if(null != hostModel){
                    hostModel.setIs_friend(userModel.is_friend());
                    hostModel.setFollower_count(userModel.getFollower_count());
                    if(null != onFollowCompleteListener)
                        onFollowCompleteListener.complete(userModel);
                }
            }
        });
    }
    private void toFollow(String uid){
        // The handler is given UserModel.class, so the success payload is cast to UserModel; the
        // listener fires only if hostModel is still non-null.
        UserApi.postUserFollowers(activity, uid, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object handledJsonData) {
                UserModel userModel = (UserModel) handledJsonData;
                if(null != hostModel){
                    hostModel.setIs_friend(userModel.is_friend());
                    hostModel.setFollower_count(userModel.getFollower_count());
                    if(null != onFollowCompleteListener)
                        onFollowCompleteListener.complete(userModel);
                }
            }
        });
    }
    public void show(HostModel hostModel){
        if(null != hostModel){
            this.hostModel = hostModel;
            // The avatar URL is read through a chain of getters with no null checks, so the host
            // must carry a complete avatar.
            UserDataUtil.getInstance().imageAvatarToRoundView(hostModel.getAvatar().getM().getUrl(),rivLivehostpopupAvatar,hostModel.getVerified_type(), UserDataUtil.AvatarSize.normal);
            tvLivehostpopupName.setText(hostModel.getNickname());
            // For example, watched 120 and followers 35 give "120人看过   35粉丝".
            tvLivehostpopupDes.setText(hostModel.getWatched_count()+"人看过   "+hostModel.getFollower_count()+"粉丝");
            Animation animationIn = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in);
            frameLayout.startAnimation(animationIn);
            // The activity's content view is the anchor; with MATCH_PARENT size and CENTER
            // gravity, the window covers it.
            View parent = activity.getWindow().findViewById(android.R.id.content);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
    OnFollowCompleteListener onFollowCompleteListener;
    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public LiveHostPopupWindow setOnFollowCompleteListener(OnFollowCompleteListener onFollowCompleteListener){
        this.onFollowCompleteListener = onFollowCompleteListener;
        return this;
    }

    private void initPopup(){
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= 3) {
            // Outside touches do not close the window, so taps on the outer layer go through the
            // dismiss click binding instead.
            setOutsideTouchable(false);
        }
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        // 0x7f alpha is about half-opaque black, giving the dimmed backdrop.
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }
    public interface OnFollowCompleteListener{
        void complete(UserModel userModel);
    }
}
