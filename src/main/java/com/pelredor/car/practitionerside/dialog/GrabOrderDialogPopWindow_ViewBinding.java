/*
 * Connects GrabOrderDialogPopWindow's annotated fields to views in its inflated layout and sends
 * clicks on three buttons to its onViewClicked. The constructor looks up each id as a required
 * view, so a missing view or one of the wrong type fails at bind time rather than later.
 * ButterKnife.bind in the dialog's onCreateView creates this object, and the returned Unbinder's
 * unbind, called from onDestroyView, nulls every field and removes the listeners.
 */
package com.pelredor.car.practitionerside.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.utils.CountDownView;

public class GrabOrderDialogPopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GrabOrderDialogPopWindow target;

  /**
   * Each clickable view is kept here, with the two fields below, so that unbind can remove the
   * listener it set.
   */
  private View view2131296584;

  private View view2131296397;

  private View view2131296481;

  @UiThread
  public GrabOrderDialogPopWindow_ViewBinding(final GrabOrderDialogPopWindow target,
      View source) {
    this.target = target;

    View view;
    target.imageSj = Utils.findRequiredViewAsType(source, R.id.image_sj, "field 'imageSj'", ImageView.class);
    target.limitTime = Utils.findRequiredViewAsType(source, R.id.limit_time, "field 'limitTime'", CountDownView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.releaseType = Utils.findRequiredViewAsType(source, R.id.release_type, "field 'releaseType'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both as a bound field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.look_details_button, "field 'lookDetailsButton' and method 'onViewClicked'");
    target.lookDetailsButton = Utils.castView(view, R.id.look_details_button, "field 'lookDetailsButton'", TextView.class);
    view2131296584 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; for the grab button this avoids sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.grab_order_button, "field 'grabOrderButton' and method 'onViewClicked'");
    target.grabOrderButton = Utils.castView(view, R.id.grab_order_button, "field 'grabOrderButton'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.limitLabel = Utils.findRequiredViewAsType(source, R.id.limit_label, "field 'limitLabel'", TextView.class);
    target.newShopOrderLabel = Utils.findRequiredViewAsType(source, R.id.new_shop_order_label, "field 'newShopOrderLabel'", TextView.class);
  }

  /**
   * Clears the dialog's fields first and then the listeners; calling it again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrabOrderDialogPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSj = null;
    target.limitTime = null;
    target.amount = null;
    target.time = null;
    target.releaseType = null;
    target.serviceName = null;
    target.lookDetailsButton = null;
    target.closeButton = null;
    target.headerLayout = null;
    target.grabOrderButton = null;
    target.limitLabel = null;
    target.newShopOrderLabel = null;

    // Removing the listeners drops their reference to the dialog, which matters if a view outlives
    // this binding.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
