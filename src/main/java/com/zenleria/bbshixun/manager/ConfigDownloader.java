/*
 * Singleton that copies the body at a URL into a file path on a new thread. It then posts the
 * outcome to the main looper, so the callback always runs on the UI thread. Any exception, whether
 * from opening the URL, creating the file or writing, ends in onFailure with the exception's
 * string form.
 */
package com.zenleria.bbshixun.manager;

import android.os.Handler;
import android.os.Looper;

import com.zenleria.bbshixun.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a file off the UI thread and reports either outcome on the UI thread. */
public class ConfigDownloader {

    private static final ConfigDownloader instance = new ConfigDownloader();

    public static ConfigDownloader getInstance() {
        return instance;
    }

    public void download(final String url, final String path, final DownloadCallback callback) {
        // Bound to the main looper, so posting works from a caller thread with or without its own
        // looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Both streams close before the outcome is posted, so onSuccess sees a complete file.
            // An empty body still creates an empty file and reports success.
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                handler.post(() -> callback.onSuccess(new File(path)));
            } catch (Exception e) {
                handler.post(() -> callback.onFailure(String.valueOf(e)));
            }
        }).start();
    }
}
