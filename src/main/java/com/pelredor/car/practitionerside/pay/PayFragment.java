/*
 * Builds its keypad in code from KEYS, one inflated button per character, and each tap feeds the
 * password view. When that view reports the entry finished, the dialog dismisses itself and passes
 * the password to the callback from setPaySuccessCallBack, which must be set before then.
 */
package com.pelredor.car.practitionerside.pay;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.pelredor.car.practitionerside.R;

/**
 * Asks for the six-digit transaction password on its own keypad, below the "extra_content" text;
 * once it is entered the dialog closes and hands it on.
 */
public class PayFragment extends DialogFragment {
    /**
     * Twelve characters: 1 to 9, a blank, 0, and '<' for delete; the blank becomes an empty button
     * that does nothing.
     */
    private static final String KEYS = "123456789 0<";
    private PayPwdView.InputCallBack callBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay, container, false);
        ((TextView) view.findViewById(R.id.content)).setText(getArguments().getString("extra_content"));
        PayPwdView password = view.findViewById(R.id.pay_pwd_view);
        password.setInputCallBack(pwd -> {
            // Dismissed before the callback, so the dialog is already closing when the caller acts
            // on the password.
            dismiss();
            callBack.onInputFinish(pwd);
        });
        GridLayout keypad = view.findViewById(R.id.keypad);
        for (char key : KEYS.toCharArray()) {
            // Inflated without attaching so the keypad's layout params apply, then added once
            // below.
            TextView button = (TextView) inflater.inflate(R.layout.pay_key, keypad, false);
            button.setText(key == '<' ? "删除" : String.valueOf(key).trim());
            button.setOnClickListener(v -> {
                if (key == '<') password.delete();
                else if (key != ' ') password.input(key);
            });
            keypad.addView(button);
        }
        return view;
    }
}
