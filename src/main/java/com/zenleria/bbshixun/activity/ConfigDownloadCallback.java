/*
 * Receives the result of the remote config download started by WelcomeActivity. On success it
 * hands the file to DownloadSuccessRunnable on the UI thread; on failure it parses the bundled
 * webconfig.json asset instead, so the welcome flow can still go on.
 */
package com.zenleria.bbshixun.activity;

import java.io.File;

import com.zenleria.bbshixun.util.AssetUtil;
import com.zenleria.bbshixun.util.LogUtil;
import com.zenleria.bbshixun.callback.DownloadCallback;

class ConfigDownloadCallback implements DownloadCallback {

    final WelcomeActivity activity;

    ConfigDownloadCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        // Parsing goes on to show dialogs and start activities, which is UI-thread work.
        activity.runOnUiThread(new DownloadSuccessRunnable(this, file));
    }

    @Override
    public void onFailure(String msg) {
        try {
            LogUtil.e("ZeusActivity", "文件下载失败");
            // 下载失败时使用assets中自带的配置
            activity.parseConfig(AssetUtil.readAsset(activity.getApplicationContext(), "webconfig.json"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
