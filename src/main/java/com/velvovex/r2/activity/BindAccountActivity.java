/*
 * Builds a phone-and-password form under the base title bar, checks the input, and sends a bind
 * login with the LoginConfig read from the intent extras. On success the returned token is saved
 * before the subclass's onBound runs, so whatever onBound does next happens after the token is
 * stored. Subclasses supply the screen title and the step that follows binding, and
 * BindMjbActivity also gets a different password rule from the other subclasses.
 */
package com.velvovex.r2.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.RegisterToastUtil;
import com.velvovex.r2.util.ResetPassWordToastUtil;

/**
 * Signs in with an existing account (phone and password) to bind it, as the LoginConfig in the
 * intent says; the new token is kept and the subclass goes on.
 */
abstract class BindAccountActivity extends DwtBaseActivity {
    private EditText telText;
    private EditText passwordText;

    protected abstract String getScreenTitle();

    protected abstract void onBound(UpgradeByDwtTelResultBean result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        telText = new EditText(this);
        telText.setHint("手机号");
        telText.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordText = new EditText(this);
        passwordText.setHint("密码");
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        content.addView(telText);
        content.addView(passwordText);
        setContentView(content);
        setTitle(getScreenTitle());
        // The inputs are checked only when the bind button is tapped, not as they are typed.
        setShowEnsure(true, "绑定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        // The phone number is trimmed but the password is not, so leading or trailing spaces stay
        // part of the password.
        String tel = telText.getText().toString().trim();
        String password = passwordText.getText().toString();
        // An app account's password keeps the app's rule (6 characters at least), a shop account's the shop's (8).
        if (!RegisterToastUtil.checkPhoneNum(this, tel) || !(this instanceof BindMjbActivity
                ? ResetPassWordToastUtil.checkPassWordAndToast(this, this, password, 6) : RegisterToastUtil.checkPassWord(this, password))) {
            // The phone is checked first; when it fails, the password check does not run, because
            // || stops at its first true operand.
            return;
        }
        // parseConfigIntent returns a Serializable, so the cast throws ClassCastException if
        // another type sits under the config key; with no config extra it yields null, and that
        // null is passed on to the request.
        LoginConfig config = (LoginConfig) parseConfigIntent();
        // The request goes out only after both checks pass.
        RetroitRequset.getInstance().bindLogin(this, getApplicationContext(), this, tel, password, config)
                .subscribe(new SimpleAction<UpgradeByDwtTelResultBean>() {
                    @Override
                    public void onNext(UpgradeByDwtTelResultBean result) {
                        LoginSuccess.saveToken(getApplicationContext(), result.getToken());
                        onBound(result);
                    }
                });
    }
}
