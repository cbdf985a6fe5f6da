/*
 * Binds TopicActivity's back, title, uncheck and list views to its fields. No click listeners are
 * set here, because TopicActivity attaches its own. unbind nulls those fields once.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class TopicActivity_ViewBinding<T extends TopicActivity> implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  protected T target;

  @UiThread
  public TopicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.backTv = Utils.findRequiredViewAsType(source, R.id.backTv, "field 'backTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.uncheckLl = Utils.findRequiredViewAsType(source, R.id.uncheckLl, "field 'uncheckLl'", LinearLayout.class);
    target.aRlv = Utils.findRequiredViewAsType(source, R.id.aRlv, "field 'aRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.titleTv = null;
    target.uncheckLl = null;
    target.aRlv = null;

    this.target = null;
  }
}
