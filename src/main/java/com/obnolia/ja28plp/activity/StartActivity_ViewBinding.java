/*
 * Binds StartActivity's image and skip views to its fields and sends skip clicks to onViewClicked.
 * unbind clears the fields and the listener, and can run only once.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the skip listener.
   */
  private View skipTvView;

  @UiThread
  public StartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not an ImageView.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.skipTv, "field 'skipTv' and method 'onViewClicked'");
    target.skipTv = Utils.castView(view, R.id.skipTv, "field 'skipTv'", TextView.class);
    skipTvView = view;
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
    T target = this.target;
    // Repeating unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.skipTv = null;

    skipTvView.setOnClickListener(null);
    skipTvView = null;

    this.target = null;
  }
}
