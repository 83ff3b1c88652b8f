package com.zenleria.bbshixun.manager;

import android.content.Context;

import com.zenleria.bbshixun.model.ConfigModel;

/** Compares the config's version code with the installed one. */
public class UpdateManager {

    private static final UpdateManager instance = new UpdateManager();

    public static UpdateManager getInstance() {
        return instance;
    }

    /** The config's version code when it is above the installed versionCode, else 0. */
    public int getLatestVersionCode() {
        Context context = ConfigManager.getInstance().getContext();
        int latest = ConfigManager.getInstance().getConfigModel().getVersion_code();
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return latest > installed ? latest : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLatestUrl() {
        return ConfigManager.getInstance().getConfigModel().getDownload_url();
    }
}
