/*
 * Connects ThirdFragment's view fields and its click handler to an inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, and attaches a
 * debouncing listener that forwards to onViewClicked for each of the eleven clickable ids. It
 * keeps the target and every clickable view, so unbind can null the fragment's fields and detach
 * those listeners. The fragment gets an instance from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView; unbind may run only once per instance.
 */
package com.pelredor.car.practitionerside.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ThirdFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private ThirdFragment target;

  /**
   * Kept only so unbind can remove the listener again; views bound without a click handler need no
   * such reference.
   */
  private View avatarClickView;
  private View orderLabelClickView;
  private View evaluationManagementLayoutClickView;
  private View rzzlLayoutClickView;
  private View aboutUsLayoutClickView;
  private View logoutButtonClickView;
  private View messageManagementLayoutClickView;
  private View clothesWashLayoutClickView;
  private View updateAppLayoutClickView;
  private View applyAppLayoutClickView;
  private View safetySettingsLayoutClickView;

  /**
   * findRequiredView throws when an id is missing from source, putting the description string that
   * names the field and method into the message. castView throws when the view has the wrong
   * class. A layout mismatch therefore fails at once in onCreateView rather than leaving a field
   * null.
   */
  @UiThread
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread. A quick double tap on logout therefore calls finishWork once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler are looked up and cast in a single call, and no view
    // reference is kept for them.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.personalDataLayout = Utils.findRequiredViewAsType(source, R.id.personal_data_layout, "field 'personalDataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_label, "field 'orderLabel' and method 'onViewClicked'");
    target.orderLabel = Utils.castView(view, R.id.order_label, "field 'orderLabel'", TextView.class);
    orderLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.evaluation_management_layout, "field 'evaluationManagementLayout' and method 'onViewClicked'");
    target.evaluationManagementLayout = Utils.castView(view, R.id.evaluation_management_layout, "field 'evaluationManagementLayout'", RelativeLayout.class);
    evaluationManagementLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rzzl_layout, "field 'rzzlLayout' and method 'onViewClicked'");
    target.rzzlLayout = Utils.castView(view, R.id.rzzl_layout, "field 'rzzlLayout'", RelativeLayout.class);
    rzzlLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "field 'aboutUsLayout' and method 'onViewClicked'");
    target.aboutUsLayout = Utils.castView(view, R.id.about_us_layout, "field 'aboutUsLayout'", RelativeLayout.class);
    aboutUsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This binding routes the logout tap to the finishWork request in onViewClicked.
    view = Utils.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'onViewClicked'");
    target.logoutButton = Utils.castView(view, R.id.logout_button, "field 'logoutButton'", TextView.class);
    logoutButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The count text that getOrderCountSuccess writes to is bound here, so it exists before any
    // count reply can arrive.
    target.todayGetOrderCount = Utils.findRequiredViewAsType(source, R.id.today_get_order_count, "field 'todayGetOrderCount'", TextView.class);
    target.back5 = Utils.findRequiredViewAsType(source, R.id.back5, "field 'back5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_management_layout, "field 'messageManagementLayout' and method 'onViewClicked'");
    target.messageManagementLayout = Utils.castView(view, R.id.message_management_layout, "field 'messageManagementLayout'", RelativeLayout.class);
    messageManagementLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.back6 = Utils.findRequiredViewAsType(source, R.id.back6, "field 'back6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clothes_wash_layout, "field 'clothesWashLayout' and method 'onViewClicked'");
    target.clothesWashLayout = Utils.castView(view, R.id.clothes_wash_layout, "field 'clothesWashLayout'", RelativeLayout.class);
    clothesWashLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_app_layout, "field 'updateAppLayout' and method 'onViewClicked'");
    target.updateAppLayout = Utils.castView(view, R.id.update_app_layout, "field 'updateAppLayout'", RelativeLayout.class);
    updateAppLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_app_layout, "field 'applyAppLayout' and method 'onViewClicked'");
    target.applyAppLayout = Utils.castView(view, R.id.apply_app_layout, "field 'applyAppLayout'", RelativeLayout.class);
    applyAppLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last clickable binding; once it is done, every @BindView field in ThirdFragment
    // is set.
    view = Utils.findRequiredView(source, R.id.safety_settings_layout, "field 'safetySettingsLayout' and method 'onViewClicked'");
    target.safetySettingsLayout = Utils.castView(view, R.id.safety_settings_layout, "field 'safetySettingsLayout'", RelativeLayout.class);
    safetySettingsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * this.target is cleared before any field is touched, so a second call throws
   * IllegalStateException instead of working on click views that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // lives on; code reading these fields after onDestroyView sees null.
    target.avatar = null;
    target.nickName = null;
    target.mobile = null;
    target.personalDataLayout = null;
    target.orderLabel = null;
    target.back1 = null;
    target.evaluationManagementLayout = null;
    target.rzzlLayout = null;
    target.aboutUsLayout = null;
    target.logoutButton = null;
    target.todayGetOrderCount = null;
    target.back5 = null;
    target.messageManagementLayout = null;
    target.back6 = null;
    target.clothesWashLayout = null;
    target.updateAppLayout = null;
    target.arrowImage = null;
    target.versionCode = null;
    target.applyAppLayout = null;
    target.safetySettingsLayout = null;

    // The listeners are removed too, because each anonymous listener holds target and would
    // otherwise keep the fragment reachable through the views.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    orderLabelClickView.setOnClickListener(null);
    orderLabelClickView = null;
    evaluationManagementLayoutClickView.setOnClickListener(null);
    evaluationManagementLayoutClickView = null;
    rzzlLayoutClickView.setOnClickListener(null);
    rzzlLayoutClickView = null;
    aboutUsLayoutClickView.setOnClickListener(null);
    aboutUsLayoutClickView = null;
    logoutButtonClickView.setOnClickListener(null);
    logoutButtonClickView = null;
    messageManagementLayoutClickView.setOnClickListener(null);
    messageManagementLayoutClickView = null;
    clothesWashLayoutClickView.setOnClickListener(null);
    clothesWashLayoutClickView = null;
    updateAppLayoutClickView.setOnClickListener(null);
    updateAppLayoutClickView = null;
    applyAppLayoutClickView.setOnClickListener(null);
    applyAppLayoutClickView = null;
    safetySettingsLayoutClickView.setOnClickListener(null);
    safetySettingsLayoutClickView = null;
  }
}
