/*
 * Wires DemoLoadImageActivity to its layout. For each of seven ids, the constructor finds the
 * required view, casts it to the field's declared type and stores it in the activity. It also
 * keeps its own reference to the view so the click listener can be removed later. Each view gets a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked. unbind undoes
 * both steps, nulling the activity's fields and removing every listener, and it can run only once
 * per binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DemoLoadImageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DemoLoadImageActivity target;

  /**
   * The view fields hold the clickable views so unbind can still reach them after the activity's
   * fields are cleared; each pairs with one id in the constructor, for example view2131296510 with
   * image_view3.
   */
  private View view2131296499;

  private View view2131296500;

  private View view2131296501;

  private View view2131296510;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  @UiThread
  public DemoLoadImageActivity_ViewBinding(DemoLoadImageActivity target) {
    // The one-argument form searches the whole window, so it must be called after the activity's
    // content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoLoadImageActivity_ViewBinding(final DemoLoadImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing instead of returning null; the description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imageView0, "field 'imageView0' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout with the wrong view type fails
    // here rather than at first use.
    target.imageView0 = Utils.castView(view, R.id.imageView0, "field 'imageView0'", ImageView.class);
    view2131296499 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", CircleImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is image_view3 while the field is imageView3; the lookup and the activity's
    // @OnClick list must both use image_view3.
    view = Utils.findRequiredView(source, R.id.image_view3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.image_view3, "field 'imageView3'", ImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", RoundedImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onViewClicked'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", RoundedImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", RoundedImageView.class);
    view2131296504 = view;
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
    DemoLoadImageActivity target = this.target;
    // A second unbind finds target null and throws here, before it can touch view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the views first; the listener removal below then drops
    // the views' references back to the activity.
    target.imageView0 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;

    // Removing the listener detaches the anonymous class, which holds the activity as target, from
    // the view.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}
