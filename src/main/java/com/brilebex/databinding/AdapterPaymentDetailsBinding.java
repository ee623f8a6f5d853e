/*
 * Exposes the eleven required children of a MaterialCardView-rooted layout as typed, non-null
 * fields: two buttons, two images, six text views and one more image. The inflate overloads create
 * R.layout.adapter_payment_details and route its root to bind. bind looks each child up by ID in
 * declaration order and throws at the first miss; the root is cast only when the instance is
 * finally built. No field is reassigned after construction.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterPaymentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root passed to bind, not found by ID.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as an AppCompatButton, so the view under this ID must be that class or a subclass;
   * otherwise bind fails with ClassCastException when storing the lookup result.
   */
  @NonNull
  public final AppCompatButton btnCommissionDetail;

  @NonNull
  public final AppCompatButton btnSalesDetail;

  /**
   * bind requires a CircleImageView under this ID, not just any ImageView.
   */
  @NonNull
  public final CircleImageView imgAuthorProfit;

  @NonNull
  public final ImageView imgPaymentDetails;

  @NonNull
  public final TextView txtBookNamePay;

  @NonNull
  public final TextView txtBookQtyPay;

  @NonNull
  public final TextView txtBookTotalAmountPay;

  @NonNull
  public final TextView txtBrilebexSharePay;

  @NonNull
  public final TextView txtSrNoPay;

  @NonNull
  public final TextView txtYourSharePay;

  /**
   * Held as an ImageView; bind requires the view under R.id.viewMoreDetail to be one.
   */
  @NonNull
  public final ImageView viewMoreDetail;

  /**
   * Private, reached only from bind once all eleven lookups have produced non-null views.
   */
  private AdapterPaymentDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCommissionDetail, @NonNull AppCompatButton btnSalesDetail,
      @NonNull CircleImageView imgAuthorProfit, @NonNull ImageView imgPaymentDetails,
      @NonNull TextView txtBookNamePay, @NonNull TextView txtBookQtyPay,
      @NonNull TextView txtBookTotalAmountPay, @NonNull TextView txtBrilebexSharePay,
      @NonNull TextView txtSrNoPay, @NonNull TextView txtYourSharePay,
      @NonNull ImageView viewMoreDetail) {
    this.rootView = rootView;
    this.btnCommissionDetail = btnCommissionDetail;
    this.btnSalesDetail = btnSalesDetail;
    this.imgAuthorProfit = imgAuthorProfit;
    this.imgPaymentDetails = imgPaymentDetails;
    this.txtBookNamePay = txtBookNamePay;
    this.txtBookQtyPay = txtBookQtyPay;
    this.txtBookTotalAmountPay = txtBookTotalAmountPay;
    this.txtBrilebexSharePay = txtBrilebexSharePay;
    this.txtSrNoPay = txtSrNoPay;
    this.txtYourSharePay = txtYourSharePay;
    this.viewMoreDetail = viewMoreDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's own layout_ attributes are discarded; pass the
    // container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the LayoutParams,
    // and attaching is done below so bind sees the card rather than the parent.
    View root = inflater.inflate(R.layout.adapter_payment_details, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips construction and leaves id set to the ID whose
    // lookup just failed.
    missingId: {
      // Order matters for error reporting: with both buttons absent, only btnCommissionDetail is
      // named, since the search stops there.
      id = R.id.btnCommissionDetail;
      AppCompatButton btnCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCommissionDetail == null) {
        break missingId;
      }

      id = R.id.btnSalesDetail;
      AppCompatButton btnSalesDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesDetail == null) {
        break missingId;
      }

      id = R.id.imgAuthorProfit;
      CircleImageView imgAuthorProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorProfit == null) {
        break missingId;
      }

      id = R.id.imgPaymentDetails;
      ImageView imgPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtBookNamePay;
      TextView txtBookNamePay = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNamePay == null) {
        break missingId;
      }

      id = R.id.txtBookQtyPay;
      TextView txtBookQtyPay = ViewBindings.findChildViewById(rootView, id);
      if (txtBookQtyPay == null) {
        break missingId;
      }

      id = R.id.txtBookTotalAmountPay;
      TextView txtBookTotalAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTotalAmountPay == null) {
        break missingId;
      }

      id = R.id.txtBrilebexSharePay;
      TextView txtBrilebexSharePay = ViewBindings.findChildViewById(rootView, id);
      if (txtBrilebexSharePay == null) {
        break missingId;
      }

      id = R.id.txtSrNoPay;
      TextView txtSrNoPay = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNoPay == null) {
        break missingId;
      }

      id = R.id.txtYourSharePay;
      TextView txtYourSharePay = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSharePay == null) {
        break missingId;
      }

      id = R.id.viewMoreDetail;
      ImageView viewMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetail == null) {
        break missingId;
      }

      // Only reached when none of the eleven checks above broke out, so every argument is
      // non-null.
      return new AdapterPaymentDetailsBinding((MaterialCardView) rootView, btnCommissionDetail,
          btnSalesDetail, imgAuthorProfit, imgPaymentDetails, txtBookNamePay, txtBookQtyPay,
          txtBookTotalAmountPay, txtBrilebexSharePay, txtSrNoPay, txtYourSharePay, viewMoreDetail);
    }
    // Converts the numeric ID to its package:type/entry name, so a missing share text yields a
    // message ending in id/txtYourSharePay.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return guarantees callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
