package com.velvovex.r2.util;

import com.velvovex.r2.net.RequestFailException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Sorts request errors into the groups ExceptionUtil shows.
 */
public class ExceptionGroupUtil {

    /**
     * The server answered with an http status other than 200.
     */
    public static boolean isCodeNot200Exception(Exception e) {
        return e instanceof HttpException;
    }

    /**
     * The server answered 200 but reported that the request failed.
     */
    public static boolean isResultFailedException(Exception e) {
        return e instanceof RequestFailException;
    }

    public static boolean isTimeOutException(Exception e) {
        return e instanceof SocketTimeoutException;
    }

    /**
     * The server could not be reached at all.
     */
    public static boolean isNonNetException(Exception e) {
        return e instanceof IOException && !(e instanceof SocketTimeoutException);
    }
}
