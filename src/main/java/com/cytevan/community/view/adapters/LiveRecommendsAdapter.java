/*
 * Shows the live-room recommendation list, which mixes three kinds of rows carried by one combined
 * model: banners, live rooms and a footer. Live-room models are filled in convert.
 * getItemSubViewType gives banner and footer models their own view type ids, onCreateSubViewHolder
 * inflates a layout for each, and onBindSubViewHolder fills them. Click handlers cast the adapter
 * context to Activity for RouteProxy, and the footer casts it to LiveSummaryActivity, so the
 * context must be an Activity, and a LiveSummaryActivity whenever a footer is bound. Clicks on
 * banners and live rooms also record statistics events.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.activitys.live.LiveSummaryActivity;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.CombineLiveRecommendsModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表适配器
 */
public class LiveRecommendsAdapter extends BaseRecyclerAdapter<CombineLiveRecommendsModel> {
    /**
     * View type ids for sub views. They are mapped from the model types BANNER and FOOTER.
     */
    public static final int BANNER_ITEM = 881;
    public static final int LIVE_ROOM_ITEM = 882;
    public static final int FOOTER_ITEM = 883;

    public LiveRecommendsAdapter(Context context, List<CombineLiveRecommendsModel> LiveRooms) {
        super(context, LiveRooms, R.layout.live_rooms_list_item);
    }

    @Override
    public void convert(View view, CombineLiveRecommendsModel item, int position) {
        // Only live-room models are filled here; models of other types are left to
        // onBindSubViewHolder.
        XLogUtil.log().i("convert!");
           // 直播间
           if (item.getType() == CombineLiveRecommendsModel.LIVE_ROOM){
               XLogUtil.log().i("convert before initLiveRoomLayout!");
               initLiveRoomLayout(view, item);
           }
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineLiveRecommendsModel liveRecommendsModel = getItem(position);
        int type = 0;
        // LIVE_ROOM and any unknown type map to 0. onCreateSubViewHolder returns no holder for 0.
        switch (liveRecommendsModel.getType()){
            case CombineLiveRecommendsModel.BANNER:
                type = BANNER_ITEM;
                break;
            case CombineLiveRecommendsModel.FOOTER:
                type = FOOTER_ITEM;
                break;
            default:
                type = 0;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_ITEM){
            // Inflated with the parent but not attached, so the RecyclerView can attach it itself
            // using the parent's layout params.
            return new RecyclerArrayAdapter.MyHolder(
                    getInflater().inflate(R.layout.item_live_recommend_banner,
                            parent, false));
        }else if (viewType == FOOTER_ITEM){
            return new RecyclerArrayAdapter.MyHolder(
                    getInflater().inflate(R.layout.item_live_recommend_footer,
                            parent, false));
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(View itemView, CombineLiveRecommendsModel model, int position) {
        super.onBindSubViewHolder(itemView, model, position);
        switch (model.getType()){
            case CombineLiveRecommendsModel.BANNER:
                initBanners(itemView,model);
                break;
            case CombineLiveRecommendsModel.FOOTER:
                initFooter(itemView, model);
                break;
            default:
                break;
        }
    }

    private void initBanners(View itemView, CombineLiveRecommendsModel model) {
        BannerView bannerView = ViewHolder.get(itemView, R.id.bv_banner);
        // The cast requires getBanners to return an ArrayList; the list is kept final so the click
        // handler below indexes into the same data the banner view was given.
        final ArrayList<BannerModel> bannerList = (ArrayList<BannerModel>) model.getBanners();
        bannerView.updateData(bannerList);
        bannerView.setPointSelectedColor(XResourcesUtil.getColor(R.color.main_color));
        bannerView.setPointNormalColor(XResourcesUtil.getColor(R.color.white_50));
        bannerView.setBackgroundColor(Color.WHITE);
        // A new listener replaces the previous one on every bind, so a reused banner view routes
        // clicks through its current list.
        bannerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click is first reported to VdsAgent, then the banner id is recorded under
                // the recommend-page location, and only then does the app navigate to the banner's
                // route.
                VdsAgent.onItemClick(this, parent, view, position, id);
                BannerModel bannerModel = bannerList.get(position);
                EventStatisticsUtil.onEvent("clickBanner", "bannerLocation","推荐页","bannerId",bannerModel.getBanner_id());
                RouteProxy.goActivity((Activity) getContext(), bannerModel.getApp_route());
            }
        });
    }

    private void initFooter(View itemView, CombineLiveRecommendsModel model) {
        TextView playBack = ViewHolder.get(itemView, R.id.tv_play_back);
        // A new listener is set on each bind; its click only switches the hosting
        // LiveSummaryActivity to its playback tab.
        playBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((LiveSummaryActivity) getContext()).switchToPlaybackTab();
            }
        });
    }

    private void initLiveRoomLayout(View itemView, CombineLiveRecommendsModel model) {
        XLogUtil.log().i("initLiveRoomLayout");
        // The model must carry a live room with a cover, a host and a host avatar, since each of
        // these is dereferenced below without a null check.
        final LiveRoomModel liveRoom = model.getLiveRoom();
        RoundedImageView roomCoverView = ViewHolder.get(itemView, R.id.iv_live_room);
        // 显示封面
        MJBImageLoaderProxy.get().load(roomCoverView, liveRoom.getCover().getM().getUrl(), GrayPlaceHolderOption.get());
        // 显示直播间标题
        ((TextView) ViewHolder.get(itemView, R.id.tv_live_room_title)).setText(liveRoom.getName());
        // 显示主播头像
        RoundedImageView userAvatar = ViewHolder.get(itemView, R.id.user_avatar);
        UserDataUtil.getInstance().imageAvatarToRoundView(liveRoom.getHost().getAvatar().getM().getUrl(),userAvatar,liveRoom.getHost().getVerified_type(), XDensityUtil.dp2px(10), XDensityUtil.dp2px(10),false, ImageView.ScaleType.CENTER_CROP);
        // 显示主播名称
        ((TextView) ViewHolder.get(itemView, R.id.tv_host_name)).setText(liveRoom.getHost().getNickname());
        // 显示推荐语
        ((TextView) ViewHolder.get(itemView, R.id.tv_recommend_reason)).setText(liveRoom.getHost().getRecommend_reason());
        TextView status = ViewHolder.get(itemView, R.id.tv_live_status);
        final TextView watchTips = ViewHolder.get(itemView, R.id.tv_watching_tips);
        // Captured as final so the click handler reports the status as it was when the row was
        // bound. Code 1 is live, 2 is playback and 0 is preview, matching the labels set below.
        // Any other code sets neither the label nor the tips, so a reused row keeps its earlier
        // text.
        final int liveRoomStatusCode = liveRoom.getStatus();
        switch (liveRoomStatusCode) {
            case 1:
                // 直播中
                status.setText("直播中");
                status.setBackgroundResource(R.drawable.rounded_red_radius_8_bg);
                watchTips.setText(String.format("%s人正在看", liveRoom.getWatching_count()));
                break;
            case 2:
                // 回看
                status.setText("回看");
                status.setBackgroundResource(R.drawable.rounded_transport_radius_8_bg);
                watchTips.setText(String.format("%s人看过", liveRoom.getWatched_count()));
                break;
            case 0:
                // 预告
                status.setText("预告");
                status.setBackgroundResource(R.drawable.rounded_blue_radius_8_bg);
                // A preview starting today shows only the HH:mm time after 今日; previews on other
                // days use the MM月dd日HH:mm pattern, and both show the want-to-watch count.
                if (TimeUtil.isToday(liveRoom.getStart_time())) {
                    watchTips.setText(String.format("今日%s直播 %s人想看", TimeUtil.getStringFromTime(liveRoom.getStart_time(), "HH:mm"), liveRoom.getWant_watch_count()));
                } else {
                    watchTips.setText(String.format("%s直播 %s人想看", TimeUtil.getStringFromTime(liveRoom.getStart_time(), "MM月dd日HH:mm"), liveRoom.getWant_watch_count()));
                }
                break;
        }
        // 回看时显示播放图标
        ((ImageView) ViewHolder.get(itemView, R.id.iv_play_icon)).setVisibility(liveRoom.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // 直播中显示直播特效，其余隐藏
        final ImageView bubbleAnim = ViewHolder.get(itemView, R.id.bubble_anim);
        bubbleAnim.setVisibility(liveRoom.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // The layout's image must hold an AnimationDrawable, or this cast fails. The animation is
        // stopped for every status other than live, so a reused row does not keep animating after
        // it is rebound to a room that is not live.
        AnimationDrawable animationDrawable = (AnimationDrawable) bubbleAnim.getDrawable();
        if (liveRoom.getStatus() == 1) {
            // 直播中
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }
        // 点击后跳转
        ConstraintLayout rootView = ViewHolder.get(itemView, R.id.root_view);
        // The route is optional. With an empty route the click navigates nowhere but still sends
        // the statistics event. Status codes other than 0, 1 and 2 send no event.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!TextUtils.isEmpty(liveRoom.getApp_route())) {
                    RouteProxy.goActivity((Activity) getContext(), liveRoom.getApp_route());
                }
                switch (liveRoomStatusCode) {
                    case 1:
                        // 正在直播
                        EventStatisticsUtil.onEvent("clickItemOnLiveRoomList", "type", "直播中");
                        break;
                    case 2:
                        // 回看
                        EventStatisticsUtil.onEvent("clickItemOnLiveRoomList", "type", "回看");
                        break;
                    case 0:
                        // 预告
                        EventStatisticsUtil.onEvent("clickItemOnLiveRoomList", "type", "直播预告");
                        break;
                }
            }
        });
    }

    public boolean hasBanners(){
        // Only the first element is checked, so banners count only when they lead the list; an
        // empty list returns false.
        if (!mObjects.isEmpty()){
            CombineLiveRecommendsModel model = mObjects.get(0);
            return model.getType() == CombineLiveRecommendsModel.BANNER;
        }
        return false;
    }
}
