// Stand-in for the PRDownloader library (com.downloader), which no registry here serves: the
// result of a download, called on the main thread.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
