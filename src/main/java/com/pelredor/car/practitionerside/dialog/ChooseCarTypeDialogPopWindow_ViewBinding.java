/*
 * Connects a ChooseCarTypeDialogPopWindow to its inflated layout. The constructor looks up the
 * title, the recycler view and the confirm button by id, stores them in the dialog's fields and
 * routes confirm clicks to onViewClicked, and unbind undoes all of this.
 */
package com.pelredor.car.practitionerside.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class ChooseCarTypeDialogPopWindow_ViewBinding implements Unbinder {
  private ChooseCarTypeDialogPopWindow target;

  private View sureButtonView;

  @UiThread
  public ChooseCarTypeDialogPopWindow_ViewBinding(final ChooseCarTypeDialogPopWindow target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names both the field and the method, and ButterKnife puts it in the
    // error it throws when the view is missing.
    view = Utils.findRequiredView(source, R.id.sure_button, "field 'sureButton' and method 'onViewClicked'");
    target.sureButton = Utils.castView(view, R.id.sure_button, "field 'sureButton'", TextView.class);
    sureButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards them to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after this.target is set to
    // null.
    ChooseCarTypeDialogPopWindow target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.sureButton = null;

    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
