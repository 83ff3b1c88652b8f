/*
 * Plain holder filled by Gson; it has no setters, so values come only from parsing. Keys absent
 * from the JSON leave ints at 0 and strings and items at null. The test's config holding only
 * configurl is one such case.
 */
package com.zenleria.bbshixun.model;

import java.util.List;

/** One template config of webconfig.json; the fields keep the JSON names. */
public class ConfigModel {

    private int template_type;
    private String configurl;
    private String url;
    private int version_code;
    private String download_url;
    private List<ItemModel> items;

    public int getTemplate_type() {
        return template_type;
    }

    public String getConfigurl() {
        return configurl;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getDownload_url() {
        return download_url;
    }

    public List<ItemModel> getItems() {
        return items;
    }
}
