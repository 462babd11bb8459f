package com.cytevan.community;

import android.support.annotation.AttrRes;

/**
 * Every value here is a compile-time constant, so it can appear in annotation arguments and switch
 * case labels, where plain ints read at run time cannot. Java copies such constants into each
 * class that uses them when that class is compiled. If a value here changes, classes that were not
 * recompiled keep the old number.
 */
public final class R2 {
  public static final class attr {
    /**
     * All values in this class share the 0x7f01 high half, and only the low half differs between
     * names. The range runs from 0x7f010083 here to 0x7f0101bd at popupTheme. Up to popupMenuStyle
     * each value is the previous one plus one: popupMenuStyle sits 313 entries after choiceMode,
     * and 0x7f0101bc minus 0x7f010083 is 0x139, which is 313.
     */
    @AttrRes
    public static final int choiceMode = 0x7f010083;

    @AttrRes
    public static final int clickable = 0x7f010084;

    @AttrRes
    public static final int clipChildren = 0x7f010085;

    @AttrRes
    public static final int clipPadding = 0x7f010086;

    @AttrRes
    public static final int clipToPadding = 0x7f010087;

    @AttrRes
    public static final int closeIcon = 0x7f010088;

    @AttrRes
    public static final int closeItemLayout = 0x7f010089;

    @AttrRes
    public static final int collapseContentDescription = 0x7f01008a;

    @AttrRes
    public static final int collapseIcon = 0x7f01008b;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f01008c;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f01008d;

    @AttrRes
    public static final int color = 0x7f01008e;

    @AttrRes
    public static final int colorAccent = 0x7f01008f;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f010090;

    @AttrRes
    public static final int colorButtonNormal = 0x7f010091;

    @AttrRes
    public static final int colorControlActivated = 0x7f010092;

    @AttrRes
    public static final int colorControlHighlight = 0x7f010093;

    @AttrRes
    public static final int colorControlNormal = 0x7f010094;

    @AttrRes
    public static final int colorError = 0x7f010095;

    @AttrRes
    public static final int colorPrimary = 0x7f010096;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f010097;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f010098;

    @AttrRes
    public static final int commitIcon = 0x7f010099;

    @AttrRes
    public static final int constraintSet = 0x7f01009a;

    @AttrRes
    public static final int contentDescription = 0x7f01009b;

    @AttrRes
    public static final int contentInsetEnd = 0x7f01009c;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f01009d;

    @AttrRes
    public static final int contentInsetLeft = 0x7f01009e;

    @AttrRes
    public static final int contentInsetRight = 0x7f01009f;

    @AttrRes
    public static final int contentInsetStart = 0x7f0100a0;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0100a1;

    @AttrRes
    public static final int contentScrim = 0x7f0100a2;

    @AttrRes
    public static final int contentView = 0x7f0100a3;

    @AttrRes
    public static final int controlBackground = 0x7f0100a4;

    @AttrRes
    public static final int corner_radius = 0x7f0100a5;

    @AttrRes
    public static final int count = 0x7f0100a6;

    @AttrRes
    public static final int counterEnabled = 0x7f0100a7;

    @AttrRes
    public static final int counterMaxLength = 0x7f0100a8;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0100a9;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0100aa;

    /**
     * The crl-prefixed names form one unbroken run of 13 constants, from 0x7f0100ab to 0x7f0100b7,
     * split into footer and header names. References should use the exact field, because
     * neighbouring names differ by only one word.
     */
    @AttrRes
    public static final int crlFooterBackgroundColor = 0x7f0100ab;

    @AttrRes
    public static final int crlFooterDrawableMarginRight = 0x7f0100ac;

    @AttrRes
    public static final int crlFooterDrawableSize = 0x7f0100ad;

    @AttrRes
    public static final int crlFooterHeight = 0x7f0100ae;

    @AttrRes
    public static final int crlFooterTextColor = 0x7f0100af;

    @AttrRes
    public static final int crlFooterTitleSize = 0x7f0100b0;

    @AttrRes
    public static final int crlHeaderBackgroundColor = 0x7f0100b1;

    @AttrRes
    public static final int crlHeaderDrawableMarginRight = 0x7f0100b2;

    @AttrRes
    public static final int crlHeaderDrawableSize = 0x7f0100b3;

    @AttrRes
    public static final int crlHeaderHeight = 0x7f0100b4;

    @AttrRes
    public static final int crlHeaderTextColor = 0x7f0100b5;

    @AttrRes
    public static final int crlHeaderTimeSize = 0x7f0100b6;

    @AttrRes
    public static final int crlHeaderTitleSize = 0x7f0100b7;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0100b8;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0100b9;

    @AttrRes
    public static final int delayedTime = 0x7f0100ba;

    @AttrRes
    public static final int descString = 0x7f0100bb;

    @AttrRes
    public static final int descTextcolor = 0x7f0100bc;

    @AttrRes
    public static final int descendantFocusability = 0x7f0100bd;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0100be;

    @AttrRes
    public static final int dialogTheme = 0x7f0100bf;

    @AttrRes
    public static final int displayOptions = 0x7f0100c0;

    @AttrRes
    public static final int divider = 0x7f0100c1;

    @AttrRes
    public static final int dividerHeight = 0x7f0100c2;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0100c3;

    @AttrRes
    public static final int dividerPadding = 0x7f0100c4;

    @AttrRes
    public static final int dividerVertical = 0x7f0100c5;

    @AttrRes
    public static final int drawSelectorOnTop = 0x7f0100c6;

    @AttrRes
    public static final int drawableSize = 0x7f0100c7;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0100c8;

    @AttrRes
    public static final int drawingCacheQuality = 0x7f0100c9;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0100ca;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0100cb;

    @AttrRes
    public static final int duplicateParentState = 0x7f0100cc;

    @AttrRes
    public static final int edge_flag = 0x7f0100cd;

    @AttrRes
    public static final int edge_size = 0x7f0100ce;

    @AttrRes
    public static final int editTextBackground = 0x7f0100cf;

    @AttrRes
    public static final int editTextColor = 0x7f0100d0;

    @AttrRes
    public static final int editTextStyle = 0x7f0100d1;

    @AttrRes
    public static final int effect_marginLeft = 0x7f0100d2;

    @AttrRes
    public static final int effect_marginRight = 0x7f0100d3;

    @AttrRes
    public static final int elevation = 0x7f0100d4;

    @AttrRes
    public static final int errorEnabled = 0x7f0100d5;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0100d6;

    /**
     * The five ewil_ names run from 0x7f0100d7 to 0x7f0100db with no other name between them.
     */
    @AttrRes
    public static final int ewil_gap = 0x7f0100d7;

    @AttrRes
    public static final int ewil_icon_height = 0x7f0100d8;

    @AttrRes
    public static final int ewil_icon_width = 0x7f0100d9;

    @AttrRes
    public static final int ewil_textcolor = 0x7f0100da;

    @AttrRes
    public static final int ewil_textsize = 0x7f0100db;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0100dc;

    @AttrRes
    public static final int expanded = 0x7f0100dd;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0100de;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0100df;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0100e0;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0100e1;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0100e2;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0100e3;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0100e4;

    @AttrRes
    public static final int fabSize = 0x7f0100e5;

    @AttrRes
    public static final int fadeScrollbars = 0x7f0100e6;

    @AttrRes
    public static final int fadingEdge = 0x7f0100e7;

    @AttrRes
    public static final int fadingEdgeLength = 0x7f0100e8;

    @AttrRes
    public static final int fastScrollAlwaysVisible = 0x7f0100e9;

    @AttrRes
    public static final int fastScrollEnabled = 0x7f0100ea;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0100eb;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0100ec;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0100ed;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0100ee;

    @AttrRes
    public static final int filterTouchesWhenObscured = 0x7f0100ef;

    @AttrRes
    public static final int fitsSystemWindows = 0x7f0100f0;

    @AttrRes
    public static final int floatSize = 0x7f0100f1;

    @AttrRes
    public static final int focusable = 0x7f0100f2;

    @AttrRes
    public static final int focusableInTouchMode = 0x7f0100f3;

    @AttrRes
    public static final int font = 0x7f0100f4;

    @AttrRes
    public static final int fontFamily = 0x7f0100f5;

    @AttrRes
    public static final int fontProviderAuthority = 0x7f0100f6;

    @AttrRes
    public static final int fontProviderCerts = 0x7f0100f7;

    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0100f8;

    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0100f9;

    @AttrRes
    public static final int fontProviderPackage = 0x7f0100fa;

    @AttrRes
    public static final int fontProviderQuery = 0x7f0100fb;

    @AttrRes
    public static final int fontStyle = 0x7f0100fc;

    @AttrRes
    public static final int fontWeight = 0x7f0100fd;

    @AttrRes
    public static final int footerColor = 0x7f0100fe;

    /**
     * Here the low byte wraps from 0xff to 0x00 and the next byte rises from 0x00 to 0x01, so
     * footerLineHeight is 0x7f010100. Code that keeps only the low byte would see two different
     * names map to the same small number.
     */
    @AttrRes
    public static final int footerDividersEnabled = 0x7f0100ff;

    @AttrRes
    public static final int footerLineHeight = 0x7f010100;

    @AttrRes
    public static final int footerTriangleHeight = 0x7f010101;

    @AttrRes
    public static final int footerTrianglePaddingLeft = 0x7f010102;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f010103;

    @AttrRes
    public static final int frameDrawable = 0x7f010104;

    @AttrRes
    public static final int gapBetweenBars = 0x7f010105;

    @AttrRes
    public static final int goIcon = 0x7f010106;

    @AttrRes
    public static final int hapticFeedbackEnabled = 0x7f010107;

    @AttrRes
    public static final int headerDividersEnabled = 0x7f010108;

    @AttrRes
    public static final int headerLayout = 0x7f010109;

    @AttrRes
    public static final int headerView = 0x7f01010a;

    /**
     * Names like height, id, padding and layout exist only as fields of R2.attr in this file. A
     * reference resolves to the R2.attr value or to some other class's field of the same name
     * depending on how it is qualified or imported, and the two are separate ints.
     */
    @AttrRes
    public static final int height = 0x7f01010b;

    @AttrRes
    public static final int hideFullScreenBtn = 0x7f01010c;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f01010d;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f01010e;

    @AttrRes
    public static final int hintEnabled = 0x7f01010f;

    @AttrRes
    public static final int hintTextAppearance = 0x7f010110;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f010111;

    @AttrRes
    public static final int homeLayout = 0x7f010112;

    @AttrRes
    public static final int horizontal_spacing = 0x7f010113;

    @AttrRes
    public static final int icon = 0x7f010114;

    @AttrRes
    public static final int iconTint = 0x7f010115;

    @AttrRes
    public static final int iconTintMode = 0x7f010116;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f010117;

    @AttrRes
    public static final int id = 0x7f010118;

    @AttrRes
    public static final int imageButtonStyle = 0x7f010119;

    @AttrRes
    public static final int imageH = 0x7f01011a;

    @AttrRes
    public static final int imageW = 0x7f01011b;

    @AttrRes
    public static final int importantForAccessibility = 0x7f01011c;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f01011d;

    @AttrRes
    public static final int initialActivityCount = 0x7f01011e;

    @AttrRes
    public static final int insetBorderColor = 0x7f01011f;

    @AttrRes
    public static final int insetBorderWidth = 0x7f010120;

    @AttrRes
    public static final int insetForeground = 0x7f010121;

    @AttrRes
    public static final int integerSize = 0x7f010122;

    @AttrRes
    public static final int isHeaderParallax = 0x7f010123;

    @AttrRes
    public static final int isLightTheme = 0x7f010124;

    @AttrRes
    public static final int isScrollContainer = 0x7f010125;

    @AttrRes
    public static final int is_open_camera = 0x7f010126;

    @AttrRes
    public static final int itemBackground = 0x7f010127;

    @AttrRes
    public static final int itemIconTint = 0x7f010128;

    @AttrRes
    public static final int itemPadding = 0x7f010129;

    @AttrRes
    public static final int itemTextAppearance = 0x7f01012a;

    @AttrRes
    public static final int itemTextColor = 0x7f01012b;

    @AttrRes
    public static final int item_height = 0x7f01012c;

    @AttrRes
    public static final int ivPaddingLeft = 0x7f01012d;

    @AttrRes
    public static final int keepScreenOn = 0x7f01012e;

    @AttrRes
    public static final int keylines = 0x7f01012f;

    @AttrRes
    public static final int layerType = 0x7f010130;

    @AttrRes
    public static final int layout = 0x7f010131;

    @AttrRes
    public static final int layoutAnimation = 0x7f010132;

    @AttrRes
    public static final int layoutDirection = 0x7f010133;

    @AttrRes
    public static final int layoutManager = 0x7f010134;

    @AttrRes
    public static final int layout_anchor = 0x7f010135;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f010136;

    @AttrRes
    public static final int layout_behavior = 0x7f010137;

    @AttrRes
    public static final int layout_collapseMode = 0x7f010138;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f010139;

    /**
     * The 34 layout_constraint names run from 0x7f01013a to 0x7f01015b in one block, with
     * _creator, _toXOf, Guide, Height, Width, bias and weight variants side by side. Picking a
     * neighbour by mistake still compiles, because every field has the same int type.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f01013a;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f01013b;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f01013c;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f01013d;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f01013e;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f01013f;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f010140;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f010141;

    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f010142;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f010143;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f010144;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f010145;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f010146;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f010147;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f010148;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f010149;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f01014a;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f01014b;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f01014c;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f01014d;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f01014e;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f01014f;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f010150;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f010151;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f010152;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f010153;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f010154;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f010155;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f010156;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f010157;

    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f010158;

    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f010159;

    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f01015a;

    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f01015b;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f01015c;

    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f01015d;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f01015e;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f01015f;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f010160;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f010161;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f010162;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f010163;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f010164;

    @AttrRes
    public static final int layout_insetEdge = 0x7f010165;

    @AttrRes
    public static final int layout_keyline = 0x7f010166;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f010167;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f010168;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f010169;

    /**
     * layout_srlBackgroundColor and layout_srlSpinnerStyle sort after the layout_s... names only
     * by case-sensitive order, so they sit between layout_scrollInterpolator and
     * listChoiceBackgroundIndicator.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f01016a;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f01016b;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f01016c;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f01016d;

    @AttrRes
    public static final int listItemLayout = 0x7f01016e;

    @AttrRes
    public static final int listLayout = 0x7f01016f;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f010170;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f010171;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f010172;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f010173;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f010174;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f010175;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f010176;

    @AttrRes
    public static final int listSelector = 0x7f010177;

    @AttrRes
    public static final int listViewStyle = 0x7f010178;

    @AttrRes
    public static final int logo = 0x7f010179;

    @AttrRes
    public static final int logoDescription = 0x7f01017a;

    @AttrRes
    public static final int longClickable = 0x7f01017b;

    @AttrRes
    public static final int lyPaddingLeft = 0x7f01017c;

    @AttrRes
    public static final int lyPaddingRight = 0x7f01017d;

    @AttrRes
    public static final int marginIndicatorBottom = 0x7f01017e;

    @AttrRes
    public static final int margin_left_with_right = 0x7f01017f;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f010180;

    @AttrRes
    public static final int maxButtonHeight = 0x7f010181;

    @AttrRes
    public static final int max_height = 0x7f010182;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f010183;

    @AttrRes
    public static final int menu = 0x7f010184;

    @AttrRes
    public static final int menuItemTextColor = 0x7f010185;

    @AttrRes
    public static final int menuItemTextSize = 0x7f010186;

    @AttrRes
    public static final int menuMaxTextLength = 0x7f010187;

    @AttrRes
    public static final int menuTextColor = 0x7f010188;

    @AttrRes
    public static final int menuTextSize = 0x7f010189;

    @AttrRes
    public static final int minHeight = 0x7f01018a;

    @AttrRes
    public static final int minWidth = 0x7f01018b;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f01018c;

    @AttrRes
    public static final int mutate_background = 0x7f01018d;

    @AttrRes
    public static final int navigationContentDescription = 0x7f01018e;

    @AttrRes
    public static final int navigationIcon = 0x7f01018f;

    @AttrRes
    public static final int navigationMode = 0x7f010190;

    @AttrRes
    public static final int needDeleteLine = 0x7f010191;

    @AttrRes
    public static final int needTruncate = 0x7f010192;

    @AttrRes
    public static final int nextFocusDown = 0x7f010193;

    @AttrRes
    public static final int nextFocusForward = 0x7f010194;

    @AttrRes
    public static final int nextFocusLeft = 0x7f010195;

    @AttrRes
    public static final int nextFocusRight = 0x7f010196;

    @AttrRes
    public static final int nextFocusUp = 0x7f010197;

    @AttrRes
    public static final int normal_stroke = 0x7f010198;

    @AttrRes
    public static final int numericModifiers = 0x7f010199;

    @AttrRes
    public static final int onClick = 0x7f01019a;

    @AttrRes
    public static final int oval = 0x7f01019b;

    @AttrRes
    public static final int overScrollFooter = 0x7f01019c;

    @AttrRes
    public static final int overScrollHeader = 0x7f01019d;

    @AttrRes
    public static final int overScrollMode = 0x7f01019e;

    @AttrRes
    public static final int overlapAnchor = 0x7f01019f;

    @AttrRes
    public static final int padding = 0x7f0101a0;

    @AttrRes
    public static final int paddingBottom = 0x7f0101a1;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0101a2;

    @AttrRes
    public static final int paddingEnd = 0x7f0101a3;

    @AttrRes
    public static final int paddingLeft = 0x7f0101a4;

    @AttrRes
    public static final int paddingRight = 0x7f0101a5;

    @AttrRes
    public static final int paddingStart = 0x7f0101a6;

    @AttrRes
    public static final int paddingTop = 0x7f0101a7;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0101a8;

    @AttrRes
    public static final int panelBackground = 0x7f0101a9;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f0101aa;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f0101ab;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0101ac;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0101ad;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0101ae;

    @AttrRes
    public static final int passwordToggleTint = 0x7f0101af;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0101b0;

    @AttrRes
    public static final int persistentDrawingCache = 0x7f0101b1;

    /**
     * The four pla names take 0x7f0101b2 through 0x7f0101b5. Portrait and landscape column counts
     * are separate constants, so code that reads one does not pick up the other.
     */
    @AttrRes
    public static final int plaColumnNumber = 0x7f0101b2;

    @AttrRes
    public static final int plaColumnPaddingLeft = 0x7f0101b3;

    @AttrRes
    public static final int plaColumnPaddingRight = 0x7f0101b4;

    @AttrRes
    public static final int plaLandscapeColumnNumber = 0x7f0101b5;

    /**
     * pointNormalColor and point_normal_color are two distinct constants, 0x7f0101b6 and
     * 0x7f0101b8, not aliases. The same holds for pointSeletedColor and point_seleted_color,
     * 0x7f0101b7 and 0x7f0101ba. Passing one where the other is meant compiles but names a
     * different attribute.
     */
    @AttrRes
    public static final int pointNormalColor = 0x7f0101b6;

    @AttrRes
    public static final int pointSeletedColor = 0x7f0101b7;

    @AttrRes
    public static final int point_normal_color = 0x7f0101b8;

    /**
     * point_radius and point_size are separate values, 0x7f0101b9 and 0x7f0101bb, interleaved with
     * the color names because of name order.
     */
    @AttrRes
    public static final int point_radius = 0x7f0101b9;

    @AttrRes
    public static final int point_seleted_color = 0x7f0101ba;

    @AttrRes
    public static final int point_size = 0x7f0101bb;

    @AttrRes
    public static final int popupMenuStyle = 0x7f0101bc;

    /**
     * This is the last and highest value in the class, 0x7f0101bd.
     */
    @AttrRes
    public static final int popupTheme = 0x7f0101bd;

  }
}
