/*
 * Compound view that inflates item_history_textview into itself and shows one search history
 * entry. Each constructor binds tvSearchText through ButterKnife, after which setSearchHistoryText
 * sets the entry's text.
 */
package com.cytevan.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;

/**
 * 封装搜索历史 item
 */

public class SearchHistoryItemView extends ConstraintLayout {
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;

    public static final String TAG = "SearchHistoryItemView";

    public SearchHistoryItemView(Context context) {
        super(context);
        this.init();
    }

    public SearchHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public SearchHistoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    /**
     * Inflating with this as root attaches the layout's children to this ConstraintLayout, so
     * binding against the returned view finds tv_search_text.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.item_history_textview, this);
        ButterKnife.bind(this,view);
    }

    public void setSearchHistoryText(String text){
        tvSearchText.setText(text);
    }

}
