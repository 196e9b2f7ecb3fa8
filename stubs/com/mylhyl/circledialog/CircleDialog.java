// Stand-in for CircleDialog 2.x (not served): a builder for a rounded dialog with a title, a text or a
// list of items, and up to two buttons; a tap on a button or an item closes the dialog.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.Arrays;
import java.util.List;

public class CircleDialog {
    public static class Builder {
        private final FragmentActivity mActivity;
        private final Dialog mDialog = new Dialog();

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            mDialog.setCanceledBack(cancel);
            return this;
        }

        public Builder setTitle(String title) {
            mDialog.title = title;
            return this;
        }

        public Builder setGravity(int gravity) {
            mDialog.setGravity(gravity);
            return this;
        }

        public Builder setText(String text) {
            mDialog.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            mDialog.textColor = color;
            return this;
        }

        public Builder setWidth(float width) {
            mDialog.setWidth(width);
            return this;
        }

        /** items: a String[] or a List of items shown by their toString. */
        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            mDialog.items = items instanceof Object[] ? Arrays.asList((Object[]) items) : (List<?>) items;
            mDialog.itemListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mDialog.negative = text;
            mDialog.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            mDialog.positive = text;
            mDialog.positiveListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(mDialog.negativeParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(mDialog.positiveParams);
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(mDialog.dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(mDialog.titleParams);
            return this;
        }

        public DialogFragment show() {
            mDialog.show(mActivity.getSupportFragmentManager(), "circleDialog");
            return mDialog;
        }
    }

    /** The dialog the builder shows. */
    public static class Dialog extends BaseCircleDialog {
        String title;
        String text;
        int textColor = Color.BLACK;
        List<?> items;
        AdapterView.OnItemClickListener itemListener;
        String negative;
        String positive;
        View.OnClickListener negativeListener;
        View.OnClickListener positiveListener;
        final ButtonParams negativeParams = new ButtonParams();
        final ButtonParams positiveParams = new ButtonParams();
        final DialogParams dialogParams = new DialogParams();
        final TitleParams titleParams = new TitleParams();

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(dialogParams.radius));
            root.setBackground(background);
            if (dialogParams.mPadding != null) {
                root.setPadding(dp(dialogParams.mPadding[0]), dp(dialogParams.mPadding[1]), dp(dialogParams.mPadding[2]), dp(dialogParams.mPadding[3]));
            }
            if (title != null && titleParams.height > 0) {
                TextView titleView = textView(context, title, Color.BLACK, 18);
                root.addView(titleView, new LinearLayout.LayoutParams(-1, dp(titleParams.height)));
            }
            if (text != null) {
                TextView textView = textView(context, text, textColor, 15);
                textView.setPadding(dp(16), dp(20), dp(16), dp(20));
                root.addView(textView, new LinearLayout.LayoutParams(-1, -2));
            }
            if (items != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    dismiss();
                    if (itemListener != null) itemListener.onItemClick(parent, view, position, id);
                });
                root.addView(list, new LinearLayout.LayoutParams(-1, -2));
            }
            LinearLayout buttons = new LinearLayout(context);
            addButton(buttons, negative, negativeParams, negativeListener);
            addButton(buttons, positive, positiveParams, positiveListener);
            root.addView(buttons, new LinearLayout.LayoutParams(-1, dp(48)));
            return root;
        }

        private void addButton(LinearLayout buttons, String label, ButtonParams params, View.OnClickListener listener) {
            if (label == null) return;
            TextView button = textView(buttons.getContext(), label, params.textColor, 16);
            button.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onClick(v);
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, -1, 1));
        }

        private TextView textView(Context context, String value, int color, int sp) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        private int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density);
        }
    }
}
