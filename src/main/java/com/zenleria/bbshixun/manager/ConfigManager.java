package com.zenleria.bbshixun.manager;

import android.content.Context;

import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.util.AssetUtil;
import com.zenleria.bbshixun.util.JsonUtil;

import java.util.List;

/** Holds the template configs: the bundled webconfig.json until a download replaces them. */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private Context context;
    private List<ConfigModel> configList;

    public static ConfigManager getInstance() {
        return instance;
    }

    /** Reads the bundled asset only while no list is held, so a downloaded one stays. */
    public void init(Context context) {
        this.context = context;
        if (configList == null) {
            configList = JsonUtil.parseList(AssetUtil.readAsset(context, "webconfig.json"), ConfigModel.class);
        }
    }

    public Context getContext() {
        return context;
    }

    public ConfigModel getConfigModel() {
        return configList == null || configList.isEmpty() ? null : configList.get(0);
    }

    public void setConfigList(List<ConfigModel> configList) {
        this.configList = configList;
    }
}
