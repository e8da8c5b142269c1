package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** Job 10: createOrder, the app's public call that creates an order on the shop. */
@RunWith(RobolectricTestRunner.class)
public class WooCommerceAPITest {

    /**
     * Turns either callback into the future's single value: "id N" on success, the message on
     * failure. The test can then wait with a timeout instead of polling.
     */
    private static CompletableFuture<String> create(int productId) {
        CompletableFuture<String> result = new CompletableFuture<>();
        // The asserts below expect the full name split at its first space, the first word as
        // first_name and the rest as last_name. They also expect "Nagad" lowercased as
        // payment_method and "2450 tk" reduced to the subtotal "2450".
        new WooCommerceAPI().createOrder("Nusrat Jahan Mim", "nusrat@example.com", "01800000000", "Steam Wallet Card",
                "1 x $20", "", productId, "2450 tk", "Nagad", new WooCommerceAPI.OrderCallback() {
                    @Override
                    public void onSuccess(int orderId) {
                        result.complete("id " + orderId);
                    }

                    @Override
                    public void onFailure(String message) {
                        result.complete(message);
                    }
                });
        return result;
    }

    @Test
    public void createOrderPostsTheOrderAndReportsItsIdOrTheShopsError() throws Exception {
        ShopServer shop = Shop.start();
        String created = create(202).get(10, TimeUnit.SECONDS);
        assertTrue(created, created.startsWith("id "));
        // substring(3) drops the "id " prefix, so "id 1001" looks up order 1001.
        JSONObject order = shop.order(Integer.parseInt(created.substring(3)));
        assertEquals("Nusrat", order.getJSONObject("billing").getString("first_name"));
        assertEquals("Jahan Mim", order.getJSONObject("billing").getString("last_name"));
        assertEquals("nagad", order.getString("payment_method"));
        assertEquals("Nagad", order.getString("payment_method_title"));
        assertEquals("on-hold", order.getString("status"));
        assertFalse(order.getBoolean("set_paid"));
        JSONObject item = order.getJSONArray("line_items").getJSONObject(0);
        assertEquals(1, item.getInt("quantity"));
        assertEquals("2450", item.getString("subtotal"));
        assertEquals("Package Name", item.getJSONArray("meta_data").getJSONObject(0).getString("key"));
        assertEquals("player_id", item.getJSONArray("meta_data").getJSONObject(1).getString("key"));

        String failed = create(7).get(10, TimeUnit.SECONDS);
        assertTrue(failed, failed.startsWith("Error code: 400\n{"));
        assertEquals("Invalid product ID 7.", new JSONObject(failed.substring(failed.indexOf('{'))).getString("message"));
    }
}
