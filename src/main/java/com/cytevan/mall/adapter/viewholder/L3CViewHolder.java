/*
 * Shows an ad group as an auto-advancing carousel of product images, with a detail area that shows
 * the title, description and price for the pager's current position. The runnable moves the pager
 * forward every AUTO_SELECTED_TIME ms through the shared handler. It is posted on window attach
 * and onResume, and removed on detach and onPause. Each bind creates a new GoodsPagerAdapter and
 * replaces the previous page-change listener. It also wires page clicks and content-area clicks to
 * setEvent and RouteProxy.
 */
package com.cytevan.mall.adapter.viewholder;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.banner.BaseBannerPagerAdapter;
import com.cytevan.core.business_center.widgets.banner.BaseBannerView;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.IActivityLifecycle;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class L3CViewHolder extends BaseAdViewHolder implements IActivityLifecycle{

	/**
	 * Every post and removal of the auto-advance runnable goes through this one Handler, so
	 * removeCallbacks reaches anything posted here.
	 */
	private Handler handler = new Handler();
	/**
	 * Delay in milliseconds between auto-advance steps and before the first step.
	 */
	private static int AUTO_SELECTED_TIME = 4000;
	private ViewPagerCompat vp;
	private TextView tvGroupTitle;
	private TextView tvTitle;
	private TextView tvDesc;
	private TextView tvText;
	private View vGroupTitle;
	private ImageView ivLink;
	private View vContent;
	/**
	 * Kept so the next bind can remove the listener it added, instead of piling up listeners on
	 * the same pager.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;

	public L3CViewHolder(final View itemView) {
		super(itemView);
		vp = (ViewPagerCompat) XViewUtil.findById(itemView, R.id.vp_c);
		tvGroupTitle = (TextView) XViewUtil.findById(itemView, R.id.tv_group_title);
		tvTitle = (TextView) XViewUtil.findById(itemView, R.id.tv_title);
		tvDesc = (TextView) XViewUtil.findById(itemView, R.id.tv_desc);
		tvText = (TextView) XViewUtil.findById(itemView, R.id.tv_text);
		vGroupTitle = XViewUtil.findById(itemView, R.id.v_group_title);
		ivLink = (ImageView) XViewUtil.findById(itemView, R.id.iv_title_link);
		vContent = XViewUtil.findById(itemView, R.id.v_content);
		//设置viewpager的高度
		int cursorPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp54);
		int pagerPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp18);

		// Example: if the dimens resolve to 162 and 54 px on a 1080 px screen, the pager height is
		// (1080 - 162 - 54) / 3 = 288 px.
		int itemHeight = (XScreenUtil.getScreenWidth() - cursorPadding - pagerPadding) / 3;
		vp.getLayoutParams().height = itemHeight;
		// Narrow pages (see getPageWidth) put several on screen at once, so three pages on each
		// side are kept alive.
		vp.setOffscreenPageLimit(3);
		vp.setViewTouchMode(true);
		// Ties auto-advance to the view being in a window, so it stops while scrolled off and
		// recycled.
		itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				handler.postDelayed(runnable, AUTO_SELECTED_TIME);
			}

			@Override
			public void onViewDetachedFromWindow(View arg0) {
				handler.removeCallbacks(runnable);
			}
		});
	}

	public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_l3_c, parent, false);
		return new L3CViewHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseAdapterBean adapterBean) {
		final BaseAdSectionBean l10CSectionBean = (BaseAdSectionBean) adapterBean;
		// Nothing is null-checked here: the group and its item list must be present.
		final List<MallAdItemModel> adItemModels = l10CSectionBean.adGroup.getItems();
		tvGroupTitle.setText(l10CSectionBean.adGroup.getTitle());

		if (XTextUtil.isNotEmpty(l10CSectionBean.adGroup.app_route)) {
			ivLink.setVisibility(View.VISIBLE);
			final String jump = l10CSectionBean.adGroup.app_route;
			vGroupTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					setEvent(l10CSectionBean.adGroup.getReport_param());
					RouteProxy.goActivity(activity, jump);
				}
			});
		} else {
			ivLink.setVisibility(View.GONE);
			vGroupTitle.setOnClickListener(null);
			// Clearing the listener and clickability keeps a recycled holder from following an
			// earlier section's link.
			vGroupTitle.setClickable(false);
		}

		// The listeners below capture this count and use it for their modulo arithmetic.
		final int size = adItemModels.size();
		GoodsPagerAdapter pagerAdapter = new GoodsPagerAdapter(adItemModels);
		pagerAdapter.setUpViewViewPager(vp);
		vp.setAdapter(pagerAdapter);
		// Only the listener tied to the current items and size stays on the pager.
		if (pageChangeListener != null) {
			vp.removeOnPageChangeListener(pageChangeListener);
		}
		pageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position) {
				// The details shown are for the item after the selected position, wrapping to the
				// start. Example: with 5 items, position 4 gives (4 + 1) % 5 = 0. An empty list
				// makes the modulo throw ArithmeticException.
				int realPosition = (position + 1) % size;
				MallAdItemModel itemModel = adItemModels.get(realPosition);
				tvTitle.setText(itemModel.getTitle());
				tvDesc.setText(itemModel.getDesc());
				tvText.setText("￥" + itemModel.getText());
			}

			@Override
			public void onPageScrollStateChanged(int state) {}
		};
		vp.addOnPageChangeListener(pageChangeListener);
		pagerAdapter.setPageClickListener(new BaseBannerView.BannerPageClickListener() {
			@Override
			public void onPageClick(View view, int position) {
				setEvent(adItemModels.get(position).getReport_param());
				RouteProxy.goActivity(activity, adItemModels.get(position).getApp_route());

			}
		});

		vContent.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Uses the same +1 modulo mapping as onPageSelected, so the content area routes to
				// the item whose details are displayed.
				int realPosition = (vp.getCurrentItem() + 1) % size;
				MallAdItemModel itemModel = adItemModels.get(realPosition);
				setEvent(itemModel.getReport_param());
				RouteProxy.goActivity(activity, itemModel.getApp_route());
			}
		});
	}

	/**
	 * Each run posts itself again, so one post keeps it cycling until removeCallbacks is called.
	 */
	private final Runnable runnable = new Runnable() {
		@Override
		public void run() {
			int currentItem = vp.getCurrentItem();
			int targetItem = currentItem + 1;
			// If the next page would be the adapter's last one, it jumps to page 0 without
			// animation; otherwise it animates to the next page. Example: count 6, current 4,
			// target 5 = 6 - 1, so it jumps to 0.
			if (targetItem == vp.getAdapter().getCount() - 1) {
				vp.setCurrentItem(0, false);
				handler.postDelayed(this, AUTO_SELECTED_TIME);
			} else {
				vp.setCurrentItem(targetItem);
				handler.postDelayed(this, AUTO_SELECTED_TIME);
			}
		}
	};

	@Override
	public void onResume() {
		// Restarts auto-advance when the screen resumes, matching the attach handling.
		handler.postDelayed(runnable, AUTO_SELECTED_TIME);
	}

	@Override
	public void onPause() {
		handler.removeCallbacks(runnable);
	}

	/**
	 * Pager adapter that passes the item list, the true flag and the page layout to
	 * BaseBannerPagerAdapter; convert only loads each page's image.
	 */
	public class GoodsPagerAdapter extends BaseBannerPagerAdapter<MallAdItemModel> {

		public GoodsPagerAdapter(List<MallAdItemModel> data) {
			super(data, true, R.layout.item_m_l3_c_img);
		}

		@Override
		public View convert(View convertView, MallAdItemModel t, int position) {
			RoundedImageView iv = ViewHolder.get(convertView, R.id.iv_goods);
			// CENTER_CROP makes the image fill the rounded view, cropping edges rather than
			// letterboxing.
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoaderUtil.getInstance().displayImage(t.getImage().getUrl(), iv);
			return convertView;
		}

		@Override
		public float getPageWidth(int position) {
			// Each page takes about a third of the pager's width, so roughly three pages are
			// visible side by side.
			return 0.32448378F;
		}
	}

}
