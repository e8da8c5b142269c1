/*
 * Each tap on the bottom bar builds a new fragment instance rather than reusing one, so a tab's
 * views and state are rebuilt every time it is shown, and any item id other than the top-up and
 * gift-card ids falls back to home.
 */
package com.example.gamingbazaar.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.gamingbazaar.GiftCardFragment;
import com.example.gamingbazaar.HomeFragment;
import com.example.gamingbazaar.R;
import com.example.gamingbazaar.TopUpFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the three tabs in fragment_container and switches them from the bottom navigation. R's ids
 * are not constants, so they are compared with if/else.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(item -> {
            Fragment fragment;
            if (item.getItemId() == R.id.nav_topup) {
                fragment = new TopUpFragment();
            } else if (item.getItemId() == R.id.nav_giftcard) {
                fragment = new GiftCardFragment();
            } else {
                fragment = new HomeFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            // Returning true tells BottomNavigationView to show the tapped item as selected.
            return true;
        });

        // Only on a first launch: after recreation the fragment manager restores the fragment it
        // already holds, and replacing it here would throw that one away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
        }
    }
}
