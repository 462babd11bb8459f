/*
 * Full-screen dimmed popup that lists share targets in a three-column grid. Every constructor
 * inflates the same layout and fills data with five default targets, built with the onlyImageShare
 * flag and an optional auth listener. It then sets up the window and the cancel button.
 * setShareMedias and addShareMedias can replace or extend that list before show, which builds a
 * fresh adapter over data, sizes the grid by item count and shows the popup centred over the
 * activity content; tapping an item closes the popup and calls that item's onClick. The show
 * overloads that take a ShareEntityModel first push it, and optionally a tracker builder, into
 * every item, while initTip and dissmissTip drive a hint whose shown state is kept in shared
 * preferences.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.adapters.SharePopAdapter;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.widgets.popup.shares.CircleShare;
import com.cytevan.core.business_center.widgets.popup.shares.QQShare;
import com.cytevan.core.business_center.widgets.popup.shares.QZoneShare;
import com.cytevan.core.business_center.widgets.popup.shares.SinaShare;
import com.cytevan.core.business_center.widgets.popup.shares.WeChatShare;
import com.cytevan.core.business_center.widgets.popup.shares.base.Shareable;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.widgets.TipScreenPopoverView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 *分享的pop
 */
public class SharePopupWindow extends PopupWindow {
    Activity mActivity;
    View mMenuView;
    TextView tvCancel;
    RecyclerView recyclerView;
    /**
     * Order here is grid order: the adapter position reported on click indexes straight into this
     * list.
     */
    List<Shareable> data  = new ArrayList<>();
    SharePopAdapter sharePopAdapter;
    /**
     * Read only by initShareData, when the default targets are constructed.
     */
    boolean onlyImageShare = false;

    public SharePopupWindow(Activity activity) {
        super(activity);
        this.mActivity=activity;
        onlyImageShare = false;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_share_popup, null);
        tvCancel = (TextView) mMenuView.findViewById(R.id.tv_sharepop_cancel);
        recyclerView = (RecyclerView) mMenuView.findViewById(R.id.rv_sharepop_share);

        // Must follow the RecyclerView lookup, since initShareData sets its layout manager; this
        // constructor passes no auth listener.
        initShareData(null);
        initPopup();
        initListener();
    }

    public SharePopupWindow(Activity activity,boolean onlyImageShare) {
        super(activity);
        this.mActivity=activity;
        this.onlyImageShare = onlyImageShare;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_share_popup, null);
        tvCancel = (TextView) mMenuView.findViewById(R.id.tv_sharepop_cancel);
        recyclerView = (RecyclerView) mMenuView.findViewById(R.id.rv_sharepop_share);

        initShareData(null);
        initPopup();
        initListener();
    }

    public SharePopupWindow(Activity activity,boolean onlyImageShare, ShareUtil.OnShareAuthListener onShareAuthListener) {
        super(activity);
        this.mActivity=activity;
        this.onlyImageShare = onlyImageShare;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_share_popup, null);
        tvCancel = (TextView) mMenuView.findViewById(R.id.tv_sharepop_cancel);
        recyclerView = (RecyclerView) mMenuView.findViewById(R.id.rv_sharepop_share);

        initShareData(onShareAuthListener);
        initPopup();
        initListener();
    }


    /**
     * Drops the default targets too; show reads data when it builds its adapter, so call this
     * before show.
     */
    public void setShareMedias(Shareable... medias) {
        data.clear();
        addShareMedias(medias);
    }

    public void addShareMedias(Shareable... medias) {
        // An empty argument list adds nothing; entries are appended in order after whatever data
        // already holds.
        for(int i=0;i<medias.length;i++){
            data.add(medias[i]);
        }
    }

    private void initShareData(ShareUtil.OnShareAuthListener onShareAuthListener) {
        data.clear();
        data.add(new WeChatShare(mActivity,onlyImageShare,onShareAuthListener));
        data.add(new CircleShare(mActivity,onlyImageShare,onShareAuthListener));
        data.add(new SinaShare(mActivity,onlyImageShare,onShareAuthListener));
        data.add(new QQShare(mActivity,onlyImageShare,onShareAuthListener));
        data.add(new QZoneShare(mActivity,onlyImageShare,onShareAuthListener));
        // Three cells per row, matching the 3 and 6 item thresholds that size the grid in show.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
    }

    /**
     * Preference key for whether the hint may still show; a missing value counts as true, and
     * dissmissTip stores false.
     */
    static final String SHARETIPKEY = "SHARETIPKEY";



    TipScreenPopoverView tipScreenPopoverView;
    void initTip(){
        if (XSharePreferencesUtil.getBoolean(SHARETIPKEY,true)) {
            final TextView tv_sharepop_tip = (TextView) mMenuView.findViewById(R.id.tv_sharepop_tip);
            // Left margin is 30dp plus a sixth of the screen width minus 60dp. Example at 3x
            // density on a 1080px screen: 90 + (1080 - 180) / 6 = 240px, the centre of the first
            // of three equal columns spanning the screen minus 30dp on each side.
            int left = XResourcesUtil.getDimensionPixelSize(R.dimen.dp30) + (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp60)) / 6;
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) tv_sharepop_tip.getLayoutParams();
            rl.setMargins(left, 0, 0, 0);
            // Created once and reused on later calls.
            if(tipScreenPopoverView==null){
                tipScreenPopoverView=new TipScreenPopoverView(mActivity,R.drawable.share_tip,new Point(XResourcesUtil.getDimensionPixelSize(R.dimen.dp135),XResourcesUtil.getDimensionPixelSize(R.dimen.dp30)),false);
            }
            // Posted so the popover is placed from the label's frame after the new margin has been
            // laid out.
            tv_sharepop_tip.post(new Runnable() {
                @Override
                public void run() {
                    tipScreenPopoverView.setMargin(0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp20));
                    tipScreenPopoverView.showPopoverFromRectInViewGroup((ViewGroup) mMenuView.findViewById(R.id.rl_sharepop_content),  TipScreenPopoverView.getFrameForView(tv_sharepop_tip),2);
                }
            });
        }
    }

    void dissmissTip(){
        // Does nothing if the hint was never created; otherwise closes it and stores false so
        // initTip will not show it again.
        if (tipScreenPopoverView != null) {
            tipScreenPopoverView.dismissPopover();
            XSharePreferencesUtil.put(SHARETIPKEY, false);
        }
    }



    public void show(){

        // A new adapter on every call, so changes made to data since construction are picked up.
        sharePopAdapter = new SharePopAdapter(mActivity,data);

        // Height by item count: 1 to 3 items get dp95 (one row), 4 to 6 get dp190, and 7 or more
        // get dp282. The five defaults give dp190, and an empty list gets dp95.
        if(data.size()<4){
            recyclerView.getLayoutParams().height= (int) XResourcesUtil.getDimension(R.dimen.dp95);
        }else if(data.size()<7){
            recyclerView.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp190);
        }else{
            recyclerView.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp282);
        }

        recyclerView.setAdapter(sharePopAdapter);
        sharePopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup closes before the target's action runs.
                dismiss();
                if(position<data.size()){
                    Shareable item = data.get(position);
                    if(item !=null){
                        item.onClick();
                    }
                }
                // Tapping the first cell also closes the hint and records it as seen, whatever
                // target sits there.
                if(position == 0){
                    dissmissTip();
                }
            }
        });

        sharePopAdapter.notifyDataSetChanged();

        View rootview = mActivity.getWindow().findViewById(android.R.id.content);

        // This class extends PopupWindow, so the VdsAgent.showAtLocation branch is the one taken.
        if(!(this instanceof PopupWindow)){
            showAtLocation(rootview, Gravity.CENTER, 0, 0);
        }else {
            VdsAgent.showAtLocation((PopupWindow)this,rootview, Gravity.CENTER, 0, 0);
        }
    }

    public void show(ShareEntityModel model){
        // A null model shows nothing.
        if(model == null){
            return;
        }
        for (Shareable item : data){
            item.setShareModel(model);
        }
        // This object is never a Dialog, so show() is the call made.
        if(!((Object) this instanceof Dialog)){
            show();
        }else {
            VdsAgent.showDialog((Dialog) (Object) this);
        }
    }


    public void show(ShareEntityModel model,UserTrackerModel.Builder userTrackerBuilder){
        // Returns only when both are null; if just one is null, that null is still handed to every
        // item.
        if(model == null && userTrackerBuilder == null){
            return;
        }
        for (Shareable item : data){
            item.setShareModel(model);
            item.setUserTrackerBuilder(userTrackerBuilder);
        }
        if(!((Object) this instanceof Dialog)){
            show();
        }else {
            VdsAgent.showDialog((Dialog) (Object) this);
        }
    }


    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopup() {
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside do not close it, leaving the cancel button or an item tap to do so;
        // being focusable, the popup also takes key input.
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);


        // Same half-transparent black dim as the other full-screen popups, covering the whole
        // match_parent window.
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards a result the host activity receives, together with that activity, to
        // ShareUtil's shared instance.
        ShareUtil.getInstance().onActivityResult(mActivity,requestCode, resultCode, data);
    }
}
