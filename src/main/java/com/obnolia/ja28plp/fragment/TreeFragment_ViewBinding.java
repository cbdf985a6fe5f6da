/*
 * Connects a TreeFragment to its layout: the constructor stores the RecyclerView and issueTv in
 * the fragment's fields and routes taps on issueTv to onViewClicked, which takes no view argument.
 * unbind clears both fields and the listener and throws if it is called a second time.
 */
package com.obnolia.ja28plp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class TreeFragment_ViewBinding<T extends TreeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View issueTvView;

  @UiThread
  public TreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tRlv = Utils.findRequiredViewAsType(source, R.id.tRlv, "field 'tRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so
    // one quick double tap opens IssueActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tRlv = null;
    target.issueTv = null;

    issueTvView.setOnClickListener(null);
    issueTvView = null;

    // Clearing target last marks this binding as released for any later unbind call.
    this.target = null;
  }
}
