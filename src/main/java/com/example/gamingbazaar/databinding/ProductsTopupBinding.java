/*
 * Binds one top-up product item, giving typed access to its LinearLayout root, an inner
 * LinearLayout, a title TextView and an ImageView. The inflate overloads build the item and pass
 * it to bind. bind finds productCard, then productTittle, then topupCard, and throws at the first
 * one absent. The holder is suited to list rows, where views are looked up once and reused.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;

public final class ProductsTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productCard;

  @NonNull
  public final TextView productTittle;

  @NonNull
  public final ImageView topupCard;

  private ProductsTopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productCard, @NonNull TextView productTittle,
      @NonNull ImageView topupCard) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.productTittle = productTittle;
    this.topupCard = topupCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // view; attaching is optional below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.products_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsTopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips construction and leaves id at the failed lookup; if only
    // topupCard is missing, id is R.id.topupCard when the exception is built.
    missingId: {
      id = R.id.productCard;
      LinearLayout productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.productTittle;
      TextView productTittle = ViewBindings.findChildViewById(rootView, id);
      if (productTittle == null) {
        break missingId;
      }

      id = R.id.topupCard;
      ImageView topupCard = ViewBindings.findChildViewById(rootView, id);
      if (topupCard == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ProductsTopupBinding((LinearLayout) rootView, productCard, productTittle,
          topupCard);
    }
    // The readable resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
