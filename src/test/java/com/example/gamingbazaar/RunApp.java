package com.example.gamingbazaar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.gamingbazaar.utils.ProductCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import shopserver.ShopServer;

/**
 * Starts the app in its host: the shop stand-in from stubs/ on a free port with shop.url pointing at
 * it, then the launcher activity that the manifest names; the splash hands over to MainActivity and
 * Home loads its rows. Prints the screens and the products of each row. Not part of the test run:
 * mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private static Activity start(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        return screen;
    }

    @Test
    public void run() throws Exception {
        ShopServer shop = ShopServer.start(0, new File("stubs/shop"));
        System.setProperty("shop.url", shop.url());
        System.out.println("Shop stand-in: " + shop.url());
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        start(shadowOf(splash).getNextStartedActivity());
        ProductCache cache = ProductCache.getInstance();
        Shop.await(() -> cache.isTopupLoaded() && cache.isGiftcardLoaded());
        System.out.println("Top Up row:");
        cache.getTopupProducts().forEach(product -> System.out.println("  " + product.get("pName")));
        System.out.println("Gift Card row:");
        cache.getGiftCardProducts().forEach(product -> System.out.println("  " + product.get("pName")));
    }
}
