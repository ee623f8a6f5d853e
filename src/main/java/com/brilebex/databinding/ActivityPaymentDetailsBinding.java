/*
 * Binds the activity_payment_details layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView, four TextViews and an AppCompatButton, each held in a public final field. inflate
 * builds the tree and delegates to bind. bind looks up all seven children by ID in alphabetical
 * order of field name and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent view.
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

import com.brilebex.R;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView txtAllTotalPaidAmount;

  @NonNull
  public final TextView txtAllTotalPayment;

  @NonNull
  public final TextView txtAllTotalUnpaidAmount;

  @NonNull
  public final TextView txtNoPayment;

  /**
   * Typed as AppCompatButton, so the view under this ID in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton txtViewPaymentStatement;

  /**
   * Four TextView parameters in a row differ only by name, so the argument order in bind must
   * match this parameter order exactly.
   */
  private ActivityPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomPay, @NonNull RecyclerView rvPayment,
      @NonNull TextView txtAllTotalPaidAmount, @NonNull TextView txtAllTotalPayment,
      @NonNull TextView txtAllTotalUnpaidAmount, @NonNull TextView txtNoPayment,
      @NonNull AppCompatButton txtViewPaymentStatement) {
    this.rootView = rootView;
    this.llBottomPay = llBottomPay;
    this.rvPayment = rvPayment;
    this.txtAllTotalPaidAmount = txtAllTotalPaidAmount;
    this.txtAllTotalPayment = txtAllTotalPayment;
    this.txtAllTotalUnpaidAmount = txtAllTotalUnpaidAmount;
    this.txtNoPayment = txtNoPayment;
    this.txtViewPaymentStatement = txtViewPaymentStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added explicitly, which keeps layout params derived
    // from the parent while letting the caller choose attachment. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing ID. If rvPayment is
    // found but txtAllTotalPaidAmount is not, the message names txtAllTotalPaidAmount and the last
    // four lookups are skipped.
    missingId: {
      id = R.id.ll_bottom_pay;
      LinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.txtAllTotalPaidAmount;
      TextView txtAllTotalPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTotalPaidAmount == null) {
        break missingId;
      }

      id = R.id.txtAllTotalPayment;
      TextView txtAllTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTotalPayment == null) {
        break missingId;
      }

      id = R.id.txtAllTotalUnpaidAmount;
      TextView txtAllTotalUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTotalUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.txtNoPayment;
      TextView txtNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txtViewPaymentStatement;
      AppCompatButton txtViewPaymentStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPaymentStatement == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsBinding((RelativeLayout) rootView, llBottomPay, rvPayment,
          txtAllTotalPaidAmount, txtAllTotalPayment, txtAllTotalUnpaidAmount, txtNoPayment,
          txtViewPaymentStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
