/*
 * Fills item_teacher_intro rows with each teacher's avatar, name, title and award, and tracks
 * avatar clicks with an event whose is_signed value comes from isSchoolSigned.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.education.R;

import java.util.List;

public class TeacherIntroAdapter extends BaseRecyclerAdapter<TeacherModel> {

    public final static String TAG = "TeacherIntroAdapter";

    /**
     * Read inside the click listener when a click happens, so setSchoolSigned also affects rows
     * that are already bound.
     */
    public boolean isSchoolSigned;

    public void setSchoolSigned(boolean signed){
        this.isSchoolSigned = signed;
    }

    public TeacherIntroAdapter(Context context, List<TeacherModel> data) {
        super(context, data, R.layout.item_teacher_intro);
    }

    @Override
    public void convert(View contentView, final TeacherModel bean, int position) {
        ImageView ivAvatar = (ImageView) ViewHolder.get(contentView, R.id.iv_teacher_avatar);
        TextView tvName = (TextView) ViewHolder.get(contentView, R.id.tv_teacher_name);
        TextView tvTitle = (TextView) ViewHolder.get(contentView, R.id.tv_teacher_title);
        TextView tvAward = (TextView) ViewHolder.get(contentView, R.id.tv_teacher_award);

        // The avatar and its getM() result must not be null, since neither is checked.
        MJBImageLoaderProxy.get().load(ivAvatar, bean.getAvatar().getM().getUrl());
        tvName.setText(bean.getName());
        tvTitle.setText(bean.getTitle());
        tvAward.setText(bean.getAward());


        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "clickTeacherImageOnSchoolDetailPage is school signed : "+isSchoolSigned);
                // Sends "1" when the school is signed and "0" otherwise.
                EventStatisticsUtil.onEvent("clickTeacherImageOnSchoolDetailPage", "is_signed", String.valueOf(isSchoolSigned?"1":"0"));

            }
        });

    }

}
