/*
 * Renders a mixed recruiter-side list of resume cards, a sticky filter bar, ad units, promotion
 * tips, a no-job tip and an empty view, all backed by RecruitmentListItemBean rows.
 * getItemSubViewType turns each row's data type into a view type, and onCreateSubViewHolder
 * inflates the matching layout for it. Rows of data type 3 that carry a ResumeModel are filled by
 * convert; the other row kinds are filled by onBindSubViewHolder. Ad rows use one AdSenseFactory
 * both to build their views and to bind them. The host activity supplies click listeners and the
 * order type, and the order type decides which timestamp a resume card shows.
 */
package com.cytevan.job.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.layoutmanager.StickyHeader;
import com.cytevan.job.R;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;
import com.cytevan.job.view.view.OnItemChattingClickListener;

import java.util.List;

public class ResumeListAdapter extends BaseRecyclerAdapter<RecruitmentListItemBean> implements StickyHeader, StickyHeader.OnLayoutListener {
    private static final int VIEW_TYPE_RESUME_ITEM = 0;
    /**
     * Number of thumbnail slots on a resume card; the image count badge appears only when a resume
     * has more images than this.
     */
    private static final int ITEM_IMAGE_COUNT_TWO = 2;
    /**
     * Tag label text size, applied in sp units by createTagView.
     */
    private static final int TAG_TEXT_SIZE = 11;
    /**
     * Job property value that is left out of the name line, compared ignoring case.
     */
    private static final String JOB_FULL_TIME="全职";
    private OnItemChattingClickListener<ResumeModel> chattingListener;
    private ClickRecruitmentListFilterListener clickListFilterListener;
    private AdSenseFactory adSenseFactory;
    /**
     * Any value other than "latest" makes cards show the resume's update time; "latest" shows its
     * creation time instead.
     */
    private String orderType ="recommend";//简历默认为推荐，最新为些则为latest
    private OnNoJobTipClickListener onNoJobTipClickListener;
    public ResumeListAdapter(Context context, List<RecruitmentListItemBean> myJobItemModels) {
        super(context, myJobItemModels, R.layout.layout_item_resume);
        // Built once per adapter and reused, so the ad instances it creates in
        // getAdsenseViewHolder and onBindSubViewHolder come from the same configuration.
        adSenseFactory = new AdSenseFactory.Build(context)
                .addDefaultAdSense(0, 0)
                .create();
    }
    /**
     * The sticky callbacks are empty, so a view that sticks or unsticks keeps its normal
     * appearance; only isStickyHeader affects sticky behaviour.
     */
    @Override
    public void onStickyPositionChanged(View itemView, int orientation) {

    }

    @Override
    public void setupSticky(View itemView, int orientation) {

    }

    @Override
    public void restoreStickySetup(View itemView, int orientation) {

    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only the filter bar row (view type 2) pins to the top while the list scrolls.
        return getItemSubViewType(position)==2;
    }
    @Override
    public void convert(View itemView, RecruitmentListItemBean datas, int position) {
        // Rows that are not data type 3 or do not hold a ResumeModel are left as inflated, with no
        // resume fields set.
        if(datas.getDataType()==3 && datas.getData() instanceof ResumeModel){
            final  ResumeModel resumeModel= (ResumeModel) datas.getData();
            fillResume(itemView,resumeModel);
            showImage(itemView,resumeModel);
            showOrnamentImage(itemView,resumeModel);
        }

    }

    private void fillResume(View itemView, final ResumeModel resume){
        TextView tvName= (TextView) XViewUtil.findById(itemView,R.id.tv_name);
        TextView tvUpdateTime= (TextView) XViewUtil.findById(itemView,R.id.tv_update_time);
        TextView tvSalary = (TextView) XViewUtil.findById(itemView, R.id.tv_salary);
        // Builds the name line from the full name, expected job name, career length, a gender mark
        // when male, and the job property unless it is full time, each followed by one space. For
        // example, name "A", no expected job, career "3y", female gives "A 3y ".
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(resume.getFull_name()).append(" ");
        if(resume.getExpected_job()!=null){
            stringBuilder.append(resume.getExpected_job().getName()).append(" ");
            // The salary is cleared when there is no expected job, because recycled views would
            // otherwise keep the previous resume's salary.
            tvSalary.setText(resume.getExpected_job().getSalary());
        }else{
            tvSalary.setText("");
        }
        stringBuilder.append(resume.getCareer_length()).append(" ");
        if(resume.is_male()){
            stringBuilder.append("男").append(" ");
        }
        if(resume.getExpected_job()!=null && !JOB_FULL_TIME.equalsIgnoreCase(resume.getExpected_job().getProperty())){
            stringBuilder.append(resume.getExpected_job().getProperty()).append(" ");
        }
        // The builder always holds at least the name plus a space, so dropping the last character
        // only removes the trailing separator ("A 3y " becomes "A 3y").
        tvName.setText(stringBuilder.substring(0,stringBuilder.length()-1));
        // orderType must not be null, since a switch on a null String throws NullPointerException.
        switch (orderType){
            case "latest":
                tvUpdateTime.setText(XTimeUtil.getTimeString(resume.getCreate_time()));
                break;
            case "recommend":
            default:
                tvUpdateTime.setText(XTimeUtil.getTimeString(resume.getUpdate_time()));
                break;
        }

        showTag(itemView,resume);
        showAddress(itemView,resume);

        TextView tvChartChat = (TextView) XViewUtil.findById(itemView, R.id.tv_chart_with_other);
        // The listener is replaced on every bind and captures this resume, so a recycled card
        // opens chat for the resume it now shows.
        tvChartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat goes ahead only when the dialog helper returns false. A true result ends
                // the click with no callback, and so does a missing chattingListener.
                if(!XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_chat_text),true)){
                    if (chattingListener != null) {
                        chattingListener.toChatting(resume);
                    }
                }
            }
        });

        //查看简历详情
        XViewUtil.findById(itemView, R.id.tv_look_resumen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventStatisticsUtil.onUMEvent("clickResumeDetailBtnOnResumeList");
                // Casts the adapter's context to Activity, so the adapter must be built with an
                // Activity context or this click throws ClassCastException.
                ResumeDetailActivity.goActivity((Activity) getContext(),resume.getResume_id());
            }
        });
    }
    private void showTag(View itemView,ResumeModel resumeModel){
        final AutoWrapLayout lytTag = (AutoWrapLayout) XViewUtil.findById(itemView, R.id.lyt_tags);
        // Recycled cards still hold the previous resume's tag views, so the layout is emptied
        // before new tags are added.
        lytTag.removeAllViews();
        /*添加标签 */
        if(XUtil.isNotEmpty(resumeModel.getTags())){
            for (TagModel tagModel : resumeModel.getTags()) {
                if(XTextUtil.isNotEmpty(tagModel.getName())){
                    TextView v = createTagView(tagModel.getName());
                    lytTag.addView(v);
                }
            }
        }

        /*技能，添加标签 */
        if(XUtil.isNotEmpty(resumeModel.getSkills())){
            for (String skill : resumeModel.getSkills()) {
                if(XTextUtil.isNotEmpty(skill)){
                    TextView v = createTagView(skill);
                    v.setBackgroundResource(R.color.orange_ff8800);
                    lytTag.addView(v);
                }
            }
        }

    }
    private void showImage(View itemView,final ResumeModel resume){
        ImageView ivFirstImage= (ImageView) XViewUtil.findById(itemView,R.id.iv_first_image);
        ImageView ivSecondImage= (ImageView) XViewUtil.findById(itemView,R.id.iv_second_image);
        TextView tvImageNumber= (TextView) XViewUtil.findById(itemView,R.id.tv_image_number);

        // Each thumbnail gets its own listener that holds its index, so the image viewer opens on
        // the image that was tapped, within the resume's full image list.
        class OnImageLookClickListener implements View.OnClickListener{
            int position;
            OnImageLookClickListener(int position){
                this.position=position;
            }
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickOpusOnResumeList");
                //查看作品
                ImageLookActivity.goActivity((Activity) getContext(),new ImageLookIntent(position,ImageLookActivity.ImageLookType.images,resume.getAllImages()));
            }
        }

        ivFirstImage.setOnClickListener(new OnImageLookClickListener(0));
        ivSecondImage.setOnClickListener(new OnImageLookClickListener(1));

        // With 0 images the first slot shows a 2:1 placeholder, and with 1 image it shows that
        // image at 2:1. With two or more, both slots load images 0 and 1 at 1:1; five images, for
        // example, fill both slots and show the badge "5".
        int imageCount=resume.getAllImages().size();
        switch (imageCount){
            case 0:
                ivSecondImage.setVisibility(View.GONE);
                tvImageNumber.setVisibility(View.GONE);
                adjustImageRatio(ivFirstImage,"2:1");
                // Clears any image left over from a recycled card before the placeholder
                // background is shown.
                ivFirstImage.setImageDrawable(null);
                ivFirstImage.setBackgroundResource(R.color.image_default_bg);
                break;
            case 1:
                ivSecondImage.setVisibility(View.GONE);
                tvImageNumber.setVisibility(View.GONE);
                adjustImageRatio(ivFirstImage,"2:1");
                // Every element of getAllImages is cast to ImageCollectionModel, and its L
                // variant's URL is loaded.
                MJBImageLoaderProxy.get().load(((ImageCollectionModel) resume.getAllImages().get(0)).getL().getUrl(),ivFirstImage);
                break;
            default:
                MJBImageLoaderProxy.get().load(((ImageCollectionModel) resume.getAllImages().get(0)).getL().getUrl(),ivFirstImage);
                MJBImageLoaderProxy.get().load(((ImageCollectionModel) resume.getAllImages().get(1)).getL().getUrl(),ivSecondImage);
                // Only the first slot's ratio is set here; the 0 and 1 cases reset it to 2:1, so a
                // recycled card never keeps the square shape.
                adjustImageRatio(ivFirstImage,"1:1");
                ivSecondImage.setVisibility(View.VISIBLE);
                // The badge shows the total image count, not the number hidden, and appears only
                // past two images.
                if(resume.getAllImages().size()>ITEM_IMAGE_COUNT_TWO){
                    tvImageNumber.setVisibility(View.VISIBLE);
                    tvImageNumber.setText(String.valueOf(resume.getAllImages().size()));
                }else{
                    tvImageNumber.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * 调整imageview的宽高比，这里为1:1等吧
     * @param imageView
     * @param ratio
     */
    private void adjustImageRatio(ImageView imageView, String ratio){
        // The ImageView must sit directly in a ConstraintLayout, otherwise this cast fails.
        // Setting the params again requests a relayout so the new ratio applies.
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.dimensionRatio=ratio;
        imageView.setLayoutParams(layoutParams);
    }
    private TextView createTagView(String tagName) {
        // Each tag is a new TextView with white text, a pink background and padding from the dp5
        // and dp2_5 dimensions; callers may override the background afterwards.
        TextView v = new TextView(getContext());
        v.setText(tagName);
        v.setTextColor(ActivityCompat.getColor(getContext(), R.color.white));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAG_TEXT_SIZE);
        v.setBackgroundResource(R.color.pink_ff5577);
        int paddingX = getResources().getDimensionPixelOffset(R.dimen.dp5);
        int paddingY = getResources().getDimensionPixelOffset(R.dimen.dp2_5);
        v.setPadding(paddingX, paddingY, paddingX, paddingY);
        return v;
    }
    private void showAddress(View itemView,ResumeModel resumeModel){
        TextView tvAddress= (TextView) XViewUtil.findById(itemView,R.id.tv_address);
        // The address is city and then district, separated by one space, with empty parts skipped.
        // With no expected job or no location the text is set to empty, which clears any recycled
        // value.
        StringBuilder addressBuilder=new StringBuilder();
        if(resumeModel.getExpected_job()!=null && resumeModel.getExpected_job().getLocation()!=null){
            LocationModel locationModel=resumeModel.getExpected_job().getLocation();
            if(!XTextUtil.isEmpty(locationModel.getCity())){
                addressBuilder.append(locationModel.getCity());
                addressBuilder.append(" ");
            }
            if(!XTextUtil.isEmpty(locationModel.getDistrict())){
                addressBuilder.append(locationModel.getDistrict());
                addressBuilder.append(" ");
            }
            //删除最后一个空格
            if(addressBuilder.length()>0){
                // Removes the separator after the last part that was added; for example, city "X"
                // with an empty district gives "X " and then "X".
                addressBuilder.deleteCharAt(addressBuilder.length()-1);
            }
        }
        tvAddress.setText(addressBuilder.toString());
    }
    /**
     * 显示招聘相关图片
     * @param itemView
     * @param recruitmentModel
     */
    private void showOrnamentImage(View itemView, ResumeModel recruitmentModel){
        // A creator whose recruitment_related status is 2 counts as deleted, and the ornament
        // image is then never shown. getCreator and getRecruitment_related must be non-null, or
        // this throws NullPointerException.
        boolean hadDeleted= recruitmentModel.getCreator().getRecruitment_related().getStatus()==2;
        ImageView ivOrnamentImage= (ImageView) itemView.findViewById(R.id.iv_ornament_image);
        TextView tvUpdateTime= (TextView) itemView.findViewById(R.id.tv_update_time);
        // The ornament image and the update time share one slot: the ornament shows when it has a
        // URL and the creator is not deleted, and otherwise the update time shows.
        if(!hadDeleted && !XTextUtil.isEmpty(recruitmentModel.getOrnament_image())){
            ivOrnamentImage.setVisibility(View.VISIBLE);
            tvUpdateTime.setVisibility(View.GONE);
            MJBImageLoaderProxy.get().load(recruitmentModel.getOrnament_image(),ivOrnamentImage);
        }else{
            ivOrnamentImage.setVisibility(View.GONE);
            tvUpdateTime.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // These cases match getItemSubViewType: 2 is the filter bar, 5 and 6 share the promotion
        // layout, 7 is the no-job tip and -3000 is the empty view. Every other value, such as an
        // ad type's hash code, goes to the ad factory.
        switch (viewType) {
            case 2:
                return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_job_list_filter,parent,false));
            case 5:
            case 6:
                return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.layout_item_promote_sms_for_recruiter,parent,false));
            case 7:
                return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_list_no_job,parent,false));
            case -3000:
                return onCreateEmptyViewHolder(parent, viewType);
            default:
                // Returns null when the ad factory does not recognise the view type.
                return getAdsenseViewHolder(viewType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_job_empty_view,parent,false));
    }

    private RecyclerView.ViewHolder getAdsenseViewHolder(int viewType){
        AdSense adSense = adSenseFactory.onCreateAdSense(viewType);
        if(adSense==null){
            return null;
        }
        View view = adSense.createView(getContext());
        // Ad views span the full width, take their own height, and are marked to skip the list's
        // divider decoration.
        MJLRecyclerViewLayoutParams layoutParams =new MJLRecyclerViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setNeedDividerDecoration(false);
        view.setLayoutParams(layoutParams);
        return new RecyclerArrayAdapter.MyHolder(view);
    }
    @Override
    public void onBindSubViewHolder(View itemView, RecruitmentListItemBean stringResource, final int position) {
        final  ListFilterBean filterBean;
        AdSense homeAdSense;
        // Dispatches on the row's data type rather than its view type; the two numbers are equal
        // for data types 2, 5, 6 and 7.
        switch (stringResource.getDataType()){
            case 1: {
                int viewType = getItemSubViewType(position);
                // A new AdSense is created from the same view type that created the view, and it
                // binds the ad items, group id, group position and ratio to the existing view.
                homeAdSense = adSenseFactory.onCreateAdSense(viewType);

                if (getItem(position).getData() instanceof AdSenseModel) {
                    AdSenseModel data = (AdSenseModel) getItem(position).getData();
                    homeAdSense.bindView(itemView, AdSenseFactory.adSenseItemModeltoBeens(data.getItems(), data.getGroup_id(), data.group_position), data.getRatio());
                }
                break;
            }
            case 2:
                // Each filter listener captures the filterBean from this bind, so a click reports
                // the filter values that are on screen.
                if(stringResource.getData() instanceof ListFilterBean ){
                    filterBean= (ListFilterBean) stringResource.getData();
                    TextView tvJobSortOrder= (TextView) itemView.findViewById(R.id.tv_job_sort_order);
                    TextView tvJobSortCity= (TextView) itemView.findViewById(R.id.tv_job_sort_city);
                    TextView tvJobSortDistrict= (TextView) itemView.findViewById(R.id.tv_job_sort_district);
                    TextView tvJobSortWork= (TextView) itemView.findViewById(R.id.tv_job_sort_work);
                    tvJobSortOrder.setText(filterBean.getOrderFilter());
                    tvJobSortCity.setText(filterBean.getCityFilter());
                    tvJobSortDistrict.setText(filterBean.getDistrictFilter());
                    tvJobSortWork.setText(filterBean.getJobFilter());

                    //设置点击事件
                    tvJobSortOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(clickListFilterListener!=null){
                                clickListFilterListener.onOrderClick(filterBean);
                            }
                        }
                    });
                    tvJobSortCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(clickListFilterListener!=null){
                                clickListFilterListener.onCityClick(filterBean);
                            }
                        }
                    });
                    tvJobSortDistrict.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(clickListFilterListener!=null){
                                clickListFilterListener.onDistrictClick(filterBean);
                            }
                        }
                    });
                    tvJobSortWork.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(clickListFilterListener!=null){
                                clickListFilterListener.onJobsClick(filterBean);
                            }
                        }
                    });
                }
                break;
            // Data types 5 and 6 share one layout and differ only in the tip text set here.
            case 5:
                ((TextView)itemView.findViewById(R.id.tv_tip)).setText(R.string.create_company);
                break;
            case 6:
                ((TextView)itemView.findViewById(R.id.tv_tip)).setText(R.string.create_job);
                break;
            case 7:
                // The tip click is forwarded only when a listener has been set; otherwise it does
                // nothing.
                XViewUtil.findById(itemView, R.id.ctl_no_job_tip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onNoJobTipClickListener!=null){
                            onNoJobTipClickListener.onNoJobClick();
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        final RecruitmentListItemBean dataBean = getItem(position);
        switch (dataBean.getDataType()) {
            // Data type -1 maps to the -3000 view type, which onCreateSubViewHolder sends to the
            // empty view holder.
            case -1:
                return -3000;
            case 1:
                // 广告类型以其 type 的 hashCode 作为 viewType
                if (dataBean.getData() instanceof AdSenseModel) {
                    AdSenseModel adSenseModel = (AdSenseModel) dataBean.getData();
                    return adSenseModel != null ?  adSenseModel.getType().hashCode() : 0;
                }
                return 0;
            case 2:
                return 2;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
        }
        // Data type 3 (resume) and any unmapped data type fall through to view type 0.
        return 0;
    }

    public void setClickListFilterListener(ClickRecruitmentListFilterListener clickListFilterListener) {
        this.clickListFilterListener = clickListFilterListener;
    }

    public void setOnItemChattingClickListener(OnItemChattingClickListener<ResumeModel> chattingListener) {
        this.chattingListener = chattingListener;
    }


    public void setOnNoJobTipClickListener(OnNoJobTipClickListener onNoJobTipClickListener) {
        this.onNoJobTipClickListener = onNoJobTipClickListener;
    }

    /**
     * 设置类型，默认为“recommend”即为"推荐最新“
     * @param orderType
     */
    public void setOrderType(String orderType) {
        // Takes effect only when rows are next bound, so rows already on screen keep their old
        // timestamp until the list is refreshed.
        this.orderType = orderType;
    }

    /**
     * Implemented by the host to react when the no-job tip row (data type 7) is tapped.
     */
    public interface OnNoJobTipClickListener{
        void onNoJobClick();
    }
}
