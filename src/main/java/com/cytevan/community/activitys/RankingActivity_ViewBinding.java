/*
 * Connects and disconnects the view fields of RankingActivity. The constructor looks up each view
 * by id under a root view and assigns it to the matching activity field. unbind clears them all
 * again. Every lookup is required and typed, so a missing id or a view of the wrong class fails
 * during construction. The target reference is the only state; unbind clears it first, so a second
 * call throws instead of running twice.
 */
package com.cytevan.community.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found, and then delegates to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
    // field name is used only in the error message when the view is missing or of another type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_ranking_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvRankingheadName = Utils.findRequiredViewAsType(source, R.id.tv_rankinghead_name, "field 'tvRankingheadName'", TextView.class);
    target.tvRankingheadProvince = Utils.findRequiredViewAsType(source, R.id.tv_rankinghead_province, "field 'tvRankingheadProvince'", TextView.class);
    target.ctlRankingCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_ranking_collapsing_toolbar, "field 'ctlRankingCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.rcRankingheadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_rankinghead_recyclerView, "field 'rcRankingheadRecyclerView'", PullToRefreshRecyclerView.class);
    target.clRankingMain = Utils.findRequiredViewAsType(source, R.id.cl_ranking_main, "field 'clRankingMain'", CoordinatorLayout.class);
    target.ivRecommendTopicsAdapterItemAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_recommend_topics_adapter_item_avatar2, "field 'ivRecommendTopicsAdapterItemAvatar2'", RoundedImageView.class);
    target.tvRankingPrizeNickname2 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_nickname2, "field 'tvRankingPrizeNickname2'", TextView.class);
    target.tvRankingPrizeCount2 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_count2, "field 'tvRankingPrizeCount2'", TextView.class);
    target.tvRankingPrizeText2 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_text2, "field 'tvRankingPrizeText2'", TextView.class);
    target.ivRecommendTopicsAdapterItemAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_recommend_topics_adapter_item_avatar1, "field 'ivRecommendTopicsAdapterItemAvatar1'", RoundedImageView.class);
    target.tvRankingPrizeNickname1 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_nickname1, "field 'tvRankingPrizeNickname1'", TextView.class);
    target.tvRankingPrizeCount1 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_count1, "field 'tvRankingPrizeCount1'", TextView.class);
    target.tvRankingPrizeText1 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_text1, "field 'tvRankingPrizeText1'", TextView.class);
    target.ivRecommendTopicsAdapterItemAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_recommend_topics_adapter_item_avatar3, "field 'ivRecommendTopicsAdapterItemAvatar3'", RoundedImageView.class);
    target.tvRankingPrizeNickname3 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_nickname3, "field 'tvRankingPrizeNickname3'", TextView.class);
    target.tvRankingPrizeCount3 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_count3, "field 'tvRankingPrizeCount3'", TextView.class);
    target.tvRankingPrizeText3 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_prize_text3, "field 'tvRankingPrizeText3'", TextView.class);
    target.ivRankingBg = Utils.findRequiredViewAsType(source, R.id.iv_rankinghead_bg, "field 'ivRankingBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbinding; any use of these
    // fields afterwards sees null.
    target.appBarLayout = null;
    target.tvRankingheadName = null;
    target.tvRankingheadProvince = null;
    target.ctlRankingCollapsingToolbar = null;
    target.rcRankingheadRecyclerView = null;
    target.clRankingMain = null;
    target.ivRecommendTopicsAdapterItemAvatar2 = null;
    target.tvRankingPrizeNickname2 = null;
    target.tvRankingPrizeCount2 = null;
    target.tvRankingPrizeText2 = null;
    target.ivRecommendTopicsAdapterItemAvatar1 = null;
    target.tvRankingPrizeNickname1 = null;
    target.tvRankingPrizeCount1 = null;
    target.tvRankingPrizeText1 = null;
    target.ivRecommendTopicsAdapterItemAvatar3 = null;
    target.tvRankingPrizeNickname3 = null;
    target.tvRankingPrizeCount3 = null;
    target.tvRankingPrizeText3 = null;
    target.ivRankingBg = null;
  }
}
