/*
 * Finds the directory where apk files are stored and creates it if it doesn't exist. It uses
 * shared external storage when that is mounted and falls back to the app's internal files
 * directory otherwise.
 */
package com.cytevan.update.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static final String DIR_NAME = "mjb_apk";

    /**
     * 获取存储apk的目录
     */
    public static String getApkFileDir(Context context) {
        String path;
        // When external storage isn't mounted the path is under context.getFilesDir(), ending in
        // "/mjb_apk". The result of mkdirs is ignored, so the path is returned even if the
        // directory couldn't be created.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = context.getFilesDir() + File.separator + DIR_NAME;
        } else {
            path = Environment.getExternalStorageDirectory()
                    + File.separator + DIR_NAME;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
    
    /**
	   * 在SD卡创建完整路径文件
	   */
	  private String createExternalFile(String path) throws IOException{
		  File file = new File(Environment.getExternalStorageDirectory(), path);
		  // The parent directories are made first, then createNewFile is tried
		  // on the same path.
		  file.getParentFile().mkdirs();
		  file.createNewFile();
		  // The absolute path is returned even when createNewFile returns false because the file
		  // already exists.
		  return file.getAbsolutePath();
	  }
}
