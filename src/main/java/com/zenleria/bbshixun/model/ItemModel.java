package com.zenleria.bbshixun.model;

/** One page of a template: the name it is listed under and its address. */
public class ItemModel {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
