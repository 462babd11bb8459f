/*
 * Builds the header overlay of a live room from an inflated layout. showGift stores a gift id and
 * caption, then runs the entry animation: the gift box pops in, and light and star views start
 * blinking endlessly. The looping animators are kept in loopAnimators, so each new showGift and
 * destroy cancel the earlier set first. Tapping the gift box fades out the red-package area and
 * opens a GiftPopupWindow for the stored id. Tapping the cancel icon is passed to the registered
 * OnLiveHeadActionListener. showGift needs rootView, which destroy clears.
 */
package com.cytevan.community.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.view.popupwindows.GiftPopupWindow;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.ViewHolder;

public class LiveRoomHeadView implements Animator.AnimatorListener ,View.OnClickListener{

    RelativeLayout redPackageLayout;
    ImageView redPackageLight;
    ImageView cancelIcon;
    RelativeLayout giftLayout;

    View rootView;
    Activity activity;
    String giftId;
    OnLiveHeadActionListener actionListener;
    /**
     * Holds every infinite alpha animator started by startAlphaAnimation; they never end on their
     * own, so they must be cancelled through cancelLoopAnimators.
     */
    List<Animator> loopAnimators = new ArrayList<Animator>();

    public LiveRoomHeadView(Activity activity){
        this.activity = activity;
        this.rootView = View.inflate(activity, R.layout.live_head_close,null);
        cancelIcon = (ImageView)rootView.findViewById(R.id.iv_livehead_cancel);
        redPackageLayout = (RelativeLayout)rootView.findViewById(R.id.rl_liveroom_redpackage);
        redPackageLight = (ImageView)rootView.findViewById(R.id.iv_liveroom_redpackagelight);
        giftLayout = (RelativeLayout)rootView.findViewById(R.id.rl_liveroom_gift);

        cancelIcon.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
    }

    void startAnimation(){
        // Cancelling first keeps repeated showGift calls from stacking a second set of infinite
        // animators on the same views.
        cancelLoopAnimators();
        redPackageLayout.setVisibility(View.VISIBLE );
        // hideRedPackage leaves the layout at alpha 0, so a later show must restore full opacity
        // or the layout would be visible but transparent.
        if (redPackageLayout.getAlpha() == 0){
            redPackageLayout.setAlpha(1.0f);
        }

        //礼物宝盒动画
        ObjectAnimator giftLayoutAnimatorX =  ObjectAnimator.ofFloat(giftLayout, "scaleX", 0.0f,1.1f,1.0f); //scale动画
        ObjectAnimator giftLayoutAnimatorY =  ObjectAnimator.ofFloat(giftLayout, "scaleY",0.0f, 1.1f, 1.0f);

        //灯动画
        ObjectAnimator lightAnimator = ObjectAnimator.ofFloat(redPackageLight,"alpha",0.2f,1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(giftLayoutAnimatorX,giftLayoutAnimatorY,lightAnimator);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(500);
        animatorSet.start();

        //灯光闪烁
        startAlphaAnimation(redPackageLight,0.5f,1.0f,1000);

        //灯泡动画
        startAlphaAnimation(ViewHolder.get(rootView,R.id.iv_liveroom_star1),0f,1.0f,700);
        startAlphaAnimation(ViewHolder.get(rootView,R.id.iv_liveroom_star2),0f,1.0f,900);
        // Stars 3 and 4 run 1 to 0 while the others run 0 to 1, and durations range from 600 to
        // 900 ms, so the stars blink out of step.
        startAlphaAnimation(ViewHolder.get(rootView,R.id.iv_liveroom_star3),1.0f,0.0f,700);
        startAlphaAnimation(ViewHolder.get(rootView,R.id.iv_liveroom_star4),1.0f,0.0f,800);
        startAlphaAnimation(ViewHolder.get(rootView,R.id.iv_liveroom_star5),0.0f,1.0f,600);

    }

    /**
     * Fades view from form to to and back forever: with REVERSE, 0.5 to 1.0 over 1000 ms is
     * followed by 1.0 to 0.5 over another 1000 ms. Each animator is recorded so it can be
     * cancelled later.
     */
    void startAlphaAnimation(View view, float form, float to ,long duration){
        ObjectAnimator animator =  ObjectAnimator.ofFloat(view,"alpha", form,to);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        loopAnimators.add(animator);
        animator.start();
    }


    /**
     * Fades the red-package layout from opaque to transparent in 200 ms, then sets it GONE in the
     * end callback so it stops taking space and touches; startAnimation undoes both.
     */
    void hideRedPackage(){
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(redPackageLayout,"alpha",1.0f, 0).setDuration(200);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (redPackageLayout != null) {
                    redPackageLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        hideAnimator.start();
    }

    public View getView() {
        return rootView;
    }

    public void destroy() {
        cancelLoopAnimators();
        rootView = null;
    }

    private void cancelLoopAnimators() {
        for (Animator animator : loopAnimators) {
            animator.cancel();
        }
        // Clearing after cancelling stops the list from growing across shows and avoids cancelling
        // the same animators again.
        loopAnimators.clear();
    }

    public void showGift(String giftId, String name){
        this.giftId = giftId;
        TextView giftName = (TextView)rootView.findViewById(R.id.tv_liveroom_redpackagetip);
        // Concatenating with an empty string makes a null name show as the text null.
        giftName.setText("" + name);
        startAnimation();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Restarts whatever animator it is attached to as soon as that animator ends, making it loop.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    GiftPopupWindow giftPopupWindow;
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The cancel tap does nothing unless a listener was set through
        // setOnLiveHeadActionListener.
        if ( id == R.id.iv_livehead_cancel) {
            if(actionListener != null){
                actionListener.cancel();
            }
        }
        else if( id == R.id.rl_liveroom_gift ){
            EventStatisticsUtil.onEvent("clickGiftOnLivePage", null);
            hideRedPackage();
            // A new popup is built on every tap and replaces the field; giftId is whatever the
            // last showGift stored, or null if showGift was never called.
            giftPopupWindow = new GiftPopupWindow(activity);
            giftPopupWindow.show(giftId);
        }
    }

    public void setOnLiveHeadActionListener(OnLiveHeadActionListener actionListener){
        this.actionListener = actionListener;
    }

    public interface OnLiveHeadActionListener{
        void cancel();
    }
}
