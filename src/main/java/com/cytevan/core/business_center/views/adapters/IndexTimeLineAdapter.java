/*
 * Binds home timeline entries to list rows: author avatar, name, action, time, praise and comment
 * counts, an optional summary, and a grid of item images sized to fit its rows. Rows whose type is
 * "opus" send every grid tap to a shares detail screen with the list of all the entry's opus ids.
 * Every other type sends row, grid and blank-area taps to the entry's app route. Each navigation
 * also records analytics, and the target depends on whether the host is OtherUserActivity. The
 * praise counter flips the model's praised state on the spot and sends the matching request.
 */
package com.cytevan.core.business_center.views.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.models.HomeTimelineItemModel;
import com.cytevan.core.business_center.models.HomeTimelineModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.MTextView;
import com.cytevan.core.business_center.widgets.MyGridView;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页时间轴适配器
 */
public class IndexTimeLineAdapter extends BaseRecyclerAdapter<HomeTimelineModel> {
    /**
     * Starts false in the constructor and is read on each convert, so a value set through
     * setShowUserHanding applies only to rows bound after the call.
     */
    private boolean showUserHanding;

    public IndexTimeLineAdapter(Context context, List<HomeTimelineModel> data) {
        super(context, data, R.layout.index_timeline_adapter_item);
        showUserHanding = false;
    }

    public void setShowUserHanding(boolean showUserHanding) {
        this.showUserHanding = showUserHanding;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateSubViewHolder(parent, viewType);
    }

    @Override
    public void convert(View view, final HomeTimelineModel timeline, int position) {
        MyGridView rvindexsharesadapter_item = ViewHolder.get(view, R.id.rv_index_timeline_adapter_item_shares);
        AvatarView avatarView = ViewHolder.get(view, R.id.iv_index_timeline_adapter_item_avatar);
        TextView tvTimelineAction = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_action);
        TextView tvTimelineTime = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_time);
        TextView tvTimelineName = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_name);
        MTextView mTvTimelineContent = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_content);
        final TextView praiseCount = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_praise_count);
        TextView commentCount = ViewHolder.get(view, R.id.tv_index_timeline_adapter_item_comment_count);
        RelativeLayout rl_index_timeline_adapter_item_foot = ViewHolder.get(view, R.id.rl_index_timeline_adapter_item_foot);

        // Chains through author, avatar and the "M" image without null checks, so each of these
        // must be present on every entry.
        avatarView.setAvatarUrl(timeline.getAuthor().getAvatar().getM().getUrl());

        // 是否可以显示挂件
        if (showUserHanding) {
            avatarView.setHangingUrl(timeline.getAuthor().getHanging_mark());
        } else {
            // Clearing to null is needed because row views are recycled; without it a row could
            // keep the hanging mark of an earlier author.
            avatarView.setHangingUrl(null);
        }

        avatarView.setVerified(timeline.getAuthor().getVerified_type(), AvatarView.AvatarSize.normal);
        avatarView.setActionUid(timeline.getAuthor().getUid());


        tvTimelineAction.setText(timeline.getAction());
        tvTimelineTime.setText(TimeUtil.getTimeString((long) timeline.getTime()));
        tvTimelineName.setText(timeline.getAuthor().getNickname());

        // Adding an empty string turns the count into text. Passing an int straight to setText
        // would pick the resource-id overload.
        praiseCount.setText(timeline.getPraise_count() + "");
        commentCount.setText(timeline.getComment_count() + "");

        // The praised state is shown through the view's selected state, which praise later flips
        // together with the model.
        praiseCount.setSelected(timeline.isPraised());

        // A non-empty summary is shown limited to three lines. An empty or missing one hides the
        // content view completely.
        if (XTextUtil.isNotEmpty(timeline.getSummary())) {
            mTvTimelineContent.setVisibility(View.VISIBLE);
            mTvTimelineContent.setLines(3);
            mTvTimelineContent.setRealheight(false);
            mTvTimelineContent.setMText(MyTextUtil.replace(timeline.getSummary(), mTvTimelineContent));
            mTvTimelineContent.setVisibility(View.VISIBLE);
        } else {
            mTvTimelineContent.setVisibility(View.GONE);
        }


        // With no items, the grid is hidden and its adapter removed, so a recycled row shows no
        // images from an earlier entry.
        if (timeline.getTimeline_items().size() == 0) {
            rvindexsharesadapter_item.setVisibility(View.GONE);
            rvindexsharesadapter_item.setAdapter(null);
        } else {
            rvindexsharesadapter_item.setVisibility(View.VISIBLE);
            int count = timeline.getTimeline_items().size();
            int rowCount;
            // Takes the ceiling of count / 3 for a three-column grid. For example, 4 items gives 4
            // % 3 = 1, so 4 / 3 + 1 = 2 rows, and 6 items gives exactly 2 rows.
            if (count % 3 == 0) {
                rowCount = count / 3;
            } else {
                rowCount = count / 3 + 1;
            }
            // The grid spans the screen width minus the dp75 dimension, and each row is one third
            // of that width tall, giving square cells. For example, width 1080 minus 225 leaves
            // 855, and 2 rows give 2 * 855 / 3 = 570. Multiplying before dividing keeps the
            // integer result exact in this case.
            int gridWidth = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp75);
            int gridVewHeight = rowCount * gridWidth / 3;
            // The cast requires the grid's parent to be a ConstraintLayout; any other parent
            // throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvindexsharesadapter_item.getLayoutParams();
            layoutParams.height = gridVewHeight;
            rvindexsharesadapter_item.setLayoutParams(layoutParams);
            rvindexsharesadapter_item.setAdapter(new ShareHotGridViewAdapter(getContext(), timeline.getTimeline_items()));
        }

        tvTimelineName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Casting getContext() to Activity requires the adapter to be built with an
                // Activity context. The same holds for onClickTopic.
                OtherUserActivity.goActivity((Activity) getContext(), timeline.getAuthor().getUid());
            }
        });
        praiseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                praise(timeline, praiseCount);
            }
        });
        // getType() must not be null, or equals throws. Both branches set the footer, the row
        // click, item clicks and blank-area touches, so a recycled view never keeps listeners from
        // the other kind of entry.
        if (timeline.getType().equals("opus")) {
            rl_index_timeline_adapter_item_foot.setVisibility(View.GONE);
            // Opus rows take no row click; only their grid responds.
            view.setOnClickListener(null);
            rvindexsharesadapter_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The ids are collected in item order, which matches the grid adapter's order,
                    // so the tapped position picks the right id from the same list that is sent
                    // along.
                    List<String> id_list = new ArrayList<>();
                    for (HomeTimelineItemModel homeTimelineItemModel : timeline.getTimeline_items()) {
                        id_list.add(homeTimelineItemModel.getOpus_id());
                    }
                    try {
                        // The intent uses the plain action string "SharesDetailActivity". If
                        // nothing resolves it, the exception is printed and the analytics below
                        // are still recorded.
                        Intent intent = new Intent("SharesDetailActivity");
                        intent.putExtra("id", id_list.get(position)).putStringArrayListExtra("idList", (ArrayList<String>) id_list);
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                    if (getContext() instanceof OtherUserActivity) {
                        EventStatisticsUtil.onUMEvent("clickTimeLineOnUserDetailsPage");
                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页").action("点击动态").pageParam("关注动态").actionParam("type", "美图").build());
                        EventStatisticsUtil.onEvent("clickTimeLineOnIndexFollowPage", "type", "美图");
                    }
                }
            });

            // A touch on an empty part of the grid opens the first item, with the full id list.
            // Analytics are recorded even when there are no items.
            rvindexsharesadapter_item.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    List<String> id_list = new ArrayList<>();
                    for (HomeTimelineItemModel homeTimelineItemModel : timeline.getTimeline_items()) {
                        id_list.add(homeTimelineItemModel.getOpus_id());
                    }
                    // Guards get(0), since an entry with no items has nothing to open.
                    if (timeline.getTimeline_items().size() != 0) {
                        try {
                            Intent intent = new Intent("SharesDetailActivity");
                            intent.putExtra("id", timeline.getTimeline_items().get(0).getOpus_id()).putStringArrayListExtra("idList", (ArrayList<String>) id_list);
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    if (getContext() instanceof OtherUserActivity) {
                        EventStatisticsUtil.onUMEvent("clickTimeLineOnUserDetailsPage");
                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页").action("点击动态").pageParam("关注动态").actionParam("type", "美图").build());
                        EventStatisticsUtil.onEvent("clickTimeLineOnIndexFollowPage", "type", "美图");
                    }

                    return false;
                }
            });
        } else {
            // 上面的图
            rvindexsharesadapter_item.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    onClickTopic(timeline);
                    return false;
                }
            });
            // 下面的主题+内容
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onClickTopic(timeline);
                }
            });
            rl_index_timeline_adapter_item_foot.setVisibility(View.VISIBLE);

            // 中间 话题图片 + 右边 编辑图片
            rvindexsharesadapter_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    onClickTopic(timeline);
                }
            });
        }
    }


    /**
     * 点赞操作
     */
    private void praise(final HomeTimelineModel timeline, final TextView btnpraise) {
        // The praise change runs only inside the LoginSuccess callback. The model and the button
        // are updated right away, before any reply arrives, and the empty onNext handlers read
        // nothing back. For example, a praised entry with count 5 becomes unpraised with count 4,
        // and a delete request is sent.
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                if (timeline.isPraised()) {
                    timeline.setPraised(false);
                    timeline.setPraise_count(timeline.getPraise_count() - 1);
                    RxRetrofit.Builder.newBuilder(getContext())
                            .build()
                            .load(UserApi.deleteTimelinePraise(timeline.getId()))
                            .compose(RxHelper.applySchedule())
                            .subscribe(new RxSubscriber<Void>() {
                                @Override
                                public void onNext(Void aVoid) {
                                }
                            });
                    btnpraise.setSelected(false);
                } else {
                    timeline.setPraised(true);
                    timeline.setPraise_count(timeline.getPraise_count() + 1);
                    RxRetrofit.Builder.newBuilder(getContext())
                            .build()
                            .load(UserApi.postTimelinePraise(timeline.getId()))
                            .compose(RxHelper.applySchedule())
                            .subscribe(new RxSubscriber<Void>() {
                                @Override
                                public void onNext(Void aVoid) {
                                }
                            });
                    btnpraise.setSelected(true);
                }
                // The label is refreshed from the model after either branch, so it always shows
                // the updated count.
                btnpraise.setText(timeline.getPraise_count() + "");
            }
        });
        // This sits outside the login callback, so the page hit is recorded on every tap whatever
        // the login result.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页").action("点击收藏").build());
    }

    /**
     * 进入话题详情页
     */
    private void onClickTopic(HomeTimelineModel model) {
        // Opens whatever app route the entry carries, then records analytics that depend on
        // whether the host is OtherUserActivity.
        RouteProxy.goActivity((Activity) getContext(), model.getApp_route());

        if (getContext() instanceof OtherUserActivity) {
            EventStatisticsUtil.onUMEvent("clickTimeLineOnUserDetailsPage");
        } else {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("社区首页").action("点击关注列表下帖子入口").build());
            EventStatisticsUtil.onEvent("clickTimeLineOnIndexFollowPage", "type", "话题");
        }
    }
}
