package com.zenleria.bbshixun.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Scanner;

public class PathUtil {

    /** The app's folder on external storage, ending with a separator. */
    public static String getConfigDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/bbshixun/";
    }

    /** Creates the file and its folders; null when that fails. */
    public static File createFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns the file's text, or null when it can't be read or is empty. */
    public static String readFile(File file) {
        try {
            return readStream(new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    static String readStream(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
