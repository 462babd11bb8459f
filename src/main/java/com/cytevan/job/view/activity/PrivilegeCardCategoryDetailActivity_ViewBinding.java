/*
 * Connects views in the privilege card category detail layout to fields of
 * PrivilegeCardCategoryDetailActivity, and sends taps on four of those views to the activity's
 * onClick. The constructor looks up each view by id under a root view, assigns the activity's
 * fields, and keeps the four clickable views in its own fields. unbind() later nulls the
 * activity's fields and detaches those listeners. The activity's content must be set before
 * construction, and unbind() works only once.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class PrivilegeCardCategoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private PrivilegeCardCategoryDetailActivity target;

  /**
   * These four fields hold the clickable views so unbind() can remove their listeners. Only
   * tvConsume is also stored on the activity.
   */
  private View viewTvConsume;

  private View viewClInstructions;

  private View viewClHowToUse;

  private View viewClViewEffect;

  @UiThread
  public PrivilegeCardCategoryDetailActivity_ViewBinding(
      PrivilegeCardCategoryDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeCardCategoryDetailActivity_ViewBinding(
      final PrivilegeCardCategoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'lytMain'", LinearLayout.class);
    target.ivItemBg = Utils.findRequiredViewAsType(source, R.id.iv_item_bg, "field 'ivItemBg'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryDesc = Utils.findRequiredViewAsType(source, R.id.tv_category_desc, "field 'tvCategoryDesc'", TextView.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'tvCardCount'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    // tv_consume is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_consume, "field 'tvConsume' and method 'onClick'");
    target.tvConsume = Utils.castView(view, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    viewTvConsume = view;
    // The listener forwards to the activity's single onClick with the tapped view, so onClick must
    // tell the four targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.ivInstructions = Utils.findRequiredViewAsType(source, R.id.iv_instructions, "field 'ivInstructions'", ImageView.class);
    target.ivInstructionsArrow = Utils.findRequiredViewAsType(source, R.id.iv_instructions_arrow, "field 'ivInstructionsArrow'", ImageView.class);
    target.tvHowToUse = Utils.findRequiredViewAsType(source, R.id.tv_how_to_use, "field 'tvHowToUse'", TextView.class);
    target.ivHowToUse = Utils.findRequiredViewAsType(source, R.id.iv_how_to_use, "field 'ivHowToUse'", ImageView.class);
    target.ivHowToUseArrow = Utils.findRequiredViewAsType(source, R.id.iv_how_to_use_arrow, "field 'ivHowToUseArrow'", ImageView.class);
    target.tvViewEffect = Utils.findRequiredViewAsType(source, R.id.tv_view_effect, "field 'tvViewEffect'", TextView.class);
    target.ivViewEffect = Utils.findRequiredViewAsType(source, R.id.iv_view_effect, "field 'ivViewEffect'", ImageView.class);
    target.ivViewEffectArrow = Utils.findRequiredViewAsType(source, R.id.iv_view_effect_arrow, "field 'ivViewEffectArrow'", ImageView.class);
    // Stored as a plain View because no cast type is requested.
    target.lytNoPrivilegeCard = Utils.findRequiredView(source, R.id.lyt_no_privilege_card, "field 'lytNoPrivilegeCard'");
    // The three cl_ containers are click targets only; the activity has no fields for them, so
    // this binding holds the only references used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.cl_instructions, "method 'onClick'");
    viewClInstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_how_to_use, "method 'onClick'");
    viewClHowToUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_view_effect, "method 'onClick'");
    viewClViewEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeCardCategoryDetailActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytMain = null;
    target.ivItemBg = null;
    target.tvCategoryName = null;
    target.tvCategoryDesc = null;
    target.tvCardCount = null;
    target.tvValidTime = null;
    target.tvConsume = null;
    target.tvInstructions = null;
    target.ivInstructions = null;
    target.ivInstructionsArrow = null;
    target.tvHowToUse = null;
    target.ivHowToUse = null;
    target.ivHowToUseArrow = null;
    target.tvViewEffect = null;
    target.ivViewEffect = null;
    target.ivViewEffectArrow = null;
    target.lytNoPrivilegeCard = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    viewTvConsume.setOnClickListener(null);
    viewTvConsume = null;
    viewClInstructions.setOnClickListener(null);
    viewClInstructions = null;
    viewClHowToUse.setOnClickListener(null);
    viewClHowToUse = null;
    viewClViewEffect.setOnClickListener(null);
    viewClViewEffect = null;
  }
}
