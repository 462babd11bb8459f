/*
 * A full-screen image viewer that pages through a list of image URLs in a ViewPager, with optional
 * delete and save buttons. The constructor inflates the layout, builds the adapter over the URL
 * list and calls refreshPager, which selects the current position and installs its own page
 * listener. Whenever a page is selected, the click, long-click and save listeners held in the
 * fields are bound to that page's image, which is found by a view id equal to the page index.
 * deleteImageLocal removes a URL from the shared list and refreshes the pager.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.adapters.ImageContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片详情界面
 */
public class ImageContentView {
    /**
     * Index of the page being shown; updated as pages are selected and clamped after deletions.
     */
    private int position;
    private Context context;
    private ViewPager viewPager = null;
    private View rootView;
    /**
     * The same list object the caller passed in, unless that was null, so deletions also change
     * the caller's list.
     */
    private List<String> imageUrls;
    private ImageContentAdapter adapter;
    public TextView tvDelete;
    public TextView tvSave;
    /** 图片点击监听事件 */
    private View.OnClickListener clickListener;
    /** 保存按钮监听事件 */
    private View.OnClickListener saveClickListener;
    private View.OnLongClickListener longClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ImageContentView(final Context context, final List<String> imageUrls, final int position) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.position = position;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.view_image_content, null);
        findViews();
        initAdapter();
        refreshPager(this.imageUrls);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /** 监听切换事件 */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds the caller's listener next to the internal one; refreshPager never removes it.
        if (listener != null && viewPager != null)
            this.viewPager.addOnPageChangeListener(listener);
    }

    public void setOnSaveClickListener(View.OnClickListener listener) {
        this.saveClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener){
        this.longClickListener = listener;
    }

    public void showDeleteView(boolean flag) {
        if (flag)
            tvDelete.setVisibility(View.VISIBLE);
        else
            tvDelete.setVisibility(View.GONE);
    }

    public void showSaveView(boolean flag) {
        if (flag)
            tvSave.setVisibility(View.VISIBLE);
        else
            tvSave.setVisibility(View.GONE);
    }

    public int getPosition(){
        return position;
    }


    /** 删除图片,并返回剩余图片 */
    public List<String> deleteImageLocal(int position) {
        // Out-of-range positions leave the list and pager unchanged; the list is returned either
        // way.
        if (position < imageUrls.size()) {
            imageUrls.remove(position);
            refreshPager(imageUrls);
        }
        return imageUrls;
    }

    private void initAdapter() {
        if (imageUrls == null)
            imageUrls = new ArrayList<>();
        adapter = new ImageContentAdapter(context, imageUrls);
    }

    private void findViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_pager);
        tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
        tvSave = (TextView) rootView.findViewById(R.id.tv_save);
    }

    void refreshPager(List<String> imageUrls) {
        viewPager.setPageMargin(5);
        viewPager.setAdapter(adapter);
        if (adapter != null) adapter.notifyDataSetChanged();
        // After the last page is deleted, position equals the new size and moves back by one: with
        // 3 images shown at index 2, deleting index 2 leaves size 2 and position 1.
        if (position == imageUrls.size() && imageUrls.size() > 0) {
            position = imageUrls.size() - 1;
        }
        if (position < imageUrls.size()) {
            viewPager.setCurrentItem(position);
            // Posted so the page views exist before the lookup. The listener fields are read when
            // the runnable runs, so setters called right after the constructor still apply.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    bindClickListeners((TouchImageView) viewPager.findViewById(position));
                }
            });
            // Removing the previous internal listener keeps a single one in place instead of
            // stacking one per refresh.
            if (pageChangeListener != null)
                viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int arg0) {
                    position = arg0;
                    bindClickListeners((TouchImageView) viewPager.findViewById(position));
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * A null view means no child has the page index as its id, and then nothing is bound.
     */
    private void bindClickListeners(TouchImageView view1) {

        if (view1 == null) return;

        view1.setOnClickListener(this.clickListener);

        view1.setOnLongClickListener(this.longClickListener);

        tvSave.setOnClickListener(this.saveClickListener);

    }

    public View getView() {
        return rootView;
    }

}
