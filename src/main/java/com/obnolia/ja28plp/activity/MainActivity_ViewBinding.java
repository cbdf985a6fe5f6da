/*
 * Binds MainActivity's bottom bar views into the activity's fields and wires four clickable rows
 * to one click handler. The constructor looks up each required view under the given root, stores
 * it in the target, and gives each row a listener that calls target.onViewClicked with the tapped
 * view. It keeps its own reference to each row so that unbind can later remove those listeners.
 * unbind may run only once: it clears the activity's fields, detaches the listeners and then drops
 * the target.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Untyped references to the clickable rows, kept only so unbind can detach their listeners; the
   * typed copies live in the activity.
   */
  private View bottleLlView;

  private View chatLlView;

  private View treeLlView;

  private View infoLlView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent under source or the view
    // is not of the stated class, so a layout change fails here and not later.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.bottleIconTv = Utils.findRequiredViewAsType(source, R.id.bottleIconTv, "field 'bottleIconTv'", TextView.class);
    target.bottleTv = Utils.findRequiredViewAsType(source, R.id.bottleTv, "field 'bottleTv'", TextView.class);
    // The row is found once as a plain View and then cast, so the same reference can be stored in
    // the activity, kept in bottleLlView and given a listener.
    view = Utils.findRequiredView(source, R.id.bottleLl, "field 'bottleLl' and method 'onViewClicked'");
    target.bottleLl = Utils.castView(view, R.id.bottleLl, "field 'bottleLl'", LinearLayout.class);
    bottleLlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four rows reach the same method, which has to tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.chatIconTv = Utils.findRequiredViewAsType(source, R.id.chatIconTv, "field 'chatIconTv'", TextView.class);
    target.chatTv = Utils.findRequiredViewAsType(source, R.id.chatTv, "field 'chatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatLl, "field 'chatLl' and method 'onViewClicked'");
    target.chatLl = Utils.castView(view, R.id.chatLl, "field 'chatLl'", LinearLayout.class);
    chatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.treeIconTv = Utils.findRequiredViewAsType(source, R.id.treeIconTv, "field 'treeIconTv'", TextView.class);
    target.treeTv = Utils.findRequiredViewAsType(source, R.id.treeTv, "field 'treeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.treeLl, "field 'treeLl' and method 'onViewClicked'");
    target.treeLl = Utils.castView(view, R.id.treeLl, "field 'treeLl'", LinearLayout.class);
    treeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.infoIconTv = Utils.findRequiredViewAsType(source, R.id.infoIconTv, "field 'infoIconTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.infoLl, "field 'infoLl' and method 'onViewClicked'");
    target.infoLl = Utils.castView(view, R.id.infoLl, "field 'infoLl'", LinearLayout.class);
    infoLlView = view;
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
    // A second unbind call finds target already null and throws, so whoever owns the binder must
    // call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFl = null;
    target.bottleIconTv = null;
    target.bottleTv = null;
    target.bottleLl = null;
    target.chatIconTv = null;
    target.chatTv = null;
    target.chatLl = null;
    target.treeIconTv = null;
    target.treeTv = null;
    target.treeLl = null;
    target.infoIconTv = null;
    target.infoTv = null;
    target.infoLl = null;

    // The anonymous listeners capture target, so they are detached as well as nulled; otherwise
    // the views would keep a path back to the activity.
    bottleLlView.setOnClickListener(null);
    bottleLlView = null;
    chatLlView.setOnClickListener(null);
    chatLlView = null;
    treeLlView.setOnClickListener(null);
    treeLlView = null;
    infoLlView.setOnClickListener(null);
    infoLlView = null;

    // Cleared last, because this null is what the guard above uses to reject repeated calls.
    this.target = null;
  }
}
