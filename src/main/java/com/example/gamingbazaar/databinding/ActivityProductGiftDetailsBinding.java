/*
 * Binds the gift product details layout, whose root is a ConstraintLayout, to typed final fields.
 * Both inflate overloads inflate the layout and pass the resulting root to bind; bind can also be
 * called on an existing root. bind looks up each child in a fixed order and builds the instance
 * only when all are present; otherwise it throws, naming the first missing ID.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;
import com.github.nobobutton.NoboButton;

public final class ActivityProductGiftDetailsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView giftBtnMinus;

  @NonNull
  public final ImageView giftBtnPlus;

  @NonNull
  public final NoboButton giftButton;

  @NonNull
  public final LinearLayout giftQuantityLayout;

  @NonNull
  public final ScrollView giftScrollView2;

  /**
   * Filled in bind by casting the root instead of by an ID lookup, so it is always the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView packageGiftList;

  @NonNull
  public final TextView productGiftPrice;

  @NonNull
  public final TextView productGiftTittle;

  @NonNull
  public final ImageView produtGiftImage;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityProductGiftDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView giftBtnMinus,
      @NonNull ImageView giftBtnPlus, @NonNull NoboButton giftButton,
      @NonNull LinearLayout giftQuantityLayout, @NonNull ScrollView giftScrollView2,
      @NonNull ConstraintLayout main, @NonNull RecyclerView packageGiftList,
      @NonNull TextView productGiftPrice, @NonNull TextView productGiftTittle,
      @NonNull ImageView produtGiftImage, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.giftBtnMinus = giftBtnMinus;
    this.giftBtnPlus = giftBtnPlus;
    this.giftButton = giftButton;
    this.giftQuantityLayout = giftQuantityLayout;
    this.giftScrollView2 = giftScrollView2;
    this.main = main;
    this.packageGiftList = packageGiftList;
    this.productGiftPrice = productGiftPrice;
    this.productGiftTittle = productGiftTittle;
    this.produtGiftImage = produtGiftImage;
    this.txtQuantity = txtQuantity;
  }

  /**
   * Returns the ConstraintLayout root, typed so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityProductGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, and
    // bind works on that root; adding it to the parent is done separately when asked.
    View root = inflater.inflate(R.layout.activity_product_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductGiftDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID still held in id.
    int id;
    // R.id.constraintLayout2 and R.id.txtQuantity are the same ID constants the product details
    // binding looks up, but each search is limited to this rootView's children, so sharing them
    // across layouts causes no clash.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.gift_btnMinus;
      ImageView giftBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (giftBtnMinus == null) {
        break missingId;
      }

      id = R.id.gift_btnPlus;
      ImageView giftBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (giftBtnPlus == null) {
        break missingId;
      }

      id = R.id.gift_Button;
      NoboButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.gift_quantityLayout;
      LinearLayout giftQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftQuantityLayout == null) {
        break missingId;
      }

      id = R.id.gift_scrollView2;
      ScrollView giftScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (giftScrollView2 == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check; a root of another type throws
      // ClassCastException here, once the six lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.package_gift_List;
      RecyclerView packageGiftList = ViewBindings.findChildViewById(rootView, id);
      if (packageGiftList == null) {
        break missingId;
      }

      id = R.id.product_gift_price;
      TextView productGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (productGiftPrice == null) {
        break missingId;
      }

      id = R.id.product_gift_Tittle;
      TextView productGiftTittle = ViewBindings.findChildViewById(rootView, id);
      if (productGiftTittle == null) {
        break missingId;
      }

      id = R.id.produt_gift_Image;
      ImageView produtGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (produtGiftImage == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; rootView is cast again for the private field, so it
      // and main end up as one object.
      return new ActivityProductGiftDetailsBinding((ConstraintLayout) rootView, constraintLayout2,
          giftBtnMinus, giftBtnPlus, giftButton, giftQuantityLayout, giftScrollView2, main,
          packageGiftList, productGiftPrice, productGiftTittle, produtGiftImage, txtQuantity);
    }
    // getResourceName converts the ID left in id to its XML name, so a missing giftBtnMinus is
    // reported with a name of the form package:id/gift_btnMinus rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
