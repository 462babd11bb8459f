/*
 * Binds homework rows that are waiting for review, showing author, text, time and cover image. A
 * row that already has a review gets a grey background, and tapping it only shows a toast. An
 * unreviewed row opens the review route with its id, position and image URLs. The cover opens a
 * single-image viewer. The more icon asks whether to open the homework's course.
 */
package com.cytevan.core.business_center.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待点评的话题列表数据适配器
 */
public class ReviewHomeworksAdapter extends BaseRecyclerAdapter<HomeworkModel> {
    public ReviewHomeworksAdapter(Context context, List<HomeworkModel> data) {
        super(context, data, R.layout.item_review_homeworks);
    }

    @Override
    public void convert(View view, final HomeworkModel homework, final int position) {
        final ImageView iv_review_homewroks_adapter_item_img = ViewHolder.get(view, R.id.iv_review_homewroks_adapter_item_img);
        ImageView iv_review_homewroks_adapter_item_more = ViewHolder.get(view, R.id.iv_review_homewroks_adapter_item_more);
        TextView tv_review_homewroks_adapter_item_nickname = ViewHolder.get(view, R.id.tv_review_homewroks_adapter_item_nickname);
        TextView tv_review_homewroks_adapter_item_content = ViewHolder.get(view, R.id.tv_review_homewroks_adapter_item_content);
        TextView tv_review_homewroks_adapter_item_time = ViewHolder.get(view, R.id.tv_review_homewroks_adapter_item_time);
        RelativeLayout rl_review_homewroks_adapter_item = ViewHolder.get(view, R.id.rl_review_homewroks_adapter_item);

        // A null item skips all binding and listener setup for the row.
        if (homework != null) {
            // Both colors are opaque ARGB values, grey for reviewed and white otherwise. Setting
            // both branches keeps recycled rows from keeping the wrong background.
            if (homework.review != null) {
                rl_review_homewroks_adapter_item.setBackgroundColor(0xfff2f3f5);
            } else {
                rl_review_homewroks_adapter_item.setBackgroundColor(0xffffffff);
            }
            // Author, cover and its "M" image are read without null checks, so they must be
            // present on every non-null homework.
            tv_review_homewroks_adapter_item_nickname.setText(homework.getAuthor().getNickname());
            tv_review_homewroks_adapter_item_content.setText(MyTextUtil.replace(
                    homework.getContent()));
            tv_review_homewroks_adapter_item_time.setText(TimeUtil.getTimeString((long) homework.getCreate_time()));

            ImageLoaderUtil.getInstance().displayImage(homework.getCover().getM().getUrl(), iv_review_homewroks_adapter_item_img);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // review is checked when the tap happens rather than when the row is bound, so
                    // a review set on the model afterwards takes effect without rebinding.
                    if (homework.review != null) {
                        XToastUtil.showToast("已经点评过啦");
                    } else {
                        // The route carries the homework id, this row's position and the cover and
                        // preview image URLs, each appended encoded as a query value.
                        RouteProxy.goActivity((Activity) getContext(),
                                "lorroro://review_homework?" +
                                        "id=" + homework.getHomework_id() +
                                        "&position=" + position +
                                        "&homework_url=" + Uri.encode(homework.getCover().getM().getUrl()) +
                                        "&preview_url=" + Uri.encode(homework.getPreview_image().getM().getUrl()));
                    }

                }
            });

            iv_review_homewroks_adapter_item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The viewer gets a list with just this homework's cover and starts at index
                    // 0.
                    ArrayList imglist = new ArrayList<>();
                    imglist.add(homework.getCover());
                    ImageLookActivity.goActivity((Activity) getContext(),
                            new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, imglist));
                }
            });

            iv_review_homewroks_adapter_item_more.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The course id is read from the model when tapped and handed to the dialog's
                    // confirm action.
                    showDialog(homework.getCourse_id());
                }
            });
        }

    }

    /**
     * 查看教程详情
     */
    private void showDialog(final String courseId) {
        // Shows a dialog with an empty title. Confirming routes to the course page, and the cancel
        // callback does nothing of its own.
        XAlertDialogUtil.simpleBaseDialog(getContext(), "", "查看教程详情", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        // courseId is appended to the query without Uri.encode, unlike the values
                        // in the review route.
                        RouteProxy.goActivity((Activity) getContext(),
                                "lorroro://course?id=" + courseId
                        );
                    }
                }, "取消", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {

                    }
                });
    }
}
