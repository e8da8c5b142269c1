/*
 * Runs the app under Robolectric with ProductCache filled before each test, so the Top Up and Gift
 * Card rows each hold two fixed products. The tests drive the UI as a user would: the launcher's
 * splash is timed on the main looper's clock, bottom navigation items and toolbar back arrows swap
 * fragments in fragment_container, and taps land on RecyclerView cards. Each tap is checked
 * through the intent the activity started and the static fields the details screens expose. The
 * helpers idle the main looper after each action, because committed fragment transactions run only
 * when it is idled.
 */
package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gamingbazaar.activites.MainActivity;
import com.example.gamingbazaar.utils.ProductCache;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Jobs 1, 2 and 6: the launcher, the tabs of MainActivity and the product cards. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * One pack in JSON. Every cached product carries it, and the tap tests expect it back
     * unchanged as the "pack" extra.
     */
    private static final String PACK = "[{\"package\":\"100 Diamonds\",\"price\":\"95\"}]";

    /**
     * ProductCache is a single process-wide instance, so each test starts from these entries with
     * both rows marked loaded, whatever an earlier test left. The card titles asserted below come
     * from here.
     */
    @Before
    public void cacheProducts() {
        ProductCache cache = ProductCache.getInstance();
        cache.setTopupProducts(products("Free Fire Diamonds", "101", "PUBG Mobile UC", "102"));
        cache.setTopupLoaded(true);
        cache.setGiftCardProducts(products("Google Play Gift Card", "201", "Steam Wallet Card", "202"));
        cache.setGiftcardLoaded(true);
    }

    /**
     * Takes name and id in pairs: ("A", "1", "B", "2") gives two maps, A with product_id 1 and B
     * with 2. An odd count throws on nameAndId[i + 1].
     */
    private static ArrayList<HashMap<String, String>> products(String... nameAndId) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < nameAndId.length; i += 2) {
            HashMap<String, String> product = new HashMap<>();
            product.put("pName", nameAndId[i]);
            product.put("pImage", "http://127.0.0.1:9/none.png");
            product.put("pack", PACK);
            product.put("pDesc", "");
            product.put("product_id", nameAndId[i + 1]);
            list.add(product);
        }
        return list;
    }

    /**
     * Runs every task already due on the main looper without moving its clock, so pending fragment
     * commits and posted work finish before the next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Toolbar puts its navigation icon in an ImageButton child, so clicking every ImageButton
     * child presses the back arrow.
     */
    private static void pressBack(MainActivity main, int toolbarId) {
        ViewGroup toolbar = main.findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** Taps the card at the position of a product row and returns the intent that it started. */
    private static Intent tap(MainActivity main, int listId, int cardId, int titleId, String title, int position) {
        RecyclerView list = main.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The activity
        // was built with setup(), so it is visible and the first rows exist.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) item.findViewById(titleId)).getText().toString());
        item.findViewById(cardId).performClick();
        // getNextStartedActivity takes the oldest started intent off Robolectric's queue, or gives
        // null if the click started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launcherShowsSplashThenOpensMainActivity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Builds whatever activity the manifest declares as launcher, by its class name, so the
        // test follows the manifest rather than a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        Activity splash = controller.get();
        long created = SystemClock.uptimeMillis();

        // Checked right after create(), before start, so the animations must already be set in
        // onCreate.
        assertNotNull(((ImageView) splash.findViewById(R.id.logoImage)).getAnimation());
        assertNotNull(splash.findViewById(R.id.appName).getAnimation());
        controller.start().resume().visible();
        assertEquals("Gaming Bazaar", ((TextView) splash.findViewById(R.id.appName)).getText().toString());
        // Moves the looper clock to 1990 ms after creation: if 30 ms have already passed, it idles
        // 1960 ms. No activity may start yet. The 10 ms that follow reach 2000 ms, by which
        // MainActivity must have been started and the splash finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1990 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bottomItemsShowTheirTabsAndBackArrowsBringHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);

        navigation.setSelectedItemId(R.id.nav_topup);
        idle();
        assertTrue(shown(main) instanceof TopUpFragment);
        assertEquals("Top Up", main.getSupportActionBar().getTitle().toString());
        pressBack(main, R.id.topup_toolbar);
        assertTrue(shown(main) instanceof HomeFragment);

        navigation.setSelectedItemId(R.id.nav_giftcard);
        idle();
        assertTrue(shown(main) instanceof GiftCardFragment);
        pressBack(main, R.id.giftcard_toolbar);
        assertTrue(shown(main) instanceof HomeFragment);

        // Selecting Home again must put in a fresh HomeFragment instance, not keep the one already
        // shown.
        Fragment before = shown(main);
        navigation.setSelectedItemId(R.id.nav_home);
        idle();
        assertTrue(shown(main) instanceof HomeFragment && shown(main) != before);
    }

    @Test
    public void topUpCardOpensProductDetailsWithItsProduct() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_topup);
        idle();

        // Position 1 is the second pair given in cacheProducts, so the title must read PUBG Mobile
        // UC and the id extra must be 102.
        Intent started = tap(main, R.id.recycler_topup, R.id.productCard, R.id.productTittle, "PUBG Mobile UC", 1);
        assertEquals(ProductDetails.class.getName(), started.getComponent().getClassName());
        assertEquals(PACK, started.getStringExtra("pack"));
        assertEquals("102", started.getStringExtra("product_Id"));
        // The details screen's static fields are set by the tap itself, before the activity runs.
        assertEquals("PUBG Mobile UC", ProductDetails.productName);
        assertNotNull(ProductDetails.PRODUCT_IMAGE);
    }

    @Test
    public void giftCardOpensGiftDetailsFromHomeAndFromItsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (int tab : List.of(R.id.nav_home, R.id.nav_giftcard)) {
            ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
            idle();
            // On Home the gift cards sit in product_giftcard; on their own tab they sit in
            // recycler_giftcard.
            int list = tab == R.id.nav_home ? R.id.product_giftcard : R.id.recycler_giftcard;
            // Clears the static field so that the second pass proves its own tap set it, rather
            // than passing on the value from the first pass.
            product_gift_details.productName = "";
            Intent started = tap(main, list, R.id.product_gift_Card, R.id.pro_gift_tittle, "Steam Wallet Card", 1);
            assertEquals(product_gift_details.class.getName(), started.getComponent().getClassName());
            assertEquals(PACK, started.getStringExtra("pack"));
            assertEquals("202", started.getStringExtra("product_Id"));
            assertEquals("Steam Wallet Card", product_gift_details.productName);
            assertNotNull(product_gift_details.PRODUCT_IMAGE);
        }
    }
}
