/*
 * Binds RegisterActivity's layout views to its fields and sends clicks on the random, camera and
 * finish views to onViewClicked. The constructor finds each required view in source by id and
 * casts it to the field's type. It keeps the three clickable views in private fields so unbind can
 * later remove their listeners. unbind nulls the target's fields and listeners. It may run only
 * once.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View randomTvView;

  private View cameraRlView;

  private View finishTvView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.randomTv, "field 'randomTv' and method 'onViewClicked'");
    target.randomTv = Utils.castView(view, R.id.randomTv, "field 'randomTv'", TextView.class);
    randomTvView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraRl, "field 'cameraRl' and method 'onViewClicked'");
    target.cameraRl = Utils.castView(view, R.id.cameraRl, "field 'cameraRl'", RelativeLayout.class);
    cameraRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // nickEt and headCiv have no listener, so no view reference is kept for them.
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.randomTv = null;
    target.cameraRl = null;
    target.nickEt = null;
    target.finishTv = null;
    target.headCiv = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    randomTvView.setOnClickListener(null);
    randomTvView = null;
    cameraRlView.setOnClickListener(null);
    cameraRlView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;

    this.target = null;
  }
}
