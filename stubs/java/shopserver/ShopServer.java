package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shop's WordPress/WooCommerce site, which can't be had here. On 127.0.0.1 it
 * serves the products and the payment methods from the data files of its folder (stubs/shop), the
 * product images from its images/ folder, and creates orders for real: a new id each, kept while it
 * runs and printed as received.
 */
public class ShopServer {
    private final HttpServer server;
    private final File data;
    private final Map<Integer, JSONObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1001);

    private ShopServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the stand-in on the port (0: a free one) with the data files of the folder. */
    public static ShopServer start(int port, File data) throws IOException {
        return new ShopServer(port, data);
    }

    /** The value for the app's shop.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** An order created while it runs, or null. */
    public JSONObject order(int id) {
        return orders.get(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.equals("/wp-json/gb/v1/products/")) {
                JSONArray products = new JSONArray(read("products.json"));
                for (int i = 0; i < products.length(); i++) {
                    JSONObject product = products.getJSONObject(i);
                    if (product.optString("productImage").startsWith("/")) {
                        String host = exchange.getRequestHeaders().getFirst("Host");
                        product.put("productImage", "http://" + host + product.getString("productImage"));
                    }
                }
                send(exchange, 200, "application/json", products.toString());
            } else if (method.equals("GET") && path.equals("/wp-json/custom/v1/payment-methods")) {
                send(exchange, 200, "application/json", read("payment-methods.json"));
            } else if (method.equals("GET") && path.startsWith("/wp-content/uploads/") && image(path).isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(image(path).toPath()));
            } else if (method.equals("POST") && path.equals("/wp-json/wc/v3/orders")) {
                createOrder(exchange);
            } else {
                send(exchange, 404, "application/json", error("rest_no_route", "No route was found matching the URL and request method."));
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", error("rest_invalid_json", e.getMessage()));
        }
    }

    private void createOrder(HttpExchange exchange) throws IOException, JSONException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any header that starts with "Basic " passes, whatever credentials follow. WooCommerce
        // checks the consumer key and secret and answers 401 for wrong ones.
        if (auth == null || !auth.startsWith("Basic ")) {
            send(exchange, 401, "application/json", error("woocommerce_rest_cannot_create", "Sorry, you are not allowed to create resources."));
            return;
        }
        JSONObject order = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Set<String> known = new HashSet<>();
        JSONArray products = new JSONArray(read("products.json"));
        for (int i = 0; i < products.length(); i++) {
            known.add(products.getJSONObject(i).optString("product_id"));
        }
        JSONArray items = order.getJSONArray("line_items");
        for (int i = 0; i < items.length(); i++) {
            String productId = items.getJSONObject(i).optString("product_id");
            if (!known.contains(productId)) {
                send(exchange, 400, "application/json", error("woocommerce_rest_invalid_product_id", "Invalid product ID " + productId + "."));
                return;
            }
        }
        int id = nextId.getAndIncrement();
        order.put("id", id);
        orders.put(id, order);
        System.out.println("Shop stand-in: order " + id + " received: " + order);
        send(exchange, 201, "application/json", order.toString());
    }

    /** The image that an uploads path names, in the images/ folder. */
    private File image(String path) {
        return new File(data, "images/" + new File(path).getName());
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(new File(data, file).toPath()), StandardCharsets.UTF_8);
    }

    private static String error(String code, String message) {
        return "{\"code\":" + JSONObject.quote(code) + ",\"message\":" + JSONObject.quote(message) + "}";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
