package com.cytevan.education;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, and those classes keep the old number
 * until they are recompiled themselves. The same property is what lets these fields appear as
 * annotation arguments and as switch case labels, where a non-final field would not compile.
 */
public final class R2 {
    /**
     * The array ids form their own short run, 2130903041 to 2130903043, one apart in name order.
     * The run lies far below the attr run that starts at 2130969018, so an array id here never
     * equals an attr id here.
     */
    public static final class array {
        @ArrayRes
        public static final int findshare_color = 2130903041;
        /**
         * findshare_shape is 2130903042, one above findshare_color. A switch on array ids can list
         * both without clashing.
         */
        @ArrayRes
        public static final int findshare_shape = 2130903042;
        /**
         * swipe_color is the highest array id, 2130903043. It is distinct from every attr value in
         * this class.
         */
        @ArrayRes
        public static final int swipe_color = 2130903043;
    }
    /**
     * Inside attr the ids rise by exactly one per field, in alphabetical order of the field names.
     * They run from point_seleted_color = 2130969018 to zoomView = 2130969330, which is 2130969330
     * - 2130969018 + 1 = 313 fields. Because no two values repeat, any of them can share one
     * switch as case labels without a duplicate-label error. A new field that reused a number here
     * would break that.
     */
    public static final class attr {
        @AttrRes
        public static final int point_seleted_color = 2130969018;
        @AttrRes
        public static final int point_size = 2130969019;
        @AttrRes
        public static final int popupMenuStyle = 2130969020;
        @AttrRes
        public static final int popupTheme = 2130969021;
        @AttrRes
        public static final int popupWindowStyle = 2130969022;
        @AttrRes
        public static final int preserveIconSpacing = 2130969023;
        @AttrRes
        public static final int pressedTranslationZ = 2130969024;
        @AttrRes
        public static final int progressBarPadding = 2130969025;
        @AttrRes
        public static final int progressBarStyle = 2130969026;
        /**
         * The ptr-prefixed fields take 26 consecutive ids, from ptrAdapterViewBackground =
         * 2130969027 to ptrTextSize = 2130969052. They are ordinary entries of the same run, not a
         * separate table.
         */
        @AttrRes
        public static final int ptrAdapterViewBackground = 2130969027;
        @AttrRes
        public static final int ptrAnimationStyle = 2130969028;
        @AttrRes
        public static final int ptrArrowMarginRight = 2130969029;
        @AttrRes
        public static final int ptrDrawable = 2130969030;
        @AttrRes
        public static final int ptrDrawableBottom = 2130969031;
        @AttrRes
        public static final int ptrDrawableEnd = 2130969032;
        @AttrRes
        public static final int ptrDrawableStart = 2130969033;
        @AttrRes
        public static final int ptrDrawableTop = 2130969034;
        @AttrRes
        public static final int ptrFooterTextViewColor = 2130969035;
        @AttrRes
        public static final int ptrHeaderBackground = 2130969036;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 2130969037;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 2130969038;
        @AttrRes
        public static final int ptrHeaderTextColor = 2130969039;
        @AttrRes
        public static final int ptrHeight = 2130969040;
        @AttrRes
        public static final int ptrLastUpdateTextSize = 2130969041;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 2130969042;
        @AttrRes
        public static final int ptrMode = 2130969043;
        @AttrRes
        public static final int ptrOverScroll = 2130969044;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 2130969045;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 2130969046;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 2130969047;
        @AttrRes
        public static final int ptrShowIndicator = 2130969048;
        @AttrRes
        public static final int ptrSpinnerMarginRight = 2130969049;
        @AttrRes
        public static final int ptrStaggeredListView = 2130969050;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 2130969051;
        @AttrRes
        public static final int ptrTextSize = 2130969052;
        @AttrRes
        public static final int queryBackground = 2130969053;
        @AttrRes
        public static final int queryHint = 2130969054;
        @AttrRes
        public static final int radioButtonStyle = 2130969055;
        @AttrRes
        public static final int ratingBarStyle = 2130969056;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130969057;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130969058;
        /**
         * The three record_-prefixed fields take consecutive ids, 2130969059 to 2130969061.
         */
        @AttrRes
        public static final int record_height = 2130969059;
        @AttrRes
        public static final int record_max_time = 2130969060;
        @AttrRes
        public static final int record_width = 2130969061;
        @AttrRes
        public static final int renderAdjust = 2130969062;
        @AttrRes
        public static final int requiresFadingEdge = 2130969063;
        @AttrRes
        public static final int reverseLayout = 2130969064;
        @AttrRes
        public static final int rippleColor = 2130969065;
        /**
         * riv_border_color starts the riv-prefixed fields at 2130969066, and they run through
         * riv_tile_mode_y at 2130969077. The five corner-radius fields sit in between as five
         * separate ids, 2130969068 to 2130969072.
         */
        @AttrRes
        public static final int riv_border_color = 2130969066;
        @AttrRes
        public static final int riv_border_width = 2130969067;
        @AttrRes
        public static final int riv_corner_radius = 2130969068;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130969069;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130969070;
        @AttrRes
        public static final int riv_corner_radius_top_left = 2130969071;
        @AttrRes
        public static final int riv_corner_radius_top_right = 2130969072;
        @AttrRes
        public static final int riv_mutate_background = 2130969073;
        @AttrRes
        public static final int riv_oval = 2130969074;
        @AttrRes
        public static final int riv_tile_mode = 2130969075;
        @AttrRes
        public static final int riv_tile_mode_x = 2130969076;
        @AttrRes
        public static final int riv_tile_mode_y = 2130969077;
        /**
         * rotation, rotationX and rotationY share names with common view attributes. Even so,
         * their values are this table's own, 2130969078 to 2130969080, and a reference has to go
         * through R2.attr to get them.
         */
        @AttrRes
        public static final int rotation = 2130969078;
        @AttrRes
        public static final int rotationX = 2130969079;
        @AttrRes
        public static final int rotationY = 2130969080;
        @AttrRes
        public static final int saveEnabled = 2130969081;
        @AttrRes
        public static final int scaleX = 2130969082;
        @AttrRes
        public static final int scaleY = 2130969083;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969084;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969085;
        @AttrRes
        public static final int scrollX = 2130969086;
        @AttrRes
        public static final int scrollY = 2130969087;
        @AttrRes
        public static final int scrollbarAlwaysDrawHorizontalTrack = 2130969088;
        @AttrRes
        public static final int scrollbarAlwaysDrawVerticalTrack = 2130969089;
        @AttrRes
        public static final int scrollbarDefaultDelayBeforeFade = 2130969090;
        @AttrRes
        public static final int scrollbarFadeDuration = 2130969091;
        @AttrRes
        public static final int scrollbarSize = 2130969092;
        @AttrRes
        public static final int scrollbarStyle = 2130969093;
        @AttrRes
        public static final int scrollbarThumbHorizontal = 2130969094;
        @AttrRes
        public static final int scrollbarThumbVertical = 2130969095;
        @AttrRes
        public static final int scrollbarTrackHorizontal = 2130969096;
        @AttrRes
        public static final int scrollbarTrackVertical = 2130969097;
        @AttrRes
        public static final int scrollbars = 2130969098;
        @AttrRes
        public static final int scrollingCache = 2130969099;
        @AttrRes
        public static final int searchHintIcon = 2130969100;
        @AttrRes
        public static final int searchIcon = 2130969101;
        @AttrRes
        public static final int searchViewStyle = 2130969102;
        @AttrRes
        public static final int seekBarStyle = 2130969103;
        @AttrRes
        public static final int selectableItemBackground = 2130969104;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969105;
        @AttrRes
        public static final int shadow_bottom = 2130969106;
        @AttrRes
        public static final int shadow_left = 2130969107;
        @AttrRes
        public static final int shadow_right = 2130969108;
        @AttrRes
        public static final int show3DEffect = 2130969109;
        @AttrRes
        public static final int showArrow = 2130969110;
        @AttrRes
        public static final int showAsAction = 2130969111;
        @AttrRes
        public static final int showBtn = 2130969112;
        @AttrRes
        public static final int showDividers = 2130969113;
        @AttrRes
        public static final int showIndicator = 2130969114;
        @AttrRes
        public static final int showLine = 2130969115;
        @AttrRes
        public static final int showMediaControlsLayout = 2130969116;
        @AttrRes
        public static final int showPostfixZero = 2130969117;
        @AttrRes
        public static final int showText = 2130969118;
        @AttrRes
        public static final int showTitle = 2130969119;
        @AttrRes
        public static final int siArrowPosition = 2130969120;
        @AttrRes
        public static final int signSize = 2130969121;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969122;
        @AttrRes
        public static final int sliderDrawable = 2130969123;
        @AttrRes
        public static final int smoothScrollbar = 2130969124;
        @AttrRes
        public static final int soundEffectsEnabled = 2130969125;
        @AttrRes
        public static final int space = 2130969126;
        @AttrRes
        public static final int spanCount = 2130969127;
        @AttrRes
        public static final int spinBars = 2130969128;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969129;
        @AttrRes
        public static final int spinnerStyle = 2130969130;
        @AttrRes
        public static final int splitMotionEvents = 2130969131;
        @AttrRes
        public static final int splitTrack = 2130969132;
        @AttrRes
        public static final int srcCompat = 2130969133;
        /**
         * The srl-prefixed fields take 53 consecutive ids, from srlAccentColor = 2130969134 to
         * srlTextTimeMarginTop = 2130969186. They follow the same one-apart alphabetical rule as
         * the rest of attr.
         */
        @AttrRes
        public static final int srlAccentColor = 2130969134;
        @AttrRes
        public static final int srlAnimatingColor = 2130969135;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130969136;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130969137;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130969138;
        @AttrRes
        public static final int srlDragRate = 2130969139;
        @AttrRes
        public static final int srlDrawableArrow = 2130969140;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130969141;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130969142;
        @AttrRes
        public static final int srlDrawableProgress = 2130969143;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130969144;
        @AttrRes
        public static final int srlDrawableSize = 2130969145;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 2130969146;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 2130969147;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130969148;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130969149;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130969150;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130969151;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130969152;
        @AttrRes
        public static final int srlEnableLastTime = 2130969153;
        @AttrRes
        public static final int srlEnableLoadMore = 2130969154;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130969155;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130969156;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130969157;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130969158;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130969159;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 2130969160;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130969161;
        @AttrRes
        public static final int srlEnableRefresh = 2130969162;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130969163;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130969164;
        @AttrRes
        public static final int srlEnableTwoLevel = 2130969165;
        @AttrRes
        public static final int srlFinishDuration = 2130969166;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130969167;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130969168;
        @AttrRes
        public static final int srlFloorDuration = 2130969169;
        @AttrRes
        public static final int srlFloorRage = 2130969170;
        @AttrRes
        public static final int srlFooterHeight = 2130969171;
        @AttrRes
        public static final int srlFooterInsetStart = 2130969172;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130969173;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130969174;
        @AttrRes
        public static final int srlHeaderHeight = 2130969175;
        @AttrRes
        public static final int srlHeaderInsetStart = 2130969176;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130969177;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130969178;
        @AttrRes
        public static final int srlMaxRage = 2130969179;
        @AttrRes
        public static final int srlNormalColor = 2130969180;
        @AttrRes
        public static final int srlPrimaryColor = 2130969181;
        @AttrRes
        public static final int srlReboundDuration = 2130969182;
        @AttrRes
        public static final int srlRefreshRage = 2130969183;
        @AttrRes
        public static final int srlTextSizeTime = 2130969184;
        @AttrRes
        public static final int srlTextSizeTitle = 2130969185;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130969186;
        @AttrRes
        public static final int stackFromBottom = 2130969187;
        @AttrRes
        public static final int stackFromEnd = 2130969188;
        @AttrRes
        public static final int stateDrawable = 2130969189;
        @AttrRes
        public static final int stateMaskDrawable = 2130969190;
        /**
         * The state_-prefixed fields are three consecutive ids, 2130969191 to 2130969193. Here
         * they are ordinary int constants like every other field.
         */
        @AttrRes
        public static final int state_above_anchor = 2130969191;
        @AttrRes
        public static final int state_collapsed = 2130969192;
        @AttrRes
        public static final int state_collapsible = 2130969193;
        @AttrRes
        public static final int statusBarBackground = 2130969194;
        @AttrRes
        public static final int statusBarScrim = 2130969195;
        /**
         * The stl-prefixed fields run from 2130969196 to 2130969202. The utl-prefixed fields
         * further down take 2130969301 to 2130969306, so same-suffix pairs such as
         * stl_underlineColor and utl_underlineColor never collide.
         */
        @AttrRes
        public static final int stl_tabLeftMargin = 2130969196;
        @AttrRes
        public static final int stl_tabRightMargin = 2130969197;
        @AttrRes
        public static final int stl_textColor = 2130969198;
        @AttrRes
        public static final int stl_textSizeNormal = 2130969199;
        @AttrRes
        public static final int stl_textSizeSelected = 2130969200;
        @AttrRes
        public static final int stl_underlineColor = 2130969201;
        @AttrRes
        public static final int stl_underlineHeight = 2130969202;
        @AttrRes
        public static final int subMenuArrow = 2130969203;
        @AttrRes
        public static final int subMenuMaxTextLength = 2130969204;
        @AttrRes
        public static final int subMenuTextColor = 2130969205;
        @AttrRes
        public static final int subMenuTextSize = 2130969206;
        @AttrRes
        public static final int submitBackground = 2130969207;
        @AttrRes
        public static final int subtitle = 2130969208;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969209;
        @AttrRes
        public static final int subtitleTextColor = 2130969210;
        @AttrRes
        public static final int subtitleTextStyle = 2130969211;
        @AttrRes
        public static final int suggestionRowLayout = 2130969212;
        @AttrRes
        public static final int switchMinWidth = 2130969213;
        @AttrRes
        public static final int switchPadding = 2130969214;
        @AttrRes
        public static final int switchStyle = 2130969215;
        @AttrRes
        public static final int switchTextAppearance = 2130969216;
        @AttrRes
        public static final int tabBackground = 2130969217;
        @AttrRes
        public static final int tabContentStart = 2130969218;
        @AttrRes
        public static final int tabGravity = 2130969219;
        @AttrRes
        public static final int tabIndicatorColor = 2130969220;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969221;
        @AttrRes
        public static final int tabMaxWidth = 2130969222;
        @AttrRes
        public static final int tabMinWidth = 2130969223;
        @AttrRes
        public static final int tabMode = 2130969224;
        @AttrRes
        public static final int tabPadding = 2130969225;
        @AttrRes
        public static final int tabPaddingBottom = 2130969226;
        @AttrRes
        public static final int tabPaddingEnd = 2130969227;
        @AttrRes
        public static final int tabPaddingStart = 2130969228;
        @AttrRes
        public static final int tabPaddingTop = 2130969229;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969230;
        @AttrRes
        public static final int tabTextAppearance = 2130969231;
        @AttrRes
        public static final int tabTextColor = 2130969232;
        /**
         * tag is 2130969233, a plain attr id in this run. It is only an int value, not a key or
         * label object of any kind.
         */
        @AttrRes
        public static final int tag = 2130969233;
        @AttrRes
        public static final int textAlignment = 2130969234;
        @AttrRes
        public static final int textAllCaps = 2130969235;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969236;
        @AttrRes
        public static final int textAppearanceListItem = 2130969237;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969238;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969239;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969240;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969241;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969242;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969243;
        /**
         * Field names are case-sensitive. textColor is 2130969244 and textcolor below is
         * 2130969252, so picking the wrong spelling compiles and quietly yields the other
         * attribute's id.
         */
        @AttrRes
        public static final int textColor = 2130969244;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969245;
        @AttrRes
        public static final int textColorError = 2130969246;
        @AttrRes
        public static final int textColorSearchUrl = 2130969247;
        @AttrRes
        public static final int textDirection = 2130969248;
        @AttrRes
        public static final int textFilterEnabled = 2130969249;
        /**
         * textSizeNormal (2130969250), stl_textSizeNormal (2130969199) and utl_textSizeNormal
         * (2130969302) are three different ids. The prefix is part of the name and cannot be
         * dropped to reach the same value.
         */
        @AttrRes
        public static final int textSizeNormal = 2130969250;
        @AttrRes
        public static final int textSizeSelected = 2130969251;
        /**
         * This is a separate id from textColor above, eight higher. textsize just below is
         * likewise distinct from every textSize-suffixed field.
         */
        @AttrRes
        public static final int textcolor = 2130969252;
        @AttrRes
        public static final int textsize = 2130969253;
        /**
         * theme here is 2130969254, an entry of this table like its neighbours. Code must name
         * R2.attr.theme explicitly, since any other constant called theme is a different field.
         */
        @AttrRes
        public static final int theme = 2130969254;
        @AttrRes
        public static final int thickness = 2130969255;
        @AttrRes
        public static final int thumbTextPadding = 2130969256;
        @AttrRes
        public static final int thumbTint = 2130969257;
        @AttrRes
        public static final int thumbTintMode = 2130969258;
        @AttrRes
        public static final int tickMark = 2130969259;
        @AttrRes
        public static final int tickMarkTint = 2130969260;
        @AttrRes
        public static final int tickMarkTintMode = 2130969261;
        @AttrRes
        public static final int tint = 2130969262;
        @AttrRes
        public static final int tintMode = 2130969263;
        @AttrRes
        public static final int tipImageRes = 2130969264;
        @AttrRes
        public static final int tipString = 2130969265;
        @AttrRes
        public static final int tipTextcolor = 2130969266;
        @AttrRes
        public static final int title = 2130969267;
        @AttrRes
        public static final int titleEnabled = 2130969268;
        @AttrRes
        public static final int titleMargin = 2130969269;
        @AttrRes
        public static final int titleMarginBottom = 2130969270;
        @AttrRes
        public static final int titleMarginEnd = 2130969271;
        @AttrRes
        public static final int titleMarginStart = 2130969272;
        @AttrRes
        public static final int titleMarginTop = 2130969273;
        @AttrRes
        public static final int titleMargins = 2130969274;
        @AttrRes
        public static final int titlePadding = 2130969275;
        @AttrRes
        public static final int titleTextAppearance = 2130969276;
        @AttrRes
        public static final int titleTextColor = 2130969277;
        @AttrRes
        public static final int titleTextStyle = 2130969278;
        @AttrRes
        public static final int titlelayout_content = 2130969279;
        @AttrRes
        public static final int titlelayout_content_color = 2130969280;
        @AttrRes
        public static final int titlelayout_content_editenabled = 2130969281;
        @AttrRes
        public static final int titlelayout_content_gravity = 2130969282;
        @AttrRes
        public static final int titlelayout_title = 2130969283;
        @AttrRes
        public static final int toolbarId = 2130969284;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969285;
        @AttrRes
        public static final int toolbarStyle = 2130969286;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969287;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969288;
        @AttrRes
        public static final int tooltipText = 2130969289;
        @AttrRes
        public static final int top_left_radius = 2130969290;
        @AttrRes
        public static final int top_right_radius = 2130969291;
        @AttrRes
        public static final int track = 2130969292;
        @AttrRes
        public static final int trackTint = 2130969293;
        @AttrRes
        public static final int trackTintMode = 2130969294;
        @AttrRes
        public static final int transcriptMode = 2130969295;
        @AttrRes
        public static final int transformPivotX = 2130969296;
        @AttrRes
        public static final int transformPivotY = 2130969297;
        @AttrRes
        public static final int translationX = 2130969298;
        @AttrRes
        public static final int translationY = 2130969299;
        @AttrRes
        public static final int useCompatPadding = 2130969300;
        /**
         * utl_textColor is 2130969301, fifty-seven above textColor at 2130969244. Neither field
         * can stand in for the other.
         */
        @AttrRes
        public static final int utl_textColor = 2130969301;
        @AttrRes
        public static final int utl_textSizeNormal = 2130969302;
        @AttrRes
        public static final int utl_textSizeSelected = 2130969303;
        @AttrRes
        public static final int utl_underlineColor = 2130969304;
        @AttrRes
        public static final int utl_underlineHeight = 2130969305;
        @AttrRes
        public static final int utl_underlinePadding = 2130969306;
        /**
         * The three uvv-prefixed fields take 2130969307 to 2130969309, in alphabetical order like
         * the rest.
         */
        @AttrRes
        public static final int uvv_autoRotation = 2130969307;
        @AttrRes
        public static final int uvv_fitXY = 2130969308;
        @AttrRes
        public static final int uvv_scalable = 2130969309;
        @AttrRes
        public static final int verticalScrollbarPosition = 2130969310;
        @AttrRes
        public static final int vertical_spacing = 2130969311;
        /**
         * visibility is 2130969312, one more than vertical_spacing and one less than voiceIcon.
         * The shared name with a view attribute does not tie it to any other constant.
         */
        @AttrRes
        public static final int visibility = 2130969312;
        @AttrRes
        public static final int voiceIcon = 2130969313;
        @AttrRes
        public static final int windowActionBar = 2130969314;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969315;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969316;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969317;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969318;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969319;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969320;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969321;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969322;
        @AttrRes
        public static final int windowNoTitle = 2130969323;
        @AttrRes
        public static final int withTextInterval = 2130969324;
        /**
         * The xn-prefixed fields sit near the top of the run, 2130969325 to 2130969329, ordered by
         * name rather than by any grouping of meaning.
         */
        @AttrRes
        public static final int xncenterColor = 2130969325;
        @AttrRes
        public static final int xnendColor = 2130969326;
        @AttrRes
        public static final int xnmax = 2130969327;
        @AttrRes
        public static final int xnprogress = 2130969328;
        @AttrRes
        public static final int xnstartColor = 2130969329;
        /**
         * This is the last and highest id in the table. 2130969330 is still below
         * Integer.MAX_VALUE, 2147483647, so every value here is a positive int and sorts the same
         * way under signed int comparison.
         */
        @AttrRes
        public static final int zoomView = 2130969330;
    }
}
