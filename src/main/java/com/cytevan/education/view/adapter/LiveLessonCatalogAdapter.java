/*
 * Binds a live lesson's catalog, a list mixing step rows and info rows. Step rows go through
 * convert into the default layout. Info rows get their own view type, holder and layout, and are
 * bound in onBindSubViewHolder. A step row picks its icon, subtitle colour and text from catalog
 * type 0 to 4. On click it logs an event, then uses the bought and finished flags, the type and
 * the app route to choose between a toast, StudentLiveActivity and route navigation. setBought and
 * setFinished feed that click logic, and isTeacherUser checks the current user against the step's
 * two teacher uids.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineCatalogModel;
import com.cytevan.education.view.activity.StudentLiveActivity;

import java.util.List;

/**
 * Holds catalog step rows (TYPE_CATALOG) and info rows (TYPE_INFO) in one list. Rows of any other type
 * get no content bound.
 */
public class LiveLessonCatalogAdapter extends BaseRecyclerAdapter<CombineCatalogModel> {

    public static final String TAG = "LiveLessonCatalogAdapter";

    /**
     * Sub view types returned by getItemSubViewType; both are negative, so they never clash with
     * the 0 that selects the default layout.
     */
    public static final int ITEM_CATALOG = -990;
    public static final int ITEM_INFO = -991;

    /**
     * Read inside the click listener at click time, so calling setBought affects rows that are
     * already bound.
     */
    private boolean isBought;
    /**
     * Only consulted for users who have not bought: it chooses between the "course ended" toast
     * and the "join first" toast.
     */
    private boolean isFinished;

    public LiveLessonCatalogAdapter(Context context, List<CombineCatalogModel> mDatas) {
        super(context, mDatas, R.layout.item_live_lesson_catalog);
    }

    @Override
    public void convert(View view, CombineCatalogModel model, int position) {
        // Only TYPE_CATALOG fills the default catalog layout. TYPE_INFO is bound in
        // onBindSubViewHolder instead.
        if (model.getType() == CombineCatalogModel.TYPE_CATALOG) {
            initCatalogLayout(view, model, position);
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        // A result of 0 means the default catalog layout. Only TYPE_INFO maps to the info layout.
        int viewType = 0;
        switch (getItem(position).getType()) {
            case CombineCatalogModel.TYPE_INFO:
                viewType = ITEM_INFO;
                break;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Only ITEM_INFO gets a holder here, inflated from the info layout without attaching to
        // the parent; any other type returns null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_INFO) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_live_lesson_catalog_info, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindSubViewHolder(View view, CombineCatalogModel model, int position) {
        // The base binding runs first, then the type-specific binding; only TYPE_INFO does further
        // work here.
        super.onBindSubViewHolder(view, model, position);
        switch (model.getType()) {
            case CombineCatalogModel.TYPE_INFO:
                initInfoLayout(view, model);
                break;

            default:
                break;
        }
    }

    /**
     * The position parameter is used directly as the visible step number.
     */
    private void initCatalogLayout(final View view, CombineCatalogModel combineCatalogModel, int position) {
        XLogUtil.log().i("initCatalogLayout!");
        final LiveLessonCatalogModel catalog = combineCatalogModel.getCatalog();
        View dashLineAbove = ViewHolder.get(view, R.id.dash_line_above);
        View dashLineBelow = ViewHolder.get(view, R.id.dash_line_below);

        //判断布局是否显示虚线
        if (catalog.isFirstStep()) {
            dashLineAbove.setVisibility(View.GONE);
        } else {
            dashLineAbove.setVisibility(View.VISIBLE);
        }
        if (catalog.isLastStep()) {
            dashLineBelow.setVisibility(View.GONE);
        } else {
            dashLineBelow.setVisibility(View.VISIBLE);
        }

        //设置课程步骤序号
        TextView tvStepNumber = ViewHolder.get(view, R.id.tv_step_number);
        // The number is the adapter position itself, so a step at position 3 shows 3, counting any
        // rows above it.
        tvStepNumber.setText(String.valueOf(position));

        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        // Types 0 and 4 overwrite this title below with a bracketed prefix.
        tvTitle.setText(catalog.getTitle());

        TextView tvSubTitle = ViewHolder.get(view, R.id.tv_sub_title);
        ImageView ivCatalogIcon = ViewHolder.get(view, R.id.iv_catalog_icon);
        // Each known type sets an icon, a subtitle colour and a labelled subtitle. Types 3 and 4
        // use the blue colour, while 0 to 2 use dark gray.
        switch (catalog.getType()) {
            case 0:
                ivCatalogIcon.setBackgroundResource(R.drawable.icon_catalog_picture);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
                tvTitle.setText("[预习]" + catalog.getTitle());
                tvSubTitle.setText("图文文件 " + catalog.getSubtitle());
                break;
            case 1:
                ivCatalogIcon.setBackgroundResource(R.drawable.icon_catalog_play_video);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
                tvSubTitle.setText("视频课 长" + catalog.getSubtitle());
                break;
            case 2:
                ivCatalogIcon.setBackgroundResource(R.drawable.icon_catalog_playback);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
                tvSubTitle.setText("直播回放 长" + catalog.getSubtitle());
                break;
            case 3:
                ivCatalogIcon.setBackgroundResource(R.drawable.icon_catalog_camera);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.blue_03a9f4));
                tvSubTitle.setText("直播课  上课时间" + catalog.getSubtitle());
                break;
            case 4:
                ivCatalogIcon.setBackgroundResource(R.drawable.icon_catalog_live_in_progress);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.blue_03a9f4));
                tvTitle.setText("[进行中]" + catalog.getTitle());
                tvSubTitle.setText("直播课  上课时间" + catalog.getSubtitle());
                break;
            default:

                break;
        }

        ConstraintLayout clCatalogRootView = ViewHolder.get(view, R.id.cl_catalog_root_view);
        clCatalogRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before any access check, so it fires even when the click ends
                // in a toast. Types 3 and 4 report the same label, and is_bought is sent as 1 or
                // 0.
                switch (catalog.getType()) {
                    case 0:
                        EventStatisticsUtil.onEvent(
                                "clickCatalogOnLiveLessonDetailPage",
                                "type",
                                "图片",
                                "is_bought",
                                String.valueOf(isBought ? 1 : 0)
                        );
                        break;
                    case 1:
                        EventStatisticsUtil.onEvent(
                                "clickCatalogOnLiveLessonDetailPage",
                                "type",
                                "视频",
                                "is_bought",
                                String.valueOf(isBought ? 1 : 0)
                        );
                        break;
                    case 2:
                        EventStatisticsUtil.onEvent(
                                "clickCatalogOnLiveLessonDetailPage",
                                "type",
                                "直播回放",
                                "is_bought",
                                String.valueOf(isBought ? 1 : 0)
                        );
                        break;
                    case 3:
                        EventStatisticsUtil.onEvent(
                                "clickCatalogOnLiveLessonDetailPage",
                                "type",
                                "直播",
                                "is_bought",
                                String.valueOf(isBought ? 1 : 0)
                        );
                        break;
                    case 4:
                        EventStatisticsUtil.onEvent(
                                "clickCatalogOnLiveLessonDetailPage",
                                "type",
                                "直播",
                                "is_bought",
                                String.valueOf(isBought ? 1 : 0)
                        );
                        break;
                    default:
                        break;
                }

                // Checks run in order: a user who has not bought gets a toast chosen by
                // isFinished, and a bought replay (type 2) with no route gets a "still generating"
                // toast. Only then does routing happen.
                if (!isBought) {
                    if (isFinished) {
                        XToastUtil.showToast("很遗憾，本期课程已结束~");
                    } else {
                        XToastUtil.showToast("参加课程后才能观看该部分内容~");
                    }
                } else if (catalog.getType() == 2 && TextUtils.isEmpty(catalog.getApp_route())) {
                    //由于生成视频回放有一段时间，app_route返回为空
                    XToastUtil.showToast("直播回放正在生成中，请稍安勿燥哦~");
                } else {
                    // A live step (type 3) with no route yet sends a non-teacher to
                    // StudentLiveActivity with the step's start time, then returns; a teacher gets
                    // a "not time yet" toast.
                    if (catalog.getType() == 3 && TextUtils.isEmpty(catalog.getApp_route())) {
                        if (!isTeacherUser(catalog)) {

                            long startTime = catalog.getStart_time();
                            XLogUtil.log().i("live not start start time : " + TimeUtil.getStringFromTime(startTime, "yyyy-MM-hh:mm"));
                            StudentLiveActivity.goActivity(getContext(), startTime);
                            return;
                        }
                        XToastUtil.showToast("未到直播时间，无法开始直播");
                    }
                    XLogUtil.log().d("route to url : " + catalog.getApp_route());
                    // Like the other adapters, this cast requires an Activity context.
                    RouteProxy.goActivity((Activity) getContext(), catalog.getApp_route());
                }
            }
        });
    }

    /**
     * Info rows show only the text from getInfo.
     */
    private void initInfoLayout(View view, CombineCatalogModel combineCatalogModel) {
        XLogUtil.log().i("initInfoLayout!");

        TextView tvInfo = ViewHolder.get(view, R.id.tv_info);
        tvInfo.setText(combineCatalogModel.getInfo());
    }

    /**
     * Stored for the click logic above and not rebound, so existing rows need no refresh.
     */
    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    /**
     * 判断当前用户是否为讲师
     *
     * @param catalogModel
     * @return true - 用户为教师身份
     */
    public boolean isTeacherUser(LiveLessonCatalogModel catalogModel) {
        // A null or empty current uid returns false without comparing. Because the comparison
        // calls equals on the current uid, null teacher uids simply fail to match. For example,
        // uid "a" matches when either teacher_uid or second_teacher_uid is "a".
        boolean isTeacher = false;
        String currentUid = UserDataUtil.getInstance().getUserData().getUid();
        if(!TextUtils.isEmpty(currentUid)){
            String teacherUid = catalogModel.getTeacher_uid();
            String secondTeacherUid = catalogModel.getSecond_teacher_uid();
            if (currentUid.equals(teacherUid) || currentUid.equals(secondTeacherUid)) {
                isTeacher = true;
            }
        }
        return isTeacher;
    }
}
