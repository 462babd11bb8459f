/*
 * Shows a sheet with two posting choices, an image work or a topic, plus a close icon. Each choice
 * shows a one-time intro popup the first time it is tapped, tracked by a flag in shared
 * preferences, and starts its action when that popup is dismissed; on later taps the action starts
 * at once. The image choice opens the photo chooser and records its choice in createType. The host
 * must forward its activity result to onActivityResult here, which reads that field and routes the
 * first picked image to the work editor.
 */
package com.cytevan.community.view.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.cytevan.community.R;
import com.cytevan.community.view.popupwindows.CreateSharePopupWindow;
import com.cytevan.community.view.popupwindows.CreateTopicPopupWindow;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.widgets.BaseDialog;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CreateOpusDialog extends BaseDialog {

    private static final String PAGENAME = "选择发表类型";
    /**
     * -1 means no choice has been made yet; onActivityResult acts only once this holds OPUS.
     */
    int createType = -1;
    final int OPUS = 1;
    final int TOPIC = 2;
    LinearLayout createOpus;
    LinearLayout createTopic;
    ImageView tvClose;

    public CreateOpusDialog(Context context) {
        super(context);
        createOpus = ButterKnife.findById(contentView, R.id.ll_createopus_opus);
        createTopic = ButterKnife.findById(contentView, R.id.ll_createopus_topic);
        tvClose = ButterKnife.findById(contentView, R.id.iv_createopus_close);
        // Widens the tappable area of the small close icon by 45dp, converted to pixels, so it is
        // easier to hit.
        XViewUtil.expandViewTouchDelegate(tvClose, XDensityUtil.dp2px(45f));
        initListener();
    }

    @Override
    public View createContentView(Context context) {
        return View.inflate(context, R.layout.createopus_dialog, null);
    }

    /**
     * createType is set before the chooser opens, because the picked image comes back later
     * through onActivityResult, which checks this field.
     */
    private void createShare() {
        createType = OPUS;
        TakePhotosUtil.showChooseMenu(getActivity(), 0, OPUS);
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击上传美甲图").build());
        EventStatisticsUtil.onUMEvent("clickPostOpusOnSelectPostTypePage");
    }

    private void createTopic() {
        createType = TOPIC;
        AppRoute.goCreateTopic(getActivity(), "12", "美甲交流", "http://cdn3.example" +
                "/public/upload/photos/2015/08/07/ba11837e1fe2a5b31b5f01506863f41fbxa85M.jpg@240w_80Q", false);
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击发表帖子").build());
        EventStatisticsUtil.onUMEvent("clickCreateTopicOnSelectPostTypePage");
    }

    private void initListener() {
        createOpus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The flag defaults to true, so the intro popup is shown on the first tap only,
                // because it is written as false right after being shown.
                if (XSharePreferencesUtil.getBoolean("SHOWCREATESHARE", true)) {
                    CreateSharePopupWindow popupWindow = new CreateSharePopupWindow(getActivity());
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The action waits for the popup to close, so the user reads the intro
                            // before the chooser opens.
                            createShare();
                        }
                    });
                    popupWindow.show();
                    XSharePreferencesUtil.put("SHOWCREATESHARE", false);
                } else {
                    createShare();
                }
                // The dialog closes in both branches; in the popup branch createShare still runs
                // later, from the popup's dismiss listener.
                dismiss();
            }
        });

        createTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XSharePreferencesUtil.getBoolean("SHOW_CREATE_TOPIC", true)) {
                    CreateTopicPopupWindow popupWindow = new CreateTopicPopupWindow(getActivity());
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            createTopic();
                        }
                    });
                    popupWindow.show();
                    XSharePreferencesUtil.put("SHOW_CREATE_TOPIC", false);
                } else {
                    createTopic();
                }
                dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<String> imagsList = TakePhotosUtil.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (imagsList == null || imagsList.size() == 0)
            return;
        // Results that arrive after the topic choice, or with no choice made, are ignored.
        if (createType == OPUS) {
            RouteProxy.goActivity(getActivity(), "lorroro://create_opus" + "?file=" + "file://" + imagsList.get(0) +
                    "&need_back=true");
        }
    }
}
