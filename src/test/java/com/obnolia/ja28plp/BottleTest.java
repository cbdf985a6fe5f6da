/*
 * Robolectric test. From a signed-in main screen, tapping throwIv must start PlpActivity, and then
 * tapping pickUpIv must start PickUpActivity.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;

import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.activity.PickUpActivity;
import com.obnolia.ja28plp.activity.PlpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bottle tab throws and picks up bottles.
 */
@RunWith(RobolectricTestRunner.class)
public class BottleTest {

    @Test
    public void throwAndPickUpOpenTheirScreens() {
        MainActivity main = Screens.signIn("13600000001", "柔");
        click(main.findViewById(R.id.throwIv));
        // Each start is checked right after its tap, so the two launches are told apart in order.
        Screens.open(main, PlpActivity.class);
        click(main.findViewById(R.id.pickUpIv));
        Screens.open(main, PickUpActivity.class);
    }
}
