/*
 * Binds the checkout layout, whose root is a RelativeLayout, to typed final fields: sixteen
 * TextViews, five EditTexts, two ImageViews, a RadioGroup, three RadioButtons, a LinearLayout, a
 * nested RelativeLayout, a ProgressBar, a ScrollView and a NoboButton. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves all thirty-two children in a
 * fixed order. The private constructor runs only after every lookup returned non-null, so callers
 * always get a fully populated binding. If any child is absent, bind throws instead, naming the
 * first missing ID.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;
import com.github.nobobutton.NoboButton;

public final class ActivityProductsCheckoutBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; unlike the two product detail bindings, no public
   * field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cPrice;

  @NonNull
  public final TextView cProName;

  @NonNull
  public final ImageView cProductImg;

  @NonNull
  public final TextView checkoutTitle;

  @NonNull
  public final ImageView clickToCopy;

  /**
   * The five error labels are separate fields, each found by its own ID, so a layout must contain
   * all five even if a screen uses fewer.
   */
  @NonNull
  public final TextView errorText1;

  @NonNull
  public final TextView errorText2;

  @NonNull
  public final TextView errorText3;

  @NonNull
  public final TextView errorText4;

  @NonNull
  public final TextView errorText5;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPaymentNumber;

  @NonNull
  public final EditText inputPaymentTxnId;

  /**
   * A RelativeLayout found among the root's children, so it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout loadingOverlay;

  @NonNull
  public final TextView onlyForDatabasePlayerId;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final TextView paymentInfoAmount;

  @NonNull
  public final LinearLayout paymentInfoContainer;

  @NonNull
  public final TextView paymentInfoNumber;

  @NonNull
  public final TextView paymentInfoType;

  /**
   * The group and the three RadioButtons below are looked up independently; bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup paymentMethodGroup;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final NoboButton placeOrder;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView productNames;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioBkash;

  @NonNull
  public final RadioButton radioNagad;

  @NonNull
  public final RadioButton radioRocket;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the root plus thirty-two views, sixteen of them TextViews; since many parameters share a
   * type, swapping two arguments in bind would still compile but would bind the wrong views, so
   * the argument order must match this parameter order.
   */
  private ActivityProductsCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cPrice,
      @NonNull TextView cProName, @NonNull ImageView cProductImg, @NonNull TextView checkoutTitle,
      @NonNull ImageView clickToCopy, @NonNull TextView errorText1, @NonNull TextView errorText2,
      @NonNull TextView errorText3, @NonNull TextView errorText4, @NonNull TextView errorText5,
      @NonNull EditText inputEmail, @NonNull EditText inputMobile, @NonNull EditText inputName,
      @NonNull EditText inputPaymentNumber, @NonNull EditText inputPaymentTxnId,
      @NonNull RelativeLayout loadingOverlay, @NonNull TextView onlyForDatabasePlayerId,
      @NonNull TextView orderSummaryTitle, @NonNull TextView paymentInfoAmount,
      @NonNull LinearLayout paymentInfoContainer, @NonNull TextView paymentInfoNumber,
      @NonNull TextView paymentInfoType, @NonNull RadioGroup paymentMethodGroup,
      @NonNull TextView paymentMethodTitle, @NonNull NoboButton placeOrder,
      @NonNull TextView playerId, @NonNull TextView productNames, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioBkash, @NonNull RadioButton radioNagad,
      @NonNull RadioButton radioRocket, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cPrice = cPrice;
    this.cProName = cProName;
    this.cProductImg = cProductImg;
    this.checkoutTitle = checkoutTitle;
    this.clickToCopy = clickToCopy;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.errorText4 = errorText4;
    this.errorText5 = errorText5;
    this.inputEmail = inputEmail;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputPaymentNumber = inputPaymentNumber;
    this.inputPaymentTxnId = inputPaymentTxnId;
    this.loadingOverlay = loadingOverlay;
    this.onlyForDatabasePlayerId = onlyForDatabasePlayerId;
    this.orderSummaryTitle = orderSummaryTitle;
    this.paymentInfoAmount = paymentInfoAmount;
    this.paymentInfoContainer = paymentInfoContainer;
    this.paymentInfoNumber = paymentInfoNumber;
    this.paymentInfoType = paymentInfoType;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentMethodTitle = paymentMethodTitle;
    this.placeOrder = placeOrder;
    this.playerId = playerId;
    this.productNames = productNames;
    this.progressBar = progressBar;
    this.radioBkash = radioBkash;
    this.radioNagad = radioNagad;
    this.radioRocket = radioRocket;
    this.scrollView = scrollView;
  }

  /**
   * Returns the RelativeLayout root passed to the constructor, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static ActivityProductsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent;
    // bind needs that root, and attaching is done afterwards with addView only when requested.
    View root = inflater.inflate(R.layout.activity_products_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID still held in id.
    int id;
    // Lookups run in the order below and stop at the first null, so with both error_text2 and
    // radio_rocket absent only error_text2 is reported.
    missingId: {
      id = R.id.cPrice;
      TextView cPrice = ViewBindings.findChildViewById(rootView, id);
      if (cPrice == null) {
        break missingId;
      }

      id = R.id.cProName;
      TextView cProName = ViewBindings.findChildViewById(rootView, id);
      if (cProName == null) {
        break missingId;
      }

      id = R.id.cProductImg;
      ImageView cProductImg = ViewBindings.findChildViewById(rootView, id);
      if (cProductImg == null) {
        break missingId;
      }

      id = R.id.checkout_title;
      TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.click_to_copy;
      ImageView clickToCopy = ViewBindings.findChildViewById(rootView, id);
      if (clickToCopy == null) {
        break missingId;
      }

      id = R.id.error_text1;
      TextView errorText1 = ViewBindings.findChildViewById(rootView, id);
      if (errorText1 == null) {
        break missingId;
      }

      id = R.id.error_text2;
      TextView errorText2 = ViewBindings.findChildViewById(rootView, id);
      if (errorText2 == null) {
        break missingId;
      }

      id = R.id.error_text3;
      TextView errorText3 = ViewBindings.findChildViewById(rootView, id);
      if (errorText3 == null) {
        break missingId;
      }

      id = R.id.error_text4;
      TextView errorText4 = ViewBindings.findChildViewById(rootView, id);
      if (errorText4 == null) {
        break missingId;
      }

      id = R.id.error_text5;
      TextView errorText5 = ViewBindings.findChildViewById(rootView, id);
      if (errorText5 == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_payment_number;
      EditText inputPaymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPaymentNumber == null) {
        break missingId;
      }

      id = R.id.input_payment_txn_id;
      EditText inputPaymentTxnId = ViewBindings.findChildViewById(rootView, id);
      if (inputPaymentTxnId == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      RelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // As with every other lookup, only the search result is checked; the field name
      // onlyForDatabasePlayerId has no effect on how this view is bound.
      id = R.id.onlyForDatabasePlayerId;
      TextView onlyForDatabasePlayerId = ViewBindings.findChildViewById(rootView, id);
      if (onlyForDatabasePlayerId == null) {
        break missingId;
      }

      id = R.id.order_summary_title;
      TextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.paymentInfo_amount;
      TextView paymentInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoAmount == null) {
        break missingId;
      }

      id = R.id.payment_info_container;
      LinearLayout paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }

      // paymentInfo_number is a separate ID from input_payment_number, so paymentInfoNumber and
      // inputPaymentNumber are different views.
      id = R.id.paymentInfo_number;
      TextView paymentInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoNumber == null) {
        break missingId;
      }

      id = R.id.paymentInfo_type;
      TextView paymentInfoType = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoType == null) {
        break missingId;
      }

      id = R.id.payment_method_group;
      RadioGroup paymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.place_order;
      NoboButton placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.playerId;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.productNames;
      TextView productNames = ViewBindings.findChildViewById(rootView, id);
      if (productNames == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_bkash;
      RadioButton radioBkash = ViewBindings.findChildViewById(rootView, id);
      if (radioBkash == null) {
        break missingId;
      }

      id = R.id.radio_nagad;
      RadioButton radioNagad = ViewBindings.findChildViewById(rootView, id);
      if (radioNagad == null) {
        break missingId;
      }

      id = R.id.radio_rocket;
      RadioButton radioRocket = ViewBindings.findChildViewById(rootView, id);
      if (radioRocket == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups: a non-RelativeLayout root with every child
      // present throws ClassCastException, while one with a child missing throws the missing-view
      // exception first.
      return new ActivityProductsCheckoutBinding((RelativeLayout) rootView, cPrice, cProName,
          cProductImg, checkoutTitle, clickToCopy, errorText1, errorText2, errorText3, errorText4,
          errorText5, inputEmail, inputMobile, inputName, inputPaymentNumber, inputPaymentTxnId,
          loadingOverlay, onlyForDatabasePlayerId, orderSummaryTitle, paymentInfoAmount,
          paymentInfoContainer, paymentInfoNumber, paymentInfoType, paymentMethodGroup,
          paymentMethodTitle, placeOrder, playerId, productNames, progressBar, radioBkash,
          radioNagad, radioRocket, scrollView);
    }
    // getResourceName turns the ID still held in id into its XML name; a missing radioNagad
    // produces the message with a name of the form package:id/radio_nagad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
