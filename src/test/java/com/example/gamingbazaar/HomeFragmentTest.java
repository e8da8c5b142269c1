/*
 * Runs MainActivity against a ShopServer and checks three things: how the home fragment sorts
 * products into a top-up row and a gift-card row by each product's first category, how
 * ProductCache records both rows, and how the top-up and gift-card tabs reuse that cache. Before
 * each test the cache is cleared and the server is started. Other tests cover failure by pointing
 * shop.url at an address that does not answer or at a custom products.json, or by removing the
 * network: no connection shows a dialog, failed fetches hide the shimmer, and a product without a
 * name leaves its row unloaded.
 */
package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gamingbazaar.activites.MainActivity;
import com.example.gamingbazaar.utils.ProductCache;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shopserver.ShopServer;

/** Job 3, Home's rows from the shop stand-in, and jobs 4 and 5, the tabs that show them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Each test gets a fresh folder, removed after the test, for writing its own products.json.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startShop() throws Exception {
        // ProductCache is a singleton that outlives the activity, so without clearing it a row
        // loaded by an earlier test would already count as loaded.
        Shop.clearCache();
        Shop.start();
    }

    private static List<String> names(ArrayList<HashMap<String, String>> products) {
        List<String> names = new ArrayList<>();
        products.forEach(product -> names.add(product.get("pName")));
        return names;
    }

    /**
     * Waits on both flags because the two rows are fetched separately and can finish in either
     * order.
     */
    private static MainActivity loadedHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductCache cache = ProductCache.getInstance();
        Shop.await(() -> cache.isTopupLoaded() && cache.isGiftcardLoaded());
        return main;
    }

    @Test
    public void homeFillsEachRowWithItsCategoryThenRebuildsFromCache() throws Exception {
        MainActivity main = loadedHome();
        ProductCache cache = ProductCache.getInstance();
        // PUBG's categories are [" topup ", "gift_card"]: the first, trimmed and in any case, counts
        assertEquals(List.of("Free Fire Diamonds", "PUBG Mobile UC", "Mobile Legends Diamonds"), names(cache.getTopupProducts()));
        assertEquals(List.of("Google Play Gift Card", "Steam Wallet Card"), names(cache.getGiftCardProducts()));
        RecyclerView topup = main.findViewById(R.id.product_topup);
        RecyclerView giftcard = main.findViewById(R.id.product_giftcard);
        // The adapters hold exactly the cached lists, three top-up products and two gift cards,
        // and once both rows are loaded their shimmer placeholders are gone.
        assertEquals(3, topup.getAdapter().getItemCount());
        assertEquals(2, giftcard.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_topup).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_giftcard).getVisibility());
        assertEquals(View.VISIBLE, topup.getVisibility());

        // the card's image arrives from the stand-in (48 px) in place of the placeholder
        View card = topup.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Free Fire Diamonds", ((TextView) card.findViewById(R.id.productTittle)).getText().toString());
        ImageView image = card.findViewById(R.id.topupCard);
        // The download completes after binding, so the width is polled rather than read once.
        Shop.await(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48);

        // Even with shop.url now unreachable, a new HomeFragment still shows 3 and 2 items, so it
        // builds its rows from ProductCache instead of fetching again. commitNow makes the views
        // exist at once.
        System.setProperty("shop.url", "http://127.0.0.1:9");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commitNow();
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.product_topup)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.product_giftcard)).getAdapter().getItemCount());
    }

    @Test
    public void topUpAndGiftCardTabsShowWhatHomeLoaded() throws Exception {
        MainActivity main = loadedHome();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // Selecting an item through the view fires the same listener as a tap; idling the looper
        // lets the fragment transaction and the list layout finish.
        navigation.setSelectedItemId(R.id.nav_topup);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topup = main.findViewById(R.id.recycler_topup);
        // The top-up tab shows the three cached products in the same order that home loaded them.
        assertEquals(3, topup.getAdapter().getItemCount());
        assertEquals("PUBG Mobile UC", ((TextView) topup.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.productTittle)).getText().toString());

        navigation.setSelectedItemId(R.id.nav_giftcard);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView giftcard = main.findViewById(R.id.recycler_giftcard);
        assertEquals(2, giftcard.getAdapter().getItemCount());
        assertEquals("Steam Wallet Card", ((TextView) giftcard.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.pro_gift_tittle)).getText().toString());
    }

    @Test
    public void offlineTopUpFetchShowsNoInternet() {
        // With no active network the app sees no connection: the fetch stops at a "No Internet"
        // dialog and the top-up shimmer keeps showing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.shimmer_topup).getVisibility());
    }

    @Test
    public void failedFetchesStopEachRowsShimmer() throws Exception {
        // Nothing answers at this address, so both requests fail. Each row's failure hides its own
        // shimmer, and the cache stays unloaded.
        System.setProperty("shop.url", "http://127.0.0.1:9");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.await(() -> main.findViewById(R.id.shimmer_topup).getVisibility() == View.GONE
                && main.findViewById(R.id.shimmer_giftcard).getVisibility() == View.GONE);
        assertFalse(ProductCache.getInstance().isTopupLoaded());
    }

    @Test
    public void emptyOrMissingCategoryIsSkippedAndANamelessProductAbortsItsRow() throws Exception {
        // Four products: one in TopUp written in mixed case, one with an empty category list, one
        // with no category at all, and one gift card without a productName.
        File data = folder.newFolder();
        Files.writeString(new File(data, "products.json").toPath(), "["
                + "{\"productName\":\"Kept\",\"productImage\":\"/x.png\",\"productDesc\":\"\",\"category\":[\"TopUp\"],\"packagesList\":[]},"
                + "{\"productName\":\"Empty\",\"productImage\":\"/x.png\",\"productDesc\":\"\",\"category\":[],\"packagesList\":[]},"
                + "{\"productName\":\"None\",\"productImage\":\"/x.png\",\"productDesc\":\"\",\"packagesList\":[]},"
                + "{\"productImage\":\"/x.png\",\"productDesc\":\"\",\"category\":[\"gift_card\"],\"packagesList\":[]}]");
        // ShopServer is started on port 0 serving this folder, and its url goes into shop.url
        // before the activity is built.
        System.setProperty("shop.url", ShopServer.start(0, data).url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductCache cache = ProductCache.getInstance();
        Shop.await(cache::isTopupLoaded);
        // Only "Kept" survives, so empty and missing categories are skipped rather than failing
        // the row; with no id in the file, its product_id comes back as "0".
        assertEquals(List.of("Kept"), names(cache.getTopupProducts()));
        assertEquals("0", cache.getTopupProducts().get(0).get("product_id"));

        // both rows were asked at once; the gift row's answer lacks a productName and caches nothing
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cache.isGiftcardLoaded());
        assertTrue(cache.getGiftCardProducts().isEmpty());
        // Unlike a failed fetch, this row never hides its shimmer.
        assertEquals(View.VISIBLE, main.findViewById(R.id.shimmer_giftcard).getVisibility());
    }
}
