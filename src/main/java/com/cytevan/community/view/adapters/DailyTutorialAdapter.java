/*
 * Lays out a daily tutorial list where the first two positions use a large card and every later
 * position uses the small row. getItemSubViewType marks positions 0 and 1 as BIG_ITEM, and
 * onCreateSubViewHolder inflates the big layout for that type. onBindSubViewHolder fills big
 * cards, and convert fills small rows from position 2 on. Small rows can also show promotional
 * entries: the "today" label is reused as an activity label, and its original text is saved on the
 * view so it can be restored later. Because of this, the split between positions 0–1 and 2 onward
 * must stay the same in all three methods.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class DailyTutorialAdapter extends BaseRecyclerAdapter<CourseModel> {

    public static final String TAG = "DailyTutorialAdapter";

    /**
     * View-type values returned from getItemSubViewType.
     */
    public static final int BIG_ITEM = 990;
    public static final int SMALL_ITEM = 991;

    public DailyTutorialAdapter(Context context, List<CourseModel> list) {
        super(context, list, R.layout.daily_tutorial_item);
    }

    @Override
    public void convert(View view, CourseModel item, int position) {
        // Positions 0 and 1 are skipped here because onBindSubViewHolder fills them with the big
        // layout.
        if (position > 1) {
            initSmallItemLayout(view, item, position);
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        // Positions 2 and above return 0, meaning they get no special type.
        if (position < 2) {
            return BIG_ITEM;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Only BIG_ITEM gets its own layout here, and any other type returns null.
        switch (viewType) {
            case BIG_ITEM:
                return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.daily_tutorial_big_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindSubViewHolder(View view, CourseModel item, int position) {
        // Runs the base binding first, then fills the big card for the first two positions.
        super.onBindSubViewHolder(view, item, position);
        if (position < 2) {
            initBigItemLayout(view, item, position);
        }
    }

    private void initBigItemLayout(View convertView, CourseModel item, int position) {
        TextView tv_today_tag = ViewHolder.get(convertView, R.id.tv_today_tag);
        TextView tv_create_time = ViewHolder.get(convertView, R.id.tv_create_time);
        TextView tv_watch_count = ViewHolder.get(convertView, R.id.tv_watch_count);
        TextView tv_free_or_diamond_coin = ViewHolder.get(convertView, R.id.tv_free_or_diamond_coin);
        RoundedImageView iv_front_cover = ViewHolder.get(convertView, R.id.iv_front_cover);
        TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);

        if (TimeUtil.isToday((long) item.getCreate_time())) {
            XLogUtil.log().i(String.format("id :%s ,TimeUtil.isToday((long) item.getCreate_time()) : %s", item.getCourse_id(), (long) item.getCreate_time()));
        }
        // Visibility is set both ways so a reused card never keeps a stale badge.
        tv_today_tag.setVisibility(TimeUtil.isToday((long) item.getCreate_time()) ? View.VISIBLE : View.GONE);
        MJBImageLoaderProxy.get().load(iv_front_cover, item.getFront_cover().getM().getUrl(), GrayPlaceHolderOption.get());
        tv_title.setText(item.getTitle());
        // The creation time is shown as month-day and hour:minute, followed by a fixed suffix. For
        // example, a course from 5 March at 09:07 shows "03-05 09:07 发布".
        tv_create_time.setText(TimeUtil.getStringFromTime((long) item.getCreate_time(), "MM-dd HH:mm") + " 发布");
        tv_watch_count.setText("" + item.getView_count());


        // The free branch clears the diamond icon, because the same view may earlier have shown a
        // paid course.
        if (item.is_free()) {
            tv_free_or_diamond_coin.setVisibility(View.VISIBLE);
            tv_free_or_diamond_coin.setText("免费");
            tv_free_or_diamond_coin.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            tv_free_or_diamond_coin.setCompoundDrawables(null, null, null, null);
        } else {
            tv_free_or_diamond_coin.setVisibility(View.VISIBLE);
            Drawable drawable = XResourcesUtil.getDrawable(R.drawable.icon_diamond_small_pink);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its natural size first. Without them the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_free_or_diamond_coin.setCompoundDrawables(drawable, null, null, null);
            }
            tv_free_or_diamond_coin.setText("" + item.getDiamond_coins());
            tv_free_or_diamond_coin.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        }
    }

    private void initSmallItemLayout(View convertView, CourseModel item, int position) {

        RoundedImageView iv_front_cover = ViewHolder.get(convertView, R.id.iv_front_cover);
        TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
        TextView tv_today_tag = ViewHolder.get(convertView, R.id.tv_today_tag);
        ImageView iv_play_icon = ViewHolder.get(convertView, R.id.iv_play_icon);

        // Loads the image without the gray placeholder option that the big card uses.
        MJBImageLoaderProxy.get().load(item.getFront_cover().getM().getUrl(), iv_front_cover);
        tv_title.setText(item.getTitle());

        if(item.isDummyAd()){
            tv_today_tag.setVisibility(View.VISIBLE);
            // Saves the label's original text only once, so a later bind cannot overwrite it with
            // the activity text.
            if (tv_today_tag.getTag() == null) {
                tv_today_tag.setTag(tv_today_tag.getText());
            }
            tv_today_tag.setText("活动");
            iv_play_icon.setVisibility(View.GONE);
        }else {
            // Restores the saved original text when a view that last showed a promotional entry is
            // reused for a normal course.
            if (tv_today_tag.getTag() instanceof CharSequence) {
                tv_today_tag.setText((CharSequence) tv_today_tag.getTag());
            }
            // For normal courses the label is shown only when the course was created today, and
            // the play icon is shown again.
            tv_today_tag.setVisibility(TimeUtil.isToday((long) item.getCreate_time()) ? View.VISIBLE : View.GONE);
            iv_play_icon.setVisibility(View.VISIBLE);
        }

    }
}
