/*
 * Binds the home fragment layout, which holds a fragment container, a scroll view, an image
 * slider, two RecyclerViews and two shimmer placeholders under a RelativeLayout root. Both inflate
 * overloads inflate the layout and then call bind. bind resolves six children by id in declaration
 * order and aborts at the first one absent. homeLayout is not looked up: it is the root itself, so
 * homeLayout and getRoot return the same object. The result is an immutable holder the fragment
 * reads its views from.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.example.gamingbazaar.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ScrollView homeLayout2;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final RecyclerView productGiftcard;

  @NonNull
  public final RecyclerView productTopup;

  @NonNull
  public final ShimmerFrameLayout shimmerGiftcard;

  @NonNull
  public final ShimmerFrameLayout shimmerTopup;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout homeLayout,
      @NonNull ScrollView homeLayout2, @NonNull ImageSlider imageSlider,
      @NonNull RecyclerView productGiftcard, @NonNull RecyclerView productTopup,
      @NonNull ShimmerFrameLayout shimmerGiftcard, @NonNull ShimmerFrameLayout shimmerTopup) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.homeLayout = homeLayout;
    this.homeLayout2 = homeLayout2;
    this.imageSlider = imageSlider;
    this.productGiftcard = productGiftcard;
    this.productTopup = productTopup;
    this.shimmerGiftcard = shimmerGiftcard;
    this.shimmerTopup = shimmerTopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by addView below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup and left unchanged on a miss, so the message after the
    // block names the first missing view. For example, if the slider is absent, lookups stop there
    // and the two lists and shimmers are never searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root view is this RelativeLayout; the cast
      // throws ClassCastException if the layout's root is another type.
      RelativeLayout homeLayout = (RelativeLayout) rootView;

      id = R.id.home_layout2;
      ScrollView homeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout2 == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.product_giftcard;
      RecyclerView productGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (productGiftcard == null) {
        break missingId;
      }

      id = R.id.product_topup;
      RecyclerView productTopup = ViewBindings.findChildViewById(rootView, id);
      if (productTopup == null) {
        break missingId;
      }

      id = R.id.shimmer_giftcard;
      ShimmerFrameLayout shimmerGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGiftcard == null) {
        break missingId;
      }

      id = R.id.shimmer_topup;
      ShimmerFrameLayout shimmerTopup = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopup == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as homeLayout, so both fields refer to
      // one view.
      return new FragmentHomeBinding((RelativeLayout) rootView, fragmentContainer, homeLayout,
          homeLayout2, imageSlider, productGiftcard, productTopup, shimmerGiftcard, shimmerTopup);
    }
    // Reached only through a break, with id holding the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
