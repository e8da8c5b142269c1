/*
 * Binds one gift card product item, exposing its LinearLayout root, an image, a title TextView and
 * an inner LinearLayout. Both inflate overloads build the item and hand it to bind. bind resolves
 * the image, then the title, then the card container, and throws on the first miss. The result can
 * be kept per list row and read without further lookups.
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

public final class ProductsGiftcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView proGiftImage;

  @NonNull
  public final TextView proGiftTittle;

  @NonNull
  public final LinearLayout productGiftCard;

  private ProductsGiftcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView proGiftImage, @NonNull TextView proGiftTittle,
      @NonNull LinearLayout productGiftCard) {
    this.rootView = rootView;
    this.proGiftImage = proGiftImage;
    this.proGiftTittle = proGiftTittle;
    this.productGiftCard = productGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false; when used as a list
    // row, the list usually does the attaching, and a true attachToParent here needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.products_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the failure path knows which view ended the search; for
    // example, a missing title stops the lookups before the card container is tried.
    missingId: {
      id = R.id.pro_gift_image;
      ImageView proGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (proGiftImage == null) {
        break missingId;
      }

      id = R.id.pro_gift_tittle;
      TextView proGiftTittle = ViewBindings.findChildViewById(rootView, id);
      if (proGiftTittle == null) {
        break missingId;
      }

      // This id mixes cases ("product_gift_Card"), and lookup matches the exact resource name, so
      // renaming it in the layout requires regenerating this reference.
      id = R.id.product_gift_Card;
      LinearLayout productGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (productGiftCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ProductsGiftcardBinding((LinearLayout) rootView, proGiftImage, proGiftTittle,
          productGiftCard);
    }
    // The thrown message joins the fixed text and the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
