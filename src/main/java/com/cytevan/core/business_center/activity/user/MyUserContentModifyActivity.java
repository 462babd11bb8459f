/*
 * Edits the user's introduction. The text from the "edittext" extra is prefilled, and a counter
 * shows how much of the limit of 16 remains, as measured by Util.getWordCount. Input that pushes
 * the count below zero is deleted as it is typed. Saving rejects blank text; otherwise it sends
 * the text as the introduce field, stores the returned user as the cached user and closes. Touches
 * that reach the activity itself hide the keyboard.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

public class MyUserContentModifyActivity extends BusinessBaseActivity {

    private TextView ContentText;
    private EditText ContentEditText;
    /**
     * Maximum count for the introduction, set to 16 in initData. The counter shows num minus
     * Util.getWordCount of the current text.
     */
    private int num;
    /**
     * Request body. Only the introduce key is ever put, so repeated saves overwrite the same
     * entry.
     */
    private Map<String, String> mMap = new ArrayMap<>();

    /**
     * Uses the default request code -1000. Despite the parameter name, the string is the text to
     * prefill, stored under the "edittext" extra.
     */
    public static void goActivity(Activity activity, String orderId) {
        goActivity(activity, orderId, -1000);
    }

    public static void goActivity(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, MyUserContentModifyActivity.class);
        intent.putExtra("edittext", orderId);
        startGoActivity(activity, intent, requestCode);
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_my_user_content_modify;
    }

    @Override
    public void findViewByIds() {

        ContentEditText = (EditText) findViewById(R.id.ContentEditText);
        ContentText = (TextView) findViewById(R.id.ContentText);
    }


    /**
     * Reuses the shared text menu and relabels its submit item as "保存".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mMenuInflater = getMenuInflater();
        mMenuInflater.inflate(R.menu.text, menu);
        MenuItem submit = menu.findItem(R.id.submit);
        submit.setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.submit) {

            // Blank or whitespace-only text shows a toast and sends nothing; otherwise the text is
            // sent untrimmed.
            if (ContentEditText.getText().toString().trim().equals("") || ContentEditText.getText().toString() == null) {
                XToastUtil.showToast(R.string.myuser_introduce_not_empty);
            } else {
                sendMessage();
            }
        }

        // The base class still handles every item after the submit check, including submit itself.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("个性签名");
        initData();

    }

    @Override
    public void initListener() {
        ContentEditText.addTextChangedListener(new TextWatcher() {

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with num at 16 and a count of 17 after a keystroke, Num is -1: the
                // counter shows -1 and the branch below removes input.
                int wordCount = Util.getWordCount(ContentEditText.getText().toString());
                int Num = num - wordCount;
                ContentText.setText(Num + "");
                selectionStart = ContentEditText.getSelectionStart();
                selectionEnd = ContentEditText.getSelectionEnd();
                // When the cursor is at the start, the last character is removed instead and the
                // cursor moves to the end.
                if (Num < 0 && selectionStart <= 0) {
                    s.delete(s.length() - 1, s.length());
                    // setText runs this watcher again on the shortened text, so trimming repeats
                    // while the count stays negative.
                    ContentEditText.setText(s);
                    ContentEditText.setSelection(ContentEditText.getText().length());
                } else if (Num < 0) {
                    // Deletes from one character before the selection start up to the selection
                    // end, so a selected range and the character before it both go. The cursor is
                    // then put back at the old end offset.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    ContentEditText.setText(s);
                    ContentEditText.setSelection(tempSelection);
                }
            }
        });
    }

    /*** 初始化数据  */
    private void initData() {
        Intent intent = getIntent();
        String content = intent.getStringExtra("edittext");

        // The limit is set before the counter is first computed below and before any typing
        // reaches the watcher.
        num = 16;
        ContentEditText.setText(content);

        CharSequence text = ContentEditText.getText();
        // Places the cursor after the prefilled text and opens the keyboard on the field.
        ContentEditText.setSelection(text.length());
        ContentEditText.setFocusable(true);
        XKeyboardUtil.openKeyboard(ContentEditText);
        // Initial counter value. Prefilled text longer than the limit shows a negative number
        // until it is edited.
        int wordCount = Util.getWordCount(ContentEditText.getText().toString());
        int Num = num - wordCount;
        ContentText.setText(Num + "");
    }

    private void sendMessage() {
        // The dialog stays up until onHttpComplete dismisses it.
        showProgressDialog(mContext, "正在上传", null);
        mMap.put("introduce", ContentEditText.getText().toString());
        UserApi.putProfile(mContext, mMap, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object dataJsonElement) {
                UserModel userModel = (UserModel) dataJsonElement;
                saveUserData(userModel);
            }

            public void saveUserData(UserModel user) {
                // On success the returned user becomes the cached user, which MyUserActivity
                // reloads when this screen returns under its request code.
                UserDataUtil.getInstance().setUserData(user);
                XToastUtil.showToast(R.string.myuser_success);
                finish();
            }

            @Override
            public void onHttpComplete() {
                // Dismisses the dialog opened in sendMessage.
                dismissProgressDialog();
                super.onHttpComplete();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Android calls this only for touches that no view consumed, so tapping empty space hides
        // the keyboard. Returning true claims the whole gesture.
        super.onTouchEvent(event);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(ContentEditText.getWindowToken(), 0);
        return true;
    }

}
