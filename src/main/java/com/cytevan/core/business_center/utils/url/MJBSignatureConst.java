package com.cytevan.core.business_center.utils.url;

import com.cytevan.core.business_center.BusinessApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants and small checks of the request signature (see MJBAPISignature and HeadInterceptor).
 */
public final class MJBSignatureConst {

    private MJBSignatureConst() {
    }

    public static final class API {

        private API() {
        }

        /**
         * The access key id names the signing client: the app's package.
         */
        public static String accessID() {
            return BusinessApp.getInstance().getPackageName();
        }

        /**
         * The signing secret is the app's "latte" (MJBSecUtil).
         */
        public static String secret() {
            return MJBSecUtil.getInstance().getLatte();
        }
    }

    public static final class Maps {

        private Maps() {
        }

        public static <K, V> Map<K, V> immutableCopyOf(Map<K, V> map) {
            if (map == null) {
                return Collections.emptyMap();
            }
            return Collections.unmodifiableMap(new HashMap<>(map));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
