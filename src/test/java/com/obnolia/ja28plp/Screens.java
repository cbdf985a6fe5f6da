/*
 * Static helpers shared by the Robolectric tests. click and row drain the main looper so that
 * posted work runs before a test looks at the screen. open and pickImage read what an activity
 * started from its shadow and answer as the system would, either building the next activity or
 * returning one image. signIn chains these to take a new phone through the profile screen to
 * MainActivity.
 */
package com.obnolia.ja28plp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.activity.RegisterActivity;

import java.io.File;

import org.robolectric.Robolectric;

/**
 * Test helpers: clicks as a user makes them, the screen each one opens, and signing in through
 * the profile screen.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Clicks and lets the main looper run, so ButterKnife's debounce opens again.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of a list's row at position once the list has laid out its data.
     */
    public static View row(RecyclerView list, int position) {
        // Idles first so pending adapter updates land. It then measures and lays out the list at
        // 480 by 4000 pixels so that rows get bound. A row outside that height has no view holder,
        // and the last line then throws a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of the TextView id inside view.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Builds the activity that activity started last, as the system would.
     */
    public static <T extends Activity> T open(Activity activity, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened once and a second call for it fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with the started intent in the message when nothing was started or a different
        // screen was.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        // The activity is built from the very intent that was started, so its extras reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The system picker's answer to the pick that activity started: one image file.
     */
    public static void pickImage(Activity activity, int requestCode) {
        // Consumed like open: a GET_CONTENT pick with the expected request code is required, for
        // example 1010 for the profile avatar.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        if (pick == null || pick.requestCode != requestCode || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            throw new AssertionError("expected a pick for " + requestCode + ", got " + (pick == null ? null : pick.requestCode));
        }
        // A file URI, so the Matisse stub's obtainPathResult turns it into the plain path
        // /sdcard/DCIM/head.png.
        Intent data = new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/head.png")));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
    }

    /**
     * A new user finishes the profile for phone: returns the main screen it opens.
     */
    public static MainActivity signIn(String phone, String nickname) {
        RegisterActivity profile = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        // Granted so the avatar picker starts; otherwise the RxPermissions stub reports false and
        // pickImage fails.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.cameraRl));
        pickImage(profile, 1010);
        ((android.widget.EditText) profile.findViewById(R.id.nickEt)).setText(nickname);
        click(profile.findViewById(R.id.finishTv));
        // finishTv must start MainActivity, or open throws.
        return open(profile, MainActivity.class);
    }
}
