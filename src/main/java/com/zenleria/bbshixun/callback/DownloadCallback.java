/*
 * Receives the outcome of a download: the written file, or a text describing the failure.
 */
package com.zenleria.bbshixun.callback;

import java.io.File;

public interface DownloadCallback {

    void onSuccess(File file);

    void onFailure(String msg);
}
