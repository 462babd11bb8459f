/*
 * Lets the user pick recommended users to follow and submit the choice. The presenter owns the
 * user list and selection state, and the adapter is built on presenter.getUsers(), so the views
 * just redraw after presenter calls. initView sets up the list and asks the presenter to load
 * users. The presenter then calls back through the UserRecommendProtocol.View methods. After
 * loading, every user is selected. The select-all checkbox and the per-row callbacks change the
 * selection, and submit shows a progress dialog that is closed on success or failure.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.adapters.UserRecommendAdapter;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.presenters.UserRecommendPresenter;
import com.cytevan.core.business_center.presenters.UserRecommendProtocol;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class UserRecommendActivity extends NewBaseMvpActivity<UserRecommendPresenter> implements
    UserRecommendProtocol.View {

  private static final String PAGENAME = "注册关注达人";

  @BindView(R2.id.prv_userrecommend_list)
  PullToRefreshRecyclerView prvList;
  @BindView(R2.id.cb_userrecommend_select)
  CheckBox cbSelect;
  @BindView(R2.id.tv_userrecommend_recommend)
  TextView tvSubmit;

  UserRecommendAdapter adapter;

  @Override
  public int onCreateViewLayoutId() {
    return R.layout.user_recommend_main;
  }

  @Override
  protected UserRecommendPresenter initPresenter() {
    return new UserRecommendPresenter(this);
  }

  @Override
  protected void initView() {
    // Pull-to-refresh and load-more are both turned off, so the list shows only what loadUsers
    // returns.
    prvList.setPullRefreshLoadEnable(false, false,
        PullToRefreshBase.Mode.BOTH);
    prvList.setLayoutManager(new LinearLayoutManager(mContext));
    // The adapter reads the presenter's list directly, so presenter changes need only
    // notifyDataSetChanged here.
    adapter = new UserRecommendAdapter(mContext, getPresenter().getUsers());
    prvList.setAdapter(adapter);
    // Enlarges the checkbox's tap area by 45dp converted to pixels.
    XViewUtil.expandViewTouchDelegate(cbSelect, XDensityUtil.dp2px(45.0F));
    adapter.notifyDataSetChanged();
    getPresenter().loadUsers();
    initAllListener();
  }

  private void initAllListener() {
    cbSelect.setOnClickListener(new View.OnClickListener() {

      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Checked selects every user. Unchecked clears the selection and logs the cancel action.
        if (cbSelect.isChecked()) {
          getPresenter().selectAllUser();
        } else {
          getPresenter().removeAllUser();
          EventStatisticsUtil.onPageHit(
              new UserTrackerModel.Builder(PAGENAME)
                  .action("点击取消勾选").build());
          EventStatisticsUtil.onUMEvent("cancelSelectedOnJoinRecommendTalentPage");
        }
        adapter.notifyDataSetChanged();
      }
    });
    adapter.setOnFollowListener(new UserRecommendAdapter.OnFollowListener() {

      @Override
      public void onSelected(int position, boolean isChecked) {
        getPresenter().selectUser(position, isChecked);
      }
    });

    tvSubmit.setOnClickListener(new View.OnClickListener() {

      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The dialog stays up until the presenter reports onRecommendSuccess or onRecommendFail.
        showProgressDialogLoading();
        getPresenter().recommendUser();
        EventStatisticsUtil.onPageHit(
            new UserTrackerModel.Builder(PAGENAME)
                .action("点击进入示例应用")
                .build());
      }
    });
  }

  @Override
  public void onLoadUsersComplete() {
    adapter.notifyDataSetChanged();
    // After a load, all users start selected and the checkbox is shown as checked to match.
    cbSelect.setChecked(true);
    getPresenter().selectAllUser();
  }

  @Override
  public void onRecommendSuccess() {
    dismissProgressDialog();
    finish();
  }

  @Override
  public void onRecommendFail() {
    dismissProgressDialog();
  }

  @Override
  public void onChangeCheckBoxStatus(boolean checked) {
    cbSelect.setChecked(checked);
  }

  public static void goActivity(Activity activity) {
    Intent intent = new Intent(activity, UserRecommendActivity.class);
    startGoActivity(activity, intent);
  }
}
