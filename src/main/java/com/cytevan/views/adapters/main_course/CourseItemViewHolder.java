/*
 * Binds one course from an IndexCourseTagModel into a grid cell: a cover image, the title, a badge
 * for courses created within the last 24 hours, and a click that opens CourseDetailActivity.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;

@Deprecated
public class CourseItemViewHolder extends RecyclerView.ViewHolder{

	public static final String TAG = "CourseItemViewHolder";

	private ImageView ivImage,ivNew;
	private TextView tvText;
	/**
	 * Cell width for two columns with three 5dp gaps: on a 1080 px screen where 5dp = 15 px, this
	 * gives (1080 - 45) / 2 = 517 px after integer division.
	 */
	private int width = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(5) * 3)/2;
	private View rootView;

	public CourseItemViewHolder(View rootView) {
		super(rootView);
		this.rootView = rootView;
		ivImage = (ImageView) rootView.findViewById(R.id.iv_indexcoursetag_image);
		ivNew = (ImageView) rootView.findViewById(R.id.iv_today_new);
		tvText = (TextView) rootView.findViewById(R.id.iv_indexcoursetag_text);
	}
	
	public void bindView(final IndexCourseTagModel model, final Context context){

		// Forces a 16:9 cover; with a width of 517 the height is 517 * 9 / 16 = 290 after integer
		// division.
		ivImage.getLayoutParams().height = width * 9/16;
		
		final CourseModel course = model.getCourse();
		// When course is null the image, text, badge and click target are cleared, so a reused
		// holder does not keep the previous item's content.
		if (course != null) {
			// create_time is cast to long before the 24-hour check, which decides whether the
			// badge is shown or removed from layout.
			if (TimeUtil.isWithin24((long) course.getCreate_time())) {
				ivNew.setVisibility(View.VISIBLE);
			}else {
				ivNew.setVisibility(View.GONE);
			}

			ImageLoaderUtil.getInstance().displayImage(course.getFront_cover().getM().getUrl(),ivImage);

			tvText.setText(course.getTitle());

			rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Concatenating the empty string turns a null tag name into the text "null"
					// instead of passing null.
					EventStatisticsUtil.onEvent("clickCourseOnCourseSpecial","specialName",model.getName()+"");
					// The cast requires bindView to receive an Activity context.
					CourseDetailActivity.goActivity((Activity) context,course.getCourse_id());
				}
			});
		} else {
			ivNew.setVisibility(View.GONE);
			ImageLoaderUtil.getInstance().displayImage(null, ivImage);
			tvText.setText(null);
			rootView.setOnClickListener(null);
		}
	}
	
}
