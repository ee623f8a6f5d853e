/*
 * Binds the activity_pod_cart layout, a RelativeLayout root with sixteen child views held in
 * public final fields: two AppCompatButtons, four LinearLayouts, two LottieAnimationViews, a
 * RecyclerView and seven TextViews. inflate creates the tree and passes it to bind. bind resolves
 * the children by ID in alphabetical order of field name and reaches the private constructor only
 * if all sixteen are found. If any is missing, bind throws a NullPointerException naming the first
 * missing ID, so no caller ever holds a binding with a null field.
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
import com.brilebex.R;

public final class ActivityPodCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addNewAddress;

  @NonNull
  public final LinearLayout llCartBottom;

  @NonNull
  public final LinearLayout llOrderPlaceSuccessPod;

  @NonNull
  public final LinearLayout llShipAnnouncement;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Both animation fields are LottieAnimationViews. bind requires them in the layout like every
   * other view; their visibility makes no difference to the lookup.
   */
  @NonNull
  public final LottieAnimationView noAddressAnimation;

  @NonNull
  public final LottieAnimationView paymentProcessPod;

  @NonNull
  public final AppCompatButton processToCheckoutPod;

  @NonNull
  public final RecyclerView rvPod;

  @NonNull
  public final TextView totalCartPod;

  @NonNull
  public final TextView txtEmgInfo;

  @NonNull
  public final TextView txtEstimatedDeliveryDate;

  @NonNull
  public final TextView txtInvoiceNoPod;

  @NonNull
  public final TextView txtOrderPlacedPod;

  @NonNull
  public final TextView txtShippingCharge;

  @NonNull
  public final TextView txtShippingChargeAmount;

  /**
   * Parameter order must match the call in bind. It contains runs of one type, four LinearLayouts
   * and seven TextViews, where a swap would compile but bind fields to the wrong views.
   */
  private ActivityPodCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addNewAddress, @NonNull LinearLayout llCartBottom,
      @NonNull LinearLayout llOrderPlaceSuccessPod, @NonNull LinearLayout llShipAnnouncement,
      @NonNull LinearLayout llTop, @NonNull LottieAnimationView noAddressAnimation,
      @NonNull LottieAnimationView paymentProcessPod, @NonNull AppCompatButton processToCheckoutPod,
      @NonNull RecyclerView rvPod, @NonNull TextView totalCartPod, @NonNull TextView txtEmgInfo,
      @NonNull TextView txtEstimatedDeliveryDate, @NonNull TextView txtInvoiceNoPod,
      @NonNull TextView txtOrderPlacedPod, @NonNull TextView txtShippingCharge,
      @NonNull TextView txtShippingChargeAmount) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.llCartBottom = llCartBottom;
    this.llOrderPlaceSuccessPod = llOrderPlaceSuccessPod;
    this.llShipAnnouncement = llShipAnnouncement;
    this.llTop = llTop;
    this.noAddressAnimation = noAddressAnimation;
    this.paymentProcessPod = paymentProcessPod;
    this.processToCheckoutPod = processToCheckoutPod;
    this.rvPod = rvPod;
    this.totalCartPod = totalCartPod;
    this.txtEmgInfo = txtEmgInfo;
    this.txtEstimatedDeliveryDate = txtEstimatedDeliveryDate;
    this.txtInvoiceNoPod = txtInvoiceNoPod;
    this.txtOrderPlacedPod = txtOrderPlacedPod;
    this.txtShippingCharge = txtShippingCharge;
    this.txtShippingChargeAmount = txtShippingChargeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the same inflated tree is bound either way; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pod_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodCartBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Because id is set before each search, breaking out leaves the failing ID in id. For example,
    // with the first nine views found and totalCartPod missing, the message names totalCartPod and
    // the six TextView lookups after it never run.
    missingId: {
      id = R.id.add_new_address;
      AppCompatButton addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.ll_cart_bottom;
      LinearLayout llCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottom == null) {
        break missingId;
      }

      id = R.id.ll_order_place_success_pod;
      LinearLayout llOrderPlaceSuccessPod = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPlaceSuccessPod == null) {
        break missingId;
      }

      id = R.id.ll_ship_announcement;
      LinearLayout llShipAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llShipAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.noAddressAnimation;
      LottieAnimationView noAddressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noAddressAnimation == null) {
        break missingId;
      }

      id = R.id.paymentProcessPod;
      LottieAnimationView paymentProcessPod = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessPod == null) {
        break missingId;
      }

      id = R.id.processToCheckoutPod;
      AppCompatButton processToCheckoutPod = ViewBindings.findChildViewById(rootView, id);
      if (processToCheckoutPod == null) {
        break missingId;
      }

      id = R.id.rv_pod;
      RecyclerView rvPod = ViewBindings.findChildViewById(rootView, id);
      if (rvPod == null) {
        break missingId;
      }

      id = R.id.totalCartPod;
      TextView totalCartPod = ViewBindings.findChildViewById(rootView, id);
      if (totalCartPod == null) {
        break missingId;
      }

      id = R.id.txt_emg_info;
      TextView txtEmgInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmgInfo == null) {
        break missingId;
      }

      id = R.id.txt_estimated_delivery_date;
      TextView txtEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txt_invoice_no_pod;
      TextView txtInvoiceNoPod = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNoPod == null) {
        break missingId;
      }

      id = R.id.txt_order_placed_pod;
      TextView txtOrderPlacedPod = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPlacedPod == null) {
        break missingId;
      }

      id = R.id.txt_shipping_charge;
      TextView txtShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingCharge == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every other required view exists.
      id = R.id.txt_shipping_charge_amount;
      TextView txtShippingChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingChargeAmount == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a root of another type raises
      // ClassCastException here even though every child was found.
      return new ActivityPodCartBinding((RelativeLayout) rootView, addNewAddress, llCartBottom,
          llOrderPlaceSuccessPod, llShipAnnouncement, llTop, noAddressAnimation, paymentProcessPod,
          processToCheckoutPod, rvPod, totalCartPod, txtEmgInfo, txtEstimatedDeliveryDate,
          txtInvoiceNoPod, txtOrderPlacedPod, txtShippingCharge, txtShippingChargeAmount);
    }
    // Reached only through a break. getResourceName yields a package:type/entry string, so a
    // missing totalCartPod gives a message ending in package:id/totalCartPod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
