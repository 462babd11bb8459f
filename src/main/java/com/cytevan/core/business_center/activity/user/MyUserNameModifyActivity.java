/*
 * Lets the user edit their nickname and save it to the profile. The current name arrives in the
 * "edittext" intent extra, and initData loads it with a limit of num (10) and a live "count/num"
 * counter from Util.getWordCount. A TextWatcher keeps the clear button and counter in step with
 * the text and trims input that goes over num characters. The save menu item rejects blank or
 * over-long names and otherwise sends the name through UserApi.putProfile. On success it stores
 * the returned UserModel in UserDataUtil and finishes; touching outside the field hides the
 * keyboard.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.Map;

/**
 * num is the limit shared by the counter, the save check and the watcher's trimming, so it has to
 * be set before any of them run.
 */
public class MyUserNameModifyActivity extends BusinessBaseActivity {
    private EditText ContentEditText;
    private ImageView mName_delete;
    private TextView ContentText;
    /**
     * Request body for putProfile; the same map is reused on every save, and the "nickname" key is
     * overwritten each time.
     */
    private Map<String, String> mMap = new ArrayMap<>();
    private int num;

    public static void goActivity(Activity activity, String name) {
        // Forwards to the overload below with request code -1000 and the same "edittext" extra.
        goActivity(activity, name, -1000);
    }

    public static void goActivity(Activity activity, String name, int requestCode) {
        startGoActivity(activity, new Intent(activity, MyUserNameModifyActivity.class).putExtra("edittext", name), requestCode);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_my_user_name_modify;
    }

    @Override
    public void findViewByIds() {
        ContentEditText = (EditText) findViewById(R.id.ContentEditText);
        ContentText = (TextView) findViewById(R.id.ContentText);
        mName_delete = (ImageView) findViewById(R.id.name_delete);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("昵称");
        initData();
    }

    // 创建顶部右边保存
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        menu.findItem(R.id.submit).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.submit) {
            // Blank means empty after trimming, so a name made only of spaces is refused just like
            // an empty one.
            if (ContentEditText.getText().toString().trim().equals("") || ContentEditText.getText().toString() == null) {
                XToastUtil.showToast(R.string.myuser_no_username);
            } else if (Util.getWordCount(ContentEditText.getText().toString()) > num) {
                XToastUtil.showToast(R.string.myuser_beyond_username);
            } else {
                /**
                 * 发送用户名请求
                 */
                sendMessage();
            }
        }
        // The base handler still runs for every item, including submit, and VdsAgent receives its
        // handled result.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public void initListener() {
        mName_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ContentEditText.setText("");
                // Clearing the text also fires the watcher, which hides the button as well; hiding
                // it here keeps the two in step.
                mName_delete.setVisibility(View.INVISIBLE);
            }
        });
        ContentEditText.addTextChangedListener(new TextWatcher() {
            private int selectionEnd;
            private CharSequence previousText;
            private int selectionStart;

            public void afterTextChanged(Editable editable) {
                if (ContentEditText.getText().toString().equals("")) {
                    mName_delete.setVisibility(View.INVISIBLE);
                } else {
                    mName_delete.setVisibility(View.VISIBLE);
                }
                // Recomputed on every edit so the counter matches what initData showed at start.
                ContentText.setText(Util.getWordCount(ContentEditText.getText().toString()) + "/"
                        + (num));
                selectionStart = ContentEditText.getSelectionStart();
                selectionEnd = ContentEditText.getSelectionEnd();
                // previousText is the sequence last passed to onTextChanged, which runs before
                // this method for the same edit. Over num characters, the character before the
                // cursor is removed, or the text is cut to num characters when no character
                // precedes the cursor.
                if (previousText.length() > num) {
                    if (selectionStart - 1 >= 0) {
                        editable.delete(selectionStart - 1, selectionEnd);
                    } else {
                        editable.delete(num, editable.length());
                    }
                    // Clamps the old cursor end to the shortened text. For example, with num = 10
                    // and an 11th character typed at the end, selectionEnd is 11, delete(10, 11)
                    // leaves 10 characters, and termp = min(11, 10) = 10.
                    int termp = Math.min(Math.max(selectionEnd, 0), editable.length());
                    // setText runs this watcher again on the shortened text; it only trims again
                    // while previousText is still longer than num.
                    ContentEditText.setText(editable);
                    ContentEditText.setSelection(termp);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }

        });
    }

    /**
     * 数据初始化
     */
    private void initData() {
        String txt = getIntent().getStringExtra("edittext");
        // Must be set before the counter line below, which divides the display by num.
        num = 10;
        ContentEditText.setText(txt);
        CharSequence text = ContentEditText.getText();
        // Places the cursor after the loaded name so typing appends to it.
        ContentEditText.setSelection(text.length());
        ContentText.setText(Util.getWordCount(ContentEditText.getText().toString()) + "/" + num);
        XKeyboardUtil.openKeyboard(ContentEditText);
    }

    /**
     * 发送用户名
     */
    private void sendMessage() {
        // The dialog opened here is closed in onHttpComplete of the handler below.
        showProgressDialog(mContext, "正在上传", null);
        mMap.put("nickname", ContentEditText.getText().toString());
        UserApi.putProfile(mContext, mMap, new CallbackResponseHandler(UserModel.class) {

            @Override
            public void onJsonDataSuccess(Object data) {
                onUserNameSaved((UserModel) data);
            }

            public void onUserNameSaved(UserModel response) {
                // The saved profile replaces the cached user data before the screen closes, so
                // screens that read UserDataUtil afterwards see the new name.
                UserDataUtil.getInstance().setUserData(response);
                XToastUtil.showToast(R.string.myuser_success);
                finish();
            }

            @Override
            public void onHttpComplete() {

                dismissProgressDialog();
                super.onHttpComplete();
            }
        });
    }

    // 点击空白处隐藏软键盘
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the activity and hides the keyboard attached to the
        // name field's window.
        super.onTouchEvent(event);
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                ContentEditText.getWindowToken(), 0);
        return true;
    }

}
