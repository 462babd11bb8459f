/*
 * A banner carousel: a gallery of images with a dot indicator laid over its bottom edge.
 * updateData turns a list of BannerModel items or plain URL strings into image and title lists,
 * builds an adapter over them and wires the listeners; setBannerAdapter does the same for an
 * adapter the caller supplies. initListener picks the touch handling by item count. It maps
 * gallery positions back to data indices with a modulo before they reach the caller's click and
 * selection listeners. The width-to-height ratio is read when the adapter is built, so it must be
 * set before data arrives.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BannerBaseAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.FlowIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    /**
     * Null in edit mode and after onDestroy, which is why the pause and resume calls check it.
     */
    private MyGallery gallery = null;// 图片轮换
    private FlowIndicator flowIndicator;
    /**
     * Copy of the URLs now shown; getList returns this live list itself.
     */
    private List<String> imgList = new ArrayList<String>();
    /**
     * Titles by index, filled only from BannerModel items, so it can be shorter than imgList;
     * convert checks the bounds before reading it.
     */
    private List<String> titleList = new ArrayList<String>();
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    /**
     * Width and height parts of the image ratio, read by BannerAdapter when it is built; image
     * height is screen width times heights/widths.
     */
    private double widths = 1;
    private double heights = 1;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * A null list does nothing. Each element must be a BannerModel or a String; an element of any
     * other type returns at once, after titleList was cleared but before the gallery changes.
     */
    public <E> void  updateData(List<E> newList){
        if(newList != null){
            titleList.clear();
            // This local list shadows the field; bannerInit copies it into the field.
            List<String> imgList =new ArrayList<String>();
            List<String> eventIdList =new ArrayList<String>();
            for(int i=0;i<newList.size();i++){
                Object event =  newList.get(i);
                if(event instanceof BannerModel){
                    imgList.add(((BannerModel) event).getImage());
                    titleList.add(((BannerModel) event).getTitle());

                    // Each BannerModel gets a tracking id: its banner_id, or "position:" plus its
                    // index as a fallback, e.g. "position:2" for the third item.
                    if (XTextUtil.isNotEmpty(((BannerModel) event).getBanner_id())){
                        eventIdList.add(((BannerModel) event).getBanner_id());
                    }else {
                        eventIdList.add("position:" + i);
                    }
                }else if (event instanceof String){
                    imgList.add((String)event);
                }else {
                    return;
                }
            }
            bannerInit(getContext(), imgList);
            // Tracking runs only when at least one BannerModel was seen, since String items add no
            // ids.
            if (XUtil.isNotEmpty(eventIdList)){
                EventStatisticsUtil.trackBanner(gallery,eventIdList);
            }
            // Reports index 0 to the selection listener right after new non-empty data, with null
            // views and id 0.
            if (onItemSelectedListener != null && newList.size()!=0){
                onItemSelectedListener.onItemSelected(null,null,0,0);
            }
        }
    }

    /**
     * The adapter must be a BannerBaseAdapter, because initListener casts the gallery's adapter to
     * read getDataSize. The gallery must also exist, so this cannot run in edit mode or after
     * onDestroy.
     */
    public void setBannerAdapter(BannerBaseAdapter adapter){
        initFlowIndicator(adapter.getDataSize());
        gallery.setAdapter(adapter);
        gallery.setFocusable(true);
        initListener();
    }

    public List<String> getList() {
        return imgList;
    }

    /**
     * 问题 初始化完成之后，才可以设置 对应的图片刷选比例
     * 设置完比例之后 imgList 必须重新填充，否则使用默认值进行展示。
     * @param widths 宽比例
     * @param heights 高比例
     */
    public void setWidthHeightProportion(double widths, double heights){
        // Only stored; the ratio applies once updateData builds a new adapter. For example widths
        // 2 and heights 1 on a 1080px-wide screen give 540px-tall images.
        this.widths = widths;
        this.heights = heights;
    }

    /**
     * 问题 初始化完成之后，才可以设置 对应的图片刷选比例
     * 设置完比例之后 imgList 必须重新填充，否则使用默认值进行展示。
     * @param proportion 根据比例进行展示
     */
    public void setWidthHeightProportion(float proportion){
        // The proportion is taken as width over height, so 3 on a 1080px-wide screen gives
        // 360px-tall images.
        this.widths = proportion;
        this.heights = 1;
    }

    public MyGallery getGallery(){
        return gallery;
    }

    /**
     * In the layout editor nothing is built, leaving gallery and flowIndicator null. Otherwise any
     * existing children are removed and the gallery is added before the indicator, so the
     * indicator draws on top of it.
     */
    private void init(Context context) {
        if (!this.isInEditMode()) {
            this.removeAllViews();
            gallery = new MyGallery(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            gallery.setLayoutParams(params);
            gallery.setBackgroundDrawable(getBackground());
            gallery.setFadingEdgeLength(0);
            gallery.setSoundEffectsEnabled(false);
            addView(gallery);

            flowIndicator = new FlowIndicator(context, null);
            LayoutParams indicatorlp = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            indicatorlp.bottomMargin = XDensityUtil.dp2px(5);
            flowIndicator.setLayoutParams(indicatorlp);
            // Hidden with a count of 1 until initFlowIndicator sets the real count.
            flowIndicator.setVisibility(View.GONE);
            flowIndicator.setCount(1);
            flowIndicator.setPointNormalColor(XResourcesUtil.getColor(R.color.black_45));
            flowIndicator.setRadius(XResourcesUtil.getDimension(R.dimen.dp3));
            flowIndicator.setPointSelectedColor(XResourcesUtil.getColor(R.color.main_color));
            flowIndicator.setSpace(XResourcesUtil.getDimension(R.dimen.dp10));
            addView(flowIndicator);
        }
    }

    public void setPointSelectedColor(@ColorInt int pointSelectedColor){
        if(flowIndicator != null){
            flowIndicator.setPointSelectedColor(pointSelectedColor);
        }
    }

    public void setPointNormalColor(@ColorInt int pointNormalColor){
        if(flowIndicator != null){
            flowIndicator.setPointNormalColor(pointNormalColor);
        }
    }

    /**
     * imgList ：图片地址的list，画图由Gallery控件统一进行处理
     */
    private void bannerInit(Context context, List<String> imgList) {
        // The flowIndicator check makes this a no-op in edit mode and after onDestroy.
        if (imgList != null && this.imgList != null && flowIndicator != null) {
            this.imgList.clear();
            this.imgList.addAll(imgList);

            // Visibility is set from the new count before the adapter is replaced; the new adapter
            // reads the current ratio fields.
            initFlowIndicator(this.imgList.size());

            // 使用Gallery 作为广告轮换控件
            gallery.setAdapter(new BannerAdapter(context, this.imgList,widths,heights));

            gallery.setFocusable(true);

            // Listeners depend on the item count, so they are rebuilt after each adapter change.
            initListener();
        }
    }

    /**
     * Zero items hide the whole banner, one item shows the banner without dots, and two or more
     * show the dots too.
     */
    private void initFlowIndicator(int count){
        if(count == 0){
            setVisibility(GONE);
            flowIndicator.setVisibility(View.GONE);
            flowIndicator.setCount(0);
        }else if(count == 1){
            setVisibility(VISIBLE);
            flowIndicator.setVisibility(View.GONE);
            flowIndicator.setCount(count);
        } else{
            setVisibility(VISIBLE);
            flowIndicator.setVisibility(View.VISIBLE);
            flowIndicator.setCount(count);
        }
    }

    /**
     * Last real index passed to onItemSelectedListener, so a repeat of the same index is not
     * forwarded; nothing here resets it when the data changes.
     */
    int lastIndex = -1;
    private void initListener() {
        if(gallery.getAdapter() != null){
            final int dataSize = ((BannerBaseAdapter) gallery.getAdapter()).getDataSize();
            // With no items, no listener is changed.
            if(dataSize == 0){

            }else if(dataSize == 1){
                // A single item gets a touch listener that consumes every touch, so the gallery
                // cannot be swiped; lifting the finger reports a click at position 0 with a null
                // parent.
                gallery.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if(mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(null,v,0,0);
                        }
                        return true;
                    }
                });
            }else {
                // Removes the single-item touch listener that an earlier data set may have
                // installed.
                gallery.setOnTouchListener(null);
                gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    @Instrumented
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long id) {
                        VdsAgent.onItemClick(this, arg0, arg1, position, id);
                        // Gallery positions are reduced modulo dataSize before reaching the
                        // caller; with 3 items, position 7 is reported as 1.
                        if(dataSize != 0 && mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(arg0,arg1,position % dataSize, id);
                    }

                });
                gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    @Instrumented
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        VdsAgent.onItemSelected(this, arg0, arg1, arg2, arg3);
                        if(dataSize != 0){
                            // The same modulo mapping, so the indicator dot follows the real
                            // index.
                            arg2 = arg2 % dataSize;
                            if (flowIndicator != null) {
                                flowIndicator.setSeletion(arg2);
                            }
                        }
                        // Forwarded only when the real index differs from the last one forwarded;
                        // the direct call in updateData skips this check and does not update
                        // lastIndex.
                        if (onItemSelectedListener != null && lastIndex != arg2){
                            onItemSelectedListener.onItemSelected(arg0, arg1, arg2, arg3);
                        }
                        lastIndex = arg2;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onNothingSelected(arg0);
                        }
                    }
                });
            }
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener){
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Overrides what initFlowIndicator chose, until the next data update sets visibility again.
     */
    public void setFlowIndicatorShow(boolean show){
        if(flowIndicator != null){
            if(show){
                flowIndicator.setVisibility(View.VISIBLE);
            }else {
                flowIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter over the image URLs that inflates banner_item, sizes each image by the ratio and
     * shows the title for the same position when there is one.
     */
    private class BannerAdapter extends BannerBaseAdapter<String>{
        private double width = 1;
        private double height = 1;

        public BannerAdapter(Context mContext, List<String> mList,double width, double height){
            super(mContext, mList, R.layout.banner_item);
            // The ratio comes from the enclosing view's fields. bannerInit passes those same
            // fields as the arguments, so a zero in either falls back to 1, which also keeps the
            // divisor in convert nonzero.
            this.width = BannerView.this.widths;
            this.height = BannerView.this.heights;
            if(width == 0){
                this.width = 1;
            }
            if(height == 0){
                this.height = 1;
            }
        }

        @Override
        public View convert(View convertView, String item, int position) {
            ImageView bannerImage = (ImageView) ViewHolder.get(convertView, R.id.siv_banneriten_image);
            TextView tvBanner = (TextView) ViewHolder.get(convertView, R.id.tv_banner_title);
            // Height is screen width times height/width; with widths 16 and heights 9 on a 1080px
            // screen, it is 607px after truncation.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int) (XScreenUtil.getScreenWidth() * (height/width)));
            bannerImage.setLayoutParams(linearParams); //使设置好的布局参数应用到控件Bbanner
            bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // An empty URL starts no load, leaving whatever image the reused view already held.
            if(!XTextUtil.isEmpty(item)){
                ImageLoaderUtil.getInstance().displayImage(item,bannerImage);
            }

            // A title is applied only when one exists for this position; otherwise the title view
            // keeps its state from the layout or from a reused view.
            if(titleList.size()!=0 && getDataSize()!= 0 && position < titleList.size() && titleList.get(position) != null){
                if(!XTextUtil.isEmpty(titleList.get(position))){
                    tvBanner.setVisibility(View.VISIBLE);
                    tvBanner.setText(titleList.get(position));
                }else {
                    tvBanner.setVisibility(View.GONE);
                    tvBanner.setText("");
                }
            }

            return convertView;
        }
    }

    public void pauseAuto(){
        if(gallery != null){
            gallery.pauseAuto();//暂停自动滚动
        }
    }

    public void resumeAuto(){
        if(gallery != null){
            gallery.resumeAuto();
        }
    }

    /**
     * Stops the gallery and drops references; afterwards bannerInit and the indicator color
     * setters do nothing. onItemSelectedListener is not cleared here.
     */
    public void onDestroy() {
        if(gallery != null){
            gallery.destroy();
        }
        gallery = null;
        flowIndicator = null;
        mOnItemClickListener = null;
        imgList.clear();
    }

}
