/*
 * Binds the activity_my_cart layout: a RelativeLayout root and 14 required child views, among them
 * a RecyclerView, a LottieAnimationView, two AppCompatButtons and several text and container
 * views. Both inflate overloads end in bind. bind looks the ids up one at a time in field order
 * and builds the holder only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id. The holder only stores references, so showing, hiding or filling
 * these views is left to the code that uses it.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class ActivityMyCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvCartEmpty;

  @NonNull
  public final LinearLayout llBuyFromRoyalty;

  @NonNull
  public final LinearLayout llCartBottom;

  @NonNull
  public final LinearLayout llOrderPlaceSuccess;

  @NonNull
  public final LottieAnimationView paymentProcess;

  @NonNull
  public final LinearLayout poweredBy;

  @NonNull
  public final AppCompatButton processToCheckout;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * Typed AppCompatButton despite the txt prefix; the layout element with id txtContinueShopping
   * has to be a button class for the assignment in bind to pass.
   */
  @NonNull
  public final AppCompatButton txtContinueShopping;

  @NonNull
  public final TextView txtEmptyCart;

  @NonNull
  public final TextView txtImpNote;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtOrderPlaced;

  @NonNull
  public final TextView txtTotalCart;

  /**
   * Private and called only from bind with 14 checked views; several parameters share types
   * (LinearLayout, TextView), so an argument swap in bind would compile and mix up the fields.
   */
  private ActivityMyCartBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvCartEmpty, @NonNull LinearLayout llBuyFromRoyalty,
      @NonNull LinearLayout llCartBottom, @NonNull LinearLayout llOrderPlaceSuccess,
      @NonNull LottieAnimationView paymentProcess, @NonNull LinearLayout poweredBy,
      @NonNull AppCompatButton processToCheckout, @NonNull RecyclerView rvCart,
      @NonNull AppCompatButton txtContinueShopping, @NonNull TextView txtEmptyCart,
      @NonNull TextView txtImpNote, @NonNull TextView txtInvoiceNo, @NonNull TextView txtOrderPlaced,
      @NonNull TextView txtTotalCart) {
    this.rootView = rootView;
    this.cvCartEmpty = cvCartEmpty;
    this.llBuyFromRoyalty = llBuyFromRoyalty;
    this.llCartBottom = llCartBottom;
    this.llOrderPlaceSuccess = llOrderPlaceSuccess;
    this.paymentProcess = paymentProcess;
    this.poweredBy = poweredBy;
    this.processToCheckout = processToCheckout;
    this.rvCart = rvCart;
    this.txtContinueShopping = txtContinueShopping;
    this.txtEmptyCart = txtEmptyCart;
    this.txtImpNote = txtImpNote;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtOrderPlaced = txtOrderPlaced;
    this.txtTotalCart = txtTotalCart;
  }

  /**
   * Returns the RelativeLayout passed to bind, ready for setContentView or for adding to another
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent-derived layout params without letting the inflater attach;
    // the branch below attaches when asked and needs parent non-null then.
    View root = inflater.inflate(R.layout.activity_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCartEmpty;
      MaterialCardView cvCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvCartEmpty == null) {
        break missingId;
      }

      id = R.id.llBuyFromRoyalty;
      LinearLayout llBuyFromRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llBuyFromRoyalty == null) {
        break missingId;
      }

      id = R.id.llCartBottom;
      LinearLayout llCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottom == null) {
        break missingId;
      }

      // The id here, ll_order_place_success, is snake case while the field is llOrderPlaceSuccess,
      // so look the view up in the layout by the id as written.
      id = R.id.ll_order_place_success;
      LinearLayout llOrderPlaceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPlaceSuccess == null) {
        break missingId;
      }

      // The layout element with id paymentProcess must be a LottieAnimationView or a subclass,
      // else this assignment throws ClassCastException.
      id = R.id.paymentProcess;
      LottieAnimationView paymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcess == null) {
        break missingId;
      }

      id = R.id.powered_by;
      LinearLayout poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.processToCheckout;
      AppCompatButton processToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (processToCheckout == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.txtContinueShopping;
      AppCompatButton txtContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueShopping == null) {
        break missingId;
      }

      id = R.id.txtEmptyCart;
      TextView txtEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyCart == null) {
        break missingId;
      }

      id = R.id.txt_imp_note;
      TextView txtImpNote = ViewBindings.findChildViewById(rootView, id);
      if (txtImpNote == null) {
        break missingId;
      }

      id = R.id.txt_invoice_no;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txt_order_placed;
      TextView txtOrderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPlaced == null) {
        break missingId;
      }

      id = R.id.txtTotalCart;
      TextView txtTotalCart = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCart == null) {
        break missingId;
      }

      // Reached only with all 14 views found; the root cast requires activity_my_cart's top
      // element to be a RelativeLayout.
      return new ActivityMyCartBinding((RelativeLayout) rootView, cvCartEmpty, llBuyFromRoyalty,
          llCartBottom, llOrderPlaceSuccess, paymentProcess, poweredBy, processToCheckout, rvCart,
          txtContinueShopping, txtEmptyCart, txtImpNote, txtInvoiceNo, txtOrderPlaced, txtTotalCart);
    }
    // If, say, both rvCart and txtTotalCart are absent, the lookups stop at rvCart and the message
    // names only rvCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
