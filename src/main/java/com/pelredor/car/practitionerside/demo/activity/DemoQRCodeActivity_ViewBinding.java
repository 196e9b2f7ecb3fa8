/*
 * Wires DemoQRCodeActivity to its layout. imageView is looked up and stored on the activity. The
 * create_qrCode and scan_qrCode buttons each get a debounced listener that passes the tap to
 * onViewClicked. The binding holds both buttons itself so that unbind can detach their listeners
 * after clearing imageView, and unbind throws if it is called a second time.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class DemoQRCodeActivity_ViewBinding implements Unbinder {
  private DemoQRCodeActivity target;

  private View view2131296420;

  private View view2131296748;

  @UiThread
  public DemoQRCodeActivity_ViewBinding(DemoQRCodeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoQRCodeActivity_ViewBinding(final DemoQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The QR builder draws into this field, so the lookup must succeed here, when binding happens,
    // before create_qrCode can be tapped.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.create_qrCode, "method 'onViewClicked'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_qrCode, "method 'onViewClicked'");
    view2131296748 = view;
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
    DemoQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
