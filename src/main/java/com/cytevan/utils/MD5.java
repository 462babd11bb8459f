/*
 * Turns bytes into lowercase 32-character hex MD5 strings, and checks a file against an expected
 * MD5 by reading the whole file into memory and hashing it through md5Digest.
 */
package com.cytevan.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private MD5() {
    }


    /**
     * Each digest byte is looked up as two hex chars, high nibble first; any exception yields null
     * instead of propagating.
     */
    public static final String getMessageDigest(byte[] buffer) {

        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // For byte 0xAB the sign-extended int is shifted right by 4 and then masked,
                // giving 0xA, so 'a' and then 'b' are written.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Null input gives an empty string; a missing MD5 provider becomes an unchecked exception.
     */
    public static String md5Digest(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // toHexString drops leading zeros, so 0x0A is padded to "0a".
            if ((b & 0xFF) < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b & 0xFF));
        }

        return sb.toString();
    }



    /**
     * Returns true only on a case-insensitive match; a missing file, a null key or any other
     * exception yields false.
     */
    public static boolean verifyLocalFile(String filePath, String key) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            File localFile = new File(filePath);
            if (localFile != null) {
                FileInputStream fis = new FileInputStream(localFile);
                ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
                byte[] tmp = new byte[4096];
                int l = 0;
                while ((l = fis.read(tmp)) != -1) {
                    baos.write(tmp, 0, l);
                }
                fis.close();
                baos.close();
                // Holds the raw file contents, which are hashed on the next line.
                byte[] digest = baos.toByteArray();
                String localMd5 = md5Digest(digest);
                localMd5 = localMd5.toLowerCase();
                if (localMd5.equals(key.toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

}
