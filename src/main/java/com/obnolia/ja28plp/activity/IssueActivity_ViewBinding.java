/*
 * Binds IssueActivity's views into its fields and sets click listeners on backTv, addRl and
 * issueTv. All three listeners call onViewClicked, which switches on the view id. unbind sets the
 * fields to null, removes the three listeners and clears the target.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class IssueActivity_ViewBinding<T extends IssueActivity> implements Unbinder {
  /**
   * Cleared by unbind; while it is not null, the bindings are live.
   */
  protected T target;

  private View backTvView;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View addRlView;

  private View issueTvView;

  @UiThread
  public IssueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    // Clickable views use findRequiredView and then castView, so the same View is stored in the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.addTv, "field 'addTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addRl, "field 'addRl' and method 'onViewClicked'");
    target.addRl = Utils.castView(view, R.id.addRl, "field 'addRl'", RelativeLayout.class);
    addRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.backTv = null;
    target.contentEt = null;
    target.addTv = null;
    target.addRl = null;
    target.issueTv = null;

    // The listeners are removed before the references are set to null.
    backTvView.setOnClickListener(null);
    backTvView = null;
    addRlView.setOnClickListener(null);
    addRlView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;

    this.target = null;
  }
}
