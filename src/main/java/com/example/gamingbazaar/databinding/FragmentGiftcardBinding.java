/*
 * Binds the gift card fragment layout, exposing its CoordinatorLayout root, a Toolbar and a
 * RecyclerView as final fields. Both inflate overloads inflate the layout and then call bind. bind
 * resolves the toolbar first and the list second, and stops at the first one absent. Callers get
 * everything through one object and return getRoot from the fragment's view creation.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;

public final class FragmentGiftcardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar giftcardToolbar;

  @NonNull
  public final RecyclerView recyclerGiftcard;

  private FragmentGiftcardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar giftcardToolbar, @NonNull RecyclerView recyclerGiftcard) {
    this.rootView = rootView;
    this.giftcardToolbar = giftcardToolbar;
    this.recyclerGiftcard = recyclerGiftcard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; the optional addView
    // afterwards does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each overwrites id before searching, so the exception below
    // names whichever view was missing first, toolbar before list.
    missingId: {
      id = R.id.giftcard_toolbar;
      Toolbar giftcardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftcardToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_giftcard;
      RecyclerView recyclerGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGiftcard == null) {
        break missingId;
      }

      return new FragmentGiftcardBinding((CoordinatorLayout) rootView, giftcardToolbar,
          recyclerGiftcard);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.example.gamingbazaar:id/recycler_giftcard", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
