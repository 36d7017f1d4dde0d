/*
 * Launches the app through Robolectric and prints what a user would see: the launcher activity's
 * name, the activity it opens after its delay, that activity's title, and then every visible
 * button, non-empty text and grid cell in its content view. Classes are loaded by name from the
 * intents, so nothing here depends on which activities the manifest and the splash choose.
 */
package com.cytario.learn.driving.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/**
 * Starts the app as a launcher would and prints what its first screen shows. Not part of the
 * test run: the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher: " + splash.getClass().getSimpleName());
        // Three seconds lets the splash's delayed post run before its started activity is read.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Opened: " + main.getClass().getSimpleName());
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        print(main.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so it is tested first, to print it under its own label.
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        // Grid cells are built through the adapter rather than read as children, which need not
        // exist before layout; each cell must hold a textview_id TextView.
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                System.out.println("Grid cell: " + ((TextView) cell.findViewById(R.id.textview_id)).getText());
            }
        } else if (view instanceof ViewGroup) {
            // Other containers are walked in child order, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
