/*
 * Produces an RSA signature for a string. The Base64 private key is decoded as PKCS#8, the UTF-8
 * bytes of the content are signed with SHA1withRSA, and the result is returned Base64-encoded, or
 * null if any step throws.
 */
package com.cytevan.utils.pay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String KEY_ALGORITHM = "RSA";

    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

    private static final String CHARSET = "UTF-8";

    public static String sign(String content, String privateKey) {
        try {
            // The key must be Base64 of a PKCS#8 private key; a key in another encoding makes a
            // call here throw, and sign returns null.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(priKey);
            signature.update(content.getBytes(CHARSET));
            byte[] signed = signature.sign();

            // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline into
            // the encoded signature.
            return Base64.encodeToString(signed, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including a bad key, a missing algorithm or an unsupported charset,
            // ends here as null after the stack trace is printed.
            return null;
        }
    }
}
