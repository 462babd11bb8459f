package com.cytevan.lintlibrary;

public final class R {

    public static final class string {
        /**
         * App名称
         * <p>
         * Application name
         */
        public static final int app_name = 0x7f09001a;

    }

    public static final class drawable {
        public static final int test_launcher = 0x7f020a16;

    }

}
