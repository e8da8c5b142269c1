/*
 * Binds a list of product maps to cards in a RecyclerView. Each bind sets the title, shows a
 * placeholder, then queues a Volley image download that replaces it. The layout, the view ids and
 * the screen to open are constructor parameters, so a subclass can reuse the binding with another
 * card layout. setDetails is the hook a subclass overrides to fill a different details screen
 * before the click starts it.
 */
package com.example.gamingbazaar.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.example.gamingbazaar.ProductDetails;
import com.example.gamingbazaar.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top-up product cards: name and image (downloaded from pImage, the placeholder until it arrives).
 * A tap hands the name and the card's bitmap to ProductDetails through its static fields and
 * starts it with the product's packages and id.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    Context context;
    ArrayList<HashMap<String, String>> arrayList;
    RequestQueue requestQueue;
    /**
     * Layout resource and the ids of the clickable card, the title and the image inside it;
     * MyViewHolder looks up its views by these ids.
     */
    int layout, cardId, titleId, imageId;
    /**
     * The screen the click starts, while setDetails writes the static fields of its own target, so
     * each constructor chooses the two together.
     */
    Class<?> details;

    public ProductAdapter(Context context, ArrayList<HashMap<String, String>> arrayList) {
        this(context, arrayList, R.layout.products_topup, R.id.productCard, R.id.productTittle, R.id.topupCard,
                ProductDetails.class);
    }

    /**
     * Package-private; the public constructor and Product_gift_Adapter use it to choose the
     * layout, the view ids and the details screen.
     */
    ProductAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, int layout, int cardId,
                   int titleId, int imageId, Class<?> details) {
        this.context = context;
        this.arrayList = arrayList;
        // One request queue per adapter, and every bound card's image download goes through it.
        this.requestQueue = Volley.newRequestQueue(context);
        this.layout = layout;
        this.cardId = cardId;
        this.titleId = titleId;
        this.imageId = imageId;
        this.details = details;
    }

    /** Hands the product's name and image to the details screen before it starts. */
    void setDetails(String productName, Bitmap image) {
        ProductDetails.productName = productName;
        ProductDetails.PRODUCT_IMAGE = image;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HashMap<String, String> hashMap = arrayList.get(position);
        String name = hashMap.get("pName");
        holder.title.setText(name);
        // Resets a recycled holder to the placeholder first, so an earlier product's bitmap is not
        // shown while this product's image loads.
        holder.image.setImageResource(R.drawable.placeholder);
        // Max width and height of 0 ask Volley not to downscale. On success the bitmap goes
        // straight onto the holder's image view; on failure the stack trace is printed and the
        // placeholder stays.
        requestQueue.add(new ImageRequest(hashMap.get("pImage"), holder.image::setImageBitmap, 0, 0,
                ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, Throwable::printStackTrace));

        holder.card.setOnClickListener(v -> {
            // Reads whatever the image view holds at tap time: the downloaded bitmap if it has
            // arrived, otherwise the placeholder's. The cast requires that drawable to be a
            // BitmapDrawable.
            setDetails(name, ((BitmapDrawable) holder.image.getDrawable()).getBitmap());
            Intent intent = new Intent(context, details);
            // The pack string is passed on unparsed. The id goes out under the key "product_Id",
            // although the map stores it under "product_id".
            intent.putExtra("pack", hashMap.get("pack"));
            intent.putExtra("product_Id", hashMap.get("product_id"));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View card;
        TextView title;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are found by the ids given to the constructor, so the same holder serves both
            // card layouts; an id that is absent from the layout leaves its field null.
            card = itemView.findViewById(cardId);
            title = itemView.findViewById(titleId);
            image = itemView.findViewById(imageId);
        }
    }
}
