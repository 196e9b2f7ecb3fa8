/*
 * Binds the lock screen's title, toolbar, app bar and RecyclerView into MyLockActivity's fields
 * and clears them on unbind; no listeners are attached.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class MyLockActivity_ViewBinding implements Unbinder {
  private MyLockActivity target;

  @UiThread
  public MyLockActivity_ViewBinding(MyLockActivity target) {
    // Uses the activity's decor view as the root for each lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLockActivity_ViewBinding(MyLockActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Throws if recycler_view is missing or is not a RecyclerView; MyLockActivity sets its grid
    // layout manager on this field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLockActivity target = this.target;
    // Single use: once target has been cleared, a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.recyclerView = null;
  }
}
