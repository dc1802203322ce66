package com.fenberix.live.sdk.lib.channel.util;

import java.io.File;

public class FileUtil {
    /**
     * 由下载地址生成文件名：地址中字母、数字和点以外的字符换成下划线。
     */
    public static String getNewFileNameByUrl(String url) {
        return url == null ? "" : url.replaceAll("[^A-Za-z0-9.]", "_");
    }

    public static void deleteDownloadFile(String fileName) {
        new File(fileName).delete();
    }
}
