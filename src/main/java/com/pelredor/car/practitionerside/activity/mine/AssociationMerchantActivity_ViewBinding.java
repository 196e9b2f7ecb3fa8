/*
 * Connects AssociationMerchantActivity's fields and click handler to views in its layout. The
 * constructor looks up each view by id under the source view and stores it in the activity's
 * field. The back button, the add-merchant row and the my-merchant button each get a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by nulling the fields and removing
 * the three listeners, and it may run only once.
 */
package com.pelredor.car.practitionerside.activity.mine;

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
import com.pelredor.car.practitionerside.view.SixRefreshLayout;

public class AssociationMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AssociationMerchantActivity target;

  /**
   * These three views are kept only so unbind can detach the click listeners installed on them.
   */
  private View toobarBackClick;
  private View addMerchantLayoutClick;
  private View myNerchantBtnClick;

  @UiThread
  public AssociationMerchantActivity_ViewBinding(AssociationMerchantActivity target) {
    // With no source given, the lookup root is the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationMerchantActivity_ViewBinding(final AssociationMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.toobar_back, "field 'toobarBack' and method 'onViewClicked'");
    target.toobarBack = Utils.castView(view, R.id.toobar_back, "field 'toobarBack'", ImageView.class);
    toobarBackClick = view;
    // The debouncing listener ignores further clicks until the previous one has been handed off,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_merchant_layout, "field 'addMerchantLayout' and method 'onViewClicked'");
    target.addMerchantLayout = Utils.castView(view, R.id.add_merchant_layout, "field 'addMerchantLayout'", RelativeLayout.class);
    addMerchantLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SixRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_nerchant_btn, "field 'myNerchantBtn' and method 'onViewClicked'");
    target.myNerchantBtn = Utils.castView(view, R.id.my_nerchant_btn, "field 'myNerchantBtn'", TextView.class);
    myNerchantBtnClick = view;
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
    AssociationMerchantActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarBack = null;
    target.addImage = null;
    target.addMerchantLayout = null;
    target.refreshLayout = null;
    target.myNerchantBtn = null;

    // Removing the listeners drops their references to the activity, which each captured through
    // the final target parameter.
    toobarBackClick.setOnClickListener(null);
    toobarBackClick = null;
    addMerchantLayoutClick.setOnClickListener(null);
    addMerchantLayoutClick = null;
    myNerchantBtnClick.setOnClickListener(null);
    myNerchantBtnClick = null;
  }
}
