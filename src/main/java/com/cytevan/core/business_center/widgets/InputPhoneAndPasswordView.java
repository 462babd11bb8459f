/*
 * Composite form for a phone number, a password and a country code that keeps its submit button
 * disabled until the input passes length rules. Each edit in either field, and each call to
 * setCountryCode, runs checkInput. checkInput picks the domestic or the international rule set
 * from the country code text shown at that moment. Taps on submit and on the country row go to one
 * OnSubmitListener, and with no listener set both taps do nothing.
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

import com.cytevan.core.business_center.R;

public class InputPhoneAndPasswordView extends RelativeLayout {

    private EditText edtPhone, edtPassword;
    private TextView tvCountryCode, tvCountryName;
    private RelativeLayout rlCountryCode;
    /**
     * Public so callers can reach the submit view directly; inside this class its enabled and
     * selected flags change together through setSubmitEnable.
     */
    public TextView tvSubmit;

    private OnSubmitListener mOnSubmitListener;
    private View mView;

    public InputPhoneAndPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public InputPhoneAndPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputPhoneAndPasswordView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent drops the layout_ attributes of the layout's root; the tree
        // is attached as this view's child by addView at the end of init.
        mView = LayoutInflater.from(context).inflate(R.layout.input_phone_password_main, null);
        edtPhone = (EditText) mView.findViewById(R.id.et_input_phone);
        edtPassword = (EditText) mView.findViewById(R.id.et_input_password);
        tvCountryCode = (TextView) mView.findViewById(R.id.tv_input_country_code);
        tvCountryName = (TextView) mView.findViewById(R.id.tv_input_country_name);
        rlCountryCode = (RelativeLayout) mView.findViewById(R.id.rl_input_country_code);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The argument is true unless the country code text equals "+86", so each
                // keystroke is judged against whichever code is displayed now.
                checkInput(!tvCountryCode.getText().equals("+86"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput(!tvCountryCode.getText().equals("+86"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSubmit = (TextView) mView.findViewById(R.id.tv_input_phone_password_submit);
        // Starts disabled because both fields are empty at construction, and the watchers run only
        // once text changes.
        setSubmitEnable(false);

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubmitListener != null) {
                    // Passes the raw field texts untrimmed; the code is whatever the country
                    // TextView shows.
                    mOnSubmitListener.onSubmit(edtPhone.getText().toString(), edtPassword.getText().toString(),tvCountryCode.getText().toString());
                }
            }
        });

        rlCountryCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.selectCountryCode();
                }
            }
        });

        addView(mView);
    }

    /**
     * International rule: the phone is not empty and the password is 6 to 20 characters. The
     * domestic rule also needs the phone to start with "1" and to be exactly 11 characters. For
     * example, phone "12345678901" with password "abcdef" enables submit on both paths, while the
     * same phone with "abcde" (5 characters) disables it.
     */
    private void checkInput(boolean isInternational) {
        if (isInternational) {
            if (edtPhone.length() == 0 || edtPassword.length() < 6 || edtPassword.length() > 20) {
                setSubmitEnable(false);
            } else {
                setSubmitEnable(true);
            }
        } else {
            if (!edtPhone.getText().toString().startsWith("1") || edtPhone.length() != 11 || edtPassword.length() < 6 || edtPassword.length() > 20) {
                setSubmitEnable(false);
            } else {
                setSubmitEnable(true);
            }
        }
    }

    public void setTvSubmitText(String text) {
        tvSubmit.setText(text);
    }

    /**
     * One-way switch of divider views: it hides v_line and shows v_line1 and v_line2, and nothing
     * here restores the first state.
     */
    public void setLineShow(){
        mView.findViewById(R.id.v_line).setVisibility(GONE);
        mView.findViewById(R.id.v_line1).setVisibility(VISIBLE);
        mView.findViewById(R.id.v_line2).setVisibility(VISIBLE);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    private void setSubmitEnable(boolean enable) {
        tvSubmit.setEnabled(enable);
        tvSubmit.setSelected(enable);
    }

    /**
     * The "" prefix turns a null argument into the text "null" instead of throwing. A new code
     * changes the rule set at once, because the fields are re-checked here.
     */
    public void setCountryCode(String countryName,String countryCode){
        if (tvCountryName!=null&&tvCountryCode!=null){
            tvCountryCode.setText(""+countryCode);
        }
        tvCountryName.setText(""+countryName);
        checkInput(!tvCountryCode.getText().equals("+86"));
    }


    /**
     * selectCountryCode only reports the tap on the country row; a new choice takes effect once
     * setCountryCode is called.
     */
    public interface OnSubmitListener {
        void onSubmit(String phone, String password,String countryCode);

        void selectCountryCode();
    }

}
