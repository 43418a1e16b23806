/*
 * Computes a folder's total byte size recursively, formats byte counts as KB, MB or GB, and
 * recursively deletes a folder's contents.
 */
package com.common;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clears a cache folder.
 */
public class CacheUtill {

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable path, so a file argument
        // returns its own length and a missing path returns 0.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Anything under 1024 bytes prints as 0KB; 1536 gives 1.50KB and 3145728 gives 3.00MB, rounded
     * half up to two places.
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    // 删除文件夹里的文件，deleteThisPath为true时连文件夹一起删除
    public static boolean deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are always deleted with deleteThisPath true, and their results are not
                // checked, so the return value reflects only this path.
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        // A plain file passed as path is deleted even when deleteThisPath is false.
        if (deleteThisPath || !file.isDirectory()) {
            return file.delete();
        }
        return true;
    }
}
