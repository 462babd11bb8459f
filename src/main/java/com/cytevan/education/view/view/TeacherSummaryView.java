/*
 * Shows a teacher's avatar, name, title and award from a TeacherModel. The constructors inflate
 * the layout and bind the four views. update fills them and sets an avatar click handler that only
 * reports the tap.
 */
package com.cytevan.education.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.education.R;

public class TeacherSummaryView extends RelativeLayout {

    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_title)
    TextView tvTeacherTitle;
    @BindView(R.id.tv_teacher_award)
    TextView tvTeacherAward;
    @BindView(R.id.iv_teacher_avatar)
    ImageView ivTeacherAvatar;

    public TeacherSummaryView(Context context) {
        super(context);
        initViews();
    }

    public TeacherSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TeacherSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_teacher_summary, this);
        ButterKnife.bind(this, view);
    }

    public void update(TeacherModel teacherModel) {
        // The chain requires getAvatar() and getM() to return non-null values. The URL is loaded
        // with CircleOption.
        MJBImageLoaderProxy.get().load(ivTeacherAvatar, teacherModel.getAvatar().getM().getUrl(), CircleOption.get());
        // A new listener replaces the old one on every update. It sends only the event name, with
        // no teacher data.
        ivTeacherAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickTeacherAvatarOnLessonDetailPage");
            }
        });
        tvTeacherName.setText(teacherModel.getName());
        // The "| " separator is added only when both parts are present. For example, title
        // "Professor" with award "Gold" shows "Professor" and "| Gold", while an empty title shows
        // just "Gold" with no separator.
        if (!TextUtils.isEmpty(teacherModel.getTitle()) && !TextUtils.isEmpty(teacherModel.getAward())) {
            tvTeacherTitle.setText(teacherModel.getTitle());
            tvTeacherAward.setText("| " + teacherModel.getAward());
        } else {
            // Null values here display as empty text.
            tvTeacherTitle.setText(teacherModel.getTitle());
            tvTeacherAward.setText(teacherModel.getAward());
        }
    }
}
