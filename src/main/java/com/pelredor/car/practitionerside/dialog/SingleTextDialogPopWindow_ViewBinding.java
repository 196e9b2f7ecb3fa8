/*
 * Binds the title, divider line and sure button of SingleTextDialogPopWindow to its fields and
 * sends debounced sure-button clicks to onViewClicked. Every view is required. unbind nulls the
 * fields, removes the listener and throws if called a second time.
 */
package com.pelredor.car.practitionerside.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class SingleTextDialogPopWindow_ViewBinding implements Unbinder {
  private SingleTextDialogPopWindow target;

  /**
   * Kept only so unbind can remove the sure button's click listener.
   */
  private View view2131296813;

  @UiThread
  public SingleTextDialogPopWindow_ViewBinding(final SingleTextDialogPopWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The divider is bound as a plain View, so it needs no type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.sure_button, "field 'sureButton' and method 'onViewClicked'");
    target.sureButton = Utils.castView(view, R.id.sure_button, "field 'sureButton'", TextView.class);
    view2131296813 = view;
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
    SingleTextDialogPopWindow target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line = null;
    target.sureButton = null;

    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
