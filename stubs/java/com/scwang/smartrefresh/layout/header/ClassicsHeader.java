// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// The classic refresh header: its title follows the pull (pull, release, refreshing, done or failed);
// the second line gives the time of the last refresh unless it is turned off.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    private boolean mEnableLastTime = true;
    /**
     * Kept only in memory, so the time line stays hidden until the first successful refresh; the
     * library's header also stores this time in shared preferences and shows it from the start.
     */
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText.setText("下拉刷新");
    }

    /** The size of the last-refresh line in sp. */
    public ClassicsHeader setTextSizeTime(float size) {
        mSubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mSubtitleText.setVisibility(enable && mLastTime != null ? VISIBLE : GONE);
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            mLastTime = new Date();
            mSubtitleText.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(mLastTime));
            mSubtitleText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
        }
        // A fixed 500 ms, unlike the library's settable finish duration.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                showProgress(false);
                mTitleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                showProgress(true);
                mTitleText.setText("正在刷新…");
                break;
            // Two-level and loading states change nothing here, though the library's header gives
            // them titles.
            default:
                break;
        }
    }
}
