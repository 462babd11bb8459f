/*
 * Inflates a login form and adds it to this RelativeLayout. Edits to the phone or password field
 * re-run checkInput, and so does setCountryCode; checkInput enables the submit button only when
 * the input fits the rule for the current country code. Clicking submit passes the phone, password
 * and country code text to the OnSubmitListener. Clicking the country code asks the listener to
 * pick a new code. The listener can be set at any time after construction, because each click
 * reads it again.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;

public class LoginInputView extends RelativeLayout {
    /**
     * 电话
     */
    private EditText edtPhone;
    /**
     * 密码
     */
    private EditText edtPassword;

    /**
     * 提交按钮
     */
    public TextView tvSubmit;

    /**
     * 国别码
     */
    private TextView tvCountryCode;
    /**
     * 回调的接口
     */
    private OnSubmitListener mOnSubmitListener;
    /**
     * 根布局
     */
    private View mView;

    public LoginInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginInputView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context activity) {
        // The layout is inflated with a null parent and attached by addView at the end of init, so
        // layout params on the XML root are not applied.
        mView = LayoutInflater.from(activity).inflate(R.layout.login_input_layout, null);
        //手机号输入框
        edtPhone = (EditText) mView.findViewById(R.id.et_input_phone);
        //密码框
        edtPassword = (EditText) mView.findViewById(R.id.et_input_password);
        //国家编码
        tvCountryCode = (TextView) mView.findViewById(R.id.tv_input_country_code);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any country code text other than "+86" selects the looser international rule.
                checkInput(!(tvCountryCode.getText().equals("+86")));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Password edits re-check both fields the same way as phone edits. Only these two
                // watchers and setCountryCode re-run the check.
                checkInput(!(tvCountryCode.getText().equals("+86")));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSubmit = (TextView) mView.findViewById(R.id.tv_input_phone_password_submit);
        // Submit starts disabled because both fields are empty until the first edit triggers
        // checkInput.
        setSubmitEnable(false);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener set, a click does nothing.
                if (null != mOnSubmitListener)
                    mOnSubmitListener.onSubmit(edtPhone.getText().toString(), edtPassword.getText().toString(), tvCountryCode.getText().toString());
            }
        });
        tvCountryCode.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != mOnSubmitListener)
                    mOnSubmitListener.selectCountryCode();
            }
        });
        addView(mView);
    }

    /**
     * 校验密码 与手机号
     *
     * @param isGlobal 是否为国际号码（国别码不是+86）
     */
    private void checkInput(boolean isGlobal) {
        if (isGlobal) {
            // International rule: the phone field must not be empty and the password must be 6 to
            // 20 characters inclusive. For example, phone "123" with a 5-character password
            // disables submit, and the same phone with a 6-character password enables it.
            if (edtPhone.length() == 0 || (edtPassword.length() < 6 || edtPassword.length() > 20)) {
                setSubmitEnable(false);
            } else {
                setSubmitEnable(true);
            }
        } else {
            // Domestic rule: the phone must start with "1" and be exactly 11 characters, and the
            // password must be 6 to 20 characters. For example, "13800000000" with an 8-character
            // password enables submit, but "23800000000" or a 10-digit number disables it.
            if (edtPhone.getText().toString().startsWith("1") && edtPhone.length() == 11 && (edtPassword.length() >= 6 && edtPassword.length() <= 20)) {
                setSubmitEnable(true);
            } else {
                setSubmitEnable(false);
            }
        }
    }

    public void setTvSubmitText(String content) {
        tvSubmit.setText(content);
    }

    /**
     * 设置监听器
     *
     * @param listener a {@link com.cytevan.core.business_center.widgets.LoginInputView.OnSubmitListener}
     */
    public void setOnSubmitListener(OnSubmitListener listener) {
        this.mOnSubmitListener = listener;
    }

    /**
     * 设置 登录按钮enable
     *
     * @param enable 是否可用
     */
    private void setSubmitEnable(boolean enable) {
        // Enabled and selected are always set together, so the two states never disagree.
        tvSubmit.setEnabled(enable);
        tvSubmit.setSelected(enable);
    }


    public void setCountryCode(String countryCode, String code) {
        if (tvCountryCode != null) {
            // Concatenating with "" turns a null code into the text "null", which then counts as
            // an international code.
            tvCountryCode.setText("" + code);
            // Re-checks the input because the rule depends on the code just set.
            checkInput(!(tvCountryCode.getText().equals("+86")));
        }
    }

    /**
     * 登录控件的回调接口
     */
    public interface OnSubmitListener {
        /**
         * 当按钮被点击执行
         *
         * @param phone    手机号
         * @param password 密码
         */
        void onSubmit(String phone, String password, String countryCode);


        void selectCountryCode();
    }
}
