/*
 * Binds the activity_other_royalty layout, exposing its RelativeLayout root, a LinearLayout, a
 * RecyclerView and three TextViews as public final fields. inflate creates the tree and hands it
 * to bind. bind looks up all five children in alphabetical order of field name and only then calls
 * the private constructor. A caller therefore gets either a fully populated binding or a
 * NullPointerException that names the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityOtherRoyaltyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final RecyclerView rvRoyalty;

  @NonNull
  public final TextView txtNoPayment;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalQuantity;

  private ActivityOtherRoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomPay, @NonNull RecyclerView rvRoyalty,
      @NonNull TextView txtNoPayment, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalQuantity) {
    this.rootView = rootView;
    this.llBottomPay = llBottomPay;
    this.rvRoyalty = rvRoyalty;
    this.txtNoPayment = txtNoPayment;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalQuantity = txtTotalQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherRoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherRoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lookups in bind are scoped to this root, so IDs such as ll_bottom_pay or txtNoPayment that
    // also appear in other layouts resolve to this tree's own views.
    View root = inflater.inflate(R.layout.activity_other_royalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherRoyaltyBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is assigned before each search, so on a break it still holds the ID that failed. If the
    // rvRoyalty view is absent, llBottomPay has already been found, id equals R.id.rvRoyalty, and
    // the three TextView checks never run.
    missingId: {
      id = R.id.ll_bottom_pay;
      LinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.rvRoyalty;
      RecyclerView rvRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rvRoyalty == null) {
        break missingId;
      }

      id = R.id.txtNoPayment;
      TextView txtNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalQuantity;
      TextView txtTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuantity == null) {
        break missingId;
      }

      return new ActivityOtherRoyaltyBinding((RelativeLayout) rootView, llBottomPay, rvRoyalty,
          txtNoPayment, txtTotalAmount, txtTotalQuantity);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
