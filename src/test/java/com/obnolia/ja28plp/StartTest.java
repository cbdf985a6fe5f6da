/*
 * Robolectric tests of the splash screen StartActivity, which leads to the verification-code
 * RegisterActivity. launch resolves the package's launch intent to prove the manifest points at
 * StartActivity, then builds the activity from that intent. The tests advance the main looper's
 * clock to check the timed switch, the skip button, and back before the timer ends.
 */
package com.obnolia.ja28plp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obnolia.ja28plp.activity.StartActivity;
import com.obnolia.ja28plp.verificationCode.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The manifest's launcher shows the splash and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity launch() {
        // Asking the package manager for the launch intent checks the manifest itself, not only
        // the class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensLoginAfterFiveSeconds() {
        Activity start = launch();
        // Nothing may start by 4.9 s, and the login screen must have started by 5.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity login = Screens.open(start, RegisterActivity.class);
        assertTrue(start.isFinishing());
        // Prints the title of the opened screen; this line asserts nothing.
        System.out.println("Launcher StartActivity opened " + login.getClass().getName() + ": "
                + ((android.widget.TextView) login.findViewById(R.id.title)).getText());
    }

    @Test
    public void skipOpensLoginAtOnceAndOnlyOnce() {
        Activity start = launch();
        Screens.click(start.findViewById(R.id.skipTv));
        Screens.open(start, RegisterActivity.class);
        // After skipping, idling past the five-second mark must start nothing, so the timer does
        // not fire a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Back and destruction come before the timer ends; six seconds later no activity may have
        // started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
