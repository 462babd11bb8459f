package com.cytevan.appupdatelib;

public final class R {
    public static final class layout {
        public static final int main = 2130969516;
    }
    public static final class string {
        public static final int app_name = 2131296282;
        public static final int xiaomi_bytes_unit = 2131296345;
        public static final int xiaomi_connect_download_manager_fail = 2131296346;
        public static final int xiaomi_external_storage_unavailable = 2131296347;
        public static final int xiaomi_kilobytes_unit = 2131296348;
        public static final int xiaomi_megabytes_unit = 2131296349;
        public static final int xiaomi_update_dialog_message = 2131296350;
        public static final int xiaomi_update_dialog_message_diff = 2131296351;
        public static final int xiaomi_update_dialog_title = 2131296352;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131427526;
        public static final int AppTheme = 2131427528;
    }
    public static final class xml {
        public static final int file_paths = 2131165185;
    }
}
