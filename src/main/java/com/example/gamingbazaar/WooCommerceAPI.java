/*
 * Creates store orders by sending JSON POST requests. createOrder turns the customer and product
 * fields into an order body with billing details and a single line item, adds a Basic
 * Authorization header and sends it asynchronously. The result reaches the caller only through
 * OrderCallback. Network results arrive on OkHttp's worker thread, while an error thrown while
 * building the request is reported on the calling thread before anything is sent.
 */
package com.example.gamingbazaar;

import android.util.Base64;
import android.util.Log;

import com.example.gamingbazaar.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class WooCommerceAPI {
    private static final String BASE_URL = "https://shop.example/wp-json/wc/v3/orders";
    private static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    private static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

    /**
     * onSuccess receives the "id" field of the created order; onFailure receives a readable
     * message built from the exception or the HTTP response.
     */
    public interface OrderCallback {
        void onFailure(String message);

        void onSuccess(int orderId);
    }

    public void createOrder(String name, String email, String phone, String productName, String packageName, String playerId, int productId, String productTotal, String paymentMethod, final OrderCallback callback) {
        // A new client with 30-second connect, write and read timeouts is built on every call.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        try {
            JSONObject billing = new JSONObject();
            // Splits at the first space only: "Sam Lee Roy" gives first name "Sam" and last name
            // "Lee Roy", while a single word leaves the last name empty.
            String[] names = name.trim().split(" ", 2);
            String firstName = names.length > 0 ? names[0] : "Customer";
            String lastName = names.length > 1 ? names[1] : "";
            billing.put("first_name", firstName);
            billing.put("last_name", lastName);
            billing.put("email", email);
            billing.put("phone", phone);
            // Every character except digits and dots is stripped, so "৳ 1,250.00" becomes
            // "1250.00"; a value with no digits or dots falls back to "0".
            String price = productTotal.replaceAll("[^0-9.]", "").trim();
            if (price.isEmpty()) {
                price = "0";
            }
            JSONObject product = new JSONObject();
            product.put("product_id", productId);
            // The line item always has quantity 1, with subtotal and total both set to the cleaned
            // price.
            product.put("quantity", 1);
            product.put("subtotal", price);
            product.put("total", price);
            JSONArray metaData = new JSONArray();
            // Package name and player id are sent as line-item metadata entries, the only place
            // they appear in the order body.
            metaData.put(new JSONObject().put("key", "Package Name").put("value", packageName));
            metaData.put(new JSONObject().put("key", "player_id").put("value", playerId));
            product.put("meta_data", metaData);
            JSONArray lineItems = new JSONArray();
            lineItems.put(product);
            JSONObject orderData = new JSONObject();
            // The lowercased name becomes the method id and the original text becomes the title,
            // so "bKash" gives "bkash" and "bKash".
            orderData.put("payment_method", paymentMethod.toLowerCase());
            orderData.put("payment_method_title", paymentMethod);
            // The order is created unpaid, with on-hold status.
            orderData.put("set_paid", false);
            orderData.put("status", "on-hold");
            orderData.put("billing", billing);
            orderData.put("line_items", lineItems);
            String credentials = CONSUMER_KEY + ":" + CONSUMER_SECRET;
            // Key and secret are joined with a colon and Base64-encoded without line breaks, as
            // HTTP Basic authentication expects.
            String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderData.toString());
            Request request = new Request.Builder().url(Utils.shopUrl(BASE_URL)).addHeader("Authorization", auth).post(requestBody).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only 2xx responses are parsed; the body must be JSON with an integer "id",
                    // otherwise the parse-error message is sent instead.
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        try {
                            Log.d("WooOrderResponse", body);
                            JSONObject json = new JSONObject(body);
                            int orderId = json.getInt("id");
                            if (callback != null) {
                                callback.onSuccess(orderId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure("JSON parse error: " + e.getMessage());
                            }
                        }
                    } else {
                        if (callback != null) {
                            // Non-2xx responses report the status code, then the raw response body
                            // on a new line.
                            callback.onFailure("Error code: " + response.code() + "\n" + response.body().string());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building the request throws, which includes a null name, productTotal
            // or paymentMethod; no request has been sent at this point.
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("Error: " + e.getMessage());
            }
        }
    }
}
