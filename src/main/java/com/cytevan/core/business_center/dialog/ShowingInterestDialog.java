/*
 * Asks the user to pick one interest and submits it. The constructor builds one row per
 * comma-separated option taken from online config, which has a built-in default list. Tapping a
 * row clears every row's selection, selects that row, stores its text and reveals the submit
 * button. Submit posts the stored interest and dismisses the dialog when the request emits.
 * initOptions relies on llInterest, which is bound in createContentView.
 */
package com.cytevan.core.business_center.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.BaseDialog;

public class ShowingInterestDialog extends BaseDialog {

    @BindView(R2.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * Null until an option is tapped; submit does nothing while it is null.
     */
    private String interest;

    @Override
    public View createContentView(Context context) {
        View view = View.inflate(context, R.layout.dialog_showing_interest, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public ShowingInterestDialog(Context context) {
        super(context);
        initOptions();
    }

    void initOptions() {
        // The online value is a comma-separated list, and the second argument is the fallback used
        // by getParams.
        String interestOptions = OnlineConfigUtil.getParams(getContext(), "user_interest_options", "想开美甲店,想学习专业的美甲技术,想购买美甲商品,想寻找美甲相关的工作,喜欢美甲的爱好者");
        String[] options = interestOptions.split(",");
        // split never returns null, and an empty value still yields one element, so "" builds one
        // blank row, while "a,b" builds two rows.
        if (options == null || options.length == 0) return;
        // Clears earlier rows so that a repeated call replaces the options instead of appending
        // duplicates.
        llInterest.removeAllViews();
        for (int i = 0; i < options.length; i ++) {
            View interestView = View.inflate(getContext(), R.layout.item_showing_interest, null);
            TextView tvInterest = (TextView) interestView.findViewById(R.id.tv_interest);
            tvInterest.setText(options[i]);
            // The listener sits on the TextView itself, so the view passed to onClick is that
            // TextView and the cast below holds.
            tvInterest.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Only one option can be selected at a time
                    for (int i = 0; i < llInterest.getChildCount(); i ++) {
                        View child = llInterest.getChildAt(i);
                        // Children are the inflated row roots, not the TextViews, so each row's
                        // tv_interest is looked up again before it is deselected.
                        child.findViewById(R.id.tv_interest).setSelected(false);
                    }
                    interest = ((TextView) view).getText().toString();
                    view.setSelected(true);
                    // Submit stays hidden until the first selection, and the interest field is set
                    // just before it appears.
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            });
            llInterest.addView(interestView);
        }
    }

    @OnClick(R2.id.tv_submit)
    void submit(View view) {
        // The dialog is dismissed only from onNext; this code closes nothing if the request fails.
        if (interest != null) {
            RxRetrofit.Builder.newBuilder(getContext()).build()
                    .load(UserApi.postUserInterests(interest))
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            onSubmitSuccess(aVoid);
                        }

                        public void onSubmitSuccess(Void aVoid) {
                            ShowingInterestDialog.this.dismiss();
                        }
                    });
        }
    }
}
