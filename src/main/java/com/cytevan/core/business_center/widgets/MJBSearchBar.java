/*
 * A search bar that inflates an edit field, two alternative back controls and a post button into
 * this ConstraintLayout. The showArrow XML attribute decides at init whether the icon or the text
 * back control is shown. Either control finishes the host activity when the context is an
 * Activity. Callers reach the field through getEtSearch and the visible back control through
 * getBackButton. setPostOpusAvailable reveals the post button, hides the text back control and
 * routes clicks to the given listener.
 */
package com.cytevan.core.business_center.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;

/**
 * 搜索栏
 */
public class MJBSearchBar extends ConstraintLayout {

    public static final String TAG = "MJBSearchBar";

    private EditText etSearch;
    private ImageView ivBack;
    private TextView tvBack;

    private TextView ivPostOpus;

    public MJBSearchBar(Context context) {
        this(context, null);
    }

    public MJBSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJBSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Read from the showArrow attribute, which defaults to false. getBackButton reads it again on
     * each call, while the visibility of the two back controls is set only once in init.
     */
    public boolean showArrow;

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MJBSearchBar);
        showArrow = typedArray.getBoolean(R.styleable.MJBSearchBar_showArrow, false);
        // The TypedArray is recycled once the single value has been read.
        typedArray.recycle();
        // Inflating with this as the root attaches the layout's children straight to this bar, so
        // the returned view is the bar itself.
        View view = inflate(getContext(), R.layout.mjb_search_bar, this);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        ivBack = (ImageView) view.findViewById(R.id.iv_cancel);
        tvBack = (TextView) view.findViewById(R.id.tv_cancel);
        ivPostOpus = (TextView) view.findViewById(R.id.tv_post_opus);
        // Exactly one of the two back controls is visible after init.
        ivBack.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        tvBack.setVisibility(showArrow ? View.GONE : View.VISIBLE);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When the context is not an Activity, the click does nothing.
                if (getContext() instanceof Activity)
                    ((Activity) getContext()).finish();
            }
        });
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (getContext() instanceof Activity)
                    ((Activity) getContext()).finish();
            }
        });
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    /**
     * 设置提示语
     * @param str
     */
    public void setHint(String str) {
        if (!TextUtils.isEmpty(str)) {
            etSearch.setHint(str);
            // The cursor moves to the end of any existing text. A null or empty hint leaves the
            // current hint unchanged.
            etSearch.setSelection(etSearch.getText().length());
        }
    }

    /**
     * 获取返回按钮
     */
    public View getBackButton() {
        return showArrow ? ivBack : tvBack;
    }

    private OnPostOpusClickedListener mOnPostOpusClickedListener;

    public void setPostOpusAvailable(@NonNull OnPostOpusClickedListener listener) {
        ivPostOpus.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the text back control keeps its space in the constraint
        // layout.
        tvBack.setVisibility(View.INVISIBLE);
        mOnPostOpusClickedListener = listener;
        ivPostOpus.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each call to setPostOpusAvailable replaces the listener. The parameter is marked
                // @NonNull, so no null check is made.
                mOnPostOpusClickedListener.onPostOpus();
            }
        });
    }

    /**
     * 点击发作品的回调接口
     */
    public interface OnPostOpusClickedListener {
        void onPostOpus();
    }
}
