/*
 * Wires a RegisterActivity to its layout by finding each view by id in a source view and storing
 * it in the matching target field. Clickable views also get a listener that forwards to the single
 * target.onViewClicked. Each of these views is kept in a private field so unbind can detach its
 * listener. unbind must follow the constructor exactly once: it clears every target field and
 * listener, and a second call throws.
 */
package com.obnolia.ja28plp.verificationCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja28plp.R;

/**
 * The type parameter lets a subclass of RegisterActivity be bound with the same code, since only
 * fields and onViewClicked on T are touched.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-unbound
     * marker.
     */
    protected T target;

    /**
     * Holds the raw view rather than the cast field, so unbind can remove its listener after
     * target.n1 has been cleared.
     */
    private View n1ClickView;

    private View n2ClickView;

    private View n3ClickView;

    private View n4ClickView;

    private View n5ClickView;

    private View n6ClickView;

    private View getVerificationClickView;

    private View tvRegisterClickView;

    private View cleanClickView;

    private View tvLoginClickView;

    private View yhxyClickView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at once, and the
     * quoted description only feeds that error message. Fields assigned before the failing lookup
     * stay set.
     */
    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'edit_account'", EditText.class);
        // The view is found once as a plain View, then cast for the field, so the same reference
        // serves the field, the listener and the stored click view.
        view = Utils.findRequiredView(source, R.id.n1, "field 'n1' and method 'onViewClicked'");
        target.n1 = Utils.castView(view, R.id.n1, "field 'n1'", TextView.class);
        n1ClickView = view;
        // The debouncing listener drops a click that comes while an earlier click is still being
        // handled, so fast double taps don't reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All eleven listeners call this same method, so onViewClicked has to tell the
                // views apart by the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.n2, "field 'n2' and method 'onViewClicked'");
        target.n2 = Utils.castView(view, R.id.n2, "field 'n2'", TextView.class);
        n2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.n3, "field 'n3' and method 'onViewClicked'");
        target.n3 = Utils.castView(view, R.id.n3, "field 'n3'", TextView.class);
        n3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.n4, "field 'n4' and method 'onViewClicked'");
        target.n4 = Utils.castView(view, R.id.n4, "field 'n4'", TextView.class);
        n4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.n5, "field 'n5' and method 'onViewClicked'");
        target.n5 = Utils.castView(view, R.id.n5, "field 'n5'", TextView.class);
        n5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.n6, "field 'n6' and method 'onViewClicked'");
        target.n6 = Utils.castView(view, R.id.n6, "field 'n6'", TextView.class);
        n6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // get_verification follows the same find, cast, store and listen steps as n1 to n6; its
        // handling lives in onViewClicked.
        view = Utils.findRequiredView(source, R.id.get_verification, "field 'get_verification' and method 'onViewClicked'");
        target.get_verification = Utils.castView(view, R.id.get_verification, "field 'get_verification'", TextView.class);
        getVerificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
        target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
        tvRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The entry fields and the containers below are looked up without a listener, so clicking
        // them never reaches onViewClicked and unbind only nulls them.
        target.edit_verification = Utils.findRequiredViewAsType(source, R.id.edit_verification, "field 'edit_verification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
        target.clean = Utils.castView(view, R.id.clean, "field 'clean'", TextView.class);
        cleanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // nAll, rCv, lCv and pLl are layout containers held by type only.
        target.nAll = Utils.findRequiredViewAsType(source, R.id.nAll, "field 'nAll'", LinearLayout.class);
        target.rCv = Utils.findRequiredViewAsType(source, R.id.rCv, "field 'rCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lCv = Utils.findRequiredViewAsType(source, R.id.lCv, "field 'lCv'", CardView.class);
        target.pLl = Utils.findRequiredViewAsType(source, R.id.pLl, "field 'pLl'", LinearLayout.class);
        // yhxy is the last clickable view bound; a new clickable view needs both a field here and
        // a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
        target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", TextView.class);
        yhxyClickView = view;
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
        // Calling unbind twice fails here, because the last step of the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity's views be freed even if the activity object
        // outlives its layout.
        target.title = null;
        target.edit_account = null;
        target.n1 = null;
        target.n2 = null;
        target.n3 = null;
        target.n4 = null;
        target.n5 = null;
        target.n6 = null;
        target.get_verification = null;
        target.tv_register = null;
        target.edit_verification = null;
        target.clean = null;
        target.nAll = null;
        target.rCv = null;
        target.tv_login = null;
        target.lCv = null;
        target.pLl = null;
        target.yhxy = null;

        // Each listener captures target, so detaching it stops the view from keeping the activity
        // reachable; this also means no click after unbind can call a target whose fields are
        // null.
        n1ClickView.setOnClickListener(null);
        n1ClickView = null;
        n2ClickView.setOnClickListener(null);
        n2ClickView = null;
        n3ClickView.setOnClickListener(null);
        n3ClickView = null;
        n4ClickView.setOnClickListener(null);
        n4ClickView = null;
        n5ClickView.setOnClickListener(null);
        n5ClickView = null;
        n6ClickView.setOnClickListener(null);
        n6ClickView = null;
        getVerificationClickView.setOnClickListener(null);
        getVerificationClickView = null;
        tvRegisterClickView.setOnClickListener(null);
        tvRegisterClickView = null;
        cleanClickView.setOnClickListener(null);
        cleanClickView = null;
        tvLoginClickView.setOnClickListener(null);
        tvLoginClickView = null;
        yhxyClickView.setOnClickListener(null);
        yhxyClickView = null;

        // Done last, so a failure part-way through leaves target set and the guard above does not
        // yet trip.
        this.target = null;
    }
}
