/*
 * Runs the host side of a live room: it keeps the screen on, reads the room ID from the intent,
 * stacks header, footer, IM and room-header overlays in the main frame, and asks the server to
 * enter the room and list its goods. When the room reply carries a push URL, initTXVideo starts
 * streaming to it; otherwise the activity finishes. Overlay callbacks switch the camera, open the
 * goods popup, share, and update the viewer count and gift display. Back or the header's cancel
 * action asks for confirmation, then tells the server to exit and finishes with RESULT_OK.
 */
package com.cytevan.community.activitys.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.obrania.LivePusherView;
import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.view.LiveHeadView;
import com.cytevan.community.view.LiveImView;
import com.cytevan.community.view.LiveRoomFooterView;
import com.cytevan.community.view.LiveRoomHeadView;
import com.cytevan.community.view.popupwindows.LiveGoodsPopupWindow;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.LiveActionEnum;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.List;

public class LiveHostActivity extends BusinessBaseActivity {
    @BindView(R2.id.txv_livehost_video)
    LivePusherView livePusherView;
    LiveImView liveImView;
    LiveHeadView liveHeadView;
    LiveRoomFooterView liveRoomFootView;
    LiveRoomHeadView liveRoomHeadView;
    @BindView(R2.id.ly_livehost_main)
    FrameLayout lyMain;

    /**
     * Read from the "liveRoomID" intent extra; used for entering, listing goods and exiting.
     */
    String roomID;

    LiveGoodsPopupWindow mLiveGoodsPopupWindow;

    /**
     * Null until the room reply arrives, so sharing does nothing before then.
     */
    ShareEntityModel shareEntityModel;

    public static void goActivity(Activity activity, String liveRoomID){
        goActivity(activity,liveRoomID,-1000);
    }

    /**
     * The room ID travels as the "liveRoomID" extra, which initAllData reads back.
     */
    public static void goActivity(Activity activity, String liveRoomID, int requestCode){
        Intent intent=new Intent(activity,LiveHostActivity.class);
        intent.putExtra("liveRoomID",liveRoomID);
        startGoActivity(activity,intent,requestCode);
    }

    @Override public int onCreateViewLayoutId() {
        return R.layout.livehost_main;
    }

    @Override public void findViewByIds() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the keep-screen-on flag is already on the window while the
        // base class builds the content and during the whole stream.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override public boolean setWindowSystemBar() {
        // Translucent status is only requested on API 21 and above; the returned false is handed
        // back to the base class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return false;
    }

    /**
     * Creates every object that initListener dereferences without null checks, so this must run
     * before initListener.
     */
    @Override public void initAllData() {
        roomID=getIntent().getStringExtra("liveRoomID");
        liveImView=new LiveImView(mContext);
        liveHeadView=new LiveHeadView(mContext);
        liveRoomFootView=new LiveRoomFooterView(mContext);
        liveRoomFootView.setShowActionView(0, LiveActionEnum.camera);
        liveRoomHeadView=new LiveRoomHeadView(mActivity);

        lyMain.addView(liveHeadView.getView());
        // The footer is added between the head view and room-header view, so later additions draw
        // above earlier ones.
        lyMain.addView(liveRoomFootView.getLiveImView());
        lyMain.addView(liveRoomHeadView.getView());
        // The IM view is only added when it produced a view; its listener is still set in
        // initListener either way.
        if(liveImView.getLiveImView()!=null) lyMain.addView(liveImView.getLiveImView());
        getRoom(roomID);
        mLiveGoodsPopupWindow=new LiveGoodsPopupWindow(mContext,getIntent().getStringExtra("liveRoomID"));
        getRoomGoods(roomID);
        // Moves the overlay frame above its siblings, including the pusher view, so the controls
        // stay on top of the video.
        lyMain.bringToFront();
    }

    /**
     * A room without a push URL means the current user may not stream: a toast says so and the
     * activity closes before any push starts.
     */
    void initTXVideo(LiveRoomModel httpLiveRoomModel){
        if(httpLiveRoomModel!=null) {
            if(httpLiveRoomModel.getChannel().push_url==null){
                XToastUtil.showToast("哎呀呀～，你不是主播！");
                finish();
                return;
            }
            liveImView.setTribeId(httpLiveRoomModel.getTribe().getTribe_id());
            shareEntityModel=httpLiveRoomModel.getSns_share_entity();
            livePusherView.setVisibility(View.VISIBLE);
            // Makes the pusher visible and starts streaming to the URL the server returned.
            livePusherView.startPush(httpLiveRoomModel.getChannel().getPush_url());
            if(liveHeadView!=null) {
                liveHeadView.setData(httpLiveRoomModel.getHost());
                liveHeadView.setWatchingCount(httpLiveRoomModel.getWatching_count());
            }
        }
    }

    void getRoom(String roomID){
        // The dialog is dismissed in onHttpComplete, whether the request succeeded or not.
        showProgressDialogMessage("加载中");

        LiveApi.postEnterRoom(mActivity, roomID, new CallbackResponseHandler(LiveRoomModel.class) {
            @Override public void onJsonDataSuccess(Object data) {
                // The handler was built with LiveRoomModel.class, so the success payload is cast
                // to that type.
                handleRoomModel((LiveRoomModel) data);
            }

            @Override public void onHttpComplete() {
                super.onHttpComplete();
                dismissProgressDialog();
            }

            public void handleRoomModel(LiveRoomModel httpLiveRoomModel){
                if(httpLiveRoomModel!=null) {
                    initTXVideo(httpLiveRoomModel);
                }
            }
        });
    }

    /**
     * Wires overlay callbacks; the footer, room-header, IM view and goods popup must already exist
     * from initAllData.
     */
    @Override public void initListener() {
        liveImView.setIMActionListener(new LiveImView.IMActionListener() {
            @Override public void endLive(int errorCode) {
            }

            @Override public void watchingCount(int count) {
                // liveHeadView is nulled in onDestroy, so a late count update is ignored after
                // teardown.
                if(liveHeadView!=null) liveHeadView.setWatchingCount(count);
            }

            @Override public void showGift(String giftName, String senderName) {
                if(liveRoomHeadView!=null) liveRoomHeadView.showGift(giftName,senderName);
            }
        });

        liveRoomFootView.setActionListener(new LiveRoomFooterView.ActionListener() {
            @Override public void praise() {

            }

            @Override public void changeCamera() {
                if(livePusherView!=null) livePusherView.switchCamera();
            }

            @Override public void showGoods() {
                // Shows the popup immediately with whatever data it holds, then refreshes the
                // goods list from the server.
                if(mLiveGoodsPopupWindow!=null) mLiveGoodsPopupWindow.showAtLocation(lyMain, Gravity.CENTER,0,0);
                getRoomGoods(roomID);
            }

            @Override public void share() {
                if(shareEntityModel!=null) ShareUtil.getInstance().openShareWindow(mActivity, shareEntityModel);
            }
        });
        liveRoomHeadView.setOnLiveHeadActionListener(new LiveRoomHeadView.OnLiveHeadActionListener() {
            @Override public void cancel() {
                exitRoomDialog();
            }
        });
        mLiveGoodsPopupWindow.setOnAddToCartCompleteListener(new LiveGoodsPopupWindow.OnAddToCartCompleteListener() {
            @Override public void onComplete() {
                // Tells the room over IM that the host's viewers see an add-to-cart event, using
                // the ADD_TO_CART message type.
                liveImView.sendMessage("偷偷加入购物车",CustomLiveMessageBody.ADD_TO_CART);
            }

            @Override public void toActivity(String registerSuccessAddress) {

            }
        });
    }
    void getRoomGoods(String roomID){
        LiveApi.getLiveRoomsGoods(mActivity, roomID, new CallbackResponseHandler(GoodsReferenceModel.class) {
            @Override public void onJsonDataSuccess(Object data) {
                handleGoodsList((List<GoodsReferenceModel>) data);
            }

            // When the server reports no goods, the footer count is reset to 0 and the popup is
            // cleared.
            @Override public void onJsonDataNoFound(int error_type, String error_msg) {
                super.onJsonDataNoFound(error_type, error_msg);
                liveRoomFootView.setGoodsCount(0);
                mLiveGoodsPopupWindow.setData(null);
            }

            @Override public void onHttpComplete() {
                super.onHttpComplete();
            }

            @Override public boolean onError(int statusCode, String error) {
                return super.onError(statusCode, error);
            }
            public void handleGoodsList(List<GoodsReferenceModel> list){
                // A null or empty list leaves the previous count and popup data unchanged; only a
                // non-empty list updates both.
                if(list!=null&&list.size()!=0){
                    liveRoomFootView.setGoodsCount(list.size());
                    mLiveGoodsPopupWindow.setData(list);
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share utility can receive results from the share window it opened.
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // The pusher resumes here but pauses only in onStop, so streaming continues while the
        // activity is paused but still visible.
        if(livePusherView!=null) livePusherView.onResume();
    }

    @Override protected void onStop() {
        super.onStop();
        if(livePusherView!=null) livePusherView.onPause();

    }

    /**
     * Releases the pusher, IM view and head view, then nulls the two overlay references so
     * callbacks that check for null skip them.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if(livePusherView!=null) livePusherView.onDestroy();

        if(liveImView!=null) liveImView.destroy();
        liveImView=null;
        if(liveHeadView!=null) liveHeadView.destroy();
        liveHeadView=null;
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the end-live confirmation, so the activity never closes
        // without it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitRoomDialog();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    /**
     * The dismiss button has no callback; only the confirming button calls exitRoom.
     */
    private void exitRoomDialog(){
        XAlertDialogUtil.myAlertDialog(mContext,
                "确定结束直播？", "结束后无法再进入",
                "返回", null, "结束直播", new XAlertDialogUtil.Callback() {
                    @Override public void getCallback() {
                        exitRoom();
                    }
                });
    }

    private void exitRoom(){
        // With an empty room ID nothing is sent and the activity stays open.
        if(!XTextUtil.isEmpty(roomID)) {
            showProgressDialogLoading();
            LiveApi.postExit(mContext, roomID, new SimpleCallbackResponseHandler() {
                @Override public void onHttpComplete() {
                    super.onHttpComplete();
                    dismissProgressDialog();
                }

                @Override public void onJsonDataSuccess(Object data) {
                    handleExitResult((JsonElement) data);
                }

                public void handleExitResult(JsonElement data) {
                    // RESULT_OK lets a caller that started this with a request code see that the
                    // live ended.
                    setResult(RESULT_OK);
                    finish();
                    dismissProgressDialog();
                }
            });
        }
    }
}
