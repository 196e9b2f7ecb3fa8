/*
 * Connects SetSecondaryPasswordActivity's view fields to the views with matching ids under a root
 * view, and routes get-code clicks to onViewClicked. The constructor fills every field, and unbind
 * clears them and detaches the click listener. After unbind the binding cannot be reused.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class SetSecondaryPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SetSecondaryPasswordActivity target;

  /**
   * Holds the get-code button so unbind can remove the click listener attached here.
   */
  private View view2131296478;

  @UiThread
  public SetSecondaryPasswordActivity_ViewBinding(SetSecondaryPasswordActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSecondaryPasswordActivity_ViewBinding(final SetSecondaryPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has the wrong
    // type, so layout and fields must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", ImageView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    // One lookup serves both the field and the click handler. The listener collapses rapid
    // repeated taps before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.get_code_button, "field 'getCodeButton' and method 'onViewClicked'");
    target.getCodeButton = Utils.castView(view, R.id.get_code_button, "field 'getCodeButton'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.oldPswd = Utils.findRequiredViewAsType(source, R.id.old_pswd, "field 'oldPswd'", EditText.class);
    target.newPswd = Utils.findRequiredViewAsType(source, R.id.new_pswd, "field 'newPswd'", EditText.class);
    target.sureButton = Utils.findRequiredViewAsType(source, R.id.sure_button, "field 'sureButton'", Button.class);
    target.oldPswdLayout = Utils.findRequiredViewAsType(source, R.id.old_pswd_layout, "field 'oldPswdLayout'", RelativeLayout.class);
    // Bound as a plain View with no cast, since only its visibility is changed.
    target.oldPswdView = Utils.findRequiredView(source, R.id.old_pswd_view, "field 'oldPswdView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSecondaryPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.clearButton = null;
    target.mobile = null;
    target.getCodeButton = null;
    target.code = null;
    target.oldPswd = null;
    target.newPswd = null;
    target.sureButton = null;
    target.oldPswdLayout = null;
    target.oldPswdView = null;

    // Removing the listener drops its reference to the activity held by the still-existing view.
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
