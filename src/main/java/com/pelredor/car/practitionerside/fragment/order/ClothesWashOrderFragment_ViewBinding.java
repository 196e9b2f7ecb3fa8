/*
 * Binds ClothesWashOrderFragment's refreshLayout field to the view with id refresh_layout, and
 * clears it again on unbind. findRequiredViewAsType makes that view mandatory and of type
 * SixRefreshLayout.
 */
package com.pelredor.car.practitionerside.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

public class ClothesWashOrderFragment_ViewBinding implements Unbinder {
  private ClothesWashOrderFragment target;

  @UiThread
  public ClothesWashOrderFragment_ViewBinding(ClothesWashOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SixRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothesWashOrderFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
