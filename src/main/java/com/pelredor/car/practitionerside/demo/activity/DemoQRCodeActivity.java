/*
 * Handles two actions in one click handler, each starting with a short toast that names it.
 * create_qrCode builds a QR code of size 200 with the launcher icon as its logo and draws it into
 * imageView. scan_qrCode opens ScanQRCodeActivity. The other lifecycle hooks are left empty.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.zxing.QRCode;

/**
 * <二维码生成与扫描>
 */
public class DemoQRCodeActivity extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_qrcode;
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


    @OnClick({R.id.create_qrCode, R.id.scan_qrCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_qrCode:
                Toast.makeText(mContext, "生成二维码", Toast.LENGTH_SHORT).show();
                // The launcher icon is decoded again on each tap and given to the builder as the
                // logo.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                new QRCode.Builder()
                        .content("wwww.baodasifopasdfk;sadkf;sadf.com")
                        .size(200)
                        .logoBitmap(bitmap)
                        .into(imageView);
                break;
            case R.id.scan_qrCode:
                Toast.makeText(mContext, "扫描二维码", Toast.LENGTH_SHORT).show();
                // Started with startActivity and no request code, so no result comes back to
                // onActivityResult below.
                Intent intent = new Intent(DemoQRCodeActivity.this, ScanQRCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
