/*
 * Binds the product details layout to typed references so callers reach each widget without their
 * own lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or call bind directly on a root they already hold. bind resolves every
 * required child once, in a fixed order, and only then calls the constructor. The fields are
 * final, so an instance never changes which views it points at. A missing child stops construction
 * with an exception naming the first absent ID.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;
import com.github.nobobutton.NoboButton;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the public field main refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Toolbar detailsToolbar;

  @NonNull
  public final EditText inputPlayerId;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root, so it is always
   * identical to rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NoboButton pButton;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView produtImage;

  @NonNull
  public final CardView produtImageCard;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Toolbar detailsToolbar, @NonNull EditText inputPlayerId,
      @NonNull LinearLayout main, @NonNull NoboButton pButton, @NonNull RecyclerView packageList,
      @NonNull TextView productPrice, @NonNull ImageView produtImage,
      @NonNull CardView produtImageCard, @NonNull LinearLayout quantityLayout,
      @NonNull ScrollView scrollView2, @NonNull TextView textView2, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.constraintLayout2 = constraintLayout2;
    this.detailsToolbar = detailsToolbar;
    this.inputPlayerId = inputPlayerId;
    this.main = main;
    this.pButton = pButton;
    this.packageList = packageList;
    this.productPrice = productPrice;
    this.produtImage = produtImage;
    this.produtImageCard = produtImageCard;
    this.quantityLayout = quantityLayout;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.txtQuantity = txtQuantity;
  }

  /**
   * Returns the root given to the constructor, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind needs for its cast and lookups; the parent, when given, still supplies layout
    // params. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID still held in id.
    int id;
    // The checks stop at the first null, so with both btnPlus and txtQuantity absent only btnPlus
    // is reported.
    missingId: {
      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.details_toolbar;
      Toolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.input_player_id;
      EditText inputPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (inputPlayerId == null) {
        break missingId;
      }

      // The root is cast, not looked up, and has no null check; a root that is not a LinearLayout
      // fails here with ClassCastException, and only after the five lookups above succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pButton;
      NoboButton pButton = ViewBindings.findChildViewById(rootView, id);
      if (pButton == null) {
        break missingId;
      }

      id = R.id.packageList;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.produtImage;
      ImageView produtImage = ViewBindings.findChildViewById(rootView, id);
      if (produtImage == null) {
        break missingId;
      }

      id = R.id.produtImage_card;
      CardView produtImageCard = ViewBindings.findChildViewById(rootView, id);
      if (produtImageCard == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast a second time for the
      // private field, so it and main hold the same object.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, btnMinus, btnPlus,
          constraintLayout2, detailsToolbar, inputPlayerId, main, pButton, packageList, productPrice,
          produtImage, produtImageCard, quantityLayout, scrollView2, textView2, txtQuantity);
    }
    // The message uses the XML ID name, not the field name: a missing detailsToolbar is reported
    // with a name of the form package:id/details_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
