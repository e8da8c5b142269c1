/*
 * Builds the home screen from an image slider of two bundled pictures and two horizontal product
 * rows, one for top-ups and one for gift cards. Each row is filled by its own method. When the
 * row's loaded flag in ProductCache is set, the row is bound from the cache. Otherwise the method
 * sends a Volley GET to the products endpoint, filters the result by category, stores it in the
 * cache, sets the flag and binds an adapter. While a fetch is pending, a shimmer placeholder
 * stands in for the row. The cached gift card list is also what GiftCardFragment displays.
 */
package com.example.gamingbazaar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.example.gamingbazaar.adapters.ProductAdapter;
import com.example.gamingbazaar.adapters.Product_gift_Adapter;
import com.example.gamingbazaar.utils.ProductCache;
import com.example.gamingbazaar.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    ImageSlider imageSlider;
    RecyclerView product_giftcard, product_topup;
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    ArrayList<HashMap<String,String>> arrayList2 = new ArrayList<>();
    ScrollView home_layout;

    ShimmerFrameLayout shimmerTopup, shimmerGiftcard;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        imageSlider = view.findViewById(R.id.imageSlider);
        product_topup = view.findViewById(R.id.product_topup);
        product_giftcard = view.findViewById(R.id.product_giftcard);

        shimmerTopup = view.findViewById(R.id.shimmer_topup);
        shimmerGiftcard = view.findViewById(R.id.shimmer_giftcard);

        home_layout = view.findViewById(R.id.home_layout2);

        // The slider and both rows are set up on every view creation; once both fetches have
        // succeeded, the rows come straight from the cache without any request.
        setupImageSlider();
        fetchProductsTopup();
        fetchProductsGiftcard();

        if (getActivity() != null) {
            requireActivity().getWindow().setStatusBarColor(
                    ContextCompat.getColor(requireContext(), R.color.statusBarColor)
            );
        }
        return view;
    }

    private void setupImageSlider() {
        ArrayList<SlideModel> imageList = new ArrayList<>();
        // Empty caption strings and a null third argument give slides with no title text.
        imageList.add(new SlideModel(R.drawable.demo, "", null));
        imageList.add(new SlideModel(R.drawable.demo2, "", null));
        imageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP);
    }

    private void fetchProductsTopup() {
        ProductCache cache = ProductCache.getInstance();

        // The loaded flag, not the list, decides a cache hit. The flag is set only after a
        // successful parse, so a failed or still-pending request makes the next view creation
        // fetch again.
        if (cache.isTopupLoaded()) {
            // ── Cache এ আছে ──
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            product_topup.setLayoutManager(layoutManager);
            ProductAdapter adapter = new ProductAdapter(getContext(), cache.getTopupProducts());
            product_topup.setAdapter(adapter);
            shimmerTopup.setVisibility(View.GONE);
            product_topup.setVisibility(View.VISIBLE);
            return;
        }

        // ── Cache এ নেই, API call ──
        shimmerTopup.startShimmer();
        shimmerTopup.setVisibility(View.VISIBLE);
        product_topup.setVisibility(View.GONE);

        String Url = Utils.shopUrl("https://api.shop.example/wp-json/gb/v1/products/");
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET, Url, null,
                product -> {
                    ArrayList<HashMap<String, String>> topupList = new ArrayList<>();
                    try {
                        for (int i = 0; i < product.length(); i++) {
                            JSONObject object = product.getJSONObject(i);
                            // Only the first entry of the optional "category" array counts, and it
                            // is trimmed and compared ignoring case. For example, ["  topup ",
                            // "x"] becomes "topup", which matches "TopUp". A missing or empty
                            // array gives "", which matches neither row.
                            JSONArray jsonArray = object.optJSONArray("category");
                            String catName = "";
                            if (jsonArray != null && jsonArray.length() > 0) {
                                catName = jsonArray.getString(0).trim();
                            }
                            if (catName.equalsIgnoreCase("TopUp")) {
                                // These three fields and "packagesList" are required. A missing
                                // one throws JSONException, which ends the whole loop, so nothing
                                // is cached or shown. Only "product_id" is optional, and it falls
                                // back to "0".
                                String prodName = object.getString("productName");
                                String prodImg = object.getString("productImage");
                                String prodDesc = object.getString("productDesc");
                                String prodId = object.optString("product_id", "0");
                                JSONArray list = object.getJSONArray("packagesList");

                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("pName", prodName);
                                hashMap.put("pImage", prodImg);
                                // The packages are kept as their JSON text under "pack", the same
                                // form that ProductDetails parses from its "pack" extra into
                                // package/price pairs.
                                hashMap.put("pack", list.toString());
                                hashMap.put("pDesc", prodDesc);
                                hashMap.put("product_id", prodId);
                                topupList.add(hashMap);
                            }
                        }

                        // ── Cache এ save করো ──
                        cache.setTopupProducts(topupList);
                        cache.setTopupLoaded(true);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                        product_topup.setLayoutManager(layoutManager);
                        ProductAdapter adapter = new ProductAdapter(getContext(), topupList);
                        product_topup.setAdapter(adapter);

                        shimmerTopup.stopShimmer();
                        shimmerTopup.setVisibility(View.GONE);
                        product_topup.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // On failure the shimmer is removed, but the row stays GONE and the loaded
                    // flag stays false, so the next view creation tries again.
                    error.printStackTrace();
                    shimmerTopup.stopShimmer();
                    shimmerTopup.setVisibility(View.GONE);
                }
        );

        // The request is queued only when Utils.isNetworkAvailable reports a connection. Otherwise
        // Utils.showNoInternetDialog is called and no fetch is made. A new Volley queue is created
        // to carry this single request.
        if (Utils.isNetworkAvailable(getContext())) {
            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            requestQueue.add(jsonArrayRequest);
        } else {
            Utils.showNoInternetDialog(getContext());
        }
    }
    /**
     * Follows the same flow as the top-up row. It keeps only products whose first category is
     * "gift_card", ignoring case, and uses the gift card list, the gift card flag and
     * Product_gift_Adapter.
     */
    private void fetchProductsGiftcard(){
        ProductCache cache = ProductCache.getInstance();

        // On a cache hit, the list handed to the adapter is the same list GiftCardFragment reads
        // for its grid.
        if (cache.isGiftcardLoaded()) {
            // ── Cache এ আছে ──
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            product_giftcard.setLayoutManager(layoutManager2);
            Product_gift_Adapter adapter2 = new Product_gift_Adapter(getContext(), cache.getGiftCardProducts());
            product_giftcard.setAdapter(adapter2);

            shimmerGiftcard.setVisibility(View.GONE);
            product_giftcard.setVisibility(View.VISIBLE);
            return;
        }

        // ── Cache এ নেই, API call ──
        shimmerGiftcard.startShimmer();
        shimmerGiftcard.setVisibility(View.VISIBLE);
        product_giftcard.setVisibility(View.GONE);

        String Url = Utils.shopUrl("https://api.shop.example/wp-json/gb/v1/products/");
        JsonArrayRequest jsonArrayRequest2 = new JsonArrayRequest(
                Request.Method.GET, Url, null,
                product -> {

                    ArrayList<HashMap<String, String>> giftcardList = new ArrayList<>();
                    try {
                        for (int i = 0; i < product.length(); i++) {
                            JSONObject object = product.getJSONObject(i);
                            JSONArray jsonArray = object.optJSONArray("category");
                            String catName = "";
                            if (jsonArray != null && jsonArray.length() > 0) {
                                catName = jsonArray.getString(0).trim();
                            }

                            // For example, a first category of "Gift_Card" matches while "TopUp"
                            // does not, so each product lands in at most one of the two rows.
                            if (catName.equalsIgnoreCase("gift_card")) {
                                String prodName = object.getString("productName");
                                String prodImg = object.getString("productImage");
                                String prodDesc = object.getString("productDesc");
                                String prodId = object.optString("product_id", "0");
                                JSONArray list = object.getJSONArray("packagesList");

                                HashMap<String, String> hashMap2 = new HashMap<>();
                                hashMap2.put("pName", prodName);
                                hashMap2.put("pImage", prodImg);
                                hashMap2.put("pack", list.toString());
                                hashMap2.put("pDesc", prodDesc);
                                hashMap2.put("product_id", prodId);
                                giftcardList.add(hashMap2);
                            }
                        }

                        // ── Cache এ save করো ──
                        cache.setGiftCardProducts(giftcardList);
                        cache.setGiftcardLoaded(true);

                        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                        product_giftcard.setLayoutManager(layoutManager2);
                        Product_gift_Adapter adapter2 = new Product_gift_Adapter(getContext(), giftcardList);
                        product_giftcard.setAdapter(adapter2);

                        shimmerGiftcard.stopShimmer();
                        shimmerGiftcard.setVisibility(View.GONE);
                        product_giftcard.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    shimmerGiftcard.stopShimmer();
                    shimmerGiftcard.setVisibility(View.GONE);
                }
        );

        // A fresh Volley queue carries this single request, added right away.
        RequestQueue requestQueue2 = Volley.newRequestQueue(getContext());
        requestQueue2.add(jsonArrayRequest2);
    }

}
