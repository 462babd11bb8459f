/*
 * Binds a student's LiveLessonAssignmentModel into a row. It shows the author's avatar and
 * nickname, the creation time without the year, and optional text. It also shows at most the first
 * attached image, whose height comes from the screen width and the image's own size, capped at a
 * 3:4 frame. Tapping the photo opens ImageLookActivity on the full image list. onEnableTouch and
 * onDisEnableTouch turn that tap on or off.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

public class LiveLessonAssignmentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<LiveLessonAssignmentModel> {

    public static final String TAG = "AssignmentViewHolder";
    private Context mContext;
    private RoundedImageView ivAvatar;
    private TextView tvUserName;
    private TextView tvCreateTime;
    private ImageView ivPhoto;
    private TextView tvContent;

    public LiveLessonAssignmentViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        ivPhoto = itemView.findViewById(R.id.iv_assignment_photo);
        tvContent = itemView.findViewById(R.id.tv_assignment_content);
    }

    public static LiveLessonAssignmentViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_assignment_list_assignment, parent, false);
        return new LiveLessonAssignmentViewHolder(view, context);
    }


    @Override
    public void onBindView(View itemView, final LiveLessonAssignmentModel assignment) {
        // Requires a user whose avatar has an M entry, since the URL is read through the chain
        // without null checks.
        UserDataUtil.getInstance().imageAvatarToRoundView(assignment.getUser().getAvatar().getM().getUrl(), ivAvatar,
                ImageView.ScaleType.CENTER_CROP);
        tvCreateTime.setText(XTimeUtil.getTimeStringNoYearFromTimestamp(assignment.create_time));
        tvUserName.setText(assignment.getUser().getNickname());

        //文本内容
        if (TextUtils.isEmpty(assignment.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(assignment.getContent());
        }

        //图片内容
        boolean isNeedShowAssignmentPicture = false;
        // Only the first image is shown. It needs a non-empty list and a non-null first element,
        // and below, a non-empty M URL.
        if (XUtil.isNotEmpty(assignment.getImages()) && assignment.getImages().get(0)!=null) {
            String pictureUrl = assignment.getImages().get(0).getM().getUrl();
            if (!TextUtils.isEmpty(pictureUrl)) {
                ImageCollectionModel imageModel = assignment.getImages().get(0);
                // The cast requires the photo to sit in a ConstraintLayout, because the sizing
                // below works through its dimensionRatio.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPhoto.getLayoutParams();
                int drawWidth = XScreenUtil.getScreenWidth();
                // Scales the image's M height by the ratio of its height to width over the screen
                // width. A 1000 wide by 2000 high image on a 1080 px screen gives 2160.
                int imageRealHeight = (int) (XScreenUtil.getScreenWidth() * (imageModel.getM().getHeight()/imageModel.getM().getWidth()));
                // The cap is a 3:4 frame: 1080 px of width allows 1440 px of height.
                int imageStandardHeight = XScreenUtil.getScreenWidth()*4/3;
                // "h,W:H" tells ConstraintLayout to derive the height from the width. The 2160
                // example exceeds 1440, so it is shown in a 3:4 frame, and shorter images use the
                // screen width against their computed height.
                if(imageRealHeight>imageStandardHeight){
                    layoutParams.dimensionRatio = "h,3:4";
                }else{
                    layoutParams.dimensionRatio = String.format("h,%s:%s",drawWidth,imageRealHeight);
                }
                ivPhoto.setLayoutParams(layoutParams);
                ImageLoaderUtil.getInstance().displayImage(pictureUrl, ivPhoto, DisplayImageOptionsUtils.GrayBgOptions);
                isNeedShowAssignmentPicture = true;
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer at index 0 with every image of the assignment. mContext
                        // must be an Activity, or the cast throws ClassCastException.
                        ImageLookActivity.goActivity((Activity) mContext, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, assignment.getImages()));
                    }
                });
            }
        }
        // Set on every bind so that a reused row hides a stale picture when this assignment has no
        // usable first image.
        ivPhoto.setVisibility(isNeedShowAssignmentPicture ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEnableTouch() {
        // Only the photo's clickability changes; the other views in the row are unaffected.
        ivPhoto.setClickable(true);
    }

    @Override
    public void onDisEnableTouch() {
        ivPhoto.setClickable(false);
    }

}
