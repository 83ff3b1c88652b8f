/*
 * Runs on the UI thread once the config file has downloaded: it logs the file path and parses the
 * file's text. If parseConfig returns false, it parses the bundled webconfig.json asset instead.
 */
package com.zenleria.bbshixun.activity;

import java.io.File;

import com.zenleria.bbshixun.util.AssetUtil;
import com.zenleria.bbshixun.util.LogUtil;
import com.zenleria.bbshixun.util.PathUtil;

class DownloadSuccessRunnable implements Runnable {

    final ConfigDownloadCallback callback;
    final File file;

    DownloadSuccessRunnable(ConfigDownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        LogUtil.e("ZeusActivity", "文件下载成功,地址为:" + file.getAbsolutePath());
        if (!callback.activity.parseConfig(PathUtil.readFile(file))) {
            // If this second parse also fails, nothing further happens here.
            callback.activity.parseConfig(AssetUtil.readAsset(callback.activity.getApplicationContext(), "webconfig.json"));
        }
    }
}
