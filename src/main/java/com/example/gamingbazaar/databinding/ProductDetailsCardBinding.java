/*
 * Binds the product details card layout, exposing a LinearLayout root, an inner LinearLayout and
 * two TextViews. The inflate overloads inflate the card and then call bind. bind finds the list
 * container, then pList, then price, and stops at the first one missing. The holder is immutable
 * and is used to fill a card's list text and price.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;

public final class ProductDetailsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final TextView pList;

  @NonNull
  public final TextView price;

  private ProductDetailsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardList, @NonNull TextView pList, @NonNull TextView price) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.pList = pList;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the separate addView step attaches when requested
    // and requires a non-null parent then.
    View root = inflater.inflate(R.layout.product_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsCardBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched before every lookup, so a break leaves it pointing at the
    // missing view; if cardList and pList exist but price does not, the message names price.
    missingId: {
      id = R.id.cardList;
      LinearLayout cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.pList;
      TextView pList = ViewBindings.findChildViewById(rootView, id);
      if (pList == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The card's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ProductDetailsCardBinding((LinearLayout) rootView, cardList, pList, price);
    }
    // getResourceName converts the integer id to "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
