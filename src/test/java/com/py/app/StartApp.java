package com.py.app;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.Backend;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. Starts the backend stand-in, then the app
 * from its launcher activity under Robolectric, lets the main looper run as a user would see it, and
 * writes the screen that shows to target/start/1-&lt;activity&gt;.png. With -Dstart.agree=true it then
 * taps "agree" on the consent screen, as a first-time user would, and writes the next screen too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            driver.launch();
            Activity shown = driver.waitFor(3000);
            save(shown, 1);
            View agree = shown.findViewById(R.id.m_sure_tv);
            if (Boolean.getBoolean("start.agree") && agree != null) {
                agree.performClick();
                shown = driver.waitFor(3000);
                save(shown, 2);
            }
        } finally {
            Backend.stop();
        }
    }

    private static void save(Activity shown, int step) throws Exception {
        File png = new File("target/start/" + step + "-" + shown.getClass().getSimpleName() + ".png");
        AppDriver.screenshot(shown, png);
        System.out.println("Showing " + shown.getClass().getName() + ": " + png.getAbsolutePath());
    }
}
