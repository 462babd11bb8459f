package com.cytevan.third_library.event_statistics;

public final class R {
    public static final class string{
        public static final int app_name = 0x7f09001a;
    }
}
