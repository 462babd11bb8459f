/*
 * Unchecked exception for package download errors; the no-argument form uses a fixed message.
 */
package com.cytevan.update.exception;

/**
 * 下载过程中的异常
 */

public class DownloadException extends RuntimeException {

    public DownloadException() {
        super("更新包下载出错了");
    }

    public DownloadException(String message) {
        super(message);
    }

}
