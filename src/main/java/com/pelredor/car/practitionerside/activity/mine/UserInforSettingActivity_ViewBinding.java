/*
 * Binds the activity's views by id and routes its three clickable views to onViewClicked, matching
 * the @BindView and @OnClick fields. The two-argument constructor does the lookups in a source
 * view, the one-argument form uses the window's decor view, and unbind clears every bound field
 * and listener once.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInforSettingActivity_ViewBinding implements Unbinder {
  private UserInforSettingActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewSaveButton;
  private View viewChangeAvatarButton;
  private View viewServiceTypeLayout;

  @UiThread
  public UserInforSettingActivity_ViewBinding(UserInforSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInforSettingActivity_ViewBinding(final UserInforSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    viewSaveButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on save calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_avatar_button, "field 'changeAvatarButton' and method 'onViewClicked'");
    target.changeAvatarButton = Utils.castView(view, R.id.change_avatar_button, "field 'changeAvatarButton'", RelativeLayout.class);
    viewChangeAvatarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.jiantou6 = Utils.findRequiredViewAsType(source, R.id.jiantou6, "field 'jiantou6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service_type_layout, "field 'serviceTypeLayout' and method 'onViewClicked'");
    target.serviceTypeLayout = Utils.castView(view, R.id.service_type_layout, "field 'serviceTypeLayout'", RelativeLayout.class);
    viewServiceTypeLayout = view;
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
    UserInforSettingActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.back1 = null;
    target.avatar = null;
    target.nickName = null;
    target.saveButton = null;
    target.changeAvatarButton = null;
    target.serviceType = null;
    target.jiantou6 = null;
    target.serviceTypeLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity after
    // unbind.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewChangeAvatarButton.setOnClickListener(null);
    viewChangeAvatarButton = null;
    viewServiceTypeLayout.setOnClickListener(null);
    viewServiceTypeLayout = null;
  }
}
