package com.cytevan.mall;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every id here is a static final int, so it is a compile-time constant and can be used in
 * annotation arguments and switch labels, where a plain field is rejected. Each value must equal
 * the id the app's resource table gives the same name. If the two differ, lookups silently return
 * another resource or throw Resources.NotFoundException. Callers inline these constants when
 * compiled, so a changed value only reaches classes that are recompiled afterwards. The class and
 * its nested classes hold only constants and are never instantiated.
 */
public final class R2 {
	/**
	 * 36 dimension ids, 2131230721 through 2131230756, one per name in alphabetical order with no
	 * gaps. Inserting or removing a name shifts every value after it. Each int is an id, not a
	 * size: resolve it with getDimension or getDimensionPixelSize, because reading the int itself
	 * as pixels gives a meaningless number.
	 */
	public static final class dimen {
		@DimenRes
		public static final int abc_action_bar_content_inset_material=2131230721;
		@DimenRes
		public static final int abc_action_bar_content_inset_with_nav=2131230722;
		@DimenRes
		public static final int abc_action_bar_default_height_material=2131230723;
		@DimenRes
		public static final int abc_action_bar_default_padding_end_material=2131230724;
		@DimenRes
		public static final int abc_action_bar_default_padding_start_material=2131230725;
		@DimenRes
		public static final int abc_action_bar_elevation_material=2131230726;
		@DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material=2131230727;
		@DimenRes
		public static final int abc_action_bar_overflow_padding_end_material=2131230728;
		@DimenRes
		public static final int abc_action_bar_overflow_padding_start_material=2131230729;
		@DimenRes
		public static final int abc_action_bar_progress_bar_size=2131230730;
		@DimenRes
		public static final int abc_action_bar_stacked_max_height=2131230731;
		@DimenRes
		public static final int abc_action_bar_stacked_tab_max_width=2131230732;
		@DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material=2131230733;
		@DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material=2131230734;
		@DimenRes
		public static final int abc_action_button_min_height_material=2131230735;
		@DimenRes
		public static final int abc_action_button_min_width_material=2131230736;
		@DimenRes
		public static final int abc_action_button_min_width_overflow_material=2131230737;
		@DimenRes
		public static final int abc_alert_dialog_button_bar_height=2131230738;
		@DimenRes
		public static final int abc_button_inset_horizontal_material=2131230739;
		@DimenRes
		public static final int abc_button_inset_vertical_material=2131230740;
		@DimenRes
		public static final int abc_button_padding_horizontal_material=2131230741;
		@DimenRes
		public static final int abc_button_padding_vertical_material=2131230742;
		@DimenRes
		public static final int abc_cascading_menus_min_smallest_width=2131230743;
		@DimenRes
		public static final int abc_config_prefDialogWidth=2131230744;
		@DimenRes
		public static final int abc_control_corner_material=2131230745;
		@DimenRes
		public static final int abc_control_inset_material=2131230746;
		@DimenRes
		public static final int abc_control_padding_material=2131230747;
		/**
		 * The four fixed dialog sizes run 2131230748 to 2131230751 in the order height_major,
		 * height_minor, width_major, width_minor. Major sorts before minor only because the names
		 * sort that way.
		 */
		@DimenRes
		public static final int abc_dialog_fixed_height_major=2131230748;
		@DimenRes
		public static final int abc_dialog_fixed_height_minor=2131230749;
		@DimenRes
		public static final int abc_dialog_fixed_width_major=2131230750;
		@DimenRes
		public static final int abc_dialog_fixed_width_minor=2131230751;
		@DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons=2131230752;
		@DimenRes
		public static final int abc_dialog_list_padding_top_no_title=2131230753;
		@DimenRes
		public static final int abc_dialog_min_width_major=2131230754;
		@DimenRes
		public static final int abc_dialog_min_width_minor=2131230755;
		@DimenRes
		public static final int abc_dialog_padding_material=2131230756;
	}
	public static final class drawable {
		@DrawableRes
		public static final int photo_tag_activity_bg_selector=2131297709;
		@DrawableRes
		public static final int photo_tag_bg=2131297710;
		@DrawableRes
		public static final int photoshare_shop_icon=2131297711;
		@DrawableRes
		public static final int pic_icon=2131297712;
		@DrawableRes
		public static final int plant=2131297713;
		@DrawableRes
		public static final int play_big=2131297714;
		@DrawableRes
		public static final int point_bg=2131297715;
		@DrawableRes
		public static final int point_message_oval_pink=2131297716;
		@DrawableRes
		public static final int popsearch_textcolor=2131297717;
		@DrawableRes
		public static final int popular_empty=2131297718;
		@DrawableRes
		public static final int progress_flowersdk=2131297719;
		/**
		 * The unsuffixed progress_hand sorts before progress_hand_1 to progress_hand_8, and they
		 * run 2131297720 to 2131297728. So progress_hand_N equals progress_hand + N; for example
		 * progress_hand_3 = 2131297720 + 3 = 2131297723. This holds only while no other name sorts
		 * between them.
		 */
		@DrawableRes
		public static final int progress_hand=2131297720;
		@DrawableRes
		public static final int progress_hand_1=2131297721;
		@DrawableRes
		public static final int progress_hand_2=2131297722;
		@DrawableRes
		public static final int progress_hand_3=2131297723;
		@DrawableRes
		public static final int progress_hand_4=2131297724;
		@DrawableRes
		public static final int progress_hand_5=2131297725;
		@DrawableRes
		public static final int progress_hand_6=2131297726;
		@DrawableRes
		public static final int progress_hand_7=2131297727;
		@DrawableRes
		public static final int progress_hand_8=2131297728;
		@DrawableRes
		public static final int progress_transclucent_loading=2131297729;
		@DrawableRes
		public static final int progressbar_video=2131297730;
		@DrawableRes
		public static final int pub_unread=2131297731;
		@DrawableRes
		public static final int qx=2131297732;
		@DrawableRes
		public static final int qy=2131297733;
		@DrawableRes
		public static final int qz=2131297734;
		@DrawableRes
		public static final int recommend_goods_head=2131297735;
		@DrawableRes
		public static final int record1=2131297736;
		@DrawableRes
		public static final int record2=2131297737;
		@DrawableRes
		public static final int recordselector=2131297738;
		@DrawableRes
		public static final int rectangle_orange=2131297739;
		@DrawableRes
		public static final int rectangle_solid_ffe5eb_stroke_ff5577=2131297740;
		@DrawableRes
		public static final int reg_ischeck=2131297741;
		@DrawableRes
		public static final int reg_nocheck=2131297742;
		@DrawableRes
		public static final int reject_btn=2131297743;
		@DrawableRes
		public static final int retry_btn_default=2131297744;
		@DrawableRes
		public static final int retry_btn_press=2131297745;
		@DrawableRes
		public static final int retry_btn_selector=2131297746;
		@DrawableRes
		public static final int revise_bg=2131297747;
		@DrawableRes
		public static final int robot_icon_normal=2131297748;
		@DrawableRes
		public static final int robot_icon_pressed=2131297749;
		@DrawableRes
		public static final int robot_selector=2131297750;
		@DrawableRes
		public static final int rounded_bg=2131297751;
		@DrawableRes
		public static final int rounded_blue_radius_8_bg=2131297752;
		@DrawableRes
		public static final int rounded_red_radius_8_bg=2131297753;
		@DrawableRes
		public static final int rounded_transport_radius_8_bg=2131297754;
		@DrawableRes
		public static final int rounded_white_bg=2131297755;
		@DrawableRes
		public static final int rt=2131297756;
		@DrawableRes
		public static final int rtt=2131297757;
		@DrawableRes
		public static final int sdk_list_item=2131297758;
		@DrawableRes
		public static final int sdk_pj_item_select=2131297759;
		@DrawableRes
		public static final int sdk_pj_item_un=2131297760;
		@DrawableRes
		public static final int sdk_title=2131297761;
		@DrawableRes
		public static final int select_identity_checkbg=2131297762;
		@DrawableRes
		public static final int selectable_background=2131297763;
		@DrawableRes
		public static final int selector_all_attrs=2131297764;
		@DrawableRes
		public static final int selector_btn_white_selected_pink=2131297765;
		@DrawableRes
		public static final int selector_cart_item=2131297766;
		@DrawableRes
		public static final int selector_click_item_bg=2131297767;
		@DrawableRes
		public static final int selector_click_item_white_bg=2131297768;
		@DrawableRes
		public static final int selector_comment_tab=2131297769;
		@DrawableRes
		public static final int selector_corners_r25_ff5577_cccccc=2131297770;
		@DrawableRes
		public static final int selector_follow_live=2131297771;
		@DrawableRes
		public static final int selector_full_screen_with_ad=2131297772;
		@DrawableRes
		public static final int selector_goods_collect_normal=2131297773;
		@DrawableRes
		public static final int selector_goods_collect_selected=2131297774;
		@DrawableRes
		public static final int selector_pink_checkbox=2131297775;
		@DrawableRes
		public static final int selector_speech_recognize=2131297776;
		@DrawableRes
		public static final int selector_switch_slider=2131297777;
		@DrawableRes
		public static final int selector_switch_state=2131297778;
		@DrawableRes
		public static final int selector_tab_choice=2131297779;
		@DrawableRes
		public static final int selector_transparent_pink=2131297780;
		@DrawableRes
		public static final int send_bt=2131297781;
		@DrawableRes
		public static final int send_btn=2131297782;
		@DrawableRes
		public static final int serrated_bg=2131297783;
		@DrawableRes
		public static final int service_win_menu_item_bg=2131297784;
		@DrawableRes
		public static final int shader=2131297785;
		@DrawableRes
		public static final int shadow_bottom=2131297786;
		@DrawableRes
		public static final int shadow_left=2131297787;
		@DrawableRes
		public static final int shadow_right=2131297788;
		@DrawableRes
		public static final int shadoww=2131297789;
		@DrawableRes
		public static final int shape_bg_pink_4dp_radius=2131297790;
		@DrawableRes
		public static final int shape_black_border_bg=2131297791;
		@DrawableRes
		public static final int shape_blue_border_bg=2131297792;
		@DrawableRes
		public static final int shape_campaign_popup=2131297793;
		@DrawableRes
		public static final int shape_common_shadow=2131297794;
		@DrawableRes
		public static final int shape_dummy_grey_avatar=2131297795;
		@DrawableRes
		public static final int shape_e9e9e9_radius_5dp_border=2131297796;
		@DrawableRes
		public static final int shape_pink_bg_radius_dp42=2131297797;
		@DrawableRes
		public static final int shape_pink_border_bg=2131297798;
		@DrawableRes
		public static final int shape_translucence_gray=2131297799;
		@DrawableRes
		public static final int shape_white_bg_7dp_radius=2131297800;
		@DrawableRes
		public static final int shape_white_bg_e9e9e9_border=2131297801;
		@DrawableRes
		public static final int share_circle=2131297802;
		@DrawableRes
		public static final int share_copy_image=2131297803;
		@DrawableRes
		public static final int share_copy_link=2131297804;
		@DrawableRes
		public static final int share_qq=2131297805;
		@DrawableRes
		public static final int share_report=2131297806;
		@DrawableRes
		public static final int share_sina=2131297807;
		@DrawableRes
		public static final int share_tip=2131297808;
		@DrawableRes
		public static final int share_weichat=2131297809;
		@DrawableRes
		public static final int share_zone=2131297810;
		@DrawableRes
		public static final int single_select_chk_bg=2131297811;
		@DrawableRes
		public static final int single_select_chk_orange_bg=2131297812;
		@DrawableRes
		public static final int single_select_text_bg=2131297813;
		@DrawableRes
		public static final int skin_btn_chgscreen_large=2131297814;
		@DrawableRes
		public static final int skin_btn_chgscreen_small=2131297815;
		@DrawableRes
		public static final int skin_btn_pause=2131297816;
		@DrawableRes
		public static final int skin_btn_play=2131297817;
		@DrawableRes
		public static final int skin_controller_background=2131297818;
		@DrawableRes
		public static final int skin_new_seek_bar_thumb=2131297819;
		@DrawableRes
		public static final int skin_small_seek_bar_style=2131297820;
		@DrawableRes
		public static final int sl=2131297821;
		@DrawableRes
		public static final int solid_divider_ccc=2131297822;
		@DrawableRes
		public static final int solid_divider_fff=2131297823;
		@DrawableRes
		public static final int sort_normal_textcolor=2131297824;
		@DrawableRes
		public static final int sort_textcolor=2131297825;
		@DrawableRes
		public static final int spec_filter_left_bg=2131297826;
		@DrawableRes
		public static final int spec_filter_left_uncheck=2131297827;
		@DrawableRes
		public static final int spec_filter_leftbg_checked=2131297828;
		@DrawableRes
		public static final int spec_filter_right_bg=2131297829;
		@DrawableRes
		public static final int spec_filter_right_uncheck=2131297830;
		@DrawableRes
		public static final int spec_filter_rightbg_checked=2131297831;
		@DrawableRes
		public static final int speech_recognize_cancel=2131297832;
		/**
		 * speech_recognize_volume_0 to speech_recognize_volume_6 run 2131297833 to 2131297839, so
		 * volume_N equals 2131297833 + N; for example volume_4 = 2131297837. A new drawable whose
		 * name sorts inside this run would break that offset.
		 */
		@DrawableRes
		public static final int speech_recognize_volume_0=2131297833;
		@DrawableRes
		public static final int speech_recognize_volume_1=2131297834;
		@DrawableRes
		public static final int speech_recognize_volume_2=2131297835;
		@DrawableRes
		public static final int speech_recognize_volume_3=2131297836;
		@DrawableRes
		public static final int speech_recognize_volume_4=2131297837;
		@DrawableRes
		public static final int speech_recognize_volume_5=2131297838;
		@DrawableRes
		public static final int speech_recognize_volume_6=2131297839;
		@DrawableRes
		public static final int speech_search_guide=2131297840;
		@DrawableRes
		public static final int squ_friends_sends_pictures_no=2131297841;
		@DrawableRes
		public static final int sr=2131297842;
		@DrawableRes
		public static final int submit_btn_text_bg=2131297843;
		@DrawableRes
		public static final int summary=2131297844;
		@DrawableRes
		public static final int switch_frame=2131297845;
		@DrawableRes
		public static final int switch_slider_disable=2131297846;
		@DrawableRes
		public static final int switch_slider_normal=2131297847;
		@DrawableRes
		public static final int switch_state_disable=2131297848;
		@DrawableRes
		public static final int switch_state_mask=2131297849;
		@DrawableRes
		public static final int switch_state_normal=2131297850;
		@DrawableRes
		public static final int switchto=2131297851;
		@DrawableRes
		public static final int sy=2131297852;
		/**
		 * sy sorts before sy1 to sy7, so syN equals 2131297852 + N; for example sy5 = 2131297857.
		 * This holds only while the single-digit suffixes stay below 10; an sy10 would sort
		 * between sy1 and sy2.
		 */
		@DrawableRes
		public static final int sy1=2131297853;
		@DrawableRes
		public static final int sy2=2131297854;
		@DrawableRes
		public static final int sy3=2131297855;
		@DrawableRes
		public static final int sy4=2131297856;
		@DrawableRes
		public static final int sy5=2131297857;
		@DrawableRes
		public static final int sy6=2131297858;
		@DrawableRes
		public static final int sy7=2131297859;
		@DrawableRes
		public static final int system_shape=2131297860;
		@DrawableRes
		public static final int tab_indicator_text=2131297861;
		@DrawableRes
		public static final int talent_banner_bg=2131297862;
		@DrawableRes
		public static final int textcolor_333_999=2131297863;
		@DrawableRes
		public static final int textcolor_333_ccc=2131297864;
		@DrawableRes
		public static final int textcolor_808080_999=2131297865;
		@DrawableRes
		public static final int textcolor_999_ccc=2131297866;
		@DrawableRes
		public static final int textcolor_daily_promotion_tab_f57_fff=2131297867;
		@DrawableRes
		public static final int textcolor_f57_999=2131297868;
		@DrawableRes
		public static final int textcolor_f57_ccc=2131297869;
		@DrawableRes
		public static final int textcolor_orange_999=2131297870;
		@DrawableRes
		public static final int title=2131297871;
		@DrawableRes
		public static final int title_cart_bg=2131297872;
		@DrawableRes
		public static final int title_category_bg=2131297873;
		@DrawableRes
		public static final int title_msg_bg=2131297874;
		@DrawableRes
		public static final int title_search_bg=2131297875;
		@DrawableRes
		public static final int title_textcolor_999_fff=2131297876;
		@DrawableRes
		public static final int toast=2131297877;
		@DrawableRes
		public static final int tooltip_frame_dark=2131297878;
		@DrawableRes
		public static final int tooltip_frame_light=2131297879;
		@DrawableRes
		public static final int top_buttom_bg=2131297880;
		@DrawableRes
		public static final int transparent=2131297881;
		@DrawableRes
		public static final int umeng_socialize_back_icon=2131297882;
		@DrawableRes
		public static final int umeng_socialize_btn_bg=2131297883;
		@DrawableRes
		public static final int umeng_socialize_copy=2131297884;
		@DrawableRes
		public static final int umeng_socialize_copyurl=2131297885;
		@DrawableRes
		public static final int umeng_socialize_delete=2131297886;
		@DrawableRes
		public static final int umeng_socialize_edit_bg=2131297887;
		@DrawableRes
		public static final int umeng_socialize_fav=2131297888;
		@DrawableRes
		public static final int umeng_socialize_menu_default=2131297889;
		@DrawableRes
		public static final int umeng_socialize_more=2131297890;
		@DrawableRes
		public static final int umeng_socialize_qq=2131297891;
		@DrawableRes
		public static final int umeng_socialize_qzone=2131297892;
		@DrawableRes
		public static final int umeng_socialize_share_music=2131297893;
		@DrawableRes
		public static final int umeng_socialize_share_video=2131297894;
		@DrawableRes
		public static final int umeng_socialize_share_web=2131297895;
		@DrawableRes
		public static final int umeng_socialize_sina=2131297896;
		@DrawableRes
		public static final int umeng_socialize_wechat=2131297897;
		@DrawableRes
		public static final int umeng_socialize_wxcircle=2131297898;
		@DrawableRes
		public static final int umeng_update_dialog_bg=2131297899;
		@DrawableRes
		public static final int updata_image=2131297900;
		@DrawableRes
		public static final int update_bg=2131297901;
		@DrawableRes
		public static final int updating=2131297902;
		@DrawableRes
		public static final int updating_spinner=2131297903;
		@DrawableRes
		public static final int upfalse=2131297904;
		@DrawableRes
		public static final int user_emity=2131297905;
		@DrawableRes
		public static final int user_fragment_list_bg=2131297906;
		@DrawableRes
		public static final int uvv_back_btn=2131297907;
		@DrawableRes
		public static final int uvv_common_ic_loading_icon=2131297908;
		@DrawableRes
		public static final int uvv_itv_player_play=2131297909;
		@DrawableRes
		public static final int uvv_on_error=2131297910;
		@DrawableRes
		public static final int uvv_play_vb_bg=2131297911;
		@DrawableRes
		public static final int uvv_play_vb_bg_progress=2131297912;
		@DrawableRes
		public static final int uvv_player_player_btn=2131297913;
		@DrawableRes
		public static final int uvv_player_scale_btn=2131297914;
		@DrawableRes
		public static final int uvv_progress_rotate=2131297915;
		@DrawableRes
		public static final int uvv_seek_dot=2131297916;
		@DrawableRes
		public static final int uvv_star_play_progress_seek=2131297917;
		@DrawableRes
		public static final int uvv_star_zoom_in=2131297918;
		@DrawableRes
		public static final int uvv_stop_btn=2131297919;
		@DrawableRes
		public static final int uvv_volume_btn=2131297920;
		/**
		 * valu_left and valu_right sort ahead of valuation. valuation, valuation2, valution and
		 * valution2 are four separate entries with ids 2131297923, 2131297924, 2131297926 and
		 * 2131297927. The two spellings are not interchangeable.
		 */
		@DrawableRes
		public static final int valu_left=2131297921;
		@DrawableRes
		public static final int valu_right=2131297922;
		@DrawableRes
		public static final int valuation=2131297923;
		@DrawableRes
		public static final int valuation2=2131297924;
		@DrawableRes
		public static final int valuationshape=2131297925;
		@DrawableRes
		public static final int valution=2131297926;
		@DrawableRes
		public static final int valution2=2131297927;
		@DrawableRes
		public static final int video_play=2131297928;
		@DrawableRes
		public static final int video_press_bg=2131297929;
		@DrawableRes
		public static final int visitor=2131297930;
		@DrawableRes
		public static final int voice_anim=2131297931;
		@DrawableRes
		public static final int voice_leftanim=2131297932;
		@DrawableRes
		public static final int voice_selector=2131297933;
		@DrawableRes
		public static final int voiceshape=2131297934;
		@DrawableRes
		public static final int vote_add_cart_bg=2131297935;
		@DrawableRes
		public static final int vote_goods_bg=2131297936;
		@DrawableRes
		public static final int vote_like_bg=2131297937;
		@DrawableRes
		public static final int vote_order_bg=2131297938;
		@DrawableRes
		public static final int vote_un_like_bg=2131297939;
		@DrawableRes
		public static final int weibosdk_common_shadow_top=2131297940;
		@DrawableRes
		public static final int weibosdk_empty_failed=2131297941;
		@DrawableRes
		public static final int wheel_bg=2131297942;
		@DrawableRes
		public static final int wheel_bg_holo=2131297943;
		@DrawableRes
		public static final int wheel_bg_white_holo=2131297944;
		@DrawableRes
		public static final int wheel_val=2131297945;
		@DrawableRes
		public static final int wheel_val_holo=2131297946;
		@DrawableRes
		public static final int white_divider=2131297947;
		@DrawableRes
		public static final int wq_loading_progress=2131297948;
		@DrawableRes
		public static final int wx_comment_l_white=2131297949;
		@DrawableRes
		public static final int wx_comment_r_white=2131297950;
		@DrawableRes
		public static final int xn_btn_selector=2131297951;
		@DrawableRes
		public static final int xn_copytext=2131297952;
		@DrawableRes
		public static final int xn_play=2131297953;
		@DrawableRes
		public static final int xn_wb_shape=2131297954;
		/**
		 * Names sort as strings, so after xnemoji_1 come xnemoji_10 to xnemoji_19, then xnemoji_2,
		 * xnemoji_20, and xnemoji_3 to xnemoji_9. The numeric suffix therefore does not match the
		 * offset. xnemoji_2 is 2131297966, eleven above xnemoji_1 at 2131297955, and xnemoji_9 is
		 * the last id at 2131297974. Map a number n to its image through these named fields, not
		 * by adding n to xnemoji_1.
		 */
		@DrawableRes
		public static final int xnemoji_1=2131297955;
		@DrawableRes
		public static final int xnemoji_10=2131297956;
		@DrawableRes
		public static final int xnemoji_11=2131297957;
		@DrawableRes
		public static final int xnemoji_12=2131297958;
		@DrawableRes
		public static final int xnemoji_13=2131297959;
		@DrawableRes
		public static final int xnemoji_14=2131297960;
		@DrawableRes
		public static final int xnemoji_15=2131297961;
		@DrawableRes
		public static final int xnemoji_16=2131297962;
		@DrawableRes
		public static final int xnemoji_17=2131297963;
		@DrawableRes
		public static final int xnemoji_18=2131297964;
		@DrawableRes
		public static final int xnemoji_19=2131297965;
		@DrawableRes
		public static final int xnemoji_2=2131297966;
		@DrawableRes
		public static final int xnemoji_20=2131297967;
		@DrawableRes
		public static final int xnemoji_3=2131297968;
		@DrawableRes
		public static final int xnemoji_4=2131297969;
		@DrawableRes
		public static final int xnemoji_5=2131297970;
		@DrawableRes
		public static final int xnemoji_6=2131297971;
		@DrawableRes
		public static final int xnemoji_7=2131297972;
		@DrawableRes
		public static final int xnemoji_8=2131297973;
		@DrawableRes
		public static final int xnemoji_9=2131297974;
	}
}
