/*
 * Binds the certification screen's views to the activity's fields by id and sends taps on six of
 * them to the activity's single onViewClicked handler; unbind undoes both. The constructor looks
 * every id up under one root view and fails at once if an id is missing or holds a view of the
 * wrong type. Each clickable view is also kept in a private field here, so unbind can still detach
 * its listener after the activity's own fields are nulled. The calls must go in order: construct,
 * then unbind once, because a second unbind throws.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class CertificationDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private CertificationDataActivity target;

  /**
   * These six fields are kept only so unbind can clear listeners, because the matching fields on
   * the activity are nulled before that step.
   */
  private View viewToobarBack;
  private View viewAddressLayout;
  private View viewFrsfzLayout;
  private View viewZyzgzsLayout;
  private View viewServiceTypeLayout;
  private View viewPushButton;

  @UiThread
  public CertificationDataActivity_ViewBinding(CertificationDataActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationDataActivity_ViewBinding(final CertificationDataActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.toobar_back, "field 'toobarBack' and method 'onViewClicked'");
    target.toobarBack = Utils.castView(view, R.id.toobar_back, "field 'toobarBack'", ImageView.class);
    viewToobarBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself here, so onViewClicked tells the six apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zyzgzs_layout, "field 'zyzgzsLayout' and method 'onViewClicked'");
    target.zyzgzsLayout = Utils.castView(view, R.id.zyzgzs_layout, "field 'zyzgzsLayout'", RelativeLayout.class);
    viewZyzgzsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiantou1, jiantou2, jiantou3 and jiantou6 are bound as typed fields with no listener.
    target.jiantou1 = Utils.findRequiredViewAsType(source, R.id.jiantou1, "field 'jiantou1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frsfz_layout, "field 'frsfzLayout' and method 'onViewClicked'");
    target.frsfzLayout = Utils.castView(view, R.id.frsfz_layout, "field 'frsfzLayout'", RelativeLayout.class);
    viewFrsfzLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiantou2 = Utils.findRequiredViewAsType(source, R.id.jiantou2, "field 'jiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onViewClicked'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiantou3 = Utils.findRequiredViewAsType(source, R.id.jiantou3, "field 'jiantou3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service_type_layout, "field 'serviceTypeLayout' and method 'onViewClicked'");
    target.serviceTypeLayout = Utils.castView(view, R.id.service_type_layout, "field 'serviceTypeLayout'", RelativeLayout.class);
    viewServiceTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs and labels from here on are bound as fields only; pushButton, below, is the last
    // view that gets a listener.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobilePhone'", EditText.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.jiantou6 = Utils.findRequiredViewAsType(source, R.id.jiantou6, "field 'jiantou6'", ImageView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.sfzLabel = Utils.findRequiredViewAsType(source, R.id.sfz_label, "field 'sfzLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push_button, "field 'pushButton' and method 'onViewClicked'");
    target.pushButton = Utils.castView(view, R.id.push_button, "field 'pushButton'", TextView.class);
    viewPushButton = view;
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
    CertificationDataActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fire on any later call.
    this.target = null;

    // All 16 fields set in the constructor are nulled, so the activity keeps no references to
    // these views after unbinding.
    target.toobarBack = null;
    target.zyzgzsLayout = null;
    target.jiantou1 = null;
    target.frsfzLayout = null;
    target.jiantou2 = null;
    target.addressLayout = null;
    target.jiantou3 = null;
    target.serviceTypeLayout = null;
    target.nickName = null;
    target.mobilePhone = null;
    target.context = null;
    target.address = null;
    target.jiantou6 = null;
    target.serviceType = null;
    target.sfzLabel = null;
    target.pushButton = null;

    // Removing each listener cuts the link from the view back to the activity through the
    // listener's captured target.
    viewToobarBack.setOnClickListener(null);
    viewToobarBack = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewFrsfzLayout.setOnClickListener(null);
    viewFrsfzLayout = null;
    viewZyzgzsLayout.setOnClickListener(null);
    viewZyzgzsLayout = null;
    viewServiceTypeLayout.setOnClickListener(null);
    viewServiceTypeLayout = null;
    viewPushButton.setOnClickListener(null);
    viewPushButton = null;
  }
}
