/*
 * Builds a vertical list of tappable rows in code for one recommendation group, turning each
 * RecommendationModel into a horizontal row with a square image beside a stacked title and
 * description. getRecommendationView returns null for a null or empty group, so the caller can
 * leave the slot out. Each row's click listener captures its own item, so a tap routes with that
 * row's app_route.
 */
package com.cytevan.core.business_center.factorys;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.RecommendationGroupModel;
import com.cytevan.core.business_center.models.RecommendationModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;

/**
 * 推荐位视图：one row per recommendation (image, title, description); a tap opens its app_route.
 */
public class RecommendationViewFactory {

    /**
     * Private constructor, since the class only offers the static getRecommendationView.
     */
    private RecommendationViewFactory() {
    }

    /**
     * @return the view of the group, or null when it has no items
     */
    public static View getRecommendationView(final Context context, RecommendationGroupModel groupModel) {
        if (groupModel == null || groupModel.getItems().isEmpty()) {
            return null;
        }
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = XDensityUtil.dp2px(context, 12);
        int imageSize = XDensityUtil.dp2px(context, 64);
        for (final RecommendationModel item : groupModel.getItems()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Rows get the full 12dp at the sides but only half of it above and below, so two
            // stacked rows end up 6dp plus 6dp, that is 12dp, apart.
            row.setPadding(padding, padding / 2, padding, padding / 2);

            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));
            // The image loads only when the item has an image and the url from its getM() is
            // non-empty; otherwise the ImageView stays blank at its 64dp size.
            if (item.getImage() != null && !XTextUtil.isEmpty(item.getImage().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(item.getImage().getM().getUrl(), image);
            }

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            texts.addView(title);
            TextView description = new TextView(context);
            description.setText(item.getDescription());
            texts.addView(description);
            // A width of 0 with weight 1 lets the text column fill whatever width the fixed 64dp
            // image leaves in the row.
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without an app_route is still clickable, but the tap does nothing; the
                    // activity is looked up from the tapped view's context at click time, not from
                    // the context given to the factory.
                    if (!XTextUtil.isEmpty(item.getApp_route())) {
                        RouteProxy.goActivity(XViewUtil.getContextActivity(v.getContext()), item.getApp_route());
                    }
                }
            });
            container.addView(row);
        }
        return container;
    }
}
