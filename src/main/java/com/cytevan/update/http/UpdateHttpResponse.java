/*
 * Reply holder filled by an HTTP adapter; the default one sets statusCode plus data or the error
 * fields.
 */
package com.cytevan.update.http;

/**
 * 描述《一次更新检测响应》的数据结构
 */

public class UpdateHttpResponse<T> {

    public int errorCode;
    public String errorMsg;
    public byte[] originalData;
    public T objectData;

    public String data;
    public int statusCode;
}
