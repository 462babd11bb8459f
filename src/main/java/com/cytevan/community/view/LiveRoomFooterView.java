/*
 * Builds the live room's bottom bar of share, praise, camera-switch and goods buttons, and
 * forwards each tap to a single ActionListener. The owner can hide individual buttons with
 * setShowActionView and show a count badge on the goods button. During construction it shows a tip
 * popover next to the goods button. A shared-preferences flag controls this, and the flag is
 * cleared when the tip is tapped or dismissed.
 */
package com.cytevan.community.view;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.content.LiveActionEnum;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.core.support.widgets.TipScreenPopoverView;

public class LiveRoomFooterView implements View.OnClickListener {
    private View rootView;
    private Context context;
    private ImageView shareView;
    private ImageView praiseView;
    private ImageView cameraView;
    private ImageView goodsView;
    private BadgeView goodsBadge;
    private ActionListener actionListener;
    /**
     * Preference key for whether the tip should still be shown; a missing value counts as true.
     */
    static final String TIP_SHOWN_KEY = "LIVEROOMTIPKEY";
    TipScreenPopoverView tipPopover;

    /**
     * showTip runs last because it reads goodsView, which initViews sets.
     */
    public LiveRoomFooterView(Context context) {
        this.context = context;
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.liveroom_footer, null);
        initViews();
        initListeners();
        showTip();
    }

    /**
     * showView goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE. An
     * enum value without a branch here changes nothing.
     */
    public void setShowActionView(int showView, LiveActionEnum liveActionEnum) {
        if (liveActionEnum == LiveActionEnum.camera) {
            cameraView.setVisibility(showView);
        } else if (liveActionEnum == LiveActionEnum.goods) {
            goodsView.setVisibility(showView);
        } else if (liveActionEnum == LiveActionEnum.praise) {
            praiseView.setVisibility(showView);
        } else if (liveActionEnum == LiveActionEnum.share) {
            shareView.setVisibility(showView);
        }
    }

    /**
     * Zero hides the badge. Any other value, negative included, shows it with the number as text;
     * e.g. 12 shows "12". Nothing happens if the badge was never created.
     */
    public void setGoodsCount(int count) {
        if (goodsBadge != null) {
            if (count == 0) {
                goodsBadge.setVisibility(View.GONE);
            } else {
                goodsBadge.setVisibility(View.VISIBLE);
                goodsBadge.setText(count + "");
            }
        }
    }

    public View getGoodsView() {
        return goodsView;
    }

    private void initViews() {
        shareView = (ImageView) rootView.findViewById(R.id.iv_liveim_view_share);
        praiseView = (ImageView) rootView.findViewById(R.id.iv_liveim_view_praise);
        cameraView = (ImageView) rootView.findViewById(R.id.iv_liveim_view_camera);
        goodsView = (ImageView) rootView.findViewById(R.id.iv_liveim_view_goods);
        rootView.findViewById(R.id.iv_liveim_view_goods).setOnClickListener(this);
        // BadgePointUtil.getPoint receives goodsView as its target and three 15dp pixel sizes read
        // from resources.
        if (goodsBadge == null) {
            goodsBadge = BadgePointUtil.getPoint(context, goodsView, XResourcesUtil.getDimensionPixelSize(R.dimen.dp15), XResourcesUtil.getDimensionPixelSize(R.dimen.dp15), XResourcesUtil.getDimensionPixelSize(R.dimen.dp15));
        }
    }

    private void initListeners() {
        this.praiseView.setOnClickListener(this);
        this.shareView.setOnClickListener(this);
        this.cameraView.setOnClickListener(this);
        this.goodsView.setOnClickListener(this);
    }

    /**
     * Returns the inflated footer root, for the caller to add to its own layout.
     */
    public View getLiveImView() {
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each branch does nothing until setActionListener has been called.
        int viewId = view.getId();
        if (viewId == R.id.iv_liveim_view_praise) {
            if (actionListener != null)
                actionListener.praise();
        } else if (viewId == R.id.iv_liveim_view_share) {
            if (actionListener != null)
                actionListener.share();
        } else if (viewId == R.id.iv_liveim_view_goods) {
            if (actionListener != null)
                actionListener.showGoods();
        } else if (viewId == R.id.iv_liveim_view_camera) {
            if (actionListener != null)
                actionListener.changeCamera();
        }

    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        public void praise();

        public void share();

        public void changeCamera();

        public void showGoods();

    }

    /**
     * Acts only when the popover exists. It closes the popover and stores false under
     * TIP_SHOWN_KEY, so footers built later skip the tip.
     */
    public void dissmissTip() {
        if (tipPopover != null) {
            tipPopover.dismissPopover();
            XSharePreferencesUtil.put(TIP_SHOWN_KEY, false);
        }
    }

    /**
     * Showing is posted to the anchor's message queue, so the anchor's frame is read after
     * construction returns rather than during it. The popover is placed inside this footer's
     * fl_liveim_main group.
     */
    void showTip() {
        if (XSharePreferencesUtil.getBoolean(TIP_SHOWN_KEY, true)) {
            final View anchor = getGoodsView();
            if (anchor != null) {
                if (tipPopover == null)
                    tipPopover = new TipScreenPopoverView(context, R.drawable.tip_liveroom, new Point(XResourcesUtil.getDimensionPixelSize(R.dimen.dp130), XResourcesUtil.getDimensionPixelSize(R.dimen.dp80)), false);
                anchor.post(new Runnable() {
                    @Override
                    public void run() {
                        tipPopover.showPopoverFromRectInViewGroup((ViewGroup) rootView.findViewById(R.id.fl_liveim_main), TipScreenPopoverView.getFrameForView(anchor), 2);
                    }
                });
                // Tapping the popover closes it and clears the flag through dissmissTip.
                tipPopover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dissmissTip();
                    }
                });
            }
        }
    }
}
