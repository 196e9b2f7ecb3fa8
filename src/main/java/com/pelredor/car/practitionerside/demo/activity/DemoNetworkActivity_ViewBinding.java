/*
 * Wires DemoNetworkActivity to its layout. The two text views are looked up by id, type-checked
 * and stored in the activity's fields. get_button and post_button are only located so that a
 * debounced click listener can pass their taps to onViewClicked. The binding keeps both buttons in
 * its own fields because the activity has none for them. unbind nulls the text views and then uses
 * those fields to remove the listeners.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class DemoNetworkActivity_ViewBinding implements Unbinder {
  private DemoNetworkActivity target;

  private View view2131296477;

  private View view2131296694;

  @UiThread
  public DemoNetworkActivity_ViewBinding(DemoNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoNetworkActivity_ViewBinding(final DemoNetworkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check together, throwing if the id is
    // missing or the view is not a TextView.
    target.getTextView = Utils.findRequiredViewAsType(source, R.id.get_text_view, "field 'getTextView'", TextView.class);
    target.postTextView = Utils.findRequiredViewAsType(source, R.id.post_text_view, "field 'postTextView'", TextView.class);
    // The description names only the method because this button is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.get_button, "method 'onViewClicked'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_button, "method 'onViewClicked'");
    view2131296694 = view;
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
    DemoNetworkActivity target = this.target;
    // The first unbind set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getTextView = null;
    target.postTextView = null;

    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
