/*
 * Provides the shared skeleton for the app's screens. onCreate sets the status bar style, fills
 * the content from a layout id or a View, and turns a view with id toolbar into the action bar
 * with an up arrow. It then registers the activity with XActivityManager, binds views with
 * ButterKnife, creates a CompositeSubscription and calls findViewByIds, initAllData and
 * initListener in that order. finish unregisters the activity, and onDestroy dismisses a showing
 * progress dialog and unsubscribes. One progress dialog per activity is built lazily and reused by
 * the show and dismiss helpers.
 */
package com.cytevan.core.business_center.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.manager.XActivityManager;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;

import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：基础类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Sentinel request code meaning no result is wanted; startGoActivity compares against it, so
     * -1000 cannot serve as a real request code.
     */
    public final static  int       NO_REQUEST_CODE   = -1000;
    /**
     * Built on the first showProgressDialog and reused afterwards; later shows only replace its
     * message, so the callback given on the first show stays for its lifetime.
     */
    protected            Dialog    mProgressDialog;
    /**
     * Set to this at construction and again in onStart; showProgressDialog returns early when it
     * is null.
     */
    public               Context   mContext          = this;
    public               Activity  mActivity         = this;
    public               Toolbar   mToolbar;
    /**
     * Created in onCreate before the subclass hooks run, so subclasses can add to it from
     * findViewByIds on; it is unsubscribed in onDestroy.
     */
    protected            CompositeSubscription subscriptions;
    /**
     * Kept from onCreate so subclasses can read the restore state outside onCreate; it is null on
     * a fresh start.
     */
    private              Bundle savedInstanceState;


    /**
     * 绑定页面的布局。 如果使用布局文件返回布局文件ID布局文件就会,onCreateViewLayoutView()方法不用实现
     * @return layoutId
     */
    public abstract int onCreateViewLayoutId();

    /**
     * 绑定页面的布局。 如果不使用布局View 返回null。注意：如果使用布局文件返回布局文件ID布局文件就会setContentView()
     */
    public View onCreateViewLayoutView(){
        // Returning null leaves the layout id as the only content source.
        return null;
    }

    /**
     * 是否设置系统的状态栏
     * @return
     */
    public boolean setWindowSystemBar() {
        // Returning false skips initWindow, so StatusBarUtil is never called for this screen.
        return true;
    }

    /**
     * View的id的绑定
     */
    public abstract void findViewByIds();

    /**
     * 给View添加事件监听
     */
    public abstract void initListener();

    /**
     * UI的数据初始化
     */
    public abstract void initAllData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        // 设置系统状态栏
        if (setWindowSystemBar()) {
            initWindow();
        }

        // 设置布局文件
        if (onCreateViewLayoutId() != 0) {
            setContentView(onCreateViewLayoutId());
        }

        // 或者设置成View
        if (onCreateViewLayoutView() != null) {
            // Runs after the layout id branch, so when both are supplied the View replaces the
            // inflated layout; onCreateViewLayoutView is called twice here, once for the check and
            // once for setContentView.
            setContentView(onCreateViewLayoutView());
        }

        // 加载Toolbar
        mToolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        // Only layouts containing a view with id toolbar get it as the support action bar with
        // home and up enabled; otherwise a window-provided action bar, if any, gets just the up
        // arrow.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
            }
        } else if (getSupportActionBar() != null) {
            // 窗口自带的ActionBar：左上角返回键交给onOptionsItemSelected的android.R.id.home
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Registered before the subclass hooks run; finish removes it again.
        XActivityManager.getInstance().addActivity(this);

        // Binding comes after setContentView so the views of the layout exist;
        // BaseRecyclerViewActivity relies on it to fill listView.
        ButterKnife.bind(this);
        subscriptions = new CompositeSubscription();
        // Hook order is findViewByIds, then initAllData, then initListener, so listeners are
        // attached only after the data has been initialised.
        findViewByIds();
        // 初始化所有数据
        initAllData();
        // 设置监听
        initListener();

    }


    /**
     * 返回onCreate时传入的savedInstanceState
     */
    protected Bundle getSavedInstanceState() {
        return savedInstanceState;

    }


    /**
     * 当前状态是否设置了savedInstanceState
     */
    protected boolean hasSavedInstanceState() {
        return savedInstanceState != null;
    }


    /**
     * 设置全屏对应的flag
     */
    @SuppressLint("NewApi")
    protected void setLayoutFullScreenFlag(boolean isFullScreen) {
        // Below Android 6.0 (API 23) the request is only logged and the window flags stay
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
            if (isFullScreen) {
                setLayoutFullScreenFlag();
            } else {
                clearLayoutFullScreenFlag();
            }
        } else
            XLogUtil.log().d("Android 6.0 以上允许设置LAYOUT_FULLSCREEN;");
    }

    /**
     * 设置全屏对应的flag
     */
    @SuppressLint("NewApi")
    protected void setLayoutFullScreenFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 清除全屏的flag
     */
    @SuppressLint("NewApi")
    protected void clearLayoutFullScreenFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 显示systemUI的flag
     */
    @SuppressLint("NewApi")
    protected void setSystemUiFlag(int systemUiFlag) {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // ORs the new flag into the current ones so earlier flags are kept; for
                    // example current 0x0004 with flag 0x0400 becomes 0x0404.
                    int uiFlag = decorView.getSystemUiVisibility();

                    // 设置systemUI的flag
                    uiFlag |= systemUiFlag;

                    decorView.setSystemUiVisibility(uiFlag);
                } else
                    XLogUtil.log().d("Android 6.0 以上允许设置SYSTEM_UI_FLAG");
            }
        }
    }

    /**
     * 清除掉systemUI的显示flag
     */
    @SuppressLint("NewApi")
    protected void clearSystemUiFlag(int systemUiFlag) {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clears only the given bits; for example current 0x0404 with flag 0x0400
                    // becomes 0x0004, and other flags are untouched.
                    int uiFlag = decorView.getSystemUiVisibility();

                    // 清除掉设置的systemUI flag
                    uiFlag &= ~systemUiFlag;

                    decorView.setSystemUiVisibility(uiFlag);
                } else
                    XLogUtil.log().d("Android 6.0 以上允许设置SYSTEM_UI_FLAG");
            }
        }
    }

    /**
     * 取消所有订阅
     */
    @Override
    protected void onDestroy() {
        // A dialog still showing is closed together with the activity, before the superclass
        // teardown runs.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        super.onDestroy();
        // An empty composite is left alone; once unsubscribed, an RxJava CompositeSubscription
        // unsubscribes anything added to it later straight away.
        if (subscriptions != null && subscriptions.hasSubscriptions())
            subscriptions.unsubscribe();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reassigned on every start, so both fields point at this activity again.
        mContext = this;
        mActivity = this;
    }

    /**
     * 设置Activity标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // Also copies the title into the support action bar, which exists only when a toolbar or
        // window action bar was set up.
        super.setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * 左上角返回键
     */
    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the selection to VdsAgent before handling it, and the handled result afterwards.
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen
            // through finish, which also unregisters it.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // The returned value still comes from the superclass even when home was handled here.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }


    @Override
    public void finish() {
        // Pairs with addActivity in onCreate.
        XActivityManager.getInstance().removeActivity(this);
        super.finish();
    }

    /**
     * 设置消息栏的样式
     */
    private void initWindow() {
        // Called only when setWindowSystemBar returns true.
        StatusBarUtil.setStatusBarMode(this, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // android 6.0 以上的权限需要在对应的子类界面
    }

    /**
     * Shows the shared progress dialog with progressMsg; when it is already showing only the text
     * changes, so repeated calls update one dialog instead of stacking several.
     */
    public void showProgressDialog(Context context, String progressMsg, XAlertDialogUtil.Callback callback) {

        // Does nothing once the activity is finishing.
        if (mContext == null || this.isFinishing())
            return;

        if (mProgressDialog == null) {
            // Built once; callback is used only by this first build.
            mProgressDialog = buildProgressDialog(progressMsg, callback);
        }

        XAlertDialogUtil.setProgressDialogMsg(mProgressDialog, progressMsg);

        if (!mProgressDialog.isShowing()) {
            Dialog progressDialog = mProgressDialog;
            if (!(progressDialog instanceof Dialog)) {
                progressDialog.show();
            } else {
                VdsAgent.showDialog((Dialog) progressDialog);
            }
            // Touches outside the dialog do not cancel it.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
    }


    @SuppressWarnings("unused")
    protected Dialog buildProgressDialog(String progressMsg, XAlertDialogUtil.Callback callback) {
        // Subclasses can override this to supply their own dialog; it runs only when no dialog
        // exists yet.
        return XAlertDialogUtil.progressDialog(this, progressMsg, callback);
    }

    public void showProgressDialogMessage(String progressMsg) {
        // Passes no callback, so a dialog first built by this call has none for its lifetime.
        showProgressDialog(this, progressMsg, null);
    }



    public void showProgressDialogLoading() {
        // Uses the loading string resource as the message.
        showProgressDialog(this, getString(R.string.loading), null);
    }

    public void dismissProgressDialog() {
        // isDestroyed exists from API 17; below that isFinishing stands in, so on those versions a
        // finishing activity skips the dismissal.
        boolean isDestroyed = Build.VERSION.SDK_INT < 17 ? isFinishing() : isDestroyed();
        if (!isDestroyed && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public boolean isProgressDialogShow() {
        // False when no dialog has been built yet.
        if (mProgressDialog != null)
            return mProgressDialog.isShowing();
        return false;
    }

    /**
     * 设置某个控件的选中状态
     *
     * @param view      控件视图
     * @param isEnable  true 代表激活；false 代表不激活
     */
    public void setViewEnable(View view, boolean isEnable) {
        // Enabled and selected are always set together, so drawables keyed to either state change
        // at once.
        view.setEnabled(isEnable);
        view.setSelected(isEnable);
    }

    /**
     * 启动activity跳转 不带result
     */
    public static void startGoActivity(Activity mActivity, Intent intent) {
        // Passes the sentinel so the plain startActivity path is taken.
        startGoActivity(mActivity, intent, NO_REQUEST_CODE);
    }

    /**
     * 启动activity跳转 带result
     */
    public static void startGoActivity(Activity fromActivity, Intent intent, int requestCode) {
        // Any other code, negative ones included, goes through startActivityForResult.
        if (requestCode == NO_REQUEST_CODE) {
            fromActivity.startActivity(intent);
        } else {
            fromActivity.startActivityForResult(intent, requestCode);
        }
    }


}
