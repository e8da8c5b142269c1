/*
 * Lets the user pick one package of a product, set a quantity and enter a player ID before going
 * on to products_checkout. The package list arrives as a JSON string in the "pack" extra and is
 * turned into maps held in arrayList, which the inner adapter reads directly. The product name and
 * header image come from the static productName and PRODUCT_IMAGE fields rather than from the
 * intent. Clicking a package card highlights it and rebinds the quantity buttons and the purchase
 * button so they act on that package.
 */
package com.example.gamingbazaar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nobobutton.NoboButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetails extends AppCompatActivity {
    NoboButton pButton;
    RecyclerView recyclerView;
    HashMap<String, String> hashMap;
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    ScrollView scrollView;
    ImageView produtImage;
    /**
     * Shared static state read whenever a card is bound; it must be set before the list is shown
     * for the header image to appear.
     */
    public static Bitmap PRODUCT_IMAGE;
    /**
     * Holds the one card currently highlighted, or null before any card has been clicked.
     */
    LinearLayout selectedSize = null;
    EditText input_player_id;
    /**
     * Read for the toolbar title and passed on to checkout; it defaults to an empty string.
     */
    public static String productName = "";
    LinearLayout quantityLayout;
    ImageView btnMinus, btnPlus;
    TextView txtQuantity;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_product_details);

        pButton = findViewById(R.id.pButton);
        recyclerView = findViewById(R.id.packageList);
        scrollView = findViewById(R.id.scrollView2);
        produtImage = findViewById(R.id.produtImage);

        Intent intent = getIntent();
        String product_Id = intent.getStringExtra("product_Id");

        quantityLayout = findViewById(R.id.quantityLayout);
        btnMinus = findViewById(R.id.btnMinus);
        btnPlus = findViewById(R.id.btnPlus);
        input_player_id = findViewById(R.id.input_player_id);
        txtQuantity = findViewById(R.id.txtQuantity);

        toolbar = findViewById(R.id.details_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("" + productName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        String pack = intent.getStringExtra("pack");

        // Each element of "pack" needs string "package" and "price" fields, and every row also
        // carries the product_Id extra. Any parse failure is caught and printed, and the adapter
        // is then never attached, so the grid stays empty.
        try {
            JSONArray jsonArray = new JSONArray(pack);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String package_ = jsonObject.getString("package");
                String price = jsonObject.getString("price");

                hashMap = new HashMap<>();
                hashMap.put("pList", package_);
                hashMap.put("price", price);
                hashMap.put("productId", product_Id);
                arrayList.add(hashMap);
            }
            MyProductAdapter adapter = new MyProductAdapter(this);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An inner, non-static class, so it can read the activity's arrayList, shared views and
     * selection state directly; its context is used only to inflate cards.
     */
    public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyViewHolder> {
        Context context;

        public MyProductAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.product_details_card, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            HashMap<String, String> hashMap = arrayList.get(position);
            String plist = hashMap.get("pList");
            String price = hashMap.get("price");
            String productId = hashMap.get("productId");

            holder.pList.setText(plist);
            holder.price.setText(price + " tk");

            // The header image is refreshed from PRODUCT_IMAGE each time any card is bound.
            if (PRODUCT_IMAGE != null) {
                produtImage.setImageBitmap(PRODUCT_IMAGE);
            }

            holder.cardList.setOnClickListener(v -> {
                // Only one card is highlighted at a time: the previous card is reset before the
                // clicked card becomes selectedSize.
                if (selectedSize != null) {
                    selectedSize.setBackgroundResource(R.drawable.bg_unselected);
                }
                selectedSize = holder.cardList;
                selectedSize.setBackgroundResource(R.drawable.bg_selected);

                // Posting defers the scroll until after layout, so pButton.getBottom() reflects
                // the button's current position.
                scrollView.post(() -> scrollView.smoothScrollTo(0, pButton.getBottom()));

                holder.produc_price.setVisibility(View.VISIBLE);
                holder.produc_price.setText(price + " tk");

                // A one-element array lets the button lambdas below update the total, since
                // captured locals must be effectively final. The price must be a whole-number
                // string for Integer.parseInt.
                final int[] total = {Integer.parseInt(price)};

                quantityLayout.setVisibility(View.VISIBLE);
                // Picking a card resets the quantity to 1 and replaces the listeners on the shared
                // plus, minus and purchase buttons. Those buttons therefore always use the price
                // and package of the last clicked card.
                txtQuantity.setText("1");

                btnPlus.setOnClickListener(v1 -> {
                    int quantity = Integer.parseInt(txtQuantity.getText().toString());
                    quantity++;
                    txtQuantity.setText(String.valueOf(quantity));
                    // For example, price "50" with the quantity going from 2 to 3 gives a total of
                    // 150, shown as "150 tk".
                    total[0] = Integer.parseInt(price) * quantity;
                    holder.produc_price.setText(total[0] + " tk");
                });

                btnMinus.setOnClickListener(v1 -> {
                    int quantity = Integer.parseInt(txtQuantity.getText().toString());
                    // The quantity never drops below 1; pressing minus at 1 changes nothing.
                    if (quantity > 1) {
                        quantity--;
                        txtQuantity.setText(String.valueOf(quantity));
                        total[0] = Integer.parseInt(price) * quantity;
                        holder.produc_price.setText(total[0] + " tk");
                    }
                });

                pButton.setOnClickListener(v1 -> {
                    products_checkout.product_tittle = productName;
                    String product_id = productId;
                    String player_id = input_player_id.getText().toString();

                    // player id খালি কিনা check করো, এবং খালি হলে এখানেই দাঁড়িয়ে যাও
                    if (player_id.isEmpty()) {
                        input_player_id.setError("Input Player ID");
                        return;
                    }

                    // For example, quantity "2" and package "Pack A" give "2 x Pack A".
                    String productVer = Integer.parseInt(txtQuantity.getText().toString()) + " x " + plist;
                    // The image view's drawable is cast to BitmapDrawable. The bitmap reaches
                    // products_checkout through that class's static PRODUCT_IMAGE field rather
                    // than through the intent.
                    Bitmap bitmap = ((BitmapDrawable) produtImage.getDrawable()).getBitmap();
                    products_checkout.PRODUCT_IMAGE = bitmap;

                    Intent intent = new Intent(ProductDetails.this, products_checkout.class);
                    intent.putExtra("productVer", productVer);
                    // Sends the last computed total, which equals the unit price when the quantity
                    // was never changed.
                    intent.putExtra("prodPrice", String.valueOf(total[0]));
                    intent.putExtra("productTittle", productName);
                    intent.putExtra("product_Id", product_id);
                    intent.putExtra("input_player_id", player_id);
                    intent.putExtra("quantity", txtQuantity.getText().toString());
                    startActivity(intent);
                });
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView pList, price, produc_price;
            LinearLayout cardList;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                pList = itemView.findViewById(R.id.pList);
                price = itemView.findViewById(R.id.price);
                cardList = itemView.findViewById(R.id.cardList);
                produc_price = findViewById(R.id.product_price);
            }
        }
    }
}
