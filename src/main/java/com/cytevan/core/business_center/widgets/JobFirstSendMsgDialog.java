/*
 * Dialog asking whether to send a first message, with a guide image that stays visible until the
 * user answers once. The guide's visibility comes from a boolean preference that defaults to true.
 * Either button writes false and dismisses, so later dialogs hide the guide. Showing the dialog
 * and tapping each button log tracking events for the private chat page, and the button taps reach
 * the SendFirstMsgListener.
 */
package com.cytevan.core.business_center.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class JobFirstSendMsgDialog extends Dialog {

    private View contentView;
    private View vBg;
    private TextView tvSend;
    private TextView tvCancel;
    private ImageView ivGuide;
    private TextView tvContent;

    private SendFirstMsgListener sendFirstMsgListener;

    private Context context;

    /**
     * Preference key shared by the read in the constructor and the writes in both button handlers.
     */
    private static String KEY_FIRST_SEND_MSG = "JobModule:first_send_msg_guide";

    public JobFirstSendMsgDialog(Context context,String title) {
        super(context, R.style.MyDialog);
        this.context = context;

        contentView = View.inflate(context, R.layout.job_first_send_msg_dialog, null);

        vBg = ButterKnife.findById(contentView,R.id.v_bg);

        tvSend =  (TextView)ButterKnife.findById(contentView,R.id.tv_send);
        tvCancel =  (TextView)ButterKnife.findById(contentView,R.id.tv_cancel);
        ivGuide =  (ImageView)ButterKnife.findById(contentView,R.id.iv_guide);
        tvContent =  (TextView)ButterKnife.findById(contentView,R.id.tv_content);
        tvContent.setText(title);

        // initView assigns the same root again and installs it as the dialog content, so the views
        // already found above are the ones displayed and bound by initListener.
        initView(contentView);
        initListener();

        ivGuide.setVisibility(XSharePreferencesUtil.getBoolean(KEY_FIRST_SEND_MSG, true)?View.VISIBLE:View.GONE);
    }

    public void setSendFirstMsgListener(SendFirstMsgListener sendFirstMsgListener) {
        this.sendFirstMsgListener = sendFirstMsgListener;
    }

    public void initView(View rootView) {
        this.contentView = rootView;
        initDialog();
    }

    private void initDialog() {
        setContentView(contentView);
    }

    private void initListener(){
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event and the listener call both need a listener. The preference
                // write and dismiss happen in every case, so a tap without a listener still
                // retires the guide.
                if(sendFirstMsgListener != null){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("打招呼弹窗点击发送").actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).build());
                    sendFirstMsgListener.toSend();
                }
                XSharePreferencesUtil.put(KEY_FIRST_SEND_MSG, false);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendFirstMsgListener != null){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("打招呼弹窗点击不发送").actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).build());
                    sendFirstMsgListener.cancel();
                }
                XSharePreferencesUtil.put(KEY_FIRST_SEND_MSG, false);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Logs the display event on every show, before the window appears, not just on the first
        // show.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("显示打招呼弹窗").actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).build());
        super.show();
    }

    /**
     * toSend and cancel map one-to-one to the send and cancel buttons; this cancel is separate
     * from Dialog.cancel.
     */
    public interface SendFirstMsgListener {
        public void toSend();

        public void cancel();
    }
}
