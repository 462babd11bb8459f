/*
 * Defines the app's Android resource ids as compile-time int constants, grouped by kind into
 * nested classes: view ids, drawables, dimensions, colors, theme attributes, booleans and arrays.
 * Callers read a field such as R2.id.tv_title and pass the int to Android calls that expect a
 * resource id, so nothing here runs, holds state or needs calls in any order. Every field is
 * static final with a literal value, so javac accepts it in annotation arguments and switch case
 * labels and copies the value into each class that reads it. Within each run of declarations, each
 * name takes the next value up in the ASCII order of the names. A name given the value its sorted
 * place implies would therefore clash with the entry that already holds that value.
 */
package com.cytevan.mall;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * The class has no members of its own, only nested classes, and the nesting keeps equal names of
 * different kinds apart. R2.id.title (0x7f0c06ed), R2.drawable.title (2131297871) and
 * R2.attr.title (0x7f0402c1) are three separate constants with three different values. Any use
 * therefore has to name its kind. Because readers hold copies of these values from their own
 * compilation, a value changed here only reaches a reader once that reader is compiled again.
 */
public final class R2 {
    /**
     * View ids. Every value in this class is 0x7f0c0000 plus an entry number: the top byte 0x7f
     * marks a resource of the app's own package, the next byte 0x0c is the type slot all these ids
     * share, and the low sixteen bits index the entry. Hex and decimal literals are mixed, but
     * they sit on one scale. To compare neighbors, convert one form to the other first.
     */
    public static final class id {
        @IdRes
        public static final int download_image_progress=0x7f0c017b;
        @IdRes
        public static final int download_init_progress=0x7f0c017c;
        @IdRes
        public static final int download_original=0x7f0c017d;
        @IdRes
        public static final int download_right_audio_fail=0x7f0c017e;
        @IdRes
        public static final int download_right_audio_progress=0x7f0c017f;
        /**
         * download_video_init_stub (0x0180) comes before download_video_progress (0x0181) on 'i'
         * against 'p'. A shorter name sorts ahead of any longer name that it begins, so
         * download_video_progress also precedes download_video_progress_stub (0x0182).
         */
        @IdRes
        public static final int download_video_init_stub=0x7f0c0180;
        @IdRes
        public static final int download_video_progress=0x7f0c0181;
        @IdRes
        public static final int download_video_progress_stub=0x7f0c0182;
        /**
         * drag_handle (0x0183) follows every download_ name because 'o' sorts before 'r' at the
         * second character, and duration (0x0184) follows it on 'r' against 'u'.
         */
        @IdRes
        public static final int drag_handle=0x7f0c0183;
        @IdRes
        public static final int duration=0x7f0c0184;
        /**
         * ed_rela, ed_rela2, ed_rela3 and ed_rela6 are adjacent at 0x0185 to 0x0188, so the digit
         * in a name is a label, not an offset: ed_rela6 is ed_rela plus 3. All four come before
         * edit_query (0x0189) because '_' sorts before 'i' at the third character.
         */
        @IdRes
        public static final int ed_rela=0x7f0c0185;
        @IdRes
        public static final int ed_rela2=0x7f0c0186;
        @IdRes
        public static final int ed_rela3=0x7f0c0187;
        @IdRes
        public static final int ed_rela6=0x7f0c0188;
        @IdRes
        public static final int edit_query=0x7f0c0189;
        /**
         * Names compare character by character in ASCII order, where capital letters (0x41 to
         * 0x5A) come before the underscore (0x5F), and the underscore before lower-case letters.
         * edtContent and edt_count first differ at the fourth character, 'C' against '_', so
         * edtContent takes 0x018a and edt_count 0x018b. edit_query, with 'i' before 't' at the
         * third character, sits just below at 0x0189.
         */
        @IdRes
        public static final int edtContent=0x7f0c018a;
        @IdRes
        public static final int edt_count=0x7f0c018b;
        @IdRes
        public static final int edt_goodcommentsedit_content=0x7f0c018c;
        @IdRes
        public static final int edt_goodsorderfoot_remarks=0x7f0c018d;
        @IdRes
        public static final int edt_input_code=0x7f0c018e;
        @IdRes
        public static final int edt_input_password=0x7f0c018f;
        @IdRes
        public static final int edt_input_phone=0x7f0c0190;
        /**
         * The six numbered fields follow a fixed rule: edt_inputcodeN is 0x7f0c0190 + N, so
         * edt_inputcode1 is 0x0191 and edt_inputcode6 is 0x0196. They land right after
         * edt_input_phone (0x0190) because at the tenth character '_' sorts before 'c'.
         */
        @IdRes
        public static final int edt_inputcode1=0x7f0c0191;
        @IdRes
        public static final int edt_inputcode2=0x7f0c0192;
        @IdRes
        public static final int edt_inputcode3=0x7f0c0193;
        @IdRes
        public static final int edt_inputcode4=0x7f0c0194;
        @IdRes
        public static final int edt_inputcode5=0x7f0c0195;
        @IdRes
        public static final int edt_inputcode6=0x7f0c0196;
        @IdRes
        public static final int edt_mian=0x7f0c0197;
        @IdRes
        public static final int edt_presale_deposit_contact_name=0x7f0c0198;
        @IdRes
        public static final int edt_presale_deposit_contact_phone=0x7f0c0199;
        @IdRes
        public static final int edt_receipt_phone=0x7f0c019a;
        @IdRes
        public static final int edt_receipt_title=0x7f0c019b;
        @IdRes
        public static final int edt_sendmessagelayout_message=0x7f0c019c;
        @IdRes
        public static final int edt_voucher=0x7f0c019d;
        @IdRes
        public static final int elv_select_mall_voucher_main=0x7f0c019e;
        /**
         * empty_view (0x019f) precedes end (0x01a0) on 'm' against 'n'. end precedes end_padder
         * (0x01a1) because it is a prefix of it, and end_padder precedes enlarged_text (0x01a2) on
         * 'd' against 'l'.
         */
        @IdRes
        public static final int empty_view=0x7f0c019f;
        /**
         * enlarged_text (0x01a2) and enlarged_text_scroll (0x01a3) come before
         * enter_chatting_room_layout (0x01a4) and enter_room (0x01a5); the last two differ at the
         * seventh character, 'c' against 'r'.
         */
        @IdRes
        public static final int end=0x7f0c01a0;
        @IdRes
        public static final int end_padder=0x7f0c01a1;
        @IdRes
        public static final int enlarged_text=0x7f0c01a2;
        @IdRes
        public static final int enlarged_text_scroll=0x7f0c01a3;
        @IdRes
        public static final int enter_chatting_room_layout=0x7f0c01a4;
        @IdRes
        public static final int enter_room=0x7f0c01a5;
        @IdRes
        public static final int error_layout=0x7f0c01a6;
        @IdRes
        public static final int error_text=0x7f0c01a7;
        /**
         * etMessage precedes et_input_code because 'M' sorts before '_' at the third character,
         * giving 0x01a8 against 0x01a9. The et_ and edt_ families are separate names with separate
         * values, so edt_input_code (0x018e) and et_input_code (0x01a9) do not collide.
         */
        @IdRes
        public static final int etMessage=0x7f0c01a8;
        @IdRes
        public static final int et_input_code=0x7f0c01a9;
        @IdRes
        public static final int et_input_password=0x7f0c01aa;
        @IdRes
        public static final int et_input_phone=0x7f0c01ab;
        @IdRes
        public static final int et_password=0x7f0c01ac;
        @IdRes
        public static final int et_remark=0x7f0c01ad;
        @IdRes
        public static final int et_search=0x7f0c01ae;
        @IdRes
        public static final int et_sendmessage=0x7f0c01af;
        /**
         * expand_activities_button (0x01b0) and expand_view_container (0x01b1) come before
         * expandableListView (0x01b2) because '_' sorts before 'a' at the seventh character.
         * expanded_menu (0x01b3) comes after on 'a' against 'e'.
         */
        @IdRes
        public static final int expand_activities_button=0x7f0c01b0;
        @IdRes
        public static final int expand_view_container=0x7f0c01b1;
        @IdRes
        public static final int expandableListView=0x7f0c01b2;
        @IdRes
        public static final int expanded_menu=0x7f0c01b3;
        @IdRes
        public static final int extra_space=0x7f0c01b4;
        @IdRes
        public static final int f_indicator=0x7f0c01b5;
        @IdRes
        public static final int face_button=0x7f0c01b6;
        @IdRes
        public static final int face_sendmessagelayout_emoji=0x7f0c01b7;
        @IdRes
        public static final int fail_bt=0x7f0c01b8;
        @IdRes
        public static final int fail_iv=0x7f0c01b9;
        @IdRes
        public static final int fail_layout=0x7f0c01ba;
        @IdRes
        public static final int fail_tv=0x7f0c01bb;
        @IdRes
        public static final int fastReplyList=0x7f0c01bc;
        @IdRes
        public static final int feedback_hint_tv=0x7f0c01bd;
        @IdRes
        public static final int feedback_phone_tv=0x7f0c01be;
        @IdRes
        public static final int feedback_right_icon=0x7f0c01bf;
        /**
         * fiPoint (0x01c0) sorts ahead of fi_imgs (0x01c1) on 'P' against '_' at the third
         * character, the same capital-before-underscore rule as edtContent.
         */
        @IdRes
        public static final int fiPoint=0x7f0c01c0;
        @IdRes
        public static final int fi_imgs=0x7f0c01c1;
        /**
         * filecount_textview, filename_textview, filephoto_imgview and fileupload take 0x01c2 to
         * 0x01c5, ordered by the letter after "file". fill follows at 0x01c6 because 'e' sorts
         * before 'l' at the fourth character.
         */
        @IdRes
        public static final int filecount_textview=0x7f0c01c2;
        @IdRes
        public static final int filename_textview=0x7f0c01c3;
        @IdRes
        public static final int filephoto_imgview=0x7f0c01c4;
        @IdRes
        public static final int fileupload=0x7f0c01c5;
        @IdRes
        public static final int fill=0x7f0c01c6;
        @IdRes
        public static final int finish=0x7f0c01c7;
        /**
         * firstStrong (0x01c8) falls just before first_new_msg_notify (0x01c9), since the sixth
         * character 'S' sorts before '_'. A hand-written id must have its sorted place worked out
         * this way to see which existing value that place already holds.
         */
        @IdRes
        public static final int firstStrong=0x7f0c01c8;
        @IdRes
        public static final int first_new_msg_notify=0x7f0c01c9;
        @IdRes
        public static final int fixed=0x7f0c01ca;
        @IdRes
        public static final int fk_s=0x7f0c01cb;
        @IdRes
        public static final int fl0=0x7f0c01cc;
        @IdRes
        public static final int fl1=0x7f0c01cd;
        @IdRes
        public static final int fl2=0x7f0c01ce;
        @IdRes
        public static final int fl3=0x7f0c01cf;
        /**
         * Digits (0x30 to 0x39) sort before capitals, and capitals before '_'. That places
         * flCouponContainer at 0x01d0, after the entry at 0x01cf and before fl_back at 0x01d1.
         */
        @IdRes
        public static final int flCouponContainer=0x7f0c01d0;
        @IdRes
        public static final int fl_back=0x7f0c01d1;
        @IdRes
        public static final int fl_banner=0x7f0c01d2;
        @IdRes
        public static final int fl_cart=0x7f0c01d3;
        @IdRes
        public static final int fl_chat=0x7f0c01d4;
        @IdRes
        public static final int fl_container=0x7f0c01d5;
        @IdRes
        public static final int fl_fragment_container=0x7f0c01d6;
        @IdRes
        public static final int fl_goods=0x7f0c01d7;
        @IdRes
        public static final int fl_inner=0x7f0c01d8;
        @IdRes
        public static final int fl_liveroomactionfragment_mian=0x7f0c01d9;
        @IdRes
        public static final int fl_main=0x7f0c01da;
        @IdRes
        public static final int fl_mainview=0x7f0c01db;
        @IdRes
        public static final int fl_masking=0x7f0c01dc;
        @IdRes
        public static final int fl_otheruser_follow=0x7f0c01dd;
        @IdRes
        public static final int fl_otheruser_friend=0x7f0c01de;
        @IdRes
        public static final int fl_otheruser_praise=0x7f0c01df;
        @IdRes
        public static final int fl_shipment_add_on_tip=0x7f0c01e0;
        @IdRes
        public static final int fl_showgoods=0x7f0c01e1;
        @IdRes
        public static final int fl_status=0x7f0c01e2;
        @IdRes
        public static final int fl_tip2=0x7f0c01e3;
        @IdRes
        public static final int fl_tip_black=0x7f0c01e4;
        @IdRes
        public static final int fl_title=0x7f0c01e5;
        /**
         * floatball (0x01e6) comes after every fl_ name, the last being fl_title at 0x01e5,
         * because '_' sorts before 'o' at the third character.
         */
        @IdRes
        public static final int floatball=0x7f0c01e6;
        @IdRes
        public static final int flow_btn_layout=0x7f0c01e7;
        /**
         * The four flow_button ids run 0x01e8 to 0x01eb, so flow_buttonN is 0x7f0c01e7 + N. 0x01e7
         * itself is flow_btn_layout, which sorts first because at the seventh character 't' comes
         * before 'u'.
         */
        @IdRes
        public static final int flow_button1=0x7f0c01e8;
        @IdRes
        public static final int flow_button2=0x7f0c01e9;
        @IdRes
        public static final int flow_button3=0x7f0c01ea;
        @IdRes
        public static final int flow_button4=0x7f0c01eb;
        @IdRes
        public static final int flow_leftSpacer=0x7f0c01ec;
        @IdRes
        public static final int flow_msg=0x7f0c01ed;
        @IdRes
        public static final int flow_rightSpacer=0x7f0c01ee;
        @IdRes
        public static final int flow_share_description=0x7f0c01ef;
        @IdRes
        public static final int flow_share_first_layout=0x7f0c01f0;
        @IdRes
        public static final int flow_share_img=0x7f0c01f1;
        @IdRes
        public static final int flow_share_title=0x7f0c01f2;
        @IdRes
        public static final int flow_vertical_text=0x7f0c01f3;
        /**
         * The focus_goods_ ids fill 0x01f4 to 0x0201. The focus_goods_detail_ names come first on
         * 'd' against 'f'. focus_goods_freight (0x01f9) precedes focus_goods_freight_label
         * (0x01fa) because it is a prefix of it.
         */
        @IdRes
        public static final int focus_goods_detail_buy=0x7f0c01f4;
        @IdRes
        public static final int focus_goods_detail_item_pic=0x7f0c01f5;
        @IdRes
        public static final int focus_goods_detail_item_title=0x7f0c01f6;
        @IdRes
        public static final int focus_goods_detail_now_price=0x7f0c01f7;
        @IdRes
        public static final int focus_goods_detail_off=0x7f0c01f8;
        @IdRes
        public static final int focus_goods_freight=0x7f0c01f9;
        @IdRes
        public static final int focus_goods_freight_label=0x7f0c01fa;
        @IdRes
        public static final int focus_goods_item_layout=0x7f0c01fb;
        @IdRes
        public static final int focus_goods_item_pic_layout=0x7f0c01fc;
        @IdRes
        public static final int focus_goods_layout=0x7f0c01fd;
        @IdRes
        public static final int focus_goods_now_price_label=0x7f0c01fe;
        @IdRes
        public static final int focus_goods_origin_price=0x7f0c01ff;
        @IdRes
        public static final int focus_goods_origin_price_label=0x7f0c0200;
        @IdRes
        public static final int focus_goods_send_url=0x7f0c0201;
        /**
         * foreText (0x0202), forever (0x0203) and forward_msg (0x0204): the first two share "fore"
         * and split on 'T' against 'v', and forward_msg follows on 'e' against 'w' at the fourth
         * character.
         */
        @IdRes
        public static final int foreText=0x7f0c0202;
        @IdRes
        public static final int forever=0x7f0c0203;
        @IdRes
        public static final int forward_msg=0x7f0c0204;
        @IdRes
        public static final int forward_msg_icon=0x7f0c0205;
        @IdRes
        public static final int forward_msg_layout=0x7f0c0206;
        /**
         * fragment (0x0207) and fragment_container (0x0208) precede frame_web_video (0x0209) on
         * 'g' against 'm'. frlEmoji (0x020a) follows on 'a' against 'l' at the third character.
         */
        @IdRes
        public static final int fragment=0x7f0c0207;
        @IdRes
        public static final int fragment_container=0x7f0c0208;
        @IdRes
        public static final int frame_web_video=0x7f0c0209;
        @IdRes
        public static final int frlEmoji=0x7f0c020a;
        @IdRes
        public static final int fy_end=0x7f0c020b;
        @IdRes
        public static final int fy_progress=0x7f0c020c;
        @IdRes
        public static final int gallery=0x7f0c020d;
        @IdRes
        public static final int ghost_view=0x7f0c020e;
        @IdRes
        public static final int ghv_img=0x7f0c020f;
        /**
         * gif (0x0210) opens the gif_ names up to gif_smily_scroller (0x0214).
         * gif_smiley_show_view (0x0213) sorts before it on 'e' against 'y'.
         * giv_imagecontentsub_image (0x0215) comes after all of them on 'f' against 'v'.
         */
        @IdRes
        public static final int gif=0x7f0c0210;
        @IdRes
        public static final int gif_image_detail_view=0x7f0c0211;
        @IdRes
        public static final int gif_radio=0x7f0c0212;
        @IdRes
        public static final int gif_smiley_show_view=0x7f0c0213;
        @IdRes
        public static final int gif_smily_scroller=0x7f0c0214;
        @IdRes
        public static final int giv_imagecontentsub_image=0x7f0c0215;
        @IdRes
        public static final int glide_tag=0x7f0c0216;
        @IdRes
        public static final int goldtree_viewdatakey=0x7f0c0217;
        @IdRes
        public static final int goldtree_viewholderkey=0x7f0c0218;
        /**
         * gone (0x0219) precedes the goods_ ids at 0x021a to 0x0225 on 'n' against 'o' at the
         * third character. goto_chat_list_bottom_tv (0x0226) follows them on 'o' against 't' at
         * the fourth.
         */
        @IdRes
        public static final int gone=0x7f0c0219;
        @IdRes
        public static final int goods_collect_icon=0x7f0c021a;
        @IdRes
        public static final int goods_collect_layout=0x7f0c021b;
        @IdRes
        public static final int goods_icon_image=0x7f0c021c;
        @IdRes
        public static final int goods_info=0x7f0c021d;
        @IdRes
        public static final int goods_info_layout=0x7f0c021e;
        @IdRes
        public static final int goods_item_load_label=0x7f0c021f;
        @IdRes
        public static final int goods_item_load_progress=0x7f0c0220;
        @IdRes
        public static final int goods_loading_layout=0x7f0c0221;
        @IdRes
        public static final int goods_main_image=0x7f0c0222;
        @IdRes
        public static final int goods_now_price=0x7f0c0223;
        @IdRes
        public static final int goods_origin_price=0x7f0c0224;
        @IdRes
        public static final int goods_price_layout=0x7f0c0225;
        @IdRes
        public static final int goto_chat_list_bottom_tv=0x7f0c0226;
        @IdRes
        public static final int goto_new_msgs_top_tv=0x7f0c0227;
        @IdRes
        public static final int gravity=0x7f0c0228;
        @IdRes
        public static final int gray_line=0x7f0c0229;
        /**
         * Three spellings of one stem land in ASCII order: gridGallery 0x022a, gridView1 0x022b,
         * grid_view 0x022c, since 'G' sorts before 'V' and 'V' before '_'. Java names are case
         * sensitive, so each spelling is its own field with its own value.
         */
        @IdRes
        public static final int gridGallery=0x7f0c022a;
        @IdRes
        public static final int gridView1=0x7f0c022b;
        @IdRes
        public static final int grid_view=0x7f0c022c;
        @IdRes
        public static final int grpv_goodscomments=0x7f0c022d;
        @IdRes
        public static final int guideline_v=0x7f0c022e;
        @IdRes
        public static final int gv_attrs=0x7f0c022f;
        @IdRes
        public static final int gv_categories=0x7f0c0230;
        @IdRes
        public static final int gv_flashsales_users=0x7f0c0231;
        @IdRes
        public static final int gv_goodsitem=0x7f0c0232;
        @IdRes
        public static final int gv_keywords=0x7f0c0233;
        @IdRes
        public static final int gv_options=0x7f0c0234;
        @IdRes
        public static final int gv_share_search_pop=0x7f0c0235;
        @IdRes
        public static final int hardware=0x7f0c0236;
        @IdRes
        public static final int has_played=0x7f0c0237;
        @IdRes
        public static final int head=0x7f0c0238;
        @IdRes
        public static final int header=0x7f0c0239;
        @IdRes
        public static final int hgvPhotos=0x7f0c023a;
        @IdRes
        public static final int high=0x7f0c023b;
        @IdRes
        public static final int hint=0x7f0c023c;
        @IdRes
        public static final int hold_to_speak_image=0x7f0c023d;
        @IdRes
        public static final int home=0x7f0c023e;
        @IdRes
        public static final int hongbao_close_icon_iv=0x7f0c023f;
        @IdRes
        public static final int hongbao_receive_tv=0x7f0c0240;
        /**
         * horListview (0x0241) precedes horizontal_msg (0x0242) and horizontal_outer_indicator
         * (0x0243) because capital 'L' sorts before 'i' at the fourth character.
         */
        @IdRes
        public static final int horListview=0x7f0c0241;
        @IdRes
        public static final int horizontal_msg=0x7f0c0242;
        @IdRes
        public static final int horizontal_outer_indicator=0x7f0c0243;
        /**
         * hs_jobs_tags (0x0244) comes before hsv (0x0245), which is followed by hsv_indicator
         * (0x0246) and hsv_mallhead_vouchers (0x0247). The first pair splits on '_' against 'v',
         * and the rest follow the prefix-first rule.
         */
        @IdRes
        public static final int hs_jobs_tags=0x7f0c0244;
        @IdRes
        public static final int hsv=0x7f0c0245;
        @IdRes
        public static final int hsv_indicator=0x7f0c0246;
        @IdRes
        public static final int hsv_mallhead_vouchers=0x7f0c0247;
        /**
         * A shorter name sorts before any longer name it begins, so i_tv_chatcc (0x0248) precedes
         * i_tv_chatccl (0x0249). i_tv_chatimage (0x024a) follows on 'c' against 'i'.
         * i_tvideo_chatcc (0x024b) comes last of the four because at the fifth character '_' sorts
         * before 'i'.
         */
        @IdRes
        public static final int i_tv_chatcc=0x7f0c0248;
        @IdRes
        public static final int i_tv_chatccl=0x7f0c0249;
        @IdRes
        public static final int i_tv_chatimage=0x7f0c024a;
        @IdRes
        public static final int i_tvideo_chatcc=0x7f0c024b;
        /**
         * ib_roberttext (0x024c) precedes ib_robot (0x024d) because at the seventh character 'e'
         * sorts before 'o'. The two are separate ids despite the shared start.
         */
        @IdRes
        public static final int ib_roberttext=0x7f0c024c;
        @IdRes
        public static final int ib_robot=0x7f0c024d;
        @IdRes
        public static final int icon=0x7f0c024e;
        @IdRes
        public static final int icon_group=0x7f0c024f;
        @IdRes
        public static final int ifContentScrolls=0x7f0c0250;
        /**
         * The image family shows every ordering rule at once. image is 0x0251 (the prefix comes
         * first), then imageView 0x0252 and imageView1 to imageView4 at 0x0253 to 0x0256.
         * imageView_show is 0x0257 because '4' sorts before '_'. image_check is 0x0258 because 'V'
         * sorts before '_' at the sixth character.
         */
        @IdRes
        public static final int image=0x7f0c0251;
        @IdRes
        public static final int imageView=0x7f0c0252;
        @IdRes
        public static final int imageView1=0x7f0c0253;
        @IdRes
        public static final int imageView2=0x7f0c0254;
        @IdRes
        public static final int imageView3=0x7f0c0255;
        @IdRes
        public static final int imageView4=0x7f0c0256;
        @IdRes
        public static final int imageView_show=0x7f0c0257;
        @IdRes
        public static final int image_check=0x7f0c0258;
        @IdRes
        public static final int image_detail_default_view=0x7f0c0259;
        @IdRes
        public static final int image_detail_download_fail_textview=0x7f0c025a;
        @IdRes
        public static final int image_detail_download_fail_view=0x7f0c025b;
        @IdRes
        public static final int image_detail_layout=0x7f0c025c;
        @IdRes
        public static final int image_detail_progress=0x7f0c025d;
        @IdRes
        public static final int image_detail_view=0x7f0c025e;
        @IdRes
        public static final int image_item=0x7f0c025f;
        @IdRes
        public static final int imagelookoverview_bottomtext=0x7f0c0260;
        @IdRes
        public static final int imagelookoverview_title=0x7f0c0261;
        /**
         * imbtn_toolbar_left and imbtn_toolbar_right (0x0262, 0x0263) precede the img names on 'b'
         * against 'g'. imgNoMedia, imgPull and imgVoucherStatus (0x0264 to 0x0266) precede
         * img_cover (0x0267) because capitals sort before '_'.
         */
        @IdRes
        public static final int imbtn_toolbar_left=0x7f0c0262;
        @IdRes
        public static final int imbtn_toolbar_right=0x7f0c0263;
        @IdRes
        public static final int imgNoMedia=0x7f0c0264;
        @IdRes
        public static final int imgPull=0x7f0c0265;
        @IdRes
        public static final int imgVoucherStatus=0x7f0c0266;
        @IdRes
        public static final int img_cover=0x7f0c0267;
        @IdRes
        public static final int img_voucher_bg=0x7f0c0268;
        /**
         * index (0x0269), indicator (0x026a), info (0x026b), inherit (0x026c), then the
         * inner_pager_ names from 0x026d: each pair splits on the first differing letter, such as
         * 'e' against 'i' at the fourth character for index and indicator.
         */
        @IdRes
        public static final int index=0x7f0c0269;
        @IdRes
        public static final int indicator=0x7f0c026a;
        @IdRes
        public static final int info=0x7f0c026b;
        @IdRes
        public static final int inherit=0x7f0c026c;
        @IdRes
        public static final int inner_pager_indicator=0x7f0c026d;
        @IdRes
        public static final int inner_pager_layout=0x7f0c026e;
        @IdRes
        public static final int inner_view_pager=0x7f0c026f;
        /**
         * input_message (0x0270), insideInset (0x0271), insideOverlay (0x0272), invisible
         * (0x0273), italic (0x0274): insideInset and insideOverlay share "inside" and split on 'I'
         * against 'O'.
         */
        @IdRes
        public static final int input_message=0x7f0c0270;
        @IdRes
        public static final int insideInset=0x7f0c0271;
        @IdRes
        public static final int insideOverlay=0x7f0c0272;
        @IdRes
        public static final int invisible=0x7f0c0273;
        @IdRes
        public static final int italic=0x7f0c0274;
        /**
         * The item_ ids run from item_displeasure (0x0275) to item_vgood (0x027c). item_good
         * (0x0276) precedes item_grid_root (0x0277) on 'o' against 'r', and item_ungood (0x027b)
         * comes after item_touch_helper_previous_elevation (0x027a) on 't' against 'u'.
         */
        @IdRes
        public static final int item_displeasure=0x7f0c0275;
        @IdRes
        public static final int item_good=0x7f0c0276;
        @IdRes
        public static final int item_grid_root=0x7f0c0277;
        @IdRes
        public static final int item_iv_face=0x7f0c0278;
        @IdRes
        public static final int item_ordinary=0x7f0c0279;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0c027a;
        @IdRes
        public static final int item_ungood=0x7f0c027b;
        @IdRes
        public static final int item_vgood=0x7f0c027c;
        @IdRes
        public static final int iv=0x7f0c027d;
        @IdRes
        public static final int iv1=0x7f0c027e;
        @IdRes
        public static final int iv2=0x7f0c027f;
        @IdRes
        public static final int iv3=0x7f0c0280;
        @IdRes
        public static final int iv4=0x7f0c0281;
        /**
         * The camel-case iv names start here: ivAdd 0x0282, ivBack 0x0283, ivBottomLabel 0x0284.
         * ivBack precedes ivBottomLabel on 'a' against 'o' at the fourth character.
         */
        @IdRes
        public static final int ivAdd=0x7f0c0282;
        @IdRes
        public static final int ivBack=0x7f0c0283;
        @IdRes
        public static final int ivBottomLabel=0x7f0c0284;
        @IdRes
        public static final int ivCancel=0x7f0c0285;
        /**
         * ivCart (0x0286) precedes ivCartAnim (0x0287) as its prefix, and both precede ivCategory
         * (0x0288) because 'r' sorts before 't' at the fifth character.
         */
        @IdRes
        public static final int ivCart=0x7f0c0286;
        @IdRes
        public static final int ivCartAnim=0x7f0c0287;
        @IdRes
        public static final int ivCategory=0x7f0c0288;
        @IdRes
        public static final int ivClose=0x7f0c0289;
        @IdRes
        public static final int ivContentBg=0x7f0c028a;
        @IdRes
        public static final int ivCouponBackground=0x7f0c028b;
        @IdRes
        public static final int ivCover=0x7f0c028c;
        /**
         * ivDeleteN is 0x7f0c028d + N for N from 0 to 3, so ivDelete3 is 0x0290. ivPhoto0 to
         * ivPhoto3 follow the same pattern from 0x0298, with the unnumbered ivPhoto one below at
         * 0x0297.
         */
        @IdRes
        public static final int ivDelete0=0x7f0c028d;
        @IdRes
        public static final int ivDelete1=0x7f0c028e;
        @IdRes
        public static final int ivDelete2=0x7f0c028f;
        @IdRes
        public static final int ivDelete3=0x7f0c0290;
        @IdRes
        public static final int ivEmoji=0x7f0c0291;
        @IdRes
        public static final int ivGoods=0x7f0c0292;
        @IdRes
        public static final int ivKeyboard=0x7f0c0293;
        @IdRes
        public static final int ivLabel=0x7f0c0294;
        @IdRes
        public static final int ivLeft=0x7f0c0295;
        @IdRes
        public static final int ivMenuService=0x7f0c0296;
        @IdRes
        public static final int ivPhoto=0x7f0c0297;
        @IdRes
        public static final int ivPhoto0=0x7f0c0298;
        @IdRes
        public static final int ivPhoto1=0x7f0c0299;
        @IdRes
        public static final int ivPhoto2=0x7f0c029a;
        @IdRes
        public static final int ivPhoto3=0x7f0c029b;
        @IdRes
        public static final int ivPlayIcon=0x7f0c029c;
        @IdRes
        public static final int ivRecommendCover=0x7f0c029d;
        /**
         * ivRecommendCover (0x029d) precedes ivRecommendedMark (0x029e) because after the shared
         * "ivRecommend" capital 'C' sorts before lower-case 'e'.
         */
        @IdRes
        public static final int ivRecommendedMark=0x7f0c029e;
        @IdRes
        public static final int ivRight=0x7f0c029f;
        @IdRes
        public static final int ivSearch=0x7f0c02a0;
        @IdRes
        public static final int ivStatus=0x7f0c02a1;
        @IdRes
        public static final int ivTop=0x7f0c02a2;
        @IdRes
        public static final int ivTopLabel=0x7f0c02a3;
        @IdRes
        public static final int ivVipLevel=0x7f0c02a4;
        @IdRes
        public static final int ivVoucherIcon=0x7f0c02a5;
        @IdRes
        public static final int ivVoucherNotBegin=0x7f0c02a6;
        @IdRes
        public static final int ivVoucherNotFound=0x7f0c02a7;
        /**
         * iv_3d opens the lower-case iv_ names at 0x02a8, directly after the last camel-case one,
         * ivVoucherNotFound at 0x02a7, since 'V' sorts before '_'. Among the iv_ names it comes
         * first because a digit after the underscore sorts before any letter.
         */
        @IdRes
        public static final int iv_3d=0x7f0c02a8;
        /**
         * The three iv_a5adsense_image ids are 0x02a9, 0x02aa and 0x02ab, one per index. iv_ad at
         * 0x02ac follows them because '5' sorts before 'd' at the fifth character.
         */
        @IdRes
        public static final int iv_a5adsense_image1=0x7f0c02a9;
        @IdRes
        public static final int iv_a5adsense_image2=0x7f0c02aa;
        @IdRes
        public static final int iv_a5adsense_image3=0x7f0c02ab;
        @IdRes
        public static final int iv_ad=0x7f0c02ac;
        /**
         * iv_ad_popup_cancel (0x02ad) and iv_ad_popup_image (0x02ae) precede iv_add (0x02af)
         * because '_' sorts before 'd' at the sixth character. iv_add_cart_success (0x02b0) then
         * follows its prefix iv_add.
         */
        @IdRes
        public static final int iv_ad_popup_cancel=0x7f0c02ad;
        @IdRes
        public static final int iv_ad_popup_image=0x7f0c02ae;
        @IdRes
        public static final int iv_add=0x7f0c02af;
        @IdRes
        public static final int iv_add_cart_success=0x7f0c02b0;
        @IdRes
        public static final int iv_answer_avatar=0x7f0c02b1;
        @IdRes
        public static final int iv_arrow=0x7f0c02b2;
        @IdRes
        public static final int iv_arrow1=0x7f0c02b3;
        /**
         * iv_authentication_business (0x02b4) and iv_authentication_idcard (0x02b5) precede
         * iv_authenticationcomplete_icon (0x02b6), since after the shared stem '_' sorts before
         * 'c'.
         */
        @IdRes
        public static final int iv_authentication_business=0x7f0c02b4;
        @IdRes
        public static final int iv_authentication_idcard=0x7f0c02b5;
        @IdRes
        public static final int iv_authenticationcomplete_icon=0x7f0c02b6;
        @IdRes
        public static final int iv_back=0x7f0c02b7;
        /**
         * iv_background1 and iv_background2 (0x02b8, 0x02b9) precede iv_banneritem_image (0x02ba)
         * on 'c' against 'n'. iv_bg (0x02bb) and its suffixed forms iv_bg_first, iv_bg_second and
         * iv_bg_third (0x02bc to 0x02be) follow on 'a' against 'g'.
         */
        @IdRes
        public static final int iv_background1=0x7f0c02b8;
        @IdRes
        public static final int iv_background2=0x7f0c02b9;
        @IdRes
        public static final int iv_banneritem_image=0x7f0c02ba;
        @IdRes
        public static final int iv_bg=0x7f0c02bb;
        @IdRes
        public static final int iv_bg_first=0x7f0c02bc;
        @IdRes
        public static final int iv_bg_second=0x7f0c02bd;
        @IdRes
        public static final int iv_bg_third=0x7f0c02be;
        @IdRes
        public static final int iv_bottom_mark=0x7f0c02bf;
        @IdRes
        public static final int iv_brand=0x7f0c02c0;
        @IdRes
        public static final int iv_cancel=0x7f0c02c1;
        @IdRes
        public static final int iv_cart=0x7f0c02c2;
        @IdRes
        public static final int iv_cart_pricegrade=0x7f0c02c3;
        @IdRes
        public static final int iv_category=0x7f0c02c4;
        @IdRes
        public static final int iv_category_image=0x7f0c02c5;
        @IdRes
        public static final int iv_chatting_l=0x7f0c02c6;
        @IdRes
        public static final int iv_chatting_r=0x7f0c02c7;
        @IdRes
        public static final int iv_check=0x7f0c02c8;
        @IdRes
        public static final int iv_circlelist_adapter_item_avatar=0x7f0c02c9;
        @IdRes
        public static final int iv_circlelist_adapter_item_cover=0x7f0c02ca;
        @IdRes
        public static final int iv_clock=0x7f0c02cb;
        @IdRes
        public static final int iv_close=0x7f0c02cc;
        @IdRes
        public static final int iv_code_img=0x7f0c02cd;
        @IdRes
        public static final int iv_coin_chevron=0x7f0c02ce;
        @IdRes
        public static final int iv_coin_rule=0x7f0c02cf;
        /**
         * iv_completed_bottom and iv_completed_top (0x02d0, 0x02d1) precede iv_coupon_chevron
         * (0x02d2) on 'm' against 'u'. iv_cover (0x02d3) follows on 'u' against 'v' at the sixth
         * character.
         */
        @IdRes
        public static final int iv_completed_bottom=0x7f0c02d0;
        @IdRes
        public static final int iv_completed_top=0x7f0c02d1;
        @IdRes
        public static final int iv_coupon_chevron=0x7f0c02d2;
        @IdRes
        public static final int iv_cover=0x7f0c02d3;
        @IdRes
        public static final int iv_custom_category=0x7f0c02d4;
        @IdRes
        public static final int iv_custom_headview_tel=0x7f0c02d5;
        @IdRes
        public static final int iv_custom_headview_wechat=0x7f0c02d6;
        @IdRes
        public static final int iv_custom_service_icon=0x7f0c02d7;


        @IdRes
        public static final int template_item_action = 0x7f0c06cf;
        /**
         * text (0x06d0) and text2 (0x06d1) precede textEnd (0x06d2) because '2' sorts before 'E'.
         * textEnd precedes textSpacerNoButtons (0x06d3) because 'E' sorts before 'S'.
         */
        @IdRes
        public static final int text = 0x7f0c06d0;
        @IdRes
        public static final int text2 = 0x7f0c06d1;
        @IdRes
        public static final int textEnd = 0x7f0c06d2;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c06d3;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c06d4;
        @IdRes
        public static final int textStart = 0x7f0c06d5;
        @IdRes
        public static final int textView = 0x7f0c06d6;
        /**
         * Numbers inside names sort as text, not as values: textView1 0x06d7, textView12 0x06d8,
         * textView13 0x06d9, textView2 0x06da, textView22 0x06db, textView3 0x06dc, up to
         * textView9 0x06e2. One of these ids cannot be derived from another by adding its digit;
         * textView12 is one past textView1, not ten past textView2.
         */
        @IdRes
        public static final int textView1 = 0x7f0c06d7;
        @IdRes
        public static final int textView12 = 0x7f0c06d8;
        @IdRes
        public static final int textView13 = 0x7f0c06d9;
        @IdRes
        public static final int textView2 = 0x7f0c06da;
        @IdRes
        public static final int textView22 = 0x7f0c06db;
        @IdRes
        public static final int textView3 = 0x7f0c06dc;
        @IdRes
        public static final int textView4 = 0x7f0c06dd;
        @IdRes
        public static final int textView5 = 0x7f0c06de;
        @IdRes
        public static final int textView6 = 0x7f0c06df;
        @IdRes
        public static final int textView7 = 0x7f0c06e0;
        @IdRes
        public static final int textView8 = 0x7f0c06e1;
        @IdRes
        public static final int textView9 = 0x7f0c06e2;
        @IdRes
        public static final int textView_count_down = 0x7f0c06e3;
        @IdRes
        public static final int textView_release_to_cancel = 0x7f0c06e4;
        @IdRes
        public static final int textView_up_to_cancel = 0x7f0c06e5;
        /**
         * text_input_password_toggle (0x06e6) and text_phone (0x06e7) come before
         * textinput_counter (0x06e8) because '_' sorts before 'i' at the fifth character.
         * textureView (0x06ea) comes after textinput_error (0x06e9) on 'i' against 'u'.
         */
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c06e6;
        @IdRes
        public static final int text_phone = 0x7f0c06e7;
        @IdRes
        public static final int textinput_counter = 0x7f0c06e8;
        @IdRes
        public static final int textinput_error = 0x7f0c06e9;
        @IdRes
        public static final int textureView = 0x7f0c06ea;
        @IdRes
        public static final int time = 0x7f0c06eb;
        @IdRes
        public static final int tips = 0x7f0c06ec;
        @IdRes
        public static final int title = 0x7f0c06ed;
        /**
         * titleDivider (0x06ee) and titleDividerNoCustom (0x06ef) sort before title_back (0x06f0)
         * on 'D' against '_'. The title_ names then run on to title_text at 0x06fd.
         */
        @IdRes
        public static final int titleDivider = 0x7f0c06ee;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c06ef;
        @IdRes
        public static final int title_back = 0x7f0c06f0;
        @IdRes
        public static final int title_bar = 0x7f0c06f1;
        @IdRes
        public static final int title_bar_layout = 0x7f0c06f2;
        @IdRes
        public static final int title_bar_shadow_view = 0x7f0c06f3;
        @IdRes
        public static final int title_button = 0x7f0c06f4;
        @IdRes
        public static final int title_edit_content = 0x7f0c06f5;
        @IdRes
        public static final int title_edit_title = 0x7f0c06f6;
        @IdRes
        public static final int title_layout = 0x7f0c06f7;
        @IdRes
        public static final int title_line = 0x7f0c06f8;
        @IdRes
        public static final int title_part = 0x7f0c06f9;
        @IdRes
        public static final int title_self_state = 0x7f0c06fa;
        @IdRes
        public static final int title_self_title = 0x7f0c06fb;
        @IdRes
        public static final int title_template = 0x7f0c06fc;
        @IdRes
        public static final int title_text = 0x7f0c06fd;
        /**
         * tl_search_tag (0x06fe) precedes toast_image, toast_text and toast_time (0x06ff to
         * 0x0701). too_short_toast_text (0x0702) precedes toolbar (0x0703) because '_' sorts
         * before 'l', and toolbar_tabs (0x0704) precedes tooltip_headview (0x0705) on 'b' against
         * 't'.
         */
        @IdRes
        public static final int tl_search_tag = 0x7f0c06fe;
        @IdRes
        public static final int toast_image = 0x7f0c06ff;
        @IdRes
        public static final int toast_text = 0x7f0c0700;
        @IdRes
        public static final int toast_time = 0x7f0c0701;
        @IdRes
        public static final int too_short_toast_text = 0x7f0c0702;
        @IdRes
        public static final int toolbar = 0x7f0c0703;
        @IdRes
        public static final int toolbar_tabs = 0x7f0c0704;
        @IdRes
        public static final int tooltip_headview = 0x7f0c0705;
        @IdRes
        public static final int tooltip_more_detail = 0x7f0c0706;
        @IdRes
        public static final int tooltip_more_dismiss = 0x7f0c0707;
        /**
         * top (0x0708) comes before topPanel (0x0709), which comes before topiccomment_topbg
         * (0x070a) because capital 'P' sorts before 'i'. touch_outside (0x070b) follows on 'p'
         * against 'u'.
         */
        @IdRes
        public static final int top = 0x7f0c0708;
        @IdRes
        public static final int topPanel = 0x7f0c0709;
        @IdRes
        public static final int topiccomment_topbg = 0x7f0c070a;
        @IdRes
        public static final int touch_outside = 0x7f0c070b;
        @IdRes
        public static final int tpi_myloginlist_indicator = 0x7f0c070c;
        @IdRes
        public static final int tpi_otheruser_indicator = 0x7f0c070d;
        @IdRes
        public static final int transition_current_scene = 0x7f0c070e;
        @IdRes
        public static final int transition_layout_save = 0x7f0c070f;
        @IdRes
        public static final int transition_position = 0x7f0c0710;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0c0711;
        @IdRes
        public static final int transition_transform = 0x7f0c0712;
        @IdRes
        public static final int tribe_button = 0x7f0c0713;
        @IdRes
        public static final int tribe_button_layout = 0x7f0c0714;
        @IdRes
        public static final int tribe_button_line = 0x7f0c0715;
        @IdRes
        public static final int tribe_head = 0x7f0c0716;
        @IdRes
        public static final int tribe_member_listview = 0x7f0c0717;
        @IdRes
        public static final int tribe_name = 0x7f0c0718;
        @IdRes
        public static final int tribe_select_box = 0x7f0c0719;
        @IdRes
        public static final int turn_button = 0x7f0c071a;
        @IdRes
        public static final int tv = 0x7f0c071b;
        @IdRes
        public static final int tv000 = 0x7f0c071c;
        @IdRes
        public static final int tv001 = 0x7f0c071d;
        @IdRes
        public static final int tv1 = 0x7f0c071e;
        @IdRes
        public static final int tv2 = 0x7f0c071f;
        @IdRes
        public static final int tv3 = 0x7f0c0720;
        /**
         * All camel-case tv names come before any tv_ name. They run from tvAddCart at 0x0721 to
         * tvVoucherUseInfo at 0x076a, and tv_a1_countdown_day takes the next value, 0x076b.
         */
        @IdRes
        public static final int tvAddCart = 0x7f0c0721;
        @IdRes
        public static final int tvAddonTip = 0x7f0c0722;
        @IdRes
        public static final int tvAmount1 = 0x7f0c0723;
        @IdRes
        public static final int tvAmount2 = 0x7f0c0724;
        /**
         * tvAttr1 to tvAttr4 (0x0725 to 0x0728) and tv_attr1 to tv_attr4 (0x077e to 0x0781) are
         * eight separate ids with eight values. The two spellings are not interchangeable.
         */
        @IdRes
        public static final int tvAttr1 = 0x7f0c0725;
        @IdRes
        public static final int tvAttr2 = 0x7f0c0726;
        @IdRes
        public static final int tvAttr3 = 0x7f0c0727;
        @IdRes
        public static final int tvAttr4 = 0x7f0c0728;
        @IdRes
        public static final int tvAttrTag = 0x7f0c0729;
        @IdRes
        public static final int tvCombineHead = 0x7f0c072a;
        @IdRes
        public static final int tvCombinePrice = 0x7f0c072b;
        @IdRes
        public static final int tvCombineTitle = 0x7f0c072c;
        @IdRes
        public static final int tvCondition = 0x7f0c072d;
        /**
         * tvContent (0x072e), tvCount (0x072f) and tvCoupon (0x0730): tvCount and tvCoupon share
         * "tvCou" and split on 'n' against 'p'.
         */
        @IdRes
        public static final int tvContent = 0x7f0c072e;
        @IdRes
        public static final int tvCount = 0x7f0c072f;
        @IdRes
        public static final int tvCoupon = 0x7f0c0730;
        @IdRes
        public static final int tvCustomerService = 0x7f0c0731;
        @IdRes
        public static final int tvDetailInfo = 0x7f0c0732;
        @IdRes
        public static final int tvEdit = 0x7f0c0733;
        @IdRes
        public static final int tvGoodsName = 0x7f0c0734;
        @IdRes
        public static final int tvGroup = 0x7f0c0735;
        @IdRes
        public static final int tvHour = 0x7f0c0736;
        @IdRes
        public static final int tvInvalid = 0x7f0c0737;
        @IdRes
        public static final int tvItem = 0x7f0c0738;
        /**
         * tvMax (0x0739), tvMaxDiscount (0x073a), tvMenuRule (0x073b), tvMin (0x073c): the prefix
         * rule places tvMax first, and 'a' before 'e' before 'i' orders the rest.
         */
        @IdRes
        public static final int tvMax = 0x7f0c0739;
        @IdRes
        public static final int tvMaxDiscount = 0x7f0c073a;
        @IdRes
        public static final int tvMenuRule = 0x7f0c073b;
        @IdRes
        public static final int tvMin = 0x7f0c073c;
        @IdRes
        public static final int tvMonthlySoldCount = 0x7f0c073d;
        @IdRes
        public static final int tvMore = 0x7f0c073e;
        @IdRes
        public static final int tvName = 0x7f0c073f;
        @IdRes
        public static final int tvOriginalPrice = 0x7f0c0740;
        @IdRes
        public static final int tvPlatform = 0x7f0c0741;
        @IdRes
        public static final int tvPost = 0x7f0c0742;
        /**
         * tvPrice (0x0743) precedes tvPriceLabel (0x0744), and tvPromotionTip (0x0745) precedes
         * tvPromotionTips (0x0746), each time because the shorter name is a prefix of the longer.
         */
        @IdRes
        public static final int tvPrice = 0x7f0c0743;
        @IdRes
        public static final int tvPriceLabel = 0x7f0c0744;
        @IdRes
        public static final int tvPromotionTip = 0x7f0c0745;
        @IdRes
        public static final int tvPromotionTips = 0x7f0c0746;
        @IdRes
        public static final int tvRange = 0x7f0c0747;
        @IdRes
        public static final int tvRating = 0x7f0c0748;
        @IdRes
        public static final int tvReceive = 0x7f0c0749;
        @IdRes
        public static final int tvRecommendName = 0x7f0c074a;
        @IdRes
        public static final int tvRecommendPrice = 0x7f0c074b;
        @IdRes
        public static final int tvSalePrice = 0x7f0c074c;
        @IdRes
        public static final int tvSaveMoney = 0x7f0c074d;
        @IdRes
        public static final int tvSecond = 0x7f0c074e;
        /**
         * tvSelectMallVoucherMainCount is 0x074f, while tv_select_mall_voucher_main_count is
         * 0x0952. They are two distinct ids, and one does not stand for the other.
         */
        @IdRes
        public static final int tvSelectMallVoucherMainCount = 0x7f0c074f;
        @IdRes
        public static final int tvSend = 0x7f0c0750;
        @IdRes
        public static final int tvShippingService = 0x7f0c0751;
        @IdRes
        public static final int tvSmallName = 0x7f0c0752;
        @IdRes
        public static final int tvSpec = 0x7f0c0753;
        @IdRes
        public static final int tvStatisticAction = 0x7f0c0754;
        @IdRes
        public static final int tvStatisticDetail = 0x7f0c0755;
        @IdRes
        public static final int tvStatisticDetailLine = 0x7f0c0756;
        @IdRes
        public static final int tvStatisticPage = 0x7f0c0757;
        @IdRes
        public static final int tvStatus = 0x7f0c0758;
        @IdRes
        public static final int tvSubmit = 0x7f0c0759;
        @IdRes
        public static final int tvTag = 0x7f0c075a;
        @IdRes
        public static final int tvText1 = 0x7f0c075b;
        @IdRes
        public static final int tvText2 = 0x7f0c075c;
        @IdRes
        public static final int tvTime = 0x7f0c075d;
        @IdRes
        public static final int tvTip = 0x7f0c075e;
        @IdRes
        public static final int tvTitle = 0x7f0c075f;
        @IdRes
        public static final int tvTotal = 0x7f0c0760;
        @IdRes
        public static final int tvValidTime = 0x7f0c0761;
        @IdRes
        public static final int tvVoucherAmount = 0x7f0c0762;
        @IdRes
        public static final int tvVoucherClassGroupName = 0x7f0c0763;
        @IdRes
        public static final int tvVoucherNoMore = 0x7f0c0764;
        @IdRes
        public static final int tvVoucherNotFound = 0x7f0c0765;
        @IdRes
        public static final int tvVoucherSmallCondition = 0x7f0c0766;
        @IdRes
        public static final int tvVoucherSmallExpiredTime = 0x7f0c0767;
        @IdRes
        public static final int tvVoucherTip = 0x7f0c0768;
        @IdRes
        public static final int tvVoucherUnavailable = 0x7f0c0769;
        @IdRes
        public static final int tvVoucherUseInfo = 0x7f0c076a;
        /**
         * The six tv_a1_countdown ids run day 0x076b, hour 0x076c, millis 0x076d, min 0x076e,
         * second 0x076f and txt 0x0770. millis precedes min because 'l' sorts before 'n' at the
         * third letter of the suffix.
         */
        @IdRes
        public static final int tv_a1_countdown_day = 0x7f0c076b;
        @IdRes
        public static final int tv_a1_countdown_hour = 0x7f0c076c;
        @IdRes
        public static final int tv_a1_countdown_millis = 0x7f0c076d;
        @IdRes
        public static final int tv_a1_countdown_min = 0x7f0c076e;
        @IdRes
        public static final int tv_a1_countdown_second = 0x7f0c076f;
        @IdRes
        public static final int tv_a1_countdown_txt = 0x7f0c0770;
        /**
         * tv_action (0x0771), tv_action1 (0x0772), tv_action2 (0x0773), then tv_add (0x0774),
         * tv_add_cart (0x0775) and tv_addition (0x0776). tv_add_cart precedes tv_addition because
         * '_' sorts before 'i'.
         */
        @IdRes
        public static final int tv_action = 0x7f0c0771;
        @IdRes
        public static final int tv_action1 = 0x7f0c0772;
        @IdRes
        public static final int tv_action2 = 0x7f0c0773;
        @IdRes
        public static final int tv_add = 0x7f0c0774;
        @IdRes
        public static final int tv_add_cart = 0x7f0c0775;
        @IdRes
        public static final int tv_addition = 0x7f0c0776;
        @IdRes
        public static final int tv_address = 0x7f0c0777;
        @IdRes
        public static final int tv_after = 0x7f0c0778;
        @IdRes
        public static final int tv_amount = 0x7f0c0779;
        @IdRes
        public static final int tv_answer_content = 0x7f0c077a;
        @IdRes
        public static final int tv_answer_count = 0x7f0c077b;
        @IdRes
        public static final int tv_answer_nickname = 0x7f0c077c;
        @IdRes
        public static final int tv_answer_praised = 0x7f0c077d;
        @IdRes
        public static final int tv_attr1 = 0x7f0c077e;
        @IdRes
        public static final int tv_attr2 = 0x7f0c077f;
        @IdRes
        public static final int tv_attr3 = 0x7f0c0780;
        @IdRes
        public static final int tv_attr4 = 0x7f0c0781;
        @IdRes
        public static final int tv_attr_tag = 0x7f0c0782;
        @IdRes
        public static final int tv_authentication_submit = 0x7f0c0783;
        @IdRes
        public static final int tv_authentication_uploadbusiness = 0x7f0c0784;
        @IdRes
        public static final int tv_authentication_uploadidcard = 0x7f0c0785;
        @IdRes
        public static final int tv_authenticationcomplete_desc = 0x7f0c0786;
        @IdRes
        public static final int tv_authenticationcomplete_submit = 0x7f0c0787;
        @IdRes
        public static final int tv_authenticationcomplete_title = 0x7f0c0788;
        @IdRes
        public static final int tv_back = 0x7f0c0789;
        @IdRes
        public static final int tv_banner_title = 0x7f0c078a;
        @IdRes
        public static final int tv_banneritem_title = 0x7f0c078b;
        @IdRes
        public static final int tv_before = 0x7f0c078c;
        @IdRes
        public static final int tv_bg = 0x7f0c078d;
        /**
         * The tv_bill_ ids come in pairs from 0x078e to 0x0795, the _desc field of each pair just
         * below its _name field since 'd' sorts before 'n'.
         */
        @IdRes
        public static final int tv_bill_detail_item_desc = 0x7f0c078e;
        @IdRes
        public static final int tv_bill_detail_item_name = 0x7f0c078f;
        @IdRes
        public static final int tv_bill_order_item_desc = 0x7f0c0790;
        @IdRes
        public static final int tv_bill_order_item_name = 0x7f0c0791;
        @IdRes
        public static final int tv_bill_paid_item_desc = 0x7f0c0792;
        @IdRes
        public static final int tv_bill_paid_item_name = 0x7f0c0793;
        @IdRes
        public static final int tv_bill_unpaid_item_desc = 0x7f0c0794;
        @IdRes
        public static final int tv_bill_unpaid_item_name = 0x7f0c0795;
        @IdRes
        public static final int tv_bottom_tips = 0x7f0c0796;
        @IdRes
        public static final int tv_brand = 0x7f0c0797;
        @IdRes
        public static final int tv_button_tips = 0x7f0c0798;
        @IdRes
        public static final int tv_buylimit_route = 0x7f0c0799;
        @IdRes
        public static final int tv_buylimit_tip = 0x7f0c079a;
        @IdRes
        public static final int tv_cancel = 0x7f0c079b;
        @IdRes
        public static final int tv_cart_all = 0x7f0c079c;
        @IdRes
        public static final int tv_cart_collect = 0x7f0c079d;
        @IdRes
        public static final int tv_cart_edit = 0x7f0c079e;
        @IdRes
        public static final int tv_cart_pay_price = 0x7f0c079f;
        @IdRes
        public static final int tv_cart_submit = 0x7f0c07a0;
        @IdRes
        public static final int tv_cart_tip = 0x7f0c07a1;
        @IdRes
        public static final int tv_category_level1 = 0x7f0c07a2;
        @IdRes
        public static final int tv_category_level2_title = 0x7f0c07a3;
        @IdRes
        public static final int tv_category_level3_title = 0x7f0c07a4;
        @IdRes
        public static final int tv_chat_username = 0x7f0c07a5;
        @IdRes
        public static final int tv_chatcontent = 0x7f0c07a6;
        @IdRes
        public static final int tv_circlelist_adapter_item_comment_count = 0x7f0c07a7;
        @IdRes
        public static final int tv_circlelist_adapter_item_nickname = 0x7f0c07a8;
        @IdRes
        public static final int tv_circlelist_adapter_item_summary = 0x7f0c07a9;
        @IdRes
        public static final int tv_circlelist_adapter_item_time = 0x7f0c07aa;
        @IdRes
        public static final int tv_circlelist_adapter_item_title = 0x7f0c07ab;
        @IdRes
        public static final int tv_circlelist_adapter_item_view_count = 0x7f0c07ac;
        @IdRes
        public static final int tv_circlelist_line = 0x7f0c07ad;
        @IdRes
        public static final int tv_click = 0x7f0c07ae;
        @IdRes
        public static final int tv_click_tip = 0x7f0c07af;
        @IdRes
        public static final int tv_code_phone = 0x7f0c07b0;
        @IdRes
        public static final int tv_codetitle = 0x7f0c07b1;
        @IdRes
        public static final int tv_coin = 0x7f0c07b2;
        @IdRes
        public static final int tv_coin_desc = 0x7f0c07b3;
        @IdRes
        public static final int tv_coin_discount_amount = 0x7f0c07b4;
        @IdRes
        public static final int tv_coin_message_hint = 0x7f0c07b5;
        @IdRes
        public static final int tv_coin_tip = 0x7f0c07b6;
        @IdRes
        public static final int tv_coin_used_discount_amount = 0x7f0c07b7;
        @IdRes
        public static final int tv_combine_price = 0x7f0c07b8;
        @IdRes
        public static final int tv_comment_all = 0x7f0c07b9;
        @IdRes
        public static final int tv_complaint = 0x7f0c07ba;
        @IdRes
        public static final int tv_condition = 0x7f0c07bb;
        @IdRes
        public static final int tv_confirm = 0x7f0c07bc;
        @IdRes
        public static final int tv_content = 0x7f0c07bd;
        @IdRes
        public static final int tv_contents = 0x7f0c07be;
        /**
         * tv_count (0x07bf), tv_count1 to tv_count3 (0x07c0 to 0x07c2), tv_count_down (0x07c3) and
         * tv_countdown (0x07c4) are six distinct ids. The last two differ only by an underscore,
         * which sorts before 'd' and so takes the lower value.
         */
        @IdRes
        public static final int tv_count = 0x7f0c07bf;
        @IdRes
        public static final int tv_count1 = 0x7f0c07c0;
        @IdRes
        public static final int tv_count2 = 0x7f0c07c1;
        @IdRes
        public static final int tv_count3 = 0x7f0c07c2;
        @IdRes
        public static final int tv_count_down = 0x7f0c07c3;
        @IdRes
        public static final int tv_countdown = 0x7f0c07c4;
        @IdRes
        public static final int tv_country_code_adapter_item_code = 0x7f0c07c5;
        @IdRes
        public static final int tv_country_code_adapter_item_line = 0x7f0c07c6;
        @IdRes
        public static final int tv_country_code_adapter_item_text = 0x7f0c07c7;
        @IdRes
        public static final int tv_country_code_adapter_item_title = 0x7f0c07c8;
        @IdRes
        public static final int tv_coupon = 0x7f0c07c9;
        @IdRes
        public static final int tv_coupon_message_hint = 0x7f0c07ca;
        @IdRes
        public static final int tv_create_time = 0x7f0c07cb;
        @IdRes
        public static final int tv_csgroupname = 0x7f0c07cc;
        @IdRes
        public static final int tv_current_order_progress_text = 0x7f0c07cd;
        @IdRes
        public static final int tv_current_order_progress_time = 0x7f0c07ce;
        @IdRes
        public static final int tv_custom_headview_company_name = 0x7f0c07cf;
        @IdRes
        public static final int tv_custom_headview_location = 0x7f0c07d0;
        @IdRes
        public static final int tv_custom_headview_salary = 0x7f0c07d1;
        @IdRes
        public static final int tv_custom_headview_title = 0x7f0c07d2;
        @IdRes
        public static final int tv_custom_job_headview_tel = 0x7f0c07d3;
        @IdRes
        public static final int tv_custom_job_headview_wechat = 0x7f0c07d4;
        /**
         * tv_date (0x07d5) precedes tv_day (0x07d6) on 't' against 'y', and tv_day_label (0x07d7)
         * follows its prefix tv_day.
         */
        @IdRes
        public static final int tv_date = 0x7f0c07d5;
        @IdRes
        public static final int tv_day = 0x7f0c07d6;
        @IdRes
        public static final int tv_day_label = 0x7f0c07d7;
        @IdRes
        public static final int tv_deduction_title = 0x7f0c07d8;
        @IdRes
        public static final int tv_deductiongoodslist_title = 0x7f0c07d9;
        @IdRes
        public static final int tv_delete = 0x7f0c07da;
        @IdRes
        public static final int tv_deposit = 0x7f0c07db;
        /**
         * tv_desc is 0x07dc, and tv_descN is 0x07dc + N for N from 1 to 3.
         */
        @IdRes
        public static final int tv_desc = 0x7f0c07dc;
        @IdRes
        public static final int tv_desc1 = 0x7f0c07dd;
        @IdRes
        public static final int tv_desc2 = 0x7f0c07de;
        @IdRes
        public static final int tv_desc3 = 0x7f0c07df;
        @IdRes
        public static final int tv_detail = 0x7f0c07e0;
        @IdRes
        public static final int tv_diamondcomplete_coins = 0x7f0c07e1;
        @IdRes
        public static final int tv_diamondcomplete_submit = 0x7f0c07e2;
        @IdRes
        public static final int tv_diamondpkgitem_coins = 0x7f0c07e3;
        @IdRes
        public static final int tv_diamondpkgitem_desc = 0x7f0c07e4;
        @IdRes
        public static final int tv_diamondpkgitem_price = 0x7f0c07e5;
        @IdRes
        public static final int tv_discount = 0x7f0c07e6;
        @IdRes
        public static final int tv_discount_price = 0x7f0c07e7;
        @IdRes
        public static final int tv_email = 0x7f0c07e8;
        @IdRes
        public static final int tv_empty = 0x7f0c07e9;
        @IdRes
        public static final int tv_empty_desc = 0x7f0c07ea;
        @IdRes
        public static final int tv_empty_tip = 0x7f0c07eb;
        @IdRes
        public static final int tv_entry = 0x7f0c07ec;
        @IdRes
        public static final int tv_event = 0x7f0c07ed;
        @IdRes
        public static final int tv_exchange_voucher = 0x7f0c07ee;
        @IdRes
        public static final int tv_explorer_back = 0x7f0c07ef;
        @IdRes
        public static final int tv_favorites = 0x7f0c07f0;
        @IdRes
        public static final int tv_feeditem_title = 0x7f0c07f1;
        /**
         * tv_final_payment (0x07f2), then _price (0x07f3), _receipt (0x07f4), _receipt_tip
         * (0x07f5), _time (0x07f6) and _tip (0x07f7). _time precedes _tip because 'm' sorts before
         * 'p' at the third letter of the suffix.
         */
        @IdRes
        public static final int tv_final_payment = 0x7f0c07f2;
        @IdRes
        public static final int tv_final_payment_price = 0x7f0c07f3;
        @IdRes
        public static final int tv_final_payment_receipt = 0x7f0c07f4;
        @IdRes
        public static final int tv_final_payment_receipt_tip = 0x7f0c07f5;
        @IdRes
        public static final int tv_final_payment_time = 0x7f0c07f6;
        @IdRes
        public static final int tv_final_payment_tip = 0x7f0c07f7;
        /**
         * tv_first_desc, tv_first_price and tv_first_title take 0x07f8 to 0x07fa. The same desc,
         * price, title order holds for the tv_second_, tv_third_ and tv_forth_ groups, though
         * those groups sit far apart because their own names sort apart.
         */
        @IdRes
        public static final int tv_first_desc = 0x7f0c07f8;
        @IdRes
        public static final int tv_first_price = 0x7f0c07f9;
        @IdRes
        public static final int tv_first_title = 0x7f0c07fa;
        @IdRes
        public static final int tv_flash_original_price = 0x7f0c07fb;
        @IdRes
        public static final int tv_flash_sale_price = 0x7f0c07fc;
        @IdRes
        public static final int tv_flashsale_status_tip = 0x7f0c07fd;
        @IdRes
        public static final int tv_follow = 0x7f0c07fe;
        /**
         * tv_forth_desc (0x07ff) precedes tv_forth_desc_more (0x0800), and tv_forth_title (0x0801)
         * precedes tv_forth_title_more (0x0802), the prefix rule each time.
         */
        @IdRes
        public static final int tv_forth_desc = 0x7f0c07ff;
        @IdRes
        public static final int tv_forth_desc_more = 0x7f0c0800;
        @IdRes
        public static final int tv_forth_title = 0x7f0c0801;
        @IdRes
        public static final int tv_forth_title_more = 0x7f0c0802;
        @IdRes
        public static final int tv_free_cod = 0x7f0c0803;
        @IdRes
        public static final int tv_free_cod_txt = 0x7f0c0804;
        @IdRes
        public static final int tv_free_shipment = 0x7f0c0805;
        @IdRes
        public static final int tv_free_shipment_txt = 0x7f0c0806;
        @IdRes
        public static final int tv_goodcommentsedit_addpic = 0x7f0c0807;
        @IdRes
        public static final int tv_goodcommentsedit_badreason = 0x7f0c0808;
        @IdRes
        public static final int tv_goodcommentsedit_submit = 0x7f0c0809;
        @IdRes
        public static final int tv_goodlookcomments_content = 0x7f0c080a;
        @IdRes
        public static final int tv_goods = 0x7f0c080b;
        @IdRes
        public static final int tv_goods_collect_invalid = 0x7f0c080c;
        @IdRes
        public static final int tv_goods_collect_name = 0x7f0c080d;
        @IdRes
        public static final int tv_goods_collect_original_price = 0x7f0c080e;
        @IdRes
        public static final int tv_goods_collect_price = 0x7f0c080f;
        @IdRes
        public static final int tv_goods_comments_count = 0x7f0c0810;
        @IdRes
        public static final int tv_goods_comments_percent = 0x7f0c0811;
        @IdRes
        public static final int tv_goods_comments_percent_text = 0x7f0c0812;
        @IdRes
        public static final int tv_goods_desc = 0x7f0c0813;
        @IdRes
        public static final int tv_goods_final_payment_price = 0x7f0c0814;
        @IdRes
        public static final int tv_goods_list_adapter_original_price = 0x7f0c0815;
        @IdRes
        public static final int tv_goods_list_adapter_price = 0x7f0c0816;
        @IdRes
        public static final int tv_goods_list_desc = 0x7f0c0817;
        @IdRes
        public static final int tv_goods_list_line = 0x7f0c0818;
        @IdRes
        public static final int tv_goods_low_price = 0x7f0c0819;
        @IdRes
        public static final int tv_goods_name = 0x7f0c081a;
        @IdRes
        public static final int tv_goods_original_price = 0x7f0c081b;
        @IdRes
        public static final int tv_goods_presale_payment_end_time = 0x7f0c081c;
        /**
         * tv_goods_price (0x081d), tv_goods_price_tip (0x081e) and tv_goods_prices (0x081f) are
         * three ids. The suffixed tip name comes before the plural because '_' sorts before 's'.
         */
        @IdRes
        public static final int tv_goods_price = 0x7f0c081d;
        @IdRes
        public static final int tv_goods_price_tip = 0x7f0c081e;
        @IdRes
        public static final int tv_goods_prices = 0x7f0c081f;

    /**
     * These one-line declarations still belong to class id; the brace that closes id comes only
     * after vp_goods_detail. The run carries straight on from tv_goods_prices at 0x081f, with
     * tv_goods_rating at 0x0820.
     */
    @IdRes public static final int tv_goods_rating = 0x7f0c0820;
    @IdRes public static final int tv_goods_recommend_group_title = 0x7f0c0821;
    @IdRes public static final int tv_goods_sale_price = 0x7f0c0822;
    @IdRes public static final int tv_goods_salespromotion_detail = 0x7f0c0823;
    @IdRes public static final int tv_goods_sold_count = 0x7f0c0824;
    @IdRes public static final int tv_goods_spec = 0x7f0c0825;
    @IdRes public static final int tv_goods_stock = 0x7f0c0826;
    @IdRes public static final int tv_goods_title = 0x7f0c0827;
    @IdRes public static final int tv_goods_vouchers_title = 0x7f0c0828;
    /**
     * tv_goodscommenthead_all (0x0829) follows tv_goods_vouchers_title (0x0828), the last
     * tv_goods_ name, because '_' sorts before 'c' after the shared "tv_goods".
     */
    @IdRes public static final int tv_goodscommenthead_all = 0x7f0c0829;
    @IdRes public static final int tv_goodscommenthead_image = 0x7f0c082a;
    @IdRes public static final int tv_goodsdetail_cart = 0x7f0c082b;
    @IdRes public static final int tv_goodsdetail_collect = 0x7f0c082c;
    @IdRes public static final int tv_goodsdetail_recommend_title = 0x7f0c082d;
    @IdRes public static final int tv_goodsdetail_service = 0x7f0c082e;
    @IdRes public static final int tv_goodsdetatil_action = 0x7f0c082f;
    @IdRes public static final int tv_goodsdetatil_cart_count = 0x7f0c0830;
    @IdRes public static final int tv_goodsitem_name = 0x7f0c0831;
    @IdRes public static final int tv_goodsname = 0x7f0c0832;
    @IdRes public static final int tv_goodsorder_all = 0x7f0c0833;
    @IdRes public static final int tv_goodsorder_allprice = 0x7f0c0834;
    @IdRes public static final int tv_goodsorder_shipaddress = 0x7f0c0835;
    @IdRes public static final int tv_goodsorder_shiptitle = 0x7f0c0836;
    @IdRes public static final int tv_goodsorderadapter_count = 0x7f0c0837;
    @IdRes public static final int tv_goodsorderadapter_stock = 0x7f0c0838;
    @IdRes public static final int tv_goodsorderfoot_shipmentfee = 0x7f0c0839;
    @IdRes public static final int tv_goodsorderfoot_shipmentfee_tip = 0x7f0c083a;
    @IdRes public static final int tv_goodsorderlistadapter_action = 0x7f0c083b;
    @IdRes public static final int tv_goodsorderlistadapter_countdown = 0x7f0c083c;
    @IdRes public static final int tv_goodsorderlistadapter_status = 0x7f0c083d;
    @IdRes public static final int tv_goodsorderlistadapter_total_price = 0x7f0c083e;
    @IdRes public static final int tv_goodsorderlistadapter_total_title = 0x7f0c083f;
    @IdRes public static final int tv_goodsprice = 0x7f0c0840;
    @IdRes public static final int tv_goodsvouchers_close = 0x7f0c0841;
    @IdRes public static final int tv_goodsvouchers_item_desc = 0x7f0c0842;
    @IdRes public static final int tv_goodsvouchers_item_name = 0x7f0c0843;
    @IdRes public static final int tv_goodsvouchers_item_price = 0x7f0c0844;
    @IdRes public static final int tv_goodsvouchers_item_submit = 0x7f0c0845;
    @IdRes public static final int tv_goodtocomments_text = 0x7f0c0846;
    @IdRes public static final int tv_grade_price = 0x7f0c0847;
    @IdRes public static final int tv_group_title = 0x7f0c0848;
    /**
     * tv_guideN_click is 0x7f0c0847 + N for N from 2 to 6, giving 0x0849 to 0x084d.
     */
    @IdRes public static final int tv_guide2_click = 0x7f0c0849;
    @IdRes public static final int tv_guide3_click = 0x7f0c084a;
    @IdRes public static final int tv_guide4_click = 0x7f0c084b;
    @IdRes public static final int tv_guide5_click = 0x7f0c084c;
    @IdRes public static final int tv_guide6_click = 0x7f0c084d;
    @IdRes public static final int tv_head_title = 0x7f0c084e;
    @IdRes public static final int tv_hour = 0x7f0c084f;
    @IdRes public static final int tv_identity_shop = 0x7f0c0850;
    @IdRes public static final int tv_index_timeline_adapter_item_action = 0x7f0c0851;
    @IdRes public static final int tv_index_timeline_adapter_item_comment_count = 0x7f0c0852;
    @IdRes public static final int tv_index_timeline_adapter_item_content = 0x7f0c0853;
    @IdRes public static final int tv_index_timeline_adapter_item_name = 0x7f0c0854;
    @IdRes public static final int tv_index_timeline_adapter_item_praise_count = 0x7f0c0855;
    @IdRes public static final int tv_index_timeline_adapter_item_time = 0x7f0c0856;
    @IdRes public static final int tv_info = 0x7f0c0857;
    @IdRes public static final int tv_input_code_notice = 0x7f0c0858;
    /**
     * tv_input_country_code, _name and _password take 0x0859 to 0x085b. tv_input_next (0x085c) and
     * tv_input_phone_password_submit (0x085d) follow on 'c' against 'n' against 'p'.
     */
    @IdRes public static final int tv_input_country_code = 0x7f0c0859;
    @IdRes public static final int tv_input_country_name = 0x7f0c085a;
    @IdRes public static final int tv_input_country_password = 0x7f0c085b;
    @IdRes public static final int tv_input_next = 0x7f0c085c;
    @IdRes public static final int tv_input_phone_password_submit = 0x7f0c085d;
    @IdRes public static final int tv_interest = 0x7f0c085e;
    @IdRes public static final int tv_interlude_tag = 0x7f0c085f;
    @IdRes public static final int tv_invalid = 0x7f0c0860;
    @IdRes public static final int tv_inventory = 0x7f0c0861;
    @IdRes public static final int tv_item_content = 0x7f0c0862;
    @IdRes public static final int tv_item_desc = 0x7f0c0863;
    @IdRes public static final int tv_item_grid = 0x7f0c0864;
    @IdRes public static final int tv_item_name = 0x7f0c0865;
    @IdRes public static final int tv_item_price = 0x7f0c0866;
    @IdRes public static final int tv_item_reply = 0x7f0c0867;
    @IdRes public static final int tv_item_time = 0x7f0c0868;
    @IdRes public static final int tv_jobs_companyname = 0x7f0c0869;
    @IdRes public static final int tv_jobs_other = 0x7f0c086a;
    @IdRes public static final int tv_jobs_salary = 0x7f0c086b;
    @IdRes public static final int tv_jobs_title = 0x7f0c086c;
    @IdRes public static final int tv_known = 0x7f0c086d;
    /**
     * Ids sharing a suffix are scattered, because only the whole name decides position:
     * tv_l_gif_sendtime 0x086e, tv_li_sendtime 0x087f, tv_lt_sendtime 0x0887, tv_lv_sendtime
     * 0x0888, and tv_r_gif_sendtime further on at 0x0919.
     */
    @IdRes public static final int tv_l_gif_sendtime = 0x7f0c086e;
    /**
     * tv_label (0x086f), tv_label2 (0x0870), tv_label3 (0x0871) and tv_label_deposit (0x0872):
     * digits sort before '_', so the numbered labels sit between the bare name and the suffixed
     * ones.
     */
    @IdRes public static final int tv_label = 0x7f0c086f;
    @IdRes public static final int tv_label2 = 0x7f0c0870;
    @IdRes public static final int tv_label3 = 0x7f0c0871;
    @IdRes public static final int tv_label_deposit = 0x7f0c0872;
    @IdRes public static final int tv_label_total = 0x7f0c0873;
    @IdRes public static final int tv_lastmsg = 0x7f0c0874;
    @IdRes public static final int tv_lastmsgtime = 0x7f0c0875;
    /**
     * tv_leave (0x0876), tv_leave_msg_title (0x0877), tv_leaveinfo (0x0878), tv_leavemsg (0x0879),
     * tv_leavemsgBoard (0x087a): '_' before 'i' before 'm' after the shared stem, then the prefix
     * rule.
     */
    @IdRes public static final int tv_leave = 0x7f0c0876;
    @IdRes public static final int tv_leave_msg_title = 0x7f0c0877;
    @IdRes public static final int tv_leaveinfo = 0x7f0c0878;
    @IdRes public static final int tv_leavemsg = 0x7f0c0879;
    @IdRes public static final int tv_leavemsgBoard = 0x7f0c087a;
    @IdRes public static final int tv_left_tip = 0x7f0c087b;
    @IdRes public static final int tv_length_l = 0x7f0c087c;
    @IdRes public static final int tv_length_r = 0x7f0c087d;
    @IdRes public static final int tv_level_desc = 0x7f0c087e;
    @IdRes public static final int tv_li_sendtime = 0x7f0c087f;
    @IdRes public static final int tv_limit_count = 0x7f0c0880;
    @IdRes public static final int tv_limit_detail = 0x7f0c0881;
    @IdRes public static final int tv_line = 0x7f0c0882;
    @IdRes public static final int tv_loading_msg = 0x7f0c0883;
    @IdRes public static final int tv_loading_tip = 0x7f0c0884;
    @IdRes public static final int tv_loadmore = 0x7f0c0885;
    @IdRes public static final int tv_loginmode = 0x7f0c0886;
    @IdRes public static final int tv_lt_sendtime = 0x7f0c0887;
    @IdRes public static final int tv_lv_sendtime = 0x7f0c0888;
    @IdRes public static final int tv_mall_price = 0x7f0c0889;
    @IdRes public static final int tv_mallcategory_navigator_item_headview = 0x7f0c088a;
    @IdRes public static final int tv_mallcategory_navigator_item_title = 0x7f0c088b;
    @IdRes public static final int tv_mallservice_fragment_headview_tell = 0x7f0c088c;
    @IdRes public static final int tv_mallservice_fragment_headview_top_worktime = 0x7f0c088d;
    @IdRes public static final int tv_mallservice_fragment_headview_worktime = 0x7f0c088e;
    @IdRes public static final int tv_max_discount = 0x7f0c088f;
    @IdRes public static final int tv_menu_edit = 0x7f0c0890;
    @IdRes public static final int tv_message = 0x7f0c0891;
    @IdRes public static final int tv_message_adapter_content = 0x7f0c0892;
    @IdRes public static final int tv_message_adapter_item_time = 0x7f0c0893;
    @IdRes public static final int tv_message_adapter_title = 0x7f0c0894;
    @IdRes public static final int tv_min = 0x7f0c0895;
    @IdRes public static final int tv_mission_missioncount = 0x7f0c0896;
    @IdRes public static final int tv_monthly_sold_count = 0x7f0c0897;
    @IdRes public static final int tv_more_goods_comments = 0x7f0c0898;
    @IdRes public static final int tv_more_price = 0x7f0c0899;
    @IdRes public static final int tv_msg = 0x7f0c089a;
    @IdRes public static final int tv_my_favorite = 0x7f0c089b;
    @IdRes public static final int tv_name = 0x7f0c089c;
    @IdRes public static final int tv_nav_hint_count = 0x7f0c089d;
    @IdRes public static final int tv_nav_title = 0x7f0c089e;
    @IdRes public static final int tv_navigator_item = 0x7f0c089f;
    @IdRes public static final int tv_newest_message_content = 0x7f0c08a0;
    @IdRes public static final int tv_newest_message_count = 0x7f0c08a1;
    @IdRes public static final int tv_newest_message_name = 0x7f0c08a2;
    @IdRes public static final int tv_no_search_data_tip = 0x7f0c08a3;
    @IdRes public static final int tv_notes = 0x7f0c08a4;
    @IdRes public static final int tv_notice = 0x7f0c08a5;
    @IdRes public static final int tv_num = 0x7f0c08a6;
    @IdRes public static final int tv_option = 0x7f0c08a7;
    @IdRes public static final int tv_order = 0x7f0c08a8;
    @IdRes public static final int tv_order_contact = 0x7f0c08a9;
    @IdRes public static final int tv_order_detail_receipt_content = 0x7f0c08aa;
    @IdRes public static final int tv_order_detail_receipt_info = 0x7f0c08ab;
    @IdRes public static final int tv_order_detail_receipt_phone = 0x7f0c08ac;
    @IdRes public static final int tv_order_detail_receipt_title = 0x7f0c08ad;
    @IdRes public static final int tv_order_detail_receipt_type = 0x7f0c08ae;
    @IdRes public static final int tv_order_item_count = 0x7f0c08af;
    @IdRes public static final int tv_order_item_invalid = 0x7f0c08b0;
    @IdRes public static final int tv_order_item_line = 0x7f0c08b1;
    @IdRes public static final int tv_order_item_name = 0x7f0c08b2;
    @IdRes public static final int tv_order_item_pay_price = 0x7f0c08b3;
    @IdRes public static final int tv_order_item_sale_price = 0x7f0c08b4;
    @IdRes public static final int tv_order_item_separately = 0x7f0c08b5;
    @IdRes public static final int tv_order_item_spec = 0x7f0c08b6;
    @IdRes public static final int tv_order_item_stock = 0x7f0c08b7;
    @IdRes public static final int tv_order_item_tag = 0x7f0c08b8;
    @IdRes public static final int tv_order_note = 0x7f0c08b9;
    @IdRes public static final int tv_order_paytime_tip = 0x7f0c08ba;
    @IdRes public static final int tv_order_progress_waybill_number = 0x7f0c08bb;
    @IdRes public static final int tv_order_progress_waybill_phone = 0x7f0c08bc;
    @IdRes public static final int tv_order_progress_waybill_query = 0x7f0c08bd;
    @IdRes public static final int tv_order_progress_waybill_service = 0x7f0c08be;
    /**
     * tv_order_sn (0x08bf) is the last tv_order_ id. tv_orderdetail_order_item_count (0x08c0)
     * follows because '_' sorts before 'd' after "tv_order".
     */
    @IdRes public static final int tv_order_sn = 0x7f0c08bf;
    @IdRes public static final int tv_orderdetail_order_item_count = 0x7f0c08c0;
    @IdRes public static final int tv_orderdetail_order_item_price = 0x7f0c08c1;
    @IdRes public static final int tv_orderdetail_order_item_spec = 0x7f0c08c2;
    @IdRes public static final int tv_orderdetail_order_item_title = 0x7f0c08c3;
    @IdRes public static final int tv_ordergoods_desc = 0x7f0c08c4;
    @IdRes public static final int tv_ordergoods_line = 0x7f0c08c5;
    @IdRes public static final int tv_ordergoods_lookcomment = 0x7f0c08c6;
    @IdRes public static final int tv_ordergoods_tocomment = 0x7f0c08c7;
    @IdRes public static final int tv_ordergoodscomment_desc = 0x7f0c08c8;
    @IdRes public static final int tv_ordergoodscommentcomplete_getgold = 0x7f0c08c9;
    @IdRes public static final int tv_ordergoodscommentcomplete_text = 0x7f0c08ca;
    @IdRes public static final int tv_original_price = 0x7f0c08cb;
    @IdRes public static final int tv_otheruser_feedcount = 0x7f0c08cc;
    @IdRes public static final int tv_otheruser_follow = 0x7f0c08cd;
    @IdRes public static final int tv_otheruser_follow_count = 0x7f0c08ce;
    @IdRes public static final int tv_otheruser_friend_count = 0x7f0c08cf;
    @IdRes public static final int tv_otheruser_introduce = 0x7f0c08d0;
    @IdRes public static final int tv_otheruser_location = 0x7f0c08d1;
    @IdRes public static final int tv_otheruser_name = 0x7f0c08d2;
    @IdRes public static final int tv_otheruser_praise_count = 0x7f0c08d3;
    @IdRes public static final int tv_otheruser_sharecount = 0x7f0c08d4;
    @IdRes public static final int tv_otheruser_shop_content = 0x7f0c08d5;
    @IdRes public static final int tv_otheruser_shop_name = 0x7f0c08d6;
    @IdRes public static final int tv_otheruser_shop_title = 0x7f0c08d7;
    @IdRes public static final int tv_otheruser_verified_text = 0x7f0c08d8;
    @IdRes public static final int tv_packagehead_coins = 0x7f0c08d9;
    @IdRes public static final int tv_passwordlogin = 0x7f0c08da;
    @IdRes public static final int tv_passwordtitle = 0x7f0c08db;
    /**
     * tv_pay (0x08dc) heads the tv_pay_ ids through tv_pay_time (0x08e3). The tv_paydiamond names
     * start at 0x08e4 on '_' against 'd', tv_payment_pending follows at 0x08eb on 'd' against 'm',
     * and tv_paypopup_ and tv_paytypepopup_ come later still.
     */
    @IdRes public static final int tv_pay = 0x7f0c08dc;
    @IdRes public static final int tv_pay_cod_fee_tip = 0x7f0c08dd;
    @IdRes public static final int tv_pay_cod_reason = 0x7f0c08de;
    @IdRes public static final int tv_pay_cod_title = 0x7f0c08df;
    @IdRes public static final int tv_pay_mode = 0x7f0c08e0;
    @IdRes public static final int tv_pay_price = 0x7f0c08e1;
    @IdRes public static final int tv_pay_submit = 0x7f0c08e2;
    @IdRes public static final int tv_pay_time = 0x7f0c08e3;
    @IdRes public static final int tv_paydiamond_close = 0x7f0c08e4;
    @IdRes public static final int tv_paydiamond_coins = 0x7f0c08e5;
    @IdRes public static final int tv_paydiamond_coursename = 0x7f0c08e6;
    @IdRes public static final int tv_paydiamond_submit = 0x7f0c08e7;
    @IdRes public static final int tv_paydiamond_user_coins = 0x7f0c08e8;
    @IdRes public static final int tv_paydiamond_username = 0x7f0c08e9;
    @IdRes public static final int tv_paydiamondpkg_close = 0x7f0c08ea;
    @IdRes public static final int tv_payment_pending = 0x7f0c08eb;
    @IdRes public static final int tv_payment_pending_message_hint = 0x7f0c08ec;
    @IdRes public static final int tv_paypopup_close = 0x7f0c08ed;
    @IdRes public static final int tv_paypopup_price = 0x7f0c08ee;
    @IdRes public static final int tv_paytypepopup_close = 0x7f0c08ef;
    @IdRes public static final int tv_phone = 0x7f0c08f0;
    @IdRes public static final int tv_pic_back = 0x7f0c08f1;
    @IdRes public static final int tv_place_holder_name = 0x7f0c08f2;
    @IdRes public static final int tv_popular_empty_submit = 0x7f0c08f3;
    @IdRes public static final int tv_popular_empty_title = 0x7f0c08f4;
    @IdRes public static final int tv_post_opus = 0x7f0c08f5;
    /**
     * tv_pre_payment_end_time (0x08f6) precedes the tv_premium names (0x08f7 onward) because '_'
     * sorts before 'm' after "tv_pre".
     */
    @IdRes public static final int tv_pre_payment_end_time = 0x7f0c08f6;
    @IdRes public static final int tv_premium_count = 0x7f0c08f7;
    @IdRes public static final int tv_premium_price = 0x7f0c08f8;
    @IdRes public static final int tv_premiumgoods_item_count = 0x7f0c08f9;
    @IdRes public static final int tv_premiumgoods_item_label = 0x7f0c08fa;
    @IdRes public static final int tv_premiumgoods_item_price = 0x7f0c08fb;
    @IdRes public static final int tv_premiumgoods_item_spec = 0x7f0c08fc;
    @IdRes public static final int tv_premiumgoods_item_title = 0x7f0c08fd;
    @IdRes public static final int tv_premiumgoodslist_complete = 0x7f0c08fe;
    @IdRes public static final int tv_premiumgoodslist_price = 0x7f0c08ff;
    @IdRes public static final int tv_premiumgoodslist_submit = 0x7f0c0900;
    @IdRes public static final int tv_premiumgoodslist_text = 0x7f0c0901;
    @IdRes public static final int tv_premiumgoodslist_title = 0x7f0c0902;
    @IdRes public static final int tv_premiumgoodspup_bought = 0x7f0c0903;
    @IdRes public static final int tv_premiumgoodspup_close = 0x7f0c0904;
    @IdRes public static final int tv_premiumgoodspup_submit = 0x7f0c0905;
    @IdRes public static final int tv_premiumgoodspup_text = 0x7f0c0906;
    /**
     * tv_presale (0x0907) and tv_presale_tip (0x0908) precede tv_price (0x0909) because 'e' sorts
     * before 'i' at the sixth character.
     */
    @IdRes public static final int tv_presale = 0x7f0c0907;
    @IdRes public static final int tv_presale_tip = 0x7f0c0908;
    @IdRes public static final int tv_price = 0x7f0c0909;
    @IdRes public static final int tv_price_label = 0x7f0c090a;
    @IdRes public static final int tv_price_mode = 0x7f0c090b;
    @IdRes public static final int tv_progress = 0x7f0c090c;
    @IdRes public static final int tv_progress_item_content = 0x7f0c090d;
    @IdRes public static final int tv_progress_item_line1 = 0x7f0c090e;
    @IdRes public static final int tv_progress_item_line2 = 0x7f0c090f;
    @IdRes public static final int tv_progress_item_time = 0x7f0c0910;
    @IdRes public static final int tv_promotion_discount_amount = 0x7f0c0911;
    @IdRes public static final int tv_promotion_price = 0x7f0c0912;
    @IdRes public static final int tv_promotion_tip = 0x7f0c0913;
    @IdRes public static final int tv_promotion_tips = 0x7f0c0914;
    @IdRes public static final int tv_property = 0x7f0c0915;
    @IdRes public static final int tv_question_adapter_item_groupname = 0x7f0c0916;
    @IdRes public static final int tv_question_adapter_item_title = 0x7f0c0917;
    @IdRes public static final int tv_question_name = 0x7f0c0918;
    @IdRes public static final int tv_r_gif_sendtime = 0x7f0c0919;
    @IdRes public static final int tv_receipt = 0x7f0c091a;
    @IdRes public static final int tv_receipt_submit = 0x7f0c091b;
    @IdRes public static final int tv_receipt_tip = 0x7f0c091c;
    @IdRes public static final int tv_receive_pending = 0x7f0c091d;
    @IdRes public static final int tv_receive_pending_message_hint = 0x7f0c091e;
    @IdRes public static final int tv_receiver = 0x7f0c091f;
    @IdRes public static final int tv_recharge = 0x7f0c0920;
    @IdRes public static final int tv_recode = 0x7f0c0921;
    @IdRes public static final int tv_recommend_name = 0x7f0c0922;
    @IdRes public static final int tv_recommend_recruitment_info = 0x7f0c0923;
    @IdRes public static final int tv_recommend_sale_price = 0x7f0c0924;
    @IdRes public static final int tv_recommend_tip = 0x7f0c0925;
    @IdRes public static final int tv_recommenditem_followtext = 0x7f0c0926;
    @IdRes public static final int tv_recommenditem_introduce = 0x7f0c0927;
    @IdRes public static final int tv_recommenditem_name = 0x7f0c0928;
    @IdRes public static final int tv_refunds_tip = 0x7f0c0929;
    @IdRes public static final int tv_reset = 0x7f0c092a;
    @IdRes public static final int tv_restcode = 0x7f0c092b;
    @IdRes public static final int tv_resume_detail_name = 0x7f0c092c;
    @IdRes public static final int tv_resumedetail_expected = 0x7f0c092d;
    @IdRes public static final int tv_resumedetail_jobname = 0x7f0c092e;
    @IdRes public static final int tv_review_homewroks_adapter_item_content = 0x7f0c092f;
    @IdRes public static final int tv_review_homewroks_adapter_item_nickname = 0x7f0c0930;
    @IdRes public static final int tv_review_homewroks_adapter_item_time = 0x7f0c0931;
    @IdRes public static final int tv_review_pending = 0x7f0c0932;
    @IdRes public static final int tv_review_pending_message_hint = 0x7f0c0933;
    @IdRes public static final int tv_ri_sendtime = 0x7f0c0934;
    @IdRes public static final int tv_right_desc = 0x7f0c0935;
    @IdRes public static final int tv_right_text = 0x7f0c0936;
    @IdRes public static final int tv_right_title = 0x7f0c0937;
    @IdRes public static final int tv_rt_sendtime = 0x7f0c0938;
    @IdRes public static final int tv_rule = 0x7f0c0939;
    @IdRes public static final int tv_rv_sendtime = 0x7f0c093a;
    @IdRes public static final int tv_rvideo_sendtime = 0x7f0c093b;
    @IdRes public static final int tv_sale_price = 0x7f0c093c;
    @IdRes public static final int tv_save = 0x7f0c093d;
    @IdRes public static final int tv_save_money = 0x7f0c093e;
    @IdRes public static final int tv_save_price = 0x7f0c093f;
    @IdRes public static final int tv_search = 0x7f0c0940;
    @IdRes public static final int tv_second = 0x7f0c0941;
    @IdRes public static final int tv_second_desc = 0x7f0c0942;
    @IdRes public static final int tv_second_price = 0x7f0c0943;
    @IdRes public static final int tv_second_title = 0x7f0c0944;
    @IdRes public static final int tv_section_topic_subtitle = 0x7f0c0945;
    @IdRes public static final int tv_section_topic_title = 0x7f0c0946;
    @IdRes public static final int tv_select = 0x7f0c0947;
    @IdRes public static final int tv_select_identity_fan = 0x7f0c0948;
    @IdRes public static final int tv_select_identity_leaner = 0x7f0c0949;
    @IdRes public static final int tv_select_identity_shop = 0x7f0c094a;
    @IdRes public static final int tv_select_identity_staff = 0x7f0c094b;
    @IdRes public static final int tv_select_mall_child_group_name = 0x7f0c094c;
    @IdRes public static final int tv_select_mall_child_group_tip = 0x7f0c094d;
    @IdRes public static final int tv_select_mall_voucher_child_amount = 0x7f0c094e;
    @IdRes public static final int tv_select_mall_voucher_child_condition = 0x7f0c094f;
    @IdRes public static final int tv_select_mall_voucher_child_expiredtime = 0x7f0c0950;
    @IdRes public static final int tv_select_mall_voucher_group_name = 0x7f0c0951;
    @IdRes public static final int tv_select_mall_voucher_main_count = 0x7f0c0952;
    @IdRes public static final int tv_select_mall_voucher_main_submit = 0x7f0c0953;
    /**
     * tv_select_status (0x0954) precedes tv_send (0x0955) on 'l' against 'n'. The tv_send_resume_
     * names follow from 0x0956.
     */
    @IdRes public static final int tv_select_status = 0x7f0c0954;
    @IdRes public static final int tv_send = 0x7f0c0955;
    @IdRes public static final int tv_send_resume_fullname = 0x7f0c0956;

        /**
         * Decimal from here on, yet still the next entry. 2131495255 equals 0x7f0c0000
         * (2131492864) plus 2391, and 2391 is 0x0957, one past tv_send_resume_fullname's 0x0956.
         * The two-line annotation layout and deeper indent change nothing; this is still class id.
         */
        @IdRes
        public static final int tv_send_resume_job = 2131495255;
        @IdRes
        public static final int tv_sendgoods = 2131495256;
        @IdRes
        public static final int tv_sendmessagelayout_message = 2131495257;
        @IdRes
        public static final int tv_separately = 2131495258;
        @IdRes
        public static final int tv_serve = 2131495259;
        @IdRes
        public static final int tv_service = 2131495260;
        @IdRes
        public static final int tv_setting_mobilenum = 2131495261;
        @IdRes
        public static final int tv_setting_mobiletitle = 2131495262;
        @IdRes
        public static final int tv_setting_pw = 2131495263;
        @IdRes
        public static final int tv_setting_pw_title = 2131495264;
        @IdRes
        public static final int tv_share = 2131495265;
        @IdRes
        public static final int tv_sharepop_cancel = 2131495266;
        @IdRes
        public static final int tv_sharepop_text = 2131495267;
        @IdRes
        public static final int tv_sharepop_tip = 2131495268;
        @IdRes
        public static final int tv_shipment_add_on_tip = 2131495269;
        @IdRes
        public static final int tv_shipment_coupon_amount = 2131495270;
        @IdRes
        public static final int tv_shipment_coupon_discount = 2131495271;
        @IdRes
        public static final int tv_shipment_coupon_discount_title = 2131495272;
        @IdRes
        public static final int tv_shippingaddress_address = 2131495273;
        @IdRes
        public static final int tv_shippingaddress_name = 2131495274;
        @IdRes
        public static final int tv_shippingaddressmanage_address = 2131495275;
        @IdRes
        public static final int tv_shippingaddressmanage_name = 2131495276;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_address = 2131495277;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_area = 2131495278;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_city = 2131495279;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_name = 2131495280;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_phone = 2131495281;
        @IdRes
        public static final int tv_shipppingaddresseditcreate_street = 2131495282;
        @IdRes
        public static final int tv_sold_count = 2131495283;
        /**
         * tv_space is 2131495284 and tv_space2 2131495285, adjacent because no other name sorts
         * between them.
         */
        @IdRes
        public static final int tv_space = 2131495284;
        @IdRes
        public static final int tv_space2 = 2131495285;
        @IdRes
        public static final int tv_spec = 2131495286;
        @IdRes
        public static final int tv_spec_edit = 2131495287;
        @IdRes
        public static final int tv_speech_result = 2131495288;
        @IdRes
        public static final int tv_status = 2131495289;
        @IdRes
        public static final int tv_status_action = 2131495290;
        @IdRes
        public static final int tv_status_desc = 2131495291;
        @IdRes
        public static final int tv_status_tip = 2131495292;
        @IdRes
        public static final int tv_stock = 2131495293;
        @IdRes
        public static final int tv_stolocal = 2131495294;
        @IdRes
        public static final int tv_straight_down_price = 2131495295;
        @IdRes
        public static final int tv_straight_down_tip = 2131495296;
        /**
         * tv_submit (2131495297) and tv_sumbit (2131495302) are two separate fields with separate
         * values. Between them sit the three tv_subtopiccomments_ ids and tv_subtraction, since
         * "subm" sorts before "subt" and "sub" before "sum".
         */
        @IdRes
        public static final int tv_submit = 2131495297;
        @IdRes
        public static final int tv_subtopiccomments_content = 2131495298;
        @IdRes
        public static final int tv_subtopiccomments_time = 2131495299;
        @IdRes
        public static final int tv_subtopiccomments_username = 2131495300;
        @IdRes
        public static final int tv_subtraction = 2131495301;
        @IdRes
        public static final int tv_sumbit = 2131495302;
        @IdRes
        public static final int tv_suspected_warn = 2131495303;
        @IdRes
        public static final int tv_system_message_adapter_item_content = 2131495304;
        @IdRes
        public static final int tv_system_message_adapter_item_time = 2131495305;
        @IdRes
        public static final int tv_systemmessageactivity_common_problem = 2131495306;
        @IdRes
        public static final int tv_systemmessageactivity_feedback = 2131495307;
        @IdRes
        public static final int tv_systemmessageactivity_meichat = 2131495308;
        @IdRes
        public static final int tv_systemmsg_text = 2131495309;
        @IdRes
        public static final int tv_tel = 2131495310;
        /**
         * tv_text, tv_text1 and tv_text2 take 2131495311, 2131495312 and 2131495313. The
         * camel-case tvText1 and tvText2 sit far earlier at 0x075b and 0x075c, and each spelling
         * is its own id.
         */
        @IdRes
        public static final int tv_text = 2131495311;
        @IdRes
        public static final int tv_text1 = 2131495312;
        @IdRes
        public static final int tv_text2 = 2131495313;
        @IdRes
        public static final int tv_third_desc = 2131495314;
        @IdRes
        public static final int tv_third_price = 2131495315;
        @IdRes
        public static final int tv_third_title = 2131495316;
        /**
         * tv_time (2131495317), tv_time_tip and tv_time_txt (318, 319), then tv_tip (320),
         * tv_tip_price (321) and tv_tips (322). tv_tip_price precedes tv_tips because '_' sorts
         * before 's'.
         */
        @IdRes
        public static final int tv_time = 2131495317;
        @IdRes
        public static final int tv_time_tip = 2131495318;
        @IdRes
        public static final int tv_time_txt = 2131495319;
        @IdRes
        public static final int tv_tip = 2131495320;
        @IdRes
        public static final int tv_tip_price = 2131495321;
        /**
         * tv_tips (2131495322), tv_tips2 (323) and tv_tips3 (324) are adjacent values, so the
         * digit is not an offset from the base: tv_tips3 is tv_tips plus 2, not plus 3.
         */
        @IdRes
        public static final int tv_tips = 2131495322;
        @IdRes
        public static final int tv_tips2 = 2131495323;
        @IdRes
        public static final int tv_tips3 = 2131495324;
        /**
         * tv_title is 2131495325, and tv_title1 to tv_title3 follow at 2131495326 to 2131495328.
         * Here the digit does match the offset, because the indices run 1, 2, 3 with nothing
         * between them.
         */
        @IdRes
        public static final int tv_title = 2131495325;
        @IdRes
        public static final int tv_title1 = 2131495326;
        @IdRes
        public static final int tv_title2 = 2131495327;
        @IdRes
        public static final int tv_title3 = 2131495328;
        @IdRes
        public static final int tv_to_mall_index = 2131495329;
        @IdRes
        public static final int tv_to_order_detail = 2131495330;
        /**
         * tv_tocancel, tv_toconfirm, tv_today and tv_tomorrow take 2131495331 to 2131495334, and
         * tv_top_tip_desc 2131495335, ordered by the letter after "tv_to": 'c', 'd', 'm', then
         * 'p'.
         */
        @IdRes
        public static final int tv_tocancel = 2131495331;
        @IdRes
        public static final int tv_toconfirm = 2131495332;
        @IdRes
        public static final int tv_today = 2131495333;
        @IdRes
        public static final int tv_tomorrow = 2131495334;
        @IdRes
        public static final int tv_top_tip_desc = 2131495335;
        @IdRes
        public static final int tv_top_tip_title = 2131495336;
        @IdRes
        public static final int tv_topiccomment_comments = 2131495337;
        @IdRes
        public static final int tv_topiccomment_floor = 2131495338;
        @IdRes
        public static final int tv_topiccomment_line = 2131495339;
        @IdRes
        public static final int tv_topiccomment_review = 2131495340;
        @IdRes
        public static final int tv_topiccomment_review_content = 2131495341;
        @IdRes
        public static final int tv_topiccomment_review_rating = 2131495342;
        @IdRes
        public static final int tv_topiccomment_time = 2131495343;
        @IdRes
        public static final int tv_topiccomment_username = 2131495344;
        @IdRes
        public static final int tv_total_deposit = 2131495345;
        @IdRes
        public static final int tv_total_final_payment = 2131495346;
        @IdRes
        public static final int tv_total_payment = 2131495347;
        @IdRes
        public static final int tv_total_price = 2131495348;
        @IdRes
        public static final int tv_unfold = 2131495349;
        @IdRes
        public static final int tv_usage_period = 2131495350;
        @IdRes
        public static final int tv_use_voucher_count = 2131495351;
        @IdRes
        public static final int tv_user_agreement = 2131495352;
        /**
         * The four name ids run 2131495353 to 2131495356, so nameN equals 2131495352 plus N.
         * 2131495352 is tv_user_agreement, which sorts just before them on 'a' against 'n'.
         */
        @IdRes
        public static final int tv_user_navigators_adapter_item_name1 = 2131495353;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name2 = 2131495354;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name3 = 2131495355;
        @IdRes
        public static final int tv_user_navigators_adapter_item_name4 = 2131495356;
        @IdRes
        public static final int tv_userrecommend_recommend = 2131495357;
        @IdRes
        public static final int tv_userrecommend_selecttext = 2131495358;
        @IdRes
        public static final int tv_userrecommend_text = 2131495359;
        @IdRes
        public static final int tv_usertimelineitem_cpma = 2131495360;
        @IdRes
        public static final int tv_usertimelineitem_desc = 2131495361;
        @IdRes
        public static final int tv_usertimelineitem_follow = 2131495362;
        @IdRes
        public static final int tv_usertimelineitem_name = 2131495363;
        /**
         * tv_vochersmall_foot (2131495364) and tv_vochersmall_foot_unavailable (365) precede
         * tv_voucher_deduction (366) because 'c' sorts before 'u' at the fifth character.
         */
        @IdRes
        public static final int tv_vochersmall_foot = 2131495364;
        @IdRes
        public static final int tv_vochersmall_foot_unavailable = 2131495365;
        @IdRes
        public static final int tv_voucher_deduction = 2131495366;
        @IdRes
        public static final int tv_voucher_discount_amount = 2131495367;
        @IdRes
        public static final int tv_voucher_tip = 2131495368;
        @IdRes
        public static final int tv_voucher_useinfo = 2131495369;
        @IdRes
        public static final int tv_watch = 2131495370;
        @IdRes
        public static final int tv_watch_member = 2131495371;
        @IdRes
        public static final int tv_wechat = 2131495372;
        @IdRes
        public static final int tv_wechat_num = 2131495373;
        @IdRes
        public static final int tv_worth = 2131495374;
        @IdRes
        public static final int tv_zhuanjie = 2131495375;
        /**
         * type_icon (2131495376) is the first name after every tv one, since 'y' sorts after 'v'
         * at the second character. tv_zhuanjie, one below at 2131495375, is the last of them.
         */
        @IdRes
        public static final int type_icon = 2131495376;
        @IdRes
        public static final int umeng_back = 2131495377;
        @IdRes
        public static final int umeng_share_btn = 2131495378;
        @IdRes
        public static final int umeng_socialize_follow = 2131495379;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131495380;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131495381;
        @IdRes
        public static final int umeng_title = 2131495382;
        @IdRes
        public static final int umeng_update_frame = 2131495383;
        /**
         * uniform (2131495384), unknow_type_tip (385), unread (386), unsolved (387) and up (388)
         * are ordered by their third character, 'i', 'k', 'r', 's', with up following on 'n'
         * against 'p' at the second.
         */
        @IdRes
        public static final int uniform = 2131495384;
        @IdRes
        public static final int unknow_type_tip = 2131495385;
        @IdRes
        public static final int unread = 2131495386;
        @IdRes
        public static final int unsolved = 2131495387;
        @IdRes
        public static final int up = 2131495388;
        /**
         * The update_message_ ids (2131495389 to 391) precede upload_log (392) and
         * upload_video_init_progress (393) because 'd' sorts before 'l' at the third character.
         */
        @IdRes
        public static final int update_message_layout = 2131495389;
        @IdRes
        public static final int update_message_progressbar = 2131495390;
        @IdRes
        public static final int update_message_text = 2131495391;
        @IdRes
        public static final int upload_log = 2131495392;
        @IdRes
        public static final int upload_video_init_progress = 2131495393;
        @IdRes
        public static final int user_address = 2131495394;
        @IdRes
        public static final int user_city = 2131495395;
        @IdRes
        public static final int user_content = 2131495396;
        @IdRes
        public static final int user_name = 2131495397;
        @IdRes
        public static final int user_shard = 2131495398;
        @IdRes
        public static final int user_status = 2131495399;
        @IdRes
        public static final int v = 2131495400;
        @IdRes
        public static final int v1 = 2131495401;
        @IdRes
        public static final int v2 = 2131495402;
        @IdRes
        public static final int v3 = 2131495403;
        /**
         * vAppBar (2131495404) through vSpace (2131495412) are camel-case and so all precede
         * v_3d_bg (2131495413), the first underscore name. A digit after the underscore then puts
         * v_3d_bg ahead of v_add_homework.
         */
        @IdRes
        public static final int vAppBar = 2131495404;
        @IdRes
        public static final int vBottomLine = 2131495405;
        @IdRes
        public static final int vCoordinator = 2131495406;
        @IdRes
        public static final int vDashLine = 2131495407;
        @IdRes
        public static final int vEmpty = 2131495408;
        @IdRes
        public static final int vIdentityInfo = 2131495409;
        @IdRes
        public static final int vInvalid = 2131495410;
        @IdRes
        public static final int vLine = 2131495411;
        @IdRes
        public static final int vSpace = 2131495412;
        @IdRes
        public static final int v_3d_bg = 2131495413;
        @IdRes
        public static final int v_add_homework = 2131495414;
        @IdRes
        public static final int v_add_subtract = 2131495415;
        @IdRes
        public static final int v_address = 2131495416;
        @IdRes
        public static final int v_bg = 2131495417;
        @IdRes
        public static final int v_bill_order = 2131495418;
        @IdRes
        public static final int v_bill_paid = 2131495419;
        @IdRes
        public static final int v_bill_unpaid = 2131495420;
        @IdRes
        public static final int v_bottom = 2131495421;
        @IdRes
        public static final int v_brand = 2131495422;
        @IdRes
        public static final int v_cannot_cod = 2131495423;
        @IdRes
        public static final int v_codeview = 2131495424;
        @IdRes
        public static final int v_content = 2131495425;
        @IdRes
        public static final int v_count_control = 2131495426;
        @IdRes
        public static final int v_coupon_bottom_line = 2131495427;
        @IdRes
        public static final int v_empty = 2131495428;
        @IdRes
        public static final int v_flash_sale_tip = 2131495429;
        @IdRes
        public static final int v_goods_base_info = 2131495430;
        @IdRes
        public static final int v_goods_brand = 2131495431;
        @IdRes
        public static final int v_goods_collect_invalid = 2131495432;
        @IdRes
        public static final int v_goods_promotions = 2131495433;
        @IdRes
        public static final int v_goods_recommend = 2131495434;
        @IdRes
        public static final int v_goods_recommend_group = 2131495435;
        @IdRes
        public static final int v_goods_voucher_bar = 2131495436;
        @IdRes
        public static final int v_group_title = 2131495437;
        @IdRes
        public static final int v_input_phone_password = 2131495438;
        @IdRes
        public static final int v_inventory_bottom_line = 2131495439;
        @IdRes
        public static final int v_left = 2131495440;
        /**
         * v_line (2131495441), v_line1 (442), v_line2 (443), v_line_mid (444), v_line_top (445):
         * the bare name first, digits next, underscore suffixes last, with mid before top on 'm'
         * against 't'.
         */
        @IdRes
        public static final int v_line = 2131495441;
        @IdRes
        public static final int v_line1 = 2131495442;
        @IdRes
        public static final int v_line2 = 2131495443;
        @IdRes
        public static final int v_line_mid = 2131495444;
        @IdRes
        public static final int v_line_top = 2131495445;
        @IdRes
        public static final int v_mall_tip_view = 2131495446;
        @IdRes
        public static final int v_mid = 2131495447;
        @IdRes
        public static final int v_my_favorite_bottom_line = 2131495448;
        @IdRes
        public static final int v_order_bottom_line = 2131495449;
        @IdRes
        public static final int v_order_preview_line = 2131495450;
        @IdRes
        public static final int v_order_status = 2131495451;
        @IdRes
        public static final int v_otheruser_shop_top_line = 2131495452;
        @IdRes
        public static final int v_payment_pending_bottom_line = 2131495453;
        @IdRes
        public static final int v_place_holder = 2131495454;
        @IdRes
        public static final int v_prices = 2131495455;
        @IdRes
        public static final int v_promotion_tip = 2131495456;
        @IdRes
        public static final int v_property_bottom_line = 2131495457;
        @IdRes
        public static final int v_receive_pending_bottom_line = 2131495458;
        @IdRes
        public static final int v_recommend_recruitment_info_top_line = 2131495459;
        @IdRes
        public static final int v_right = 2131495460;
        @IdRes
        public static final int v_select = 2131495461;
        @IdRes
        public static final int v_select_mall_child_group = 2131495462;
        @IdRes
        public static final int v_select_mall_voucher_child_invalid = 2131495463;
        @IdRes
        public static final int v_select_mall_voucher_child_item = 2131495464;
        @IdRes
        public static final int v_select_mall_voucher_group = 2131495465;
        @IdRes
        public static final int v_service_label = 2131495466;
        /**
         * v_space (2131495467), v_space1 (468), v_space2 (469), v_space_promotion (470),
         * v_space_spec (471) follow the same pattern as v_line, with promotion before spec on 'p'
         * against 's'.
         */
        @IdRes
        public static final int v_space = 2131495467;
        @IdRes
        public static final int v_space1 = 2131495468;
        @IdRes
        public static final int v_space2 = 2131495469;
        @IdRes
        public static final int v_space_promotion = 2131495470;
        @IdRes
        public static final int v_space_spec = 2131495471;
        /**
         * v_status_cover (2131495472), v_stock_bar_space (473) and v_stroke (474): "sta" sorts
         * before "sto", and "sto" before "str".
         */
        @IdRes
        public static final int v_status_cover = 2131495472;
        @IdRes
        public static final int v_stock_bar_space = 2131495473;
        @IdRes
        public static final int v_stroke = 2131495474;
        /**
         * v_top (2131495475) precedes v_top_line (476), v_top_space (477) and v_top_status (478).
         * space precedes status on 'p' against 't' at the second letter of the suffix.
         */
        @IdRes
        public static final int v_top = 2131495475;
        @IdRes
        public static final int v_top_line = 2131495476;
        @IdRes
        public static final int v_top_space = 2131495477;
        @IdRes
        public static final int v_top_status = 2131495478;
        @IdRes
        public static final int v_vertical_line = 2131495479;
        /**
         * valuation_text (2131495480) follows every v_ name because '_' sorts before 'a' at the
         * second character, and vertical_msg (481) follows it on 'a' against 'e'.
         */
        @IdRes
        public static final int valuation_text = 2131495480;
        @IdRes
        public static final int vertical_msg = 2131495481;
        @IdRes
        public static final int vertical_share_first_layout = 2131495482;
        /**
         * video (2131495483), videoView_show (484), video_view (485), videoplay_layout (486),
         * videoplayer (487): 'V' before '_' before 'p' after "video", then '_' before 'e' after
         * "videoplay".
         */
        @IdRes
        public static final int video = 2131495483;
        @IdRes
        public static final int videoView_show = 2131495484;
        @IdRes
        public static final int video_view = 2131495485;
        @IdRes
        public static final int videoplay_layout = 2131495486;
        @IdRes
        public static final int videoplayer = 2131495487;
        /**
         * view01 2131495488, view02 489, view1 490, view2 491, viewEnd 492, viewStart 493,
         * view_offset_helper 494: '0' before '1' before 'E' before 'S' before '_' at the fifth
         * character.
         */
        @IdRes
        public static final int view01 = 2131495488;
        @IdRes
        public static final int view02 = 2131495489;
        @IdRes
        public static final int view1 = 2131495490;
        @IdRes
        public static final int view2 = 2131495491;
        @IdRes
        public static final int viewEnd = 2131495492;
        @IdRes
        public static final int viewStart = 2131495493;
        /**
         * view_offset_helper (494) through view_val02 (497) precede viewlet_remote_video_user
         * (498), which precedes viewpager (499) and viewpager_container (500): '_' before 'l'
         * before 'p'.
         */
        @IdRes
        public static final int view_offset_helper = 2131495494;
        @IdRes
        public static final int view_type = 2131495495;
        @IdRes
        public static final int view_val01 = 2131495496;
        @IdRes
        public static final int view_val02 = 2131495497;
        @IdRes
        public static final int viewlet_remote_video_user = 2131495498;
        @IdRes
        public static final int viewpager = 2131495499;
        @IdRes
        public static final int viewpager_container = 2131495500;
        @IdRes
        public static final int visible = 2131495501;
        @IdRes
        public static final int vp = 2131495502;
        /**
         * vpFace (2131495503) and vpGoods (2131495504) are camel-case and so sit before every vp_
         * name, the first being vp_c at 2131495505.
         */
        @IdRes
        public static final int vpFace = 2131495503;
        @IdRes
        public static final int vpGoods = 2131495504;
        @IdRes
        public static final int vp_c = 2131495505;
        @IdRes
        public static final int vp_contains = 2131495506;
        /**
         * vp_goods_imgs is 2131495507 and vp_goodsdetail 2131495508. The similarly named
         * vp_goods_detail is a separate id appended further down at 2131495585.
         */
        @IdRes
        public static final int vp_goods_imgs = 2131495507;
        @IdRes
        public static final int vp_goodsdetail = 2131495508;
        @IdRes
        public static final int vp_goodsdetail_recommend = 2131495509;
        @IdRes
        public static final int vp_mall = 2131495510;
        @IdRes
        public static final int vp_myloginlist_vpager = 2131495511;
        @IdRes
        public static final int vp_otheruser_data = 2131495512;
        @IdRes
        public static final int vp_pager = 2131495513;
        @IdRes
        public static final int vp_recommend = 2131495514;
        @IdRes
        public static final int vsCouponIcon = 2131495515;
        @IdRes
        public static final int wb_view = 2131495516;
        @IdRes
        public static final int wb_web_view = 2131495517;
        /**
         * webView (2131495518) and webview (2131495519) differ only in the case of one letter.
         * Java treats them as two fields, and the capital 'V' gives webView the lower value.
         */
        @IdRes
        public static final int webView = 2131495518;
        @IdRes
        public static final int webview = 2131495519;
        /**
         * wheel (2131495520) precedes whole_back (521), whole_cover (522) and whole_cover_stub
         * (523) on 'e' against 'o' at the third character.
         */
        @IdRes
        public static final int wheel = 2131495520;
        @IdRes
        public static final int whole_back = 2131495521;
        @IdRes
        public static final int whole_cover = 2131495522;
        @IdRes
        public static final int whole_cover_stub = 2131495523;
        @IdRes
        public static final int wrap = 2131495524;
        @IdRes
        public static final int wrap_content = 2131495525;
        @IdRes
        public static final int write = 2131495526;
        @IdRes
        public static final int wv_biggif = 2131495527;
        @IdRes
        public static final int wv_goods = 2131495528;
        @IdRes
        public static final int wv_l_gif_picture = 2131495529;
        @IdRes
        public static final int wv_r_gif_picture = 2131495530;
        @IdRes
        public static final int wv_xn_explorer = 2131495531;
        @IdRes
        public static final int wx_bg_image = 2131495532;
        @IdRes
        public static final int wx_chat_bg_image = 2131495533;
        @IdRes
        public static final int wx_chat_container = 2131495534;
        @IdRes
        public static final int wx_chat_framelayout = 2131495535;
        @IdRes
        public static final int wx_checkcode_container = 2131495536;
        @IdRes
        public static final int wx_contacts_container = 2131495537;
        @IdRes
        public static final int wx_conversation_container = 2131495538;
        @IdRes
        public static final int wx_friends_button = 2131495539;
        @IdRes
        public static final int wx_friends_button_layout = 2131495540;
        @IdRes
        public static final int wx_friends_button_line = 2131495541;
        @IdRes
        public static final int wx_image_pick_container = 2131495542;
        @IdRes
        public static final int wx_image_view = 2131495543;
        @IdRes
        public static final int wx_image_view_container = 2131495544;
        /**
         * The footer ids (2131495545 to 2131495547) precede the header ids (2131495548 to
         * 2131495553) because 'f' sorts before 'h'.
         */
        @IdRes
        public static final int xlistview_footer_content = 2131495545;
        @IdRes
        public static final int xlistview_footer_hint_textview = 2131495546;
        @IdRes
        public static final int xlistview_footer_progressbar = 2131495547;
        @IdRes
        public static final int xlistview_header_content = 2131495548;
        @IdRes
        public static final int xlistview_header_gif = 2131495549;
        @IdRes
        public static final int xlistview_header_hint_textview = 2131495550;
        @IdRes
        public static final int xlistview_header_progressbar = 2131495551;
        @IdRes
        public static final int xlistview_header_text = 2131495552;
        @IdRes
        public static final int xlistview_header_time = 2131495553;
        /**
         * xlvList (2131495554) precedes xlv_mall_view, xlv_question_list and xlv_xlistview_view
         * (555 to 557) because 'L' sorts before '_'.
         */
        @IdRes
        public static final int xlvList = 2131495554;
        @IdRes
        public static final int xlv_mall_view = 2131495555;
        @IdRes
        public static final int xlv_question_list = 2131495556;
        @IdRes
        public static final int xlv_xlistview_view = 2131495557;
        /**
         * xn_pb_login (2131495558) precedes xncard (2131495559) because '_' sorts before 'c' at
         * the third character.
         */
        @IdRes
        public static final int xn_pb_login = 2131495558;
        @IdRes
        public static final int xncard = 2131495559;
        @IdRes
        public static final int yes = 2131495560;
        /**
         * zoom is 2131495561, which is 0x7f0c0a89, entry 2697.
         */
        @IdRes
        public static final int zoom = 2131495561;
        /**
         * Ids that @BindView and @OnClick name and the entries above lack. Their values go on
         * from zoom's, past every name-ordered entry, so none takes the slot of another resource.
         */
        @IdRes
        public static final int btn_commit = 2131495562;
        /**
         * The appended ids keep an alphabetical order of their own, from btn_commit and cl_title
         * on to vp_goods_detail, each one above the previous: cl_title is 2131495563, btn_commit
         * plus one. Java rejects a repeated field name but accepts two fields with the same value,
         * so this one-step rise is what keeps these ids apart.
         */
        @IdRes
        public static final int cl_title = 2131495563;
        /**
         * fl_tool_bar sorts by name between fl_title (0x01e5) and floatball (0x01e6), yet its
         * value is 2131495564. In this appended run a value says nothing about where the name
         * would fall in the sorted run above.
         */
        @IdRes
        public static final int fl_tool_bar = 2131495564;
        @IdRes
        public static final int iv_final_payment_receiptarrow = 2131495565;
        @IdRes
        public static final int iv_msg = 2131495566;
        @IdRes
        public static final int iv_search_bg = 2131495567;
        @IdRes
        public static final int iv_share = 2131495568;
        @IdRes
        public static final int iv_toolbar_cart = 2131495569;
        @IdRes
        public static final int listview = 2131495570;
        @IdRes
        public static final int ll_goods = 2131495571;
        @IdRes
        public static final int ll_goods_detail_bottom = 2131495572;
        @IdRes
        public static final int ll_voucher = 2131495573;
        @IdRes
        public static final int opv_coin = 2131495574;
        @IdRes
        public static final int prs_list = 2131495575;
        @IdRes
        public static final int rg = 2131495576;
        @IdRes
        public static final int rl_final_payment_receipt = 2131495577;
        @IdRes
        public static final int rl_goodsdetail = 2131495578;
        @IdRes
        public static final int rl_goodsdetatil_cart = 2131495579;
        @IdRes
        public static final int rl_popular_empty = 2131495580;
        @IdRes
        public static final int rl_receiver = 2131495581;
        @IdRes
        public static final int rl_root = 2131495582;
        /**
         * view_tab_layout (2131495583) precedes view_top_line (2131495584) on 'a' against 'o', in
         * keeping with the run's own alphabetical order.
         */
        @IdRes
        public static final int view_tab_layout = 2131495583;
        @IdRes
        public static final int view_top_line = 2131495584;
        /**
         * vp_goods_detail closes the class at 2131495585, which is 0x7f0c0aa1, so an id appended
         * after it would take 2131495586. It is not the same field as vp_goodsdetail (2131495508),
         * though the two names differ by one underscore.
         */
        @IdRes
        public static final int vp_goods_detail = 2131495585;
    }

    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha is 2131296257, and each name below adds one.
         * abc_action_bar_item_background_material, at 2131296258, follows on 'b' against 'c', and
         * the decimal run ends at abc_ic_clear_material, 2131296278.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        /**
         * abc_btn_check_to_on_mtrl_000 and _015 take 2131296261 and 2131296262. The padded
         * suffixes sort as text in their numeric order, as do _00001 and _00012 on the switch pair
         * at 2131296268 and 2131296269.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;
        /**
         * abc_cab_background_internal_bg (2131296270), abc_cab_background_top_material (271) and
         * abc_cab_background_top_mtrl_alpha (272): internal before top on 'i' against 't', and
         * material before mtrl on 'a' against 't'.
         */
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296270;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296272;
        @DrawableRes
        public static final int abc_control_background_material = 2131296273;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296274;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296275;
        /**
         * abc_ic_ab_back_material (2131296276), abc_ic_arrow_drop_right_black_24dp (277) and
         * abc_ic_clear_material (278) are ordered by the text after "abc_ic_": "ab" before "ar",
         * then 'a' before 'c'.
         */
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296276;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296278;

        /**
         * Still inside class drawable; the one-line hex form changes only the layout. This run
         * starts at 0x7f08011e with aliwx_record_btn_green_bg, and aliwx_record_btn_orange_bg
         * follows at 0x7f08011f.
         */
        @DrawableRes public static final int aliwx_record_btn_green_bg=0x7f08011e;
        @DrawableRes public static final int aliwx_record_btn_orange_bg=0x7f08011f;
        @DrawableRes public static final int aliwx_record_delete=0x7f080120;
        @DrawableRes public static final int aliwx_record_dialog_bg1=0x7f080121;
        @DrawableRes public static final int aliwx_record_dialog_bg2=0x7f080122;
        @DrawableRes public static final int aliwx_record_not_send=0x7f080123;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg=0x7f080124;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_green=0x7f080125;
        @DrawableRes public static final int aliwx_recordbutton_normal_bg_orange=0x7f080126;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg=0x7f080127;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_green=0x7f080128;
        @DrawableRes public static final int aliwx_recordbutton_pressed_bg_orange=0x7f080129;
        @DrawableRes public static final int aliwx_redpocket_bg=0x7f08012a;
        @DrawableRes public static final int aliwx_refresh_toast_bg=0x7f08012b;
        @DrawableRes public static final int aliwx_refresh_toast_failed=0x7f08012c;
        @DrawableRes public static final int aliwx_refresh_toast_suc=0x7f08012d;
        @DrawableRes public static final int aliwx_reply_bar_album=0x7f08012e;
        @DrawableRes public static final int aliwx_reply_bar_camera=0x7f08012f;
        @DrawableRes public static final int aliwx_reply_bar_close_normal=0x7f080130;
        @DrawableRes public static final int aliwx_reply_bar_close_pressed=0x7f080131;
        @DrawableRes public static final int aliwx_reply_bar_expand=0x7f080132;
        @DrawableRes public static final int aliwx_reply_bar_expand_checked=0x7f080133;
        @DrawableRes public static final int aliwx_reply_bar_expand_normal=0x7f080134;
        @DrawableRes public static final int aliwx_reply_bar_expand_pressed=0x7f080135;
        @DrawableRes public static final int aliwx_reply_bar_expand_unchecked=0x7f080136;
        @DrawableRes public static final int aliwx_reply_bar_face_bg=0x7f080137;
        @DrawableRes public static final int aliwx_reply_bar_face_normal=0x7f080138;
        @DrawableRes public static final int aliwx_reply_bar_face_pressed=0x7f080139;
        @DrawableRes public static final int aliwx_reply_bar_face_view_bg=0x7f08013a;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu=0x7f08013b;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_normal=0x7f08013c;
        @DrawableRes public static final int aliwx_reply_bar_hide_menu_pressed=0x7f08013d;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_n=0x7f08013e;
        @DrawableRes public static final int aliwx_reply_bar_hongbao_p=0x7f08013f;
        @DrawableRes public static final int aliwx_reply_bar_keyboard_bg=0x7f080140;
        @DrawableRes public static final int aliwx_reply_bar_record_bg=0x7f080141;
        @DrawableRes public static final int aliwx_reply_bar_record_normal=0x7f080142;
        @DrawableRes public static final int aliwx_reply_bar_record_pressed=0x7f080143;
        @DrawableRes public static final int aliwx_reply_bar_record_view_bg=0x7f080144;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo=0x7f080145;
        @DrawableRes public static final int aliwx_reply_bar_shortvideo_new=0x7f080146;
        @DrawableRes public static final int aliwx_reply_bar_show_menu=0x7f080147;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_normal=0x7f080148;
        @DrawableRes public static final int aliwx_reply_bar_show_menu_pressed=0x7f080149;
        @DrawableRes public static final int aliwx_reply_bar_text_normal=0x7f08014a;
        @DrawableRes public static final int aliwx_reply_bar_text_pressed=0x7f08014b;
        @DrawableRes public static final int aliwx_reply_bar_video_chat=0x7f08014c;
        /**
         * aliwx_room_head_default is 0x7f08014d, which makes it the base for the numbered run
         * below: aliwx_sNNN is 0x7f08014d + NNN. So aliwx_s001 is 0x7f08014e, aliwx_s050 is
         * 0x7f08017f and aliwx_s099 is 0x7f0801b0.
         */
        @DrawableRes public static final int aliwx_room_head_default=0x7f08014d;
        /**
         * The three-digit padding makes text order agree with numeric order, so the formula above
         * holds across the whole run. The xnemoji_ names further down are unpadded and do not keep
         * that agreement.
         */
        @DrawableRes public static final int aliwx_s001=0x7f08014e;
        @DrawableRes public static final int aliwx_s002=0x7f08014f;
        @DrawableRes public static final int aliwx_s003=0x7f080150;
        @DrawableRes public static final int aliwx_s004=0x7f080151;
        @DrawableRes public static final int aliwx_s005=0x7f080152;
        @DrawableRes public static final int aliwx_s006=0x7f080153;
        @DrawableRes public static final int aliwx_s007=0x7f080154;
        @DrawableRes public static final int aliwx_s008=0x7f080155;
        @DrawableRes public static final int aliwx_s009=0x7f080156;
        @DrawableRes public static final int aliwx_s010=0x7f080157;
        @DrawableRes public static final int aliwx_s011=0x7f080158;
        @DrawableRes public static final int aliwx_s012=0x7f080159;
        @DrawableRes public static final int aliwx_s013=0x7f08015a;
        @DrawableRes public static final int aliwx_s014=0x7f08015b;
        @DrawableRes public static final int aliwx_s015=0x7f08015c;
        @DrawableRes public static final int aliwx_s016=0x7f08015d;
        @DrawableRes public static final int aliwx_s017=0x7f08015e;
        @DrawableRes public static final int aliwx_s018=0x7f08015f;
        @DrawableRes public static final int aliwx_s019=0x7f080160;
        @DrawableRes public static final int aliwx_s020=0x7f080161;
        @DrawableRes public static final int aliwx_s021=0x7f080162;
        @DrawableRes public static final int aliwx_s022=0x7f080163;
        @DrawableRes public static final int aliwx_s023=0x7f080164;
        @DrawableRes public static final int aliwx_s024=0x7f080165;
        @DrawableRes public static final int aliwx_s025=0x7f080166;
        @DrawableRes public static final int aliwx_s026=0x7f080167;
        @DrawableRes public static final int aliwx_s027=0x7f080168;
        @DrawableRes public static final int aliwx_s028=0x7f080169;
        @DrawableRes public static final int aliwx_s029=0x7f08016a;
        @DrawableRes public static final int aliwx_s030=0x7f08016b;
        @DrawableRes public static final int aliwx_s031=0x7f08016c;
        @DrawableRes public static final int aliwx_s032=0x7f08016d;
        @DrawableRes public static final int aliwx_s033=0x7f08016e;
        @DrawableRes public static final int aliwx_s034=0x7f08016f;
        @DrawableRes public static final int aliwx_s035=0x7f080170;
        @DrawableRes public static final int aliwx_s036=0x7f080171;
        @DrawableRes public static final int aliwx_s037=0x7f080172;
        @DrawableRes public static final int aliwx_s038=0x7f080173;
        @DrawableRes public static final int aliwx_s039=0x7f080174;
        @DrawableRes public static final int aliwx_s040=0x7f080175;
        @DrawableRes public static final int aliwx_s041=0x7f080176;
        @DrawableRes public static final int aliwx_s042=0x7f080177;
        @DrawableRes public static final int aliwx_s043=0x7f080178;
        @DrawableRes public static final int aliwx_s044=0x7f080179;
        @DrawableRes public static final int aliwx_s045=0x7f08017a;
        @DrawableRes public static final int aliwx_s046=0x7f08017b;
        @DrawableRes public static final int aliwx_s047=0x7f08017c;
        @DrawableRes public static final int aliwx_s048=0x7f08017d;
        @DrawableRes public static final int aliwx_s049=0x7f08017e;
        @DrawableRes public static final int aliwx_s050=0x7f08017f;
        @DrawableRes public static final int aliwx_s051=0x7f080180;
        @DrawableRes public static final int aliwx_s052=0x7f080181;
        @DrawableRes public static final int aliwx_s053=0x7f080182;
        @DrawableRes public static final int aliwx_s054=0x7f080183;
        @DrawableRes public static final int aliwx_s055=0x7f080184;
        @DrawableRes public static final int aliwx_s056=0x7f080185;
        @DrawableRes public static final int aliwx_s057=0x7f080186;
        @DrawableRes public static final int aliwx_s058=0x7f080187;
        @DrawableRes public static final int aliwx_s059=0x7f080188;
        @DrawableRes public static final int aliwx_s060=0x7f080189;
        @DrawableRes public static final int aliwx_s061=0x7f08018a;
        @DrawableRes public static final int aliwx_s062=0x7f08018b;
        @DrawableRes public static final int aliwx_s063=0x7f08018c;
        @DrawableRes public static final int aliwx_s064=0x7f08018d;
        @DrawableRes public static final int aliwx_s065=0x7f08018e;
        @DrawableRes public static final int aliwx_s066=0x7f08018f;
        @DrawableRes public static final int aliwx_s067=0x7f080190;
        @DrawableRes public static final int aliwx_s068=0x7f080191;
        @DrawableRes public static final int aliwx_s069=0x7f080192;
        @DrawableRes public static final int aliwx_s070=0x7f080193;
        @DrawableRes public static final int aliwx_s071=0x7f080194;
        @DrawableRes public static final int aliwx_s072=0x7f080195;
        @DrawableRes public static final int aliwx_s073=0x7f080196;
        @DrawableRes public static final int aliwx_s074=0x7f080197;
        @DrawableRes public static final int aliwx_s075=0x7f080198;
        @DrawableRes public static final int aliwx_s076=0x7f080199;
        @DrawableRes public static final int aliwx_s077=0x7f08019a;
        @DrawableRes public static final int aliwx_s078=0x7f08019b;
        @DrawableRes public static final int aliwx_s079=0x7f08019c;
        @DrawableRes public static final int aliwx_s080=0x7f08019d;
        @DrawableRes public static final int aliwx_s081=0x7f08019e;
        @DrawableRes public static final int aliwx_s082=0x7f08019f;
        @DrawableRes public static final int aliwx_s083=0x7f0801a0;
        @DrawableRes public static final int aliwx_s084=0x7f0801a1;
        @DrawableRes public static final int aliwx_s085=0x7f0801a2;
        @DrawableRes public static final int aliwx_s086=0x7f0801a3;
        @DrawableRes public static final int aliwx_s087=0x7f0801a4;
        @DrawableRes public static final int aliwx_s088=0x7f0801a5;
        @DrawableRes public static final int aliwx_s089=0x7f0801a6;
        @DrawableRes public static final int aliwx_s090=0x7f0801a7;
        @DrawableRes public static final int aliwx_s091=0x7f0801a8;
        @DrawableRes public static final int aliwx_s092=0x7f0801a9;
        @DrawableRes public static final int aliwx_s093=0x7f0801aa;
        @DrawableRes public static final int aliwx_s094=0x7f0801ab;
        @DrawableRes public static final int aliwx_s095=0x7f0801ac;
        @DrawableRes public static final int aliwx_s096=0x7f0801ad;
        @DrawableRes public static final int aliwx_s097=0x7f0801ae;
        @DrawableRes public static final int aliwx_s098=0x7f0801af;
        @DrawableRes public static final int aliwx_s099=0x7f0801b0;
        /**
         * aliwx_search_icon (0x7f0801b1) follows aliwx_s099 directly because after "aliwx_s" the
         * digit '0' sorts before 'e'.
         */
        @DrawableRes public static final int aliwx_search_icon=0x7f0801b1;
        @DrawableRes public static final int aliwx_search_icon_delete_bg=0x7f0801b2;
        @DrawableRes public static final int aliwx_search_icon_delete_normal=0x7f0801b3;
        @DrawableRes public static final int aliwx_search_icon_delete_pressed=0x7f0801b4;
        @DrawableRes public static final int aliwx_search_text_bg=0x7f0801b5;
        @DrawableRes public static final int aliwx_select_friend_search_bg=0x7f0801b6;
        @DrawableRes public static final int aliwx_select_friends_view_bg=0x7f0801b7;
        @DrawableRes public static final int aliwx_selected=0x7f0801b8;
        @DrawableRes public static final int aliwx_self_help_menu_icon=0x7f0801b9;
        @DrawableRes public static final int aliwx_self_help_menu_pop_bg=0x7f0801ba;
        @DrawableRes public static final int aliwx_send_original_btn_off=0x7f0801bb;
        @DrawableRes public static final int aliwx_send_original_btn_on=0x7f0801bc;
        @DrawableRes public static final int aliwx_send_tab_icon=0x7f0801bd;
        @DrawableRes public static final int aliwx_shanchu_dw=0x7f0801be;
        @DrawableRes public static final int aliwx_shanchu_nm=0x7f0801bf;
        @DrawableRes public static final int aliwx_shopcard_def_img=0x7f0801c0;
        @DrawableRes public static final int aliwx_smily_delete_bg=0x7f0801c1;
        @DrawableRes public static final int aliwx_smily_tab_bg=0x7f0801c2;
        @DrawableRes public static final int aliwx_smily_tab_normal=0x7f0801c3;
        @DrawableRes public static final int aliwx_smily_tab_selected=0x7f0801c4;
        @DrawableRes public static final int aliwx_smily_text_color=0x7f0801c5;
        @DrawableRes public static final int aliwx_sysmsg_item_bg=0x7f0801c6;
        @DrawableRes public static final int aliwx_sysmsgbg=0x7f0801c7;
        @DrawableRes public static final int aliwx_time_text_view_border=0x7f0801c8;
        @DrawableRes public static final int aliwx_title_loading_normal=0x7f0801c9;
        /**
         * The tooltip button drawables run aliwx_tooltip_button 0x7f0801ca, _first 0x7f0801cb,
         * _first_checked 0x7f0801cc, _last 0x7f0801cd, _last_checked 0x7f0801ce, _middle
         * 0x7f0801cf, _middle_checked 0x7f0801d0 and _middle_with_right 0x7f0801d1. Each bare form
         * precedes its suffixed forms, and checked precedes with on 'c' against 'w'.
         */
        @DrawableRes public static final int aliwx_tooltip_button=0x7f0801ca;
        @DrawableRes public static final int aliwx_tooltip_button_first=0x7f0801cb;
        @DrawableRes public static final int aliwx_tooltip_button_first_checked=0x7f0801cc;
        @DrawableRes public static final int aliwx_tooltip_button_last=0x7f0801cd;
        @DrawableRes public static final int aliwx_tooltip_button_last_checked=0x7f0801ce;
        @DrawableRes public static final int aliwx_tooltip_button_middle=0x7f0801cf;
        @DrawableRes public static final int aliwx_tooltip_button_middle_checked=0x7f0801d0;
        @DrawableRes public static final int aliwx_tooltip_button_middle_with_right=0x7f0801d1;
        @DrawableRes public static final int aliwx_tooltip_icon_f=0x7f0801d2;
        @DrawableRes public static final int aliwx_tooltip_icon_nf=0x7f0801d3;
        @DrawableRes public static final int aliwx_tooltip_listview_divider=0x7f0801d4;
        @DrawableRes public static final int aliwx_tooltip_triangle=0x7f0801d5;
        @DrawableRes public static final int aliwx_top_delete_bg=0x7f0801d6;
        @DrawableRes public static final int aliwx_top_delete_normal=0x7f0801d7;
        @DrawableRes public static final int aliwx_top_delete_pressed=0x7f0801d8;
        @DrawableRes public static final int aliwx_topbar_at_icon_new=0x7f0801d9;
        @DrawableRes public static final int aliwx_topbar_icon_download_bg=0x7f0801da;
        @DrawableRes public static final int aliwx_topbar_icon_download_nor=0x7f0801db;
        @DrawableRes public static final int aliwx_topbar_icon_download_pre=0x7f0801dc;
        @DrawableRes public static final int aliwx_topbar_icon_message_bg=0x7f0801dd;
        @DrawableRes public static final int aliwx_topbar_icon_message_nor=0x7f0801de;
        @DrawableRes public static final int aliwx_topbar_icon_message_pre=0x7f0801df;
        @DrawableRes public static final int aliwx_topbar_icon_new=0x7f0801e0;
        @DrawableRes public static final int aliwx_trade_focus_bg=0x7f0801e1;
        @DrawableRes public static final int aliwx_transparent_button_bg_n=0x7f0801e2;
        @DrawableRes public static final int aliwx_tribe_at_icon=0x7f0801e3;
        @DrawableRes public static final int aliwx_tribe_at_icon_black=0x7f0801e4;
        @DrawableRes public static final int aliwx_tribe_head_default=0x7f0801e5;
        @DrawableRes public static final int aliwx_tribe_info_icon=0x7f0801e6;
        @DrawableRes public static final int aliwx_tribe_mute=0x7f0801e7;
        @DrawableRes public static final int aliwx_tribe_slice1=0x7f0801e8;
        @DrawableRes public static final int aliwx_tribe_slice2=0x7f0801e9;
        @DrawableRes public static final int aliwx_unread_goto_chat_list_bottom_bg=0x7f0801ea;
        @DrawableRes public static final int aliwx_unread_hint=0x7f0801eb;
        @DrawableRes public static final int aliwx_unread_msg_notify_bg=0x7f0801ec;
        @DrawableRes public static final int aliwx_unread_msg_up_arrow_icon=0x7f0801ed;
        @DrawableRes public static final int aliwx_unread_red_bg=0x7f0801ee;
        @DrawableRes public static final int aliwx_unread_red_bg2=0x7f0801ef;
        @DrawableRes public static final int aliwx_unselected=0x7f0801f0;
        @DrawableRes public static final int aliwx_vertical_divider_line=0x7f0801f1;
        @DrawableRes public static final int aliwx_video_chat_gradient_top_bg=0x7f0801f2;
        @DrawableRes public static final int aliwx_video_chat_left_video_icon=0x7f0801f3;
        @DrawableRes public static final int aliwx_video_chat_right_video_icon=0x7f0801f4;
        @DrawableRes public static final int aliwx_weitao_msg_bg=0x7f0801f5;
        @DrawableRes public static final int aliwx_wq_common_green_btn_bg=0x7f0801f6;
        @DrawableRes public static final int aliwx_wq_common_grey_btn_bg=0x7f0801f7;
        @DrawableRes public static final int aliwx_wx_column_bg=0x7f0801f8;
        /**
         * animation_speech_wave (0x7f0801f9) follows the last aliwx_ drawable, aliwx_wx_column_bg
         * at 0x7f0801f8, because 'l' sorts before 'n' at the second character.
         */
        @DrawableRes public static final int animation_speech_wave=0x7f0801f9;
        /**
         * arrow (0x7f0801fa) precedes arrow_down_pink (0x7f0801fb) and the other arrow_ names by
         * the prefix-first rule. arrow_up (0x7f0801ff) precedes arrow_up_pink (0x7f080200) the
         * same way.
         */
        @DrawableRes public static final int arrow=0x7f0801fa;
        @DrawableRes public static final int arrow_down_pink=0x7f0801fb;
        @DrawableRes public static final int arrow_gray_pink_down=0x7f0801fc;
        @DrawableRes public static final int arrow_left=0x7f0801fd;
        @DrawableRes public static final int arrow_small_right=0x7f0801fe;
        @DrawableRes public static final int arrow_up=0x7f0801ff;
        @DrawableRes public static final int arrow_up_pink=0x7f080200;
        @DrawableRes public static final int avd_hide_password=0x7f080201;
        @DrawableRes public static final int avd_show_password=0x7f080202;
        /**
         * back_btn_text_bg (0x7f080203), backback (0x7f080204), background_popover (0x7f080205):
         * '_' before 'b' before 'g' at the fifth character.
         */
        @DrawableRes public static final int back_btn_text_bg=0x7f080203;
        @DrawableRes public static final int backback=0x7f080204;
        @DrawableRes public static final int background_popover=0x7f080205;
        @DrawableRes public static final int background_purple_popover=0x7f080206;
        @DrawableRes public static final int banner_bg=0x7f080207;
        @DrawableRes public static final int bg_bottom_custom_dialog=0x7f080208;
        @DrawableRes public static final int bg_cart_recommend_goods=0x7f080209;
        @DrawableRes public static final int bg_comment_rating=0x7f08020a;
        @DrawableRes public static final int bg_count_selector=0x7f08020b;
        @DrawableRes public static final int bg_coupon_left_unable=0x7f08020c;
        @DrawableRes public static final int bg_coupon_status=0x7f08020d;
        /**
         * The bg_daily_promotion_ drawables run left 0x7f08020e, onsale 0x7f08020f, onsale1
         * 0x7f080210, pre 0x7f080211, pre1 0x7f080212, right 0x7f080213, sale_out 0x7f080214,
         * sale_out1 0x7f080215, tab 0x7f080216, today_tab 0x7f080217 and tomorrow_tab 0x7f080218.
         * Each digit form follows the name it extends.
         */
        @DrawableRes public static final int bg_daily_promotion_left=0x7f08020e;
        @DrawableRes public static final int bg_daily_promotion_onsale=0x7f08020f;
        @DrawableRes public static final int bg_daily_promotion_onsale1=0x7f080210;
        @DrawableRes public static final int bg_daily_promotion_pre=0x7f080211;
        @DrawableRes public static final int bg_daily_promotion_pre1=0x7f080212;
        @DrawableRes public static final int bg_daily_promotion_right=0x7f080213;
        @DrawableRes public static final int bg_daily_promotion_sale_out=0x7f080214;
        @DrawableRes public static final int bg_daily_promotion_sale_out1=0x7f080215;
        @DrawableRes public static final int bg_daily_promotion_tab=0x7f080216;
        @DrawableRes public static final int bg_daily_promotion_today_tab=0x7f080217;
        @DrawableRes public static final int bg_daily_promotion_tomorrow_tab=0x7f080218;
        @DrawableRes public static final int bg_goods_brand=0x7f080219;
        @DrawableRes public static final int bg_goods_rating=0x7f08021a;
        @DrawableRes public static final int bg_l3c=0x7f08021b;
        /**
         * bg_left_coupon (0x7f08021c) precedes bg_left_coupon_enable (0x7f08021d). The
         * bg_right_coupon names at 0x7f080222 to 0x7f080224 have an enable and an unable suffix,
         * enable first on 'e' against 'u'.
         */
        @DrawableRes public static final int bg_left_coupon=0x7f08021c;
        @DrawableRes public static final int bg_left_coupon_enable=0x7f08021d;
        @DrawableRes public static final int bg_movie_add_shoot=0x7f08021e;
        @DrawableRes public static final int bg_movie_add_shoot_select=0x7f08021f;
        @DrawableRes public static final int bg_order_goods_rating=0x7f080220;
        @DrawableRes public static final int bg_order_rating=0x7f080221;
        @DrawableRes public static final int bg_right_coupon=0x7f080222;
        @DrawableRes public static final int bg_right_coupon_enable=0x7f080223;
        @DrawableRes public static final int bg_right_coupon_unable=0x7f080224;
        @DrawableRes public static final int bg_stroke_f57_solid_fff=0x7f080225;
        @DrawableRes public static final int bg_title_custom_dialog=0x7f080226;
        /**
         * bgcolor_f2f3f5_7affffff (0x7f080227) comes after every bg_ drawable, the last being
         * bg_title_custom_dialog at 0x7f080226, because '_' sorts before 'c' at the third
         * character.
         */
        @DrawableRes public static final int bgcolor_f2f3f5_7affffff=0x7f080227;
        @DrawableRes public static final int black_release=0x7f080228;
        @DrawableRes public static final int btn_add_image=0x7f080229;
        @DrawableRes public static final int btn_add_image2=0x7f08022a;
        @DrawableRes public static final int btn_answer_praise=0x7f08022b;
        @DrawableRes public static final int btn_brand=0x7f08022c;
        /**
         * btn_check 0x7f08022d, btn_check_bg 0x7f08022e and btn_check_press 0x7f08022f come first,
         * then btn_checkmark 0x7f080230 and btn_checkmark_press 0x7f080231, because at the tenth
         * character '_' sorts before 'm'.
         */
        @DrawableRes public static final int btn_check=0x7f08022d;
        @DrawableRes public static final int btn_check_bg=0x7f08022e;
        @DrawableRes public static final int btn_check_press=0x7f08022f;
        @DrawableRes public static final int btn_checkmark=0x7f080230;
        @DrawableRes public static final int btn_checkmark_press=0x7f080231;
        @DrawableRes public static final int btn_clickselect2_bg=0x7f080232;
        @DrawableRes public static final int btn_close2=0x7f080233;
        @DrawableRes public static final int btn_code=0x7f080234;
        @DrawableRes public static final int btn_corners_999999_pink_ring=0x7f080235;
        @DrawableRes public static final int btn_corners_ff5577_d3d3d3_radius5=0x7f080236;

		/**
		 * Tab-indented two-line form, still in class drawable, with decimal values from
		 * photo_tag_activity_bg_selector at 2131297709 upward. The next name, photo_tag_bg, is
		 * 2131297710 because 'a' sorts before 'b'.
		 */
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
		 * progress_hand is 2131297720, and progress_hand_k is 2131297720 + k for k from 1 to 8,
		 * ending at 2131297728. progress_transclucent_loading takes 2131297729 because 'h' sorts
		 * before 't'.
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
		/**
		 * progressbar_video (2131297730) comes after every progress_ name because '_' sorts before
		 * 'b' at the ninth character.
		 */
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
		/**
		 * record1 (2131297736), record2 (2131297737) and recordselector (2131297738): digits sort
		 * before letters, so the numbered names come first.
		 */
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
		/**
		 * retry_btn_default, retry_btn_press and retry_btn_selector sit at 2131297744 to
		 * 2131297746, in the order of their last word's first letter, 'd', 'p', 's'.
		 */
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
		/**
		 * rounded_bg (2131297751) precedes rounded_blue_radius_8_bg (2131297752) because at the
		 * tenth character 'g' sorts before 'l'.
		 */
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
		/**
		 * send_bt (2131297781) and send_btn (2131297782) are two drawables, the shorter first by
		 * the prefix rule.
		 */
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
		/**
		 * shadow_bottom, shadow_left and shadow_right are 2131297786 to 2131297788 here, and
		 * shadoww follows at 2131297789 because '_' sorts before 'w'. R2.attr has fields with the
		 * same three names and other values, 0x7f040216 to 0x7f040218.
		 */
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
		/**
		 * skin_btn_chgscreen_large (2131297814) and skin_btn_chgscreen_small (815) precede
		 * skin_btn_pause (816) and skin_btn_play (817), and all four precede
		 * skin_controller_background (818) on 'b' against 'c'.
		 */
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
		/**
		 * spec_filter_left_bg (2131297826), spec_filter_left_uncheck (827) and
		 * spec_filter_leftbg_checked (828) come before the matching right names at 829 to 831; in
		 * each group the "_" forms precede "bg" because '_' sorts before 'b'.
		 */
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
		/**
		 * speech_recognize_cancel (2131297832) precedes the volume drawables because 'c' sorts
		 * before 'v'.
		 */
		@DrawableRes
		public static final int speech_recognize_cancel=2131297832;
		/**
		 * speech_recognize_volume_k is 2131297833 + k for k from 0 to 6. With a zero index and
		 * single digits, text order and numeric order agree, so the offset holds as long as no
		 * name is inserted into this run.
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
		/**
		 * switch_frame through switch_state_normal fill 2131297845 to 2131297850, and switchto
		 * takes 2131297851 because '_' sorts before 't'.
		 */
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
		/**
		 * The drawable transparent is 2131297881, and R2.color.transparent is 0x7f06014e. Both are
		 * resource references; neither is a color value itself.
		 */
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
		/**
		 * updata_image (2131297900), update_bg (901), updating (902), updating_spinner (903),
		 * upfalse (904): "updata" before "update" on 'a' against 'e', "update" before "updati" on
		 * 'e' against 'i', and "upd" before "upf".
		 */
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
		 * valu_left (2131297921) and valu_right (922) precede valuation (923) because '_' sorts
		 * before 'a'. valuation2 (924) and valuationshape (925) follow their prefix valuation, and
		 * valution (926) comes after them because 'a' sorts before 't' at the fifth character.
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
		/**
		 * video_play (2131297928) precedes video_press_bg (2131297929) on 'l' against 'r' at the
		 * eighth character.
		 */
		@DrawableRes
		public static final int video_play=2131297928;
		@DrawableRes
		public static final int video_press_bg=2131297929;
		@DrawableRes
		public static final int visitor=2131297930;
		/**
		 * voice_anim (2131297931), voice_leftanim (932) and voice_selector (933) precede
		 * voiceshape (934) because '_' sorts before 's'.
		 */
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
		/**
		 * wheel_bg, wheel_bg_holo and wheel_bg_white_holo take 2131297942 to 2131297944, then
		 * wheel_val and wheel_val_holo take 2131297945 and 2131297946, bg before val on 'b'
		 * against 'v'.
		 */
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
		/**
		 * The xn_ drawables (2131297951 to 2131297954) sort before every xnemoji_ one because '_'
		 * sorts before 'e' at the third character.
		 */
		@DrawableRes
		public static final int xn_btn_selector=2131297951;
		@DrawableRes
		public static final int xn_copytext=2131297952;
		@DrawableRes
		public static final int xn_play=2131297953;
		@DrawableRes
		public static final int xn_wb_shape=2131297954;
		/**
		 * Unpadded numbers sort as text, so the order is xnemoji_1 at 2131297955, xnemoji_10 to
		 * xnemoji_19 at 956 to 965, xnemoji_2 at 966, xnemoji_20 at 967, then xnemoji_3 to
		 * xnemoji_9 at 968 to 974. The drawable for index n equals 2131297954 + n only for n = 1,
		 * so picking one by index needs a lookup, not an offset.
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
		/**
		 * xnemoji_9, at 2131297974, is the last drawable in the class, and it follows xnemoji_20,
		 * not precedes it.
		 */
		@DrawableRes
		public static final int xnemoji_9=2131297974;
    }

	public static final class dimen {
		/**
		 * The decimal run starts at 2131230721 and ends with abc_dialog_padding_material at
		 * 2131230756, one value per name. abc_action_bar_content_inset_with_nav is 2131230722
		 * because 'm' sorts before 'w'.
		 */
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
		/**
		 * abc_action_button_min_height_material (2131230735), abc_action_button_min_width_material
		 * (736) and abc_action_button_min_width_overflow_material (737): height before width on
		 * 'h' against 'w', then material before overflow on 'm' against 'o'.
		 */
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
		 * abc_dialog_fixed_height_major (2131230748) precedes abc_dialog_fixed_height_minor (749)
		 * on 'a' against 'i', and the same holds for the width pair at 2131230750 and 2131230751.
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

        /**
         * Still class dimen, now in one-line hex form from notification_small_icon_size_as_large
         * at 0x7f08027e. notification_subtext_size follows at 0x7f08027f because 'm' sorts before
         * 'u'.
         */
        @DimenRes public static final int notification_small_icon_size_as_large=0x7f08027e;
        @DimenRes public static final int notification_subtext_size=0x7f08027f;
        @DimenRes public static final int notification_top_pad=0x7f080280;
        @DimenRes public static final int notification_top_pad_large_text=0x7f080281;
        /**
         * pop_up_win_width_2 and pop_up_win_width_3 take 0x7f080282 and 0x7f080283, directly after
         * notification_top_pad_large_text at 0x7f080281.
         */
        @DimenRes public static final int pop_up_win_width_2=0x7f080282;
        @DimenRes public static final int pop_up_win_width_3=0x7f080283;
        /**
         * The sp sizes sort as text: sp10 0x7f080284 through sp22 0x7f080290, then sp24
         * 0x7f080291, sp30 0x7f080295, sp60 0x7f08029a and finally sp9 0x7f08029b. The entry
         * number comes from the name's sorted position, not from the number written in it, so sp24
         * sits directly after sp22.
         */
        @DimenRes public static final int sp10=0x7f080284;
        @DimenRes public static final int sp11=0x7f080285;
        @DimenRes public static final int sp12=0x7f080286;
        @DimenRes public static final int sp13=0x7f080287;
        @DimenRes public static final int sp14=0x7f080288;
        @DimenRes public static final int sp15=0x7f080289;
        @DimenRes public static final int sp16=0x7f08028a;
        @DimenRes public static final int sp17=0x7f08028b;
        @DimenRes public static final int sp18=0x7f08028c;
        @DimenRes public static final int sp19=0x7f08028d;
        @DimenRes public static final int sp20=0x7f08028e;
        @DimenRes public static final int sp21=0x7f08028f;
        @DimenRes public static final int sp22=0x7f080290;
        @DimenRes public static final int sp24=0x7f080291;
        @DimenRes public static final int sp25=0x7f080292;
        @DimenRes public static final int sp26=0x7f080293;
        @DimenRes public static final int sp28=0x7f080294;
        @DimenRes public static final int sp30=0x7f080295;
        @DimenRes public static final int sp32=0x7f080296;
        @DimenRes public static final int sp36=0x7f080297;
        @DimenRes public static final int sp40=0x7f080298;
        @DimenRes public static final int sp50=0x7f080299;
        @DimenRes public static final int sp60=0x7f08029a;
        /**
         * sp9 takes the last sp slot, 0x7f08029b, because its first digit '9' is greater than the
         * first digit of every other sp name in the run.
         */
        @DimenRes public static final int sp9=0x7f08029b;
        @DimenRes public static final int swipe_progress_bar_height=0x7f08029c;
        /**
         * text_dp12 (0x7f08029d), text_dp14, text_dp15, text_dp22, then text_dp9 (0x7f0802a1): the
         * same text ordering as the sp run, with the single digit last.
         */
        @DimenRes public static final int text_dp12=0x7f08029d;
        @DimenRes public static final int text_dp14=0x7f08029e;
        @DimenRes public static final int text_dp15=0x7f08029f;
        @DimenRes public static final int text_dp22=0x7f0802a0;
        @DimenRes public static final int text_dp9=0x7f0802a1;
        /**
         * The tooltip_ dimensions run 0x7f0802a2 to 0x7f0802a9.
         * tooltip_precise_anchor_extra_offset precedes tooltip_precise_anchor_threshold on 'e'
         * against 't', and tooltip_y_offset_non_touch precedes tooltip_y_offset_touch on 'n'
         * against 't'.
         */
        @DimenRes public static final int tooltip_corner_radius=0x7f0802a2;
        @DimenRes public static final int tooltip_horizontal_padding=0x7f0802a3;
        @DimenRes public static final int tooltip_margin=0x7f0802a4;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset=0x7f0802a5;
        @DimenRes public static final int tooltip_precise_anchor_threshold=0x7f0802a6;
        @DimenRes public static final int tooltip_vertical_padding=0x7f0802a7;
        @DimenRes public static final int tooltip_y_offset_non_touch=0x7f0802a8;
        @DimenRes public static final int tooltip_y_offset_touch=0x7f0802a9;
        @DimenRes public static final int umeng_socialize_pad_window_height=0x7f0802aa;
        @DimenRes public static final int umeng_socialize_pad_window_width=0x7f0802ab;
	}

    public static final class color {
        /**
         * The first color is 0x7f060001. In each paired name, dark precedes light on 'd' against
         * 'l', as with 0x7f060001 and 0x7f060002 here.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
        @ColorRes public static final int abc_btn_colored_borderless_text_material=0x7f060003;
        @ColorRes public static final int abc_btn_colored_text_material=0x7f060004;
        @ColorRes public static final int abc_color_highlight_material=0x7f060005;
        @ColorRes public static final int abc_hint_foreground_material_dark=0x7f060006;
        @ColorRes public static final int abc_hint_foreground_material_light=0x7f060007;
        @ColorRes public static final int abc_input_method_navigation_guard=0x7f060008;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark=0x7f060009;
        @ColorRes public static final int abc_primary_text_disable_only_material_light=0x7f06000a;
        @ColorRes public static final int abc_primary_text_material_dark=0x7f06000b;
        @ColorRes public static final int abc_primary_text_material_light=0x7f06000c;
        @ColorRes public static final int abc_search_url_text=0x7f06000d;
        @ColorRes public static final int abc_search_url_text_normal=0x7f06000e;
        @ColorRes public static final int abc_search_url_text_pressed=0x7f06000f;
        @ColorRes public static final int abc_search_url_text_selected=0x7f060010;
        @ColorRes public static final int abc_secondary_text_material_dark=0x7f060011;
        @ColorRes public static final int abc_secondary_text_material_light=0x7f060012;
        @ColorRes public static final int abc_tint_btn_checkable=0x7f060013;
        @ColorRes public static final int abc_tint_default=0x7f060014;
        @ColorRes public static final int abc_tint_edittext=0x7f060015;
        @ColorRes public static final int abc_tint_seek_thumb=0x7f060016;
        @ColorRes public static final int abc_tint_spinner=0x7f060017;
        @ColorRes public static final int abc_tint_switch_track=0x7f060018;
        @ColorRes public static final int accent_material_dark=0x7f060019;
        @ColorRes public static final int accent_material_light=0x7f06001a;
        @ColorRes public static final int aliwx_add_more_group_member_text_color=0x7f06001b;
        @ColorRes public static final int aliwx_at_msg_mark_all_read_text_color=0x7f06001c;
        @ColorRes public static final int aliwx_bg_color_white=0x7f06001d;
        @ColorRes public static final int aliwx_black=0x7f06001e;
        @ColorRes public static final int aliwx_chatting_background_color=0x7f06001f;
        @ColorRes public static final int aliwx_chatting_detail_sysmsg_color=0x7f060020;
        @ColorRes public static final int aliwx_chatting_expand_view_background_color=0x7f060021;
        @ColorRes public static final int aliwx_chatting_reply_bar_background_color=0x7f060022;
        @ColorRes public static final int aliwx_chatting_system_message_background_color=0x7f060023;
        @ColorRes public static final int aliwx_circle_color=0x7f060024;
        @ColorRes public static final int aliwx_color_blue=0x7f060025;
        @ColorRes public static final int aliwx_color_blue_dark=0x7f060026;
        @ColorRes public static final int aliwx_color_blue_dark_with_alpha=0x7f060027;
        @ColorRes public static final int aliwx_color_blue_light=0x7f060028;
        @ColorRes public static final int aliwx_color_gray_01=0x7f060029;
        @ColorRes public static final int aliwx_color_gray_02=0x7f06002a;
        @ColorRes public static final int aliwx_color_gray_03=0x7f06002b;
        @ColorRes public static final int aliwx_color_gray_04=0x7f06002c;
        @ColorRes public static final int aliwx_color_gray_search=0x7f06002d;
        @ColorRes public static final int aliwx_color_n1_4=0x7f06002e;
        @ColorRes public static final int aliwx_color_n1_5=0x7f06002f;
        @ColorRes public static final int aliwx_color_n1_6=0x7f060030;
        @ColorRes public static final int aliwx_color_n2_2=0x7f060031;
        @ColorRes public static final int aliwx_color_n2_4=0x7f060032;
        @ColorRes public static final int aliwx_color_setting_title=0x7f060033;
        @ColorRes public static final int aliwx_color_white=0x7f060034;
        @ColorRes public static final int aliwx_column_bg_color_pressed=0x7f060035;
        @ColorRes public static final int aliwx_common_alpha_black=0x7f060036;
        @ColorRes public static final int aliwx_common_bg_blue_color=0x7f060037;
        @ColorRes public static final int aliwx_common_bg_color=0x7f060038;
        @ColorRes public static final int aliwx_common_bg_white_color=0x7f060039;
        @ColorRes public static final int aliwx_common_button_disable_text_color=0x7f06003a;
        @ColorRes public static final int aliwx_common_color_blue=0x7f06003b;
        @ColorRes public static final int aliwx_common_line_color=0x7f06003c;
        @ColorRes public static final int aliwx_common_text_color=0x7f06003d;
        @ColorRes public static final int aliwx_common_text_color2=0x7f06003e;
        @ColorRes public static final int aliwx_common_text_color3=0x7f06003f;
        @ColorRes public static final int aliwx_common_text_color4=0x7f060040;
        @ColorRes public static final int aliwx_common_text_color_blue=0x7f060041;
        @ColorRes public static final int aliwx_contacts_tab_color=0x7f060042;
        @ColorRes public static final int aliwx_conversation_pressed_bg_color=0x7f060043;
        @ColorRes public static final int aliwx_conversation_unpressed_bg_color=0x7f060044;
        @ColorRes public static final int aliwx_cv_content_color=0x7f060045;
        @ColorRes public static final int aliwx_default_image_color=0x7f060046;
        @ColorRes public static final int aliwx_default_indicator_fill_color=0x7f060047;
        @ColorRes public static final int aliwx_default_indicator_page_color=0x7f060048;
        @ColorRes public static final int aliwx_default_indicator_stroke_color=0x7f060049;
        /**
         * aliwx_divider_color is the color 0x7f06004a. R2.attr has a field of the same name at
         * 0x7f04003e; that one is an attribute a theme or style supplies, not a color resource.
         */
        @ColorRes public static final int aliwx_divider_color=0x7f06004a;
        @ColorRes public static final int aliwx_first_grade_color=0x7f06004b;
        @ColorRes public static final int aliwx_grey_btn_default=0x7f06004c;
        @ColorRes public static final int aliwx_halftransparent=0x7f06004d;
        @ColorRes public static final int aliwx_holo_orange_light=0x7f06004e;
        @ColorRes public static final int aliwx_hongbao_send_text_color=0x7f06004f;
        @ColorRes public static final int aliwx_hongbao_title_bg_color=0x7f060050;
        @ColorRes public static final int aliwx_hongbao_title_bg_color_alpha=0x7f060051;
        @ColorRes public static final int aliwx_hongbao_title_text_color=0x7f060052;
        @ColorRes public static final int aliwx_ls_common_blue=0x7f060053;
        @ColorRes public static final int aliwx_maintab_background=0x7f060054;
        @ColorRes public static final int aliwx_menu_normal_color=0x7f060055;
        @ColorRes public static final int aliwx_menu_press_color=0x7f060056;
        @ColorRes public static final int aliwx_multi_image_line=0x7f060057;
        @ColorRes public static final int aliwx_multi_image_title_bg=0x7f060058;
        @ColorRes public static final int aliwx_net_none_bg_color=0x7f060059;
        @ColorRes public static final int aliwx_net_none_text_color=0x7f06005a;
        @ColorRes public static final int aliwx_order_grey_color=0x7f06005b;
        @ColorRes public static final int aliwx_order_price_color=0x7f06005c;
        @ColorRes public static final int aliwx_record_bottom_text_color=0x7f06005d;
        @ColorRes public static final int aliwx_record_color=0x7f06005e;
        @ColorRes public static final int aliwx_refresh_head_color=0x7f06005f;
        @ColorRes public static final int aliwx_right_sliding_text_color=0x7f060060;
        @ColorRes public static final int aliwx_rim_color=0x7f060061;
        @ColorRes public static final int aliwx_second_grade_color=0x7f060062;
        @ColorRes public static final int aliwx_select_fail_hint_color=0x7f060063;
        @ColorRes public static final int aliwx_self_help_menu_text_color=0x7f060064;
        @ColorRes public static final int aliwx_setting_bg_nor=0x7f060065;
        @ColorRes public static final int aliwx_setting_bg_p=0x7f060066;
        @ColorRes public static final int aliwx_setting_grey_bg_nor=0x7f060067;
        @ColorRes public static final int aliwx_setting_line_color=0x7f060068;
        @ColorRes public static final int aliwx_share_form_color=0x7f060069;
        @ColorRes public static final int aliwx_tab_normal_color=0x7f06006a;
        @ColorRes public static final int aliwx_tab_text_color=0x7f06006b;
        @ColorRes public static final int aliwx_taobao_item_text_color=0x7f06006c;
        @ColorRes public static final int aliwx_taobao_item_text_color10=0x7f06006d;
        @ColorRes public static final int aliwx_taobao_item_text_color2=0x7f06006e;
        @ColorRes public static final int aliwx_taobao_item_text_color3=0x7f06006f;
        @ColorRes public static final int aliwx_taobao_item_text_color4=0x7f060070;
        @ColorRes public static final int aliwx_taobao_item_text_color5=0x7f060071;
        @ColorRes public static final int aliwx_taobao_item_text_color6=0x7f060072;
        @ColorRes public static final int aliwx_taobao_item_text_color7=0x7f060073;
        @ColorRes public static final int aliwx_taobao_item_text_color8=0x7f060074;
        @ColorRes public static final int aliwx_taobao_item_text_color9=0x7f060075;
        @ColorRes public static final int aliwx_text_color_at_all_notify=0x7f060076;
        @ColorRes public static final int aliwx_text_color_at_notify=0x7f060077;
        @ColorRes public static final int aliwx_text_color_at_unread=0x7f060078;
        @ColorRes public static final int aliwx_text_color_black=0x7f060079;
        @ColorRes public static final int aliwx_text_color_blue=0x7f06007a;
        @ColorRes public static final int aliwx_text_color_gray=0x7f06007b;
        @ColorRes public static final int aliwx_text_color_link=0x7f06007c;
        @ColorRes public static final int aliwx_third_grade_color=0x7f06007d;
        @ColorRes public static final int aliwx_third_text_color=0x7f06007e;
        @ColorRes public static final int aliwx_time_text_background=0x7f06007f;
        @ColorRes public static final int aliwx_title_bar_shadow_color=0x7f060080;
        @ColorRes public static final int aliwx_top_conversation_pressed_bg_color=0x7f060081;
        @ColorRes public static final int aliwx_top_grade_color=0x7f060082;
        @ColorRes public static final int aliwx_transparent_bg_gray_color=0x7f060083;
        @ColorRes public static final int aliwx_tribe_contacts_button_color=0x7f060084;
        @ColorRes public static final int aliwx_tribe_qrcode_bg_color=0x7f060085;
        @ColorRes public static final int aliwx_white=0x7f060086;
        @ColorRes public static final int aliwx_white_alpha=0x7f060087;
        @ColorRes public static final int aliwx_white_btn_text_color=0x7f060088;
        @ColorRes public static final int aliwx_wq_common_button_disable_color=0x7f060089;
        @ColorRes public static final int aliwx_wq_common_green_button_color=0x7f06008a;
        @ColorRes public static final int aliwx_wq_common_green_button_press_color=0x7f06008b;
        @ColorRes public static final int aliwx_wq_common_grey_button_color=0x7f06008c;
        @ColorRes public static final int aliwx_wq_common_grey_button_press_color=0x7f06008d;
        @ColorRes public static final int aliwx_wx_column_bg_color_pressed=0x7f06008e;
        @ColorRes public static final int aliwx_wx_line_color=0x7f06008f;
        @ColorRes public static final int aliwx_wxtribe_title_color=0x7f060090;
        /**
         * background_floating_material_dark and _light (0x7f060091, 0x7f060092) precede
         * background_material_dark and _light (0x7f060093, 0x7f060094) on 'f' against 'm'.
         */
        @ColorRes public static final int background_floating_material_dark=0x7f060091;
        @ColorRes public static final int background_floating_material_light=0x7f060092;
        @ColorRes public static final int background_material_dark=0x7f060093;
        @ColorRes public static final int background_material_light=0x7f060094;
        /**
         * bg (0x7f060095) comes before bg_eeeeee, bg_f5f5f5 and bg_f8f8f8 (0x7f060096 to
         * 0x7f060098) by the prefix-first rule, and the suffixes then sort as text.
         */
        @ColorRes public static final int bg=0x7f060095;
        @ColorRes public static final int bg_eeeeee=0x7f060096;
        @ColorRes public static final int bg_f5f5f5=0x7f060097;
        @ColorRes public static final int bg_f8f8f8=0x7f060098;
        /**
         * black is 0x7f060099, then black_30 0x7f06009a, black_333333 0x7f06009b,
         * black_333333_transparent_50 0x7f06009c and black_45 0x7f06009d. Digits compare one at a
         * time, so black_333333 follows black_30 because '3' is greater than '0' at the eighth
         * character.
         */
        @ColorRes public static final int black=0x7f060099;
        @ColorRes public static final int black_30=0x7f06009a;
        @ColorRes public static final int black_333333=0x7f06009b;
        @ColorRes public static final int black_333333_transparent_50=0x7f06009c;
        @ColorRes public static final int black_45=0x7f06009d;
        @ColorRes public static final int black_50=0x7f06009e;
        @ColorRes public static final int black_70=0x7f06009f;
        @ColorRes public static final int black_font=0x7f0600a0;
        /**
         * The blue_ names with digit suffixes fill 0x7f0600a1 to 0x7f0600a6, and blue_bg follows
         * at 0x7f0600a7 because digits sort before letters. blue_40c4ff_5 (0x7f0600a4) follows
         * blue_40c4ff by the prefix rule.
         */
        @ColorRes public static final int blue_03a9f4=0x7f0600a1;
        @ColorRes public static final int blue_29b6f6=0x7f0600a2;
        @ColorRes public static final int blue_40c4ff=0x7f0600a3;
        @ColorRes public static final int blue_40c4ff_5=0x7f0600a4;
        @ColorRes public static final int blue_5c7099=0x7f0600a5;
        @ColorRes public static final int blue_80a7ff=0x7f0600a6;
        @ColorRes public static final int blue_bg=0x7f0600a7;
        @ColorRes public static final int bright_foreground_disabled_material_dark=0x7f0600a8;
        @ColorRes public static final int bright_foreground_disabled_material_light=0x7f0600a9;
        @ColorRes public static final int bright_foreground_inverse_material_dark=0x7f0600aa;
        @ColorRes public static final int bright_foreground_inverse_material_light=0x7f0600ab;
        @ColorRes public static final int bright_foreground_material_dark=0x7f0600ac;
        @ColorRes public static final int bright_foreground_material_light=0x7f0600ad;
        @ColorRes public static final int brown_834300=0x7f0600ae;
        @ColorRes public static final int button_material_dark=0x7f0600af;
        @ColorRes public static final int button_material_light=0x7f0600b0;
        @ColorRes public static final int c6872a=0x7f0600b1;
        @ColorRes public static final int d1f8f8f8=0x7f0600b2;
        @ColorRes public static final int dark_blue=0x7f0600b3;
        @ColorRes public static final int design_bottom_navigation_shadow_color=0x7f0600b4;
        @ColorRes public static final int design_error=0x7f0600b5;
        @ColorRes public static final int design_fab_shadow_end_color=0x7f0600b6;
        @ColorRes public static final int design_fab_shadow_mid_color=0x7f0600b7;
        @ColorRes public static final int design_fab_shadow_start_color=0x7f0600b8;
        @ColorRes public static final int design_fab_stroke_end_inner_color=0x7f0600b9;
        @ColorRes public static final int design_fab_stroke_end_outer_color=0x7f0600ba;
        @ColorRes public static final int design_fab_stroke_top_inner_color=0x7f0600bb;
        @ColorRes public static final int design_fab_stroke_top_outer_color=0x7f0600bc;
        @ColorRes public static final int design_snackbar_background_color=0x7f0600bd;
        @ColorRes public static final int design_tint_password_toggle=0x7f0600be;
        /**
         * dialog_button_focused_light, _normal_light and _pressed_light take 0x7f0600bf to
         * 0x7f0600c1, and dialog_line follows at 0x7f0600c2 because 'b' sorts before 'l'.
         */
        @ColorRes public static final int dialog_button_focused_light=0x7f0600bf;
        @ColorRes public static final int dialog_button_normal_light=0x7f0600c0;
        @ColorRes public static final int dialog_button_pressed_light=0x7f0600c1;
        @ColorRes public static final int dialog_line=0x7f0600c2;
        @ColorRes public static final int dim_foreground_disabled_material_dark=0x7f0600c3;
        @ColorRes public static final int dim_foreground_disabled_material_light=0x7f0600c4;
        @ColorRes public static final int dim_foreground_material_dark=0x7f0600c5;
        @ColorRes public static final int dim_foreground_material_light=0x7f0600c6;
        @ColorRes public static final int error_color_material=0x7f0600c7;
        @ColorRes public static final int fef1d9=0x7f0600c8;
        @ColorRes public static final int ffffff_transport_90=0x7f0600c9;
        @ColorRes public static final int foreground_material_dark=0x7f0600ca;
        @ColorRes public static final int foreground_material_light=0x7f0600cb;
        @ColorRes public static final int goods_collected_color=0x7f0600cc;
        @ColorRes public static final int goods_uncollected_color=0x7f0600cd;
        /**
         * gray (0x7f0600ce) opens the gray_ names at 0x7f0600cf to 0x7f0600d4, and green at
         * 0x7f0600d5 follows them because 'a' sorts before 'e'.
         */
        @ColorRes public static final int gray=0x7f0600ce;
        @ColorRes public static final int gray_999=0x7f0600cf;
        @ColorRes public static final int gray_c1c1c1=0x7f0600d0;
        @ColorRes public static final int gray_cccccc=0x7f0600d1;
        @ColorRes public static final int gray_f2f2f2=0x7f0600d2;
        @ColorRes public static final int gray_f3f3f3=0x7f0600d3;
        @ColorRes public static final int gray_f8f8f8=0x7f0600d4;
        @ColorRes public static final int green=0x7f0600d5;
        @ColorRes public static final int green_70c481=0x7f0600d6;
        @ColorRes public static final int grey_78909c=0x7f0600d7;
        @ColorRes public static final int halftransparentwhite=0x7f0600d8;
        @ColorRes public static final int highlighted_text_material_dark=0x7f0600d9;
        @ColorRes public static final int highlighted_text_material_light=0x7f0600da;
        @ColorRes public static final int hint_text_color=0x7f0600db;
        @ColorRes public static final int image_default_bg=0x7f0600dc;
        @ColorRes public static final int image_load_default_gray=0x7f0600dd;
        @ColorRes public static final int imageloader_black=0x7f0600de;
        @ColorRes public static final int line=0x7f0600df;
        @ColorRes public static final int line_e9e9e9=0x7f0600e0;
        @ColorRes public static final int live_msg_00a61c=0x7f0600e1;
        @ColorRes public static final int live_msg_00aeff=0x7f0600e2;
        @ColorRes public static final int live_msg_5400e6=0x7f0600e3;
        @ColorRes public static final int live_msg_ca2ee6=0x7f0600e4;
        @ColorRes public static final int live_msg_ff3377=0x7f0600e5;
        @ColorRes public static final int live_msg_ff5e00=0x7f0600e6;
        @ColorRes public static final int live_msg_ff8800=0x7f0600e7;
        @ColorRes public static final int ls_alpha_white=0x7f0600e8;
        @ColorRes public static final int ls_orange=0x7f0600e9;
        @ColorRes public static final int main_color=0x7f0600ea;
        @ColorRes public static final int main_live_blue=0x7f0600eb;
        @ColorRes public static final int material_blue_grey_800=0x7f0600ec;
        @ColorRes public static final int material_blue_grey_900=0x7f0600ed;
        @ColorRes public static final int material_blue_grey_950=0x7f0600ee;
        @ColorRes public static final int material_deep_teal_200=0x7f0600ef;
        @ColorRes public static final int material_deep_teal_500=0x7f0600f0;
        /**
         * material_grey_100 0x7f0600f1, material_grey_300 0x7f0600f2, material_grey_50 0x7f0600f3,
         * material_grey_600 0x7f0600f4: the number in the name is text here too, so 50 sits
         * between 300 and 600.
         */
        @ColorRes public static final int material_grey_100=0x7f0600f1;
        @ColorRes public static final int material_grey_300=0x7f0600f2;
        @ColorRes public static final int material_grey_50=0x7f0600f3;
        @ColorRes public static final int material_grey_600=0x7f0600f4;
        @ColorRes public static final int material_grey_800=0x7f0600f5;
        @ColorRes public static final int material_grey_850=0x7f0600f6;
        @ColorRes public static final int material_grey_900=0x7f0600f7;
        @ColorRes public static final int notification_action_color_filter=0x7f0600f8;
        @ColorRes public static final int notification_icon_bg_color=0x7f0600f9;
        @ColorRes public static final int notification_material_background_media_default_color=0x7f0600fa;
        @ColorRes public static final int orange=0x7f0600fb;

        /**
         * The declaration style switches to two lines here without leaving class color.
         * orange_ca7e0c takes 0x7f0600fc, one past orange at 0x7f0600fb.
         */
        @ColorRes
        public static final int orange_ca7e0c=0x7f0600fc;
        @ColorRes
        public static final int orange_fe7d5c=0x7f0600fd;
        @ColorRes
        public static final int orange_ff7c00=0x7f0600fe;
        @ColorRes
        public static final int orange_ff8800=0x7f0600ff;
        @ColorRes
        public static final int orange_ff9500=0x7f060100;
        @ColorRes
        public static final int orange_ff9a05=0x7f060101;
        @ColorRes
        public static final int orange_ffa580=0x7f060102;
        @ColorRes
        public static final int orange_fff5e3=0x7f060103;
        /**
         * pink_FC409B (0x7f060104) heads the pink_ names because capital 'F' (0x46) sorts before
         * any lower-case letter, and pink_f58 follows at 0x7f060105. A name differing from another
         * only in case is still a separate field with its own value.
         */
        @ColorRes
        public static final int pink_FC409B=0x7f060104;
        @ColorRes
        public static final int pink_f58=0x7f060105;
        @ColorRes
        public static final int pink_f76ab4=0x7f060106;
        @ColorRes
        public static final int pink_f9b=0x7f060107;
        @ColorRes
        public static final int pink_fc5779=0x7f060108;
        @ColorRes
        public static final int pink_ff4066=0x7f060109;
        @ColorRes
        public static final int pink_ff5252=0x7f06010a;
        /**
         * pink_ff5577 (0x7f06010b) precedes pink_ff5577_26, pink_ff5577_60 and pink_ff5577_90 at
         * 0x7f06010c to 0x7f06010e. Each suffixed name is a distinct color resource with its own
         * value.
         */
        @ColorRes
        public static final int pink_ff5577=0x7f06010b;
        @ColorRes
        public static final int pink_ff5577_26=0x7f06010c;
        @ColorRes
        public static final int pink_ff5577_60=0x7f06010d;
        @ColorRes
        public static final int pink_ff5577_90=0x7f06010e;
        @ColorRes
        public static final int pink_ff6699_60=0x7f06010f;
        @ColorRes
        public static final int pink_ffdce6=0x7f060110;
        @ColorRes
        public static final int pink_fff2f5=0x7f060111;
        @ColorRes
        public static final int pink_fff3f7=0x7f060112;
        @ColorRes
        public static final int plugin_item_title=0x7f060113;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f060114;
        @ColorRes
        public static final int primary_dark_material_light=0x7f060115;
        @ColorRes
        public static final int primary_material_dark=0x7f060116;
        @ColorRes
        public static final int primary_material_light=0x7f060117;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f060118;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f060119;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f06011a;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f06011b;
        @ColorRes
        public static final int purple_7000e3=0x7f06011c;
        @ColorRes
        public static final int purple_7582fe=0x7f06011d;
        @ColorRes
        public static final int purple_c783ff=0x7f06011e;
        /**
         * red (0x7f06011f) and its suffixed names (0x7f060120 to 0x7f060124) sit before
         * req_sysmsg_time at 0x7f060125 because 'd' sorts before 'q'.
         */
        @ColorRes
        public static final int red=0x7f06011f;
        @ColorRes
        public static final int red_e03b40=0x7f060120;
        @ColorRes
        public static final int red_fa7594=0x7f060121;
        @ColorRes
        public static final int red_ff0033=0x7f060122;
        @ColorRes
        public static final int red_ff0055=0x7f060123;
        @ColorRes
        public static final int red_ff2626=0x7f060124;
        @ColorRes
        public static final int req_sysmsg_time=0x7f060125;
        @ColorRes
        public static final int right_sliding_small_text_color=0x7f060126;
        @ColorRes
        public static final int ripple_material_dark=0x7f060127;
        @ColorRes
        public static final int ripple_material_light=0x7f060128;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f060129;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f06012a;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f06012b;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f06012c;
        @ColorRes
        public static final int selector_color666666_selected_colorff5577=0x7f06012d;
        @ColorRes
        public static final int setting_bg_nor=0x7f06012e;
        @ColorRes
        public static final int setting_bg_p=0x7f06012f;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f060130;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f060131;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f060132;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f060133;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f060134;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f060135;
        /**
         * tab_indicator_text (0x7f060136) is a color reference distinct from the drawable of the
         * same name. tab_indicator_text_selected, _unselected and _white follow at 0x7f060137 to
         * 0x7f060139.
         */
        @ColorRes
        public static final int tab_indicator_text=0x7f060136;
        @ColorRes
        public static final int tab_indicator_text_selected=0x7f060137;
        @ColorRes
        public static final int tab_indicator_text_unselected=0x7f060138;
        @ColorRes
        public static final int tab_indicator_text_white=0x7f060139;
        /**
         * text_808080 (0x7f06013a) and text_808080_transport_50 (0x7f06013b) come before all
         * text_color_ names because '8' sorts before 'c'. text_color_808080, at 0x7f060142, is yet
         * another field and not the same as text_808080.
         */
        @ColorRes
        public static final int text_808080=0x7f06013a;
        @ColorRes
        public static final int text_808080_transport_50=0x7f06013b;
        @ColorRes
        public static final int text_color_323232=0x7f06013c;
        @ColorRes
        public static final int text_color_333333=0x7f06013d;
        @ColorRes
        public static final int text_color_440000=0x7f06013e;
        @ColorRes
        public static final int text_color_444444=0x7f06013f;
        @ColorRes
        public static final int text_color_555555=0x7f060140;
        @ColorRes
        public static final int text_color_666666=0x7f060141;
        @ColorRes
        public static final int text_color_808080=0x7f060142;
        @ColorRes
        public static final int text_color_999999=0x7f060143;
        /**
         * Case decides again: text_color_9c6740 is 0x7f060144, then text_color_C58738,
         * text_color_E9E9E9 and text_color_F8F8F8 at 0x7f060145 to 0x7f060147, and only then
         * text_color_cccccc at 0x7f060148, because digits sort before capitals and capitals before
         * lower case.
         */
        @ColorRes
        public static final int text_color_9c6740=0x7f060144;
        @ColorRes
        public static final int text_color_C58738=0x7f060145;
        @ColorRes
        public static final int text_color_E9E9E9=0x7f060146;
        @ColorRes
        public static final int text_color_F8F8F8=0x7f060147;
        @ColorRes
        public static final int text_color_cccccc=0x7f060148;
        @ColorRes
        public static final int text_color_link=0x7f060149;
        @ColorRes
        public static final int text_color_selector=0x7f06014a;
        @ColorRes
        public static final int textcolor_999999_pink=0x7f06014b;
        @ColorRes
        public static final int tooltip_background_dark=0x7f06014c;
        @ColorRes
        public static final int tooltip_background_light=0x7f06014d;
        /**
         * transparent is 0x7f06014e, transparent_10 to transparent_70 are 0x7f06014f to
         * 0x7f060154, and transparent_color is 0x7f060155. The numeric suffixes all precede the
         * letter suffix because digits sort before 'c'.
         */
        @ColorRes
        public static final int transparent=0x7f06014e;
        @ColorRes
        public static final int transparent_10=0x7f06014f;
        @ColorRes
        public static final int transparent_30=0x7f060150;
        @ColorRes
        public static final int transparent_40=0x7f060151;
        @ColorRes
        public static final int transparent_50=0x7f060152;
        @ColorRes
        public static final int transparent_60=0x7f060153;
        @ColorRes
        public static final int transparent_70=0x7f060154;
        @ColorRes
        public static final int transparent_color=0x7f060155;
        @ColorRes
        public static final int tv_blue=0x7f060156;
        @ColorRes
        public static final int umeng_socialize_color_group=0x7f060157;
        @ColorRes
        public static final int umeng_socialize_comments_bg=0x7f060158;
        @ColorRes
        public static final int umeng_socialize_divider=0x7f060159;
        @ColorRes
        public static final int umeng_socialize_edit_bg=0x7f06015a;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line=0x7f06015b;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor=0x7f06015c;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor=0x7f06015d;
        @ColorRes
        public static final int umeng_socialize_shareactivity=0x7f06015e;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault=0x7f06015f;
        @ColorRes
        public static final int umeng_socialize_text_friends_list=0x7f060160;
        @ColorRes
        public static final int umeng_socialize_text_share_content=0x7f060161;
        @ColorRes
        public static final int umeng_socialize_text_time=0x7f060162;
        @ColorRes
        public static final int umeng_socialize_text_title=0x7f060163;
        @ColorRes
        public static final int umeng_socialize_text_ucenter=0x7f060164;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg=0x7f060165;
        @ColorRes
        public static final int umeng_socialize_web_bg=0x7f060166;
        @ColorRes
        public static final int uvv_black=0x7f060167;
        @ColorRes
        public static final int uvv_gray=0x7f060168;
        @ColorRes
        public static final int uvv_light_gray=0x7f060169;
        @ColorRes
        public static final int uvv_titlebar_bg=0x7f06016a;
        /**
         * white is 0x7f06016b, white_10 to white_95 are 0x7f06016c to 0x7f060170, then
         * white_d4d4d4, white_ebebeb and white_f5f5f5 are 0x7f060171 to 0x7f060173.
         */
        @ColorRes
        public static final int white=0x7f06016b;
        @ColorRes
        public static final int white_10=0x7f06016c;
        @ColorRes
        public static final int white_50=0x7f06016d;
        @ColorRes
        public static final int white_80=0x7f06016e;
        @ColorRes
        public static final int white_90=0x7f06016f;
        @ColorRes
        public static final int white_95=0x7f060170;
        @ColorRes
        public static final int white_d4d4d4=0x7f060171;
        @ColorRes
        public static final int white_ebebeb=0x7f060172;
        @ColorRes
        public static final int white_f5f5f5=0x7f060173;
        /**
         * The xn_ colors fill 0x7f060174 to 0x7f06019e in name order. xn_black, xn_black2 and
         * xn_black_half take 0x7f060178 to 0x7f06017a, the digit before the underscore.
         */
        @ColorRes
        public static final int xn_background_color=0x7f060174;
        @ColorRes
        public static final int xn_bg_color=0x7f060175;
        @ColorRes
        public static final int xn_bg_color_deep=0x7f060176;
        @ColorRes
        public static final int xn_bg_goods=0x7f060177;
        @ColorRes
        public static final int xn_black=0x7f060178;
        @ColorRes
        public static final int xn_black2=0x7f060179;
        @ColorRes
        public static final int xn_black_half=0x7f06017a;
        @ColorRes
        public static final int xn_blue=0x7f06017b;
        @ColorRes
        public static final int xn_card_title=0x7f06017c;
        @ColorRes
        public static final int xn_centercontent=0x7f06017d;
        @ColorRes
        public static final int xn_edge=0x7f06017e;
        @ColorRes
        public static final int xn_function_bg=0x7f06017f;
        @ColorRes
        public static final int xn_function_text=0x7f060180;
        @ColorRes
        public static final int xn_gray=0x7f060181;
        @ColorRes
        public static final int xn_grey=0x7f060182;
        @ColorRes
        public static final int xn_head_explo_bg=0x7f060183;
        @ColorRes
        public static final int xn_leave_head_bg=0x7f060184;
        @ColorRes
        public static final int xn_leave_text_bg=0x7f060185;
        @ColorRes
        public static final int xn_no_color=0x7f060186;
        @ColorRes
        public static final int xn_normal_text=0x7f060187;
        @ColorRes
        public static final int xn_press_text=0x7f060188;
        @ColorRes
        public static final int xn_red=0x7f060189;
        @ColorRes
        public static final int xn_robot_listtext=0x7f06018a;
        @ColorRes
        public static final int xn_sdk_chat_face_color=0x7f06018b;
        @ColorRes
        public static final int xn_sdk_chat_left_color=0x7f06018c;
        @ColorRes
        public static final int xn_sdk_chat_ll_facechoose_color=0x7f06018d;
        @ColorRes
        public static final int xn_sdk_chat_ll_pluschoose_color=0x7f06018e;
        @ColorRes
        public static final int xn_sdk_chat_right_color=0x7f06018f;
        @ColorRes
        public static final int xn_sdk_dialog_bg=0x7f060190;
        @ColorRes
        public static final int xn_sdk_edittext_normal=0x7f060191;
        @ColorRes
        public static final int xn_sdk_head_bg=0x7f060192;
        @ColorRes
        public static final int xn_sdk_hint=0x7f060193;
        @ColorRes
        public static final int xn_sdk_sendtime_color=0x7f060194;
        @ColorRes
        public static final int xn_text_color=0x7f060195;
        @ColorRes
        public static final int xn_tips=0x7f060196;
        @ColorRes
        public static final int xn_transparent=0x7f060197;
        @ColorRes
        public static final int xn_user_list_public_bg=0x7f060198;
        @ColorRes
        public static final int xn_username_color=0x7f060199;
        @ColorRes
        public static final int xn_valu_text_bg=0x7f06019a;
        @ColorRes
        public static final int xn_valuation_text=0x7f06019b;
        @ColorRes
        public static final int xn_valuation_text2=0x7f06019c;
        @ColorRes
        public static final int xn_valuationsolve_text=0x7f06019d;
        @ColorRes
        public static final int xn_white=0x7f06019e;
        /**
         * yellow (0x7f06019f) is followed by yellow_ffea00, yellow_ffeddd and yellow_fff0b2 at
         * 0x7f0601a0 to 0x7f0601a2, the last color in the class.
         */
        @ColorRes
        public static final int yellow=0x7f06019f;
        @ColorRes
        public static final int yellow_ffea00=0x7f0601a0;
        @ColorRes
        public static final int yellow_ffeddd=0x7f0601a1;
        @ColorRes
        public static final int yellow_fff0b2=0x7f0601a2;
    }

    public static final class attr {
        /**
         * SwipeBackLayoutStyle takes the first slot, 0x7f040001, ahead of absListViewStyle at
         * 0x7f040002, because capital 'S' (0x53) sorts before every lower-case letter.
         */
        @AttrRes
        public static final int SwipeBackLayoutStyle=0x7f040001;
        @AttrRes
        public static final int absListViewStyle=0x7f040002;
        @AttrRes
        public static final int accessibilityFocusable=0x7f040003;
        /**
         * The actionBar names run 0x7f040004 (actionBarDivider) to 0x7f04000e
         * (actionBarWidgetTheme), and actionButtonStyle follows at 0x7f04000f because 'a' sorts
         * before 'u' after "actionB".
         */
        @AttrRes
        public static final int actionBarDivider=0x7f040004;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040005;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040006;
        @AttrRes
        public static final int actionBarSize=0x7f040007;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040008;
        @AttrRes
        public static final int actionBarStyle=0x7f040009;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f04000a;
        @AttrRes
        public static final int actionBarTabStyle=0x7f04000b;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f04000c;
        @AttrRes
        public static final int actionBarTheme=0x7f04000d;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000e;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000f;
        @AttrRes
        public static final int actionDropDownStyle=0x7f040010;
        @AttrRes
        public static final int actionLayout=0x7f040011;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f040012;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040013;
        @AttrRes
        public static final int actionModeBackground=0x7f040014;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040015;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040016;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040017;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040018;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040019;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f04001a;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f04001b;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f04001c;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04001d;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001e;
        @AttrRes
        public static final int actionModeStyle=0x7f04001f;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f040020;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f040021;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f040022;
        @AttrRes
        public static final int actionProviderClass=0x7f040023;
        @AttrRes
        public static final int actionViewClass=0x7f040024;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040025;
        @AttrRes
        public static final int addImage=0x7f040026;
        /**
         * addImage (0x7f040026) precedes addStatesFromChildren (0x7f040027) because capital 'I'
         * sorts before capital 'S'.
         */
        @AttrRes
        public static final int addStatesFromChildren=0x7f040027;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040028;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040029;
        @AttrRes
        public static final int alertDialogStyle=0x7f04002a;
        @AttrRes
        public static final int alertDialogTheme=0x7f04002b;
        @AttrRes
        public static final int aliwx_bg_color=0x7f04002c;
        @AttrRes
        public static final int aliwx_chatbottom_bg=0x7f04002d;
        @AttrRes
        public static final int aliwx_chatbottom_expand=0x7f04002e;
        @AttrRes
        public static final int aliwx_chatbottom_record=0x7f04002f;
        @AttrRes
        public static final int aliwx_chatbottom_smily=0x7f040030;
        @AttrRes
        public static final int aliwx_chatcontent_left_textcolor=0x7f040031;
        @AttrRes
        public static final int aliwx_chatcontent_left_textsize=0x7f040032;
        @AttrRes
        public static final int aliwx_chatcontent_right_textcolor=0x7f040033;
        @AttrRes
        public static final int aliwx_chatcontent_right_textsize=0x7f040034;
        @AttrRes
        public static final int aliwx_chattime_bg=0x7f040035;
        @AttrRes
        public static final int aliwx_comment_left_bg=0x7f040036;
        @AttrRes
        public static final int aliwx_comment_right_bg=0x7f040037;
        @AttrRes
        public static final int aliwx_cvscontent_textcolor=0x7f040038;
        @AttrRes
        public static final int aliwx_cvscontent_textsize=0x7f040039;
        @AttrRes
        public static final int aliwx_cvsname_textcolor=0x7f04003a;
        @AttrRes
        public static final int aliwx_cvsnname_textsize=0x7f04003b;
        @AttrRes
        public static final int aliwx_cvstime_textcolor=0x7f04003c;
        @AttrRes
        public static final int aliwx_cvstime_textsize=0x7f04003d;
        @AttrRes
        public static final int aliwx_divider_color=0x7f04003e;
        @AttrRes
        public static final int aliwx_divider_height=0x7f04003f;
        @AttrRes
        public static final int aliwx_ptrShowIndicator=0x7f040040;
        @AttrRes
        public static final int aliwx_record_btn_bg=0x7f040041;
        @AttrRes
        public static final int aliwx_title_backgroud=0x7f040042;
        @AttrRes
        public static final int aliwx_title_left_icon=0x7f040043;
        @AttrRes
        public static final int aliwx_title_left_text=0x7f040044;
        @AttrRes
        public static final int aliwx_title_left_textcolor=0x7f040045;
        @AttrRes
        public static final int aliwx_title_left_textsize=0x7f040046;
        @AttrRes
        public static final int aliwx_title_leftbutton_visible=0x7f040047;
        @AttrRes
        public static final int aliwx_title_rightbutton_visible=0x7f040048;
        @AttrRes
        public static final int aliwx_title_textcolor=0x7f040049;
        @AttrRes
        public static final int aliwx_title_textsize=0x7f04004a;
        /**
         * allowStacking (0x7f04004b) follows the last aliwx_ attribute, aliwx_title_textsize at
         * 0x7f04004a, because 'i' sorts before 'l' at the third character.
         */
        @AttrRes
        public static final int allowStacking=0x7f04004b;
        @AttrRes
        public static final int alpha=0x7f04004c;
        @AttrRes
        public static final int alphabeticModifiers=0x7f04004d;
        @AttrRes
        public static final int alwaysDrawnWithCache=0x7f04004e;
        @AttrRes
        public static final int animateLayoutChanges=0x7f04004f;
        @AttrRes
        public static final int animationCache=0x7f040050;
        @AttrRes
        public static final int arrowHeadLength=0x7f040051;
        @AttrRes
        public static final int arrowShaftLength=0x7f040052;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f040053;
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f040054;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f040055;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f040056;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f040057;
        @AttrRes
        public static final int autoSizeTextType=0x7f040058;
        @AttrRes
        public static final int background=0x7f040059;
        @AttrRes
        public static final int backgroundSplit=0x7f04005a;
        @AttrRes
        public static final int backgroundStacked=0x7f04005b;
        @AttrRes
        public static final int backgroundTint=0x7f04005c;
        @AttrRes
        public static final int backgroundTintMode=0x7f04005d;
        @AttrRes
        public static final int banner_radius=0x7f04005e;
        @AttrRes
        public static final int barLength=0x7f04005f;
        @AttrRes
        public static final int behavior_autoHide=0x7f040060;
        @AttrRes
        public static final int behavior_hideable=0x7f040061;
        @AttrRes
        public static final int behavior_overlapTop=0x7f040062;
        @AttrRes
        public static final int behavior_peekHeight=0x7f040063;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f040064;
        /**
         * borderWidth (0x7f040065) precedes border_color (0x7f040066) on 'W' against '_', and
         * borderlessButtonStyle (0x7f04006b) follows border_width (0x7f04006a) on '_' against 'l'.
         * borderWidth and border_width are two separate attributes.
         */
        @AttrRes
        public static final int borderWidth=0x7f040065;
        @AttrRes
        public static final int border_color=0x7f040066;
        @AttrRes
        public static final int border_inside_color=0x7f040067;
        @AttrRes
        public static final int border_outside_color=0x7f040068;
        @AttrRes
        public static final int border_thickness=0x7f040069;
        @AttrRes
        public static final int border_width=0x7f04006a;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f04006b;
        @AttrRes
        public static final int bottomMediaControlsLayoutHeight=0x7f04006c;
        @AttrRes
        public static final int bottomMediaControlsLayoutMarginRight=0x7f04006d;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f04006e;
        @AttrRes
        public static final int bottomSheetStyle=0x7f04006f;
        /**
         * bottom_left_radius (0x7f040070) and bottom_right_radius (0x7f040071) come after
         * bottomSheetStyle (0x7f04006f) because 'S' sorts before '_'. Their top_ counterparts sit
         * far later, at 0x7f0402d8 and 0x7f0402d9.
         */
        @AttrRes
        public static final int bottom_left_radius=0x7f040070;
        @AttrRes
        public static final int bottom_right_radius=0x7f040071;
        /**
         * btnString (0x7f040072) and btnWidth (0x7f040073) precede buttonBarButtonStyle
         * (0x7f040074) because 't' sorts before 'u' at the second character.
         */
        @AttrRes
        public static final int btnString=0x7f040072;
        @AttrRes
        public static final int btnWidth=0x7f040073;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040074;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040075;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040076;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040077;
        @AttrRes
        public static final int buttonBarStyle=0x7f040078;
        @AttrRes
        public static final int buttonGravity=0x7f040079;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f04007a;
        @AttrRes
        public static final int buttonStyle=0x7f04007b;
        @AttrRes
        public static final int buttonStyleSmall=0x7f04007c;
        @AttrRes
        public static final int buttonTint=0x7f04007d;
        @AttrRes
        public static final int buttonTintMode=0x7f04007e;
        @AttrRes
        public static final int cacheColorHint=0x7f04007f;
        @AttrRes
        public static final int canLoop=0x7f040080;
        @AttrRes
        public static final int checkboxStyle=0x7f040081;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f040082;
        /**
         * choiceMode (0x7f040083), clickable (0x7f040084), then clipChildren, clipPadding and
         * clipToPadding (0x7f040085 to 0x7f040087), ordered by the capital after "clip".
         */
        @AttrRes
        public static final int choiceMode=0x7f040083;
        @AttrRes
        public static final int clickable=0x7f040084;
        @AttrRes
        public static final int clipChildren=0x7f040085;
        @AttrRes
        public static final int clipPadding=0x7f040086;
        @AttrRes
        public static final int clipToPadding=0x7f040087;

    /**
     * The one-line form from here is still class attr, carrying values on from
     * ptrAdapterViewBackground at 0x7f0401c7 up to zoomView at 0x7f040300.
     */
    @AttrRes public static final int ptrAdapterViewBackground=0x7f0401c7;
    @AttrRes public static final int ptrAnimationStyle=0x7f0401c8;
    @AttrRes public static final int ptrArrowMarginRight=0x7f0401c9;
    @AttrRes public static final int ptrDrawable=0x7f0401ca;
    /**
     * ptrDrawable (0x7f0401ca) precedes ptrDrawableBottom, ptrDrawableEnd, ptrDrawableStart and
     * ptrDrawableTop (0x7f0401cb to 0x7f0401ce), which follow the letter order B, E, S, T.
     */
    @AttrRes public static final int ptrDrawableBottom=0x7f0401cb;
    @AttrRes public static final int ptrDrawableEnd=0x7f0401cc;
    @AttrRes public static final int ptrDrawableStart=0x7f0401cd;
    @AttrRes public static final int ptrDrawableTop=0x7f0401ce;
    @AttrRes public static final int ptrFooterTextViewColor=0x7f0401cf;
    @AttrRes public static final int ptrHeaderBackground=0x7f0401d0;
    @AttrRes public static final int ptrHeaderSubTextColor=0x7f0401d1;
    @AttrRes public static final int ptrHeaderTextAppearance=0x7f0401d2;
    @AttrRes public static final int ptrHeaderTextColor=0x7f0401d3;
    @AttrRes public static final int ptrHeight=0x7f0401d4;
    @AttrRes public static final int ptrLastUpdateTextSize=0x7f0401d5;
    @AttrRes public static final int ptrListViewExtrasEnabled=0x7f0401d6;
    @AttrRes public static final int ptrMode=0x7f0401d7;
    @AttrRes public static final int ptrOverScroll=0x7f0401d8;
    @AttrRes public static final int ptrRefreshableViewBackground=0x7f0401d9;
    @AttrRes public static final int ptrRotateDrawableWhilePulling=0x7f0401da;
    @AttrRes public static final int ptrScrollingWhileRefreshingEnabled=0x7f0401db;
    @AttrRes public static final int ptrShowIndicator=0x7f0401dc;
    @AttrRes public static final int ptrSpinnerMarginRight=0x7f0401dd;
    @AttrRes public static final int ptrStaggeredListView=0x7f0401de;
    @AttrRes public static final int ptrSubHeaderTextAppearance=0x7f0401df;
    @AttrRes public static final int ptrTextSize=0x7f0401e0;
    @AttrRes public static final int queryBackground=0x7f0401e1;
    @AttrRes public static final int queryHint=0x7f0401e2;
    @AttrRes public static final int radioButtonStyle=0x7f0401e3;
    @AttrRes public static final int ratingBarStyle=0x7f0401e4;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f0401e5;
    @AttrRes public static final int ratingBarStyleSmall=0x7f0401e6;
    @AttrRes public static final int record_height=0x7f0401e7;
    @AttrRes public static final int record_max_time=0x7f0401e8;
    @AttrRes public static final int record_width=0x7f0401e9;
    @AttrRes public static final int renderAdjust=0x7f0401ea;
    @AttrRes public static final int requiresFadingEdge=0x7f0401eb;
    @AttrRes public static final int reverseLayout=0x7f0401ec;
    @AttrRes public static final int rippleColor=0x7f0401ed;
    /**
     * The riv_ attributes fill 0x7f0401ee to 0x7f0401f9. riv_corner_radius (0x7f0401f0) precedes
     * its four corner variants by the prefix-first rule, and riv_tile_mode (0x7f0401f7) precedes
     * riv_tile_mode_x and riv_tile_mode_y the same way.
     */
    @AttrRes public static final int riv_border_color=0x7f0401ee;
    @AttrRes public static final int riv_border_width=0x7f0401ef;
    @AttrRes public static final int riv_corner_radius=0x7f0401f0;
    @AttrRes public static final int riv_corner_radius_bottom_left=0x7f0401f1;
    @AttrRes public static final int riv_corner_radius_bottom_right=0x7f0401f2;
    @AttrRes public static final int riv_corner_radius_top_left=0x7f0401f3;
    @AttrRes public static final int riv_corner_radius_top_right=0x7f0401f4;
    @AttrRes public static final int riv_mutate_background=0x7f0401f5;
    @AttrRes public static final int riv_oval=0x7f0401f6;
    @AttrRes public static final int riv_tile_mode=0x7f0401f7;
    @AttrRes public static final int riv_tile_mode_x=0x7f0401f8;
    @AttrRes public static final int riv_tile_mode_y=0x7f0401f9;
    /**
     * rotation, rotationX and rotationY take 0x7f0401fa to 0x7f0401fc. The same prefix-first rule
     * orders scaleX and scaleY at 0x7f0401fe and 0x7f0401ff, with saveEnabled between the two
     * groups.
     */
    @AttrRes public static final int rotation=0x7f0401fa;
    @AttrRes public static final int rotationX=0x7f0401fb;
    @AttrRes public static final int rotationY=0x7f0401fc;
    @AttrRes public static final int saveEnabled=0x7f0401fd;
    @AttrRes public static final int scaleX=0x7f0401fe;
    @AttrRes public static final int scaleY=0x7f0401ff;
    @AttrRes public static final int scrimAnimationDuration=0x7f040200;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f040201;
    @AttrRes public static final int scrollX=0x7f040202;
    @AttrRes public static final int scrollY=0x7f040203;
    /**
     * The scrollbar attributes run 0x7f040204 to 0x7f04020e. scrollbarStyle (0x7f040209) precedes
     * scrollbarThumbHorizontal (0x7f04020a) on 'S' against 'T', scrollbars (0x7f04020e) comes
     * after scrollbarTrackVertical because capital 'T' sorts before lower-case 's', and
     * scrollingCache (0x7f04020f) follows on 'b' against 'i'.
     */
    @AttrRes public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f040204;
    @AttrRes public static final int scrollbarAlwaysDrawVerticalTrack=0x7f040205;
    @AttrRes public static final int scrollbarDefaultDelayBeforeFade=0x7f040206;
    @AttrRes public static final int scrollbarFadeDuration=0x7f040207;
    @AttrRes public static final int scrollbarSize=0x7f040208;
    @AttrRes public static final int scrollbarStyle=0x7f040209;
    @AttrRes public static final int scrollbarThumbHorizontal=0x7f04020a;
    @AttrRes public static final int scrollbarThumbVertical=0x7f04020b;
    @AttrRes public static final int scrollbarTrackHorizontal=0x7f04020c;
    @AttrRes public static final int scrollbarTrackVertical=0x7f04020d;
    @AttrRes public static final int scrollbars=0x7f04020e;
    @AttrRes public static final int scrollingCache=0x7f04020f;
    @AttrRes public static final int searchHintIcon=0x7f040210;
    @AttrRes public static final int searchIcon=0x7f040211;
    @AttrRes public static final int searchViewStyle=0x7f040212;
    @AttrRes public static final int seekBarStyle=0x7f040213;
    @AttrRes public static final int selectableItemBackground=0x7f040214;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f040215;
    @AttrRes public static final int shadow_bottom=0x7f040216;
    @AttrRes public static final int shadow_left=0x7f040217;
    @AttrRes public static final int shadow_right=0x7f040218;
    /**
     * show3DEffect (0x7f040219) precedes showArrow (0x7f04021a) because the digit '3' sorts before
     * any capital.
     */
    @AttrRes public static final int show3DEffect=0x7f040219;
    @AttrRes public static final int showArrow=0x7f04021a;
    @AttrRes public static final int showAsAction=0x7f04021b;
    @AttrRes public static final int showBtn=0x7f04021c;
    @AttrRes public static final int showDividers=0x7f04021d;
    @AttrRes public static final int showFinalPaymentPrice=0x7f04021e;
    @AttrRes public static final int showGoodsPrice=0x7f04021f;
    @AttrRes public static final int showIndicator=0x7f040220;
    @AttrRes public static final int showLine=0x7f040221;
    @AttrRes public static final int showMediaControlsLayout=0x7f040222;
    @AttrRes public static final int showPostfixZero=0x7f040223;
    @AttrRes public static final int showText=0x7f040224;
    @AttrRes public static final int showTitle=0x7f040225;
    @AttrRes public static final int siArrowPosition=0x7f040226;
    @AttrRes public static final int signSize=0x7f040227;
    @AttrRes public static final int singleChoiceItemLayout=0x7f040228;
    @AttrRes public static final int sliderDrawable=0x7f040229;
    @AttrRes public static final int smoothScrollbar=0x7f04022a;
    @AttrRes public static final int soundEffectsEnabled=0x7f04022b;
    @AttrRes public static final int space=0x7f04022c;
    @AttrRes public static final int spanCount=0x7f04022d;
    @AttrRes public static final int spinBars=0x7f04022e;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f04022f;
    @AttrRes public static final int spinnerStyle=0x7f040230;
    @AttrRes public static final int splitMotionEvents=0x7f040231;
    @AttrRes public static final int splitTrack=0x7f040232;
    @AttrRes public static final int srcCompat=0x7f040233;
    /**
     * The srl attributes run from srlAccentColor at 0x7f040234 to srlTextTimeMarginTop at
     * 0x7f040268, sorted as text like everything else: srlEnableLoadMore (0x7f040248) precedes
     * srlEnableLoadMoreWhenContentNotFull (0x7f040249) because it is a prefix of it.
     */
    @AttrRes public static final int srlAccentColor=0x7f040234;
    @AttrRes public static final int srlAnimatingColor=0x7f040235;
    @AttrRes public static final int srlClassicsSpinnerStyle=0x7f040236;
    @AttrRes public static final int srlDisableContentWhenLoading=0x7f040237;
    @AttrRes public static final int srlDisableContentWhenRefresh=0x7f040238;
    @AttrRes public static final int srlDragRate=0x7f040239;
    @AttrRes public static final int srlDrawableArrow=0x7f04023a;
    @AttrRes public static final int srlDrawableArrowSize=0x7f04023b;
    @AttrRes public static final int srlDrawableMarginRight=0x7f04023c;
    @AttrRes public static final int srlDrawableProgress=0x7f04023d;
    @AttrRes public static final int srlDrawableProgressSize=0x7f04023e;
    @AttrRes public static final int srlDrawableSize=0x7f04023f;
    @AttrRes public static final int srlEnableAutoLoadMore=0x7f040240;
    @AttrRes public static final int srlEnableClipFooterWhenFixedBehind=0x7f040241;
    @AttrRes public static final int srlEnableClipHeaderWhenFixedBehind=0x7f040242;
    @AttrRes public static final int srlEnableFooterFollowWhenLoadFinished=0x7f040243;
    @AttrRes public static final int srlEnableFooterTranslationContent=0x7f040244;
    @AttrRes public static final int srlEnableHeaderTranslationContent=0x7f040245;
    @AttrRes public static final int srlEnableHorizontalDrag=0x7f040246;
    @AttrRes public static final int srlEnableLastTime=0x7f040247;
    @AttrRes public static final int srlEnableLoadMore=0x7f040248;
    @AttrRes public static final int srlEnableLoadMoreWhenContentNotFull=0x7f040249;
    @AttrRes public static final int srlEnableNestedScrolling=0x7f04024a;
    @AttrRes public static final int srlEnableOverScrollBounce=0x7f04024b;
    @AttrRes public static final int srlEnableOverScrollDrag=0x7f04024c;
    @AttrRes public static final int srlEnablePreviewInEditMode=0x7f04024d;
    @AttrRes public static final int srlEnablePullToCloseTwoLevel=0x7f04024e;
    @AttrRes public static final int srlEnablePureScrollMode=0x7f04024f;
    @AttrRes public static final int srlEnableRefresh=0x7f040250;
    @AttrRes public static final int srlEnableScrollContentWhenLoaded=0x7f040251;
    @AttrRes public static final int srlEnableScrollContentWhenRefreshed=0x7f040252;
    @AttrRes public static final int srlEnableTwoLevel=0x7f040253;
    @AttrRes public static final int srlFinishDuration=0x7f040254;
    @AttrRes public static final int srlFixedFooterViewId=0x7f040255;
    @AttrRes public static final int srlFixedHeaderViewId=0x7f040256;
    @AttrRes public static final int srlFloorDuration=0x7f040257;
    @AttrRes public static final int srlFloorRage=0x7f040258;
    @AttrRes public static final int srlFooterHeight=0x7f040259;
    @AttrRes public static final int srlFooterInsetStart=0x7f04025a;
    @AttrRes public static final int srlFooterMaxDragRate=0x7f04025b;
    @AttrRes public static final int srlFooterTriggerRate=0x7f04025c;
    @AttrRes public static final int srlHeaderHeight=0x7f04025d;
    @AttrRes public static final int srlHeaderInsetStart=0x7f04025e;
    @AttrRes public static final int srlHeaderMaxDragRate=0x7f04025f;
    @AttrRes public static final int srlHeaderTriggerRate=0x7f040260;
    @AttrRes public static final int srlMaxRage=0x7f040261;
    @AttrRes public static final int srlNormalColor=0x7f040262;
    @AttrRes public static final int srlPrimaryColor=0x7f040263;
    @AttrRes public static final int srlReboundDuration=0x7f040264;
    @AttrRes public static final int srlRefreshRage=0x7f040265;
    @AttrRes public static final int srlTextSizeTime=0x7f040266;
    @AttrRes public static final int srlTextSizeTitle=0x7f040267;
    @AttrRes public static final int srlTextTimeMarginTop=0x7f040268;
    @AttrRes public static final int stackFromBottom=0x7f040269;
    @AttrRes public static final int stackFromEnd=0x7f04026a;
    @AttrRes public static final int starCount=0x7f04026b;
    @AttrRes public static final int starEmpty=0x7f04026c;
    @AttrRes public static final int starFill=0x7f04026d;
    @AttrRes public static final int starHalf=0x7f04026e;
    @AttrRes public static final int starImageSize=0x7f04026f;
    @AttrRes public static final int starPadding=0x7f040270;
    @AttrRes public static final int starStep=0x7f040271;
    /**
     * stateDrawable (0x7f040272) and stateMaskDrawable (0x7f040273) precede state_above_anchor
     * (0x7f040274) because capitals sort before '_'.
     */
    @AttrRes public static final int stateDrawable=0x7f040272;
    @AttrRes public static final int stateMaskDrawable=0x7f040273;
    @AttrRes public static final int state_above_anchor=0x7f040274;
    @AttrRes public static final int state_collapsed=0x7f040275;
    @AttrRes public static final int state_collapsible=0x7f040276;
    @AttrRes public static final int statusBarBackground=0x7f040277;
    @AttrRes public static final int statusBarScrim=0x7f040278;
    @AttrRes public static final int stepSize=0x7f040279;
    @AttrRes public static final int stl_tabLeftMargin=0x7f04027a;
    @AttrRes public static final int stl_tabRightMargin=0x7f04027b;
    @AttrRes public static final int stl_textColor=0x7f04027c;
    @AttrRes public static final int stl_textSizeNormal=0x7f04027d;
    @AttrRes public static final int stl_textSizeSelected=0x7f04027e;
    @AttrRes public static final int stl_underlineColor=0x7f04027f;
    @AttrRes public static final int stl_underlineHeight=0x7f040280;
    @AttrRes public static final int subMenuArrow=0x7f040281;
    @AttrRes public static final int subMenuMaxTextLength=0x7f040282;
    @AttrRes public static final int subMenuTextColor=0x7f040283;
    @AttrRes public static final int subMenuTextSize=0x7f040284;
    @AttrRes public static final int submitBackground=0x7f040285;
    @AttrRes public static final int subtitle=0x7f040286;
    @AttrRes public static final int subtitleTextAppearance=0x7f040287;
    @AttrRes public static final int subtitleTextColor=0x7f040288;
    @AttrRes public static final int subtitleTextStyle=0x7f040289;
    @AttrRes public static final int suggestionRowLayout=0x7f04028a;
    @AttrRes public static final int switchMinWidth=0x7f04028b;
    @AttrRes public static final int switchPadding=0x7f04028c;
    @AttrRes public static final int switchStyle=0x7f04028d;
    @AttrRes public static final int switchTextAppearance=0x7f04028e;
    @AttrRes public static final int tabBackground=0x7f04028f;
    @AttrRes public static final int tabContentStart=0x7f040290;
    @AttrRes public static final int tabGravity=0x7f040291;
    @AttrRes public static final int tabIndicatorColor=0x7f040292;
    @AttrRes public static final int tabIndicatorHeight=0x7f040293;
    @AttrRes public static final int tabMaxWidth=0x7f040294;
    @AttrRes public static final int tabMinWidth=0x7f040295;
    @AttrRes public static final int tabMode=0x7f040296;
    @AttrRes public static final int tabPadding=0x7f040297;
    @AttrRes public static final int tabPaddingBottom=0x7f040298;
    @AttrRes public static final int tabPaddingEnd=0x7f040299;
    @AttrRes public static final int tabPaddingStart=0x7f04029a;
    @AttrRes public static final int tabPaddingTop=0x7f04029b;
    @AttrRes public static final int tabSelectedTextColor=0x7f04029c;
    @AttrRes public static final int tabTextAppearance=0x7f04029d;
    @AttrRes public static final int tabTextColor=0x7f04029e;
    @AttrRes public static final int tag=0x7f04029f;
    @AttrRes public static final int textAlignment=0x7f0402a0;
    @AttrRes public static final int textAllCaps=0x7f0402a1;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0402a2;
    @AttrRes public static final int textAppearanceListItem=0x7f0402a3;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0402a4;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0402a5;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0402a6;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0402a7;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0402a8;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0402a9;
    @AttrRes public static final int textColor=0x7f0402aa;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f0402ab;
    @AttrRes public static final int textColorError=0x7f0402ac;
    @AttrRes public static final int textColorSearchUrl=0x7f0402ad;
    @AttrRes public static final int textDirection=0x7f0402ae;
    @AttrRes public static final int textFilterEnabled=0x7f0402af;
    @AttrRes public static final int textSizeNormal=0x7f0402b0;
    @AttrRes public static final int textSizeSelected=0x7f0402b1;
    @AttrRes public static final int textcolor=0x7f0402b2;
    @AttrRes public static final int textsize=0x7f0402b3;
    @AttrRes public static final int theme=0x7f0402b4;
    @AttrRes public static final int thickness=0x7f0402b5;
    @AttrRes public static final int thumbTextPadding=0x7f0402b6;
    @AttrRes public static final int thumbTint=0x7f0402b7;
    @AttrRes public static final int thumbTintMode=0x7f0402b8;
    @AttrRes public static final int tickMark=0x7f0402b9;
    @AttrRes public static final int tickMarkTint=0x7f0402ba;
    @AttrRes public static final int tickMarkTintMode=0x7f0402bb;
    @AttrRes public static final int tint=0x7f0402bc;
    @AttrRes public static final int tintMode=0x7f0402bd;
    @AttrRes public static final int tipImageRes=0x7f0402be;
    @AttrRes public static final int tipString=0x7f0402bf;
    @AttrRes public static final int tipTextcolor=0x7f0402c0;
    @AttrRes public static final int title=0x7f0402c1;
    @AttrRes public static final int titleEnabled=0x7f0402c2;
    @AttrRes public static final int titleMargin=0x7f0402c3;
    @AttrRes public static final int titleMarginBottom=0x7f0402c4;
    @AttrRes public static final int titleMarginEnd=0x7f0402c5;
    @AttrRes public static final int titleMarginStart=0x7f0402c6;
    @AttrRes public static final int titleMarginTop=0x7f0402c7;
    @AttrRes public static final int titleMargins=0x7f0402c8;
    @AttrRes public static final int titlePadding=0x7f0402c9;
    @AttrRes public static final int titleTextAppearance=0x7f0402ca;
    @AttrRes public static final int titleTextColor=0x7f0402cb;
    @AttrRes public static final int titleTextStyle=0x7f0402cc;
    @AttrRes public static final int titlelayout_content=0x7f0402cd;
    @AttrRes public static final int titlelayout_content_color=0x7f0402ce;
    @AttrRes public static final int titlelayout_content_editenabled=0x7f0402cf;
    @AttrRes public static final int titlelayout_content_gravity=0x7f0402d0;
    @AttrRes public static final int titlelayout_title=0x7f0402d1;
    @AttrRes public static final int toolbarId=0x7f0402d2;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f0402d3;
    @AttrRes public static final int toolbarStyle=0x7f0402d4;
    @AttrRes public static final int tooltipForegroundColor=0x7f0402d5;
    @AttrRes public static final int tooltipFrameBackground=0x7f0402d6;
    @AttrRes public static final int tooltipText=0x7f0402d7;
    @AttrRes public static final int top_left_radius=0x7f0402d8;
    @AttrRes public static final int top_right_radius=0x7f0402d9;
    @AttrRes public static final int track=0x7f0402da;
    @AttrRes public static final int trackTint=0x7f0402db;
    @AttrRes public static final int trackTintMode=0x7f0402dc;
    @AttrRes public static final int transcriptMode=0x7f0402dd;
    @AttrRes public static final int transformPivotX=0x7f0402de;
    @AttrRes public static final int transformPivotY=0x7f0402df;
    @AttrRes public static final int translationX=0x7f0402e0;
    @AttrRes public static final int translationY=0x7f0402e1;
    @AttrRes public static final int useCompatPadding=0x7f0402e2;
    @AttrRes public static final int utl_textColor=0x7f0402e3;
    @AttrRes public static final int utl_textSizeNormal=0x7f0402e4;
    @AttrRes public static final int utl_textSizeSelected=0x7f0402e5;
    @AttrRes public static final int utl_underlineColor=0x7f0402e6;
    @AttrRes public static final int utl_underlineHeight=0x7f0402e7;
    @AttrRes public static final int utl_underlinePadding=0x7f0402e8;
    @AttrRes public static final int uvv_autoRotation=0x7f0402e9;
    @AttrRes public static final int uvv_fitXY=0x7f0402ea;
    @AttrRes public static final int uvv_scalable=0x7f0402eb;
    @AttrRes public static final int verticalScrollbarPosition=0x7f0402ec;
    @AttrRes public static final int vertical_spacing=0x7f0402ed;
    @AttrRes public static final int visibility=0x7f0402ee;
    @AttrRes public static final int voiceIcon=0x7f0402ef;
    @AttrRes public static final int windowActionBar=0x7f0402f0;
    @AttrRes public static final int windowActionBarOverlay=0x7f0402f1;
    @AttrRes public static final int windowActionModeOverlay=0x7f0402f2;
    @AttrRes public static final int windowFixedHeightMajor=0x7f0402f3;
    @AttrRes public static final int windowFixedHeightMinor=0x7f0402f4;
    @AttrRes public static final int windowFixedWidthMajor=0x7f0402f5;
    @AttrRes public static final int windowFixedWidthMinor=0x7f0402f6;
    @AttrRes public static final int windowMinWidthMajor=0x7f0402f7;
    @AttrRes public static final int windowMinWidthMinor=0x7f0402f8;
    @AttrRes public static final int windowNoTitle=0x7f0402f9;
    @AttrRes public static final int withTextInterval=0x7f0402fa;
    @AttrRes public static final int xncenterColor=0x7f0402fb;
    @AttrRes public static final int xnendColor=0x7f0402fc;
    @AttrRes public static final int xnmax=0x7f0402fd;
    @AttrRes public static final int xnprogress=0x7f0402fe;
    @AttrRes public static final int xnstartColor=0x7f0402ff;
    @AttrRes public static final int zoomView=0x7f040300;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050004;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050005;
    }

  public static final class array {
    @ArrayRes public static final int findshare_color=0x7f030001;
    @ArrayRes public static final int findshare_shape=0x7f030002;
    @ArrayRes public static final int swipe_color=0x7f030003;
  }
}
