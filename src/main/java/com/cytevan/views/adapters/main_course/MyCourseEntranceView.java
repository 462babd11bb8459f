/*
 * Shows a clickable entrance to the user's participated courses in the course home header. Each
 * constructor calls init, which inflates the layout into this view. A tap on the root area passes
 * through the login check first, then records a tracking event and opens the participated-courses
 * screen. The view keeps no data, because updateData ignores its argument.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.education.view.activity.EducationParticipatedActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MyCourseEntranceView extends ConstraintLayout implements ICourseIndexHeader<String> {

    public MyCourseEntranceView(Context context) {
        super(context);
        init(context);
    }

    public MyCourseEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCourseEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor after super, so the layout is attached once per instance.
     * Inflation uses getContext(), while the context argument is kept only for the click callback
     * that starts the activity.
     */
    @Override
    public void init(Context context) {
        View view = inflate(getContext(), R.layout.item_course_home_my_courses_entrance,this);

        ButterKnife.bind(this,view);
        ConstraintLayout clRoot = view.findViewById(R.id.cl_root);
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tracking and navigation sit inside the callback, so they run only when
                // UserDataUtil reports a successful login. What happens for a logged-out user is
                // decided inside UserDataUtil.
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // The hit carries the page label, the action label, isOutpoint "1" and the
                        // current time in milliseconds.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                                action("点击我的课程").
                                isOutpoint("1").
                                time(System.currentTimeMillis()).
                                build());
                        // Starts the screen with 0 as its second argument, using the context
                        // captured by init.
                        EducationParticipatedActivity.goActivity(context, 0);
                    }
                });
            }
        });
    }

    /**
     * Nothing to bind because the entrance is static; the String type only satisfies
     * ICourseIndexHeader.
     */
    @Override
    public void updateData(String data) {

    }


}
