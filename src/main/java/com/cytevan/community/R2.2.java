package com.cytevan.community;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds resource ids as plain int constants, grouped by resource type into nested classes. Each
 * field is static final and set from a literal, so Java treats it as a constant variable. It can
 * appear in switch case labels and annotation arguments, and its value is copied into every class
 * that reads it. Changing a number here therefore has no effect on already-compiled callers until
 * they are rebuilt. Nothing in this file checks the numbers against the app's resource table. A
 * value that names no resource makes lookups such as Resources.getString throw
 * Resources.NotFoundException.
 */
public final class R2 {
  /**
   * String resource ids. Every entry shares the upper half 0x7f15, and the lower half rises by
   * exactly one per field, in name order. For example, xn_ad_questionstatus is 0x7f150266 and the
   * next field is 0x7f150267. An entry added by hand that breaks this run can collide with a
   * neighbour's value. Two fields with the same value would resolve to the same string.
   */
  public static final class string {
    @StringRes
    public static final int xn_ad_questionstatus=0x7f150266;
    @StringRes
    public static final int xn_adviseandfeedback=0x7f150267;
    @StringRes
    public static final int xn_btn_no=0x7f150268;
    @StringRes
    public static final int xn_btn_yes=0x7f150269;
    @StringRes
    public static final int xn_cancel=0x7f15026a;
    @StringRes
    public static final int xn_cancel_queue=0x7f15026b;
    /**
     * Names are sorted by character code, not case-insensitively. Capital letters sort before
     * lower-case ones, which is why xn_chatActivity_tipString3 falls between xn_cancel_queue and
     * xn_chatlist_csgroupname.
     */
    @StringRes
    public static final int xn_chatActivity_tipString3=0x7f15026c;
    @StringRes
    public static final int xn_chatActivity_tipString4=0x7f15026d;
    @StringRes
    public static final int xn_chatActivity_tryout=0x7f15026e;
    @StringRes
    public static final int xn_chatlist_csgroupname=0x7f15026f;
    @StringRes
    public static final int xn_chatlist_lastmsg=0x7f150270;
    @StringRes
    public static final int xn_chatlist_lastmsgtime=0x7f150271;
    @StringRes
    public static final int xn_chatpage_back1=0x7f150272;
    @StringRes
    public static final int xn_chatpage_blacklist=0x7f150273;
    @StringRes
    public static final int xn_chatpage_kfname=0x7f150274;
    @StringRes
    public static final int xn_chatpage_transferkefu=0x7f150275;
    @StringRes
    public static final int xn_close_chat_session=0x7f150276;
    @StringRes
    public static final int xn_confirm=0x7f150277;
    @StringRes
    public static final int xn_consultation_text=0x7f150278;
    @StringRes
    public static final int xn_contact_provider=0x7f150279;
    @StringRes
    public static final int xn_copy=0x7f15027a;
    @StringRes
    public static final int xn_copylink=0x7f15027b;
    @StringRes
    public static final int xn_custom_send=0x7f15027c;
    @StringRes
    public static final int xn_demoexit=0x7f15027d;
    @StringRes
    public static final int xn_evaluation_yesorno=0x7f15027e;
    @StringRes
    public static final int xn_find_mylocation=0x7f15027f;
    @StringRes
    public static final int xn_fingerslip_totalk=0x7f150280;
    /**
     * The numeric suffixes in names such as xn_functionSettingsBody4 to 7 are part of the
     * identifier only. Their values still follow the shared sequence, 0x7f150281 to 0x7f150284.
     */
    @StringRes
    public static final int xn_functionSettingsBody4=0x7f150281;
    @StringRes
    public static final int xn_functionSettingsBody5=0x7f150282;
    @StringRes
    public static final int xn_functionSettingsBody6=0x7f150283;
    @StringRes
    public static final int xn_functionSettingsBody7=0x7f150284;
    @StringRes
    public static final int xn_function_camera=0x7f150285;
    @StringRes
    public static final int xn_function_evaluate=0x7f150286;
    @StringRes
    public static final int xn_function_order=0x7f150287;
    @StringRes
    public static final int xn_function_picture=0x7f150288;
    @StringRes
    public static final int xn_function_video=0x7f150289;
    @StringRes
    public static final int xn_getservicefail=0x7f15028a;
    @StringRes
    public static final int xn_histalk_last=0x7f15028b;
    @StringRes
    public static final int xn_histalk_next=0x7f15028c;
    @StringRes
    public static final int xn_historyinfo=0x7f15028d;
    @StringRes
    public static final int xn_input_pe=0x7f15028e;
    @StringRes
    public static final int xn_inputfunction_select=0x7f15028f;
    @StringRes
    public static final int xn_inputleavemsg_maxsize=0x7f150290;
    @StringRes
    public static final int xn_inputtext_size=0x7f150291;
    @StringRes
    public static final int xn_inputvaluatuion_maxsize=0x7f150292;
    @StringRes
    public static final int xn_kefu_inputing=0x7f150293;
    @StringRes
    public static final int xn_kefu_leave=0x7f150294;
    @StringRes
    public static final int xn_kefu_leave2=0x7f150295;
    @StringRes
    public static final int xn_kefu_versiontip=0x7f150296;
    @StringRes
    public static final int xn_leave=0x7f150297;
    @StringRes
    public static final int xn_leave_message=0x7f150298;
    @StringRes
    public static final int xn_leave_queue=0x7f150299;
    @StringRes
    public static final int xn_leave_queue3=0x7f15029a;
    @StringRes
    public static final int xn_leave_queue4=0x7f15029b;
    @StringRes
    public static final int xn_leavecolor_message=0x7f15029c;
    @StringRes
    public static final int xn_leavemesg_email_hint=0x7f15029d;
    @StringRes
    public static final int xn_leavemesg_name_hint=0x7f15029e;
    @StringRes
    public static final int xn_leavemesg_tel_hint=0x7f15029f;
    @StringRes
    public static final int xn_leavemesg_words_hint=0x7f1502a0;
    @StringRes
    public static final int xn_leavemesg_words_hint2=0x7f1502a1;
    @StringRes
    public static final int xn_leavemesg_words_hint3=0x7f1502a2;
    @StringRes
    public static final int xn_leavemsg_dialogback=0x7f1502a3;
    @StringRes
    public static final int xn_leavesetting_confirm=0x7f1502a4;
    @StringRes
    public static final int xn_leavingmsg=0x7f1502a5;
    @StringRes
    public static final int xn_myimage_back=0x7f1502a6;
    @StringRes
    public static final int xn_myimage_savelocal=0x7f1502a7;
    @StringRes
    public static final int xn_mylocation=0x7f1502a8;
    @StringRes
    public static final int xn_netinvalid_valuation=0x7f1502a9;
    @StringRes
    public static final int xn_newmsg_num=0x7f1502aa;
    @StringRes
    public static final int xn_noevaluat=0x7f1502ab;
    @StringRes
    public static final int xn_normaldialog_title=0x7f1502ac;
    @StringRes
    public static final int xn_notify_newmsg=0x7f1502ad;
    @StringRes
    public static final int xn_offline=0x7f1502ae;
    @StringRes
    public static final int xn_phasebook_text=0x7f1502af;
    @StringRes
    public static final int xn_queuing_tips1=0x7f1502b0;
    @StringRes
    public static final int xn_queuing_tips2=0x7f1502b1;
    @StringRes
    public static final int xn_queuing_toast=0x7f1502b2;
    @StringRes
    public static final int xn_recent_person=0x7f1502b3;
    @StringRes
    public static final int xn_record_tooshort=0x7f1502b4;
    @StringRes
    public static final int xn_refuse_visitor=0x7f1502b5;
    @StringRes
    public static final int xn_releasetotalk=0x7f1502b6;
    @StringRes
    public static final int xn_remove_visitor=0x7f1502b7;
    @StringRes
    public static final int xn_requestkf=0x7f1502b8;
    @StringRes
    public static final int xn_require_evaluation=0x7f1502b9;
    @StringRes
    public static final int xn_robot_leave_message=0x7f1502ba;
    @StringRes
    public static final int xn_sdk_havevaluation=0x7f1502bb;
    @StringRes
    public static final int xn_sdk_loosestop=0x7f1502bc;
    @StringRes
    public static final int xn_sdk_moreinfo=0x7f1502bd;
    @StringRes
    public static final int xn_sdk_nomoreinfo=0x7f1502be;
    @StringRes
    public static final int xn_sdk_presstalk=0x7f1502bf;
    @StringRes
    public static final int xn_sdk_tryuse=0x7f1502c0;
    @StringRes
    public static final int xn_showphoto_title=0x7f1502c1;
    @StringRes
    public static final int xn_submit=0x7f1502c2;
    @StringRes
    public static final int xn_swifttorobot=0x7f1502c3;
    @StringRes
    public static final int xn_switch_succeed=0x7f1502c4;
    @StringRes
    public static final int xn_text_pulldown=0x7f1502c5;
    @StringRes
    public static final int xn_text_recentlyupdate=0x7f1502c6;
    @StringRes
    public static final int xn_text_refresh=0x7f1502c7;
    @StringRes
    public static final int xn_toast_authority=0x7f1502c8;
    @StringRes
    public static final int xn_toast_callcsfalse=0x7f1502c9;
    @StringRes
    public static final int xn_toast_cancel=0x7f1502ca;
    @StringRes
    public static final int xn_toast_errorinput=0x7f1502cb;
    @StringRes
    public static final int xn_toast_filempty=0x7f1502cc;
    @StringRes
    public static final int xn_toast_formaterror=0x7f1502cd;
    @StringRes
    public static final int xn_toast_getpicturefailed=0x7f1502ce;
    @StringRes
    public static final int xn_toast_getservicefail=0x7f1502cf;
    @StringRes
    public static final int xn_toast_imagetoobig=0x7f1502d0;
    @StringRes
    public static final int xn_toast_nointernet=0x7f1502d1;
    @StringRes
    public static final int xn_toast_paramserror=0x7f1502d2;
    @StringRes
    public static final int xn_toast_restoreauthority=0x7f1502d3;
    @StringRes
    public static final int xn_toast_sendfail=0x7f1502d4;
    @StringRes
    public static final int xn_toast_storecamauthority=0x7f1502d5;
    @StringRes
    public static final int xn_toast_submit=0x7f1502d6;
    @StringRes
    public static final int xn_toast_videoauthority=0x7f1502d7;
    @StringRes
    public static final int xn_tooshort=0x7f1502d8;
    @StringRes
    public static final int xn_trailtitle_goodsdetail=0x7f1502d9;
    @StringRes
    public static final int xn_trailtitle_goodslist=0x7f1502da;
    @StringRes
    public static final int xn_trailtitle_home=0x7f1502db;
    @StringRes
    public static final int xn_trailtitle_order=0x7f1502dc;
    @StringRes
    public static final int xn_trailtitle_pay=0x7f1502dd;
    @StringRes
    public static final int xn_trailtitle_paysuccess=0x7f1502de;
    @StringRes
    public static final int xn_trailtitle_shoppingcart=0x7f1502df;
    @StringRes
    public static final int xn_transferui_tip1=0x7f1502e0;
    @StringRes
    public static final int xn_transferui_tip2=0x7f1502e1;
    @StringRes
    public static final int xn_transferui_tip3=0x7f1502e2;
    @StringRes
    public static final int xn_transferui_tip4=0x7f1502e3;
    @StringRes
    public static final int xn_transferui_tip5=0x7f1502e4;
    @StringRes
    public static final int xn_transferui_tip6=0x7f1502e5;
    @StringRes
    public static final int xn_transferui_tip7=0x7f1502e6;
    @StringRes
    public static final int xn_tt_cameratip_cancel=0x7f1502e7;
    @StringRes
    public static final int xn_tt_cameratip_creatfilefailed=0x7f1502e8;
    @StringRes
    public static final int xn_tt_cameratip_getfilefailed=0x7f1502e9;
    @StringRes
    public static final int xn_tt_cameratip_nofindapplication=0x7f1502ea;
    @StringRes
    public static final int xn_tt_clearcache_success=0x7f1502eb;
    @StringRes
    public static final int xn_tt_leavemsg_failed=0x7f1502ec;
    @StringRes
    public static final int xn_tt_leavemsgtip_1=0x7f1502ed;
    @StringRes
    public static final int xn_tt_leavemsgtip_2=0x7f1502ee;
    @StringRes
    public static final int xn_tt_leavemsgtip_content=0x7f1502ef;
    @StringRes
    public static final int xn_tt_leavemsgtip_email=0x7f1502f0;
    @StringRes
    public static final int xn_tt_leavemsgtip_failed=0x7f1502f1;
    @StringRes
    public static final int xn_tt_leavemsgtip_name=0x7f1502f2;
    @StringRes
    public static final int xn_tt_leavemsgtip_nikname=0x7f1502f3;
    @StringRes
    public static final int xn_tt_leavemsgtip_phone=0x7f1502f4;
    @StringRes
    public static final int xn_tt_leavemsgtip_phoneormail=0x7f1502f5;
    @StringRes
    public static final int xn_tt_leavemsgtip_righttext=0x7f1502f6;
    @StringRes
    public static final int xn_tt_leavemsgtip_success=0x7f1502f7;
    @StringRes
    public static final int xn_tt_leavemsgtip_trueemail=0x7f1502f8;
    @StringRes
    public static final int xn_tt_leavemsgtip_truephone=0x7f1502f9;
    @StringRes
    public static final int xn_tt_openspecifiedactivity_fail=0x7f1502fa;
    @StringRes
    public static final int xn_tt_savepicture_success=0x7f1502fb;
    @StringRes
    public static final int xn_tt_sdcardtip_nowriteright=0x7f1502fc;
    @StringRes
    public static final int xn_tt_userid_is_illegal=0x7f1502fd;
    @StringRes
    public static final int xn_tt_username_is_illegal=0x7f1502fe;
    @StringRes
    public static final int xn_tt_voicetip_stopfailed=0x7f1502ff;
    @StringRes
    public static final int xn_tt_voicetip_tooshort=0x7f150300;
    @StringRes
    public static final int xn_val_done=0x7f150301;
    @StringRes
    public static final int xn_val_going=0x7f150302;
    @StringRes
    public static final int xn_val_no=0x7f150303;
    @StringRes
    public static final int xn_valuation=0x7f150304;
    @StringRes
    public static final int xn_valuation_submit=0x7f150305;
    @StringRes
    public static final int xn_valuation_suggestion_hint=0x7f150306;
    @StringRes
    public static final int xn_valuationtip_hasposted=0x7f150307;
    @StringRes
    public static final int xn_xpush_notify01=0x7f150308;
    /**
     * This entry has no xn_ prefix but still continues the same sequence, 0x7f150308 followed by
     * 0x7f150309, because ordering is by full name.
     */
    @StringRes
    public static final int yesterday=0x7f150309;
  }
  /**
   * Integer resource ids, all under the upper half 0x7f0d and numbered from 0x0001 upward with no
   * gaps. Each field is an id to pass to Resources.getInteger, not the integer value itself.
   * Treating a field here as a duration, line count or alpha directly would use the id number,
   * such as 0x7f0d0009, instead of the configured value.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;
    @IntegerRes
    public static final int aliwx_max_chat_inputtext_lines=0x7f0d0003;
    @IntegerRes
    public static final int aliwx_max_chatting_word_length=0x7f0d0004;
    @IntegerRes
    public static final int aliwx_max_gif_in_wifi_size=0x7f0d0005;
    @IntegerRes
    public static final int aliwx_max_gif_not_wifi_size=0x7f0d0006;
    @IntegerRes
    public static final int aliwx_once_read_msg_size=0x7f0d0007;
    @IntegerRes
    public static final int aliwx_visible=0x7f0d0008;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0009;
    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d000a;
    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d000b;
    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d000c;
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d000d;
    @IntegerRes
    public static final int hide_password_duration=0x7f0d000e;
    @IntegerRes
    public static final int show_password_duration=0x7f0d000f;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }
  /**
   * View ids, all under the upper half 0x7f0c and numbered from 0x0001 upward in name order. They
   * are meant for findViewById and for view ids set on widgets. Because they are compile-time
   * constants, they can be used as case labels when dispatching on View.getId().
   */
  public static final class id {
    /**
     * Capitalised names like ContentEditText and Wheel come first because upper-case letters sort
     * before lower-case ones. That ordering, not meaning, fixes their values 0x7f0c0001 to
     * 0x7f0c000f.
     */
    @IdRes
    public static final int ContentEditText=0x7f0c0001;
    @IdRes
    public static final int ContentText=0x7f0c0002;
    @IdRes
    public static final int FaceRelativeLayout=0x7f0c0003;
    @IdRes
    public static final int FixedBehind=0x7f0c0004;
    @IdRes
    public static final int FixedFront=0x7f0c0005;
    @IdRes
    public static final int Lin=0x7f0c0006;
    @IdRes
    public static final int MatchLayout=0x7f0c0007;
    @IdRes
    public static final int PullToRefreshExpandableListViewID=0x7f0c0008;
    @IdRes
    public static final int PullToRefreshListViewID=0x7f0c0009;
    @IdRes
    public static final int RelativeLayout=0x7f0c000a;
    @IdRes
    public static final int Scale=0x7f0c000b;
    @IdRes
    public static final int TextView01=0x7f0c000c;
    @IdRes
    public static final int Translate=0x7f0c000d;
    @IdRes
    public static final int UpAdatar=0x7f0c000e;
    @IdRes
    public static final int Wheel=0x7f0c000f;
    /**
     * ablAppbar and abl_appbar are different Java identifiers with different values, 0x7f0c0010
     * and 0x7f0c0011. A view tagged with one is not found by looking up the other.
     */
    @IdRes
    public static final int ablAppbar=0x7f0c0010;
    @IdRes
    public static final int abl_appbar=0x7f0c0011;
    @IdRes
    public static final int abl_article_tag_appbar=0x7f0c0012;
    @IdRes
    public static final int abl_articledetail_appbar=0x7f0c0013;
    @IdRes
    public static final int abl_course_tag_appbar=0x7f0c0014;
    @IdRes
    public static final int abl_coursedetail_appbar=0x7f0c0015;
    @IdRes
    public static final int abl_otheruser_appbar=0x7f0c0016;
    @IdRes
    public static final int abl_ranking_appbar=0x7f0c0017;
    @IdRes
    public static final int abl_shares_tag_appbar=0x7f0c0018;
    @IdRes
    public static final int action0=0x7f0c0019;
    @IdRes
    public static final int action_bar=0x7f0c001a;
    @IdRes
    public static final int action_bar_activity_content=0x7f0c001b;
    @IdRes
    public static final int action_bar_container=0x7f0c001c;
    @IdRes
    public static final int action_bar_root=0x7f0c001d;
    @IdRes
    public static final int action_bar_spinner=0x7f0c001e;
    @IdRes
    public static final int action_bar_subtitle=0x7f0c001f;
    @IdRes
    public static final int action_bar_title=0x7f0c0020;
    @IdRes
    public static final int action_container=0x7f0c0021;
    @IdRes
    public static final int action_context_bar=0x7f0c0022;
    @IdRes
    public static final int action_divider=0x7f0c0023;
    @IdRes
    public static final int action_image=0x7f0c0024;
    @IdRes
    public static final int action_menu_divider=0x7f0c0025;
    @IdRes
    public static final int action_menu_presenter=0x7f0c0026;
    @IdRes
    public static final int action_mode_bar=0x7f0c0027;
    @IdRes
    public static final int action_mode_bar_stub=0x7f0c0028;
    @IdRes
    public static final int action_mode_close_button=0x7f0c0029;
    @IdRes
    public static final int action_text=0x7f0c002a;
    @IdRes
    public static final int actions=0x7f0c002b;
    @IdRes
    public static final int activity_chooser_view_content=0x7f0c002c;
    /**
     * adatar and UpAdatar are kept exactly as named. A lookup must use the same spelling, or it
     * refers to a different id or fails to compile.
     */
    @IdRes
    public static final int adatar=0x7f0c002d;
    @IdRes
    public static final int add=0x7f0c002e;
    @IdRes
    public static final int address_id=0x7f0c002f;
    @IdRes
    public static final int afterDescendants=0x7f0c0030;
    @IdRes
    public static final int album_iv=0x7f0c0031;
    @IdRes
    public static final int album_list=0x7f0c0032;
    @IdRes
    public static final int album_name=0x7f0c0033;
    @IdRes
    public static final int album_num=0x7f0c0034;
    @IdRes
    public static final int album_pic=0x7f0c0035;
    @IdRes
    public static final int alertTitle=0x7f0c0036;
    @IdRes
    public static final int align_target=0x7f0c0037;
    /**
     * The aliwx_ ids run in one consecutive block, 0x7f0c0038 to 0x7f0c007a, interleaved by name
     * order with no gaps.
     */
    @IdRes
    public static final int aliwx_at_content=0x7f0c0038;
    @IdRes
    public static final int aliwx_at_image=0x7f0c0039;
    @IdRes
    public static final int aliwx_at_msg_unread=0x7f0c003a;
    @IdRes
    public static final int aliwx_cancel_search=0x7f0c003b;
    @IdRes
    public static final int aliwx_coin=0x7f0c003c;
    @IdRes
    public static final int aliwx_download_fail=0x7f0c003d;
    @IdRes
    public static final int aliwx_dummy_list_top=0x7f0c003e;
    @IdRes
    public static final int aliwx_empty_image=0x7f0c003f;
    @IdRes
    public static final int aliwx_empty_text=0x7f0c0040;
    @IdRes
    public static final int aliwx_fb_edit_tv=0x7f0c0041;
    @IdRes
    public static final int aliwx_fragment_contacts=0x7f0c0042;
    @IdRes
    public static final int aliwx_friends_letter=0x7f0c0043;
    @IdRes
    public static final int aliwx_friends_overlay=0x7f0c0044;
    @IdRes
    public static final int aliwx_gallery=0x7f0c0045;
    @IdRes
    public static final int aliwx_head=0x7f0c0046;
    @IdRes
    public static final int aliwx_info1=0x7f0c0047;
    @IdRes
    public static final int aliwx_info2=0x7f0c0048;
    @IdRes
    public static final int aliwx_list_dialog_cancel_btn=0x7f0c0049;
    @IdRes
    public static final int aliwx_list_dialog_item=0x7f0c004a;
    @IdRes
    public static final int aliwx_list_dialog_item_check=0x7f0c004b;
    @IdRes
    public static final int aliwx_list_dialog_list=0x7f0c004c;
    @IdRes
    public static final int aliwx_list_dialog_title=0x7f0c004d;
    @IdRes
    public static final int aliwx_list_top=0x7f0c004e;
    @IdRes
    public static final int aliwx_listview=0x7f0c004f;
    @IdRes
    public static final int aliwx_noresult_arrow=0x7f0c0050;
    @IdRes
    public static final int aliwx_noresult_layout=0x7f0c0051;
    @IdRes
    public static final int aliwx_noresult_tip=0x7f0c0052;
    @IdRes
    public static final int aliwx_note=0x7f0c0053;
    @IdRes
    public static final int aliwx_package_type_desc=0x7f0c0054;
    @IdRes
    public static final int aliwx_pic=0x7f0c0055;
    @IdRes
    public static final int aliwx_receive_at_msg_content=0x7f0c0056;
    @IdRes
    public static final int aliwx_receive_at_msg_content_layout=0x7f0c0057;
    @IdRes
    public static final int aliwx_receive_at_msg_head=0x7f0c0058;
    @IdRes
    public static final int aliwx_receive_at_msg_head_layout=0x7f0c0059;
    @IdRes
    public static final int aliwx_receive_at_msg_item_divider=0x7f0c005a;
    @IdRes
    public static final int aliwx_receive_at_msg_item_layout=0x7f0c005b;
    @IdRes
    public static final int aliwx_receive_at_msg_name=0x7f0c005c;
    @IdRes
    public static final int aliwx_receive_at_msg_time=0x7f0c005d;
    @IdRes
    public static final int aliwx_receive_at_msg_unread_notify=0x7f0c005e;
    @IdRes
    public static final int aliwx_scrollView=0x7f0c005f;
    @IdRes
    public static final int aliwx_search_btn=0x7f0c0060;
    @IdRes
    public static final int aliwx_search_contacts_layout=0x7f0c0061;
    @IdRes
    public static final int aliwx_search_contacts_listview=0x7f0c0062;
    @IdRes
    public static final int aliwx_search_head_layout=0x7f0c0063;
    @IdRes
    public static final int aliwx_search_iv=0x7f0c0064;
    @IdRes
    public static final int aliwx_search_key=0x7f0c0065;
    @IdRes
    public static final int aliwx_search_layout=0x7f0c0066;
    @IdRes
    public static final int aliwx_search_progress=0x7f0c0067;
    @IdRes
    public static final int aliwx_select_box=0x7f0c0068;
    @IdRes
    public static final int aliwx_select_multi_image_textview=0x7f0c0069;
    @IdRes
    public static final int aliwx_select_name=0x7f0c006a;
    @IdRes
    public static final int aliwx_send_at_message_arrow=0x7f0c006b;
    @IdRes
    public static final int aliwx_send_at_message_content=0x7f0c006c;
    @IdRes
    public static final int aliwx_send_at_message_content_layout=0x7f0c006d;
    @IdRes
    public static final int aliwx_send_at_message_detail_container=0x7f0c006e;
    @IdRes
    public static final int aliwx_send_at_message_item_title=0x7f0c006f;
    @IdRes
    public static final int aliwx_send_at_message_read_unread=0x7f0c0070;
    @IdRes
    public static final int aliwx_send_at_message_time=0x7f0c0071;
    @IdRes
    public static final int aliwx_send_at_message_unread_notify=0x7f0c0072;
    @IdRes
    public static final int aliwx_showname=0x7f0c0073;
    @IdRes
    public static final int aliwx_switcherLayout=0x7f0c0074;
    @IdRes
    public static final int aliwx_title=0x7f0c0075;
    @IdRes
    public static final int aliwx_title_btn_tv=0x7f0c0076;
    @IdRes
    public static final int aliwx_title_button=0x7f0c0077;
    @IdRes
    public static final int aliwx_title_button_tv=0x7f0c0078;
    @IdRes
    public static final int aliwx_title_ls_button=0x7f0c0079;
    @IdRes
    public static final int aliwx_title_unread=0x7f0c007a;
  }
}
