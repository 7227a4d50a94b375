package com.zalmevik.syxs.hiedu;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does (README: "Start"): not a test, so `mvn test` leaves it out.
 * It starts the backend stand-in, launches the launcher activity with MyApplication, runs the main
 * looper, writes a PNG of the screen it reaches to target/screen.png and prints that screen's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity screen = host.launch();
            File png = host.screenshot(new File("target/screen.png"));
            System.out.println("Screen: " + screen.getClass().getName() + " -> " + png.getPath());
        } finally {
            host.stop();
        }
    }
}
