/*
 * Connects CyryAddActivity's fields to the views of its layout, and sends clicks on ten of those
 * views to the activity's single onViewClicked(View) handler. The constructor finds each view by
 * resource id, checks its type and stores it on the target. For each clickable view it also keeps
 * a reference in its own view… field and attaches a debouncing click listener. unbind() undoes
 * this: it clears the target's fields, then removes each listener and drops the stored view. It
 * may be called only once per binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelredor.car.practitionerside.R;

public class CyryAddActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); a null value marks the binding as already released.
     */
    private CyryAddActivity target;

    /**
     * Each of the ten view… fields keeps one clickable view. unbind() uses it to reach that view
     * and remove its listener, after the activity's matching field has been set to null.
     */
    private View view2131296302;

    private View view2131296331;

    private View view2131296335;

    private View view2131296333;

    private View view2131296782;

    private View view2131296779;

    private View view2131296937;

    private View view2131296930;

    private View view2131296743;

    private View view2131296535;

    /**
     * Binds against the window's decor view, so every view in the activity's content can be found.
     * The layout must already be set, or the required lookups fail.
     */
    @UiThread
    public CyryAddActivity_ViewBinding(CyryAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Overload for any root view. target is final because every click listener below captures it.
     */
    @UiThread
    public CyryAddActivity_ViewBinding(final CyryAddActivity target, View source) {
        this.target = target;

        // Reused temporary for each clickable view. The view is found once, then cast into the
        // target's field and kept in a view… field, so one lookup serves both the field and the
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view is not of the given class. The quoted text names the field in that error
        // message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.myTextView = Utils.findRequiredViewAsType(source, R.id.myTextView, "field 'myTextView'", TextView.class);
        target.myTextViewRelativelayout = Utils.findRequiredViewAsType(source, R.id.myTextViewRelativelayout, "field 'myTextViewRelativelayout'", RelativeLayout.class);
        target.cyryNameTextView = Utils.findRequiredViewAsType(source, R.id.cyry_name_textView, "field 'cyryNameTextView'", TextView.class);
        target.cyryNameEditText = Utils.findRequiredViewAsType(source, R.id.cyry_name_editText, "field 'cyryNameEditText'", EditText.class);
        target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
        target.cyryPhoneEditText = Utils.findRequiredViewAsType(source, R.id.cyry_phone_editText, "field 'cyryPhoneEditText'", TextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_textView, "field 'addressTextView'", TextView.class);
        // Clickable views are first found as plain Views, so the same object can be cast for the
        // field and registered for clicks. The description also names the method, because a
        // missing view breaks both.
        view = Utils.findRequiredView(source, R.id.address_relat, "field 'addressRelat' and method 'onViewClicked'");
        target.addressRelat = Utils.castView(view, R.id.address_relat, "field 'addressRelat'", RelativeLayout.class);
        view2131296302 = view;
        // Each listener passes the clicked view on, so all ten clickable views share one handler
        // on the activity and it receives which one was clicked. The debouncing base class drops
        // repeat clicks that arrive before a pending one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.brzpTextView = Utils.findRequiredViewAsType(source, R.id.brzp_textView, "field 'brzpTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brzp_relat, "field 'brzpRelat' and method 'onViewClicked'");
        target.brzpRelat = Utils.castView(view, R.id.brzp_relat, "field 'brzpRelat'", RelativeLayout.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.brzpsfzZmTextView = Utils.findRequiredViewAsType(source, R.id.brzpsfz_zm_textView, "field 'brzpsfzZmTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brzpsfz_zm_relat, "field 'brzpsfzZmRelat' and method 'onViewClicked'");
        target.brzpsfzZmRelat = Utils.castView(view, R.id.brzpsfz_zm_relat, "field 'brzpsfzZmRelat'", RelativeLayout.class);
        view2131296335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.brzpsfzFmTextView = Utils.findRequiredViewAsType(source, R.id.brzpsfz_fm_textView, "field 'brzpsfzFmTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brzpsfz_fm_relat, "field 'brzpsfzFmRelat' and method 'onViewClicked'");
        target.brzpsfzFmRelat = Utils.castView(view, R.id.brzpsfz_fm_relat, "field 'brzpsfzFmRelat'", RelativeLayout.class);
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sfzZmTextView = Utils.findRequiredViewAsType(source, R.id.sfz_zm_textView, "field 'sfzZmTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sfz_zm_relat, "field 'sfzZmRelat' and method 'onViewClicked'");
        target.sfzZmRelat = Utils.castView(view, R.id.sfz_zm_relat, "field 'sfzZmRelat'", RelativeLayout.class);
        view2131296782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sfzFmTextView = Utils.findRequiredViewAsType(source, R.id.sfz_fm_textView, "field 'sfzFmTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sfz_fm_relat, "field 'sfzFmRelat' and method 'onViewClicked'");
        target.sfzFmRelat = Utils.castView(view, R.id.sfz_fm_relat, "field 'sfzFmRelat'", RelativeLayout.class);
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zyzsTextView = Utils.findRequiredViewAsType(source, R.id.zyzs_textView, "field 'zyzsTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zyzs_relat, "field 'zyzsRelat' and method 'onViewClicked'");
        target.zyzsRelat = Utils.castView(view, R.id.zyzs_relat, "field 'zyzsRelat'", RelativeLayout.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.describeServiceEditText = Utils.findRequiredViewAsType(source, R.id.describe_service_editText, "field 'describeServiceEditText'", EditText.class);
        // relat is bound as a plain field with no click listener, unlike the clickable
        // RelativeLayout rows around it.
        target.relat = Utils.findRequiredViewAsType(source, R.id.relat, "field 'relat'", RelativeLayout.class);
        target.yyzzTextView = Utils.findRequiredViewAsType(source, R.id.yyzz_textView, "field 'yyzzTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yyzz_relat, "field 'yyzzRelat' and method 'onViewClicked'");
        target.yyzzRelat = Utils.castView(view, R.id.yyzz_relat, "field 'yyzzRelat'", RelativeLayout.class);
        view2131296930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", TextView.class);
        // The save button is bound the same way as the clickable rows and goes to the same
        // onViewClicked handler, so that handler must tell it apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
        target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
        view2131296743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jfpzTextView = Utils.findRequiredViewAsType(source, R.id.jfpz_textView, "field 'jfpzTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jfpz_relat, "field 'jfpzRelat' and method 'onViewClicked'");
        target.jfpzRelat = Utils.castView(view, R.id.jfpz_relat, "field 'jfpzRelat'", RelativeLayout.class);
        view2131296535 = view;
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
        CyryAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind() fails at once instead of touching the fields
        // again.
        this.target = null;

        // Nulling the activity's fields lets the activity drop its references to the views.
        target.mTitle = null;
        target.mToolBar = null;
        target.mAppBarLayout = null;
        target.myTextView = null;
        target.myTextViewRelativelayout = null;
        target.cyryNameTextView = null;
        target.cyryNameEditText = null;
        target.phoneTextview = null;
        target.cyryPhoneEditText = null;
        target.addressTextView = null;
        target.addressRelat = null;
        target.brzpTextView = null;
        target.brzpRelat = null;
        target.brzpsfzZmTextView = null;
        target.brzpsfzZmRelat = null;
        target.brzpsfzFmTextView = null;
        target.brzpsfzFmRelat = null;
        target.sfzZmTextView = null;
        target.sfzZmRelat = null;
        target.sfzFmTextView = null;
        target.sfzFmRelat = null;
        target.zyzsTextView = null;
        target.zyzsRelat = null;
        target.describeServiceEditText = null;
        target.relat = null;
        target.yyzzTextView = null;
        target.yyzzRelat = null;
        target.addressTitle = null;
        target.saveButton = null;
        target.jfpzTextView = null;
        target.jfpzRelat = null;

        // Listeners are removed through the stored view… fields, because the activity's own fields
        // were just nulled. Each listener captures the activity, so a listener left attached would
        // keep the activity reachable through its view.
        view2131296302.setOnClickListener(null);
        view2131296302 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296930.setOnClickListener(null);
        view2131296930 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
    }
}
