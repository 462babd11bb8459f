package com.cytevan.mall;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource IDs held as static final ints with constant initializers, so each one is a compile-time
 * constant. That lets them appear where Java requires constants, such as annotation arguments and
 * switch case labels. The cost is that javac copies the number into every class that reads a
 * field, so a changed value reaches only readers that are recompiled. Each value has to equal the
 * ID of the same-named resource in the table the app is packaged with. A value that drifts makes a
 * lookup land on another resource or on none.
 */
public final class R2 {
  public static final class array {
    /**
     * An ID splits as 0xPPTTEEEE: package byte, type byte, 16-bit entry index. For 0x7f030001 that
     * is package 0x7f, type 0x03, entry 1, and the two below are entries 2 and 3. Package 0x7f
     * marks resources defined by the app rather than by the platform.
     */
    @ArrayRes public static final int findshare_color=0x7f030001;
    @ArrayRes public static final int findshare_shape=0x7f030002;
    @ArrayRes public static final int swipe_color=0x7f030003;
  }
  public static final class attr {
    /**
     * The first attribute, 0x7f0401c7, is entry 0x01c7 (455). The last, zoomView at 0x7f040300, is
     * entry 0x0300 (768). The 314 constants between them therefore fill that range with no gaps,
     * well inside the 16-bit entry limit of 0xffff.
     */
    @AttrRes public static final int ptrAdapterViewBackground=0x7f0401c7;
    @AttrRes public static final int ptrAnimationStyle=0x7f0401c8;
    @AttrRes public static final int ptrArrowMarginRight=0x7f0401c9;
    @AttrRes public static final int ptrDrawable=0x7f0401ca;
    @AttrRes public static final int ptrDrawableBottom=0x7f0401cb;
    @AttrRes public static final int ptrDrawableEnd=0x7f0401cc;
    @AttrRes public static final int ptrDrawableStart=0x7f0401cd;
    @AttrRes public static final int ptrDrawableTop=0x7f0401ce;
    @AttrRes public static final int ptrFooterTextViewColor=0x7f0401cf;
    @AttrRes public static final int ptrHeaderBackground=0x7f0401d0;
    @AttrRes public static final int ptrHeaderSubTextColor=0x7f0401d1;
    @AttrRes public static final int ptrHeaderTextAppearance=0x7f0401d2;
    @AttrRes public static final int ptrHeaderTextColor=0x7f0401d3;
    @AttrRes public static final int ptrHeight=0x7f0401d4;
    @AttrRes public static final int ptrLastUpdateTextSize=0x7f0401d5;
    @AttrRes public static final int ptrListViewExtrasEnabled=0x7f0401d6;
    @AttrRes public static final int ptrMode=0x7f0401d7;
    @AttrRes public static final int ptrOverScroll=0x7f0401d8;
    @AttrRes public static final int ptrRefreshableViewBackground=0x7f0401d9;
    @AttrRes public static final int ptrRotateDrawableWhilePulling=0x7f0401da;
    @AttrRes public static final int ptrScrollingWhileRefreshingEnabled=0x7f0401db;
    @AttrRes public static final int ptrShowIndicator=0x7f0401dc;
    @AttrRes public static final int ptrSpinnerMarginRight=0x7f0401dd;
    @AttrRes public static final int ptrStaggeredListView=0x7f0401de;
    @AttrRes public static final int ptrSubHeaderTextAppearance=0x7f0401df;
    @AttrRes public static final int ptrTextSize=0x7f0401e0;
    @AttrRes public static final int queryBackground=0x7f0401e1;
    @AttrRes public static final int queryHint=0x7f0401e2;
    @AttrRes public static final int radioButtonStyle=0x7f0401e3;
    @AttrRes public static final int ratingBarStyle=0x7f0401e4;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f0401e5;
    @AttrRes public static final int ratingBarStyleSmall=0x7f0401e6;
    @AttrRes public static final int record_height=0x7f0401e7;
    @AttrRes public static final int record_max_time=0x7f0401e8;
    @AttrRes public static final int record_width=0x7f0401e9;
    @AttrRes public static final int renderAdjust=0x7f0401ea;
    @AttrRes public static final int requiresFadingEdge=0x7f0401eb;
    @AttrRes public static final int reverseLayout=0x7f0401ec;
    @AttrRes public static final int rippleColor=0x7f0401ed;
    @AttrRes public static final int riv_border_color=0x7f0401ee;
    @AttrRes public static final int riv_border_width=0x7f0401ef;
    @AttrRes public static final int riv_corner_radius=0x7f0401f0;
    @AttrRes public static final int riv_corner_radius_bottom_left=0x7f0401f1;
    @AttrRes public static final int riv_corner_radius_bottom_right=0x7f0401f2;
    @AttrRes public static final int riv_corner_radius_top_left=0x7f0401f3;
    @AttrRes public static final int riv_corner_radius_top_right=0x7f0401f4;
    @AttrRes public static final int riv_mutate_background=0x7f0401f5;
    @AttrRes public static final int riv_oval=0x7f0401f6;
    @AttrRes public static final int riv_tile_mode=0x7f0401f7;
    @AttrRes public static final int riv_tile_mode_x=0x7f0401f8;
    @AttrRes public static final int riv_tile_mode_y=0x7f0401f9;
    /**
     * rotation, scaleX, scrollX, tag, theme, title, visibility and other names here that match
     * platform View attributes are still app-package IDs (0x7f). They are separate attributes from
     * the android: ones, whose IDs sit in package 0x01. Code that reads one of these constants
     * does not see a value written under the android: namespace, and the reverse holds too.
     */
    @AttrRes public static final int rotation=0x7f0401fa;
    @AttrRes public static final int rotationX=0x7f0401fb;
    @AttrRes public static final int rotationY=0x7f0401fc;
    @AttrRes public static final int saveEnabled=0x7f0401fd;
    @AttrRes public static final int scaleX=0x7f0401fe;
    @AttrRes public static final int scaleY=0x7f0401ff;
    @AttrRes public static final int scrimAnimationDuration=0x7f040200;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f040201;
    @AttrRes public static final int scrollX=0x7f040202;
    @AttrRes public static final int scrollY=0x7f040203;
    @AttrRes public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f040204;
    @AttrRes public static final int scrollbarAlwaysDrawVerticalTrack=0x7f040205;
    @AttrRes public static final int scrollbarDefaultDelayBeforeFade=0x7f040206;
    @AttrRes public static final int scrollbarFadeDuration=0x7f040207;
    @AttrRes public static final int scrollbarSize=0x7f040208;
    @AttrRes public static final int scrollbarStyle=0x7f040209;
    @AttrRes public static final int scrollbarThumbHorizontal=0x7f04020a;
    @AttrRes public static final int scrollbarThumbVertical=0x7f04020b;
    @AttrRes public static final int scrollbarTrackHorizontal=0x7f04020c;
    @AttrRes public static final int scrollbarTrackVertical=0x7f04020d;
    @AttrRes public static final int scrollbars=0x7f04020e;
    @AttrRes public static final int scrollingCache=0x7f04020f;
    @AttrRes public static final int searchHintIcon=0x7f040210;
    @AttrRes public static final int searchIcon=0x7f040211;
    @AttrRes public static final int searchViewStyle=0x7f040212;
    @AttrRes public static final int seekBarStyle=0x7f040213;
    @AttrRes public static final int selectableItemBackground=0x7f040214;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f040215;
    @AttrRes public static final int shadow_bottom=0x7f040216;
    @AttrRes public static final int shadow_left=0x7f040217;
    @AttrRes public static final int shadow_right=0x7f040218;
    @AttrRes public static final int show3DEffect=0x7f040219;
    @AttrRes public static final int showArrow=0x7f04021a;
    @AttrRes public static final int showAsAction=0x7f04021b;
    @AttrRes public static final int showBtn=0x7f04021c;
    @AttrRes public static final int showDividers=0x7f04021d;
    @AttrRes public static final int showFinalPaymentPrice=0x7f04021e;
    @AttrRes public static final int showGoodsPrice=0x7f04021f;
    @AttrRes public static final int showIndicator=0x7f040220;
    @AttrRes public static final int showLine=0x7f040221;
    @AttrRes public static final int showMediaControlsLayout=0x7f040222;
    @AttrRes public static final int showPostfixZero=0x7f040223;
    @AttrRes public static final int showText=0x7f040224;
    @AttrRes public static final int showTitle=0x7f040225;
    @AttrRes public static final int siArrowPosition=0x7f040226;
    @AttrRes public static final int signSize=0x7f040227;
    @AttrRes public static final int singleChoiceItemLayout=0x7f040228;
    @AttrRes public static final int sliderDrawable=0x7f040229;
    @AttrRes public static final int smoothScrollbar=0x7f04022a;
    @AttrRes public static final int soundEffectsEnabled=0x7f04022b;
    @AttrRes public static final int space=0x7f04022c;
    @AttrRes public static final int spanCount=0x7f04022d;
    @AttrRes public static final int spinBars=0x7f04022e;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f04022f;
    @AttrRes public static final int spinnerStyle=0x7f040230;
    @AttrRes public static final int splitMotionEvents=0x7f040231;
    @AttrRes public static final int splitTrack=0x7f040232;
    @AttrRes public static final int srcCompat=0x7f040233;
    @AttrRes public static final int srlAccentColor=0x7f040234;
    @AttrRes public static final int srlAnimatingColor=0x7f040235;
    @AttrRes public static final int srlClassicsSpinnerStyle=0x7f040236;
    @AttrRes public static final int srlDisableContentWhenLoading=0x7f040237;
    @AttrRes public static final int srlDisableContentWhenRefresh=0x7f040238;
    @AttrRes public static final int srlDragRate=0x7f040239;
    @AttrRes public static final int srlDrawableArrow=0x7f04023a;
    @AttrRes public static final int srlDrawableArrowSize=0x7f04023b;
    @AttrRes public static final int srlDrawableMarginRight=0x7f04023c;
    @AttrRes public static final int srlDrawableProgress=0x7f04023d;
    @AttrRes public static final int srlDrawableProgressSize=0x7f04023e;
    @AttrRes public static final int srlDrawableSize=0x7f04023f;
    @AttrRes public static final int srlEnableAutoLoadMore=0x7f040240;
    @AttrRes public static final int srlEnableClipFooterWhenFixedBehind=0x7f040241;
    @AttrRes public static final int srlEnableClipHeaderWhenFixedBehind=0x7f040242;
    @AttrRes public static final int srlEnableFooterFollowWhenLoadFinished=0x7f040243;
    @AttrRes public static final int srlEnableFooterTranslationContent=0x7f040244;
    @AttrRes public static final int srlEnableHeaderTranslationContent=0x7f040245;
    @AttrRes public static final int srlEnableHorizontalDrag=0x7f040246;
    @AttrRes public static final int srlEnableLastTime=0x7f040247;
    @AttrRes public static final int srlEnableLoadMore=0x7f040248;
    @AttrRes public static final int srlEnableLoadMoreWhenContentNotFull=0x7f040249;
    @AttrRes public static final int srlEnableNestedScrolling=0x7f04024a;
    @AttrRes public static final int srlEnableOverScrollBounce=0x7f04024b;
    @AttrRes public static final int srlEnableOverScrollDrag=0x7f04024c;
    @AttrRes public static final int srlEnablePreviewInEditMode=0x7f04024d;
    @AttrRes public static final int srlEnablePullToCloseTwoLevel=0x7f04024e;
    @AttrRes public static final int srlEnablePureScrollMode=0x7f04024f;
    @AttrRes public static final int srlEnableRefresh=0x7f040250;
    @AttrRes public static final int srlEnableScrollContentWhenLoaded=0x7f040251;
    @AttrRes public static final int srlEnableScrollContentWhenRefreshed=0x7f040252;
    @AttrRes public static final int srlEnableTwoLevel=0x7f040253;
    @AttrRes public static final int srlFinishDuration=0x7f040254;
    @AttrRes public static final int srlFixedFooterViewId=0x7f040255;
    @AttrRes public static final int srlFixedHeaderViewId=0x7f040256;
    @AttrRes public static final int srlFloorDuration=0x7f040257;
    @AttrRes public static final int srlFloorRage=0x7f040258;
    @AttrRes public static final int srlFooterHeight=0x7f040259;
    @AttrRes public static final int srlFooterInsetStart=0x7f04025a;
    @AttrRes public static final int srlFooterMaxDragRate=0x7f04025b;
    @AttrRes public static final int srlFooterTriggerRate=0x7f04025c;
    @AttrRes public static final int srlHeaderHeight=0x7f04025d;
    @AttrRes public static final int srlHeaderInsetStart=0x7f04025e;
    @AttrRes public static final int srlHeaderMaxDragRate=0x7f04025f;
    @AttrRes public static final int srlHeaderTriggerRate=0x7f040260;
    @AttrRes public static final int srlMaxRage=0x7f040261;
    @AttrRes public static final int srlNormalColor=0x7f040262;
    @AttrRes public static final int srlPrimaryColor=0x7f040263;
    @AttrRes public static final int srlReboundDuration=0x7f040264;
    @AttrRes public static final int srlRefreshRage=0x7f040265;
    @AttrRes public static final int srlTextSizeTime=0x7f040266;
    @AttrRes public static final int srlTextSizeTitle=0x7f040267;
    @AttrRes public static final int srlTextTimeMarginTop=0x7f040268;
    @AttrRes public static final int stackFromBottom=0x7f040269;
    @AttrRes public static final int stackFromEnd=0x7f04026a;
    @AttrRes public static final int starCount=0x7f04026b;
    @AttrRes public static final int starEmpty=0x7f04026c;
    @AttrRes public static final int starFill=0x7f04026d;
    @AttrRes public static final int starHalf=0x7f04026e;
    @AttrRes public static final int starImageSize=0x7f04026f;
    @AttrRes public static final int starPadding=0x7f040270;
    @AttrRes public static final int starStep=0x7f040271;
    @AttrRes public static final int stateDrawable=0x7f040272;
    @AttrRes public static final int stateMaskDrawable=0x7f040273;
    @AttrRes public static final int state_above_anchor=0x7f040274;
    @AttrRes public static final int state_collapsed=0x7f040275;
    @AttrRes public static final int state_collapsible=0x7f040276;
    @AttrRes public static final int statusBarBackground=0x7f040277;
    @AttrRes public static final int statusBarScrim=0x7f040278;
    @AttrRes public static final int stepSize=0x7f040279;
    @AttrRes public static final int stl_tabLeftMargin=0x7f04027a;
    @AttrRes public static final int stl_tabRightMargin=0x7f04027b;
    @AttrRes public static final int stl_textColor=0x7f04027c;
    @AttrRes public static final int stl_textSizeNormal=0x7f04027d;
    @AttrRes public static final int stl_textSizeSelected=0x7f04027e;
    @AttrRes public static final int stl_underlineColor=0x7f04027f;
    @AttrRes public static final int stl_underlineHeight=0x7f040280;
    @AttrRes public static final int subMenuArrow=0x7f040281;
    @AttrRes public static final int subMenuMaxTextLength=0x7f040282;
    @AttrRes public static final int subMenuTextColor=0x7f040283;
    @AttrRes public static final int subMenuTextSize=0x7f040284;
    @AttrRes public static final int submitBackground=0x7f040285;
    @AttrRes public static final int subtitle=0x7f040286;
    @AttrRes public static final int subtitleTextAppearance=0x7f040287;
    @AttrRes public static final int subtitleTextColor=0x7f040288;
    @AttrRes public static final int subtitleTextStyle=0x7f040289;
    @AttrRes public static final int suggestionRowLayout=0x7f04028a;
    @AttrRes public static final int switchMinWidth=0x7f04028b;
    @AttrRes public static final int switchPadding=0x7f04028c;
    @AttrRes public static final int switchStyle=0x7f04028d;
    @AttrRes public static final int switchTextAppearance=0x7f04028e;
    @AttrRes public static final int tabBackground=0x7f04028f;
    @AttrRes public static final int tabContentStart=0x7f040290;
    @AttrRes public static final int tabGravity=0x7f040291;
    @AttrRes public static final int tabIndicatorColor=0x7f040292;
    @AttrRes public static final int tabIndicatorHeight=0x7f040293;
    @AttrRes public static final int tabMaxWidth=0x7f040294;
    @AttrRes public static final int tabMinWidth=0x7f040295;
    @AttrRes public static final int tabMode=0x7f040296;
    @AttrRes public static final int tabPadding=0x7f040297;
    @AttrRes public static final int tabPaddingBottom=0x7f040298;
    @AttrRes public static final int tabPaddingEnd=0x7f040299;
    @AttrRes public static final int tabPaddingStart=0x7f04029a;
    @AttrRes public static final int tabPaddingTop=0x7f04029b;
    @AttrRes public static final int tabSelectedTextColor=0x7f04029c;
    @AttrRes public static final int tabTextAppearance=0x7f04029d;
    @AttrRes public static final int tabTextColor=0x7f04029e;
    @AttrRes public static final int tag=0x7f04029f;
    @AttrRes public static final int textAlignment=0x7f0402a0;
    @AttrRes public static final int textAllCaps=0x7f0402a1;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0402a2;
    @AttrRes public static final int textAppearanceListItem=0x7f0402a3;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0402a4;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0402a5;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0402a6;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0402a7;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0402a8;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0402a9;
    /**
     * textColor here and textcolor further down differ only in case, yet they are two attributes
     * with two IDs. Resource names are case-sensitive, so the exact spelling used in a layout
     * decides which of the two receives the value.
     */
    @AttrRes public static final int textColor=0x7f0402aa;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f0402ab;
    @AttrRes public static final int textColorError=0x7f0402ac;
    @AttrRes public static final int textColorSearchUrl=0x7f0402ad;
    @AttrRes public static final int textDirection=0x7f0402ae;
    @AttrRes public static final int textFilterEnabled=0x7f0402af;
    @AttrRes public static final int textSizeNormal=0x7f0402b0;
    @AttrRes public static final int textSizeSelected=0x7f0402b1;
    @AttrRes public static final int textcolor=0x7f0402b2;
    @AttrRes public static final int textsize=0x7f0402b3;
    @AttrRes public static final int theme=0x7f0402b4;
    @AttrRes public static final int thickness=0x7f0402b5;
    @AttrRes public static final int thumbTextPadding=0x7f0402b6;
    @AttrRes public static final int thumbTint=0x7f0402b7;
    @AttrRes public static final int thumbTintMode=0x7f0402b8;
    @AttrRes public static final int tickMark=0x7f0402b9;
    @AttrRes public static final int tickMarkTint=0x7f0402ba;
    @AttrRes public static final int tickMarkTintMode=0x7f0402bb;
    @AttrRes public static final int tint=0x7f0402bc;
    @AttrRes public static final int tintMode=0x7f0402bd;
    @AttrRes public static final int tipImageRes=0x7f0402be;
    @AttrRes public static final int tipString=0x7f0402bf;
    @AttrRes public static final int tipTextcolor=0x7f0402c0;
    @AttrRes public static final int title=0x7f0402c1;
    @AttrRes public static final int titleEnabled=0x7f0402c2;
    @AttrRes public static final int titleMargin=0x7f0402c3;
    @AttrRes public static final int titleMarginBottom=0x7f0402c4;
    @AttrRes public static final int titleMarginEnd=0x7f0402c5;
    @AttrRes public static final int titleMarginStart=0x7f0402c6;
    @AttrRes public static final int titleMarginTop=0x7f0402c7;
    @AttrRes public static final int titleMargins=0x7f0402c8;
    @AttrRes public static final int titlePadding=0x7f0402c9;
    @AttrRes public static final int titleTextAppearance=0x7f0402ca;
    @AttrRes public static final int titleTextColor=0x7f0402cb;
    @AttrRes public static final int titleTextStyle=0x7f0402cc;
    @AttrRes public static final int titlelayout_content=0x7f0402cd;
    @AttrRes public static final int titlelayout_content_color=0x7f0402ce;
    @AttrRes public static final int titlelayout_content_editenabled=0x7f0402cf;
    @AttrRes public static final int titlelayout_content_gravity=0x7f0402d0;
    @AttrRes public static final int titlelayout_title=0x7f0402d1;
    @AttrRes public static final int toolbarId=0x7f0402d2;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f0402d3;
    @AttrRes public static final int toolbarStyle=0x7f0402d4;
    @AttrRes public static final int tooltipForegroundColor=0x7f0402d5;
    @AttrRes public static final int tooltipFrameBackground=0x7f0402d6;
    @AttrRes public static final int tooltipText=0x7f0402d7;
    @AttrRes public static final int top_left_radius=0x7f0402d8;
    @AttrRes public static final int top_right_radius=0x7f0402d9;
    @AttrRes public static final int track=0x7f0402da;
    @AttrRes public static final int trackTint=0x7f0402db;
    @AttrRes public static final int trackTintMode=0x7f0402dc;
    @AttrRes public static final int transcriptMode=0x7f0402dd;
    @AttrRes public static final int transformPivotX=0x7f0402de;
    @AttrRes public static final int transformPivotY=0x7f0402df;
    @AttrRes public static final int translationX=0x7f0402e0;
    @AttrRes public static final int translationY=0x7f0402e1;
    @AttrRes public static final int useCompatPadding=0x7f0402e2;
    @AttrRes public static final int utl_textColor=0x7f0402e3;
    @AttrRes public static final int utl_textSizeNormal=0x7f0402e4;
    @AttrRes public static final int utl_textSizeSelected=0x7f0402e5;
    @AttrRes public static final int utl_underlineColor=0x7f0402e6;
    @AttrRes public static final int utl_underlineHeight=0x7f0402e7;
    @AttrRes public static final int utl_underlinePadding=0x7f0402e8;
    @AttrRes public static final int uvv_autoRotation=0x7f0402e9;
    @AttrRes public static final int uvv_fitXY=0x7f0402ea;
    @AttrRes public static final int uvv_scalable=0x7f0402eb;
    @AttrRes public static final int verticalScrollbarPosition=0x7f0402ec;
    @AttrRes public static final int vertical_spacing=0x7f0402ed;
    @AttrRes public static final int visibility=0x7f0402ee;
    @AttrRes public static final int voiceIcon=0x7f0402ef;
    @AttrRes public static final int windowActionBar=0x7f0402f0;
    @AttrRes public static final int windowActionBarOverlay=0x7f0402f1;
    @AttrRes public static final int windowActionModeOverlay=0x7f0402f2;
    @AttrRes public static final int windowFixedHeightMajor=0x7f0402f3;
    @AttrRes public static final int windowFixedHeightMinor=0x7f0402f4;
    @AttrRes public static final int windowFixedWidthMajor=0x7f0402f5;
    @AttrRes public static final int windowFixedWidthMinor=0x7f0402f6;
    @AttrRes public static final int windowMinWidthMajor=0x7f0402f7;
    @AttrRes public static final int windowMinWidthMinor=0x7f0402f8;
    @AttrRes public static final int windowNoTitle=0x7f0402f9;
    @AttrRes public static final int withTextInterval=0x7f0402fa;
    @AttrRes public static final int xncenterColor=0x7f0402fb;
    @AttrRes public static final int xnendColor=0x7f0402fc;
    @AttrRes public static final int xnmax=0x7f0402fd;
    @AttrRes public static final int xnprogress=0x7f0402fe;
    @AttrRes public static final int xnstartColor=0x7f0402ff;
    @AttrRes public static final int zoomView=0x7f040300;
  }
}
