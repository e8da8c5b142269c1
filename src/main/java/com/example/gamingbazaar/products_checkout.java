/*
 * Shows a checkout form for one product, places the order through WooCommerceAPI and opens the
 * order summary screen on success. The product name, price, id and player id come from intent
 * extras. The product image and title come from the public static fields, which must be set before
 * this activity is created. Contact fields are prefilled from "MyPrefs" and written back there
 * when each field loses focus. Payment numbers are fetched asynchronously into "PaymentPrefs", and
 * the radio group listener reads them back each time a payment method is chosen. A tap on the
 * place-order button checks the network, validates the fields in a fixed order, then disables the
 * button until the order callback restores it.
 */
package com.example.gamingbazaar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.gamingbazaar.utils.Utils;
import com.github.nobobutton.NoboButton;

import org.json.JSONException;
import org.json.JSONObject;

public class products_checkout extends AppCompatActivity {
    TextView cProName, cPrice, productNames;
    ImageView cProductImg, click_to_copy;
    /**
     * Read once in onCreate; if it is still null, the ImageView keeps whatever the layout gives
     * it.
     */
    public static Bitmap PRODUCT_IMAGE;
    EditText input_name, input_mobile, input_email, input_payment_number, input_payment_txn_id;
    TextView error_text1, error_text2, error_text3, error_text4, error_text5;
    /**
     * Shown in productNames and sent as the product name both to createOrder and to the summary
     * screen, so it has to hold the right title before this screen opens.
     */
    public static String product_tittle = "";
    RadioGroup paymentGroup;
    LinearLayout paymentInfoContainer;
    TextView paymentInfo_amount, paymentInfo_type, paymentInfo_number;
    ScrollView scrollView;
    NoboButton place_order;
    /**
     * One instance per activity. Its OrderCallback results are always handled through
     * runOnUiThread below, so this code does not depend on which thread the callback arrives on.
     */
    WooCommerceAPI wooCommerceAPI = new WooCommerceAPI();
    TextView checkout_title, playerId, onlyForDatabasePlayerId;
    @SuppressLint({"SetTextI18n", "MissingInflatedId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_checkout);

        scrollView = findViewById(R.id.scrollView);

        cProName = findViewById(R.id.cProName);
        cPrice = findViewById(R.id.cPrice);
        productNames = findViewById(R.id.productNames);

        input_name = findViewById(R.id.input_name);
        input_mobile = findViewById(R.id.input_mobile);
        input_email = findViewById(R.id.input_email);
        input_payment_number = findViewById(R.id.input_payment_number);
        input_payment_txn_id = findViewById(R.id.input_payment_txn_id);

        paymentGroup = findViewById(R.id.payment_method_group);

        paymentInfoContainer = findViewById(R.id.payment_info_container);

        place_order = findViewById(R.id.place_order);

        checkout_title = findViewById(R.id.checkout_title);
        playerId = findViewById(R.id.playerId);
        onlyForDatabasePlayerId = findViewById(R.id.onlyForDatabasePlayerId);

        error_text1 = findViewById(R.id.error_text1);
        error_text2 = findViewById(R.id.error_text2);
        error_text3 = findViewById(R.id.error_text3);
        error_text4 = findViewById(R.id.error_text4);
        error_text5 = findViewById(R.id.error_text5);

        paymentInfo_amount = findViewById(R.id.paymentInfo_amount);
        paymentInfo_type = findViewById(R.id.paymentInfo_type);
        paymentInfo_number = findViewById(R.id.paymentInfo_number);

        click_to_copy = findViewById(R.id.click_to_copy);

        cProductImg = findViewById(R.id.cProductImg);

        // These look up the same view ids as input_name, input_mobile, input_email and
        // input_payment_number above, so they are the same widgets under a second name. Prefill
        // and auto-save therefore act on the fields the click handler reads.
        EditText nameInput = findViewById(R.id.input_name);
        EditText mobileInput = findViewById(R.id.input_mobile);
        EditText emailInput = findViewById(R.id.input_email);
        EditText paymentInput = findViewById(R.id.input_payment_number);

        // Only four of the five inputs are persisted; the transaction id is never saved. A missing
        // key falls back to an empty string, which leaves the field blank on first use.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        nameInput.setText(prefs.getString("input_name", ""));
        mobileInput.setText(prefs.getString("input_mobile", ""));
        emailInput.setText(prefs.getString("input_email", ""));
        paymentInput.setText(prefs.getString("input_payment_number", ""));

        setAutoSaveOnFocusLost(nameInput, "input_name", prefs);
        setAutoSaveOnFocusLost(mobileInput, "input_mobile", prefs);
        setAutoSaveOnFocusLost(emailInput, "input_email", prefs);
        setAutoSaveOnFocusLost(paymentInput, "input_payment_number", prefs);

        Intent intent = getIntent();
        String productVer = intent.getStringExtra("productVer");
        String prodPrice = intent.getStringExtra("prodPrice");
        String productIdText = intent.getStringExtra("product_Id");
        String inputPlayerId = intent.getStringExtra("input_player_id");

        // Replaces the process-wide default handler but keeps a reference to the previous one and
        // calls it afterwards, so the earlier crash handling still runs. The toast is attempted
        // only when the crash happened on the main thread.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            throwable.printStackTrace();
            if (thread == getMainLooper().getThread()) {
                Toast.makeText(getApplicationContext(), "Error: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        });

        if (PRODUCT_IMAGE != null) {
            cProductImg.setImageBitmap(PRODUCT_IMAGE);
        }

        // The visible label is filled only for a non-empty id. The second view always receives the
        // raw extra, so a null id leaves it empty, and its text is what gets sent with the order.
        if (inputPlayerId != null && !inputPlayerId.isEmpty()) {
            playerId.setText("Player Id: " + inputPlayerId);
        }
        onlyForDatabasePlayerId.setText(inputPlayerId);

        cProName.setText(productVer);
        // The " tk" suffix is added for display only. The click handler strips it again with a
        // regex, so for example "250 tk" becomes "250" before it is sent.
        cPrice.setText(prodPrice + " tk");
        productNames.setText(product_tittle);

        // Stays 0 when the extra is missing or not numeric. The toast reports this, but the form
        // stays usable and the 0 is what gets passed to createOrder.
        int product_id = 0;
        try {
            if (productIdText != null && !productIdText.isEmpty()) {
                product_id = Integer.parseInt(productIdText);
            } else {
                Toast.makeText(this, "Invalid Product ID", Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Product ID is not a valid number", Toast.LENGTH_SHORT).show();
        }

        // ✅ Fetch payment methods from API
        fetchPaymentMethodsFromAPI();

        // ✅ RadioGroup listener with API values
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any change first shows the container. The else branch hides it again when no known
            // button is checked, for example when the check is cleared and checkedId is -1.
            paymentInfoContainer.setVisibility(View.VISIBLE);

            // Read at each selection rather than once in onCreate. Values stored by
            // fetchPaymentMethodsFromAPI appear as soon as that request has finished; before then,
            // the values saved by an earlier fetch or the fallback defaults are shown.
            SharedPreferences preferences = getSharedPreferences("PaymentPrefs", MODE_PRIVATE);

            if (checkedId == R.id.radio_bkash) {
                paymentInfo_amount.setText(prodPrice);
                paymentInfo_type.setText(preferences.getString("bkash_type", "bKash"));
                paymentInfo_number.setText(preferences.getString("bkash_number", "017xxxxxxx"));

                input_payment_number.setHint("Enter bKash Number");
                input_payment_txn_id.setHint("Enter bKash Transaction ID");

                // Posting defers the scroll until after the current event, giving the newly
                // visible container a layout pass so that getBottom is meaningful.
                scrollView.post(() -> scrollView.smoothScrollTo(0, paymentInfoContainer.getBottom()));
            } else if (checkedId == R.id.radio_nagad) {
                paymentInfo_amount.setText(prodPrice);
                paymentInfo_type.setText(preferences.getString("nagad_type", "Nagad"));
                paymentInfo_number.setText(preferences.getString("nagad_number", "017xxxxxxx"));

                input_payment_number.setHint("Enter Nagad Number");
                input_payment_txn_id.setHint("Enter Nagad Transaction ID");

                scrollView.post(() -> scrollView.smoothScrollTo(0, paymentInfoContainer.getBottom()));
            } else if (checkedId == R.id.radio_rocket) {
                paymentInfo_amount.setText(prodPrice);
                paymentInfo_type.setText(preferences.getString("rocket_type", "Rocket"));
                paymentInfo_number.setText(preferences.getString("rocket_number", "017xxxxxxx"));

                input_payment_number.setHint("Enter Rocket Number");
                input_payment_txn_id.setHint("Enter Rocket Transaction ID");

                scrollView.post(() -> scrollView.smoothScrollTo(0, paymentInfoContainer.getBottom()));
            } else {
                paymentInfoContainer.setVisibility(View.GONE);
            }
        });

        // Copied into a variable that is never reassigned, because product_id is assigned inside
        // the try and so cannot be captured by the lambda.
        int Product_ID = product_id;
        place_order.setOnClickListener(v -> {
            // The network check comes before the overlay is shown, so returning here leaves the
            // window touchable.
            if (!Utils.isNetworkAvailable(this)) {
                Utils.showNoInternetDialog(this);
                return;
            }
            String userName = input_name.getText().toString().trim();
            String userEmail = input_email.getText().toString().trim();
            String usermobile = input_mobile.getText().toString().trim();
            String paymentNumber = input_payment_number.getText().toString().trim();
            String transactionId = input_payment_txn_id.getText().toString().trim();
            String packageName = cProName.getText().toString();
            String userPlayerId = onlyForDatabasePlayerId.getText().toString();
            String totalPrice = cPrice.getText().toString().replaceAll("[^0-9.]", "").trim();

            // The overlay plus FLAG_NOT_TOUCHABLE block all input while validating and sending.
            // Every early return below has to hide the overlay and clear the flag, otherwise the
            // window stays untouchable.
            RelativeLayout loadingOverlay = findViewById(R.id.loading_overlay);
            loadingOverlay.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Checks run in the order name, mobile, email, payment number, transaction id. Each
            // tap flags only the first empty field; its error_text view carries the message, and
            // the TextWatcher hides it again.
            if (userName.isEmpty()) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, input_name.getBottom()));
                input_name.setError("");
                error_text1.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            if (usermobile.isEmpty()) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, input_mobile.getBottom()));
                input_mobile.setError("");
                error_text2.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            if (userEmail.isEmpty()) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, input_email.getBottom()));
                input_email.setError("");
                error_text3.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            // The payment inputs sit inside paymentInfoContainer, so the container is forced
            // visible here even when no method has been picked yet; otherwise the flagged field
            // could be hidden.
            if (paymentNumber.isEmpty()) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, input_payment_number.getBottom()));
                input_payment_number.setError("");
                error_text4.setVisibility(View.VISIBLE);
                paymentInfoContainer.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            if (transactionId.isEmpty()) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, input_payment_txn_id.getBottom()));
                input_payment_txn_id.setError("");
                error_text5.setVisibility(View.VISIBLE);
                paymentInfoContainer.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            // The method is checked only after all text fields pass. The values "bkash", "nagad"
            // and "rocket" are sent to createOrder and passed on to the summary.
            int selectedId = paymentGroup.getCheckedRadioButtonId();
            final String[] paymentMethod = {""};
            if (selectedId == R.id.radio_bkash) {
                paymentMethod[0] = "bkash";
            } else if (selectedId == R.id.radio_nagad) {
                paymentMethod[0] = "nagad";
            } else if (selectedId == R.id.radio_rocket) {
                paymentMethod[0] = "rocket";
            } else {
                Toast.makeText(this, "Select a payment method", Toast.LENGTH_SHORT).show();
                loadingOverlay.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }

            // Disabling the button stops a second order from being sent while this one is in
            // flight; both callbacks enable it again.
            place_order.setEnabled(false);
            place_order.setText("Placing Order...");

            // The payment number and transaction id are not among the createOrder arguments; they
            // reach only the summary screen, through the intent extras.
            wooCommerceAPI.createOrder(userName, userEmail, usermobile, product_tittle, packageName, userPlayerId, Product_ID, totalPrice, paymentMethod[0], new WooCommerceAPI.OrderCallback() {
                @Override
                public void onSuccess(int orderId) {
                    runOnUiThread(() -> {
                        place_order.setEnabled(true);
                        place_order.setText("Place Order");
                        loadingOverlay.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // The summary gets the trimmed form values and the stripped price. This
                        // activity is not finished, so it stays on the back stack beneath the
                        // summary.
                        Intent orderIntent = new Intent(products_checkout.this, order_summery.class);
                        orderIntent.putExtra("order_id", String.valueOf(orderId));
                        orderIntent.putExtra("order_name", userName);
                        orderIntent.putExtra("order_email", userEmail);
                        orderIntent.putExtra("product_name", product_tittle);
                        orderIntent.putExtra("package_name", packageName);
                        orderIntent.putExtra("product_total", totalPrice);
                        orderIntent.putExtra("payment_method", paymentMethod[0]);
                        orderIntent.putExtra("payment_number", paymentNumber);
                        orderIntent.putExtra("trx_id", transactionId);
                        orderIntent.putExtra("uid", userPlayerId);
                        startActivity(orderIntent);
                    });
                }

                @Override
                public void onFailure(String error) {
                    // The overlay, flag and button are restored just as on success, and the form
                    // keeps its values, so the user can tap again to retry.
                    runOnUiThread(() -> {
                        place_order.setEnabled(true);
                        place_order.setText("Place Order");
                        loadingOverlay.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        new AlertDialog.Builder(products_checkout.this)
                                .setTitle("Order Failed ❌")
                                .setMessage("Something went wrong:\n" + error)
                                .setPositiveButton("OK", null)
                                .show();
                    });
                }
            });
        });

        attachTextWatcher(input_name, error_text1);
        attachTextWatcher(input_mobile, error_text2);
        attachTextWatcher(input_email, error_text3);
        attachTextWatcher(input_payment_number, error_text4);
        attachTextWatcher(input_payment_txn_id, error_text5);

        // Copies whatever paymentInfo_number shows at that moment, which is the number of the last
        // selected method, or the layout's text if none was selected.
        click_to_copy.setOnClickListener(v -> {
            String textToCopy = paymentInfo_number.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(products_checkout.this, "Payment number copied!", Toast.LENGTH_SHORT).show();
        });
    }

    // ✅ Fetch payment methods from WordPress API
    private void fetchPaymentMethodsFromAPI() {
        // A new Volley queue is created on each call; this activity calls it once, from onCreate.
        String url = Utils.shopUrl("https://payments.shop.example/wp-json/custom/v1/payment-methods");
        RequestQueue queue = Volley.newRequestQueue(this);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // The response must contain all three objects, each with "number" and
                        // "type". Any missing key throws before apply, so nothing from that
                        // response is saved and the earlier PaymentPrefs values stay in place.
                        JSONObject bkash = response.getJSONObject("bkash");
                        JSONObject nagad = response.getJSONObject("nagad");
                        JSONObject rocket = response.getJSONObject("rocket");

                        SharedPreferences prefs = getSharedPreferences("PaymentPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("bkash_number", bkash.getString("number"));
                        editor.putString("bkash_type", bkash.getString("type"));
                        editor.putString("nagad_number", nagad.getString("number"));
                        editor.putString("nagad_type", nagad.getString("type"));
                        editor.putString("rocket_number", rocket.getString("number"));
                        editor.putString("rocket_type", rocket.getString("type"));
                        editor.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // After a failure the radio listener keeps showing the saved values or its
                    // fallback defaults.
                    Toast.makeText(this, "Failed to load payment methods", Toast.LENGTH_SHORT).show();
                });

        queue.add(request);
    }

    /**
     * The value is written, trimmed, only when the field loses focus. That includes the clearFocus
     * call in dispatchTouchEvent when the user taps outside the field.
     */
    private void setAutoSaveOnFocusLost(EditText editText, String key, SharedPreferences preferences) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, editText.getText().toString().trim());
                editor.apply();
            }
        });
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText's visible area, focus is cleared and the
        // keyboard hidden. Clearing focus also triggers the auto-save listener for that field.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        // Always passed on, so the tap that dismissed the keyboard still reaches the view under
        // it, such as the place-order button.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * The error is hidden once the field holds non-blank text. Whitespace alone does not hide it,
     * which matches the trimmed checks in the click handler. Nothing here ever shows the error;
     * only the click handler does.
     */
    private void attachTextWatcher(EditText editText, TextView errorTextView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    editText.setError(null);
                    errorTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }
}
