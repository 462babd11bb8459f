/*
 * Assignment list row that shows one photo from an ImageCollectionModel. onBindView sizes the
 * ImageView through its ConstraintLayout dimension ratio so it spans the screen width. It then
 * loads the URL with the gray-background display options and opens ImageLookActivity on this
 * single image when tapped. With an empty URL the view is hidden instead. The touch toggles switch
 * the photo's clickability, so the adapter can stop the viewer from opening.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.education.R;

import java.util.Arrays;

public class YanXiSheAssignmentImageViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<ImageCollectionModel> {
    private ImageView ivPhoto;
    /**
     * This context is cast to Activity when the viewer opens, so it must be an Activity context.
     */
    private Context context;

    public YanXiSheAssignmentImageViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ivPhoto = (ImageView) itemView.findViewById(R.id.iv_assignment_photo);
    }

    public static YanXiSheAssignmentImageViewHolder create(Context mContext, ViewGroup parent) {
        return new YanXiSheAssignmentImageViewHolder(
                mContext,
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_assignment_image, parent, false)
        );
    }

    @Override
    public void onBindView(View itemView, final ImageCollectionModel model) {
        final String imgUrl = model.getM().getUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivPhoto.getLayoutParams();
            // The width is always the full screen width. Only the height follows the image's
            // proportions.
            int width = XScreenUtil.getScreenWidth();
            //计算图片实际高度
            float realWidthHeightRation = model.getM().getHeight() / model.getM().getWidth();
            int height = (int) (XScreenUtil.getScreenWidth() * realWidthHeightRation);
            //如果实际高度大于屏幕宽高比(3:4)则按(3:4)排版，否则按实际比例排版
            if (height > XScreenUtil.getScreenWidth() * 4 / 3) {
                // The h, prefix tells ConstraintLayout to derive the height from the width using
                // this ratio.
                params.dimensionRatio = "h," + "3:4";
            } else {
                params.dimensionRatio = String.format("h,%s:%s", width, height);
            }
            ivPhoto.setLayoutParams(params);
            ImageLoaderUtil.getInstance().displayImage(imgUrl, ivPhoto, DisplayImageOptionsUtils.GrayBgOptions);
            ivPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The viewer opens at index 0 with a one-item list, so only this photo can be
                    // browsed.
                    ImageLookActivity.goActivity((Activity) context, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, Arrays.asList(model)));
                }
            });
        } else {
            // GONE rather than INVISIBLE, so a row without an image takes no space.
            ivPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEnableTouch() {
        ivPhoto.setClickable(true);
    }

    @Override
    public void onDisEnableTouch() {
        // Only clickability changes here; the image stays visible.
        ivPhoto.setClickable(false);
    }
}
