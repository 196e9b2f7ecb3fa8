/*
 * Looks up the web_view in the message management activity's layout, stores it in mWebView, and
 * clears that field again on unbind.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class MessageManagementActivity_ViewBinding implements Unbinder {
  private MessageManagementActivity target;

  @UiThread
  public MessageManagementActivity_ViewBinding(MessageManagementActivity target) {
    // The decor view is the search root, so web_view may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageManagementActivity_ViewBinding(MessageManagementActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageManagementActivity target = this.target;
    // unbind is single-use: a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
