/*
 * Looks up the views of an OrderDetailsActivity layout and stores them in the activity's fields,
 * then clears those fields again in unbind. The constructor does every lookup at once, so each
 * field is set before the constructor returns. The one-argument constructor searches from the
 * window's decor view, and the two-argument one searches from any root the caller passes. Both
 * constructors and unbind belong on the UI thread, and unbind may run only once.
 */
package com.pelredor.car.practitionerside.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted description names the field in that error. A missing view therefore stops
    // binding at once instead of leaving a null field behind.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.messageButton = Utils.findRequiredViewAsType(source, R.id.message_button, "field 'messageButton'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", TextView.class);
    target.ondoorPrice = Utils.findRequiredViewAsType(source, R.id.ondoor_price, "field 'ondoorPrice'", TextView.class);
    target.ondoorLayout = Utils.findRequiredViewAsType(source, R.id.ondoor_layout, "field 'ondoorLayout'", RelativeLayout.class);
    target.nightPrice = Utils.findRequiredViewAsType(source, R.id.night_price, "field 'nightPrice'", TextView.class);
    target.nightLayout = Utils.findRequiredViewAsType(source, R.id.night_layout, "field 'nightLayout'", RelativeLayout.class);
    target.expressPrice = Utils.findRequiredViewAsType(source, R.id.express_price, "field 'expressPrice'", TextView.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'expressLayout'", RelativeLayout.class);
    target.shenheyuanAvatar = Utils.findRequiredViewAsType(source, R.id.shenheyuan_avatar, "field 'shenheyuanAvatar'", CircleImageView.class);
    target.shenheyuanNickName = Utils.findRequiredViewAsType(source, R.id.shenheyuan_nick_name, "field 'shenheyuanNickName'", TextView.class);
    target.shenheyuanLayout = Utils.findRequiredViewAsType(source, R.id.shenheyuan_layout, "field 'shenheyuanLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Any code that reads
    // these fields after unbind sees null.
    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.avatar = null;
    target.nickName = null;
    target.messageButton = null;
    target.recyclerView = null;
    target.content = null;
    target.orderNumber = null;
    target.serviceType = null;
    target.createTime = null;
    target.orderType = null;
    target.orderPrice = null;
    target.newPrice = null;
    target.ondoorPrice = null;
    target.ondoorLayout = null;
    target.nightPrice = null;
    target.nightLayout = null;
    target.expressPrice = null;
    target.expressLayout = null;
    target.shenheyuanAvatar = null;
    target.shenheyuanNickName = null;
    target.shenheyuanLayout = null;
  }
}
