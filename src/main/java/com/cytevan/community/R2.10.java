package com.cytevan.community;

import android.support.annotation.DimenRes;

/**
 * Holds resource ids as public static final int compile-time constants. Because they are
 * constants, javac copies their values into every class that references them. A change here
 * therefore only reaches callers once those callers are recompiled too. Being constants also lets
 * them appear in annotation arguments and switch case labels, where a non-final field would be
 * rejected. No field is computed at runtime.
 */
public final class R2 {

	/**
	 * The nested class is named after the resource type, so references read R2.dimen.<name>. The
	 * ids run from 0x7f080133 to 0x7f08027f, 333 fields with a step of exactly one and no gaps, so
	 * no two names share a value. Inserting a name in the middle shifts every later id by one,
	 * which is another reason all users must be rebuilt together.
	 */
	public static final class dimen {
		@DimenRes
		public static final int aliwx_title_bar_popup_height = 0x7f080133;
		@DimenRes
		public static final int aliwx_title_btn_fifth_width = 0x7f080134;
		@DimenRes
		public static final int aliwx_title_head_width = 0x7f080135;
		@DimenRes
		public static final int aliwx_title_height = 0x7f080136;
		@DimenRes
		public static final int aliwx_title_middle_margin = 0x7f080137;
		@DimenRes
		public static final int aliwx_title_shadow_height = 0x7f080138;
		@DimenRes
		public static final int aliwx_title_state_width = 0x7f080139;
		@DimenRes
		public static final int aliwx_topMargin_between_head_and_name = 0x7f08013a;
		@DimenRes
		public static final int aliwx_top_conversation_divider_height = 0x7f08013b;
		@DimenRes
		public static final int aliwx_tribe_bulletin_default_height = 0x7f08013c;
		@DimenRes
		public static final int aliwx_tribe_bulletin_default_width = 0x7f08013d;
		@DimenRes
		public static final int aliwx_tribe_chatting_menu_bulletin_height = 0x7f08013e;
		@DimenRes
		public static final int aliwx_unread_text_size = 0x7f08013f;
		@DimenRes
		public static final int aliwx_voip_hangup_padding = 0x7f080140;
		@DimenRes
		public static final int aliwx_weitao_msg_padding = 0x7f080141;
		@DimenRes
		public static final int aliwx_wq_big_text_size = 0x7f080142;
		@DimenRes
		public static final int aliwx_wq_middle_text_size = 0x7f080143;
		@DimenRes
		public static final int aliwx_wq_small_text_size = 0x7f080144;
		@DimenRes
		public static final int aliwx_ww_grou_indicator_size = 0x7f080145;
		@DimenRes
		public static final int aliwx_ww_group_bg_height = 0x7f080146;
		@DimenRes
		public static final int alphabet_size = 0x7f080147;
		@DimenRes
		public static final int common_title_btn_height2 = 0x7f080148;
		@DimenRes
		public static final int compat_button_inset_horizontal_material = 0x7f080149;
		@DimenRes
		public static final int compat_button_inset_vertical_material = 0x7f08014a;
		@DimenRes
		public static final int compat_button_padding_horizontal_material = 0x7f08014b;
		@DimenRes
		public static final int compat_button_padding_vertical_material = 0x7f08014c;
		@DimenRes
		public static final int compat_control_corner_material = 0x7f08014d;
		@DimenRes
		public static final int design_appbar_elevation = 0x7f08014e;
		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 0x7f08014f;
		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 0x7f080150;
		@DimenRes
		public static final int design_bottom_navigation_elevation = 0x7f080151;
		@DimenRes
		public static final int design_bottom_navigation_height = 0x7f080152;
		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 0x7f080153;
		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 0x7f080154;
		@DimenRes
		public static final int design_bottom_navigation_margin = 0x7f080155;
		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 0x7f080156;
		@DimenRes
		public static final int design_bottom_navigation_text_size = 0x7f080157;
		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 0x7f080158;
		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 0x7f080159;
		@DimenRes
		public static final int design_fab_border_width = 0x7f08015a;
		@DimenRes
		public static final int design_fab_elevation = 0x7f08015b;
		@DimenRes
		public static final int design_fab_image_size = 0x7f08015c;
		@DimenRes
		public static final int design_fab_size_mini = 0x7f08015d;
		@DimenRes
		public static final int design_fab_size_normal = 0x7f08015e;
		@DimenRes
		public static final int design_fab_translation_z_pressed = 0x7f08015f;
		@DimenRes
		public static final int design_navigation_elevation = 0x7f080160;
		@DimenRes
		public static final int design_navigation_icon_padding = 0x7f080161;
		@DimenRes
		public static final int design_navigation_icon_size = 0x7f080162;
		@DimenRes
		public static final int design_navigation_max_width = 0x7f080163;
		@DimenRes
		public static final int design_navigation_padding_bottom = 0x7f080164;
		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 0x7f080165;
		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 0x7f080166;
		@DimenRes
		public static final int design_snackbar_background_corner_radius = 0x7f080167;
		@DimenRes
		public static final int design_snackbar_elevation = 0x7f080168;
		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 0x7f080169;
		@DimenRes
		public static final int design_snackbar_max_width = 0x7f08016a;
		@DimenRes
		public static final int design_snackbar_min_width = 0x7f08016b;
		@DimenRes
		public static final int design_snackbar_padding_horizontal = 0x7f08016c;
		@DimenRes
		public static final int design_snackbar_padding_vertical = 0x7f08016d;
		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 0x7f08016e;
		@DimenRes
		public static final int design_snackbar_text_size = 0x7f08016f;
		@DimenRes
		public static final int design_tab_max_width = 0x7f080170;
		@DimenRes
		public static final int design_tab_scrollable_min_width = 0x7f080171;
		@DimenRes
		public static final int design_tab_text_size = 0x7f080172;
		@DimenRes
		public static final int design_tab_text_size_2line = 0x7f080173;
		@DimenRes
		public static final int disabled_alpha_material_dark = 0x7f080174;
		@DimenRes
		public static final int disabled_alpha_material_light = 0x7f080175;
		/**
		 * With 0x7f in the top byte the sign bit is clear. So every value in this class is a
		 * positive int, none is 0, and all fit in an int without overflow.
		 */
		@DimenRes
		public static final int dp0 = 0x7f080176;
		@DimenRes
		public static final int dp0_1 = 0x7f080177;
		@DimenRes
		public static final int dp0_5 = 0x7f080178;
		@DimenRes
		public static final int dp0_70000005 = 0x7f080179;
		@DimenRes
		public static final int dp0_75 = 0x7f08017a;
		@DimenRes
		public static final int dp1 = 0x7f08017b;
		/**
		 * Fields are ordered by character code, not by the number in the name, and a shorter
		 * prefix sorts first. So dp10 (0x7f08017c) precedes dp100 (0x7f08017d) and dp101, while
		 * dp10_5 (0x7f080185) only comes after dp109 (0x7f080184). The digits in a name are no
		 * guide to where the field sits or to its id.
		 */
		@DimenRes
		public static final int dp10 = 0x7f08017c;
		@DimenRes
		public static final int dp100 = 0x7f08017d;
		@DimenRes
		public static final int dp101 = 0x7f08017e;
		@DimenRes
		public static final int dp103 = 0x7f08017f;
		@DimenRes
		public static final int dp104 = 0x7f080180;
		@DimenRes
		public static final int dp105 = 0x7f080181;
		@DimenRes
		public static final int dp106 = 0x7f080182;
		@DimenRes
		public static final int dp108 = 0x7f080183;
		@DimenRes
		public static final int dp109 = 0x7f080184;
		@DimenRes
		public static final int dp10_5 = 0x7f080185;
		@DimenRes
		public static final int dp11 = 0x7f080186;
		@DimenRes
		public static final int dp110 = 0x7f080187;
		@DimenRes
		public static final int dp115 = 0x7f080188;
		@DimenRes
		public static final int dp12 = 0x7f080189;
		@DimenRes
		public static final int dp120 = 0x7f08018a;
		@DimenRes
		public static final int dp122 = 0x7f08018b;
		@DimenRes
		public static final int dp125 = 0x7f08018c;
		@DimenRes
		public static final int dp128 = 0x7f08018d;
		@DimenRes
		public static final int dp12_5 = 0x7f08018e;
		@DimenRes
		public static final int dp13 = 0x7f08018f;
		@DimenRes
		public static final int dp130 = 0x7f080190;
		@DimenRes
		public static final int dp135 = 0x7f080191;
		@DimenRes
		public static final int dp138 = 0x7f080192;
		@DimenRes
		public static final int dp139 = 0x7f080193;
		@DimenRes
		public static final int dp14 = 0x7f080194;
		@DimenRes
		public static final int dp140 = 0x7f080195;
		@DimenRes
		public static final int dp144 = 0x7f080196;
		@DimenRes
		public static final int dp145 = 0x7f080197;
		@DimenRes
		public static final int dp148 = 0x7f080198;
		@DimenRes
		public static final int dp14_5 = 0x7f080199;
		@DimenRes
		public static final int dp14_9 = 0x7f08019a;
		@DimenRes
		public static final int dp15 = 0x7f08019b;
		@DimenRes
		public static final int dp150 = 0x7f08019c;
		@DimenRes
		public static final int dp153 = 0x7f08019d;
		@DimenRes
		public static final int dp155 = 0x7f08019e;
		@DimenRes
		public static final int dp158 = 0x7f08019f;
		@DimenRes
		public static final int dp15_5 = 0x7f0801a0;
		@DimenRes
		public static final int dp16 = 0x7f0801a1;
		@DimenRes
		public static final int dp160 = 0x7f0801a2;
		@DimenRes
		public static final int dp161 = 0x7f0801a3;
		@DimenRes
		public static final int dp162 = 0x7f0801a4;
		@DimenRes
		public static final int dp164 = 0x7f0801a5;
		@DimenRes
		public static final int dp165 = 0x7f0801a6;
		@DimenRes
		public static final int dp168 = 0x7f0801a7;
		@DimenRes
		public static final int dp16_5 = 0x7f0801a8;
		@DimenRes
		public static final int dp17 = 0x7f0801a9;
		@DimenRes
		public static final int dp170 = 0x7f0801aa;
		@DimenRes
		public static final int dp170_5 = 0x7f0801ab;
		@DimenRes
		public static final int dp173 = 0x7f0801ac;
		@DimenRes
		public static final int dp175 = 0x7f0801ad;
		@DimenRes
		public static final int dp17_5 = 0x7f0801ae;
		@DimenRes
		public static final int dp18 = 0x7f0801af;
		@DimenRes
		public static final int dp180 = 0x7f0801b0;
		@DimenRes
		public static final int dp184 = 0x7f0801b1;
		@DimenRes
		public static final int dp184_5 = 0x7f0801b2;
		@DimenRes
		public static final int dp185 = 0x7f0801b3;
		@DimenRes
		public static final int dp187 = 0x7f0801b4;
		@DimenRes
		public static final int dp188 = 0x7f0801b5;
		@DimenRes
		public static final int dp18_5 = 0x7f0801b6;
		@DimenRes
		public static final int dp19 = 0x7f0801b7;
		@DimenRes
		public static final int dp190 = 0x7f0801b8;
		@DimenRes
		public static final int dp195 = 0x7f0801b9;
		@DimenRes
		public static final int dp1_5 = 0x7f0801ba;
		@DimenRes
		public static final int dp2 = 0x7f0801bb;
		@DimenRes
		public static final int dp20 = 0x7f0801bc;
		@DimenRes
		public static final int dp200 = 0x7f0801bd;
		@DimenRes
		public static final int dp205 = 0x7f0801be;
		@DimenRes
		public static final int dp208 = 0x7f0801bf;
		@DimenRes
		public static final int dp20_5 = 0x7f0801c0;
		@DimenRes
		public static final int dp21 = 0x7f0801c1;
		@DimenRes
		public static final int dp210 = 0x7f0801c2;
		@DimenRes
		public static final int dp211 = 0x7f0801c3;
		@DimenRes
		public static final int dp213 = 0x7f0801c4;
		@DimenRes
		public static final int dp215 = 0x7f0801c5;
		@DimenRes
		public static final int dp218 = 0x7f0801c6;
		@DimenRes
		public static final int dp22 = 0x7f0801c7;
		@DimenRes
		public static final int dp220 = 0x7f0801c8;
		@DimenRes
		public static final int dp223 = 0x7f0801c9;
		@DimenRes
		public static final int dp225 = 0x7f0801ca;
		@DimenRes
		public static final int dp227_5 = 0x7f0801cb;
		@DimenRes
		public static final int dp23 = 0x7f0801cc;
		@DimenRes
		public static final int dp230 = 0x7f0801cd;
		@DimenRes
		public static final int dp235 = 0x7f0801ce;
		@DimenRes
		public static final int dp23_5 = 0x7f0801cf;
		@DimenRes
		public static final int dp24 = 0x7f0801d0;
		@DimenRes
		public static final int dp240 = 0x7f0801d1;
		@DimenRes
		public static final int dp245 = 0x7f0801d2;
		@DimenRes
		public static final int dp24_5 = 0x7f0801d3;
		@DimenRes
		public static final int dp25 = 0x7f0801d4;
		@DimenRes
		public static final int dp250 = 0x7f0801d5;
		@DimenRes
		public static final int dp257 = 0x7f0801d6;
		@DimenRes
		public static final int dp26 = 0x7f0801d7;
		@DimenRes
		public static final int dp260 = 0x7f0801d8;
		@DimenRes
		public static final int dp265 = 0x7f0801d9;
		@DimenRes
		public static final int dp27 = 0x7f0801da;
		@DimenRes
		public static final int dp270 = 0x7f0801db;
		@DimenRes
		public static final int dp275 = 0x7f0801dc;
		@DimenRes
		public static final int dp28 = 0x7f0801dd;
		@DimenRes
		public static final int dp282 = 0x7f0801de;
		@DimenRes
		public static final int dp28_5 = 0x7f0801df;
		@DimenRes
		public static final int dp29 = 0x7f0801e0;
		@DimenRes
		public static final int dp290 = 0x7f0801e1;
		@DimenRes
		public static final int dp292 = 0x7f0801e2;
		@DimenRes
		public static final int dp295 = 0x7f0801e3;
		@DimenRes
		public static final int dp29_5 = 0x7f0801e4;
		@DimenRes
		public static final int dp2_5 = 0x7f0801e5;
		@DimenRes
		public static final int dp3 = 0x7f0801e6;
		@DimenRes
		public static final int dp30 = 0x7f0801e7;
		@DimenRes
		public static final int dp300 = 0x7f0801e8;
		@DimenRes
		public static final int dp305 = 0x7f0801e9;
		@DimenRes
		public static final int dp31 = 0x7f0801ea;
		@DimenRes
		public static final int dp310 = 0x7f0801eb;
		@DimenRes
		public static final int dp315 = 0x7f0801ec;
		@DimenRes
		public static final int dp32 = 0x7f0801ed;
		@DimenRes
		public static final int dp320 = 0x7f0801ee;
		@DimenRes
		public static final int dp325 = 0x7f0801ef;
		@DimenRes
		public static final int dp32_5 = 0x7f0801f0;
		@DimenRes
		public static final int dp33 = 0x7f0801f1;
		@DimenRes
		public static final int dp330 = 0x7f0801f2;
		@DimenRes
		public static final int dp34 = 0x7f0801f3;
		@DimenRes
		public static final int dp340 = 0x7f0801f4;
		@DimenRes
		public static final int dp35 = 0x7f0801f5;
		@DimenRes
		public static final int dp350 = 0x7f0801f6;
		@DimenRes
		public static final int dp355 = 0x7f0801f7;
		@DimenRes
		public static final int dp35_5 = 0x7f0801f8;
		@DimenRes
		public static final int dp36 = 0x7f0801f9;
		@DimenRes
		public static final int dp360 = 0x7f0801fa;
		@DimenRes
		public static final int dp365 = 0x7f0801fb;
		@DimenRes
		public static final int dp37 = 0x7f0801fc;
		@DimenRes
		public static final int dp370 = 0x7f0801fd;
		@DimenRes
		public static final int dp375 = 0x7f0801fe;
		@DimenRes
		public static final int dp37_5 = 0x7f0801ff;
		@DimenRes
		public static final int dp38 = 0x7f080200;
		@DimenRes
		public static final int dp384 = 0x7f080201;
		@DimenRes
		public static final int dp39 = 0x7f080202;
		@DimenRes
		public static final int dp390 = 0x7f080203;
		@DimenRes
		public static final int dp3_5 = 0x7f080204;
		@DimenRes
		public static final int dp4 = 0x7f080205;
		@DimenRes
		public static final int dp40 = 0x7f080206;
		@DimenRes
		public static final int dp41 = 0x7f080207;
		@DimenRes
		public static final int dp410 = 0x7f080208;
		@DimenRes
		public static final int dp42 = 0x7f080209;
		@DimenRes
		public static final int dp422 = 0x7f08020a;
		@DimenRes
		public static final int dp425 = 0x7f08020b;
		@DimenRes
		public static final int dp44 = 0x7f08020c;
		@DimenRes
		public static final int dp45 = 0x7f08020d;
		@DimenRes
		public static final int dp450 = 0x7f08020e;
		@DimenRes
		public static final int dp46 = 0x7f08020f;
		@DimenRes
		public static final int dp48 = 0x7f080210;
		@DimenRes
		public static final int dp49 = 0x7f080211;
		@DimenRes
		public static final int dp4_5 = 0x7f080212;
		@DimenRes
		public static final int dp5 = 0x7f080213;
		@DimenRes
		public static final int dp50 = 0x7f080214;
		@DimenRes
		public static final int dp51 = 0x7f080215;
		@DimenRes
		public static final int dp52 = 0x7f080216;
		@DimenRes
		public static final int dp53 = 0x7f080217;
		@DimenRes
		public static final int dp54 = 0x7f080218;
		@DimenRes
		public static final int dp55 = 0x7f080219;
		@DimenRes
		public static final int dp550 = 0x7f08021a;
		@DimenRes
		public static final int dp56 = 0x7f08021b;
		@DimenRes
		public static final int dp57 = 0x7f08021c;
		@DimenRes
		public static final int dp58 = 0x7f08021d;
		@DimenRes
		public static final int dp5_5 = 0x7f08021e;
		@DimenRes
		public static final int dp6 = 0x7f08021f;
		@DimenRes
		public static final int dp60 = 0x7f080220;
		@DimenRes
		public static final int dp62 = 0x7f080221;
		@DimenRes
		public static final int dp63 = 0x7f080222;
		@DimenRes
		public static final int dp64 = 0x7f080223;
		@DimenRes
		public static final int dp65 = 0x7f080224;
		@DimenRes
		public static final int dp66 = 0x7f080225;
		@DimenRes
		public static final int dp67 = 0x7f080226;
		@DimenRes
		public static final int dp68 = 0x7f080227;
		@DimenRes
		public static final int dp6_5 = 0x7f080228;
		@DimenRes
		public static final int dp7 = 0x7f080229;
		@DimenRes
		public static final int dp70 = 0x7f08022a;
		@DimenRes
		public static final int dp71 = 0x7f08022b;
		@DimenRes
		public static final int dp72 = 0x7f08022c;
		@DimenRes
		public static final int dp73 = 0x7f08022d;
		@DimenRes
		public static final int dp75 = 0x7f08022e;
		@DimenRes
		public static final int dp76 = 0x7f08022f;
		@DimenRes
		public static final int dp77 = 0x7f080230;
		@DimenRes
		public static final int dp78 = 0x7f080231;
		@DimenRes
		public static final int dp79 = 0x7f080232;
		@DimenRes
		public static final int dp7_5 = 0x7f080233;
		@DimenRes
		public static final int dp8 = 0x7f080234;
		@DimenRes
		public static final int dp80 = 0x7f080235;
		@DimenRes
		public static final int dp81 = 0x7f080236;
		@DimenRes
		public static final int dp83 = 0x7f080237;
		@DimenRes
		public static final int dp84 = 0x7f080238;
		@DimenRes
		public static final int dp85 = 0x7f080239;
		@DimenRes
		public static final int dp86 = 0x7f08023a;
		@DimenRes
		public static final int dp87 = 0x7f08023b;
		@DimenRes
		public static final int dp88 = 0x7f08023c;
		@DimenRes
		public static final int dp89 = 0x7f08023d;
		@DimenRes
		public static final int dp8_5 = 0x7f08023e;
		@DimenRes
		public static final int dp9 = 0x7f08023f;
		@DimenRes
		public static final int dp90 = 0x7f080240;
		@DimenRes
		public static final int dp93 = 0x7f080241;
		@DimenRes
		public static final int dp94 = 0x7f080242;
		@DimenRes
		public static final int dp95 = 0x7f080243;
		@DimenRes
		public static final int dp98 = 0x7f080244;
		@DimenRes
		public static final int dp9_5 = 0x7f080245;
		/**
		 * '_' sorts after every digit, so the whole dp_ group follows dp9_5. dp_0_1 at 0x7f080246
		 * is exactly one above dp9_5 at 0x7f080245. Likewise dp_1 (0x7f080247) and dp1
		 * (0x7f08017b) are distinct ids.
		 */
		@DimenRes
		public static final int dp_0_1 = 0x7f080246;
		@DimenRes
		public static final int dp_1 = 0x7f080247;
		@DimenRes
		public static final int dp_10 = 0x7f080248;
		@DimenRes
		public static final int dp_12 = 0x7f080249;
		@DimenRes
		public static final int dp_14 = 0x7f08024a;
		@DimenRes
		public static final int dp_15 = 0x7f08024b;
		@DimenRes
		public static final int dp_16 = 0x7f08024c;
		@DimenRes
		public static final int dp_17 = 0x7f08024d;
		@DimenRes
		public static final int dp_175 = 0x7f08024e;
		@DimenRes
		public static final int dp_18 = 0x7f08024f;
		@DimenRes
		public static final int dp_2 = 0x7f080250;
		@DimenRes
		public static final int dp_20 = 0x7f080251;
		@DimenRes
		public static final int dp_25 = 0x7f080252;
		@DimenRes
		public static final int dp_3 = 0x7f080253;
		@DimenRes
		public static final int dp_30 = 0x7f080254;
		@DimenRes
		public static final int dp_32 = 0x7f080255;
		@DimenRes
		public static final int dp_37 = 0x7f080256;
		@DimenRes
		public static final int dp_4 = 0x7f080257;
		@DimenRes
		public static final int dp_40 = 0x7f080258;
		@DimenRes
		public static final int dp_5 = 0x7f080259;
		@DimenRes
		public static final int dp_6 = 0x7f08025a;
		@DimenRes
		public static final int dp_60 = 0x7f08025b;
		@DimenRes
		public static final int dp_64 = 0x7f08025c;
		@DimenRes
		public static final int dp_8 = 0x7f08025d;
		@DimenRes
		public static final int dp_85 = 0x7f08025e;
		@DimenRes
		public static final int dp_9 = 0x7f08025f;
		@DimenRes
		public static final int dp_90 = 0x7f080260;
		/**
		 * After the dp_ group the order resumes with letters: dp_90 at 0x7f080260 is followed
		 * directly by this field at 0x7f080261.
		 */
		@DimenRes
		public static final int fastscroll_default_thickness = 0x7f080261;
		@DimenRes
		public static final int fastscroll_margin = 0x7f080262;
		@DimenRes
		public static final int fastscroll_minimum_range = 0x7f080263;
		@DimenRes
		public static final int header_footer_left_right_padding = 0x7f080264;
		@DimenRes
		public static final int header_footer_top_bottom_padding = 0x7f080265;
		@DimenRes
		public static final int highlight_alpha_material_colored = 0x7f080266;
		@DimenRes
		public static final int highlight_alpha_material_dark = 0x7f080267;
		@DimenRes
		public static final int highlight_alpha_material_light = 0x7f080268;
		@DimenRes
		public static final int hint_alpha_material_dark = 0x7f080269;
		@DimenRes
		public static final int hint_alpha_material_light = 0x7f08026a;
		@DimenRes
		public static final int hint_pressed_alpha_material_dark = 0x7f08026b;
		@DimenRes
		public static final int hint_pressed_alpha_material_light = 0x7f08026c;
		@DimenRes
		public static final int indicator_corner_radius = 0x7f08026d;
		@DimenRes
		public static final int indicator_internal_padding = 0x7f08026e;
		@DimenRes
		public static final int indicator_right_padding = 0x7f08026f;
		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080270;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080271;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f080272;
		@DimenRes
		public static final int notification_action_icon_size = 0x7f080273;
		@DimenRes
		public static final int notification_action_text_size = 0x7f080274;
		@DimenRes
		public static final int notification_big_circle_margin = 0x7f080275;
		@DimenRes
		public static final int notification_content_margin_start = 0x7f080276;
		@DimenRes
		public static final int notification_large_icon_height = 0x7f080277;
		@DimenRes
		public static final int notification_large_icon_width = 0x7f080278;
		@DimenRes
		public static final int notification_main_column_padding_top = 0x7f080279;
		@DimenRes
		public static final int notification_media_narrow_margin = 0x7f08027a;
		@DimenRes
		public static final int notification_right_icon_size = 0x7f08027b;
		@DimenRes
		public static final int notification_right_side_padding_top = 0x7f08027c;
		@DimenRes
		public static final int notification_small_icon_background_padding = 0x7f08027d;
		@DimenRes
		public static final int notification_small_icon_size_as_large = 0x7f08027e;
		@DimenRes
		public static final int notification_subtext_size = 0x7f08027f;
	}
}
