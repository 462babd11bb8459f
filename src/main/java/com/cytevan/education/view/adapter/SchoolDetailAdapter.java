/*
 * Builds the school-detail screen as one RecyclerView list, where each CombineSchoolModel row
 * carries a Type that picks its layout and binder. Comment rows are bound in convert. Every other
 * type gets a negative view-type id from getItemSubViewType, a layout from onCreateSubViewHolder,
 * and its data from onBindSubViewHolder. The header binders store the lesson video title in
 * videoTitle, which the video row reads later, so a header must be bound before the video row
 * shows that title. The video row keeps its player view in fields so the player can be handed to
 * SchoolDetailVideoActivity for full screen and later rebuilt by restoreVideoView.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrania.SkinVideoView;
import com.obrania.core.VideoInfo;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.models.mall.ImageTagModel;
import com.cytevan.core.business_center.utils.DialUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.MathUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineSchoolModel;
import com.cytevan.education.view.activity.SchoolDetailVideoActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.tencent.rtmp.TXLivePlayer;

import java.util.List;

public class SchoolDetailAdapter extends BaseRecyclerAdapter<CombineSchoolModel>{
    public static final String TAG = "SchoolDetailAdapter";
    /**
     * Row view-type ids are negative so they stay apart from the 0 that getItemSubViewType returns
     * for types with no sub-layout.
     */
    public static final int SIGN_SCHOOL_HEADER_ITEM = -990;
    public static final int NOT_SIGN_SCHOOL_HEADER_ITEM = -991;
    public static final int TEACHER_HEADER_ITEM = -992;
    public static final int TITLE_ITEM = -993;
    public static final int LESSON_ITEM = -994;
    public static final int COMMENT_EMPTY_ITEM = -995;
    public static final int VIDEO_ITEM = -996;
    /**
     * Page name passed to UserTrackerModel.Builder for the phone-click tracking events.
     */
    private static String PAGENAME = "学校详情";
    /**
     * Replaced with a new adapter each time the teacher header is bound.
     */
    private TeacherIntroAdapter mTeacherAdapter;
    /**
     * Player view of the most recently bound video row; replaced by restoreVideoView, and null
     * until a video row is bound.
     */
    private SkinVideoView mSkinView;
    private FrameLayout mSkinViewContainer;
    /**
     * Shared between binders: written by either school header and read by initVideoLayout.
     */
    private String videoTitle;
    /**
     * Set to true when the full-screen button launches the video activity, and only cleared
     * through setFullScreen.
     */
    boolean isFullScreen = false;

    public SchoolDetailAdapter(Context context, List<CombineSchoolModel> datas) {
        super(context, datas, R.layout.item_school_detail_comment);
    }

    /**
     * Only Comment rows are filled here; rows of other types are bound through
     * onBindSubViewHolder.
     */
    @Override
    public void convert(View view, final CombineSchoolModel item, int position) {

        if (item.getType() == CombineSchoolModel.Type.Comment) {
            initCommentLayout(view, item);
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        // Comment and any type without a case keep 0, so they get none of the sub-layouts below.
        int viewType = 0;
        CombineSchoolModel combineSchoolModel = getItem(position);
        CombineSchoolModel.Type viewTypeEnum = combineSchoolModel.getType();
        switch (viewTypeEnum) {
            case SignSchoolHeader:
                viewType = SIGN_SCHOOL_HEADER_ITEM;
                break;
            case NotSignSchoolHeader:
                viewType = NOT_SIGN_SCHOOL_HEADER_ITEM;
                break;
            case TeacherHeader:
                viewType = TEACHER_HEADER_ITEM;
                break;
            case Title:
                viewType = TITLE_ITEM;
                break;
            case Lesson:
                viewType = LESSON_ITEM;
                break;
            case CommentEmpty:
                viewType = COMMENT_EMPTY_ITEM;
                break;
            case Video:
                viewType = VIDEO_ITEM;
            default:
                break;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // An id that matches no branch leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == SIGN_SCHOOL_HEADER_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_signed_header, parent, false));
        } else if (viewType == NOT_SIGN_SCHOOL_HEADER_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_not_signed_header, parent, false));
        } else if (viewType == TEACHER_HEADER_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_teacher_header, parent, false));
        } else if (viewType == TITLE_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_titile, parent, false));
        } else if (viewType == LESSON_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_lesson, parent, false));
        } else if (viewType == COMMENT_EMPTY_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_no_comment, parent, false));
        } else if (viewType == VIDEO_ITEM) {
            viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_school_detail_video, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(View itemView, final CombineSchoolModel item, int position) {
        // The base binding runs first, then the row type picks which init method fills the
        // inflated layout.
        super.onBindSubViewHolder(itemView, item, position);
        CombineSchoolModel.Type viewTypeEnum = item.getType();
        switch (viewTypeEnum) {
            case SignSchoolHeader:
                initSignedSchoolHeader(itemView, item);
                break;
            case NotSignSchoolHeader:
                initUnSignedSchoolHeader(itemView, item);
                break;
            case TeacherHeader:
                initTeacherHeader(itemView, item);
                break;
            case Title:
                initTitleLayout(itemView, item);
                break;
            case Lesson:
                initLessonLayout(itemView, item);
                break;
            case Video:
                initVideoLayout(itemView, item);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header used for signed schools: name, introduction, full address, an image strip
     * and tag icons. It also records the video title for the video row.
     */
    private void initSignedSchoolHeader(View convertView, CombineSchoolModel item) {
        final SchoolModel schoolData = item.getSchoolModel();
        videoTitle = schoolData.getLesson_video_title();
        TextView tv_school_name = ViewHolder.get(convertView, R.id.tv_school_name);
        TextView tv_school_introduce = ViewHolder.get(convertView, R.id.tv_school_introduce);
        ImagesHorizontalScrollView sv_school_images = ViewHolder.get(convertView, R.id.sv_school_images);
        TextView tv_school_address = ViewHolder.get(convertView, R.id.tv_school_address);
        AutoWrapLayout tags_auto_wrap = ViewHolder.get(convertView, R.id.tags_auto_wrap);

        tv_school_name.setText(schoolData.getName());
        tv_school_introduce.setText(schoolData.getIntroduce());
        tv_school_address.setText(schoolData.getLocation().getCityAndDistrictAndDetail());
        // Recycled headers still hold the old images, so the strip is cleared before one image
        // view is added per school image.
        sv_school_images.removeAllViews();
        for (int i = 0; i < schoolData.getImages().size(); i++) {
            sv_school_images.addImageView(i, schoolData.getImages().get(i).getM().getUrl());
        }

        initTagsLayout(tags_auto_wrap, schoolData.getTags());

        ImageView iv_phone_icon = ViewHolder.get(convertView, R.id.iv_phone_icon);

        // A phone tap sends a page hit and an event tagged with the signed flag ("1" or "0"), then
        // opens the dialer with the school's phone.
        iv_phone_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                    .pageParam(schoolData.getId())
                    .action("点击拨打电话")
                    .isOutpoint("1")
                    .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                EventStatisticsUtil.onEvent("clickTelOnSchoolDetailPage","is_signed",schoolData.isSigned()?"1":"0");
                DialUtil.startCallActivity(getContext(), schoolData.getPhone());
            }
        });

        sv_school_images.setOnItemClickListener(new ImagesHorizontalScrollView.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int index, String url) {
                XLogUtil.log().d("clickImageOnSchoolDetailPage");
                EventStatisticsUtil.onEvent("clickImageOnSchoolDetailPage","is_signed",schoolData.isSigned()?"1":"0");
                List<ImageCollectionModel> images = schoolData.getImages();
                ImageLookIntent intent = new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, images);
                // Opens the image viewer at the tapped index over all school images; the cast
                // requires the adapter to be built with an Activity context.
                ImageLookActivity.goActivity((Activity) getContext(), intent);
            }
        });
    }


    /**
     * Fills the header used for unsigned schools: one cover image with a total image count, name,
     * city summary, tags and address. It also records the video title for the video row.
     */
    private void initUnSignedSchoolHeader(View convertView, CombineSchoolModel item) {
        final SchoolModel schoolData = item.getSchoolModel();
        videoTitle = schoolData.getLesson_video_title();
        ImageView iv_school_image = ViewHolder.get(convertView, R.id.iv_school_image);
        TextView tv_school_name_not_sign = ViewHolder.get(convertView, R.id.tv_school_name_not_sign);
        TextView tv_school_city_not_sign = ViewHolder.get(convertView, R.id.tv_school_city_not_sign);
        TextView tv_school_address_not_sign = ViewHolder.get(convertView, R.id.tv_school_address_not_sign);
        TextView tv_school_image_count = ViewHolder.get(convertView, R.id.tv_school_image_count);
        AutoWrapLayout tags_auto_wrap_not_sign = ViewHolder.get(convertView, R.id.tags_auto_wrap_not_sign);

        // The cover is the first image's URL; with no usable URL nothing is loaded, so the view
        // keeps whatever drawable it already had.
        String url = getSchoolDisplayUrl(schoolData);
        if (!TextUtils.isEmpty(url)) {
            MJBImageLoaderProxy.get().load(iv_school_image, url);
        }

        // Shows the total count even though only the cover is displayed. For example, 5 images
        // gives "5".
        tv_school_image_count.setText(schoolData.getImages().size() + "");
        tv_school_name_not_sign.setText(schoolData.getName());
        tv_school_city_not_sign.setText(schoolData.getLocation().getSummary());

        initTagsLayout(tags_auto_wrap_not_sign, schoolData.getTags());

        iv_school_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLogUtil.log().d("clickImageOnSchoolDetailPage");
                EventStatisticsUtil.onEvent("clickImageOnSchoolDetailPage","is_signed",schoolData.isSigned()?"1":"0");
                schoolData.getIcon();
                List<ImageCollectionModel> images = schoolData.getImages();
                // A school with no images ignores the tap; otherwise the viewer always opens at
                // the first image.
                if (images.size() > 0) {
                    ImageLookIntent intent = new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, images);
                    ImageLookActivity.goActivity((Activity) getContext(), intent);
                }
            }
        });

        // An empty detailed address leaves the text view unchanged rather than clearing it.
        if (XTextUtil.isNotEmpty(schoolData.getLocation().getCityAndDistrictAndDetail())) {
            tv_school_address_not_sign.setText(schoolData.getLocation().getCityAndDistrictAndDetail());
        }

    }

    /**
     * Builds the text title + " " + a fixed call label, with the clickable part running from the
     * end of the title to the end of the text. For a title of "ABC" (length 3) the full text is 8
     * characters long and the span covers 3..8, so the space and the label are clickable. A click
     * logs the same tracking as the header phone icon and then dials.
     */
    private SpannableString getClickableSpan(final String title, final String phone, final String id, final boolean isSigned) {
        final View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                    .pageParam(id)
                    .action("点击拨打电话")
                    .isOutpoint("1")
                    .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                EventStatisticsUtil.onEvent("clickTelOnSchoolDetailPage","is_signed",isSigned?"1":"0");
                DialUtil.startCallActivity(getContext(), phone);
            }
        };

        String text = title + " " + "电话咨询";
        SpannableString spanableInfo = new SpannableString(text);
        int start = title.length();
        int end = spanableInfo.length();
        spanableInfo.setSpan(new ListenerClickableSpan(l), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Forwards span clicks to a plain OnClickListener and draws the linked text in grey_78909c
     * with no underline.
     */
    private class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ListenerClickableSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(XResourcesUtil.getColor(R.color.grey_78909c));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Fills the header for the school's content text and its horizontal teacher list. It hides the
     * content block when the content is empty, and hides the list together with its title and
     * divider when there are no teachers.
     */
    private void initTeacherHeader(View convertView, CombineSchoolModel item) {
        final SchoolModel schoolData = item.getSchoolModel();
        TextView tv_school_content_title = (TextView) ViewHolder.get(convertView, R.id.tv_school_content_title);
        TextView tv_school_content = (TextView) ViewHolder.get(convertView, R.id.tv_school_content);

        if (TextUtils.isEmpty(schoolData.getContent())) {
            tv_school_content_title.setVisibility(View.GONE);
            tv_school_content.setVisibility(View.GONE);
        } else {
            tv_school_content_title.setVisibility(View.VISIBLE);
            tv_school_content.setVisibility(View.VISIBLE);
            tv_school_content.setText(schoolData.getContent());
        }

        RecyclerView teacher_recycler = ViewHolder.get(convertView, R.id.teacher_recycler);

        TextView teacherRecyclerTitle = ViewHolder.get(convertView, R.id.teacher_recycler_title);
        View teacherRecyclerDivider = ViewHolder.get(convertView, R.id.teacher_recycler_divider);

        // A new adapter is built on every bind, and the school's signed state is worked out from
        // the whole item list, not just this row.
        mTeacherAdapter = new TeacherIntroAdapter(getContext(), schoolData.getTeachers());
        mTeacherAdapter.setSchoolSigned(isSchoolSigned());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        teacher_recycler.setLayoutManager(layoutManager);
        teacher_recycler.setAdapter(mTeacherAdapter);
        // The adapter is attached even when the list is empty; in that case the recycler, its
        // title and its divider are all hidden.
        if (item.getSchoolModel().getTeachers().size() < 1) {
            teacherRecyclerTitle.setVisibility(View.GONE);
            teacher_recycler.setVisibility(View.GONE);
            teacherRecyclerDivider.setVisibility(View.GONE);
        } else {
            teacherRecyclerTitle.setVisibility(View.VISIBLE);
            teacher_recycler.setVisibility(View.VISIBLE);
            teacherRecyclerDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exactly one of the two title views is shown. An exact match on this one title string uses
     * the variant without a bottom edge, and every other title uses the normal view.
     */
    private void initTitleLayout(View convertView, CombineSchoolModel item) {
        TextView tv_item_title = (TextView) ViewHolder.get(convertView, R.id.tv_item_title);
        TextView tv_item_title_no_bottom = (TextView) ViewHolder.get(convertView, R.id.tv_item_title_no_bottom);
        if ("网友评价".equals(item.getTitle())) {
            tv_item_title_no_bottom.setText(item.getTitle());
            tv_item_title_no_bottom.setVisibility(View.VISIBLE);
            tv_item_title.setVisibility(View.GONE);
        } else {
            tv_item_title.setText(item.getTitle());
            tv_item_title.setVisibility(View.VISIBLE);
            tv_item_title_no_bottom.setVisibility(View.GONE);
        }
    }

    private void initLessonLayout(View convertView, CombineSchoolModel item) {

        ImageView iv_lesson_content_img = (ImageView) ViewHolder.get(convertView, R.id.iv_lesson_content_img);
        TextView iv_lesson_title = (TextView) ViewHolder.get(convertView, R.id.iv_lesson_title);
        TextView tv_lesson_target = (TextView) ViewHolder.get(convertView, R.id.tv_lesson_target);
        TextView tv_lesson_tuition = (TextView) ViewHolder.get(convertView, R.id.tv_lesson_tuition);
        ImageView iv_lesson_tag = (ImageView) ViewHolder.get(convertView, R.id.iv_lesson_tag);

        // Only the first lesson image is loaded, and only if one exists. With none, the view is
        // cleared.
        if (item.getLesson().getImages().size() > 0) {
            MJBImageLoaderProxy.get().load(iv_lesson_content_img, item.getLesson().getImages().get(0).getM().getUrl());
        } else {
            iv_lesson_content_img.setImageDrawable(null);
        }
        // The tag image is loaded without a check, unlike the content image above.
        MJBImageLoaderProxy.get().load(iv_lesson_tag, item.getLesson().getTag().getUrl());
        iv_lesson_title.setText(item.getLesson().getTitle());
        tv_lesson_target.setText("适合: " + item.getLesson().getTarget());
        // The tuition is passed through MathUtil.doubleRoundDown and given a yuan-sign prefix.
        tv_lesson_tuition.setText("¥" + MathUtil.doubleRoundDown(item.getLesson().getTuition()));

    }

    /**
     * Fills a comment row: a circular avatar with a round grey placeholder, the nickname, the
     * content, and a strip of the comment's images.
     */
    private void initCommentLayout(View convertView, CombineSchoolModel item) {

        ImageView iv_comment_user_avatar = (ImageView) ViewHolder.get(convertView, R.id.iv_comment_user_avatar);
        TextView tv_comment_user = (TextView) ViewHolder.get(convertView, R.id.tv_comment_user);
        TextView tv_comment_content = (TextView) ViewHolder.get(convertView, R.id.tv_comment_content);
        final ImagesHorizontalScrollView sv_comment_images = (ImagesHorizontalScrollView) ViewHolder.get(convertView, R.id.sv_comment_images);

        MJBImageRequestBuilder.newBuilder()
            .imageView(iv_comment_user_avatar)
            .url(item.getComment().getUser().getAvatar().getM().getUrl())
            .option(CircleOption.get())
            .option(RoundGrayPlaceHolderOption.get())
            .load();


        tv_comment_user.setText(item.getComment().getUser().getNickname());
        tv_comment_content.setText(item.getComment().getContent());
        // Clearing before adding keeps a recycled row from showing the previous comment's images.
        sv_comment_images.removeAllViews();
        // Captured as final so the click listener opens the viewer over this comment's own images
        // at the tapped index.
        final List<ImageCollectionModel> images = item.getComment().getImages();
        for (int i = 0; i < images.size(); i++) {
            sv_comment_images.addImageView(i, images.get(i).getM().getUrl());
        }

        sv_comment_images.setOnItemClickListener(new ImagesHorizontalScrollView.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int index, String url) {
                // The signed flag in this event comes from the whole item list through
                // isSchoolSigned.
                EventStatisticsUtil.onEvent("clickCommentImageCardOnSchoolDetailPage","is_signed",isSchoolSigned()?"1":"0");
                ImageLookIntent intent = new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, images);
                ImageLookActivity.goActivity((Activity) getContext(), intent);
            }
        });
    }

    /**
     * Clears the layout and adds one image per tag, each 15dp high with its width scaled to keep
     * the tag's aspect ratio. For example, a 60x20 tag at 45px height (3x density) gives
     * (int)(60*45/20) = 135px wide. The images are stretched with FIT_XY to fill that box.
     */
    private void initTagsLayout(AutoWrapLayout layout, List<ImageTagModel> tags) {
        layout.removeAllViews();
        for (ImageTagModel tag : tags) {
            int height = XDensityUtil.dp2px(getContext(), 15);
            int width = (int) (tag.getWidth() * height / tag.getHeight());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            layout.addView(iv);
            MJBImageLoaderProxy.get().load(iv, tag.getUrl());
        }

    }

    /**
     * Returns the first image's URL, or null when there are no images or that URL is empty; later
     * images are never tried.
     */
    private String getSchoolDisplayUrl(SchoolModel schoolModel) {
        if (schoolModel.getImages().size() > 0) {
            String cover = schoolModel.getImages().get(0).getM().getUrl();
            if (!TextUtils.isEmpty(cover)) return cover;
        }
        return null;
    }


    private boolean isSchoolSigned() {
        // Delegates to CombineSchoolModel's static check over the adapter's item list mObjects.
        return CombineSchoolModel.isSchoolSigned(mObjects);
    }

    /**
     * Binds the video row. It shows the cover with a play icon, and on tap starts the first video
     * item in the player. The container and player view are stored in fields, so only the last
     * bound video row can be restored or sent to full screen.
     */
    private void initVideoLayout(View convertView, final CombineSchoolModel item) {
        XLogUtil.log().i("initVideoLayout");
        final ImageView playIcon = (ImageView) ViewHolder.get(convertView, R.id.iv_play_icon);
        final ImageView background = (ImageView) ViewHolder.get(convertView, R.id.iv_bg);
        mSkinViewContainer = (FrameLayout) ViewHolder.get(convertView, R.id.rl_root);
        mSkinView = (SkinVideoView) ViewHolder.get(convertView, R.id.vps_playskin);
        final VideoModel video = item.getVideo();
        MJBImageLoaderProxy.get().load(background, video.getCover().getM().getUrl());
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover and icon are hidden before the empty check, so a video with no items
                // leaves both hidden and plays nothing.
                background.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                if (video.getItems().isEmpty()) return;
                VideoInfoModel innerVideo = video.getItems().get(0);
                // The stream format defaults to FLV and is switched only on an exact lowercase
                // match. For example, "hls" gives HLS, while "HLS" or an unknown format stays FLV.
                VideoInfo.Format streamType = VideoInfo.Format.FLV;
                if ("flv".equals(innerVideo.getFormat())) streamType = VideoInfo.Format.FLV;
                if ("mp4".equals(innerVideo.getFormat())) streamType = VideoInfo.Format.MP4;
                if ("hls".equals(innerVideo.getFormat())) streamType = VideoInfo.Format.HLS;

                mSkinView.setVisibility(View.VISIBLE);
                // From here on the cover shows whenever playback stops and hides while it plays.
                mSkinView.setOnPlayStautsListener(new SkinVideoView.OnPlayStautsListener() {
                    @Override
                    public void onPlayStauts(boolean isPlaying) {
                        background.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                    }
                });
                mSkinView.startPlay(innerVideo.getUrl(), streamType);
            }
        });
        TextView tv_video_title = (TextView) ViewHolder.get(convertView, R.id.video_title);
        // An empty title leaves the view's previous text in place.
        if (!TextUtils.isEmpty(videoTitle)) {
            tv_video_title.setText(videoTitle);
        }
        // Registered on every bind because mSkinView may now be a different view.
        setFullScreenListener();
    }

    /**
     * Rebuilds the player view after full screen. It needs initVideoLayout to have run first so
     * that mSkinViewContainer is set. Every child of the container is removed and a new
     * SkinVideoView is attached to the given player, so the existing stream is reused rather than
     * reloaded.
     */
    public void restoreVideoView(TXLivePlayer player, boolean isPlaying) {
        XLogUtil.log().i("restoreVideoView!");
        mSkinViewContainer.removeAllViews();
        mSkinView = new SkinVideoView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSkinView.setLayoutParams(params);
        mSkinViewContainer.addView(mSkinView);
        mSkinView.getTXPlayerView().setLivePlayer(player);
        mSkinView.hideLoadingView();
        // Both branches resume the view. When the video was not playing, a pause is posted 100 ms
        // later on a Handler tied to the calling thread's looper, so this must be called from a
        // looper thread.
        if (isPlaying) {
            mSkinView.onResume();
        } else {
            mSkinView.onResume();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSkinView.getTXPlayerView().pause();
                }
            }, 100);
        }
        // The new view has no full-screen listener yet, so one is attached again.
        setFullScreenListener();
    }

    public SkinVideoView getVideoView() {
        return mSkinView;
    }

    /**
     * On a full-screen click it logs both playing states, marks isFullScreen, and passes the
     * current TXLivePlayer and its playing state to SchoolDetailVideoActivity. That activity can
     * hand them back through restoreVideoView.
     */
    private void setFullScreenListener() {
        mSkinView.setOnCustomFullScreenClickListener(new SkinVideoView.OnCustomFullScreenClickListener() {
            @Override
            public void onClick() {
                XLogUtil.log().d("mSkinView.isPlaying() : " + mSkinView.isPlaying());
                XLogUtil.log().d("mSkinView.getTXPlayerView().isPlaying() : " + mSkinView.getTXPlayerView().isPlaying());
                TXLivePlayer player = mSkinView.getTXPlayerView().getLivePlayer();
                isFullScreen = true;
                // The cast needs an Activity context, as the image viewer launches do.
                SchoolDetailVideoActivity.goActivity((Activity) getContext(), player,mSkinView.getTXPlayerView().isPlaying());
            }
        });
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * The only way to reset the flag set by the full-screen click.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }
}
