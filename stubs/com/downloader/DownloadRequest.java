// Stand-in for the PRDownloader library (com.downloader), which no registry here serves: one
// download, run with HttpURLConnection on a background thread into "<file>.temp", renamed to the
// file when complete; progress and the result are reported on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger lastId = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private OnProgressListener progressListener;

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /** Returns the download's id, never 0. */
    public int start(OnDownloadListener listener) {
        PRDownloaderConfig config = PRDownloader.config;
        new Thread(() -> {
            File temp = new File(file.getPath() + ".temp");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(config.connectTimeout);
                connection.setReadTimeout(config.readTimeout);
                long done = config.databaseEnabled && temp.exists() ? temp.length() : 0;
                if (done > 0)
                    connection.setRequestProperty("Range", "bytes=" + done + "-");
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL)
                    throw new IOException("HTTP " + code);
                boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
                if (!resumed) done = 0;
                long total = connection.getContentLengthLong() < 0 ? -1 : done + connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, resumed)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressListener != null) {
                            Progress progress = new Progress(done, total);
                            mainHandler.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                if (!temp.renameTo(file))
                    throw new IOException("cannot rename " + temp);
                mainHandler.post(listener::onDownloadComplete);
            } catch (Exception e) {
                if (!config.databaseEnabled) temp.delete();
                // The Error passed on carries no detail of the failure, unlike PRDownloader's,
                // which can tell a server error from a connection error.
                mainHandler.post(() -> listener.onError(new Error()));
            }
        }).start();
        // The id comes from a process-wide counter starting at 1, not from the URL, directory and
        // file name as PRDownloader derives it.
        return lastId.incrementAndGet();
    }

    public static class Builder {
        private final String url;
        private final File file;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }
}
