/*
 * A new thread per call streams the response into the save path, and the DownLoadInfo is the
 * shared state: that thread writes its state and lengths, while each listener call is queued on
 * the main looper in posting order, so start, progress and the final onNext and onComplete arrive
 * in sequence.
 */
package com.pelredor.car.practitionerside.network.download;

import android.os.Handler;
import android.os.Looper;

import com.pelredor.car.practitionerside.db.entity.DownLoadInfo;
import com.pelredor.car.practitionerside.network.download.listener.HttpProgressOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file on a worker thread and reports to the info's listener on the main thread. A
 * download that stopped, with an error or finished, can be started again.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public void startDownLoad(DownLoadInfo info) {
        // Reset before the thread starts, so a restarted download counts from zero and onStart is
        // queued ahead of any progress.
        info.setState(DownState.START);
        info.setReadLength(0);
        post(info, HttpProgressOnNextListener::onStart);
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(info.getUrl()).build()).execute()) {
                // A non-2xx status becomes an exception, so it takes the same ERROR path as a
                // network failure.
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // OkHttp reports -1 here when the server sends no length.
                info.setCountLength(response.body().contentLength());
                info.setState(DownState.DOWN);
                File file = new File(info.getSavePath());
                file.getParentFile().mkdirs();
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        info.setReadLength(info.getReadLength() + read);
                        // Copied into a local so each posted update reports the count at posting
                        // time, not whatever it has grown to when the main thread runs it.
                        long readLength = info.getReadLength();
                        post(info, listener -> listener.updateProgress(readLength, info.getCountLength()));
                    }
                }
                info.setState(DownState.FINISH);
                post(info, listener -> {
                    listener.onNext(file);
                    listener.onComplete();
                });
            } catch (Exception e) {
                info.setState(DownState.ERROR);
                post(info, listener -> listener.onError(e));
            }
        }).start();
    }

    /**
     * The listener is looked up when the task runs on the main thread, so one set or cleared
     * meanwhile is the one used; with none, the report is dropped.
     */
    private void post(DownLoadInfo info, java.util.function.Consumer<HttpProgressOnNextListener> call) {
        mainHandler.post(() -> {
            if (info.getListener() != null) call.accept(info.getListener());
        });
    }
}
