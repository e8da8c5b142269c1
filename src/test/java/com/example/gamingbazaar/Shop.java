package com.example.gamingbazaar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.gamingbazaar.utils.ProductCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Test helper: the shop stand-in from stubs/ on a free port with shop.url pointing at it. */
final class Shop {
    private static ShopServer server;

    static synchronized ShopServer start() throws IOException {
        if (server == null) {
            server = ShopServer.start(0, new File("stubs/shop"));
        }
        System.setProperty("shop.url", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Empties ProductCache, which lives as long as the process. */
    static void clearCache() {
        ProductCache cache = ProductCache.getInstance();
        cache.setTopupProducts(new ArrayList<>());
        cache.setTopupLoaded(false);
        cache.setGiftCardProducts(new ArrayList<>());
        cache.setGiftcardLoaded(false);
    }
}
