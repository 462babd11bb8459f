/*
 * Binds community post rows in a RecyclerView. Each row shows the author's avatar and nickname,
 * the title, summary, view and comment counts, a time, and either a single cover or a strip of
 * thumbnails. The time shown is chosen by timeType, and the thumbnail size comes from the width
 * field, computed once from the screen width. Views are recycled, so each branch sets visibility
 * explicitly and the thumbnail strip is emptied before it is refilled. Tapping the avatar opens
 * the author's profile, which needs the adapter's context to be an Activity.
 */
package com.cytevan.core.business_center.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.PostModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.MTextView;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class TopicAdapter extends BaseRecyclerAdapter<PostModel> {

    /**
     * Used to create the thumbnail ImageViews that are added at bind time.
     */
    public Context mContext;
    /**
     * Square thumbnail side in pixels: the screen width minus the dp50 dimension, divided by 9
     * with integer division, then doubled. With a 1080 px screen and dp50 at 150 px, this is 930 /
     * 9 = 103, times 2 = 206.
     */
    private int width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp50))/9 * 2;;

    //1显示最新回复时间 其他显示发表时间
    private int timeType;

    public TopicAdapter(Context context, List<PostModel> list,int timeType) {
        super(context, list, R.layout.circlelist_adapter_item);
        mContext = context;
        this.timeType = timeType;
    }

    @Override
    public void convert(View convertView, final PostModel item, int position) {
        RoundedImageView iv_avatar = ViewHolder.get(convertView, R.id.iv_circlelist_adapter_item_avatar);
        ImageView iv_topic_cover = ViewHolder.get(convertView, R.id.iv_circlelist_adapter_item_cover);
        TextView tv_nickname = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_nickname);
        TextView tv_circl_title = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_title);
        TextView tv_topic_all_num = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_comment_count);
        MTextView tv_topic_desc = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_summary);
        TextView tv_time = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_time);
        View viewLine = ViewHolder.get(convertView, R.id.tv_circlelist_line);
        TextView tv_topic_view_num = ViewHolder.get(convertView, R.id.tv_circlelist_adapter_item_view_count);
        LinearLayout ll_moreimg = ViewHolder.get(convertView, R.id.ll_circlelist_adapter_item_imgs);
        tv_topic_desc.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));

        if(item!=null){
            // The divider under the row is hidden only for the last position.
            if(position==getCount()-1){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }

            // Assumes the author, its avatar and the avatar's m entry are all present; the
            // author's verified type is passed along with the URL.
            UserDataUtil.getInstance().imageAvatarToRoundView(item.getAuthor().getAvatar().getM().getUrl(),iv_avatar,item.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.normal);
            tv_topic_all_num.setText("  " + item.getComment_count());

            tv_nickname.setText(item.getAuthor().getNickname());

            if(timeType==1){
                tv_time.setText(TimeUtil.getTimeString((long)item.getLatest_response_time()));
            }else{
                tv_time.setText(TimeUtil.getTimeString((long) item.getCreate_time()));
            }

            if(XTextUtil.isNotEmpty(item.getTitle())){
                tv_circl_title.setVisibility(View.VISIBLE);
            }else{
                tv_circl_title.setVisibility(View.GONE);
            }
            tv_circl_title.setText(MyTextUtil.replace(item.getTitle(),tv_circl_title));

            tv_topic_view_num.setText("  "+item.getView_count());

            // When a summary exists, the view is fixed at 3 lines and setRealheight(false) is
            // called before setMText. An empty summary only hides the view.
            if(XTextUtil.isEmpty(item.getSummary())){
                tv_topic_desc.setVisibility(View.GONE);
            }else{
                tv_topic_desc.setLines(3);
                tv_topic_desc.setRealheight(false);
                tv_topic_desc.setMText(MyTextUtil.replace(item.getSummary(),tv_topic_desc));
                tv_topic_desc.setVisibility(View.VISIBLE);
            }

            // A non-empty front cover takes priority: it is shown in the single cover view and the
            // thumbnail strip is hidden, whatever images the post has.
            if(!XTextUtil.isEmpty(item.getFront_cover().getM().getUrl())){
                ll_moreimg.setVisibility(View.GONE);
                ImageLoaderUtil.getInstance().displayImage(item.getFront_cover().getM().getUrl(), iv_topic_cover);
                iv_topic_cover.setVisibility(View.VISIBLE);
            }else{
                // With two or more images and no front cover, the strip replaces the cover view
                // and is made one thumbnail high.
                if(item.getImages().size()>1){
                    iv_topic_cover.setVisibility(View.GONE);
                    ll_moreimg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width));
                    // Cleared before filling, because a recycled row still holds the thumbnails of
                    // the post it showed earlier.
                    ll_moreimg.removeAllViews();
                    ll_moreimg.setVisibility(View.VISIBLE);
                    // Adds at most four thumbnails, since the loop breaks at index 3. With 6
                    // images, indices 0 to 3 are added and, because 6 is greater than 4, a
                    // half-size more icon follows. With 3 images, the loop ends at index 2 and no
                    // icon is added.
                    for (int i = 0; i <= item.getImages().size()-1; i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
                        params.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp5);
                        ImageView iv_cover = new ImageView(mContext);
                        iv_cover.setLayoutParams(params);
                        ImageLoaderUtil.getInstance().displayImage(item.getImages().get(i).getM().getUrl(), iv_cover);
                        iv_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ll_moreimg.addView(iv_cover);
                        if(i==3){
                            if(item.getImages().size()>4){
                                ImageView iv_more = new ImageView(mContext);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width / 2, width / 2);
                                iv_more.setLayoutParams(params1);
                                iv_more.setImageResource(R.drawable.ico_topic_more_img);
                                iv_more.setScaleType(ImageView.ScaleType.FIT_XY);
                                ll_moreimg.addView(iv_more);
                            }
                            break;
                        }
                    }
                }else{
                    // Zero images hides the cover view; exactly one image is shown in it.
                    ll_moreimg.setVisibility(View.GONE);
                    if(item.getImages().size()==0){
                        iv_topic_cover.setVisibility(View.GONE);
                    }else{
                        ImageLoaderUtil.getInstance().displayImage(item.getImages().get(0).getM().getUrl(), iv_topic_cover);
                        iv_topic_cover.setVisibility(View.VISIBLE);
                    }

                }
            }

            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The cast fails unless the adapter was created with an Activity context.
                    AppRoute.goUserDetail((Activity) getContext(),item.getAuthor().getUid());
                }
            });
        }
    }
}
