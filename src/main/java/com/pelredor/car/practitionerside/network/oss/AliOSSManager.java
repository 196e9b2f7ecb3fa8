/*
 * One OSSClient, built on first use, sends each upload asynchronously, and every returned task is
 * kept so cancleAll can stop them together. Progress, success and failure come from the SDK's
 * callbacks and are reposted to the main looper before they reach the listener.
 */
package com.pelredor.car.practitionerside.network.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.Apis;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads files to the object store, whose bucket is bound to its own domain (the endpoint). The
 * store, its bucket and keys are settings ("practitioner.oss.*" system properties; the store
 * defaults to the app's server).
 */
public class AliOSSManager {
    private static AliOSSManager instance;
    private final String bucket = System.getProperty("practitioner.oss.bucket", "practitioner");
    private final String endpoint = System.getProperty("practitioner.oss.endpoint", Apis.BASE_URL);
    private final OSSClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OSSAsyncTask> tasks = new ArrayList<>();

    /**
     * Needs App.onCreate to have run, since the client is built with App.getInstance().
     */
    private AliOSSManager() {
        client = new OSSClient(App.getInstance(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(System.getProperty("practitioner.oss.accessKeyId", "practitioner"),
                        System.getProperty("practitioner.oss.accessKeySecret", "practitioner")),
                new ClientConfiguration());
    }

    public static synchronized AliOSSManager getInstance() {
        if (instance == null) instance = new AliOSSManager();
        return instance;
    }

    /**
     * Uploads the file under the key; the listener gets the object's address.
     */
    public void uploadFiel(String filePath, String objectKey, AliOssUploadListener listener) {
        // filePath is the local file the SDK reads; objectKey names the object in the bucket and
        // ends the reported address.
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
        // Each progress tick is posted on its own, so a large file queues many small posts on the
        // main thread.
        request.setProgressCallback((r, currentSize, totalSize) -> mainHandler.post(() -> listener.onProgress(currentSize, totalSize)));
        tasks.add(client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                // The address is the endpoint joined to the key with a slash: endpoint E and key
                // "avatar/1.jpg" give E + "/avatar/1.jpg".
                mainHandler.post(() -> listener.onSuccess(endpoint + "/" + objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest r, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null; both are passed so the listener can tell a local
                // failure from one the service returned.
                mainHandler.post(() -> listener.onError(clientException, serviceException));
            }
        }));
    }

    /**
     * Cancels every task kept since the last call, finished ones included, then empties the list;
     * uploads started later are unaffected.
     */
    public void cancleAll() {
        for (OSSAsyncTask task : tasks) task.cancel();
        tasks.clear();
    }
}
