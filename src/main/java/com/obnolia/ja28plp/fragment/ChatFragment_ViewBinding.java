/*
 * ButterKnife binding for ChatFragment. The constructor finds the mRlv RecyclerView in the
 * inflated view and stores it in the fragment's field, and unbind hands that field back.
 */
package com.obnolia.ja28plp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

/**
 * Binds mRlv for ChatFragment. unbind clears it.
 */
public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout with no mRlv RecyclerView fails here rather than leaving
    // the field null.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlv = null;

    this.target = null;
  }
}
