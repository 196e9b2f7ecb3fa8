/*
 * Binds the safety settings screen's toolbar views and its set_pswd row; taps on the row reach
 * onViewClicked through a debouncing listener, and unbind nulls the fields and removes that
 * listener.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class SafetySettingsActivity_ViewBinding implements Unbinder {
  private SafetySettingsActivity target;

  /**
   * Kept so unbind can remove the row's click listener after the activity's setPswd field is
   * nulled.
   */
  private View viewSetPswd;

  @UiThread
  public SafetySettingsActivity_ViewBinding(SafetySettingsActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetySettingsActivity_ViewBinding(final SafetySettingsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar views are bound with type checks and no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The row is found untyped, cast for the field, and given a listener that forwards the tapped
    // view to onViewClicked; a repeated tap is debounced.
    view = Utils.findRequiredView(source, R.id.set_pswd, "field 'setPswd' and method 'onViewClicked'");
    target.setPswd = Utils.castView(view, R.id.set_pswd, "field 'setPswd'", RelativeLayout.class);
    viewSetPswd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetySettingsActivity target = this.target;
    // target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.setPswd = null;

    // Detaching the listener releases the activity that the listener captured.
    viewSetPswd.setOnClickListener(null);
    viewSetPswd = null;
  }
}
