package com.cytevan.education;

import android.support.annotation.AttrRes;

/**
 * Generated resource identifiers.
 */
public final class R2 {

  /**
   * Attribute identifiers, one constant per attribute, sorted by name with values that rise by one
   * in the same order (0x7f04007c, 0x7f04007d, ...). Adding or removing an attribute earlier in
   * the order shifts every value after it, so these numbers must not be stored, sent elsewhere or
   * written as literals. Always refer to them by field name and let the next build supply the
   * value.
   */
  public static final class attr {
    @AttrRes
    public static final int buttonStyleSmall = 0x7f04007c;
    @AttrRes
    public static final int buttonTint = 0x7f04007d;
    @AttrRes
    public static final int buttonTintMode = 0x7f04007e;
    @AttrRes
    public static final int cacheColorHint = 0x7f04007f;
    @AttrRes
    public static final int canLoop = 0x7f040080;
    @AttrRes
    public static final int checkboxStyle = 0x7f040081;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040082;
    @AttrRes
    public static final int choiceMode = 0x7f040083;
    @AttrRes
    public static final int clickable = 0x7f040084;
    @AttrRes
    public static final int clipChildren = 0x7f040085;
    @AttrRes
    public static final int clipPadding = 0x7f040086;
    @AttrRes
    public static final int clipToPadding = 0x7f040087;
    @AttrRes
    public static final int closeIcon = 0x7f040088;
    @AttrRes
    public static final int closeItemLayout = 0x7f040089;
    @AttrRes
    public static final int collapseContentDescription = 0x7f04008a;
    @AttrRes
    public static final int collapseIcon = 0x7f04008b;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04008c;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04008d;
    @AttrRes
    public static final int color = 0x7f04008e;
    @AttrRes
    public static final int colorAccent = 0x7f04008f;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040090;
    @AttrRes
    public static final int colorButtonNormal = 0x7f040091;
    @AttrRes
    public static final int colorControlActivated = 0x7f040092;
    @AttrRes
    public static final int colorControlHighlight = 0x7f040093;
    @AttrRes
    public static final int colorControlNormal = 0x7f040094;
    @AttrRes
    public static final int colorError = 0x7f040095;
    @AttrRes
    public static final int colorPrimary = 0x7f040096;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f040097;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040098;
    @AttrRes
    public static final int commitIcon = 0x7f040099;
    @AttrRes
    public static final int constraintSet = 0x7f04009a;
    @AttrRes
    public static final int contentDescription = 0x7f04009b;
    @AttrRes
    public static final int contentInsetEnd = 0x7f04009c;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04009d;
    @AttrRes
    public static final int contentInsetLeft = 0x7f04009e;
    @AttrRes
    public static final int contentInsetRight = 0x7f04009f;
    @AttrRes
    public static final int contentInsetStart = 0x7f0400a0;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400a1;
    @AttrRes
    public static final int contentScrim = 0x7f0400a2;
    @AttrRes
    public static final int contentView = 0x7f0400a3;
    @AttrRes
    public static final int controlBackground = 0x7f0400a4;
    @AttrRes
    public static final int corner_radius = 0x7f0400a5;
    @AttrRes
    public static final int count = 0x7f0400a6;
    @AttrRes
    public static final int counterEnabled = 0x7f0400a7;
    @AttrRes
    public static final int counterMaxLength = 0x7f0400a8;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400a9;
    @AttrRes
    public static final int counterTextAppearance = 0x7f0400aa;
    @AttrRes
    public static final int crlFooterBackgroundColor = 0x7f0400ab;
    @AttrRes
    public static final int crlFooterDrawableMarginRight = 0x7f0400ac;
    @AttrRes
    public static final int crlFooterDrawableSize = 0x7f0400ad;
    @AttrRes
    public static final int crlFooterHeight = 0x7f0400ae;
    @AttrRes
    public static final int crlFooterTextColor = 0x7f0400af;
    @AttrRes
    public static final int crlFooterTitleSize = 0x7f0400b0;
    @AttrRes
    public static final int crlHeaderBackgroundColor = 0x7f0400b1;
    @AttrRes
    public static final int crlHeaderDrawableMarginRight = 0x7f0400b2;
    @AttrRes
    public static final int crlHeaderDrawableSize = 0x7f0400b3;
    @AttrRes
    public static final int crlHeaderHeight = 0x7f0400b4;
    @AttrRes
    public static final int crlHeaderTextColor = 0x7f0400b5;
    @AttrRes
    public static final int crlHeaderTimeSize = 0x7f0400b6;
    @AttrRes
    public static final int crlHeaderTitleSize = 0x7f0400b7;
    @AttrRes
    public static final int customNavigationLayout = 0x7f0400b8;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0400b9;
    @AttrRes
    public static final int delayedTime = 0x7f0400ba;
    @AttrRes
    public static final int descString = 0x7f0400bb;
    @AttrRes
    public static final int descTextcolor = 0x7f0400bc;
    @AttrRes
    public static final int descendantFocusability = 0x7f0400bd;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400be;
    @AttrRes
    public static final int dialogTheme = 0x7f0400bf;
    @AttrRes
    public static final int displayOptions = 0x7f0400c0;
    @AttrRes
    public static final int divider = 0x7f0400c1;
    @AttrRes
    public static final int dividerHeight = 0x7f0400c2;
    @AttrRes
    public static final int dividerHorizontal = 0x7f0400c3;
    @AttrRes
    public static final int dividerPadding = 0x7f0400c4;
    @AttrRes
    public static final int dividerVertical = 0x7f0400c5;
    @AttrRes
    public static final int drawSelectorOnTop = 0x7f0400c6;
    @AttrRes
    public static final int drawableSize = 0x7f0400c7;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400c8;
    @AttrRes
    public static final int drawingCacheQuality = 0x7f0400c9;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ca;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400cb;
    @AttrRes
    public static final int duplicateParentState = 0x7f0400cc;
    @AttrRes
    public static final int edge_flag = 0x7f0400cd;
    @AttrRes
    public static final int edge_size = 0x7f0400ce;
    @AttrRes
    public static final int editTextBackground = 0x7f0400cf;
    @AttrRes
    public static final int editTextColor = 0x7f0400d0;
    @AttrRes
    public static final int editTextStyle = 0x7f0400d1;
    @AttrRes
    public static final int effect_marginLeft = 0x7f0400d2;
    @AttrRes
    public static final int effect_marginRight = 0x7f0400d3;
    @AttrRes
    public static final int elevation = 0x7f0400d4;
    @AttrRes
    public static final int errorEnabled = 0x7f0400d5;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0400d6;
    @AttrRes
    public static final int ewil_gap = 0x7f0400d7;
    @AttrRes
    public static final int ewil_icon_height = 0x7f0400d8;
    @AttrRes
    public static final int ewil_icon_width = 0x7f0400d9;
    @AttrRes
    public static final int ewil_textcolor = 0x7f0400da;
    @AttrRes
    public static final int ewil_textsize = 0x7f0400db;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400dc;
    @AttrRes
    public static final int expanded = 0x7f0400dd;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400de;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400df;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400e0;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400e1;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400e2;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400e3;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400e4;
    @AttrRes
    public static final int fabSize = 0x7f0400e5;
    @AttrRes
    public static final int fadeScrollbars = 0x7f0400e6;
    @AttrRes
    public static final int fadingEdge = 0x7f0400e7;
    @AttrRes
    public static final int fadingEdgeLength = 0x7f0400e8;
    @AttrRes
    public static final int fastScrollAlwaysVisible = 0x7f0400e9;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400ea;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400eb;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ec;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400ed;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400ee;
    @AttrRes
    public static final int filterTouchesWhenObscured = 0x7f0400ef;
    @AttrRes
    public static final int fitsSystemWindows = 0x7f0400f0;
    @AttrRes
    public static final int floatSize = 0x7f0400f1;
    @AttrRes
    public static final int focusable = 0x7f0400f2;
    @AttrRes
    public static final int focusableInTouchMode = 0x7f0400f3;
    @AttrRes
    public static final int font = 0x7f0400f4;
    @AttrRes
    public static final int fontFamily = 0x7f0400f5;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400f6;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400f7;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400f8;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400f9;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400fa;
    @AttrRes
    public static final int fontProviderQuery = 0x7f0400fb;
    @AttrRes
    public static final int fontStyle = 0x7f0400fc;
    @AttrRes
    public static final int fontWeight = 0x7f0400fd;
    @AttrRes
    public static final int footerColor = 0x7f0400fe;
    @AttrRes
    public static final int footerDividersEnabled = 0x7f0400ff;
    @AttrRes
    public static final int footerLineHeight = 0x7f040100;
    @AttrRes
    public static final int footerTriangleHeight = 0x7f040101;
    @AttrRes
    public static final int footerTrianglePaddingLeft = 0x7f040102;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040103;
    @AttrRes
    public static final int frameDrawable = 0x7f040104;
    @AttrRes
    public static final int gapBetweenBars = 0x7f040105;
    @AttrRes
    public static final int goIcon = 0x7f040106;
    @AttrRes
    public static final int hapticFeedbackEnabled = 0x7f040107;
    @AttrRes
    public static final int headerDividersEnabled = 0x7f040108;
    @AttrRes
    public static final int headerLayout = 0x7f040109;
    @AttrRes
    public static final int headerView = 0x7f04010a;
    @AttrRes
    public static final int height = 0x7f04010b;
    @AttrRes
    public static final int hideFullScreenBtn = 0x7f04010c;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f04010d;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04010e;
    @AttrRes
    public static final int hintEnabled = 0x7f04010f;
    @AttrRes
    public static final int hintTextAppearance = 0x7f040110;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040111;
    @AttrRes
    public static final int homeLayout = 0x7f040112;
    @AttrRes
    public static final int horizontal_spacing = 0x7f040113;
    @AttrRes
    public static final int icon = 0x7f040114;
    @AttrRes
    public static final int iconTint = 0x7f040115;
    @AttrRes
    public static final int iconTintMode = 0x7f040116;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f040117;
    /**
     * The names id and layout below are attribute identifiers. They are not view ids or layout
     * resources, and passing them where one of those is expected gets a different resource.
     */
    @AttrRes
    public static final int id = 0x7f040118;
    @AttrRes
    public static final int imageButtonStyle = 0x7f040119;
    @AttrRes
    public static final int imageH = 0x7f04011a;
    @AttrRes
    public static final int imageW = 0x7f04011b;
    @AttrRes
    public static final int importantForAccessibility = 0x7f04011c;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04011d;
    @AttrRes
    public static final int initialActivityCount = 0x7f04011e;
    @AttrRes
    public static final int insetBorderColor = 0x7f04011f;
    @AttrRes
    public static final int insetBorderWidth = 0x7f040120;
    @AttrRes
    public static final int insetForeground = 0x7f040121;
    @AttrRes
    public static final int integerSize = 0x7f040122;
    @AttrRes
    public static final int isHeaderParallax = 0x7f040123;
    @AttrRes
    public static final int isLightTheme = 0x7f040124;
    @AttrRes
    public static final int isScrollContainer = 0x7f040125;
    @AttrRes
    public static final int is_open_camera = 0x7f040126;
    @AttrRes
    public static final int itemBackground = 0x7f040127;
    @AttrRes
    public static final int itemIconTint = 0x7f040128;
    @AttrRes
    public static final int itemPadding = 0x7f040129;
    @AttrRes
    public static final int itemTextAppearance = 0x7f04012a;
    @AttrRes
    public static final int itemTextColor = 0x7f04012b;
    @AttrRes
    public static final int item_height = 0x7f04012c;
    @AttrRes
    public static final int ivPaddingLeft = 0x7f04012d;
    @AttrRes
    public static final int keepScreenOn = 0x7f04012e;
    @AttrRes
    public static final int keylines = 0x7f04012f;
    @AttrRes
    public static final int layerType = 0x7f040130;
    @AttrRes
    public static final int layout = 0x7f040131;
    @AttrRes
    public static final int layoutAnimation = 0x7f040132;
    @AttrRes
    public static final int layoutDirection = 0x7f040133;
    @AttrRes
    public static final int layoutManager = 0x7f040134;
    @AttrRes
    public static final int layout_anchor = 0x7f040135;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f040136;
    @AttrRes
    public static final int layout_behavior = 0x7f040137;
    @AttrRes
    public static final int layout_collapseMode = 0x7f040138;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f040139;
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f04013a;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f04013b;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f04013c;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f04013d;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f04013e;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f04013f;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f040140;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f040141;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f040142;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f040143;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f040144;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f040145;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f040146;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f040147;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040148;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040149;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f04014a;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f04014b;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f04014c;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f04014d;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f04014e;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f04014f;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040150;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f040151;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f040152;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f040153;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f040154;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f040155;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f040156;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040157;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040158;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040159;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f04015a;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f04015b;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04015c;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f04015d;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04015e;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04015f;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040160;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040161;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040162;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040163;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040164;
    @AttrRes
    public static final int layout_insetEdge = 0x7f040165;
    @AttrRes
    public static final int layout_keyline = 0x7f040166;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040167;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040168;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040169;
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f04016a;
    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f04016b;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04016c;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f04016d;
    @AttrRes
    public static final int listItemLayout = 0x7f04016e;
    @AttrRes
    public static final int listLayout = 0x7f04016f;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f040170;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040171;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040172;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040173;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040174;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040175;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040176;
    @AttrRes
    public static final int listSelector = 0x7f040177;
    @AttrRes
    public static final int listViewStyle = 0x7f040178;
    @AttrRes
    public static final int logo = 0x7f040179;
    @AttrRes
    public static final int logoDescription = 0x7f04017a;
    @AttrRes
    public static final int longClickable = 0x7f04017b;
    @AttrRes
    public static final int lyPaddingLeft = 0x7f04017c;
    @AttrRes
    public static final int lyPaddingRight = 0x7f04017d;
    @AttrRes
    public static final int marginIndicatorBottom = 0x7f04017e;
    @AttrRes
    public static final int margin_left_with_right = 0x7f04017f;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040180;
    @AttrRes
    public static final int maxButtonHeight = 0x7f040181;
    @AttrRes
    public static final int max_height = 0x7f040182;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040183;
    @AttrRes
    public static final int menu = 0x7f040184;
    @AttrRes
    public static final int menuItemTextColor = 0x7f040185;
    @AttrRes
    public static final int menuItemTextSize = 0x7f040186;
    @AttrRes
    public static final int menuMaxTextLength = 0x7f040187;
    @AttrRes
    public static final int menuTextColor = 0x7f040188;
    @AttrRes
    public static final int menuTextSize = 0x7f040189;
    @AttrRes
    public static final int minHeight = 0x7f04018a;
    @AttrRes
    public static final int minWidth = 0x7f04018b;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04018c;
    @AttrRes
    public static final int mutate_background = 0x7f04018d;
    @AttrRes
    public static final int navigationContentDescription = 0x7f04018e;
    @AttrRes
    public static final int navigationIcon = 0x7f04018f;
    @AttrRes
    public static final int navigationMode = 0x7f040190;
    @AttrRes
    public static final int needDeleteLine = 0x7f040191;
    @AttrRes
    public static final int needTruncate = 0x7f040192;
    @AttrRes
    public static final int nextFocusDown = 0x7f040193;
    @AttrRes
    public static final int nextFocusForward = 0x7f040194;
    @AttrRes
    public static final int nextFocusLeft = 0x7f040195;
    @AttrRes
    public static final int nextFocusRight = 0x7f040196;
    @AttrRes
    public static final int nextFocusUp = 0x7f040197;
    @AttrRes
    public static final int normal_stroke = 0x7f040198;
    @AttrRes
    public static final int numericModifiers = 0x7f040199;
    @AttrRes
    public static final int onClick = 0x7f04019a;
    @AttrRes
    public static final int oval = 0x7f04019b;
    @AttrRes
    public static final int overScrollFooter = 0x7f04019c;
    @AttrRes
    public static final int overScrollHeader = 0x7f04019d;
    @AttrRes
    public static final int overScrollMode = 0x7f04019e;
    @AttrRes
    public static final int overlapAnchor = 0x7f04019f;
    @AttrRes
    public static final int padding = 0x7f0401a0;
    @AttrRes
    public static final int paddingBottom = 0x7f0401a1;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0401a2;
    @AttrRes
    public static final int paddingEnd = 0x7f0401a3;
    @AttrRes
    public static final int paddingLeft = 0x7f0401a4;
    @AttrRes
    public static final int paddingRight = 0x7f0401a5;
    @AttrRes
    public static final int paddingStart = 0x7f0401a6;
    @AttrRes
    public static final int paddingTop = 0x7f0401a7;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0401a8;
    @AttrRes
    public static final int panelBackground = 0x7f0401a9;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f0401aa;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f0401ab;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0401ac;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0401ad;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0401ae;
    @AttrRes
    public static final int passwordToggleTint = 0x7f0401af;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0401b0;
    @AttrRes
    public static final int persistentDrawingCache = 0x7f0401b1;
    @AttrRes
    public static final int plaColumnNumber = 0x7f0401b2;
    @AttrRes
    public static final int plaColumnPaddingLeft = 0x7f0401b3;
    @AttrRes
    public static final int plaColumnPaddingRight = 0x7f0401b4;
    @AttrRes
    public static final int plaLandscapeColumnNumber = 0x7f0401b5;
    /**
     * pointNormalColor and point_normal_color hold different values, as do pointSeletedColor and
     * the other point entries. Code that reads one of them does not see a value supplied under the
     * other name.
     */
    @AttrRes
    public static final int pointNormalColor = 0x7f0401b6;
    @AttrRes
    public static final int pointSeletedColor = 0x7f0401b7;
    @AttrRes
    public static final int point_normal_color = 0x7f0401b8;
    @AttrRes
    public static final int point_radius = 0x7f0401b9;
  }
}
