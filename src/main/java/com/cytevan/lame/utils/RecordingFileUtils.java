/*
 * Manages a scratch directory named mjb_temp_mp3 for recordings, placed on the external storage
 * root when that is mounted and otherwise under the app's internal files directory.
 * getTempSoundsPath resolves and creates it. deleteTempSoundFiles resolves the same path and
 * removes it with all its contents through the recursive deleteFile and deleteFileSafely.
 */
package com.cytevan.lame.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class RecordingFileUtils {

    public static final String DIR_NAME = "mjb_temp_mp3";

    public static String getTempSoundsPath(Context context) {
        String state = Environment.getExternalStorageState();
        String result = "";
        // deleteTempSoundFiles repeats this same choice. Both must agree so that the deleted
        // directory is the one files were written to.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            result = context.getFilesDir() + "/" + DIR_NAME;
        } else {
            result = Environment.getExternalStorageDirectory() + "/" + DIR_NAME;
        }
        File filePath = new File(result);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return result;
    }

    public static void deleteTempSoundFiles(Context context) {
        String state = Environment.getExternalStorageState();
        String path = "";
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            path = context.getFilesDir() + "/" + DIR_NAME;
        } else {
            path = Environment.getExternalStorageDirectory() + "/" + DIR_NAME;
        }
        File file = new File(path);
        if (file.exists()) {
            deleteFile(file);
        }
    }

    /**
     * Deletes depth-first so each directory is empty before its own delete. The children's results
     * are ignored, and the returned value is that of the last delete. A path that is neither file
     * nor directory returns true.
     */
    public static boolean deleteFile(File file) {
        boolean result = true;
        if (file.isFile()) {
            result = deleteFileSafely(file);
        } else if (file.isDirectory()) {
            File[] childs = file.listFiles();
            // listFiles returns null for a directory it cannot list. In that case, as with an
            // empty directory, the directory itself is deleted directly.
            if (childs == null || childs.length == 0) {
                result = deleteFileSafely(file);
                return result;
            }
            for (int i = 0; i < childs.length; i++) {
                deleteFile(childs[i]);
            }
            result = deleteFileSafely(file);
        }
        return result;
    }

    // Renames to a timestamp name before deleting
    public static boolean deleteFileSafely(File source) {
        if (source != null) {
            // The new name is the current millisecond in the same parent, e.g. dir/1500. The
            // return value reports only the delete of that new path.
            String tmpPath = source.getParent() + File.separator + System.currentTimeMillis();
            File to = new File(tmpPath);
            source.renameTo(to);
            return to.delete();
        }
        return false;
    }

}
