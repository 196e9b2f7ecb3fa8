/*
 * Connects a DemoListActivity to its layout. The constructor finds the view with id
 * refresh_layout, checks that it is a SixRefreshLayout and stores it in the activity's
 * refreshLayout field. unbind clears that field again. The one-argument constructor searches the
 * window's decor view, so the content view must be set before it runs.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

public class DemoListActivity_ViewBinding implements Unbinder {
  private DemoListActivity target;

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SixRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoListActivity target = this.target;
    // unbind sets target to null, so a second call stops here with IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
