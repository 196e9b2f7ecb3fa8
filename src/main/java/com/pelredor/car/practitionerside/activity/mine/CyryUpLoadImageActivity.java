/*
 * Lets the user supply one image for a document slot named by the launching Intent's title,
 * previews it, and on save uploads it to Alibaba Cloud OSS and returns the resulting URL to the
 * caller. initViews reads title, status and an optional existing image from the Intent. Tapping
 * the image does anything only when status is 0. For the four ID-card titles it opens Baidu's OCR
 * camera; for any other title it offers a camera or gallery choice. onActivityResult stores the
 * local file in path and previews it, and the save menu item uploads path on a background thread.
 * On success the title picks both the extra key and the result code sent back, so title, status,
 * path and udid are state shared by every step.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.network.oss.AliOSSManager;
import com.pelredor.car.practitionerside.network.oss.AliOssUploadListener;
import com.pelredor.car.practitionerside.utils.FileUtil;
import com.pelredor.car.practitionerside.utils.StringUtils;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.List;

public class CyryUpLoadImageActivity extends BaseActivity {
    /**
     * Request code for the OCR camera. It keeps that result apart, in onActivityResult, from
     * PictureConfig.CHOOSE_REQUEST, which both PictureSelector paths use.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.select_image)
    ImageView selectImage;
    /**
     * Last PictureSelector result; only its first item is read.
     */
    private List<LocalMedia> selectList;
    /**
     * Local path of the current image. It starts as the img extra and is later replaced by the
     * uploaded URL. A null value means no image yet and blocks saving.
     */
    String path;
    /**
     * Read from the status extra, default 0. Only 0 lets the image be picked or saved; any other
     * value makes both do nothing.
     */
    int status;
    /**
     * Must match one of the Chinese case labels exactly. It picks the capture mode in
     * onViewClicked, and the extra key and result code in onSuccess.
     */
    String title;
    String udid;///本地图片uuid名称

    @Override
    protected int getLayoutId() {
        return R.layout.upload_image;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        status = intent.getIntExtra("status", 0);
        path = intent.getStringExtra("img");
        // Without an img extra the view keeps its layout image. With one, R.mipmap.addimage is the
        // placeholder while the image loads.
        if (path != null) {
            ImageLoader.loadImage(this, path, selectImage, R.mipmap.addimage);
        }
        initToolBar(title, true);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and links select_image to onViewClicked. It searches the
        // window's views, so the layout must already be set when it runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.select_image})
    public void onViewClicked() {
        if (status == 0) {
            Intent intent = new Intent(this, CameraActivity.class);
            // A fresh name is made on every tap. onActivityResult rebuilds the camera file path
            // from this same field, so it must not change until the camera returns.
            udid = StringUtils.randomUUID();
            // Switching on a String throws NullPointerException when title is null, so the title
            // extra is required here.
            switch (title) {
                // The four ID-card cases differ only in the front or back content type. Each asks
                // the OCR camera to write its photo to the file named by udid, and the result
                // returns through REQUEST_CODE_CAMERA.
                case "本人身份证正面":
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(),udid).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case "本人身份证反面":
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(),udid).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case "法人身份证正面":
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(),udid).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case "法人身份证反面":
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(),udid).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                // Any other title, such as 本人照片, gets a two-item chooser instead. The dialog sets
                // no title text, so the items and a grey cancel button make up the whole dialog.
                default:
                    final String[] items = {"拍照", "从相册选择"};
                    new CircleDialog.Builder(mContext)
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                }
                            })
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.height = 0;
                                }
                            })
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    params.radius = 0;
                                    params.mPadding = new int[]{0, 0, 0, 0};
                                }
                            }).setItems(items, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Item 0 opens the camera through PictureSelector; any other position
                            // opens the gallery. Both return through CHOOSE_REQUEST.
                            if (position == 0) {
                                selectImagesCamera();
                            } else {
                                selectImagesCameraWithOther();
                            }
                        }
                    })
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = Color.GRAY;//取消按钮字体颜色
                                }
                            })
                            .show();
                    break;
            }
        }
    }


    /**
     * 拍照选择图片
     */
    void selectImagesCamera() {
        // Single capture with compression on, which matches onActivityResult reading
        // getCompressPath from the result.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 从相册选择图片
     */
    private void selectImagesCameraWithOther() {
        // Gallery pick limited to exactly one image by maxSelectNum and minSelectNum, even in
        // MULTIPLE mode. Its result also returns through CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .imageFormat(".png")
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or data-less results fall through both branches and leave path and the preview
        // as they were. Only the first picked item is used; an empty list would throw
        // IndexOutOfBoundsException.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            selectList = PictureSelector.obtainMultipleResult(data);
            path = selectList.get(0).getCompressPath();
            ImageLoader.loadImage(this, path, selectImage);
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            // The OCR camera's Intent data is not read. The file is found again from udid, the
            // same name that was passed as KEY_OUTPUT_FILE_PATH.
            path = FileUtil.getSaveFile(getApplicationContext(),udid).getAbsolutePath();
            ImageLoader.loadImage(this, path, selectImage);
        }
    }

    @Override
    public void onBackPressed() {
        // Result 101 with no Intent marks leaving without an upload, apart from the 1001 to 1008
        // codes that carry a URL. It must be set before super finishes the activity.
        setResult(101);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.apply_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the save item does any work, but true is returned for every item, so the event is
        // always consumed here.
        if (id == R.id.save) {
            if (status == 0) {
                // A null path means nothing was chosen or passed in, so the user is told to pick
                // an image and no upload starts.
                if (path != null) {
                    showProgress();
                    // The upload runs off the UI thread after a one-second pause. An interrupt
                    // during the pause is only logged, and the upload still goes ahead.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            singleUpload(path);
                        }
                    }.start();
                } else {
                    ToastUtils.info("请选择一张图片");
                }
            }
        }
        return true;
    }

    /**
     * 单张上传图片
     */
    private void singleUpload(String filePath) {
        // Each upload gets a new random object name with a .jpg suffix, whatever the local file's
        // format.
        String fileName = StringUtils.randomUUID() + ".jpg";
        AliOSSManager.getInstance().uploadFiel(filePath, fileName, new AliOssUploadListener() {
            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                // On failure path keeps its local value, so tapping save again retries the same
                // file.
                hideProgress();
                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String url) {
                // path now holds the uploaded URL, which is the value handed back to the caller
                // below.
                path = url;
                Intent intent = new Intent();
                // Maps title to an extra key and a result code. For example, 营业执照 returns yyzz
                // with 1007, and 缴费凭证 returns jfpz with 1008. A title with no case sends nothing
                // back and leaves the activity open, though the progress is still hidden and the
                // success toast still shows.
                switch (title) {
                    case "本人照片":
                        intent.putExtra("brzp", path);
                        setResult(1001, intent);
                        finish();
                        break;
                    case "本人身份证正面":
                        intent.putExtra("brsfz_zm", path);
                        setResult(1002, intent);
                        finish();
                        break;
                    case "本人身份证反面":
                        intent.putExtra("brsfz_fm", path);
                        setResult(1003, intent);
                        finish();
                        break;
                    case "法人身份证正面":
                        intent.putExtra("frsfz_zm", path);
                        setResult(1004, intent);
                        finish();
                        break;
                    case "法人身份证反面":
                        intent.putExtra("frsfz_fm", path);
                        setResult(1005, intent);
                        finish();
                        break;
                    case "职业资格证书":
                        intent.putExtra("zyzgzs", path);
                        setResult(1006, intent);
                        finish();
                        break;
                    case "营业执照":
                        intent.putExtra("yyzz", path);
                        setResult(1007, intent);
                        finish();
                        break;
                    case "缴费凭证":
                        intent.putExtra("jfpz", path);
                        setResult(1008, intent);
                        finish();
                        break;
                }
                // Runs after finish() in the matched cases too, so the progress indicator is
                // dismissed either way.
                hideProgress();
                Toast.makeText(mContext, "上传成功-----> " + url, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
