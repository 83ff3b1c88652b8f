/*
 * Process-wide singleton holding one address that each record call overwrites.
 */
package com.zenleria.bbshixun.manager;

/** Keeps the address last recorded, which WebViewActivity shows. */
public class ActionRecorder {

    private static final ActionRecorder instance = new ActionRecorder();

    /**
     * Null until the first record call.
     */
    private String lastUrl;

    public static ActionRecorder getInstance() {
        return instance;
    }

    public void record(String url) {
        lastUrl = url;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
