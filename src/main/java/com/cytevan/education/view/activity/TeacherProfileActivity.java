/*
 * Shows a teacher's profile: a collapsing header with avatar, name and title/award, and a list
 * built by TeacherProfileAdapter below it, with swipe-to-refresh at the top and pull-from-end to
 * load more. initView hands the teacher id to the presenter and starts a Update.Top load. The
 * presenter's callbacks fill the header (onLoadingTeacherSuccess) and refresh the adapter, which
 * was built on the presenter's own data object. The isRefreshing flag stops the swipe and
 * load-more listeners from starting a new load while one they started is pending, and
 * handRefreshFinished clears it. The app bar offset drives the toolbar fade and isReadyRefreshing,
 * which the swipe layout checks before it allows a pull.
 */
package com.cytevan.education.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.image.util.MJBDefaultImageLoadScrollListener;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.TeacherProfilePresenter;
import com.cytevan.education.presenter.TeacherProfileProtocol;
import com.cytevan.education.view.adapter.TeacherProfileAdapter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 讲师主页
 */

@MJBRoute("lorroro://teacher_profile")
public class TeacherProfileActivity extends NewBaseMvpActivity<TeacherProfileProtocol.Presenter> implements TeacherProfileProtocol.View {

    public static final String TAG = "TeacherProfileActivity";
    /**
     * Intent extra key for the teacher id; goActivity writes it and initView reads it back.
     */
    public static final String TEACHER_ID_KEY = "teacher_id";
    /**
     * Used as the toolbar title, as the page name of every tracking event, and as the marker
     * compared against the toolbar title to skip redundant updates.
     */
    public static final String PAGE_NAME = "讲师主页";

    @BindView(R.id.teacher_intro_header)      ConstraintLayout clTeacherIntro;
    @BindView(R.id.toolbar)                   MJBToolbar       toolbar;
    @BindView(R.id.iv_toolbar_share)          ImageView        ivToolbarShare;
    @BindView(R.id.lyt_app_bar)               AppBarLayout appBar;
    @BindView(R.id.refresh_layout)            SwipeRefreshView lytRefresh;
    @BindView(R.id.list)                      PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.iv_teacher_avatar)         ImageView        ivTeacherAvatar;
    @BindView(R.id.tv_teacher_name)           TextView         tvTeacherName;
    @BindView(R.id.tv_teacher_award)          TextView         tvTeacherAward;

    private TeacherProfileAdapter adapter;

    /**
     * True only while the app bar is fully expanded (offset 0); lytRefresh reads it through its
     * OnReadyRefreshListener so a swipe-to-refresh cannot start while the header is partly
     * collapsed.
     */
    private boolean isReadyRefreshing;
    /**
     * Set by the swipe and load-more listeners when they start a presenter load, cleared by
     * handRefreshFinished on success or failure.
     */
    private boolean isRefreshing;
    private String teacherId;

    /**
     * Created during construction on the main thread; used for the delayed header reveal and the
     * delayed swipe-spinner dismissal.
     */
    private Handler handler = new Handler();

    public static void goActivity(Context context, String teacherId) {
        Intent intent = new Intent(context, TeacherProfileActivity.class);
        intent.putExtra(TEACHER_ID_KEY, teacherId);
        context.startActivity(intent);
    }

    /**
     * Full-screen layout and a transparent status bar are requested before super.onCreate, so
     * content draws under the status bar, which setToolbarAlpha later tints as the header
     * collapses.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent_color);
        super.onCreate(savedInstanceState);
    }

    @Override protected TeacherProfileProtocol.Presenter initPresenter() {
        return new TeacherProfilePresenter(this);
    }

    /**
     * Order matters: teacherId must be read first because the adapter and presenter both receive
     * it, and initUserFriendOperation needs the adapter that initRecyclerView creates.
     */
    @Override protected void initView() {
        teacherId = getIntent().getStringExtra(TEACHER_ID_KEY);
        initAppBarLayout();
        initRecyclerView();
        initDataAfterView();
        initUserFriendOperation();
    }

    /**
     * The presenter needs the teacher id before the first load, which fetches from the top.
     */
    private void initDataAfterView() {
        getPresenter().setTeacherId(teacherId);
        //获取一次数据
        getPresenter().loadTeacherAndCoursesData(Update.Top);
    }

    @Override public int onCreateViewLayoutId() {
        return R.layout.activity_teacher_profile;
    }

    /**
     * The bar starts collapsed without animation and the header is revealed and expanded with
     * animation 300 ms later. verticalOffset is 0 when expanded and grows negative as the bar
     * collapses. Example at 3x density, where 64dp is 192 px: offset -96 gives alpha 96/192*255 =
     * 127, which is not above 127, so the title stays hidden; offset -100 gives 132, so title,
     * divider line and white share icon appear.
     */
    private void initAppBarLayout() {
        ivToolbarShare.setVisibility(View.GONE);
        getSupportActionBar().setTitle("");
        appBar.setExpanded(false, false);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                isReadyRefreshing = verticalOffset >= 0;
                int alpha = 255;
                if (Math.abs(verticalOffset) >= XDensityUtil.dp2px(64f)) {
                    // Past the threshold alpha stays 255, so title, line and icon are only reset
                    // when the title is not already PAGE_NAME, not on every scroll frame.
                    if (!PAGE_NAME.equals(toolbar.getTitle())) {
                        toolbar.setTitle(PAGE_NAME);
                        toolbar.showLine(true);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_white_24dp);
                    }
                } else {
                    alpha = (int) ((Math.abs(verticalOffset) * 1.0f / XDensityUtil.dp2px(64f)) * 255);
                    // 255 / 2 is integer division, so the switch point is an alpha of 128 or more.
                    if (alpha > (255 / 2)) {
                        toolbar.setTitle(PAGE_NAME);
                        toolbar.showLine(true);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_white_24dp);
                    } else {
                        toolbar.setTitle("");
                        toolbar.showLine(false);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_transparent);
                    }
                }
                // The title text fades in with the same alpha as the background, in dark gray.
                toolbar.setTitleTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
                setToolbarAlpha(alpha);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override public void run() {//展示态
                clTeacherIntro.setVisibility(View.VISIBLE);
                appBar.setExpanded(true, true);
            }
        }, 300);
    }

    /**
     * Tints the toolbar white at the given alpha (0 transparent, 255 opaque); the status bar gets
     * the same tint only on API 23 and above.
     */
    private void setToolbarAlpha(int alpha) {
        toolbar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarColor(this, Color.argb(alpha, 0xff, 0xff, 0xff));
        }
    }

    /**
     * The adapter shares the presenter's data object, so presenter updates appear after
     * notifyDataSetChanged. Top refreshes come through lytRefresh, bottom loads through the list's
     * load-more callback, whose own onRefresh does nothing.
     */
    private void initRecyclerView() {
        adapter = new TeacherProfileAdapter(this, getPresenter().getPresenterData());
        adapter.setTeacherId(teacherId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        enableLoadMoreAction();
        recyclerView.getRefreshableView().setOnScrollListener(new MJBDefaultImageLoadScrollListener());
        recyclerView.setAdapter(adapter);
        recyclerView.getRefreshableView().addItemDecoration(new TeacherProfileItemDecoration());
        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        // The refresh spinner stops 100dp from the top, without scaling.
        lytRefresh.setProgressViewEndTarget(false, XDensityUtil.dp2px(getContext(), 100f));
        lytRefresh.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override public boolean isReadyRefreshing() {
                return TeacherProfileActivity.this.isReadyRefreshing;
            }
        });
        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // A second pull while a load is pending is ignored rather than queued.
                if (!isRefreshing) {
                    isRefreshing = true;
                    getPresenter().loadTeacherAndCoursesData(Update.Top);
                }
            }
        });
        recyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override public void onRefresh() {

            }

            @Override public void onLoadMore() {
                if (!isRefreshing) {
                    isRefreshing = true;
                    getPresenter().loadTeacherAndCoursesData(Update.Bottom);
                }
            }
        });
    }

    /**
     * Called from every load callback, success or failure, so the spinner, the isRefreshing flag
     * and the list's load-more state are always reset together.
     */
    private void handRefreshFinished() {
        if (lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
        isRefreshing = false;
        recyclerView.onRefreshComplete();
    }

    /**
     * A translucent progress dialog that the user can dismiss with Back.
     */
    @Override protected Dialog buildProgressDialog(String content, XAlertDialogUtil.Callback callback) {
        Dialog progressDialog = XAlertDialogUtil.createTranslucenceDialog(this, content, false, null);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * Fills the header from the loaded teacher and re-attaches click listeners that capture this
     * teacher, replacing earlier ones on repeat calls. The avatar URL chain assumes avatar and its
     * M size are present. Title and award are joined with a comma (title "Lecturer" and award
     * "Gold" give "Lecturer,Gold"), or one alone is shown; if both are empty the text view keeps
     * its previous text.
     */
    @Override public void onLoadingTeacherSuccess(final TeacherModel teacher) {
        MJBImageRequestBuilder.newBuilder()
                .imageView(ivTeacherAvatar)
                .url(teacher.getAvatar().getM().getUrl())
                .option(RoundGrayPlaceHolderOption.get())
                .option(CircleOption.get())
                .load();
        ivTeacherAvatar.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The avatar click is tracked with the teacher id and isOutpoint "1", then routes
                // to the user details page for the teacher's uid.
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(teacher.getId())
                                .action("点击头部讲师头像")
                                .isOutpoint("1")
                                .build());
                RouteProxy.goActivity(TeacherProfileActivity.this, String.format("lorroro://user_details?uid=%s", teacher.getUid()));
            }
        });
        tvTeacherName.setText(teacher.getName());
        String title = teacher.getTitle();
        String award = teacher.getAward();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(award)) {
            tvTeacherAward.setText(String.format("%s,%s", teacher.getTitle(), teacher.getAward()));
        } else if (!TextUtils.isEmpty(title)) {
            tvTeacherAward.setText(title);
        } else if (!TextUtils.isEmpty(award)) {
            tvTeacherAward.setText(award);
        }
        // The share icon is visible only when the teacher has a share entity; the click handler
        // checks again before opening the share window.
        ivToolbarShare.setVisibility(teacher.getSns_share_entity() == null ? View.GONE : View.VISIBLE);
        ivToolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(teacher.getId())
                                .action("点击分享")
                                .isOutpoint("0")
                                .build());
                if (teacher.getSns_share_entity() != null) {
                    ShareUtil.getInstance().openShareWindow(TeacherProfileActivity.this, teacher.getSns_share_entity());
                }
            }
        });
    }

    /**
     * Follow and unfollow requests from the adapter reach the presenter only from the LoginSuccess
     * callback of UserDataUtil's login check. Only the follow path logs a tracking event, and it
     * does so before the login check.
     */
    private void initUserFriendOperation() {
        adapter.setUserFriendOperationListener(new TeacherProfileAdapter.UserFriendOperationListener() {
            @Override public void postUserFriend(final String userId) {
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(userId)
                                .action("点击关注")
                                .isOutpoint("0")
                                .build());
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override public void LoginSuccess() {
                        getPresenter().postUserFriend(userId);
                    }
                });
            }

            @Override public void deleteUserFriend(final String userId) {
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override public void LoginSuccess() {
                        getPresenter().deleteUserFriend(userId);
                    }
                });
            }
        });
    }

    /**
     * The paged variant below ignores its page and type arguments and does the same work.
     */
    @Override public void onLoadingDataSuccess() {
        adapter.notifyDataSetChanged();
        handRefreshFinished();
    }

    @Override public void onLoadingDataSuccess(int page, int type) {
        adapter.notifyDataSetChanged();
        handRefreshFinished();
    }

    /**
     * A failure still rebinds the list and ends the refresh state, so the spinner and isRefreshing
     * do not stay set.
     */
    @Override public void onLoadingDataFailure(String errorInfo) {
        adapter.notifyDataSetChanged();
        handRefreshFinished();
    }

    /**
     * Follow results rebind only adapter position 0.
     */
    @Override public void postUserFriendSuccess() {
        adapter.notifyItemChanged(0);
    }

    @Override public void deleteUserFriendFailure() {
        adapter.notifyItemChanged(0);
    }

    @Override public void operateUserFriendFailure() {
        adapter.notifyItemChanged(0);
    }

    @Override public void showSwipeRefresh() {
        lytRefresh.setRefreshing(true);
    }

    /**
     * The spinner is stopped after a 2 second delay; handRefreshFinished may already have stopped
     * it sooner.
     */
    @Override public void dismissSwipeRefresh() {
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                lytRefresh.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Turns off every pull mode of the list, including load-more, until enableLoadMoreAction is
     * called.
     */
    @Override public void disableLoadMoreAction() {
        XLogUtil.log().i("disableLoadMoreAction");
        recyclerView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
    }

    /**
     * Allows only pulling from the end, which triggers onLoadMore; initRecyclerView also calls
     * this so load-more works from the start.
     */
    @Override public void enableLoadMoreAction() {
        XLogUtil.log().i("enableLoadMoreAction");
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
    }

    /**
     * Enter and out tracking events are sent on every resume and pause without the teacher id.
     */
    @Override protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .action("enter")
                        .build());
    }

    @Override protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .action("out")
                        .build());
    }

    /**
     * Gives online and normal course items a 15dp gap above. The gap below is added only after the
     * last item of a consecutive run, so adjacent items share a single gap.
     */
    private class TeacherProfileItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel size read once when the decoration is built; it is both the offset and the height
         * of the painted strips.
         */
        private int dp15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        private Paint dividerPaint;

        {
            // White paint for the gap strips so they do not show the list background.
            dividerPaint = new Paint();
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.white));
        }

        /**
         * Example with types [header, course, course, other]: the first course gets top 15dp only,
         * the second top and bottom 15dp, and the header and other rows get no offset.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int viewType = adapter.getItemViewType(position);
            int nextViewType = adapter.getItemViewType(position + 1);
            XLogUtil.log().i("next view type : " + nextViewType);
            switch(viewType) {
                case TeacherProfileAdapter.ONLINE_COURSE_TYPE:
                case TeacherProfileAdapter.NORMAL_COURSE_TYPE:
                    outRect.top = dp15;
                    if (nextViewType != TeacherProfileAdapter.ONLINE_COURSE_TYPE && nextViewType != TeacherProfileAdapter.NORMAL_COURSE_TYPE) {
                        outRect.bottom = dp15;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Paints white strips in exactly the areas getItemOffsets reserved: above each course row,
         * and below a course row whose next item is not a course, spanning the parent's full
         * width.
         */
        @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int childCount = parent.getChildCount();
            View itemView;
            for (int i = 0; i < childCount; i++) {
                itemView = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(itemView);
                int viewType = adapter.getItemViewType(position);
                int nextViewType = adapter.getItemViewType(position + 1);
                switch(viewType) {
                    case TeacherProfileAdapter.ONLINE_COURSE_TYPE:
                    case TeacherProfileAdapter.NORMAL_COURSE_TYPE:
                        c.drawRect(parent.getLeft(), itemView.getTop() - dp15, parent.getRight(), itemView.getTop(), dividerPaint);
                        if (nextViewType != TeacherProfileAdapter.ONLINE_COURSE_TYPE && nextViewType != TeacherProfileAdapter.NORMAL_COURSE_TYPE) {
                            c.drawRect(parent.getLeft(), itemView.getBottom(), parent.getRight(), itemView.getBottom() + dp15, dividerPaint);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
