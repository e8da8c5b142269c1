/*
 * Drives the checkout and order-summary screens under Robolectric against a ShopServer started
 * before each test, with a customer profile saved in SharedPreferences. Each test builds
 * products_checkout from an intent carrying the extras the details screens send, then fills the
 * form and submits it. Results such as the next started activity or a dialog arrive later, so they
 * are waited for with Shop.await before being read. Orders are checked on the server side through
 * ShopServer.order, and the summary is tested both when reached from a gift-card purchase and when
 * built from a hand-made intent.
 */
package com.example.gamingbazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.gamingbazaar.activites.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Jobs 9 and 11: checkout against the shop stand-in, and the order summary. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The Robolectric application. The checkout screen reads its preferences from it, so whatever
     * is written here before an activity is built is what that screen loads.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ShopServer shop;

    @Before
    public void saveCustomer() throws Exception {
        shop = Shop.start();
        // commit writes synchronously, so the profile is stored before any test builds the
        // checkout screen that prefills from these keys. The full name is split into first and
        // last name on the server's order.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("input_name", "Rahim Uddin").putString("input_mobile", "01700000000")
                .putString("input_email", "rahim@example.com").putString("input_payment_number", "01799999999").commit();
    }

    /**
     * Builds checkout the way the top-up details screen launches it: package "3 x 100", price 285,
     * quantity 3 and a player id. Only the product id varies, which lets a test pick an id the
     * server rejects.
     */
    private products_checkout checkout(String productId) {
        Intent intent = new Intent(app, products_checkout.class).putExtra("productVer", "3 x 100 Diamonds")
                .putExtra("prodPrice", "285").putExtra("product_Id", productId)
                .putExtra("input_player_id", "55501234").putExtra("quantity", "3");
        // setup runs the lifecycle through resume, so the screen has already read its extras and
        // preferences when it is returned.
        return Robolectric.buildActivity(products_checkout.class, intent).setup().get();
    }

    /**
     * Reads a TextView's current text; EditText fields work too, since EditText is a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pays with bKash, gives the transaction id and places the order. */
    private static void placeOrder(products_checkout checkout) {
        // Name, mobile, email and payment number are left as prefilled from preferences, so an
        // order only goes through after saveCustomer has run.
        checkout.findViewById(R.id.radio_bkash).performClick();
        ((EditText) checkout.findViewById(R.id.input_payment_txn_id)).setText("TX123");
        checkout.findViewById(R.id.place_order).performClick();
    }

    /**
     * Waits until checkout has started another activity, then takes that intent. Peeking during
     * the wait leaves the intent in place for getNextStartedActivity to return.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Shop.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void checkoutShowsOrderFieldsAndPaymentNumbersAndStopsAtAnEmptyField() throws Exception {
        // products_checkout reads its heading from this static field, so the field has to be set
        // before the activity is built.
        products_checkout.product_tittle = "Free Fire Diamonds";
        products_checkout checkout = checkout("101");
        assertEquals("Free Fire Diamonds", text(checkout, R.id.productNames));
        assertEquals("3 x 100 Diamonds", text(checkout, R.id.cProName));
        // The price extra is shown with a " tk" suffix, and the player id with a "Player Id: "
        // prefix.
        assertEquals("285 tk", text(checkout, R.id.cPrice));
        assertEquals("Player Id: 55501234", text(checkout, R.id.playerId));
        assertEquals("Rahim Uddin", text(checkout, R.id.input_name));
        // The name and the payment number come from the preferences saved in saveCustomer, not
        // from the intent.
        assertEquals("01799999999", text(checkout, R.id.input_payment_number));
        assertEquals("Place Order", text(checkout, R.id.place_order));

        // Typing and then moving focus away is what saves the field: once input_name loses focus,
        // the stored name is the typed one with its trailing space trimmed.
        EditText name = checkout.findViewById(R.id.input_name);
        name.requestFocus();
        name.setText("Karim Ali ");
        checkout.findViewById(R.id.input_email).requestFocus();
        assertEquals("Karim Ali", app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("input_name", null));

        // The test waits for the rocket_type key in PaymentPrefs before choosing a method, so the
        // payment numbers shown next are read only after that store is filled.
        SharedPreferences payment = app.getSharedPreferences("PaymentPrefs", Context.MODE_PRIVATE);
        Shop.await(() -> payment.contains("rocket_type"));
        // Choosing a method reveals the payment-info box with the order price and that method's
        // number, and switching methods swaps the number.
        checkout.findViewById(R.id.radio_bkash).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.payment_info_container).getVisibility());
        assertEquals("285", text(checkout, R.id.paymentInfo_amount));
        assertEquals("01711000001", text(checkout, R.id.paymentInfo_number));
        // The copy button puts the number shown in the payment-info box on the system clipboard.
        checkout.findViewById(R.id.click_to_copy).performClick();
        assertEquals("01711000001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        checkout.findViewById(R.id.radio_nagad).performClick();
        assertEquals("01811000002", text(checkout, R.id.paymentInfo_number));

        // The transaction-id field is still empty, so submission stops with error_text5 shown; the
        // loading overlay never appears and no activity starts.
        checkout.findViewById(R.id.place_order).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.error_text5).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.loading_overlay).getVisibility());
        assertNull(shadowOf(checkout).getNextStartedActivity());

        // every field filled but no payment method chosen: no order is sent
        ((EditText) checkout.findViewById(R.id.input_payment_txn_id)).setText("TX123");
        ((RadioGroup) checkout.findViewById(R.id.payment_method_group)).clearCheck();
        checkout.findViewById(R.id.place_order).performClick();
        // The toast is the only feedback. The overlay stays hidden and the button keeps its "Place
        // Order" label, so the screen is ready for another try.
        assertEquals("Select a payment method", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, checkout.findViewById(R.id.loading_overlay).getVisibility());
        assertEquals("Place Order", text(checkout, R.id.place_order));
    }

    /**
     * Installs a recording default handler before the checkout screen is built. After the screen
     * starts, an exception thrown on a new thread must still arrive in that handler with its
     * message. The finally block restores the earlier handler for later tests.
     */
    @Test
    public void aCrashOnAnotherThreadStillReachesTheHandlerThatWasThereBefore() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crashes.add(throwable));
        try {
            checkout("101");
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("worker failed");
            });
            // join returns only after the worker has died, and its uncaught exception has been
            // handed to the handler, before the list is read.
            worker.start();
            worker.join();
            assertEquals("worker failed", crashes.get(0).getMessage());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void placeOrderCreatesTheOrderOnTheShopAndOpensTheSummary() throws Exception {
        products_checkout checkout = checkout("101");
        placeOrder(checkout);
        // The summary intent's order_id is the id the server assigned; looking that order up on
        // the server checks what was actually sent.
        Intent summary = awaitStarted(checkout);
        assertEquals(order_summery.class.getName(), summary.getComponent().getClassName());
        JSONObject order = shop.order(Integer.parseInt(summary.getStringExtra("order_id")));
        // The saved full name is split at the space into the billing first and last name.
        assertEquals("Rahim", order.getJSONObject("billing").getString("first_name"));
        assertEquals("Uddin", order.getJSONObject("billing").getString("last_name"));
        // The single line item carries the product id as a number, followed by the meta_data
        // entries in order: the package text first, the player id second.
        JSONObject item = order.getJSONArray("line_items").getJSONObject(0);
        assertEquals(101, item.getInt("product_id"));
        // The total is the prodPrice extra, 285, unchanged: quantity 3 does not multiply it again.
        assertEquals("285", item.getString("total"));
        assertEquals("3 x 100 Diamonds", item.getJSONArray("meta_data").getJSONObject(0).getString("value"));
        assertEquals("55501234", item.getJSONArray("meta_data").getJSONObject(1).getString("value"));
        // payment_method is the key of the radio button chosen in placeOrder.
        assertEquals("bkash", order.getString("payment_method"));
        assertEquals("TX123", summary.getStringExtra("trx_id"));
    }

    @Test
    public void productTheShopDoesNotKnowShowsOrderFailedWithItsMessage() throws Exception {
        products_checkout checkout = checkout("999");
        placeOrder(checkout);
        Shop.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Order Failed ❌", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Error code: 400\n"));
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Invalid product ID 999."));
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void summaryOfAGiftCardOrderShowsTheGiftCardsName() throws Exception {
        ProductDetails.productName = "Free Fire Diamonds";
        product_gift_details.productName = "Google Play Gift Card";
        // One package priced 650. Tapping its card and then the gift button launches checkout with
        // the intent the test replays below.
        Intent intent = new Intent(app, product_gift_details.class)
                .putExtra("pack", "[{\"package\":\"$5\",\"price\":\"650\"}]").putExtra("product_Id", "201");
        product_gift_details details = Robolectric.buildActivity(product_gift_details.class, intent).setup().get();
        // The package list fills after layout, so the test waits until the first card exists
        // before tapping it.
        Shop.await(() -> details.findViewById(R.id.cardList) != null);
        details.findViewById(R.id.cardList).performClick();
        details.findViewById(R.id.gift_Button).performClick();

        // The intent the details screen started is replayed into a real checkout activity, which
        // then places the order.
        products_checkout checkout = Robolectric.buildActivity(products_checkout.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        placeOrder(checkout);
        order_summery summary = Robolectric.buildActivity(order_summery.class, awaitStarted(checkout)).setup().get();
        assertEquals("Google Play Gift Card", text(summary, R.id.text_product_name));
    }

    @Test
    public void orderSummaryShowsTheOrderCopiesItsNumberAndGoesHome() {
        // Built by hand with every extra the summary reads, so no server is involved.
        Intent intent = new Intent(app, order_summery.class).putExtra("order_id", "1001")
                .putExtra("product_name", "Free Fire Diamonds").putExtra("package_name", "3 x 100 Diamonds")
                .putExtra("product_total", "285").putExtra("payment_method", "bkash")
                .putExtra("payment_number", "01799999999").putExtra("trx_id", "TX123").putExtra("uid", "55501234");
        order_summery summary = Robolectric.buildActivity(order_summery.class, intent).setup().get();
        // The order number gets a "#" prefix and the total a taka sign; the date is in
        // year-month-day form.
        assertEquals("#1001", text(summary, R.id.text_order_number));
        assertEquals("৳ 285", text(summary, R.id.text_total));
        assertEquals("3 x 100 Diamonds", text(summary, R.id.text_package));
        assertEquals("TX123", text(summary, R.id.text_transaction_id));
        assertTrue(text(summary, R.id.text_order_date).matches("\\d{4}-\\d{2}-\\d{2}"));

        // The copy button puts the bare order number, without the "#", on the clipboard, and
        // go-home starts MainActivity.
        summary.findViewById(R.id.copy).performClick();
        assertEquals("1001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        summary.findViewById(R.id.button_go_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
    }
}
