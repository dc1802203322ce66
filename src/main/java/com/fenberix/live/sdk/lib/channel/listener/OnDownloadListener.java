package com.fenberix.live.sdk.lib.channel.listener;

public interface OnDownloadListener {
    void onDownloadProgress(String URL, int fileSize, int downloadedSize, int speed);

    /**
     * @param resultCode 1 下载成功，其他为失败
     */
    void onDownloadFinished(int resultCode, String URL, String fileName, int position);
}
