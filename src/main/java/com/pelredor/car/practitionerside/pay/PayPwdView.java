package com.pelredor.car.practitionerside.pay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes that fill with a dot for each digit entered; the sixth digit hands the password on.
 */
public class PayPwdView extends View {
    public interface InputCallBack {
        void onInputFinish(String password);
    }

    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack callBack;

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputCallBack(InputCallBack callBack) {
        this.callBack = callBack;
    }

    public void input(char digit) {
        if (password.length() == LENGTH) return;
        password.append(digit);
        invalidate();
        if (password.length() == LENGTH && callBack != null) callBack.onInputFinish(password.toString());
    }

    public void delete() {
        if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = getWidth() / (float) LENGTH;
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < LENGTH; i++) canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), paint);
        paint.setColor(0xFF333333);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < password.length(); i++) canvas.drawCircle((i + 0.5f) * box, getHeight() / 2f, box / 8, paint);
    }
}
