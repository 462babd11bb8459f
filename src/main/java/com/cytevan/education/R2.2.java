package com.cytevan.education;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets these fields be used as annotation arguments and switch case labels. javac copies such
 * constants into the classes that read them, so a changed value here has no effect on compiled
 * callers until they are rebuilt too. Code should name the field rather than copy its number.
 */
public final class R2 {

    /**
     * Integer resource IDs. Each value follows the Android 0xPPTTEEEE resource ID layout: a
     * package byte, a type byte, then a 16-bit entry index. For example 2131558401 is 0x7F0D0001,
     * which is package 0x7F, type 0x0D, entry 1.
     */
    public static final class integer {
      @IntegerRes
      public static final int abc_config_activityDefaultDur=2131558401;
      @IntegerRes
      public static final int abc_config_activityShortDur=2131558402;
      @IntegerRes
      public static final int aliwx_max_chat_inputtext_lines=2131558403;
      @IntegerRes
      public static final int aliwx_max_chatting_word_length=2131558404;
      @IntegerRes
      public static final int aliwx_max_gif_in_wifi_size=2131558405;
      @IntegerRes
      public static final int aliwx_max_gif_not_wifi_size=2131558406;
      @IntegerRes
      public static final int aliwx_once_read_msg_size=2131558407;
      @IntegerRes
      public static final int aliwx_visible=2131558408;
      @IntegerRes
      public static final int app_bar_elevation_anim_duration=2131558409;
      @IntegerRes
      public static final int bottom_sheet_slide_duration=2131558410;
      @IntegerRes
      public static final int cancel_button_image_alpha=2131558411;
      @IntegerRes
      public static final int config_tooltipAnimTime=2131558412;
      @IntegerRes
      public static final int design_snackbar_text_max_lines=2131558413;
      @IntegerRes
      public static final int hide_password_duration=2131558414;
      @IntegerRes
      public static final int show_password_duration=2131558415;
      /**
       * This is the last integer ID, 2131558416 = 0x7F0D0010, entry 16. The entries in this class
       * run from 1 to 16 with no gap, one per field in the order listed.
       */
      @IntegerRes
      public static final int status_bar_notification_info_maxnum=2131558416;
    }

    /**
     * String resource IDs, all with type byte 0x15. The first, 2132083305, is 0x7F150269 (entry
     * 617). Each later field is one higher, ending at entry 728 (0x02D8), so the 112 fields here
     * form one unbroken run.
     */
    public static final class string {
      @StringRes
      public static final int xn_leave_queue3=2132083305;
      @StringRes
      public static final int xn_leave_queue4=2132083306;
      @StringRes
      public static final int xn_leavecolor_message=2132083307;
      @StringRes
      public static final int xn_leavemesg_email_hint=2132083308;
      @StringRes
      public static final int xn_leavemesg_name_hint=2132083309;
      @StringRes
      public static final int xn_leavemesg_tel_hint=2132083310;
      @StringRes
      public static final int xn_leavemesg_words_hint=2132083311;
      @StringRes
      public static final int xn_leavemesg_words_hint2=2132083312;
      @StringRes
      public static final int xn_leavemesg_words_hint3=2132083313;
      @StringRes
      public static final int xn_leavemsg_dialogback=2132083314;
      @StringRes
      public static final int xn_leavesetting_confirm=2132083315;
      @StringRes
      public static final int xn_leavingmsg=2132083316;
      @StringRes
      public static final int xn_myimage_back=2132083317;
      @StringRes
      public static final int xn_myimage_savelocal=2132083318;
      @StringRes
      public static final int xn_mylocation=2132083319;
      @StringRes
      public static final int xn_netinvalid_valuation=2132083320;
      @StringRes
      public static final int xn_newmsg_num=2132083321;
      @StringRes
      public static final int xn_noevaluat=2132083322;
      @StringRes
      public static final int xn_normaldialog_title=2132083323;
      @StringRes
      public static final int xn_notify_newmsg=2132083324;
      @StringRes
      public static final int xn_offline=2132083325;
      @StringRes
      public static final int xn_phasebook_text=2132083326;
      @StringRes
      public static final int xn_queuing_tips1=2132083327;
      @StringRes
      public static final int xn_queuing_tips2=2132083328;
      @StringRes
      public static final int xn_queuing_toast=2132083329;
      @StringRes
      public static final int xn_recent_person=2132083330;
      @StringRes
      public static final int xn_record_tooshort=2132083331;
      @StringRes
      public static final int xn_refuse_visitor=2132083332;
      @StringRes
      public static final int xn_releasetotalk=2132083333;
      @StringRes
      public static final int xn_remove_visitor=2132083334;
      @StringRes
      public static final int xn_requestkf=2132083335;
      @StringRes
      public static final int xn_require_evaluation=2132083336;
      @StringRes
      public static final int xn_robot_leave_message=2132083337;
      @StringRes
      public static final int xn_sdk_havevaluation=2132083338;
      @StringRes
      public static final int xn_sdk_loosestop=2132083339;
      @StringRes
      public static final int xn_sdk_moreinfo=2132083340;
      @StringRes
      public static final int xn_sdk_nomoreinfo=2132083341;
      @StringRes
      public static final int xn_sdk_presstalk=2132083342;
      @StringRes
      public static final int xn_sdk_tryuse=2132083343;
      @StringRes
      public static final int xn_showphoto_title=2132083344;
      @StringRes
      public static final int xn_submit=2132083345;
      @StringRes
      public static final int xn_swifttorobot=2132083346;
      @StringRes
      public static final int xn_switch_succeed=2132083347;
      @StringRes
      public static final int xn_text_pulldown=2132083348;
      @StringRes
      public static final int xn_text_recentlyupdate=2132083349;
      @StringRes
      public static final int xn_text_refresh=2132083350;
      @StringRes
      public static final int xn_toast_authority=2132083351;
      @StringRes
      public static final int xn_toast_callcsfalse=2132083352;
      @StringRes
      public static final int xn_toast_cancel=2132083353;
      @StringRes
      public static final int xn_toast_errorinput=2132083354;
      @StringRes
      public static final int xn_toast_filempty=2132083355;
      @StringRes
      public static final int xn_toast_formaterror=2132083356;
      @StringRes
      public static final int xn_toast_getpicturefailed=2132083357;
      @StringRes
      public static final int xn_toast_getservicefail=2132083358;
      @StringRes
      public static final int xn_toast_imagetoobig=2132083359;
      @StringRes
      public static final int xn_toast_nointernet=2132083360;
      @StringRes
      public static final int xn_toast_paramserror=2132083361;
      @StringRes
      public static final int xn_toast_restoreauthority=2132083362;
      @StringRes
      public static final int xn_toast_sendfail=2132083363;
      @StringRes
      public static final int xn_toast_storecamauthority=2132083364;
      @StringRes
      public static final int xn_toast_submit=2132083365;
      @StringRes
      public static final int xn_toast_videoauthority=2132083366;
      @StringRes
      public static final int xn_tooshort=2132083367;
      @StringRes
      public static final int xn_trailtitle_goodsdetail=2132083368;
      @StringRes
      public static final int xn_trailtitle_goodslist=2132083369;
      @StringRes
      public static final int xn_trailtitle_home=2132083370;
      @StringRes
      public static final int xn_trailtitle_order=2132083371;
      @StringRes
      public static final int xn_trailtitle_pay=2132083372;
      @StringRes
      public static final int xn_trailtitle_paysuccess=2132083373;
      @StringRes
      public static final int xn_trailtitle_shoppingcart=2132083374;
      @StringRes
      public static final int xn_transferui_tip1=2132083375;
      @StringRes
      public static final int xn_transferui_tip2=2132083376;
      @StringRes
      public static final int xn_transferui_tip3=2132083377;
      @StringRes
      public static final int xn_transferui_tip4=2132083378;
      @StringRes
      public static final int xn_transferui_tip5=2132083379;
      @StringRes
      public static final int xn_transferui_tip6=2132083380;
      @StringRes
      public static final int xn_transferui_tip7=2132083381;
      @StringRes
      public static final int xn_tt_cameratip_cancel=2132083382;
      @StringRes
      public static final int xn_tt_cameratip_creatfilefailed=2132083383;
      @StringRes
      public static final int xn_tt_cameratip_getfilefailed=2132083384;
      @StringRes
      public static final int xn_tt_cameratip_nofindapplication=2132083385;
      @StringRes
      public static final int xn_tt_clearcache_success=2132083386;
      @StringRes
      public static final int xn_tt_leavemsg_failed=2132083387;
      @StringRes
      public static final int xn_tt_leavemsgtip_1=2132083388;
      @StringRes
      public static final int xn_tt_leavemsgtip_2=2132083389;
      @StringRes
      public static final int xn_tt_leavemsgtip_content=2132083390;
      @StringRes
      public static final int xn_tt_leavemsgtip_email=2132083391;
      @StringRes
      public static final int xn_tt_leavemsgtip_failed=2132083392;
      @StringRes
      public static final int xn_tt_leavemsgtip_name=2132083393;
      @StringRes
      public static final int xn_tt_leavemsgtip_nikname=2132083394;
      @StringRes
      public static final int xn_tt_leavemsgtip_phone=2132083395;
      @StringRes
      public static final int xn_tt_leavemsgtip_phoneormail=2132083396;
      @StringRes
      public static final int xn_tt_leavemsgtip_righttext=2132083397;
      @StringRes
      public static final int xn_tt_leavemsgtip_success=2132083398;
      @StringRes
      public static final int xn_tt_leavemsgtip_trueemail=2132083399;
      @StringRes
      public static final int xn_tt_leavemsgtip_truephone=2132083400;
      @StringRes
      public static final int xn_tt_openspecifiedactivity_fail=2132083401;
      @StringRes
      public static final int xn_tt_savepicture_success=2132083402;
      @StringRes
      public static final int xn_tt_sdcardtip_nowriteright=2132083403;
      @StringRes
      public static final int xn_tt_userid_is_illegal=2132083404;
      @StringRes
      public static final int xn_tt_username_is_illegal=2132083405;
      @StringRes
      public static final int xn_tt_voicetip_stopfailed=2132083406;
      @StringRes
      public static final int xn_tt_voicetip_tooshort=2132083407;
      @StringRes
      public static final int xn_val_done=2132083408;
      @StringRes
      public static final int xn_val_going=2132083409;
      @StringRes
      public static final int xn_val_no=2132083410;
      @StringRes
      public static final int xn_valuation=2132083411;
      @StringRes
      public static final int xn_valuation_submit=2132083412;
      @StringRes
      public static final int xn_valuation_suggestion_hint=2132083413;
      @StringRes
      public static final int xn_valuationtip_hasposted=2132083414;
      @StringRes
      public static final int xn_xpush_notify01=2132083415;
      /**
       * yesterday has no xn_ prefix but still takes the next value in the same run, so values in
       * this class are not grouped by prefix.
       */
      @StringRes
      public static final int yesterday=2132083416;
    }

    /**
     * View IDs with type byte 0x0C. ContentEditText is 2131492865 = 0x7F0C0001 (entry 1), and
     * btn_layout ends at entry 187 (0x00BB), one field per step. The same field name may appear in
     * another nested class with a different value, so references must keep the type class, as in
     * R2.id.
     */
    public static final class id {
      /**
       * Field names are case-sensitive Java identifiers, so capitalised names such as
       * ContentEditText and RelativeLayout are separate fields. In the values shown, they all come
       * below every lowercase name.
       */
      @IdRes
      public static final int ContentEditText=2131492865;
      @IdRes
      public static final int ContentText=2131492866;
      @IdRes
      public static final int FaceRelativeLayout=2131492867;
      @IdRes
      public static final int FixedBehind=2131492868;
      @IdRes
      public static final int FixedFront=2131492869;
      @IdRes
      public static final int Lin=2131492870;
      @IdRes
      public static final int MatchLayout=2131492871;
      @IdRes
      public static final int PullToRefreshExpandableListViewID=2131492872;
      @IdRes
      public static final int PullToRefreshListViewID=2131492873;
      @IdRes
      public static final int RelativeLayout=2131492874;
      @IdRes
      public static final int Scale=2131492875;
      @IdRes
      public static final int Translate=2131492876;
      @IdRes
      public static final int UpAdatar=2131492877;
      @IdRes
      public static final int Wheel=2131492878;
      @IdRes
      public static final int abl_appbar=2131492879;
      @IdRes
      public static final int abl_otheruser_appbar=2131492880;
      @IdRes
      public static final int action0=2131492881;
      @IdRes
      public static final int action_bar=2131492882;
      @IdRes
      public static final int action_bar_activity_content=2131492883;
      @IdRes
      public static final int action_bar_container=2131492884;
      @IdRes
      public static final int action_bar_root=2131492885;
      @IdRes
      public static final int action_bar_spinner=2131492886;
      @IdRes
      public static final int action_bar_subtitle=2131492887;
      @IdRes
      public static final int action_bar_title=2131492888;
      @IdRes
      public static final int action_container=2131492889;
      @IdRes
      public static final int action_context_bar=2131492890;
      @IdRes
      public static final int action_divider=2131492891;
      @IdRes
      public static final int action_image=2131492892;
      @IdRes
      public static final int action_menu_divider=2131492893;
      @IdRes
      public static final int action_menu_presenter=2131492894;
      @IdRes
      public static final int action_mode_bar=2131492895;
      @IdRes
      public static final int action_mode_bar_stub=2131492896;
      @IdRes
      public static final int action_mode_close_button=2131492897;
      @IdRes
      public static final int action_text=2131492898;
      @IdRes
      public static final int actions=2131492899;
      @IdRes
      public static final int activity_chooser_view_content=2131492900;
      @IdRes
      public static final int adatar=2131492901;
      @IdRes
      public static final int add=2131492902;
      @IdRes
      public static final int address_id=2131492903;
      @IdRes
      public static final int afterDescendants=2131492904;
      @IdRes
      public static final int album_iv=2131492905;
      @IdRes
      public static final int album_list=2131492906;
      @IdRes
      public static final int album_name=2131492907;
      @IdRes
      public static final int album_num=2131492908;
      @IdRes
      public static final int album_pic=2131492909;
      @IdRes
      public static final int alertTitle=2131492910;
      @IdRes
      public static final int align_target=2131492911;
      @IdRes
      public static final int aliwx_at_content=2131492912;
      @IdRes
      public static final int aliwx_at_image=2131492913;
      @IdRes
      public static final int aliwx_at_msg_unread=2131492914;
      @IdRes
      public static final int aliwx_cancel_search=2131492915;
      @IdRes
      public static final int aliwx_coin=2131492916;
      @IdRes
      public static final int aliwx_download_fail=2131492917;
      @IdRes
      public static final int aliwx_dummy_list_top=2131492918;
      @IdRes
      public static final int aliwx_empty_image=2131492919;
      @IdRes
      public static final int aliwx_empty_text=2131492920;
      @IdRes
      public static final int aliwx_fb_edit_tv=2131492921;
      @IdRes
      public static final int aliwx_fragment_contacts=2131492922;
      @IdRes
      public static final int aliwx_friends_letter=2131492923;
      @IdRes
      public static final int aliwx_friends_overlay=2131492924;
      @IdRes
      public static final int aliwx_gallery=2131492925;
      @IdRes
      public static final int aliwx_head=2131492926;
      @IdRes
      public static final int aliwx_info1=2131492927;
      @IdRes
      public static final int aliwx_info2=2131492928;
      @IdRes
      public static final int aliwx_list_dialog_cancel_btn=2131492929;
      @IdRes
      public static final int aliwx_list_dialog_item=2131492930;
      @IdRes
      public static final int aliwx_list_dialog_item_check=2131492931;
      @IdRes
      public static final int aliwx_list_dialog_list=2131492932;
      @IdRes
      public static final int aliwx_list_dialog_title=2131492933;
      @IdRes
      public static final int aliwx_list_top=2131492934;
      @IdRes
      public static final int aliwx_listview=2131492935;
      @IdRes
      public static final int aliwx_noresult_arrow=2131492936;
      @IdRes
      public static final int aliwx_noresult_layout=2131492937;
      @IdRes
      public static final int aliwx_noresult_tip=2131492938;
      @IdRes
      public static final int aliwx_note=2131492939;
      @IdRes
      public static final int aliwx_package_type_desc=2131492940;
      @IdRes
      public static final int aliwx_pic=2131492941;
      @IdRes
      public static final int aliwx_receive_at_msg_content=2131492942;
      @IdRes
      public static final int aliwx_receive_at_msg_content_layout=2131492943;
      @IdRes
      public static final int aliwx_receive_at_msg_head=2131492944;
      @IdRes
      public static final int aliwx_receive_at_msg_head_layout=2131492945;
      @IdRes
      public static final int aliwx_receive_at_msg_item_divider=2131492946;
      @IdRes
      public static final int aliwx_receive_at_msg_item_layout=2131492947;
      @IdRes
      public static final int aliwx_receive_at_msg_name=2131492948;
      @IdRes
      public static final int aliwx_receive_at_msg_time=2131492949;
      @IdRes
      public static final int aliwx_receive_at_msg_unread_notify=2131492950;
      @IdRes
      public static final int aliwx_scrollView=2131492951;
      @IdRes
      public static final int aliwx_search_btn=2131492952;
      @IdRes
      public static final int aliwx_search_contacts_layout=2131492953;
      @IdRes
      public static final int aliwx_search_contacts_listview=2131492954;
      @IdRes
      public static final int aliwx_search_head_layout=2131492955;
      @IdRes
      public static final int aliwx_search_iv=2131492956;
      @IdRes
      public static final int aliwx_search_key=2131492957;
      @IdRes
      public static final int aliwx_search_layout=2131492958;
      @IdRes
      public static final int aliwx_search_progress=2131492959;
      @IdRes
      public static final int aliwx_select_box=2131492960;
      @IdRes
      public static final int aliwx_select_multi_image_textview=2131492961;
      @IdRes
      public static final int aliwx_select_name=2131492962;
      @IdRes
      public static final int aliwx_send_at_message_arrow=2131492963;
      @IdRes
      public static final int aliwx_send_at_message_content=2131492964;
      @IdRes
      public static final int aliwx_send_at_message_content_layout=2131492965;
      @IdRes
      public static final int aliwx_send_at_message_detail_container=2131492966;
      @IdRes
      public static final int aliwx_send_at_message_item_title=2131492967;
      @IdRes
      public static final int aliwx_send_at_message_read_unread=2131492968;
      @IdRes
      public static final int aliwx_send_at_message_time=2131492969;
      @IdRes
      public static final int aliwx_send_at_message_unread_notify=2131492970;
      @IdRes
      public static final int aliwx_showname=2131492971;
      @IdRes
      public static final int aliwx_switcherLayout=2131492972;
      @IdRes
      public static final int aliwx_title=2131492973;
      @IdRes
      public static final int aliwx_title_btn_tv=2131492974;
      @IdRes
      public static final int aliwx_title_button=2131492975;
      @IdRes
      public static final int aliwx_title_button_tv=2131492976;
      @IdRes
      public static final int aliwx_title_ls_button=2131492977;
      @IdRes
      public static final int aliwx_title_unread=2131492978;
      @IdRes
      public static final int aliwx_view_all_tv=2131492979;
      @IdRes
      public static final int all=2131492980;
      @IdRes
      public static final int always=2131492981;
      @IdRes
      public static final int alwaysScroll=2131492982;
      @IdRes
      public static final int anyRtl=2131492983;
      @IdRes
      public static final int arrow1=2131492984;
      @IdRes
      public static final int arrow2=2131492985;
      @IdRes
      public static final int arrow4=2131492986;
      @IdRes
      public static final int arrow5=2131492987;
      @IdRes
      public static final int arrow7=2131492988;
      @IdRes
      public static final int arrow_head=2131492989;
      @IdRes
      public static final int async=2131492990;
      @IdRes
      public static final int at_all_text=2131492991;
      @IdRes
      public static final int at_detail_load_again=2131492992;
      @IdRes
      public static final int at_member_count=2131492993;
      @IdRes
      public static final int at_msg_list_fragment_container=2131492994;
      @IdRes
      public static final int at_msg_listview=2131492995;
      @IdRes
      public static final int at_msg_load_label=2131492996;
      @IdRes
      public static final int at_msg_notify=2131492997;
      @IdRes
      public static final int at_ok_text=2131492998;
      @IdRes
      public static final int at_sure_layout=2131492999;
      @IdRes
      public static final int audio_center_time=2131493000;
      @IdRes
      public static final int audio_left_time=2131493001;
      @IdRes
      public static final int audio_right_time=2131493002;
      @IdRes
      public static final int audio_unread=2131493003;
      @IdRes
      public static final int audio_unread_inflated=2131493004;
      @IdRes
      public static final int auto=2131493005;
      @IdRes
      public static final int autolayout=2131493006;
      @IdRes
      public static final int avadar=2131493007;
      @IdRes
      public static final int avatar_progress=2131493008;
      @IdRes
      public static final int back=2131493009;
      @IdRes
      public static final int back_ball=2131493010;
      @IdRes
      public static final int back_btn=2131493011;
      @IdRes
      public static final int bar_select_icon=2131493012;
      @IdRes
      public static final int bar_select_icon_new=2131493013;
      @IdRes
      public static final int bar_select_text=2131493014;
      @IdRes
      public static final int basic=2131493015;
      @IdRes
      public static final int beforeDescendants=2131493016;
      @IdRes
      public static final int bg_img=2131493017;
      @IdRes
      public static final int bg_view=2131493018;
      @IdRes
      public static final int binded_phone_info=2131493019;
      @IdRes
      public static final int blocking=2131493020;
      @IdRes
      public static final int blocksDescendants=2131493021;
      @IdRes
      public static final int bottom=2131493022;
      @IdRes
      public static final int bottom_button=2131493023;
      @IdRes
      public static final int bottom_divider=2131493024;
      @IdRes
      public static final int bottom_layout=2131493025;
      @IdRes
      public static final int bottom_line=2131493026;
      @IdRes
      public static final int bottom_navigation_group=2131493027;
      @IdRes
      public static final int bottom_navigation_group_line=2131493028;
      @IdRes
      public static final int bottom_original_image_layout=2131493029;
      @IdRes
      public static final int bt_accept=2131493030;
      @IdRes
      public static final int bt_refuse=2131493031;
      @IdRes
      public static final int bt_release=2131493032;
      @IdRes
      public static final int btn1=2131493033;
      @IdRes
      public static final int btn2=2131493034;
      @IdRes
      public static final int btn3=2131493035;
      @IdRes
      public static final int btn4=2131493036;
      @IdRes
      public static final int btn5=2131493037;
      @IdRes
      public static final int btn6=2131493038;
      @IdRes
      public static final int btnConfirm=2131493039;
      @IdRes
      public static final int btn_attrs=2131493040;
      @IdRes
      public static final int btn_clear=2131493041;
      @IdRes
      public static final int btn_copytext=2131493042;
      @IdRes
      public static final int btn_copyurl=2131493043;
      @IdRes
      public static final int btn_empty=2131493044;
      @IdRes
      public static final int btn_empty_more=2131493045;
      @IdRes
      public static final int btn_face=2131493046;
      @IdRes
      public static final int btn_filter_action=2131493047;
      @IdRes
      public static final int btn_filter_all=2131493048;
      @IdRes
      public static final int btn_filter_event=2131493049;
      @IdRes
      public static final int btn_hide=2131493050;
      @IdRes
      public static final int btn_layout=2131493051;
	}

}
