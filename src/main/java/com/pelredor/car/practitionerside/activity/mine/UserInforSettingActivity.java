/*
 * Lets a worker edit their profile: nickname, avatar picture and a one-line summary of the
 * selected service types. Setup attaches three presenters and asks for the work status.
 * whetherWorkSuccess stores the returned WorkStatusModel in mData, fills the avatar and nickname,
 * and requests the service-type list, which serviceTypeListSuccess condenses into a single label.
 * Picking a photo by camera or gallery sets the upload flag, so saving first uploads the
 * compressed image to OSS and sends the profile with the new URL; otherwise the profile is sent at
 * once. A successful update posts an RxBus event and closes the screen.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.OrderContract;
import com.pelredor.car.practitionerside.contract.SetWorkTypeContract;
import com.pelredor.car.practitionerside.contract.WorkContract;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.network.oss.AliOSSManager;
import com.pelredor.car.practitionerside.network.oss.AliOssUploadListener;
import com.pelredor.car.practitionerside.presenter.OrderPresenter;
import com.pelredor.car.practitionerside.presenter.SetWorkTypePresenter;
import com.pelredor.car.practitionerside.presenter.WorkPresenter;
import com.pelredor.car.practitionerside.utils.StringUtils;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserInforSettingActivity extends BaseActivity implements WorkContract.View, OrderContract.View, SetWorkTypeContract.View {

    /**
     * Each presenter is created and attached in initDatas and detached in onDestroy; its results
     * come back through the View interfaces this activity implements.
     */
    WorkContract.Presenter mPresenter;
    OrderContract.Presenter oPresenter;
    SetWorkTypeContract.Presenter sPresenter;

    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.change_avatar_button)
    RelativeLayout changeAvatarButton;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.jiantou6)
    ImageView jiantou6;
    @BindView(R.id.service_type_layout)
    RelativeLayout serviceTypeLayout;

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;

    /**
     * Set only when a picked image comes back in onActivityResult and never cleared here; while
     * true, saving uploads the first item of selectList before the profile is sent.
     */
    boolean upload = false;
    /**
     * Profile from whetherWorkSuccess; it stays null until a non-null result arrives, and the save
     * branch refuses to send while it is null. The upload callback writes the new avatar URL into
     * it.
     */
    WorkStatusModel mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_infor_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        initToolBar("用户资料", true);
        mPresenter = new WorkPresenter();
        mPresenter.takeView(this);
        oPresenter = new OrderPresenter();
        oPresenter.takeView(this);
        sPresenter = new SetWorkTypePresenter();
        sPresenter.takeView(this);
        // The presenters must be attached before this call, because its result is delivered to
        // this view and in turn calls sPresenter.
        mPresenter.whetherWork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs every takeView from initDatas with a dropView.
        mPresenter.dropView();
        oPresenter.dropView();
        sPresenter.dropView();
    }

    @OnClick({R.id.change_avatar_button, R.id.save_button, R.id.service_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Index 0 of the sheet opens the camera directly; any other index goes through
            // requestPermission, which opens the gallery once camera permission is held.
            case R.id.change_avatar_button://选择头像
                String[] items = {"拍照", "从相册选择"};
                new CircleDialog.Builder(this)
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
                        })
                        .setItems(items, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                if (i == 0) {
                                    selectImagesCamera();
                                } else {
                                    requestPermission();
                                }
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = Color.GRAY;
                            }
                        })
                        .show();
                break;
            case R.id.save_button://完成修改
                // Checks run in order: empty nickname first, then a missing profile, so mData is
                // never used while it is null.
                if (TextUtils.isEmpty(nickName.getText().toString())) {
                    ToastUtils.showToast("用户昵称不能为空");
                } else if (mData == null) {
                    // The profile has not arrived (or came back empty), so there is nothing to
                    // resend yet.
                    ToastUtils.showToast("用户资料未加载");
                } else {
                    // With a new image nothing is sent here; the update is sent from the upload's
                    // onSuccess, and if the upload fails no update is sent.
                    if (upload) {
                        singleUpload(selectList.get(0).getCompressPath());
                    } else {
                        // Keeps the avatar already on the profile and replaces only the nickname
                        // before sending.
                        mData.setAvatar(mData.getAvatar());
                        mData.setWorkName(nickName.getText().toString());
                        oPresenter.updateAddress(mData);
                    }
                }
                break;
            case R.id.service_type_layout://选择服务类型
                // Request code 666 pairs with result code 999 in onActivityResult; any other
                // result leaves the service-type label unchanged.
                startActivityForResult(new Intent(this, SetServiceTypeActivity.class), 666);
                break;
        }
    }

    //图片选择器选择好的照片
    private List<LocalMedia> selectList;

    /**
     * Both pickers report under PictureConfig.CHOOSE_REQUEST; only the first selected item's
     * compressed path is previewed and later uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && null != data) {
            selectList = PictureSelector.obtainMultipleResult(data);
            ImageLoader.loadImage(this, selectList.get(0).getCompressPath(), avatar);
            upload = true;
        } else if (requestCode == 666 && resultCode == 999) {
            // Fetches the service types again so the label shows what was changed on the other
            // screen.
            sPresenter.serviceTypeList();
        }
    }

    private void singleUpload(String filePath) {
        // The key is the img/ prefix, the value from StringUtils.randomUUID() and a .jpg suffix,
        // so each upload gets its own key.
        String ossOojectkey = "img/" + StringUtils.randomUUID() + ".jpg";
        AliOSSManager.getInstance().uploadFiel(filePath, ossOojectkey, new AliOssUploadListener() {
            @Override
            public void onError(ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                Log.e("失败", "" + clientException);
                Log.e("失败2", "" + serviceException);
                // On failure only a toast is shown; upload stays true, so pressing save again
                // retries the same file.
                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String url) {
                Log.e("成功", url + "");
                // mData is non-null here because singleUpload is reached only from the save branch
                // after its null check.
                mData.setAvatar(url);
                mData.setWorkName(nickName.getText().toString());
                oPresenter.updateAddress(mData);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                Log.e("currentSize" + currentSize, "totalSize" + totalSize);
            }
        });
    }

    /**
     * 启动相机
     */
    void selectImagesCamera() {
        // Camera capture of a single image, compressed and in JPEG format; the result arrives in
        // onActivityResult under CHOOSE_REQUEST.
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
                .imageFormat(".JPEG")
                .glideOverride(160, 160)
                .isGif(false)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 从相册选择图片
     */
    private void selectImagesCameraWithOther() {
        // Although the mode is MULTIPLE, maxSelectNum(1) caps the pick at one image, which matches
        // onActivityResult reading only index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Ties the permission request in requestPermission to its answer in
     * onRequestPermissionsResult.
     */
    public static final int CAMERA_REQUEST_CODE = 1;

    //申请相机权限
    private void requestPermission() {
        // Three paths: if the permission is already granted the gallery opens; if a rationale
        // should be shown, a dialog asks first and its confirm button requests; otherwise the
        // request is made directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this).setMessage("申请相机权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(UserInforSettingActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            }
        } else {
            selectImagesCameraWithOther();
            Toast.makeText(this, "相机权限已申请", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImagesCameraWithOther();
                Toast.makeText(this, "相机权限已申请", Toast.LENGTH_SHORT).show();
            } else {
                // After a denial, if the system no longer offers a rationale the user is told to
                // enable the permission in settings; otherwise the denial passes silently.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "相机权限已被禁止,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void whetherWorkSuccess(WorkStatusModel data) {
        // A null result is ignored, leaving mData null so save shows the not-loaded message.
        if (data != null) {
            mData = data;
            // The service-type label is requested only once a profile has arrived.
            sPresenter.serviceTypeList();
            if (!TextUtils.isEmpty(data.getAvatar())) {
                ImageLoader.loadImage(this, data.getAvatar(), avatar);
            } else {
                // Without an avatar URL the bundled default drawable is shown.
                ImageLoader.loadImage(this, R.drawable.ic_touxiang, avatar);
            }
            if (!TextUtils.isEmpty(data.getWorkName())) {
                nickName.setText(data.getWorkName());

            } else {
                // With no name only a hint is set, so the field stays empty and save is rejected
                // until the user types one.
                nickName.setHint("请输入用户昵称");
            }
        }
    }

    /**
     * Order callbacks this screen does not use are left empty; of the OrderContract results only
     * updateAddressSuccess acts here.
     */
    @Override
    public void cancelReleaseOrderSuccess(SingleMessage data) {

    }

    @Override
    public void sureReleaseOrderSuccess(SingleMessage data) {

    }

    @Override
    public void lookOrderDetailsSuccess(OrderDetailsModel data) {

    }

    @Override
    public void startWorkSuccess(SingleMessage data) {

    }

    @Override
    public void arrivedAddressSuccess(SingleMessage data) {

    }

    @Override
    public void lootOrderSuccess(SingleMessage data) {

    }

    @Override
    public void getOrderListSuccess(OrderListModel data) {

    }

    @Override
    public void beginWorkSuccess(SingleMessage data) {

    }

    @Override
    public void finishWorkSuccess(SingleMessage data) {

    }

    @Override
    public void endWorkSuccess(SingleMessage data) {

    }

    @Override
    public void queryWorkerLocationSuccess(WorkerLocationModel data) {

    }

    @Override
    public void updateAddressSuccess(SingleMessage data) {
        ToastUtils.showToast("修改成功");
        // Posts the updateUserInfor event so screens listening on RxBus can refresh, then closes
        // this one.
        RxBus.getDefault().post(new MessageEvent("updateUserInfor"));
        finish();
    }

    @Override
    public void setWorkTypeSuccess(SingleMessage data) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void serviceTypeListSuccess(List<ServiceTypeListModel> data) {
        // Keeps only selected types: none shows the not-set label, one shows its name, more show
        // the first name followed by " 等"; for example selected A, B and C gives "A 等".
        List<ServiceTypeListModel> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                list.add(data.get(i));
            }
        }
        if (list.size() == 0) {
            serviceType.setText("未设置");
        } else if (list.size() == 1) {
            serviceType.setText(list.get(0).getName());
        } else {
            serviceType.setText(list.get(0).getName() + " 等");
        }
    }

    /**
     * Arrival checks are not used on this screen.
     */
    @Override
    public void IsOrNotArrivedSuccess(SelArrivedModel data) {

    }
}
