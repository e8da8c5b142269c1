/*
 * Shows the gift card catalogue as a two-column grid under a toolbar whose back arrow brings
 * HomeFragment back into fragment_container. It makes no network request of its own. The list
 * comes only from the ProductCache instance, which HomeFragment fills after its gift card fetch.
 * The grid therefore stays empty until that fetch has succeeded.
 */
package com.example.gamingbazaar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gamingbazaar.adapters.Product_gift_Adapter;
import com.example.gamingbazaar.utils.ProductCache;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftCardFragment extends Fragment {

    private RecyclerView recyclerView;
    private Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_giftcard, container, false);

        toolbar = view.findViewById(R.id.giftcard_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        toolbar.setTitle("Gift Card");
        toolbar.setTitleTextColor(Color.WHITE);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            // Replacing the fragment builds a fresh HomeFragment, and that fragment redraws its
            // rows from the cache when their loaded flags are already set.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new HomeFragment())
                    .commit();
        });

        if (getActivity() != null) {
            requireActivity().getWindow().setStatusBarColor(
                    ContextCompat.getColor(requireContext(), R.color.statusBarColor));
        }

        recyclerView = view.findViewById(R.id.recycler_giftcard);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // ── Cache থেকে gift card নাও ──
        ProductCache cache = ProductCache.getInstance();
        ArrayList<HashMap<String,String>> cached = cache.getGiftCardProducts();

        // A null or empty cached list leaves the RecyclerView with no adapter at all, so nothing
        // is drawn.
        if (cached != null && !cached.isEmpty()) {
            Product_gift_Adapter adapter = new Product_gift_Adapter(getContext(), cached);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }
}
