/*
 * Login form with a country-code label, a phone field and a password field; the submit button is
 * enabled only while the input passes checkInput. Each keystroke in either field re-runs
 * checkInput, with the foreign flag set whenever the label is not "+86", and the phone watcher
 * also toggles the clear icon. Tapping the label starts SelectCountryCodeActivity with request
 * code 0. The host Activity must pass its result to onActivityResult for the label to update.
 * onSubmit installs the click handler, which makes a final length check for "+86" and hands code,
 * phone and password to the listener.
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

public class PasswordLoginView extends FrameLayout {

    EditText edtPhone;
    EditText edtPassword;
    TextView tvCode;
    TextView submit;
    ImageView ivDelete;

    public PasswordLoginView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PasswordLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordLoginView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        addView(View.inflate(getContext(),R.layout.passwordlogin_view,null),
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Assigned after addView, so these lookups search the inflated layout.
        edtPhone = (EditText)findViewById(R.id.edt_input_phone);
        edtPassword = (EditText)findViewById(R.id.edt_input_password);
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
                // setText("") fires the phone watcher, which re-runs checkInput and so disables
                // submit.
                edtPhone.setText("");
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label is read on every keystroke, so the rules follow whatever code is
                // currently shown.
                checkInput(!tvCode.getText().equals("+86"));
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

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput(!tvCode.getText().equals("+86"));
            }

            @Override
            public void afterTextChanged(Editable s) {}

        });
    }

    /**
     * Enabled and selected are always set together. Foreign numbers need any phone text plus a
     * password of 6 to 20 characters; for "+86" the phone must instead start with "1". Example:
     * code "+86", phone "2345", password "secret1" leaves submit disabled because of the phone
     * prefix.
     */
    private void checkInput(boolean foreign) {
        if (foreign) {
            if(edtPhone.length()==0){
                submit.setEnabled(false);
                submit.setSelected(false);
            }else {
                if(edtPassword.length()<6 || edtPassword.length()>20){
                    submit.setEnabled(false);
                    submit.setSelected(false);
                }else {
                    submit.setEnabled(true);
                    submit.setSelected(true);
                }
            }
        }else {
            if(!edtPhone.getText().toString().startsWith("1") || edtPassword.length()<6 || edtPassword.length()>20 ){
                submit.setEnabled(false);
                submit.setSelected(false);
            }else {
                submit.setEnabled(true);
                submit.setSelected(true);
            }
        }


    }

    public String getCode() {
        return tvCode.getText().toString();
    }

    public String getPhone(){
        return edtPhone.getText().toString();
    }

    public void clearPassword() {
        edtPassword.setText("");
    }


    /**
     * Each call replaces the previous click listener. A disabled button fires no click, so this
     * runs only after checkInput has passed.
     */
    public void onSubmit(final OnSubmitListener listener){
        submit.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tvCode.getText().equals("+86")){
                    // For "+86", exactly 11 characters are required; a 7-character phone starting
                    // with 1 can enable the button yet stops here with a toast.
                    if (edtPhone.getText().toString().length() == 11){
                        if (listener != null) {
                            listener.onSubmit(tvCode.getText().toString(),edtPhone.getText().toString(),edtPassword.getText().toString());
                        }
                    }else {
                        XToastUtil.showToast("请输入正确的手机号");
                    }
                }else {
                    if (listener != null) {
                        listener.onSubmit(tvCode.getText().toString(),edtPhone.getText().toString(),edtPassword.getText().toString());
                    }
                }
            }
        });
    }

    public interface OnSubmitListener{
        public void onSubmit(String code, String phone, String password);
    }

    public void setPhone(String phone) {
        edtPhone.setText(phone);
        // Moves the cursor to the end; setText also fires the watcher, which updates submit and
        // the clear icon.
        edtPhone.setSelection(edtPhone.length());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only results for request code 0 are taken. Changing the label does not re-run
        // checkInput, so the button state updates on the next edit. A missing extra concatenates
        // to the text "null".
        if (requestCode == 0 && resultCode == Activity.RESULT_OK){
            if (data != null){
                tvCode.setText(data.getStringExtra("countryCode")+"");
            }
        }
    }

}
