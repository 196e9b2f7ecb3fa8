/*
 * Connects AssociationNewMerchantActivity's fields to views in its layout and routes clear-button
 * taps to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. Only the clear button gets a listener, a debouncing one stored so it can be removed later.
 * unbind nulls all eleven fields and that listener, and it must be called at most once.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssociationNewMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private AssociationNewMerchantActivity target;

  /**
   * Held only so unbind can remove its click listener; no other view bound here gets a listener.
   */
  private View clearButtonClick;

  @UiThread
  public AssociationNewMerchantActivity_ViewBinding(AssociationNewMerchantActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationNewMerchantActivity_ViewBinding(final AssociationNewMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is not of the expected class. A layout change therefore shows up at bind time
    // rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.search_image, "field 'searchImage'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.clear_button, "field 'clearButton'", ImageView.class);
    clearButtonClick = view;
    // Forwards taps through a debouncing listener that ignores further clicks until the previous
    // one has been handed off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.biddingButton = Utils.findRequiredViewAsType(source, R.id.bidding_button, "field 'biddingButton'", TextView.class);
    target.merchantInfor = Utils.findRequiredViewAsType(source, R.id.merchant_infor, "field 'merchantInfor'", RelativeLayout.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationNewMerchantActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.searchImage = null;
    target.search = null;
    target.clearButton = null;
    target.avatar = null;
    target.nickName = null;
    target.biddingButton = null;
    target.merchantInfor = null;
    target.mobile = null;

    // Detaching the listener drops its reference to the activity, which it captured through the
    // final target parameter.
    clearButtonClick.setOnClickListener(null);
    clearButtonClick = null;
  }
}
