package com.cytevan.job;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource id constants for colors, booleans and attributes.
 */
public final class R2 {
  /**
   * Each field holds an attribute id, not the attribute's value. The value is looked up against a
   * theme or style, for example through obtainStyledAttributes. All fields in R2 are compile-time
   * constants, so they work as switch case labels and annotation arguments. Java also copies the
   * values into every class that reads them, so a changed id here reaches those classes only when
   * they are recompiled. Ids in this class share the prefix 0x7f04 and run without gaps from
   * 0x0001 to 0x009d, which is 157 entries. That shared prefix keeps them distinct from every bool
   * and color id below.
   */
  public static final class attr {

    /**
     * Within each class, names are ordered by character code and ids rise by exactly one in that
     * order. This capitalized name sorts before every lowercase one, so it takes the first id,
     * 0x7f040001, and absListViewStyle follows at 0x7f040002. An id therefore shows where its name
     * sits in the order, not anything about the attribute itself.
     */
    @AttrRes public static final int SwipeBackLayoutStyle = 0x7f040001;

    @AttrRes public static final int absListViewStyle = 0x7f040002;

    @AttrRes public static final int accessibilityFocusable = 0x7f040003;

    @AttrRes public static final int actionBarDivider = 0x7f040004;

    @AttrRes public static final int actionBarItemBackground = 0x7f040005;

    @AttrRes public static final int actionBarPopupTheme = 0x7f040006;

    @AttrRes public static final int actionBarSize = 0x7f040007;

    @AttrRes public static final int actionBarSplitStyle = 0x7f040008;

    @AttrRes public static final int actionBarStyle = 0x7f040009;

    @AttrRes public static final int actionBarTabBarStyle = 0x7f04000a;

    @AttrRes public static final int actionBarTabStyle = 0x7f04000b;

    @AttrRes public static final int actionBarTabTextStyle = 0x7f04000c;

    @AttrRes public static final int actionBarTheme = 0x7f04000d;

    @AttrRes public static final int actionBarWidgetTheme = 0x7f04000e;

    @AttrRes public static final int actionButtonStyle = 0x7f04000f;

    @AttrRes public static final int actionDropDownStyle = 0x7f040010;

    @AttrRes public static final int actionLayout = 0x7f040011;

    @AttrRes public static final int actionMenuTextAppearance = 0x7f040012;

    @AttrRes public static final int actionMenuTextColor = 0x7f040013;

    @AttrRes public static final int actionModeBackground = 0x7f040014;

    @AttrRes public static final int actionModeCloseButtonStyle = 0x7f040015;

    @AttrRes public static final int actionModeCloseDrawable = 0x7f040016;

    @AttrRes public static final int actionModeCopyDrawable = 0x7f040017;

    @AttrRes public static final int actionModeCutDrawable = 0x7f040018;

    @AttrRes public static final int actionModeFindDrawable = 0x7f040019;

    @AttrRes public static final int actionModePasteDrawable = 0x7f04001a;

    @AttrRes public static final int actionModePopupWindowStyle = 0x7f04001b;

    @AttrRes public static final int actionModeSelectAllDrawable = 0x7f04001c;

    @AttrRes public static final int actionModeShareDrawable = 0x7f04001d;

    @AttrRes public static final int actionModeSplitBackground = 0x7f04001e;

    @AttrRes public static final int actionModeStyle = 0x7f04001f;

    @AttrRes public static final int actionModeWebSearchDrawable = 0x7f040020;

    @AttrRes public static final int actionOverflowButtonStyle = 0x7f040021;

    @AttrRes public static final int actionOverflowMenuStyle = 0x7f040022;

    @AttrRes public static final int actionProviderClass = 0x7f040023;

    @AttrRes public static final int actionViewClass = 0x7f040024;

    @AttrRes public static final int activityChooserViewStyle = 0x7f040025;

    @AttrRes public static final int addImage = 0x7f040026;

    @AttrRes public static final int addStatesFromChildren = 0x7f040027;

    @AttrRes public static final int alertDialogButtonGroupStyle = 0x7f040028;

    @AttrRes public static final int alertDialogCenterButtons = 0x7f040029;

    @AttrRes public static final int alertDialogStyle = 0x7f04002a;

    @AttrRes public static final int alertDialogTheme = 0x7f04002b;

    @AttrRes public static final int aliwx_bg_color = 0x7f04002c;

    @AttrRes public static final int aliwx_chatbottom_bg = 0x7f04002d;

    @AttrRes public static final int aliwx_chatbottom_expand = 0x7f04002e;

    @AttrRes public static final int aliwx_chatbottom_record = 0x7f04002f;

    @AttrRes public static final int aliwx_chatbottom_smily = 0x7f040030;

    @AttrRes public static final int aliwx_chatcontent_left_textcolor = 0x7f040031;

    @AttrRes public static final int aliwx_chatcontent_left_textsize = 0x7f040032;

    @AttrRes public static final int aliwx_chatcontent_right_textcolor = 0x7f040033;

    @AttrRes public static final int aliwx_chatcontent_right_textsize = 0x7f040034;

    @AttrRes public static final int aliwx_chattime_bg = 0x7f040035;

    @AttrRes public static final int aliwx_comment_left_bg = 0x7f040036;

    @AttrRes public static final int aliwx_comment_right_bg = 0x7f040037;

    @AttrRes public static final int aliwx_cvscontent_textcolor = 0x7f040038;

    @AttrRes public static final int aliwx_cvscontent_textsize = 0x7f040039;

    @AttrRes public static final int aliwx_cvsname_textcolor = 0x7f04003a;

    @AttrRes public static final int aliwx_cvsnname_textsize = 0x7f04003b;

    @AttrRes public static final int aliwx_cvstime_textcolor = 0x7f04003c;

    @AttrRes public static final int aliwx_cvstime_textsize = 0x7f04003d;

    @AttrRes public static final int aliwx_divider_color = 0x7f04003e;

    @AttrRes public static final int aliwx_divider_height = 0x7f04003f;

    @AttrRes public static final int aliwx_ptrShowIndicator = 0x7f040040;

    @AttrRes public static final int aliwx_record_btn_bg = 0x7f040041;

    @AttrRes public static final int aliwx_title_backgroud = 0x7f040042;

    @AttrRes public static final int aliwx_title_left_icon = 0x7f040043;

    @AttrRes public static final int aliwx_title_left_text = 0x7f040044;

    @AttrRes public static final int aliwx_title_left_textcolor = 0x7f040045;

    @AttrRes public static final int aliwx_title_left_textsize = 0x7f040046;

    @AttrRes public static final int aliwx_title_leftbutton_visible = 0x7f040047;

    @AttrRes public static final int aliwx_title_rightbutton_visible = 0x7f040048;

    @AttrRes public static final int aliwx_title_textcolor = 0x7f040049;

    @AttrRes public static final int aliwx_title_textsize = 0x7f04004a;

    @AttrRes public static final int allowStacking = 0x7f04004b;

    @AttrRes public static final int alpha = 0x7f04004c;

    @AttrRes public static final int alphabeticModifiers = 0x7f04004d;

    @AttrRes public static final int alwaysDrawnWithCache = 0x7f04004e;

    /**
     * Several names in this class match common view attribute names, as this one and clipChildren
     * do. All of them are still ids of this file, not framework attribute ids.
     */
    @AttrRes public static final int animateLayoutChanges = 0x7f04004f;

    @AttrRes public static final int animationCache = 0x7f040050;

    @AttrRes public static final int arrowHeadLength = 0x7f040051;

    @AttrRes public static final int arrowShaftLength = 0x7f040052;

    @AttrRes public static final int autoCompleteTextViewStyle = 0x7f040053;

    @AttrRes public static final int autoSizeMaxTextSize = 0x7f040054;

    @AttrRes public static final int autoSizeMinTextSize = 0x7f040055;

    @AttrRes public static final int autoSizePresetSizes = 0x7f040056;

    @AttrRes public static final int autoSizeStepGranularity = 0x7f040057;

    @AttrRes public static final int autoSizeTextType = 0x7f040058;

    /**
     * This name matches a platform attribute, but the id carries this file's 0x7f04 prefix. It is
     * therefore a separate attribute from android.R.attr.background, and the two ids are not
     * interchangeable in lookups or comparisons.
     */
    @AttrRes public static final int background = 0x7f040059;

    @AttrRes public static final int backgroundSplit = 0x7f04005a;

    @AttrRes public static final int backgroundStacked = 0x7f04005b;

    @AttrRes public static final int backgroundTint = 0x7f04005c;

    @AttrRes public static final int backgroundTintMode = 0x7f04005d;

    @AttrRes public static final int banner_radius = 0x7f04005e;

    @AttrRes public static final int barLength = 0x7f04005f;

    @AttrRes public static final int behavior_autoHide = 0x7f040060;

    @AttrRes public static final int behavior_hideable = 0x7f040061;

    @AttrRes public static final int behavior_overlapTop = 0x7f040062;

    @AttrRes public static final int behavior_peekHeight = 0x7f040063;

    @AttrRes public static final int behavior_skipCollapsed = 0x7f040064;

    @AttrRes public static final int borderWidth = 0x7f040065;

    @AttrRes public static final int border_color = 0x7f040066;

    @AttrRes public static final int border_inside_color = 0x7f040067;

    @AttrRes public static final int border_outside_color = 0x7f040068;

    @AttrRes public static final int border_thickness = 0x7f040069;

    @AttrRes public static final int border_width = 0x7f04006a;

    @AttrRes public static final int borderlessButtonStyle = 0x7f04006b;

    @AttrRes public static final int bottomMediaControlsLayoutHeight = 0x7f04006c;

    @AttrRes public static final int bottomMediaControlsLayoutMarginRight = 0x7f04006d;

    @AttrRes public static final int bottomSheetDialogTheme = 0x7f04006e;

    @AttrRes public static final int bottomSheetStyle = 0x7f04006f;

    @AttrRes public static final int bottom_left_radius = 0x7f040070;

    @AttrRes public static final int bottom_right_radius = 0x7f040071;

    @AttrRes public static final int btnString = 0x7f040072;

    @AttrRes public static final int btnWidth = 0x7f040073;

    @AttrRes public static final int buttonBarButtonStyle = 0x7f040074;

    @AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040075;

    @AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f040076;

    @AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f040077;

    @AttrRes public static final int buttonBarStyle = 0x7f040078;

    @AttrRes public static final int buttonGravity = 0x7f040079;

    @AttrRes public static final int buttonPanelSideLayout = 0x7f04007a;

    @AttrRes public static final int buttonStyle = 0x7f04007b;

    @AttrRes public static final int buttonStyleSmall = 0x7f04007c;

    @AttrRes public static final int buttonTint = 0x7f04007d;

    @AttrRes public static final int buttonTintMode = 0x7f04007e;

    @AttrRes public static final int cacheColorHint = 0x7f04007f;

    @AttrRes public static final int canLoop = 0x7f040080;

    @AttrRes public static final int characterColor = 0x7f040081;

    @AttrRes public static final int characterSize = 0x7f040082;

    @AttrRes public static final int checkboxStyle = 0x7f040083;

    @AttrRes public static final int checkedTextViewStyle = 0x7f040084;

    @AttrRes public static final int choiceMode = 0x7f040085;

    @AttrRes public static final int clickable = 0x7f040086;

    @AttrRes public static final int clipChildren = 0x7f040087;

    @AttrRes public static final int clipPadding = 0x7f040088;

    @AttrRes public static final int clipToPadding = 0x7f040089;

    @AttrRes public static final int closeIcon = 0x7f04008a;

    @AttrRes public static final int closeItemLayout = 0x7f04008b;

    @AttrRes public static final int collapseContentDescription = 0x7f04008c;

    @AttrRes public static final int collapseIcon = 0x7f04008d;

    @AttrRes public static final int collapsedTitleGravity = 0x7f04008e;

    @AttrRes public static final int collapsedTitleTextAppearance = 0x7f04008f;

    @AttrRes public static final int color = 0x7f040090;

    @AttrRes public static final int colorAccent = 0x7f040091;

    @AttrRes public static final int colorBackgroundFloating = 0x7f040092;

    @AttrRes public static final int colorButtonNormal = 0x7f040093;

    @AttrRes public static final int colorControlActivated = 0x7f040094;

    @AttrRes public static final int colorControlHighlight = 0x7f040095;

    @AttrRes public static final int colorControlNormal = 0x7f040096;

    @AttrRes public static final int colorError = 0x7f040097;

    @AttrRes public static final int colorPrimary = 0x7f040098;

    @AttrRes public static final int colorPrimaryDark = 0x7f040099;

    @AttrRes public static final int colorSwitchThumbNormal = 0x7f04009a;

    @AttrRes public static final int commitIcon = 0x7f04009b;

    @AttrRes public static final int constraintSet = 0x7f04009c;

    @AttrRes public static final int contentDescription = 0x7f04009d;
  }

  /**
   * These are boolean resource ids with the prefix 0x7f05, five entries from 0x0001 to 0x0005. The
   * boolean itself is read with Resources.getBoolean(id). The id is nonzero whatever the stored
   * value is, so testing the int directly says nothing about true or false.
   */
  public static final class bool {

    /**
     * Ids here follow character order as in attr. abc_action_bar_embed_tabs sorts before
     * abc_allow_stacked_button_bar because c comes before l, so they get 0x7f050001 and
     * 0x7f050002.
     */
    @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;

    @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050002;

    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;

    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;

    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
  }

  public static final class color {

    @ColorRes public static final int primary_text_disabled_material_light = 0x7f06011b;

    /**
     * A hex suffix in a name here is only part of the name. The color the id resolves to comes
     * from the resource, so check that value rather than the name before relying on it. This holds
     * for every name in this class that ends in digits or a percentage-like number.
     */
    @ColorRes public static final int purple_7000e3 = 0x7f06011c;

    @ColorRes public static final int purple_7582fe = 0x7f06011d;

    @ColorRes public static final int purple_c783ff = 0x7f06011e;

    @ColorRes public static final int red = 0x7f06011f;

    @ColorRes public static final int red_e03b40 = 0x7f060120;

    @ColorRes public static final int red_fa7594 = 0x7f060121;

    @ColorRes public static final int red_ff0033 = 0x7f060122;

    @ColorRes public static final int red_ff0055 = 0x7f060123;

    @ColorRes public static final int red_ff2626 = 0x7f060124;

    @ColorRes public static final int req_sysmsg_time = 0x7f060125;

    @ColorRes public static final int right_sliding_small_text_color = 0x7f060126;

    @ColorRes public static final int ripple_material_dark = 0x7f060127;

    @ColorRes public static final int ripple_material_light = 0x7f060128;

    @ColorRes public static final int secondary_text_default_material_dark = 0x7f060129;

    @ColorRes public static final int secondary_text_default_material_light = 0x7f06012a;

    @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f06012b;

    @ColorRes public static final int secondary_text_disabled_material_light = 0x7f06012c;

    @ColorRes public static final int selector_color666666_selected_colorff5577 = 0x7f06012d;

    @ColorRes public static final int setting_bg_nor = 0x7f06012e;

    @ColorRes public static final int setting_bg_p = 0x7f06012f;

    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f060130;

    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f060131;

    @ColorRes public static final int switch_thumb_material_dark = 0x7f060132;

    @ColorRes public static final int switch_thumb_material_light = 0x7f060133;

    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f060134;

    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f060135;

    @ColorRes public static final int tab_indicator_text = 0x7f060136;

    @ColorRes public static final int tab_indicator_text_selected = 0x7f060137;

    @ColorRes public static final int tab_indicator_text_unselected = 0x7f060138;

    @ColorRes public static final int tab_indicator_text_white = 0x7f060139;

    @ColorRes public static final int text_808080 = 0x7f06013a;

    @ColorRes public static final int text_808080_transport_50 = 0x7f06013b;

    @ColorRes public static final int text_color_323232 = 0x7f06013c;

    @ColorRes public static final int text_color_333333 = 0x7f06013d;

    @ColorRes public static final int text_color_440000 = 0x7f06013e;

    @ColorRes public static final int text_color_444444 = 0x7f06013f;

    @ColorRes public static final int text_color_555555 = 0x7f060140;

    @ColorRes public static final int text_color_666666 = 0x7f060141;

    @ColorRes public static final int text_color_808080 = 0x7f060142;

    @ColorRes public static final int text_color_999999 = 0x7f060143;

    @ColorRes public static final int text_color_9c6740 = 0x7f060144;

    /**
     * This sits between text_color_9c6740 and text_color_cccccc because digits and capital letters
     * come before lowercase letters in character order. That gives 0x7f060144, 0x7f060145 and
     * 0x7f060148 for the three names.
     */
    @ColorRes public static final int text_color_C58738 = 0x7f060145;

    @ColorRes public static final int text_color_E9E9E9 = 0x7f060146;

    @ColorRes public static final int text_color_F8F8F8 = 0x7f060147;

    @ColorRes public static final int text_color_cccccc = 0x7f060148;

    @ColorRes public static final int text_color_link = 0x7f060149;

    @ColorRes public static final int text_color_refresh_time_selector = 0x7f06014a;

    @ColorRes public static final int text_color_selector = 0x7f06014b;

    @ColorRes public static final int tooltip_background_dark = 0x7f06014c;

    @ColorRes public static final int tooltip_background_light = 0x7f06014d;

    /**
     * transparent, transparent_color and xn_transparent are three separate ids: 0x7f06014e,
     * 0x7f060155 and 0x7f060197. Similar names do not make them interchangeable where code
     * compares ids. The number in transparent_10 is part of its name; its id, 0x7f06014f, is
     * simply the next value after transparent.
     */
    @ColorRes public static final int transparent = 0x7f06014e;

    @ColorRes public static final int transparent_10 = 0x7f06014f;

    @ColorRes public static final int transparent_30 = 0x7f060150;

    @ColorRes public static final int transparent_40 = 0x7f060151;

    @ColorRes public static final int transparent_50 = 0x7f060152;

    @ColorRes public static final int transparent_60 = 0x7f060153;

    @ColorRes public static final int transparent_70 = 0x7f060154;

    @ColorRes public static final int transparent_color = 0x7f060155;

    @ColorRes public static final int tv_blue = 0x7f060156;

    @ColorRes public static final int umeng_socialize_color_group = 0x7f060157;

    @ColorRes public static final int umeng_socialize_comments_bg = 0x7f060158;

    @ColorRes public static final int umeng_socialize_divider = 0x7f060159;

    @ColorRes public static final int umeng_socialize_edit_bg = 0x7f06015a;

    /**
     * 分隔线
     * Separate line
     */
    @ColorRes public static final int umeng_socialize_grid_divider_line = 0x7f06015b;

    @ColorRes public static final int umeng_socialize_list_item_bgcolor = 0x7f06015c;

    @ColorRes public static final int umeng_socialize_list_item_textcolor = 0x7f06015d;

    @ColorRes public static final int umeng_socialize_shareactivity = 0x7f06015e;

    @ColorRes public static final int umeng_socialize_shareactivitydefault = 0x7f06015f;

    @ColorRes public static final int umeng_socialize_text_friends_list = 0x7f060160;

    @ColorRes public static final int umeng_socialize_text_share_content = 0x7f060161;

    @ColorRes public static final int umeng_socialize_text_time = 0x7f060162;

    @ColorRes public static final int umeng_socialize_text_title = 0x7f060163;

    @ColorRes public static final int umeng_socialize_text_ucenter = 0x7f060164;

    @ColorRes public static final int umeng_socialize_ucenter_bg = 0x7f060165;

    @ColorRes public static final int umeng_socialize_web_bg = 0x7f060166;

    @ColorRes public static final int uvv_black = 0x7f060167;

    @ColorRes public static final int uvv_gray = 0x7f060168;

    @ColorRes public static final int uvv_light_gray = 0x7f060169;

    @ColorRes public static final int uvv_titlebar_bg = 0x7f06016a;

    /**
     * Like the transparent family, white and the white_ names each have their own id, running from
     * 0x7f06016b to 0x7f060173. None of them can replace another in an id comparison.
     */
    @ColorRes public static final int white = 0x7f06016b;

    @ColorRes public static final int white_10 = 0x7f06016c;

    @ColorRes public static final int white_50 = 0x7f06016d;

    @ColorRes public static final int white_80 = 0x7f06016e;

    @ColorRes public static final int white_90 = 0x7f06016f;

    @ColorRes public static final int white_95 = 0x7f060170;

    @ColorRes public static final int white_d4d4d4 = 0x7f060171;

    @ColorRes public static final int white_ebebeb = 0x7f060172;

    @ColorRes public static final int white_f5f5f5 = 0x7f060173;

    @ColorRes public static final int xn_background_color = 0x7f060174;

    @ColorRes public static final int xn_bg_color = 0x7f060175;

    @ColorRes public static final int xn_bg_color_deep = 0x7f060176;

    @ColorRes public static final int xn_bg_goods = 0x7f060177;

    @ColorRes public static final int xn_black = 0x7f060178;

    @ColorRes public static final int xn_black2 = 0x7f060179;

    @ColorRes public static final int xn_black_half = 0x7f06017a;

    @ColorRes public static final int xn_blue = 0x7f06017b;

    @ColorRes public static final int xn_card_title = 0x7f06017c;

    @ColorRes public static final int xn_centercontent = 0x7f06017d;

    @ColorRes public static final int xn_edge = 0x7f06017e;

    @ColorRes public static final int xn_function_bg = 0x7f06017f;

    @ColorRes public static final int xn_function_text = 0x7f060180;

    @ColorRes public static final int xn_gray = 0x7f060181;

    @ColorRes public static final int xn_grey = 0x7f060182;

    @ColorRes public static final int xn_head_explo_bg = 0x7f060183;

    @ColorRes public static final int xn_leave_head_bg = 0x7f060184;

    @ColorRes public static final int xn_leave_text_bg = 0x7f060185;

    @ColorRes public static final int xn_no_color = 0x7f060186;

    @ColorRes public static final int xn_normal_text = 0x7f060187;

    @ColorRes public static final int xn_press_text = 0x7f060188;

    @ColorRes public static final int xn_red = 0x7f060189;

    @ColorRes public static final int xn_robot_listtext = 0x7f06018a;

    @ColorRes public static final int xn_sdk_chat_face_color = 0x7f06018b;

    @ColorRes public static final int xn_sdk_chat_left_color = 0x7f06018c;

    @ColorRes public static final int xn_sdk_chat_ll_facechoose_color = 0x7f06018d;

    @ColorRes public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f06018e;

    @ColorRes public static final int xn_sdk_chat_right_color = 0x7f06018f;

    @ColorRes public static final int xn_sdk_dialog_bg = 0x7f060190;

    @ColorRes public static final int xn_sdk_edittext_normal = 0x7f060191;

    @ColorRes public static final int xn_sdk_head_bg = 0x7f060192;

    @ColorRes public static final int xn_sdk_hint = 0x7f060193;

    @ColorRes public static final int xn_sdk_sendtime_color = 0x7f060194;

    @ColorRes public static final int xn_text_color = 0x7f060195;

    @ColorRes public static final int xn_tips = 0x7f060196;

    @ColorRes public static final int xn_transparent = 0x7f060197;

    @ColorRes public static final int xn_user_list_public_bg = 0x7f060198;

    @ColorRes public static final int xn_username_color = 0x7f060199;

    @ColorRes public static final int xn_valu_text_bg = 0x7f06019a;

    @ColorRes public static final int xn_valuation_text = 0x7f06019b;

    @ColorRes public static final int xn_valuation_text2 = 0x7f06019c;

    @ColorRes public static final int xn_valuationsolve_text = 0x7f06019d;

    /**
     * xn_white is 0x7f06019e and white is 0x7f06016b. Code that checks for one does not match the
     * other.
     */
    @ColorRes public static final int xn_white = 0x7f06019e;

    @ColorRes public static final int yellow = 0x7f06019f;

    @ColorRes public static final int yellow_ffea00 = 0x7f0601a0;

    @ColorRes public static final int yellow_ffeddd = 0x7f0601a1;

    @ColorRes public static final int yellow_fff0b2 = 0x7f0601a2;
  }
}
