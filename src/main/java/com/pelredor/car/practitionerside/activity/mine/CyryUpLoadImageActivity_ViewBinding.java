/*
 * Binds the upload-image screen's title, toolbar, app bar and select_image views into the
 * activity's fields, and routes taps on select_image to onViewClicked. The two-argument
 * constructor does the lookups against a source view. unbind reverses them and can run only once.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class CyryUpLoadImageActivity_ViewBinding implements Unbinder {
  private CyryUpLoadImageActivity target;

  /**
   * Keeps the select_image view after binding so that unbind can still detach its listener once
   * the activity's own field has been nulled.
   */
  private View view7f090206;

  @UiThread
  public CyryUpLoadImageActivity_ViewBinding(CyryUpLoadImageActivity target) {
    // The window's decor view is the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CyryUpLoadImageActivity_ViewBinding(final CyryUpLoadImageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Each required lookup throws if the id is absent, or if the found view has another class; the
    // quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.select_image, "field 'selectImage' and method 'onViewClicked'");
    target.selectImage = Utils.castView(view, R.id.select_image, "field 'selectImage'", ImageView.class);
    view7f090206 = view;
    // Taps that arrive before the first one has been handled are dropped, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CyryUpLoadImageActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.selectImage = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
