/*
 * Wires LoginActivity's layout to its fields. Each view is looked up by id under the given root
 * and stored in the activity. Eight of them also get a debounced click listener that forwards to
 * target.onViewClicked, which tells them apart by the view it is passed. unbind undoes all of this
 * once, clearing the fields and detaching the listeners. Until then this object holds the activity
 * and those eight views.
 */
package com.pelredor.car.practitionerside.activity;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees the null and throws.
   */
  private LoginActivity target;
  /**
   * The eight click targets are kept only so unbind can detach their listeners; the other bound
   * views need no such handle.
   */
  private View viewClearMobileButton;
  private View viewClearPasswordButton;
  private View viewGetAuthcodeButton;
  private View viewLoginButton;
  private View viewLoginType1;
  private View viewLoginType2;
  private View viewBackButton;
  private View viewUserAgreementBtn;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, long enough to set the field, remember the handle and attach
    // the listener.
    View view;
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'accountLabel'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobileLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_mobile_button, "field 'clearMobileButton' and method 'onViewClicked'");
    target.clearMobileButton = Utils.castView(view, R.id.clear_mobile_button, "field 'clearMobileButton'", ImageView.class);
    viewClearMobileButton = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posted for an
    // earlier click has run. This holds across all such listeners, so a quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordLabel = Utils.findRequiredViewAsType(source, R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_password_button, "field 'clearPasswordButton' and method 'onViewClicked'");
    target.clearPasswordButton = Utils.castView(view, R.id.clear_password_button, "field 'clearPasswordButton'", ImageView.class);
    viewClearPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'authCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_authCode_button, "field 'getAuthCodeButton' and method 'onViewClicked'");
    target.getAuthCodeButton = Utils.castView(view, R.id.get_authCode_button, "field 'getAuthCodeButton'", TextView.class);
    viewGetAuthcodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authcodeLoginLayout = Utils.findRequiredViewAsType(source, R.id.authcode_login_layout, "field 'authcodeLoginLayout'", RelativeLayout.class);
    target.passwordLoginLayout = Utils.findRequiredViewAsType(source, R.id.password_login_layout, "field 'passwordLoginLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", TextView.class);
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type1, "field 'loginType1' and method 'onViewClicked'");
    target.loginType1 = Utils.castView(view, R.id.login_type1, "field 'loginType1'", TextView.class);
    viewLoginType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type2, "field 'loginType2' and method 'onViewClicked'");
    target.loginType2 = Utils.castView(view, R.id.login_type2, "field 'loginType2'", TextView.class);
    viewLoginType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // backImage is only bound; its clicks are handled through backButton instead.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", RelativeLayout.class);
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_btn, "field 'userAgreementBtn' and method 'onViewClicked'");
    target.userAgreementBtn = Utils.castView(view, R.id.user_agreement_btn, "field 'userAgreementBtn'", TextView.class);
    viewUserAgreementBtn = view;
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
    LoginActivity target = this.target;
    // A second call finds target null and throws, so the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity itself is still
    // referenced.
    target.accountLabel = null;
    target.mobile = null;
    target.mobileLayout = null;
    target.clearMobileButton = null;
    target.passwordLabel = null;
    target.password = null;
    target.clearPasswordButton = null;
    target.passwordLayout = null;
    target.text1 = null;
    target.authCode = null;
    target.getAuthCodeButton = null;
    target.authcodeLoginLayout = null;
    target.passwordLoginLayout = null;
    target.loginButton = null;
    target.loginType1 = null;
    target.loginType2 = null;
    target.backImage = null;
    target.backButton = null;
    target.userAgreementBtn = null;

    // Each anonymous listener holds target, so detaching it stops the views from keeping the
    // activity reachable.
    viewClearMobileButton.setOnClickListener(null);
    viewClearMobileButton = null;
    viewClearPasswordButton.setOnClickListener(null);
    viewClearPasswordButton = null;
    viewGetAuthcodeButton.setOnClickListener(null);
    viewGetAuthcodeButton = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewLoginType1.setOnClickListener(null);
    viewLoginType1 = null;
    viewLoginType2.setOnClickListener(null);
    viewLoginType2 = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewUserAgreementBtn.setOnClickListener(null);
    viewUserAgreementBtn = null;
  }
}
