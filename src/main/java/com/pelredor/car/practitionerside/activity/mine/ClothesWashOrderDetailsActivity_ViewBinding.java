/*
 * Binds the laundry order details screen's views to the activity's fields by id, and sends taps on
 * three of them (call button, print button and work status) to onViewClicked; unbind reverses
 * this. Every other view is bound as a field only. Lookups start under a root view and fail at
 * once if an id is absent or has the wrong type, so the layout must contain every id listed.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClothesWashOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind sets it to null and then refuses to run again.
   */
  private ClothesWashOrderDetailsActivity target;

  /**
   * Only the three clickable views are kept, because unbind needs them to remove their listeners
   * after the activity's fields are cleared.
   */
  private View viewPrintButton;
  private View viewCallButton;
  private View viewWorkStatus;

  @UiThread
  public ClothesWashOrderDetailsActivity_ViewBinding(ClothesWashOrderDetailsActivity target) {
    // Looks the views up under the window's decor view, which holds the whole content once the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothesWashOrderDetailsActivity_ViewBinding(final ClothesWashOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Plain bindings like this one find the view and check its type in one call, failing with the
    // quoted description if either check fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.clothesOrderNumber = Utils.findRequiredViewAsType(source, R.id.clothes_order_number, "field 'clothesOrderNumber'", TextView.class);
    target.clothesCreateTime = Utils.findRequiredViewAsType(source, R.id.clothes_create_time, "field 'clothesCreateTime'", TextView.class);
    target.clothesAddress = Utils.findRequiredViewAsType(source, R.id.clothes_address, "field 'clothesAddress'", TextView.class);
    target.incomeLabel = Utils.findRequiredViewAsType(source, R.id.income_label, "field 'incomeLabel'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.income_layout, "field 'incomeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    // Clickable views are first found as plain Views and then cast separately for the field; the
    // uncast view is the one that keeps the listener.
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onViewClicked'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", RelativeLayout.class);
    viewCallButton = view;
    // Taps here, on print_button and on work_status all run the same onViewClicked, which receives
    // the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsLayout = Utils.findRequiredViewAsType(source, R.id.order_details_layout, "field 'orderDetailsLayout'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.print_button, "field 'printButton' and method 'onViewClicked'");
    target.printButton = Utils.castView(view, R.id.print_button, "field 'printButton'", ImageView.class);
    viewPrintButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callImage = Utils.findRequiredViewAsType(source, R.id.call_image, "field 'callImage'", ImageView.class);
    target.callLabel = Utils.findRequiredViewAsType(source, R.id.call_label, "field 'callLabel'", TextView.class);
    // line is bound with no type check, so a view of any kind with that id fits the field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.work_status, "field 'workStatus' and method 'onViewClicked'");
    target.workStatus = Utils.castView(view, R.id.work_status, "field 'workStatus'", TextView.class);
    viewWorkStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // openLockButton, orderDetailsButton and bottomMenuButton get no listener in this binding; any
    // listener they have is set outside it.
    target.openLockButton = Utils.findRequiredViewAsType(source, R.id.open_lock_button, "field 'openLockButton'", TextView.class);
    target.orderStateLayout = Utils.findRequiredViewAsType(source, R.id.order_state_layout, "field 'orderStateLayout'", RelativeLayout.class);
    target.orderDetailsButton = Utils.findRequiredViewAsType(source, R.id.order_details_button, "field 'orderDetailsButton'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    target.bottomMenuButton = Utils.findRequiredViewAsType(source, R.id.bottom_menu_button, "field 'bottomMenuButton'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothesWashOrderDetailsActivity target = this.target;
    // Fails on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields set in the constructor are nulled, so the activity holds no views after
    // unbinding.
    target.back = null;
    target.mTitle = null;
    target.clothesOrderNumber = null;
    target.clothesCreateTime = null;
    target.clothesAddress = null;
    target.incomeLabel = null;
    target.amount = null;
    target.incomeLayout = null;
    target.recyclerView = null;
    target.avatar = null;
    target.nickName = null;
    target.callButton = null;
    target.orderDetailsLayout = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.printButton = null;
    target.callImage = null;
    target.callLabel = null;
    target.line = null;
    target.workStatus = null;
    target.openLockButton = null;
    target.orderStateLayout = null;
    target.orderDetailsButton = null;
    target.buttonLayout = null;
    target.bottomMenuButton = null;
    target.bottomLayout = null;

    // Clearing each listener drops the view's hold on the listener and, through it, on the
    // captured activity.
    viewPrintButton.setOnClickListener(null);
    viewPrintButton = null;
    viewCallButton.setOnClickListener(null);
    viewCallButton = null;
    viewWorkStatus.setOnClickListener(null);
    viewWorkStatus = null;
  }
}
