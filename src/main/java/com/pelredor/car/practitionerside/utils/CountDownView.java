package com.pelredor.car.practitionerside.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Counts down from the time given, showing minutes and seconds, and says when it reaches zero.
 */
public class CountDownView extends AppCompatTextView {
    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }

    private int seconds;
    private OnTimeCompleteListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            show();
            if (seconds > 0) {
                postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onTimeComplete();
            }
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTime(int minutes, int seconds) {
        this.seconds = minutes * 60 + seconds;
        show();
    }

    public void start() {
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
