/*
 * Brings user-picked images into the app. It opens the system document picker filtered to images,
 * copies a content Uri's bytes into a local file path, and deletes a "documents" folder under the
 * cache directory on a background executor. Failures are logged or swallowed and never thrown to
 * callers.
 */
package com.cylerex.feedback.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cylerex.common.ToolLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DocumentsHelper {
    public static void openImagePicker(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("image/*");
            // Request code 1000 is the value the calling Activity must check in onActivityResult
            // to receive the chosen Uri.
            activity.startActivityForResult(intent, 1000);
        } catch (Exception e) {
            ToolLog.error("DocumentsHelper", "openFiles fail");
            e.printStackTrace();
        }
    }

    /**
     * Deletion runs off the caller's thread, and any error while submitting or running the task is
     * ignored, so callers get no signal of failure.
     */
    public static void clearCache(Context context) {
        Runnable task = new Runnable() {
            public void run() {
                try {
                    FileUtil.delete(new File(context.getCacheDir(), "documents"));
                } catch (Exception unused) {
                }
            }
        };
        try {
            com.cylerex.common.TaskExecutors.getShortTaskExecutor().execute(task);
        } catch (Throwable unused) {
        }
    }

    public static void copyUriToFile(Context context, Uri uri, String filePath) {
        InputStream in = null;
        OutputStream out = null;
        boolean failed = false;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // Append is false, so an existing file is overwritten; if openInputStream returns
            // null, in.read throws and the copy is marked failed.
            out = new BufferedOutputStream(new FileOutputStream(filePath, false));
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
            // Any read, write or close error deletes the partly written file, so no truncated copy
            // is left at filePath.
            if (failed)
                new File(filePath).delete();
        }
    }
}
