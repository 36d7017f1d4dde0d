/*
 * Launcher screen: shows its layout, then opens MainActivity through a delayed post to the main
 * thread and finishes itself.
 */
package com.cytario.learn.driving.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the app's name and icon briefly, then opens the options screen.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * Milliseconds; LaunchTest advances the main looper by two seconds and expects MainActivity to
     * have been started by then.
     */
    private static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }
        }, SPLASH_DELAY);
    }
}
