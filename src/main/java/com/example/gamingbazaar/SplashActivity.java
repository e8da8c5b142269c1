/*
 * Shows the splash layout and slides in the logo and the app name, then after a fixed delay opens
 * MainActivity and closes itself.
 */
package com.example.gamingbazaar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gamingbazaar.activites.MainActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before leaving the splash screen, so 2000 gives two seconds.
     */
    private static final int SPLASH_DURATION = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView logo = findViewById(R.id.logoImage);
        TextView appName = findViewById(R.id.appName);
        Animation slideInTop = AnimationUtils.loadAnimation(this, R.anim.logo_slide_top);
        Animation slideInBottom = AnimationUtils.loadAnimation(this, R.anim.name_slide_bottom);
        logo.startAnimation(slideInTop);
        appName.startAnimation(slideInBottom);
        // The no-argument Handler posts to this thread's looper, which is the main thread here;
        // finish() removes the splash from the back stack so Back does not return to it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, SPLASH_DURATION);
    }
}
