package com.cytevan.update.ui;

import com.cytevan.update.model.UpdatableInfo;

/**
 * Shows the progress of an arranged update (download of the package) to the user.
 */
public interface UpdateArrangeAdapter {

    void onStart(UpdatableInfo info);

    /**
     * isInterval is true for the progress reports sent at the download's regular interval.
     */
    void onInProgress(long currentSize, long totalSize, boolean isInterval);

    /**
     * localPath is the downloaded package.
     */
    void onSuccess(String localPath);

    void onFailed(String msg);
}
