/*
 * Phone-only login form with a country-code label, phone field, clear icon and submit button.
 * While the label is not "+86", the phone watcher enables submit for any input; for "+86" it
 * enables submit only when the number starts with "1". The same watcher shows the clear icon while
 * text is present. initView ends by clearing the phone field, so this watcher sets the initial
 * button and icon state. Tapping the label starts SelectCountryCodeActivity with request code 0,
 * and onSubmit installs a handler that re-checks "+86" numbers for 11 characters before calling
 * the listener.
 */
package com.cytevan.core.business_center.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.SelectCountryCodeActivity;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;

public class VerificationCodeLoginView extends FrameLayout {

    EditText edtPhone;
    TextView tvCode;
    TextView submit;
    ImageView ivDelete;

    public VerificationCodeLoginView(@NonNull Context context) {
        super(context);
        initView();
    }

    public VerificationCodeLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VerificationCodeLoginView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        addView(View.inflate(getContext(),R.layout.verificationcode_view,null),
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        edtPhone = (EditText)findViewById(R.id.edt_input_phone);
        tvCode = (TextView)findViewById(R.id.tv_input_country_code);
        ivDelete = (ImageView)findViewById(R.id.name_delete);
        submit = (TextView)findViewById(R.id.submit);

        // Enlarges the label's touch area by 20dp converted to pixels.
        XViewUtil.expandViewTouchDelegate(tvCode,XDensityUtil.dp2px(20));
        tvCode.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Needs an Activity context; request code 0 is the one onActivityResult accepts.
                SelectCountryCodeActivity.goActivity((Activity) getContext(),0);
            }
        });

        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ivDelete.setVisibility(GONE);
                // setText("") fires the phone watcher, which recomputes the submit state for the
                // empty text.
                edtPhone.setText("");
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example with "+86": "2" disables submit, while "1" enables it even before the
                // number is complete. With any other code, even empty text enables it.
                if (tvCode.getText().equals("+86")){
                    if (edtPhone.getText().toString().startsWith("1")){
                        submit.setEnabled(true);
                        submit.setSelected(true);
                    }else {
                        submit.setEnabled(false);
                        submit.setSelected(false);
                    }
                }else {
                    submit.setEnabled(true);
                    submit.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(XTextUtil.isEmpty(edtPhone.getText().toString())){
                    ivDelete.setVisibility(GONE);
                }else {
                    ivDelete.setVisibility(VISIBLE);
                }
            }
        });


        // Fires the watcher once, so submit and the clear icon start in the state that matches the
        // layout's initial code.
        edtPhone.setText("");

    }

    public String getPhone(){
        return edtPhone.getText().toString();
    }

    public void setPhone(String phone) {
        edtPhone.setText(phone);
        edtPhone.setSelection(edtPhone.length());
    }

    public void onSubmit(final OnSubmitListener listener){
        // Looks up the same view as the submit field; each call replaces the earlier listener.
        findViewById(R.id.submit).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tvCode.getText().equals("+86")){
                    // A "+86" number of any length other than 11 characters shows a toast instead
                    // of reaching the listener.
                    if (edtPhone.getText().toString().length() == 11){
                        if (listener != null) {
                            listener.onSubmit(tvCode.getText().toString(),edtPhone.getText().toString());
                        }
                    }else {
                        XToastUtil.showToast("请输入正确的手机号");
                    }
                }else {
                    if (listener != null) {
                        listener.onSubmit(tvCode.getText().toString(),edtPhone.getText().toString());
                    }
                }
            }
        });
    }

    public interface OnSubmitListener{
        public void onSubmit(String code, String phone);
    }



    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Updating the label leaves the submit state alone until the next phone edit; a missing
        // extra becomes the text "null".
        if (requestCode == 0 && resultCode == Activity.RESULT_OK){
            if (data != null){
                tvCode.setText(data.getStringExtra("countryCode")+"");
            }

        }
    }

}
