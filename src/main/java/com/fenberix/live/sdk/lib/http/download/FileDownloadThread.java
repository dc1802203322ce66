package com.fenberix.live.sdk.lib.http.download;

import com.fenberix.live.sdk.lib.channel.listener.OnDownloadListener;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把 url 下载到 fileName，报告进度，结束时以 1（成功）或 0（失败）回调。
 */
public class FileDownloadThread extends Thread {
    private final String url;
    private final String fileName;
    private final OnDownloadListener listener;
    private final int position;

    public FileDownloadThread(String name, String url, String fileName, OnDownloadListener listener, int position) {
        super(name);
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        int resultCode = 0;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                new File(fileName).getParentFile().mkdirs();
                long start = System.currentTimeMillis();
                int fileSize = conn.getContentLength();
                int downloaded = 0;
                byte[] buffer = new byte[8192];
                InputStream in = conn.getInputStream();
                OutputStream out = new FileOutputStream(fileName);
                try {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        downloaded += n;
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        listener.onDownloadProgress(url, fileSize, downloaded, (int) (downloaded * 1000L / elapsed));
                    }
                } finally {
                    out.close();
                    in.close();
                }
                resultCode = 1;
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onDownloadFinished(resultCode, url, fileName, position);
    }
}
