package com.cytevan.job;

/**
 * Holds integer identifiers grouped by type, and only the dimen group appears here. Every field is
 * a static final int set from a literal, so each is a compile-time constant. Java copies the
 * number into any class that reads it when that class is compiled, and it may be used in
 * annotation values and switch case labels, where a non-constant field may not.
 */
public final class R2 {
    /**
     * The class and its fields are static and hold no instance state, so a value is read as
     * dimen.name without creating any object. Readers keep copied numbers rather than references
     * to these fields. Editing a value here without recompiling every reader leaves the old number
     * in that reader, and the two sides then silently disagree.
     */
    public static final class dimen {
        /**
         * The values run from 2131231066 here to 2131231401 on the last field, rising by exactly
         * one per field with no gaps. That gives 2131231401 - 2131231066 = 335 steps, so 336
         * fields in all. The fields are also in ascending text order of name, so value order and
         * name order match. An edit that keeps both patterns must renumber every field after the
         * point of change. For example, a name sorting just before this one would take 2131231066
         * and move this field to 2131231067.
         */
        public static final int design_fab_border_width = 2131231066;
        public static final int design_fab_elevation = 2131231067;
        public static final int design_fab_image_size = 2131231068;
        public static final int design_fab_size_mini = 2131231069;
        public static final int design_fab_size_normal = 2131231070;
        public static final int design_fab_translation_z_pressed = 2131231071;
        public static final int design_navigation_elevation = 2131231072;
        public static final int design_navigation_icon_padding = 2131231073;
        public static final int design_navigation_icon_size = 2131231074;
        public static final int design_navigation_max_width = 2131231075;
        public static final int design_navigation_padding_bottom = 2131231076;
        public static final int design_navigation_separator_vertical_padding = 2131231077;
        public static final int design_snackbar_action_inline_max_width = 2131231078;
        public static final int design_snackbar_background_corner_radius = 2131231079;
        public static final int design_snackbar_elevation = 2131231080;
        public static final int design_snackbar_extra_spacing_horizontal = 2131231081;
        public static final int design_snackbar_max_width = 2131231082;
        public static final int design_snackbar_min_width = 2131231083;
        public static final int design_snackbar_padding_horizontal = 2131231084;
        public static final int design_snackbar_padding_vertical = 2131231085;
        public static final int design_snackbar_padding_vertical_2lines = 2131231086;
        public static final int design_snackbar_text_size = 2131231087;
        public static final int design_tab_max_width = 2131231088;
        public static final int design_tab_scrollable_min_width = 2131231089;
        public static final int design_tab_text_size = 2131231090;
        public static final int design_tab_text_size_2line = 2131231091;
        public static final int disabled_alpha_material_dark = 2131231092;
        public static final int disabled_alpha_material_light = 2131231093;
        /**
         * Order here is by character, not by numeric size, so a field's position says nothing
         * about the digits in its name beyond their text order. dp10 follows dp1, dp100 follows
         * dp10, and dp10_5 comes only after dp109, because '_' sorts after every digit.
         */
        public static final int dp0 = 2131231094;
        public static final int dp0_1 = 2131231095;
        public static final int dp0_5 = 2131231096;
        public static final int dp0_70000005 = 2131231097;
        public static final int dp0_75 = 2131231098;
        public static final int dp1 = 2131231099;
        public static final int dp10 = 2131231100;
        public static final int dp100 = 2131231101;
        public static final int dp101 = 2131231102;
        public static final int dp103 = 2131231103;
        public static final int dp104 = 2131231104;
        public static final int dp105 = 2131231105;
        public static final int dp106 = 2131231106;
        public static final int dp108 = 2131231107;
        public static final int dp109 = 2131231108;
        public static final int dp10_5 = 2131231109;
        public static final int dp11 = 2131231110;
        public static final int dp110 = 2131231111;
        public static final int dp115 = 2131231112;
        public static final int dp12 = 2131231113;
        public static final int dp120 = 2131231114;
        public static final int dp122 = 2131231115;
        public static final int dp125 = 2131231116;
        public static final int dp128 = 2131231117;
        public static final int dp12_5 = 2131231118;
        public static final int dp13 = 2131231119;
        public static final int dp130 = 2131231120;
        public static final int dp135 = 2131231121;
        public static final int dp138 = 2131231122;
        public static final int dp139 = 2131231123;
        public static final int dp14 = 2131231124;
        public static final int dp140 = 2131231125;
        public static final int dp144 = 2131231126;
        public static final int dp145 = 2131231127;
        public static final int dp148 = 2131231128;
        public static final int dp14_5 = 2131231129;
        public static final int dp14_9 = 2131231130;
        public static final int dp15 = 2131231131;
        public static final int dp150 = 2131231132;
        public static final int dp153 = 2131231133;
        public static final int dp155 = 2131231134;
        public static final int dp158 = 2131231135;
        public static final int dp15_5 = 2131231136;
        public static final int dp16 = 2131231137;
        public static final int dp160 = 2131231138;
        public static final int dp161 = 2131231139;
        public static final int dp162 = 2131231140;
        public static final int dp164 = 2131231141;
        public static final int dp165 = 2131231142;
        public static final int dp168 = 2131231143;
        public static final int dp16_5 = 2131231144;
        public static final int dp17 = 2131231145;
        public static final int dp170 = 2131231146;
        public static final int dp170_5 = 2131231147;
        public static final int dp173 = 2131231148;
        public static final int dp175 = 2131231149;
        public static final int dp17_5 = 2131231150;
        public static final int dp18 = 2131231151;
        public static final int dp180 = 2131231152;
        public static final int dp184 = 2131231153;
        public static final int dp184_5 = 2131231154;
        public static final int dp185 = 2131231155;
        public static final int dp187 = 2131231156;
        public static final int dp188 = 2131231157;
        public static final int dp18_5 = 2131231158;
        public static final int dp19 = 2131231159;
        public static final int dp190 = 2131231160;
        public static final int dp195 = 2131231161;
        public static final int dp1_5 = 2131231162;
        public static final int dp2 = 2131231163;
        public static final int dp20 = 2131231164;
        public static final int dp200 = 2131231165;
        public static final int dp205 = 2131231166;
        public static final int dp208 = 2131231167;
        public static final int dp20_5 = 2131231168;
        public static final int dp21 = 2131231169;
        public static final int dp210 = 2131231170;
        public static final int dp211 = 2131231171;
        public static final int dp213 = 2131231172;
        public static final int dp215 = 2131231173;
        public static final int dp218 = 2131231174;
        public static final int dp22 = 2131231175;
        public static final int dp220 = 2131231176;
        public static final int dp223 = 2131231177;
        public static final int dp225 = 2131231178;
        public static final int dp227_5 = 2131231179;
        public static final int dp23 = 2131231180;
        public static final int dp230 = 2131231181;
        public static final int dp235 = 2131231182;
        public static final int dp23_5 = 2131231183;
        public static final int dp24 = 2131231184;
        public static final int dp240 = 2131231185;
        public static final int dp245 = 2131231186;
        public static final int dp24_5 = 2131231187;
        public static final int dp25 = 2131231188;
        public static final int dp250 = 2131231189;
        public static final int dp257 = 2131231190;
        public static final int dp26 = 2131231191;
        public static final int dp260 = 2131231192;
        public static final int dp265 = 2131231193;
        public static final int dp27 = 2131231194;
        public static final int dp270 = 2131231195;
        public static final int dp275 = 2131231196;
        public static final int dp28 = 2131231197;
        public static final int dp282 = 2131231198;
        public static final int dp28_5 = 2131231199;
        public static final int dp29 = 2131231200;
        public static final int dp290 = 2131231201;
        public static final int dp292 = 2131231202;
        public static final int dp295 = 2131231203;
        public static final int dp29_5 = 2131231204;
        public static final int dp2_5 = 2131231205;
        public static final int dp3 = 2131231206;
        public static final int dp30 = 2131231207;
        public static final int dp300 = 2131231208;
        public static final int dp305 = 2131231209;
        public static final int dp31 = 2131231210;
        public static final int dp310 = 2131231211;
        public static final int dp315 = 2131231212;
        public static final int dp32 = 2131231213;
        public static final int dp320 = 2131231214;
        public static final int dp325 = 2131231215;
        public static final int dp32_5 = 2131231216;
        public static final int dp33 = 2131231217;
        public static final int dp330 = 2131231218;
        public static final int dp34 = 2131231219;
        public static final int dp340 = 2131231220;
        public static final int dp35 = 2131231221;
        public static final int dp350 = 2131231222;
        public static final int dp355 = 2131231223;
        public static final int dp35_5 = 2131231224;
        public static final int dp36 = 2131231225;
        public static final int dp360 = 2131231226;
        public static final int dp365 = 2131231227;
        public static final int dp37 = 2131231228;
        public static final int dp370 = 2131231229;
        public static final int dp375 = 2131231230;
        public static final int dp37_5 = 2131231231;
        public static final int dp38 = 2131231232;
        public static final int dp384 = 2131231233;
        public static final int dp39 = 2131231234;
        public static final int dp390 = 2131231235;
        public static final int dp3_5 = 2131231236;
        public static final int dp4 = 2131231237;
        public static final int dp40 = 2131231238;
        public static final int dp41 = 2131231239;
        public static final int dp410 = 2131231240;
        public static final int dp42 = 2131231241;
        public static final int dp422 = 2131231242;
        public static final int dp425 = 2131231243;
        public static final int dp44 = 2131231244;
        public static final int dp45 = 2131231245;
        public static final int dp450 = 2131231246;
        public static final int dp46 = 2131231247;
        public static final int dp48 = 2131231248;
        public static final int dp49 = 2131231249;
        public static final int dp4_5 = 2131231250;
        public static final int dp5 = 2131231251;
        public static final int dp50 = 2131231252;
        public static final int dp51 = 2131231253;
        public static final int dp52 = 2131231254;
        public static final int dp53 = 2131231255;
        public static final int dp54 = 2131231256;
        public static final int dp55 = 2131231257;
        public static final int dp550 = 2131231258;
        public static final int dp56 = 2131231259;
        public static final int dp57 = 2131231260;
        public static final int dp58 = 2131231261;
        public static final int dp5_5 = 2131231262;
        public static final int dp6 = 2131231263;
        public static final int dp60 = 2131231264;
        public static final int dp62 = 2131231265;
        public static final int dp63 = 2131231266;
        public static final int dp64 = 2131231267;
        public static final int dp65 = 2131231268;
        public static final int dp66 = 2131231269;
        public static final int dp67 = 2131231270;
        public static final int dp68 = 2131231271;
        public static final int dp6_5 = 2131231272;
        public static final int dp7 = 2131231273;
        public static final int dp70 = 2131231274;
        public static final int dp71 = 2131231275;
        public static final int dp72 = 2131231276;
        public static final int dp73 = 2131231277;
        public static final int dp75 = 2131231278;
        public static final int dp76 = 2131231279;
        public static final int dp77 = 2131231280;
        public static final int dp78 = 2131231281;
        public static final int dp79 = 2131231282;
        public static final int dp7_5 = 2131231283;
        public static final int dp8 = 2131231284;
        public static final int dp80 = 2131231285;
        public static final int dp81 = 2131231286;
        public static final int dp83 = 2131231287;
        public static final int dp84 = 2131231288;
        public static final int dp85 = 2131231289;
        public static final int dp86 = 2131231290;
        public static final int dp87 = 2131231291;
        public static final int dp88 = 2131231292;
        public static final int dp89 = 2131231293;
        public static final int dp8_5 = 2131231294;
        public static final int dp9 = 2131231295;
        public static final int dp90 = 2131231296;
        public static final int dp93 = 2131231297;
        public static final int dp94 = 2131231298;
        public static final int dp95 = 2131231299;
        public static final int dp98 = 2131231300;
        public static final int dp9_5 = 2131231301;
        /**
         * Names with an underscore directly after the prefix sort after every name with a digit in
         * that place. That is why this run starts only after dp9_5 and why it keeps its own text
         * order, with dp_10 ahead of dp_2.
         */
        public static final int dp_0_1 = 2131231302;
        public static final int dp_1 = 2131231303;
        public static final int dp_10 = 2131231304;
        public static final int dp_12 = 2131231305;
        public static final int dp_14 = 2131231306;
        public static final int dp_15 = 2131231307;
        public static final int dp_16 = 2131231308;
        public static final int dp_17 = 2131231309;
        public static final int dp_175 = 2131231310;
        public static final int dp_18 = 2131231311;
        public static final int dp_2 = 2131231312;
        public static final int dp_20 = 2131231313;
        public static final int dp_25 = 2131231314;
        public static final int dp_3 = 2131231315;
        public static final int dp_30 = 2131231316;
        public static final int dp_32 = 2131231317;
        public static final int dp_37 = 2131231318;
        public static final int dp_4 = 2131231319;
        public static final int dp_40 = 2131231320;
        public static final int dp_5 = 2131231321;
        public static final int dp_6 = 2131231322;
        public static final int dp_60 = 2131231323;
        public static final int dp_64 = 2131231324;
        public static final int dp_8 = 2131231325;
        public static final int dp_85 = 2131231326;
        public static final int dp_9 = 2131231327;
        public static final int dp_90 = 2131231328;
        public static final int fastscroll_default_thickness = 2131231329;
        public static final int fastscroll_margin = 2131231330;
        public static final int fastscroll_minimum_range = 2131231331;
        public static final int header_footer_left_right_padding = 2131231332;
        public static final int header_footer_top_bottom_padding = 2131231333;
        public static final int highlight_alpha_material_colored = 2131231334;
        public static final int highlight_alpha_material_dark = 2131231335;
        public static final int highlight_alpha_material_light = 2131231336;
        public static final int hint_alpha_material_dark = 2131231337;
        public static final int hint_alpha_material_light = 2131231338;
        public static final int hint_pressed_alpha_material_dark = 2131231339;
        public static final int hint_pressed_alpha_material_light = 2131231340;
        public static final int indicator_corner_radius = 2131231341;
        public static final int indicator_internal_padding = 2131231342;
        public static final int indicator_right_padding = 2131231343;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231344;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131231345;
        public static final int item_touch_helper_swipe_escape_velocity = 2131231346;
        public static final int notification_action_icon_size = 2131231347;
        public static final int notification_action_text_size = 2131231348;
        public static final int notification_big_circle_margin = 2131231349;
        public static final int notification_content_margin_start = 2131231350;
        public static final int notification_large_icon_height = 2131231351;
        public static final int notification_large_icon_width = 2131231352;
        public static final int notification_main_column_padding_top = 2131231353;
        public static final int notification_media_narrow_margin = 2131231354;
        public static final int notification_right_icon_size = 2131231355;
        public static final int notification_right_side_padding_top = 2131231356;
        public static final int notification_small_icon_background_padding = 2131231357;
        public static final int notification_small_icon_size_as_large = 2131231358;
        public static final int notification_subtext_size = 2131231359;
        public static final int notification_top_pad = 2131231360;
        public static final int notification_top_pad_large_text = 2131231361;
        public static final int pop_up_win_width_2 = 2131231362;
        public static final int pop_up_win_width_3 = 2131231363;
        /**
         * The sp names follow the same text order. sp9 sits last in its run, after sp60, because
         * '9' sorts after '6'. The values still rise by one per field through the run, from
         * 2131231364 to 2131231387.
         */
        public static final int sp10 = 2131231364;
        public static final int sp11 = 2131231365;
        public static final int sp12 = 2131231366;
        public static final int sp13 = 2131231367;
        public static final int sp14 = 2131231368;
        public static final int sp15 = 2131231369;
        public static final int sp16 = 2131231370;
        public static final int sp17 = 2131231371;
        public static final int sp18 = 2131231372;
        public static final int sp19 = 2131231373;
        public static final int sp20 = 2131231374;
        public static final int sp21 = 2131231375;
        public static final int sp22 = 2131231376;
        public static final int sp24 = 2131231377;
        public static final int sp25 = 2131231378;
        public static final int sp26 = 2131231379;
        public static final int sp28 = 2131231380;
        public static final int sp30 = 2131231381;
        public static final int sp32 = 2131231382;
        public static final int sp36 = 2131231383;
        public static final int sp40 = 2131231384;
        public static final int sp50 = 2131231385;
        public static final int sp60 = 2131231386;
        public static final int sp9 = 2131231387;
        public static final int swipe_progress_bar_height = 2131231388;
        /**
         * The text_dp names are ordered the same way, so text_dp9 comes after text_dp22 and takes
         * the higher value, 2131231393.
         */
        public static final int text_dp12 = 2131231389;
        public static final int text_dp14 = 2131231390;
        public static final int text_dp15 = 2131231391;
        public static final int text_dp22 = 2131231392;
        public static final int text_dp9 = 2131231393;
        public static final int tooltip_corner_radius = 2131231394;
        public static final int tooltip_horizontal_padding = 2131231395;
        public static final int tooltip_margin = 2131231396;
        public static final int tooltip_precise_anchor_extra_offset = 2131231397;
        public static final int tooltip_precise_anchor_threshold = 2131231398;
        public static final int tooltip_vertical_padding = 2131231399;
        public static final int tooltip_y_offset_non_touch = 2131231400;
        /**
         * This field closes the run at 2131231401. Under the same one-per-field pattern, a new
         * name sorting after this one would take 2131231402.
         */
        public static final int tooltip_y_offset_touch = 2131231401;
    }
}
