/*
 * Gives typed access to the views of the royalty popup layout, so callers do not repeat id
 * lookups. The two inflate overloads build the view tree from R.layout.popup_royalty_sheet and
 * pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws. Otherwise it wraps the root and the six children in a new instance. Every
 * field is final and set once in the private constructor, so an instance can only be obtained
 * through bind.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class PopupRoyaltySheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final CheckBox chkRoyalty;

  @NonNull
  public final LinearLayout llLowBalance;

  @NonNull
  public final TextView txtAfterBalance;

  @NonNull
  public final TextView txtCartAmt;

  @NonNull
  public final TextView txtRoyaltyAmt;

  private PopupRoyaltySheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCheckout, @NonNull CheckBox chkRoyalty,
      @NonNull LinearLayout llLowBalance, @NonNull TextView txtAfterBalance,
      @NonNull TextView txtCartAmt, @NonNull TextView txtRoyaltyAmt) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.chkRoyalty = chkRoyalty;
    this.llLowBalance = llLowBalance;
    this.txtAfterBalance = txtAfterBalance;
    this.txtCartAmt = txtCartAmt;
    this.txtRoyaltyAmt = txtRoyaltyAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoyaltySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoyaltySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout parameters here, so the returned view is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_royalty_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoyaltySheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null and the block is left,
      // id still holds that view's id. Checks run in this order, so if several views are absent
      // only the first is reported.
      id = R.id.btn_checkout;
      AppCompatButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.chk_royalty;
      CheckBox chkRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (chkRoyalty == null) {
        break missingId;
      }

      id = R.id.ll_low_balance;
      LinearLayout llLowBalance = ViewBindings.findChildViewById(rootView, id);
      if (llLowBalance == null) {
        break missingId;
      }

      id = R.id.txt_after_balance;
      TextView txtAfterBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterBalance == null) {
        break missingId;
      }

      id = R.id.txt_cart_amt;
      TextView txtCartAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtCartAmt == null) {
        break missingId;
      }

      id = R.id.txt_royalty_amt;
      TextView txtRoyaltyAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtRoyaltyAmt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // though every child was found.
      return new PopupRoyaltySheetBinding((RelativeLayout) rootView, btnCheckout, chkRoyalty,
          llLowBalance, txtAfterBalance, txtCartAmt, txtRoyaltyAmt);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
