// Stand-in for the PRDownloader library (com.downloader), which no registry here serves: progress
// of a download, called on the main thread.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
