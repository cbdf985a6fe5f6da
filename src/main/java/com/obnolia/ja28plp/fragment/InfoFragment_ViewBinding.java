/*
 * ButterKnife binding for InfoFragment. The constructor finds the iRlv RecyclerView in the
 * inflated view and writes it into the fragment, and unbind sets the field back to null exactly
 * once.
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
 * Binds iRlv for InfoFragment. unbind clears it.
 */
public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout without an iRlv RecyclerView fails at bind time rather
    // than leaving iRlv null.
    target.iRlv = Utils.findRequiredViewAsType(source, R.id.iRlv, "field 'iRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. onDestroyView must therefore call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iRlv = null;

    this.target = null;
  }
}
