/*
 * Connects ChatActivity's views and clicks. The constructor finds each view by id, casts it and
 * stores it in the activity's fields. It also sets click listeners on backTv and sendTv, and both
 * listeners call onViewClicked. unbind undoes all of this.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

/**
 * Holds the target and the two clickable views so that unbind can remove their listeners.
 */
public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  protected T target;

  private View backTvView;

  private View sendTvView;

  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Both listeners forward to the same onViewClicked, which tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.sendEt = Utils.findRequiredViewAsType(source, R.id.sendEt, "field 'sendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.sendRl, "field 'sendRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.nameTv = null;
    target.cRlv = null;
    target.sendEt = null;
    target.sendTv = null;
    target.sendRl = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;

    this.target = null;
  }
}
