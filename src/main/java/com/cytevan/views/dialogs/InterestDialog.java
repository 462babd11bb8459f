/*
 * Dialog for picking interests from three check boxes: mall, job and education. Submitting with
 * nothing checked reports an empty list and closes without any request. Otherwise it logs a
 * statistics event naming the choices and shows the host's progress dialog when the host is a
 * BusinessBaseActivity. It then posts the list through UserApi. On success the list is cached
 * under INTEREST, the listener gets it and the dialog closes; the progress dialog is cleared when
 * the HTTP call completes. The close control also reports an empty list, and getInterests reads
 * the cached list back.
 */
package com.cytevan.views.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnerix.xmrzr.R;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.BaseDialog;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestDialog extends BaseDialog {
    /**
     * Cache key shared by the success path, which writes the list, and getInterests, which reads
     * it.
     */
    public static final String INTEREST = "INTEREST";
    /**
     * These three values are what the listener receives, what is posted and what is cached.
     */
    public static final String MALL = "商城";
    public static final String JOB = "招聘";
    public static final String EDUCATION = "教育";
    @BindView(R.id.cb_mall)
    CheckBox cbMall;
    @BindView(R.id.cb_job)
    CheckBox cbJob;
    @BindView(R.id.cb_education)
    CheckBox cbEducation;
    @BindView(R.id.alert_interest_submit)
    TextView alertInterestSubmit;

    /**
     * May stay null; every path checks it before calling.
     */
    OnCompleteListener onCompleteListener;

    @Override
    public View createContentView(Context context) {
        View view = View.inflate(context, R.layout.alert_interest_popup, null);
        // Binds the check boxes and submit view; initListener depends on alertInterestSubmit being
        // set by this.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.alert_interest_close)
    void back(View view) {
        if (null != onCompleteListener) {
            // Reports an empty list, the same as submitting with nothing checked.
            onCompleteListener.complete(new ArrayList<String>());
        }
        dismiss();
    }

    public static List<String> getInterests(Context context) {
        CacheManager cacheManager = CacheManager.get(context);
        // Unchecked cast of whatever the cache stores under INTEREST, which is a list of strings
        // written by onInterestSaved.
        return (List<String>) cacheManager.getAsObject(INTEREST);
    }

    public InterestDialog(Context context) {
        super(context);


        // Needs the views already bound, or setting the submit listener throws
        // NullPointerException.
        initListener();
    }

    private void initListener() {

        alertInterestSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                final List<String> interests = new ArrayList<>();
                // Builds the event's choice names; the full-width comma goes in only when text
                // already exists, so mall plus education gives "商城选项，教育选项".
                StringBuffer sb = new StringBuffer();

                if (cbMall.isChecked()) {
                    interests.add(MALL);
                    sb.append("商城选项");
                }
                if (cbJob.isChecked()) {
                    interests.add(JOB);
                    if (sb.length() != 0) {
                        sb.append("，");
                    }
                    sb.append("招聘选项");
                }
                if (cbEducation.isChecked()) {
                    interests.add(EDUCATION);
                    if (sb.length() != 0) {
                        sb.append("，");
                    }
                    sb.append("教育选项");
                }

                // Nothing checked skips the event, the request and the cache, and just reports the
                // empty list.
                if (interests.isEmpty()) {
                    if (null != onCompleteListener) {
                        onCompleteListener.complete(interests);
                    }
                    dismiss();
                } else {
                    XLogUtil.log().d("选项名：" + sb.toString());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("兴趣选择页")
                            .action("点击选好了")
                            .actionParam("选项名", sb.toString())
                            .isOutpoint("1")
                            .build());
                    // The progress dialog is shown only for a BusinessBaseActivity host;
                    // onHttpComplete repeats this check to hide it.
                    if ((null != getActivity()) && getActivity() instanceof BusinessBaseActivity) {
                        ((BusinessBaseActivity) getActivity()).showProgressDialogLoading();
                    }
                    UserApi.postDeviceInterest(getActivity(), interests, new SimpleCallbackResponseHandler() {
                        @Override
                        public void onJsonDataSuccess(Object json) {
                            onInterestSaved((JsonElement) json);
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                            // Runs when the call completes; the dialog itself stays open unless
                            // onInterestSaved dismissed it.
                            if ((null != getActivity()) && getActivity() instanceof BusinessBaseActivity) {
                                ((BusinessBaseActivity) getActivity()).dismissProgressDialog();
                            }
                        }

                        // The JSON payload is ignored; success alone means the list is cached,
                        // then passed to the listener, then the dialog closes.
                        public void onInterestSaved(JsonElement json) {
                            CacheManager cacheManager = CacheManager.get(getContext());
                            // The list is an ArrayList, which is Serializable, so the cast holds.
                            cacheManager.put(INTEREST, (Serializable) interests);
                            if (null != onCompleteListener) {
                                onCompleteListener.complete(interests);
                            }
                            dismiss();
                        }
                    });

                }

            }
        });
    }

    public InterestDialog setOnCompleteListener(OnCompleteListener onCompleteListener) {
        // Returns this so the call can be chained after construction.
        this.onCompleteListener = onCompleteListener;
        return this;
    }

    public interface OnCompleteListener {
        void complete(List<String> interests);
    }
}
