/*
 * Binds WithdrawActivity's fifteen annotated fields by id and connects pay_wx, pay_zfb and
 * withdraw_button to onViewClicked. Each of those three views is found as a plain View, cast into
 * its typed field, given a DebouncingOnClickListener and remembered in its own field. unbind uses
 * those remembered views to remove the listeners after nulling every bound field. Every lookup
 * must find a view of the declared type, or binding fails immediately with a message naming the
 * field.
 */
package com.pelredor.car.practitionerside.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a repeated call.
   */
  private WithdrawActivity target;

  /**
   * Kept so unbind can remove the click listeners that these views still hold.
   */
  private View payWxView;
  private View payZfbView;
  private View withdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.wxClick = Utils.findRequiredViewAsType(source, R.id.wx_click, "field 'wxClick'", ImageView.class);
    target.wxNoclick = Utils.findRequiredViewAsType(source, R.id.wx_noclick, "field 'wxNoclick'", ImageView.class);
    // Finding the raw View first lets the same object be cast into the field and also kept for
    // unbind. The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'payWx' and method 'onViewClicked'");
    target.payWx = Utils.castView(view, R.id.pay_wx, "field 'payWx'", RelativeLayout.class);
    payWxView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.zfbNoclick = Utils.findRequiredViewAsType(source, R.id.zfb_noclick, "field 'zfbNoclick'", ImageView.class);
    target.zfbClick = Utils.findRequiredViewAsType(source, R.id.zfb_click, "field 'zfbClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_zfb, "field 'payZfb' and method 'onViewClicked'");
    target.payZfb = Utils.castView(view, R.id.pay_zfb, "field 'payZfb'", RelativeLayout.class);
    payZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.usernameEdittext = Utils.findRequiredViewAsType(source, R.id.username_edittext, "field 'usernameEdittext'", EditText.class);
    target.zfbName = Utils.findRequiredViewAsType(source, R.id.zfb_name, "field 'zfbName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'withdrawButton' and method 'onViewClicked'");
    target.withdrawButton = Utils.castView(view, R.id.withdraw_button, "field 'withdrawButton'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moneyEditText = Utils.findRequiredViewAsType(source, R.id.money_editText, "field 'moneyEditText'", EditText.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.wxClick = null;
    target.wxNoclick = null;
    target.payWx = null;
    target.zfbNoclick = null;
    target.zfbClick = null;
    target.payZfb = null;
    target.usernameEdittext = null;
    target.zfbName = null;
    target.withdrawButton = null;
    target.moneyEditText = null;
    target.nameEdittext = null;
    target.name = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    payWxView.setOnClickListener(null);
    payWxView = null;
    payZfbView.setOnClickListener(null);
    payZfbView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
