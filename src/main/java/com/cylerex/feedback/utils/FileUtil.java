package com.cylerex.feedback.utils;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Deletes a file, or a directory with everything in it. Returns false when something could not
     * be deleted; a missing file counts as deleted.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= delete(child);
                }
            }
        }
        return file.delete() && ok;
    }
}
