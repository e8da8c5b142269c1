/*
 * Shows a gift product's packages in a two-column grid built from a JSON array passed in the
 * launching Intent, lets the user select one package and set a quantity, then opens
 * products_checkout with the choice. onCreate parses the "pack" extra into arrayList, which the
 * inner adapter reads by position. Each card tap rewires the shared plus, minus and checkout
 * buttons for that card. The title and image come from the static productName and PRODUCT_IMAGE,
 * which the caller sets before launching. A tap outside a focused EditText clears its focus and
 * hides the keyboard.
 */
package com.example.gamingbazaar;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nobobutton.NoboButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class product_gift_details extends AppCompatActivity {
    NoboButton pButton;
    RecyclerView recyclerView;
    ScrollView scrollView;
    /**
     * The currently highlighted card, or null before the first tap; kept so the previous card can
     * be reset to the unselected background.
     */
    LinearLayout selectedSize = null;
    /**
     * Each entry has the keys pList, price and productId; filled once in onCreate and read by the
     * adapter by position.
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    HashMap<String,String> hashMap;

    TextView productTittle;
    ImageView produtImage;
    /**
     * Static, so it must be assigned before this activity starts; it is also copied into
     * products_checkout on checkout.
     */
    public static String productName = "";
    LinearLayout gift_quantityLayout;
    ImageView btnMinus,btnPlus;
    TextView txtQuantity;
    public static Bitmap PRODUCT_IMAGE;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_product_gift_details);
        pButton = findViewById(R.id.gift_Button);
        recyclerView = findViewById(R.id.package_gift_List);
        scrollView = findViewById(R.id.gift_scrollView2);
        productTittle = findViewById(R.id.product_gift_Tittle);
        produtImage = findViewById(R.id.produt_gift_Image);


        Intent intent = getIntent();
        // The same id is stored in every package entry so that the checkout Intent can carry it
        // whichever card is chosen.
        String productId = intent.getStringExtra("product_Id");


        productTittle.setText(productName);

        gift_quantityLayout = findViewById(R.id.gift_quantityLayout);
        btnMinus = findViewById(R.id.gift_btnMinus);
        btnPlus = findViewById(R.id.gift_btnPlus);
        txtQuantity = findViewById(R.id.txtQuantity);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2);

        recyclerView.setLayoutManager(gridLayoutManager);

        // Expected to be a JSON array of objects with "package" and "price" fields; a null or
        // malformed value, or a missing key, throws into the catch below.
        String pack = getIntent().getStringExtra("pack");

        try {
            JSONArray jsonArray = new JSONArray(pack);

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String pList = jsonObject.getString("package");
                String price = jsonObject.getString("price");

                hashMap = new HashMap<>();
                hashMap.put("pList",pList);
                hashMap.put("price",price);
                hashMap.put("productId",productId);
                arrayList.add(hashMap);
            }

            // Attached only after the whole array has parsed, so any parse failure leaves the grid
            // without an adapter.
            MyProductAdapter myProductAdapter = new MyProductAdapter(this);
            recyclerView.setAdapter(myProductAdapter);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyViewHolder> {
        Context context;

        public MyProductAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                               int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.product_details_card,
                    parent,
                    false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void
        onBindViewHolder(@NonNull product_gift_details.MyProductAdapter.MyViewHolder holder,
                         int
                                 position) {
            HashMap<String,String> hashMapList = arrayList.get(position);
            String pList = hashMapList.get("pList");
            String price = hashMapList.get("price");
            String product_Id = hashMapList.get("productId");

            holder.pList.setText(pList);
            holder.price.setText(price+" tk");

            // Updates the activity's single header image, not the card, so each bind reapplies the
            // same bitmap.
            if (PRODUCT_IMAGE != null){
                produtImage.setImageBitmap(PRODUCT_IMAGE);
            }


            holder.cardList.setOnClickListener(view -> {
                // Only one card stays highlighted: the previous selection is reset before the
                // tapped card is marked.
                if (selectedSize != null){
                    selectedSize.setBackgroundResource(R.drawable.bg_unselected);
                }
                selectedSize = holder.cardList;
                selectedSize.setBackgroundResource(R.drawable.bg_selected);

                // Scroll to the button after ensuring the view layout is complete
                scrollView.post(() -> scrollView.smoothScrollTo(0, pButton.getBottom()));
                // produc_price is looked up from the activity layout, so every card shares this
                // one price view.
                holder.produc_price.setVisibility(View.VISIBLE);
                holder.produc_price.setText(price+" tk");

                // The price must be an integer string; anything else throws NumberFormatException
                // inside the click. totalPrice is a one-element array so the lambdas below can
                // update it.
                int prodCost = Integer.parseInt(price);
                int[] totalPrice = {prodCost};

                gift_quantityLayout.setVisibility(View.VISIBLE);
                // Each new selection resets the quantity to 1 and replaces the button listeners,
                // so only the latest selected card's price is used.
                txtQuantity.setText("1");
                btnPlus.setOnClickListener(view1 -> {
                    int quantity = Integer.parseInt(txtQuantity.getText().toString());
                    quantity++;
                    txtQuantity.setText(String.valueOf(quantity));

                    // For example, a price of "150" with the quantity raised to 3 gives 450 tk.
                    totalPrice[0] = prodCost * quantity;
                    holder.produc_price.setText(totalPrice[0]+" tk");
                });
                btnMinus.setOnClickListener(view1 -> {
                    int quantity = Integer.parseInt(txtQuantity.getText().toString());
                    // Quantity never drops below 1; pressing minus at 1 does nothing.
                    if (quantity>1){
                        quantity--;
                        txtQuantity.setText(String.valueOf(quantity));

                        totalPrice[0] = prodCost * quantity;
                        holder.produc_price.setText(totalPrice[0]+" tk");
                    }

                });

                pButton.setOnClickListener(view1 -> {
                    products_checkout.product_tittle = productName;
                    int qty = Integer.parseInt(txtQuantity.getText().toString());
                    // The quantity is prefixed to the package text, e.g. 2 and the package text
                    // become "2 x " followed by that text.
                    String productVer = qty +" x "+pList;
                    // Assumes the header image holds a BitmapDrawable; another drawable type would
                    // fail this cast.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) produtImage.getDrawable();
                    products_checkout.PRODUCT_IMAGE = bitmapDrawable.getBitmap();


                    Intent intent = new Intent(product_gift_details.this,
                            products_checkout.class);
                    intent.putExtra("productVer",productVer);
                    // The total (unit price times quantity) as last computed by the plus or minus
                    // handlers, or the unit price if neither was pressed.
                    intent.putExtra("prodPrice", String.valueOf(totalPrice[0]));
                    intent.putExtra("productTittle", productName);
                    intent.putExtra("product_Id", product_Id);
                    intent.putExtra("quantity", txtQuantity.getText().toString());

                    startActivity(intent);
                });
            });

        }
        @Override
        public int getItemCount() {
            return arrayList.size();
        }
        public class MyViewHolder extends RecyclerView.ViewHolder{
            TextView pList,price, produc_price;
            LinearLayout cardList;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                pList = itemView.findViewById(R.id.pList);
                price = itemView.findViewById(R.id.price);
                cardList = itemView.findViewById(R.id.cardList);
                // Resolved from the activity rather than itemView, unlike the other views here.
                produc_price = findViewById(R.id.product_gift_price);
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch of a gesture is checked, so a drag does not repeatedly clear
        // focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Both the raw touch coordinates and the global visible rect are in screen
                // coordinates, so they can be compared directly.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }
}
