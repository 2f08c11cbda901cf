package com.ixvario.lib;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps downloaded text in the app's cache folder, one file per key.
 */
public final class FileCache {

    public static void writeCache(final Context context, final String key, final String text) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), key))) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when nothing is cached under the key.
     */
    public static String readCache(final Context context, final String key) {
        File file = new File(context.getCacheDir(), key);
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
