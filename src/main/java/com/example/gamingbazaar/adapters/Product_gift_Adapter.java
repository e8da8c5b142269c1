/*
 * Reuses ProductAdapter's binding and click handling and changes only two things: the card layout
 * and view ids passed to the parent constructor, and the class whose static fields receive the
 * tapped product.
 */
package com.example.gamingbazaar.adapters;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.gamingbazaar.R;
import com.example.gamingbazaar.product_gift_details;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gift-card product cards: the same as ProductAdapter with the products_giftcard layout, opening
 * product_gift_details.
 */
public class Product_gift_Adapter extends ProductAdapter {

    public Product_gift_Adapter(Context context, ArrayList<HashMap<String, String>> arrayList) {
        super(context, arrayList, R.layout.products_giftcard, R.id.product_gift_Card, R.id.pro_gift_tittle,
                R.id.pro_gift_image, product_gift_details.class);
    }

    /**
     * Overridden so the tapped name and image land on product_gift_details, the screen this
     * adapter starts.
     */
    @Override
    void setDetails(String productName, Bitmap image) {
        product_gift_details.productName = productName;
        product_gift_details.PRODUCT_IMAGE = image;
    }
}
