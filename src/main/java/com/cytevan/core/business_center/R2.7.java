package com.cytevan.core.business_center;

/**
 * Holds integer resource identifiers, with one nested class per resource type. Every field is a
 * static final int set from a literal, so it is a compile-time constant. javac copies the value
 * into each class that reads it, and a changed value reaches those classes only once they are
 * recompiled. Because they are constants, these fields can appear where Java requires a constant
 * expression, such as annotation arguments and switch case labels. A lookup with an identifier the
 * running package does not define throws Resources.NotFoundException. A value that matches a
 * different entry returns that entry with no error.
 */
public final class R2 {
    /**
     * Attribute identifiers. Each value follows Android's packed resource id layout 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. For example, 0x7f040001 splits into
     * package 0x7f, type 0x04 and entry 0x0001. Every field in this class shares type 0x04, and
     * entries rise by exactly one in declaration order, from 0x0001 to 0x008c (140 fields).
     * Inserting a name in the sorted list shifts every later entry by one, so all the constants
     * after it change together. The entry index is 16 bits, so one type can hold at most 0xffff
     * entries.
     */
    public static final class attr {
        /**
         * AttrRes lets lint flag an attribute id passed where another resource type or a plain int
         * is expected. It does not change the value.
         */
        @android.support.annotation.AttrRes
        public static final int SwipeBackLayoutStyle = 0x7f040001;
        @android.support.annotation.AttrRes
        public static final int absListViewStyle = 0x7f040002;
        @android.support.annotation.AttrRes
        public static final int accessibilityFocusable = 0x7f040003;
        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 0x7f040004;
        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 0x7f040005;
        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 0x7f040006;
        /**
         * An attribute id names an attribute, not its value. To get the actual size it must be
         * resolved against a theme, for example with Theme.resolveAttribute or
         * obtainStyledAttributes.
         */
        @android.support.annotation.AttrRes
        public static final int actionBarSize = 0x7f040007;
        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 0x7f040008;
        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 0x7f040009;
        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 0x7f04000a;
        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 0x7f04000b;
        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 0x7f04000c;
        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 0x7f04000d;
        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000e;
        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 0x7f04000f;
        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 0x7f040010;
        @android.support.annotation.AttrRes
        public static final int actionLayout = 0x7f040011;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 0x7f040012;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 0x7f040013;
        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 0x7f040014;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040015;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 0x7f040016;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 0x7f040017;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 0x7f040018;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 0x7f040019;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 0x7f04001a;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 0x7f04001b;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f04001c;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 0x7f04001d;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 0x7f04001e;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 0x7f04001f;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040020;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 0x7f040021;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 0x7f040022;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 0x7f040023;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 0x7f040024;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 0x7f040025;
        @android.support.annotation.AttrRes
        public static final int addImage = 0x7f040026;
        @android.support.annotation.AttrRes
        public static final int addStatesFromChildren = 0x7f040027;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040028;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 0x7f040029;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 0x7f04002a;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f04002b;
        @android.support.annotation.AttrRes
        public static final int aliwx_bg_color = 0x7f04002c;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_bg = 0x7f04002d;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_expand = 0x7f04002e;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_record = 0x7f04002f;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatbottom_smily = 0x7f040030;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_left_textcolor = 0x7f040031;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_left_textsize = 0x7f040032;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_right_textcolor = 0x7f040033;
        @android.support.annotation.AttrRes
        public static final int aliwx_chatcontent_right_textsize = 0x7f040034;
        @android.support.annotation.AttrRes
        public static final int aliwx_chattime_bg = 0x7f040035;
        @android.support.annotation.AttrRes
        public static final int aliwx_comment_left_bg = 0x7f040036;
        @android.support.annotation.AttrRes
        public static final int aliwx_comment_right_bg = 0x7f040037;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvscontent_textcolor = 0x7f040038;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvscontent_textsize = 0x7f040039;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvsname_textcolor = 0x7f04003a;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvsnname_textsize = 0x7f04003b;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvstime_textcolor = 0x7f04003c;
        @android.support.annotation.AttrRes
        public static final int aliwx_cvstime_textsize = 0x7f04003d;
        @android.support.annotation.AttrRes
        public static final int aliwx_divider_color = 0x7f04003e;
        @android.support.annotation.AttrRes
        public static final int aliwx_divider_height = 0x7f04003f;
        @android.support.annotation.AttrRes
        public static final int aliwx_ptrShowIndicator = 0x7f040040;
        @android.support.annotation.AttrRes
        public static final int aliwx_record_btn_bg = 0x7f040041;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_backgroud = 0x7f040042;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_icon = 0x7f040043;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_text = 0x7f040044;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_textcolor = 0x7f040045;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_left_textsize = 0x7f040046;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_leftbutton_visible = 0x7f040047;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_rightbutton_visible = 0x7f040048;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_textcolor = 0x7f040049;
        @android.support.annotation.AttrRes
        public static final int aliwx_title_textsize = 0x7f04004a;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f04004b;
        /**
         * alpha sorts ahead of alphabeticModifiers because a name that is a prefix of another
         * comes first. That ordering gives it entry 0x004c.
         */
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f04004c;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f04004d;
        @android.support.annotation.AttrRes
        public static final int alwaysDrawnWithCache = 0x7f04004e;
        @android.support.annotation.AttrRes
        public static final int animateLayoutChanges = 0x7f04004f;
        @android.support.annotation.AttrRes
        public static final int animationCache = 0x7f040050;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f040051;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f040052;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040053;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040054;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f040055;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f040056;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f040057;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f040058;
        @android.support.annotation.AttrRes
        public static final int background = 0x7f040059;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f04005a;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f04005b;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f04005c;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f04005d;
        @android.support.annotation.AttrRes
        public static final int banner_radius = 0x7f04005e;
        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f04005f;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f040060;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f040061;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f040062;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f040063;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f040064;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040065;
        @android.support.annotation.AttrRes
        public static final int border_color = 0x7f040066;
        @android.support.annotation.AttrRes
        public static final int border_inside_color = 0x7f040067;
        @android.support.annotation.AttrRes
        public static final int border_outside_color = 0x7f040068;
        @android.support.annotation.AttrRes
        public static final int border_thickness = 0x7f040069;
        @android.support.annotation.AttrRes
        public static final int border_width = 0x7f04006a;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f04006b;
        @android.support.annotation.AttrRes
        public static final int bottomMediaControlsLayoutHeight = 0x7f04006c;
        @android.support.annotation.AttrRes
        public static final int bottomMediaControlsLayoutMarginRight = 0x7f04006d;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04006e;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f04006f;
        @android.support.annotation.AttrRes
        public static final int bottom_left_radius = 0x7f040070;
        @android.support.annotation.AttrRes
        public static final int bottom_right_radius = 0x7f040071;
        @android.support.annotation.AttrRes
        public static final int btnString = 0x7f040072;
        @android.support.annotation.AttrRes
        public static final int btnWidth = 0x7f040073;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f040074;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040075;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040076;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040077;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f040078;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f040079;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f04007a;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f04007b;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f04007c;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f04007d;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f04007e;
        @android.support.annotation.AttrRes
        public static final int cacheColorHint = 0x7f04007f;
        @android.support.annotation.AttrRes
        public static final int canLoop = 0x7f040080;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f040081;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f040082;
        @android.support.annotation.AttrRes
        public static final int choiceMode = 0x7f040083;
        @android.support.annotation.AttrRes
        public static final int clickable = 0x7f040084;
        @android.support.annotation.AttrRes
        public static final int clipChildren = 0x7f040085;
        @android.support.annotation.AttrRes
        public static final int clipPadding = 0x7f040086;
        @android.support.annotation.AttrRes
        public static final int clipToPadding = 0x7f040087;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 0x7f040088;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 0x7f040089;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 0x7f04008a;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 0x7f04008b;
        /**
         * Last attribute entry, 0x008c. A new attribute name that sorts after this one takes
         * 0x008d without shifting any existing value.
         */
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 0x7f04008c;
    }
    /**
     * Boolean identifiers with type byte 0x05, entries 0x0001 to 0x0005 in declaration order. The
     * field holds an id, so the flag itself is read with Resources.getBoolean.
     */
    public static final class bool {
        /**
         * BoolRes marks the int as a boolean resource id for lint. Passing it where a boolean is
         * expected compiles, because it is only an int, but it does not carry the flag.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }
    /**
     * Color identifiers with type byte 0x06. Numbering here begins at entry 0x0109 (265) and runs
     * without gaps to 0x01a1 (417). The same one-step, sorted-order rule applies as for
     * attributes.
     */
    public static final class color {
        /**
         * The field value is an id, not a color. 0x7f060109 has to go through Resources or
         * ContextCompat.getColor to yield an ARGB int. The hex digits in a name such as
         * pink_ff4066 are part of the name only. They are not the field value and are not checked
         * against it.
         */
        @android.support.annotation.ColorRes
        public static final int pink_ff4066 = 0x7f060109;
        @android.support.annotation.ColorRes
        public static final int pink_ff5252 = 0x7f06010a;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577 = 0x7f06010b;
        /**
         * A numeric suffix such as _26 is part of the name. The shown code sets only the id
         * 0x7f06010c and says nothing about opacity.
         */
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_26 = 0x7f06010c;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_60 = 0x7f06010d;
        @android.support.annotation.ColorRes
        public static final int pink_ff5577_90 = 0x7f06010e;
        @android.support.annotation.ColorRes
        public static final int pink_ff6699_60 = 0x7f06010f;
        @android.support.annotation.ColorRes
        public static final int pink_ffdce6 = 0x7f060110;
        @android.support.annotation.ColorRes
        public static final int pink_fff2f5 = 0x7f060111;
        @android.support.annotation.ColorRes
        public static final int pink_fff3f7 = 0x7f060112;
        @android.support.annotation.ColorRes
        public static final int plugin_item_title = 0x7f060113;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 0x7f060114;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 0x7f060115;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 0x7f060116;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 0x7f060117;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 0x7f060118;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 0x7f060119;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f06011a;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06011b;
        @android.support.annotation.ColorRes
        public static final int purple_7000e3 = 0x7f06011c;
        @android.support.annotation.ColorRes
        public static final int purple_7582fe = 0x7f06011d;
        @android.support.annotation.ColorRes
        public static final int purple_c783ff = 0x7f06011e;
        /**
         * A plain name like red sorts before red_e03b40 because it is a prefix of it. That places
         * it at 0x011f, directly ahead of the suffixed variants.
         */
        @android.support.annotation.ColorRes
        public static final int red = 0x7f06011f;
        @android.support.annotation.ColorRes
        public static final int red_e03b40 = 0x7f060120;
        @android.support.annotation.ColorRes
        public static final int red_fa7594 = 0x7f060121;
        @android.support.annotation.ColorRes
        public static final int red_ff0033 = 0x7f060122;
        @android.support.annotation.ColorRes
        public static final int red_ff0055 = 0x7f060123;
        @android.support.annotation.ColorRes
        public static final int red_ff2626 = 0x7f060124;
        @android.support.annotation.ColorRes
        public static final int req_sysmsg_time = 0x7f060125;
        @android.support.annotation.ColorRes
        public static final int right_sliding_small_text_color = 0x7f060126;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 0x7f060127;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 0x7f060128;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060129;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 0x7f06012a;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06012b;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f06012c;
        @android.support.annotation.ColorRes
        public static final int selector_color666666_selected_colorff5577 = 0x7f06012d;
        @android.support.annotation.ColorRes
        public static final int setting_bg_nor = 0x7f06012e;
        @android.support.annotation.ColorRes
        public static final int setting_bg_p = 0x7f06012f;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060130;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060131;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 0x7f060132;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 0x7f060133;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060134;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060135;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text = 0x7f060136;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_selected = 0x7f060137;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_unselected = 0x7f060138;
        @android.support.annotation.ColorRes
        public static final int tab_indicator_text_white = 0x7f060139;
        /**
         * text_808080 and text_color_808080 (0x7f06013a and 0x7f060142) are separate entries with
         * different ids. Code that reads one does not see a change made to the other.
         */
        @android.support.annotation.ColorRes
        public static final int text_808080 = 0x7f06013a;
        @android.support.annotation.ColorRes
        public static final int text_808080_transport_50 = 0x7f06013b;
        @android.support.annotation.ColorRes
        public static final int text_color_323232 = 0x7f06013c;
        @android.support.annotation.ColorRes
        public static final int text_color_333333 = 0x7f06013d;
        @android.support.annotation.ColorRes
        public static final int text_color_440000 = 0x7f06013e;
        @android.support.annotation.ColorRes
        public static final int text_color_444444 = 0x7f06013f;
        @android.support.annotation.ColorRes
        public static final int text_color_555555 = 0x7f060140;
        @android.support.annotation.ColorRes
        public static final int text_color_666666 = 0x7f060141;
        @android.support.annotation.ColorRes
        public static final int text_color_808080 = 0x7f060142;
        @android.support.annotation.ColorRes
        public static final int text_color_999999 = 0x7f060143;
        @android.support.annotation.ColorRes
        public static final int text_color_9c6740 = 0x7f060144;
        /**
         * text_color_C58738, text_color_E9E9E9 and text_color_F8F8F8 come before text_color_cccccc
         * because uppercase letters sort before lowercase. Renaming one to lowercase would move it
         * and shift the entries between.
         */
        @android.support.annotation.ColorRes
        public static final int text_color_C58738 = 0x7f060145;
        @android.support.annotation.ColorRes
        public static final int text_color_E9E9E9 = 0x7f060146;
        @android.support.annotation.ColorRes
        public static final int text_color_F8F8F8 = 0x7f060147;
        @android.support.annotation.ColorRes
        public static final int text_color_cccccc = 0x7f060148;
        @android.support.annotation.ColorRes
        public static final int text_color_link = 0x7f060149;
        @android.support.annotation.ColorRes
        public static final int text_color_selector = 0x7f06014a;
        @android.support.annotation.ColorRes
        public static final int tooltip_background_dark = 0x7f06014b;
        @android.support.annotation.ColorRes
        public static final int tooltip_background_light = 0x7f06014c;
        /**
         * transparent, transparent_10 through transparent_70, and transparent_color are distinct
         * ids, 0x014d to 0x0154. Choosing between them by name does not tell what each one
         * resolves to.
         */
        @android.support.annotation.ColorRes
        public static final int transparent = 0x7f06014d;
        @android.support.annotation.ColorRes
        public static final int transparent_10 = 0x7f06014e;
        @android.support.annotation.ColorRes
        public static final int transparent_30 = 0x7f06014f;
        @android.support.annotation.ColorRes
        public static final int transparent_40 = 0x7f060150;
        @android.support.annotation.ColorRes
        public static final int transparent_50 = 0x7f060151;
        @android.support.annotation.ColorRes
        public static final int transparent_60 = 0x7f060152;
        @android.support.annotation.ColorRes
        public static final int transparent_70 = 0x7f060153;
        @android.support.annotation.ColorRes
        public static final int transparent_color = 0x7f060154;
        @android.support.annotation.ColorRes
        public static final int tv_blue = 0x7f060155;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_color_group = 0x7f060156;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f060157;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_divider = 0x7f060158;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f060159;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f06015a;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f06015b;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f06015c;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f06015d;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f06015e;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f06015f;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f060160;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_time = 0x7f060161;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_title = 0x7f060162;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f060163;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f060164;
        @android.support.annotation.ColorRes
        public static final int umeng_socialize_web_bg = 0x7f060165;
        @android.support.annotation.ColorRes
        public static final int uvv_black = 0x7f060166;
        @android.support.annotation.ColorRes
        public static final int uvv_gray = 0x7f060167;
        @android.support.annotation.ColorRes
        public static final int uvv_light_gray = 0x7f060168;
        @android.support.annotation.ColorRes
        public static final int uvv_titlebar_bg = 0x7f060169;
        /**
         * white sorts before white_10 and the other suffixed names for the same prefix rule. The
         * variants run contiguously from 0x016a to 0x0172.
         */
        @android.support.annotation.ColorRes
        public static final int white = 0x7f06016a;
        @android.support.annotation.ColorRes
        public static final int white_10 = 0x7f06016b;
        @android.support.annotation.ColorRes
        public static final int white_50 = 0x7f06016c;
        @android.support.annotation.ColorRes
        public static final int white_80 = 0x7f06016d;
        @android.support.annotation.ColorRes
        public static final int white_90 = 0x7f06016e;
        @android.support.annotation.ColorRes
        public static final int white_95 = 0x7f06016f;
        @android.support.annotation.ColorRes
        public static final int white_d4d4d4 = 0x7f060170;
        @android.support.annotation.ColorRes
        public static final int white_ebebeb = 0x7f060171;
        @android.support.annotation.ColorRes
        public static final int white_f5f5f5 = 0x7f060172;
        @android.support.annotation.ColorRes
        public static final int xn_background_color = 0x7f060173;
        @android.support.annotation.ColorRes
        public static final int xn_bg_color = 0x7f060174;
        @android.support.annotation.ColorRes
        public static final int xn_bg_color_deep = 0x7f060175;
        @android.support.annotation.ColorRes
        public static final int xn_bg_goods = 0x7f060176;
        @android.support.annotation.ColorRes
        public static final int xn_black = 0x7f060177;
        @android.support.annotation.ColorRes
        public static final int xn_black2 = 0x7f060178;
        @android.support.annotation.ColorRes
        public static final int xn_black_half = 0x7f060179;
        @android.support.annotation.ColorRes
        public static final int xn_blue = 0x7f06017a;
        @android.support.annotation.ColorRes
        public static final int xn_card_title = 0x7f06017b;
        @android.support.annotation.ColorRes
        public static final int xn_centercontent = 0x7f06017c;
        @android.support.annotation.ColorRes
        public static final int xn_edge = 0x7f06017d;
        @android.support.annotation.ColorRes
        public static final int xn_function_bg = 0x7f06017e;
        @android.support.annotation.ColorRes
        public static final int xn_function_text = 0x7f06017f;
        @android.support.annotation.ColorRes
        public static final int xn_gray = 0x7f060180;
        @android.support.annotation.ColorRes
        public static final int xn_grey = 0x7f060181;
        @android.support.annotation.ColorRes
        public static final int xn_head_explo_bg = 0x7f060182;
        @android.support.annotation.ColorRes
        public static final int xn_leave_head_bg = 0x7f060183;
        @android.support.annotation.ColorRes
        public static final int xn_leave_text_bg = 0x7f060184;
        @android.support.annotation.ColorRes
        public static final int xn_no_color = 0x7f060185;
        @android.support.annotation.ColorRes
        public static final int xn_normal_text = 0x7f060186;
        @android.support.annotation.ColorRes
        public static final int xn_press_text = 0x7f060187;
        @android.support.annotation.ColorRes
        public static final int xn_red = 0x7f060188;
        @android.support.annotation.ColorRes
        public static final int xn_robot_listtext = 0x7f060189;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_face_color = 0x7f06018a;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_left_color = 0x7f06018b;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_ll_facechoose_color = 0x7f06018c;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f06018d;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_chat_right_color = 0x7f06018e;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_dialog_bg = 0x7f06018f;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_edittext_normal = 0x7f060190;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_head_bg = 0x7f060191;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_hint = 0x7f060192;
        @android.support.annotation.ColorRes
        public static final int xn_sdk_sendtime_color = 0x7f060193;
        @android.support.annotation.ColorRes
        public static final int xn_text_color = 0x7f060194;
        @android.support.annotation.ColorRes
        public static final int xn_tips = 0x7f060195;
        @android.support.annotation.ColorRes
        public static final int xn_transparent = 0x7f060196;
        @android.support.annotation.ColorRes
        public static final int xn_user_list_public_bg = 0x7f060197;
        @android.support.annotation.ColorRes
        public static final int xn_username_color = 0x7f060198;
        @android.support.annotation.ColorRes
        public static final int xn_valu_text_bg = 0x7f060199;
        @android.support.annotation.ColorRes
        public static final int xn_valuation_text = 0x7f06019a;
        @android.support.annotation.ColorRes
        public static final int xn_valuation_text2 = 0x7f06019b;
        @android.support.annotation.ColorRes
        public static final int xn_valuationsolve_text = 0x7f06019c;
        @android.support.annotation.ColorRes
        public static final int xn_white = 0x7f06019d;
        @android.support.annotation.ColorRes
        public static final int yellow = 0x7f06019e;
        @android.support.annotation.ColorRes
        public static final int yellow_ffea00 = 0x7f06019f;
        @android.support.annotation.ColorRes
        public static final int yellow_ffeddd = 0x7f0601a0;
        /**
         * Last color entry, 0x01a1. An added name that sorts after it takes 0x01a2. One that sorts
         * earlier renumbers every entry from its position onward.
         */
        @android.support.annotation.ColorRes
        public static final int yellow_fff0b2 = 0x7f0601a1;
    }
}
