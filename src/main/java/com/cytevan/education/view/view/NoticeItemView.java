/*
 * Shows one notice as an icon, a title and a message inside a ConstraintLayout. The constructors
 * inflate the layout and bind the three views, and update fills them from a NoticeModel.
 */
package com.cytevan.education.view.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.models.NoticeModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.education.R;

public class NoticeItemView extends ConstraintLayout {

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_message)
    TextView tvNoticeMessage;
    @BindView(R.id.iv_notice_icon)
    ImageView ivNoticeIcon;

    public NoticeItemView(Context context) {
        super(context);
        init();
    }

    public NoticeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.item_notice, this);
        ButterKnife.bind(this, view);
    }

    public void update(NoticeModel noticeModel) {
        // The icon is requested before the title check, so it loads even when the next step hides
        // it. The gray placeholder option is passed along with the load.
        MJBImageLoaderProxy.get().load(ivNoticeIcon, noticeModel.getIcon(), GrayPlaceHolderOption.get());
        // The icon and title are shown or hidden together, decided by the title alone.
        if (!TextUtils.isEmpty(noticeModel.getTitle())) {
            ivNoticeIcon.setVisibility(VISIBLE);
            tvNoticeTitle.setVisibility(VISIBLE);
            tvNoticeTitle.setText(noticeModel.getTitle());
        } else {
            ivNoticeIcon.setVisibility(GONE);
            tvNoticeTitle.setVisibility(GONE);
        }
        // An empty message leaves the previous text in place, so a view reused for a notice
        // without a message keeps the old message.
        if (!TextUtils.isEmpty(noticeModel.getMessage())) {
            tvNoticeMessage.setText(noticeModel.getMessage());
        }
    }
}
