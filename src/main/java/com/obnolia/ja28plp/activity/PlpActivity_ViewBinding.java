/*
 * Binds PlpActivity's views into its fields and sends taps on five of them to its onViewClicked
 * method. The constructor finds each required view under the given root; for the clickable ones it
 * keeps the plain view, casts it into the target field and sets a listener that forwards the
 * tapped view. unbind, valid once only, nulls the target's fields, detaches the five listeners and
 * clears the target. The activity's switch on view id is what tells the five clicks apart.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

public class PlpActivity_ViewBinding<T extends PlpActivity> implements Unbinder {
  protected T target;

  /**
   * One untyped reference per clickable view, held only so unbind can remove its listener.
   */
  private View addImageRlView;

  private View backTvView;

  private View issueTvView;

  private View editTopicTvView;

  private View addTopicTvView;

  @UiThread
  public PlpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the id is missing under source or the view's
    // class differs, so the binding fails at once.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    // Found first as a plain View so one reference serves the typed field, the kept reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.addImageRl, "field 'addImageRl' and method 'onViewClicked'");
    target.addImageRl = Utils.castView(view, R.id.addImageRl, "field 'addImageRl'", RelativeLayout.class);
    addImageRlView = view;
    // The debouncing listener ignores clicks until the current one has been handled, which keeps a
    // double tap from opening the picker or dialog twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the tapped view, so the handler relies on
        // the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // contentEt and titleTv get no listeners; the activity only reads the text or leaves the title
    // alone.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editTopicTv, "field 'editTopicTv' and method 'onViewClicked'");
    target.editTopicTv = Utils.castView(view, R.id.editTopicTv, "field 'editTopicTv'", TextView.class);
    editTopicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTopicTv, "field 'addTopicTv' and method 'onViewClicked'");
    target.addTopicTv = Utils.castView(view, R.id.addTopicTv, "field 'addTopicTv'", TextView.class);
    addTopicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll is bound only because the topic dialog uses it as the parent when inflating.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIv = null;
    target.addImageRl = null;
    target.backTv = null;
    target.titleTv = null;
    target.issueTv = null;
    target.contentEt = null;
    target.editTopicTv = null;
    target.addTopicTv = null;
    target.ll = null;

    // Each anonymous listener refers to target, so all five are removed before the references are
    // dropped.
    addImageRlView.setOnClickListener(null);
    addImageRlView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;
    editTopicTvView.setOnClickListener(null);
    editTopicTvView = null;
    addTopicTvView.setOnClickListener(null);
    addTopicTvView = null;

    // Cleared last so the null check above marks this binder as spent.
    this.target = null;
  }
}
