/*
 * Binds the OrderDetailsMapActivity layout by looking up its map, avatar, contact, status and
 * income views into the activity's fields. It also wires two views, the work-status text and the
 * order-details button, to the activity's single onViewClicked handler. This binding keeps its own
 * references to those two views, because unbind must detach their listeners as well as null the
 * activity's fields. All lookups and listener setup happen in the constructor, and unbind undoes
 * both. unbind may be called only once, and every call belongs on the UI thread.
 */
package com.pelredor.car.practitionerside.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.pelredor.car.practitionerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the click callbacks. unbind sets this to null to mark the
   * binding cleared.
   */
  private OrderDetailsMapActivity target;

  /**
   * Holds the work_status view so unbind can remove its click listener.
   */
  private View view2131296917;

  /**
   * Holds the order_details_button view so unbind can remove its click listener.
   */
  private View view2131296654;

  @UiThread
  public OrderDetailsMapActivity_ViewBinding(OrderDetailsMapActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsMapActivity_ViewBinding(final OrderDetailsMapActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for the two views that need both a typed field and a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.leftAvatar = Utils.findRequiredViewAsType(source, R.id.left_avatar, "field 'leftAvatar'", CircleImageView.class);
    target.rightAvatar = Utils.findRequiredViewAsType(source, R.id.right_avatar, "field 'rightAvatar'", CircleImageView.class);
    target.phoneImage1 = Utils.findRequiredViewAsType(source, R.id.phone_image1, "field 'phoneImage1'", ImageView.class);
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
    target.phoneImage2 = Utils.findRequiredViewAsType(source, R.id.phone_image2, "field 'phoneImage2'", ImageView.class);
    // The view with id map is stored in the field mapView. The description string names the field,
    // so a failed lookup reports mapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    target.openLockBottom = Utils.findRequiredViewAsType(source, R.id.open_lock_bottom, "field 'openLockBottom'", TextView.class);
    // For a clickable view, the lookup is split into findRequiredView and castView. The raw View
    // is kept for the listener and for unbind, and the cast result goes into the typed field. The
    // description names both the field and the method, so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.work_status, "field 'workStatus' and method 'onViewClicked'");
    target.workStatus = Utils.castView(view, R.id.work_status, "field 'workStatus'", TextView.class);
    view2131296917 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // reach onViewClicked twice. The clicked View is passed on because both listeners call the
    // same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_details_button, "field 'orderDetailsButton' and method 'onViewClicked'");
    target.orderDetailsButton = Utils.castView(view, R.id.order_details_button, "field 'orderDetailsButton'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderStateLayout = Utils.findRequiredViewAsType(source, R.id.order_state_layout, "field 'orderStateLayout'", RelativeLayout.class);
    // line is stored as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.incomeLabel = Utils.findRequiredViewAsType(source, R.id.income_label, "field 'incomeLabel'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.income_layout, "field 'incomeLayout'", RelativeLayout.class);
    target.ondoorAmount = Utils.findRequiredViewAsType(source, R.id.ondoor_amount, "field 'ondoorAmount'", TextView.class);
    target.nightAmount = Utils.findRequiredViewAsType(source, R.id.night_amount, "field 'nightAmount'", TextView.class);
    target.bottomMenuButton = Utils.findRequiredViewAsType(source, R.id.bottom_menu_button, "field 'bottomMenuButton'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    target.hechayuanImage = Utils.findRequiredViewAsType(source, R.id.hechayuan_image, "field 'hechayuanImage'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    target.leftCallMobile = Utils.findRequiredViewAsType(source, R.id.left_call_mobile, "field 'leftCallMobile'", RelativeLayout.class);
    target.leftSendMessage = Utils.findRequiredViewAsType(source, R.id.left_send_message, "field 'leftSendMessage'", RelativeLayout.class);
    target.rightCallPhone = Utils.findRequiredViewAsType(source, R.id.right_call_phone, "field 'rightCallPhone'", RelativeLayout.class);
    target.rightOperatingLayout = Utils.findRequiredViewAsType(source, R.id.right_operating_layout, "field 'rightOperatingLayout'", RelativeLayout.class);
    target.rightInforLayout = Utils.findRequiredViewAsType(source, R.id.right_infor_layout, "field 'rightInforLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsMapActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's hold on the view tree. After this, the activity
    // sees null for every bound view.
    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.leftAvatar = null;
    target.rightAvatar = null;
    target.phoneImage1 = null;
    target.messageImage = null;
    target.phoneImage2 = null;
    target.mapView = null;
    target.openLockBottom = null;
    target.workStatus = null;
    target.back = null;
    target.orderDetailsButton = null;
    target.orderStateLayout = null;
    target.line = null;
    target.incomeLabel = null;
    target.amount = null;
    target.incomeLayout = null;
    target.ondoorAmount = null;
    target.nightAmount = null;
    target.bottomMenuButton = null;
    target.buttonLayout = null;
    target.bottomLayout = null;
    target.leftName = null;
    target.hechayuanImage = null;
    target.imageLayout = null;
    target.rightName = null;
    target.leftCallMobile = null;
    target.leftSendMessage = null;
    target.rightCallPhone = null;
    target.rightOperatingLayout = null;
    target.rightInforLayout = null;

    // Each listener captures target. Leaving a listener on its view would keep the activity
    // reachable from that view and would still route clicks to it. The binding's own view fields
    // are still set at this point, because the steps above nulled only the activity's fields.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
