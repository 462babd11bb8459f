package com.cytevan.update;

public final class R {
    public static final class drawable {
        public static final int ic_download_64dp_8a8a8a = 0x7f0204b2;
    }
}
