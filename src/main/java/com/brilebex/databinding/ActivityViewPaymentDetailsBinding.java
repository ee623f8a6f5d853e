/*
 * Gives typed access to the activity_view_payment_details layout: a RecyclerView and a TextView
 * under a RelativeLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the two children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityViewPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView txtNoPayment;

  private ActivityViewPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPayment, @NonNull TextView txtNoPayment) {
    this.rootView = rootView;
    this.rvPayment = rvPayment;
    this.txtNoPayment = txtNoPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_view_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPaymentDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Each step sets id before its lookup, so a break reaches the throw with the id of the first
    // view not found. rvPayment is checked before txtNoPayment.
    missingId: {
      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.txtNoPayment;
      TextView txtNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPayment == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityViewPaymentDetailsBinding((RelativeLayout) rootView, rvPayment,
          txtNoPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
