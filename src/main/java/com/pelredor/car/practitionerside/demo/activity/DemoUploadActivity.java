/*
 * Shows two ways to upload files through AliOSSManager. singleUpload sends one file under a random
 * UUID name ending in .jpg and uses its own listener to show progress, then shows the resulting
 * url or a failure in a toast. mutipleUpload records an UploadTemplateModel for each file and
 * gives every upload the shared mListener. mListener matches each returned url to a model by its
 * object key. Once the success count reaches the number of models, it hides progress and calls
 * uploadedFinish to join the urls. Any single error hides progress and cancels all uploads.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.network.oss.AliOSSManager;
import com.pelredor.car.practitionerside.network.oss.AliOssUploadListener;
import com.pelredor.car.practitionerside.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <上传文件>
 */
public class DemoUploadActivity extends BaseActivity {
    /**
     * One entry per file in the current multi-file upload; mutipleUpload fills it and mListener
     * adds the urls.
     */
    List<UploadTemplateModel> templateModels;
    /**
     * Successful uploads so far in the current batch; compared with templateModels.size() to
     * decide when the batch is done.
     */
    int uploadedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
    }

    /**
     * 单文件上传
     */
    private void singleUpload() {
        // A fresh UUID for each upload gives each object its own key.
        String fileName = StringUtils.randomUUID() + ".jpg";
        // your file path
        AliOSSManager.getInstance().uploadFiel("your file path", fileName, new AliOssUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                //显示进度
                showProgress();
            }

            @Override
            public void onSuccess(String url) {
                //隐藏进读
                hideProgress();
                Toast.makeText(mContext, "上传成功-----> " + url, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                //隐藏进读
                hideProgress();
                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 多文件上传
     */
    private void mutipleUpload() {
        List<String> files = new ArrayList<>();
        if (files.isEmpty()) {
            Toast.makeText(mContext, "文件不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        templateModels = new ArrayList<>();
        // The model list is replaced and the counter reset before any upload starts, so the batch
        // begins counting from zero.
        uploadedCount = 0;
        showProgress();
        for (String path : files) {
            String fileName = StringUtils.randomUUID() + ".jpg";
            // The model is added before its upload starts, so mListener can find it by objKey when
            // the url comes back.
            templateModels.add(new UploadTemplateModel(path, fileName));
            //循环上传
            AliOSSManager.getInstance().uploadFiel(path, fileName, mListener);
        }
    }

    /**
     * 上传完成操作(可根据自己需求修改)
     */
    private void uploadedFinish() {
        // Joins the models with commas and no trailing comma, for example three models give
        // "a,b,c". Each part is the model's uploaded url.
        StringBuilder imgIds = new StringBuilder();
        for (int i = 0; i < templateModels.size(); i++) {
            if (i == templateModels.size() - 1) {
                imgIds.append(templateModels.get(i).url);
            } else {
                imgIds.append(templateModels.get(i).url + ",");
            }
        }
        String imgIdStr = imgIds.toString();
    }

    /**
     * 多文件上传回调
     */
    private AliOssUploadListener mListener = new AliOssUploadListener() {

        @Override
        public void onProgress(long currentSize, long totalSize) {

        }

        @Override
        public void onSuccess(String url) {
            uploadedCount++;
            for (UploadTemplateModel model : templateModels) {
                // Matching is by substring: the returned url must contain the key passed as
                // fileName, so a key abc.jpg matches a url ending in /abc.jpg. Every model whose
                // key appears in the url gets that url.
                if (url.contains(model.objKey)) {
                    model.setUrl(url);
                }
            }
            // With three files, the third success makes uploadedCount 3, which equals size 3, and
            // finishes the batch; using >= instead of == also covers any extra success calls.
            if (uploadedCount >= templateModels.size()) {
                hideProgress();
                uploadedFinish();
            }
        }

        @Override
        public void onError(ClientException clientException, ServiceException serviceException) {

            // One failure ends the whole batch: progress is hidden, a toast appears and cancleAll
            // stops the remaining uploads.
            hideProgress();
            Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
            // 终止上传所有
            AliOSSManager.getInstance().cancleAll();
        }
    };

    /**
     * 封装文件路径与objKey
     */
    class UploadTemplateModel {
        /**
         * Local path of the file to upload.
         */
        String filePath;
        /**
         * Object key the file is uploaded under; mListener checks returned urls against it.
         */
        String objKey;
        /**
         * Null until onSuccess for this file's upload sets it; uploadedFinish joins these values.
         */
        String url;

        public UploadTemplateModel(String filePath, String objKey) {
            this.filePath = filePath;
            this.objKey = objKey;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
