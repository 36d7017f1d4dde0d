/*
 * Checks that the package's launch intent targets SplashScreen and that, once its delay passes,
 * the splash starts MainActivity and finishes, and that the opened screen's action bar shows the
 * app name.
 */
package com.cytario.learn.driving.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenOptionsScreenWithAppTitle() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing is started before the main looper advances past the splash delay.
        assertEquals(null, Shadows.shadowOf(splash).getNextStartedActivity());
        // Two seconds covers SPLASH_DELAY exactly; the delayed post runs when the clock reaches
        // it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the started intent runs it as the splash would have opened
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
    }
}
