/*
 * Connects a BottleFragment to its inflated layout. The constructor looks up the three ImageViews
 * by id, stores them in the fragment's fields, and attaches click listeners to throwIv and
 * pickUpIv that forward the tapped view to onViewClicked. unbind undoes all of this and may run
 * only once for each binding.
 */
package com.obnolia.ja28plp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class BottleFragment_ViewBinding<T extends BottleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener without looking the view up again.
   */
  private View throwIvView;

  private View pickUpIvView;

  @UiThread
  public BottleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error if the id is missing from the
    // layout or the view has the wrong type.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.throwIv, "field 'throwIv' and method 'onViewClicked'");
    target.throwIv = Utils.castView(view, R.id.throwIv, "field 'throwIv'", ImageView.class);
    throwIvView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
    // after the previous one, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickUpIv, "field 'pickUpIv' and method 'onViewClicked'");
    target.pickUpIv = Utils.castView(view, R.id.pickUpIv, "field 'pickUpIv'", ImageView.class);
    pickUpIvView = view;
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
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.throwIv = null;
    target.pickUpIv = null;

    // Removing the listeners stops a late tap from calling onViewClicked on a fragment whose view
    // is gone.
    throwIvView.setOnClickListener(null);
    throwIvView = null;
    pickUpIvView.setOnClickListener(null);
    pickUpIvView = null;

    // Clearing target last is what marks this binding as released.
    this.target = null;
  }
}
