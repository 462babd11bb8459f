package com.melvirex.lib;

public final class R {
    public static final class string {
        public static final int add_local_notification=2131296383;
        public static final int app_name=2131296282;
        public static final int builderSetting=2131296648;
        public static final int clear_local_notification=2131296711;
        public static final int content=2131296778;
        public static final int create_local_notification=2131296812;
        public static final int day=2131296828;
        public static final int defaults=2131296831;
        public static final int flags=2131296911;
        public static final int hour=2131297002;
        public static final int largeIconDrawable=2131297062;
        public static final int layoutContentId=2131297064;
        public static final int layoutIconDrawableId=2131297065;
        public static final int layoutIconId=2131297066;
        public static final int layoutId=2131297067;
        public static final int layoutTitleId=2131297068;
        public static final int local_notification=2131297092;
        public static final int local_notification_content=2131297093;
        public static final int local_notification_datetime=2131297094;
        public static final int local_notification_repeatinginterval=2131297095;
        public static final int local_notification_repeatingnum=2131297096;
        public static final int local_notification_repeatingunit=2131297097;
        public static final int local_notification_specialday=2131297098;
        public static final int local_notification_ticker=2131297099;
        public static final int local_notification_title=2131297100;
        public static final int lunarDay=2131297119;
        public static final int lunarMonth=2131297120;
        public static final int lunarYear=2131297121;
        public static final int minute=2131297180;
        public static final int modify_local_notification=2131297193;
        public static final int month=2131297198;
        public static final int needed=2131297221;
        public static final int new_local_notification=2131297227;
        public static final int notificationSetting=2131297252;
        public static final int opus_detail_close_recommend_product_tips=2131297281;
        public static final int opus_detail_dwt_guide=2131297282;
        public static final int opus_detail_dwt_guide_with_shop_id=2131297283;
        public static final int playLights=2131297364;
        public static final int playSound=2131297365;
        public static final int playVibrate=2131297366;
        public static final int repeatingInterval=2131297455;
        public static final int repeatingNum=2131297456;
        public static final int repeatingNumHint=2131297457;
        public static final int repeatingUnit=2131297458;
        public static final int screenOn=2131297488;
        public static final int search=2131297489;
        public static final int search_text=2131297492;
        public static final int second=2131297493;
        public static final int smallIconDrawable=2131297551;
        public static final int soundDrawable=2131297553;
        public static final int specialDay=2131297555;
        public static final int ticker=2131297594;
        public static final int title=2131297628;
        public static final int update_local_notification=2131297731;
        public static final int year=2131297955;
    }

    public static final class layout {
        public static final int localnotification_item=2130969511;
        public static final int notification_view=2130969592;
    }

    public static final class id {
        public static final int Content=2131758232;
        public static final int Datetime=2131758233;
        public static final int Title=2131758231;
        public static final int notification_large_icon=2131758491;
        public static final int notification_small_icon=2131758494;
        public static final int notification_text=2131758493;
        public static final int notification_title=2131758492;
    }

    public static final class drawable {
        public static final int umeng_push_notification_default_large_icon=2130840118;
        public static final int umeng_push_notification_default_small_icon=2130840119;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=2131361817;
        public static final int activity_vertical_margin=2131361826;
    }

    public static final class color {
        public static final int black=2131624069;
        public static final int green=2131624219;
        public static final int white=2131624405;
    }

    public static final class array {
        public static final int playLights=2131689474;
        public static final int playSound=2131689475;
        public static final int playVibrate=2131689476;
        public static final int repeatingUnit=2131689477;
        public static final int screenOn=2131689478;
        public static final int specialDay=2131689479;
    }
}
