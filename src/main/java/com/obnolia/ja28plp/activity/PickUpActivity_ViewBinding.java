/*
 * Binds PickUpActivity's views into its fields and routes taps on three text buttons to its single
 * onViewClicked method. The constructor finds each required view under the given root and assigns
 * it to the target. For jubao, finishTv and chatTv it also keeps the view and sets a listener that
 * forwards the tapped view. unbind, allowed once, nulls the target's fields, removes those
 * listeners and clears the target.
 */
package com.obnolia.ja28plp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PickUpActivity_ViewBinding<T extends PickUpActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach the three clickable views and detach their listeners.
   */
  private View jubaoView;

  private View finishTvView;

  private View chatTvView;

  @UiThread
  public PickUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw with the field's name, so the
    // screen fails at bind time and not on first use.
    target.ImgIv = Utils.findRequiredViewAsType(source, R.id.ImgIv, "field 'ImgIv'", ImageView.class);
    target.lightIv = Utils.findRequiredViewAsType(source, R.id.lightIv, "field 'lightIv'", ImageView.class);
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // The reporting button is looked up as a plain View, so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onViewClicked'");
    target.jubao = Utils.castView(view, R.id.jubao, "field 'jubao'", TextView.class);
    jubaoView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap cannot call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every button forwards to the same method, which switches on the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.iamge1Iv = Utils.findRequiredViewAsType(source, R.id.iamge1Iv, "field 'iamge1Iv'", ImageView.class);
    target.iamge2Iv = Utils.findRequiredViewAsType(source, R.id.iamge2Iv, "field 'iamge2Iv'", ImageView.class);
    target.imgLl = Utils.findRequiredViewAsType(source, R.id.imgLl, "field 'imgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatTv, "field 'chatTv' and method 'onViewClicked'");
    target.chatTv = Utils.castView(view, R.id.chatTv, "field 'chatTv'", TextView.class);
    chatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tLl is bound without a listener; the activity only changes its visibility.
    target.tLl = Utils.findRequiredViewAsType(source, R.id.tLl, "field 'tLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ImgIv = null;
    target.lightIv = null;
    target.headCiv = null;
    target.nameTv = null;
    target.jubao = null;
    target.contentTv = null;
    target.iamge1Iv = null;
    target.iamge2Iv = null;
    target.imgLl = null;
    target.finishTv = null;
    target.chatTv = null;
    target.tLl = null;

    // The listeners hold target, so removing them keeps the views from referring back to the
    // finished activity.
    jubaoView.setOnClickListener(null);
    jubaoView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    chatTvView.setOnClickListener(null);
    chatTvView = null;

    // Nulled last so the guard above sees this binder as used.
    this.target = null;
  }
}
