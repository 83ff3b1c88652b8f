package com.zenleria.bbshixun.util;

import android.content.Context;

public class AssetUtil {

    /** Returns the asset's text, or null when it is missing or empty. */
    public static String readAsset(Context context, String name) {
        try {
            return PathUtil.readStream(context.getAssets().open(name));
        } catch (Exception e) {
            return null;
        }
    }
}
