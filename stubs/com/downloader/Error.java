// Stand-in for the PRDownloader library (com.downloader), which no registry here serves: the
// failure handed to OnDownloadListener.onError (its callers read nothing from it).
package com.downloader;

public class Error {
    Error() {
    }
}
