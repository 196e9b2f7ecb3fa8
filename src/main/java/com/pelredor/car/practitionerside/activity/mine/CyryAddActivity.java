/*
 * Drives the worker certification form: it loads the current application, lets the user pick an
 * address and attach photos, then submits everything. onCreate attaches the view to an
 * ApplyPresenter and asks for the current application; applyWorkerDetailsSuccess fills the form
 * and sets the status flag that locks or unlocks editing. The address picker and the image upload
 * screen both report back through onActivityResult, which stores the returned values in the fields
 * and sets each row's label. Saving is a two-step chain: the image values go out through
 * applyWorkerUpdate, and only after that succeeds do the name, phone, address, coordinates and
 * remark go out through applyWorker, after which the screen closes.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.ApplyContract;
import com.pelredor.car.practitionerside.dialog.ShowDialog;
import com.pelredor.car.practitionerside.model.ApplyWorkerDetailsModel;
import com.pelredor.car.practitionerside.model.SetApplyWorkerModel;
import com.pelredor.car.practitionerside.model.StringModel;
import com.pelredor.car.practitionerside.presenter.ApplyPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;

/**
 * Acts as the ApplyContract view, so the presenter reports each step of loading and submitting
 * through the three success callbacks below.
 */
public class CyryAddActivity extends BaseActivity implements ApplyContract.View {


    @BindView(R.id.myTextViewRelativelayout)
    RelativeLayout myTextViewRelativelayout;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.myTextView)
    TextView myTextView;
    @BindView(R.id.relat)
    RelativeLayout relat;
    @BindView(R.id.cyry_name_textView)
    TextView cyryNameTextView;
    @BindView(R.id.cyry_name_editText)
    EditText cyryNameEditText;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.cyry_phone_editText)
    TextView cyryPhoneEditText;
    @BindView(R.id.address_title)
    TextView addressTitle;
    @BindView(R.id.address_textView)
    TextView addressTextView;
    @BindView(R.id.address_relat)
    RelativeLayout addressRelat;
    @BindView(R.id.brzp_textView)
    TextView brzpTextView;
    @BindView(R.id.brzp_relat)
    RelativeLayout brzpRelat;
    @BindView(R.id.brzpsfz_zm_textView)
    TextView brzpsfzZmTextView;
    @BindView(R.id.brzpsfz_zm_relat)
    RelativeLayout brzpsfzZmRelat;
    @BindView(R.id.brzpsfz_fm_textView)
    TextView brzpsfzFmTextView;
    @BindView(R.id.brzpsfz_fm_relat)
    RelativeLayout brzpsfzFmRelat;
    @BindView(R.id.sfz_zm_textView)
    TextView sfzZmTextView;
    @BindView(R.id.sfz_zm_relat)
    RelativeLayout sfzZmRelat;
    @BindView(R.id.sfz_fm_textView)
    TextView sfzFmTextView;
    @BindView(R.id.sfz_fm_relat)
    RelativeLayout sfzFmRelat;
    @BindView(R.id.zyzs_textView)
    TextView zyzsTextView;
    @BindView(R.id.zyzs_relat)
    RelativeLayout zyzsRelat;
    @BindView(R.id.yyzz_textView)
    TextView yyzzTextView;
    @BindView(R.id.yyzz_relat)
    RelativeLayout yyzzRelat;
    @BindView(R.id.describe_service_editText)
    EditText describeServiceEditText;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.jfpz_textView)
    TextView jfpzTextView;
    @BindView(R.id.jfpz_relat)
    RelativeLayout jfpzRelat;
    /**
     * Comes from the launching intent's "phone" extra; it is shown read-only and later sent as the
     * mobile number.
     */
    String phone;
    /**
     * Last place returned by the address picker; its coordinates are copied into latitude and
     * longitude.
     */
    PoiItem tip;
    /**
     * Each image string below holds whatever the upload screen or the server returned for one
     * slot, and is sent back unchanged on submit; the two "brsfz" fields are the user's ID sides
     * and the two "frsfz" fields are the legal person's ID sides.
     */
    String brzp;
    String brsfz_zm;
    String brsfz_fm;
    String frsfz_zm;
    String frsfz_fm;
    String zyzgzs;
    String yyzz;
    double longitude;//经度
    double latitude;//纬度
    /**
     * 0 means the form may be edited and submitted; 1 (set when the server reports an application
     * under review) blocks the address picker and the save dialog, and is passed to the upload
     * screen.
     */
    int status = 0;
    ApplyPresenter mPresenter;
    /**
     * Starts as an empty string, unlike the other image fields, which start as null until loaded
     * or uploaded.
     */
    String jfpz="";

    @Override
    protected int getLayoutId() {
        return R.layout.cyry_add;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar("认证资料", true);
        // takeView must come before applyWorkerDetails so that the details callback has a view to
        // reach.
        mPresenter = new ApplyPresenter();
        mPresenter.takeView(this);
        mPresenter.applyWorkerDetails();
        phone = getIntent().getStringExtra("phone");
        // The phone is shown as loaded from the intent and is never read back from the view on
        // submit; the phone field itself is only a TextView.
        cyryPhoneEditText.setText(phone);


    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 is the address picker, and a result code of 101 from it is
        // deliberately ignored; request code 1002 is the upload screen, whose result codes 1001 to
        // 1008 choose which image slot the returned extra fills.
        if (requestCode == 1001 && resultCode == 101) {
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                tip = data.getParcelableExtra("TipModel");
                // The label joins province, city, district and place title with no separators, and
                // submission later sends this label text as the address.
                addressTextView.setText(tip.getProvinceName() + tip.getCityName() + tip.getAdName() + tip.getTitle());
                latitude = tip.getLatLonPoint().getLatitude();
                longitude = tip.getLatLonPoint().getLongitude();
            }
        } else if (requestCode == 1002 && resultCode == 1001) {
            // For example, result code 1004 reads the "frsfz_zm" extra into frsfz_zm and marks the
            // legal-person ID front row as uploaded; the submit checks later rely on these label
            // texts.
            brzp = data.getStringExtra("brzp");
            brzpTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1002) {
            brsfz_zm = data.getStringExtra("brsfz_zm");
            brzpsfzZmTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1003) {
            brsfz_fm = data.getStringExtra("brsfz_fm");
            brzpsfzFmTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1004) {
            frsfz_zm = data.getStringExtra("frsfz_zm");
            sfzZmTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1005) {
            frsfz_fm = data.getStringExtra("frsfz_fm");
            sfzFmTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1006) {
            zyzgzs = data.getStringExtra("zyzgzs");
            zyzsTextView.setText("已上传");

        } else if (requestCode == 1002 && resultCode == 1007) {
            yyzz = data.getStringExtra("yyzz");
            yyzzTextView.setText("已上传");

        }else if (requestCode == 1002 && resultCode == 1008) {
             jfpz = data.getStringExtra("jfpz");
            jfpzTextView.setText("已上传");

        }
    }

    @Override
    public void applyWorkerSuccess(StringModel msg) {
        ToastUtils.success("申请已提交");
        finish();
    }

    @Override
    public void applyWorkerUpdateSuccess(StringModel msg) {
        SetApplyWorkerModel workerModel = new SetApplyWorkerModel();
        workerModel.setName(cyryNameEditText.getText().toString());
        workerModel.setMobile(phone);
        workerModel.setAddress(addressTextView.getText().toString());
        // The coordinates come either from the server details or from the most recent address
        // pick, whichever happened last.
        workerModel.setLatitude(latitude);
        workerModel.setLongitude(longitude);
        workerModel.setRemark(describeServiceEditText.getText().toString());
        mPresenter.applyWorker(workerModel);

    }

    @Override
    public void applyWorkerDetailsSuccess(final ApplyWorkerDetailsModel data) {

        // Server status 0 (and 2) leaves the form editable with the red button; status 1 disables
        // the name and description inputs, turns the button gray and sets status to 1 so the
        // picker and save are blocked.
        switch (data.getStatus()) {
            case 0:
                saveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.gradual_button_add_red));
                break;
            case 1://	正在审核
                initToolBar("正在审核中", true);
                cyryNameEditText.setEnabled(false);
                describeServiceEditText.setFocusable(false);
                describeServiceEditText.setFocusableInTouchMode(false);
                status = 1;
                saveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.gradual_button_add_gray));

                break;
            case 2://	审核通过
                initToolBar("审核已通过", true);
                status = 0;
                saveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.gradual_button_add_red));
                break;
            case 3://	未通过
                // A rejected application reveals a banner that opens the rejection reason on tap.
                myTextViewRelativelayout.setVisibility(View.VISIBLE);
                myTextView.setText("未通过原因：点击查看");
                status = 0;
                myTextViewRelativelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the audit idea of the first entry in the audit histories, read
                        // when the banner is tapped rather than when the details load.
                        ShowDialog.showAddDialog(data.getAuditHistories().get(0).getAuditIdea(), CyryAddActivity.this);
                    }
                });

                break;
            default:
                break;
        }
        // The coordinates are always taken from the server, even when the address itself is null.
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        // Name, address and remark are only written when non-null, so otherwise the layout's own
        // text stays in place.
        if (data.getName() != null) {
            cyryNameEditText.setText(data.getName());
        }
        if (data.getAddress() != null) {
            addressTextView.setText(data.getAddress());
        }
        // Every image slot follows the same rule: a non-empty server value marks the row uploaded
        // and stores the value, while an empty or null value marks it "please upload" and leaves
        // the field as it was.
        if (!TextUtils.isEmpty(data.getPersonalPhoto())) {
            brzpTextView.setText("已上传");
            brzp = data.getPersonalPhoto();
        } else {
            brzpTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getIdentityCard())) {
            brzpsfzZmTextView.setText("已上传");
            brsfz_zm = data.getIdentityCard();
        } else {
            brzpsfzZmTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getIdentityCardReverse())) {
            brzpsfzFmTextView.setText("已上传");
            brsfz_fm = data.getIdentityCardReverse();
        } else {
            brzpsfzFmTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getLegalIdentityCard())) {
            sfzZmTextView.setText("已上传");
            frsfz_zm = data.getLegalIdentityCard();
        } else {
            sfzZmTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getLegalIdentityCardReverse())) {
            sfzFmTextView.setText("已上传");
            frsfz_fm = data.getLegalIdentityCardReverse();
        } else {
            sfzFmTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getQualificationCertificate())) {
            zyzsTextView.setText("已上传");
            zyzgzs = data.getQualificationCertificate();
        } else {
            zyzsTextView.setText("请上传");
        }
        if (!TextUtils.isEmpty(data.getBusinessLicense())) {
            yyzzTextView.setText("已上传");
            yyzz = data.getBusinessLicense();
        } else {
            yyzzTextView.setText("请上传");
        }
        if (data.getRemark() != null) {
            describeServiceEditText.setText(data.getRemark().toString());
        }
        if (!TextUtils.isEmpty(data.getPayCredentials())) {
            jfpzTextView.setText("已上传");
            jfpz = data.getPayCredentials();
        } else {
            jfpzTextView.setText("请上传");
        }
    }

    /**
     * Detaches the view that onCreate attached with takeView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

    @OnClick({R.id.brzp_relat, R.id.brzpsfz_fm_relat, R.id.brzpsfz_zm_relat, R.id.sfz_fm_relat, R.id.sfz_zm_relat, R.id.yyzz_relat,
            R.id.zyzs_relat, R.id.jfpz_relat, R.id.save_button, R.id.address_relat})
    public void onViewClicked(View view) {

        // One upload intent is built for every click and only used by the image rows; the address
        // and save branches ignore it.
        Intent intent = new Intent(this, CyryUpLoadImageActivity.class);
        switch (view.getId()) {
            case R.id.address_relat:
                // The picker opens only while status is 0, seeded with the address string
                // currently held in App.locationDataModel.
                if (status==0){
                    Intent mapIntent = new Intent(this, SelectAddressActivity.class);
                    mapIntent.putExtra("city", App.locationDataModel.getAddr());
                    startActivityForResult(mapIntent, 1001);
                }

                break;
            case R.id.brzp_relat:
                // Each image row opens the same upload screen with its title, the current status
                // and the current image value, using request code 1002; that screen's result code
                // tells onActivityResult which slot the value belongs to.
                intent.putExtra("title", "本人照片");
                intent.putExtra("status", status);
                intent.putExtra("img", brzp);
                startActivityForResult(intent, 1002);
                break;
            case R.id.brzpsfz_fm_relat:
                intent.putExtra("title", "本人身份证反面");
                intent.putExtra("status", status);
                intent.putExtra("img", brsfz_fm);
                startActivityForResult(intent, 1002);
                break;
            case R.id.brzpsfz_zm_relat:
                intent.putExtra("title", "本人身份证正面");
                intent.putExtra("status", status);
                intent.putExtra("img", brsfz_zm);
                startActivityForResult(intent, 1002);
                break;
            case R.id.jfpz_relat:
                intent.putExtra("title", "缴费凭证");
                intent.putExtra("status", status);
                intent.putExtra("img", jfpz);
                startActivityForResult(intent, 1002);
                break;
            case R.id.sfz_fm_relat:
                intent.putExtra("title", "法人身份证反面");
                intent.putExtra("status", status);
                intent.putExtra("img", frsfz_fm);
                startActivityForResult(intent, 1002);
                break;
            case R.id.sfz_zm_relat:
                intent.putExtra("title", "法人身份证正面");
                intent.putExtra("status", status);
                intent.putExtra("img", frsfz_zm);
                startActivityForResult(intent, 1002);
                break;
            case R.id.yyzz_relat:
                intent.putExtra("title", "营业执照");
                intent.putExtra("status", status);
                intent.putExtra("img", yyzz);
                startActivityForResult(intent, 1002);
                break;
            case R.id.zyzs_relat:
                intent.putExtra("title", "职业资格证书");
                intent.putExtra("status", status);
                intent.putExtra("img", zyzgzs);
                startActivityForResult(intent, 1002);
                break;
            case R.id.save_button:
                // Save works only while status is 0; under review, the click does nothing.
                if (status == 0) {
                    // The confirmation can't be dismissed by tapping outside or with back, and "否"
                    // just closes it.
                    new CircleDialog.Builder(this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("是否提交？")
                            .setWidth(0.7f)
                            .setNegative("否", null)
                            .setPositive("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Checks run in a fixed order and stop at the first failure
                                    // with a toast: name, address, the personal photo, both of the
                                    // user's ID sides, both legal-person ID sides, the payment
                                    // proof, then the description.
                                    if (cyryNameEditText.getText().toString().isEmpty()) {
                                        ToastUtils.info("请填写称呼");
                                    } else if (addressTextView.getText().toString().isEmpty()) {
                                        ToastUtils.info("请选择地址");

                                    } else if (brzpTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上本人照片");

                                    } else if (brzpsfzZmTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上本人身份证正面");

                                    } else if (brzpsfzFmTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上本人身份证反面");

                                    } else if (sfzZmTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上传法人身份证正面");

                                    } else if (sfzFmTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上传法人身份证反面");

                                    } else if (jfpzTextView.getText().toString().equals("请上传")) {
                                        ToastUtils.info("请上传缴费凭证");

                                    } else if (describeServiceEditText.getText().toString().isEmpty()) {
                                        ToastUtils.info("请输入您擅长的描述");

                                    } else {
                                        // Only the image values go in this first request; the text
                                        // fields follow in applyWorkerUpdateSuccess once it
                                        // succeeds.
                                        SetApplyWorkerModel workerModel = new SetApplyWorkerModel();
                                        workerModel.setPersonalPhoto(brzp);
                                        workerModel.setIdentityCard(brsfz_zm);
                                        workerModel.setIdentityCardReverse(brsfz_fm);
                                        workerModel.setLegalIdentityCard(frsfz_zm);
                                        workerModel.setLegalIdentityCardReverse(frsfz_fm);
                                        workerModel.setQualificationCertificate(zyzgzs);
                                        workerModel.setBusinessLicense(yyzz);
                                        workerModel.setPayCredentials(jfpz);
                                        mPresenter.applyWorkerUpdate(workerModel);
                                    }
                                }
                            })
                            .show();
                }

                break;
        }

    }

}
