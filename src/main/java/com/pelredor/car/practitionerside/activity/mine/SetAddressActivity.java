/*
 * Collects a service address as free text and hands it back to the caller only if something other
 * than spaces was typed.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.utils.ToastUtils;

/**
 * Lets the worker enter an address and returns it as "address".
 */
public class SetAddressActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_address;
    }

    @Override
    protected void initDatas() {
        initToolBar("服务地址", true);
    }

    @Override
    protected void initViews() {
        EditText address = findViewById(R.id.address);
        findViewById(R.id.save_button).setOnClickListener(v -> {
            // Trimming first rejects blank input: "  " becomes empty, the toast shows, and the
            // activity stays open.
            if (TextUtils.isEmpty(address.getText().toString().trim())) {
                ToastUtils.showToast("请输入地址");
            } else {
                // The trimmed text is returned, so " Main St " comes back as "Main St".
                setResult(RESULT_OK, new Intent().putExtra("address", address.getText().toString().trim()));
                finish();
            }
        });
    }
}
