/*
 * Builds the top-up screen from two parts: a toolbar set as the host activity's action bar, and a
 * two-column grid of top-up products read from ProductCache. The toolbar's back arrow swaps
 * HomeFragment into fragment_container. Nothing is fetched here, so the grid only shows what the
 * cache already holds when the view is created.
 */
package com.example.gamingbazaar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gamingbazaar.adapters.ProductAdapter;
import com.example.gamingbazaar.utils.ProductCache;

import java.util.ArrayList;
import java.util.HashMap;

public class TopUpFragment extends Fragment {
    private RecyclerView recyclerView;
    private Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topup, container, false);
        this.toolbar = view.findViewById(R.id.topup_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("Top Up");
        this.toolbar.setTitleTextColor(Color.WHITE);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The replace is not added to the back stack, so the system Back button does not bring
        // this screen back after leaving it.
        this.toolbar.setNavigationOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit());
        if (getActivity() != null) {
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.statusBarColor));
        }
        this.recyclerView = view.findViewById(R.id.recycler_topup);
        // Span count 2 lays the product cards out two per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ArrayList<HashMap<String, String>> productList = ProductCache.getInstance().getTopupProducts();
        // When the cache is null or empty no adapter is attached, and the grid stays blank with no
        // message.
        if (productList != null && !productList.isEmpty()) {
            ProductAdapter adapter = new ProductAdapter(getContext(), productList);
            this.recyclerView.setAdapter(adapter);
        }
        return view;
    }
}
