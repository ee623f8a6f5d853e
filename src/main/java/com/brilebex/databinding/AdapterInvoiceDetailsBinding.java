/*
 * Binds the adapter_invoice_details tree, whose root is a LinearLayout, to six child views: one
 * image and five text views. The path is inflate, then bind, then the private constructor. bind
 * requires every listed child to exist under the root and throws with the resource name of the
 * first one missing. Fields are final, so each binding is tied to the single tree it was built
 * from.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterInvoiceDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aidBookCover;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookNamePay;

  @NonNull
  public final TextView txtGiftToBook;

  @NonNull
  public final TextView txtPriceInvoice;

  @NonNull
  public final TextView txtShareGiftCode;

  /**
   * Used only by bind once all six lookups succeed, so every stored reference is non-null.
   */
  private AdapterInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aidBookCover, @NonNull TextView txtAuthor,
      @NonNull TextView txtBookNamePay, @NonNull TextView txtGiftToBook,
      @NonNull TextView txtPriceInvoice, @NonNull TextView txtShareGiftCode) {
    this.rootView = rootView;
    this.aidBookCover = aidBookCover;
    this.txtAuthor = txtAuthor;
    this.txtBookNamePay = txtBookNamePay;
    this.txtGiftToBook = txtGiftToBook;
    this.txtPriceInvoice = txtPriceInvoice;
    this.txtShareGiftCode = txtShareGiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Root layout attributes that need a container are
   * not applied.
   */
  @NonNull
  public static AdapterInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent still provides layout params, and attaching is
    // done manually below, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceDetailsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    // id tracks the lookup in progress. If txtPriceInvoice is missing, the four earlier children
    // are found, the break leaves id equal to R.id.txtPriceInvoice, and txtShareGiftCode is never
    // searched.
    missingId: {
      id = R.id.aidBookCover;
      ImageView aidBookCover = ViewBindings.findChildViewById(rootView, id);
      if (aidBookCover == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtBookNamePay;
      TextView txtBookNamePay = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNamePay == null) {
        break missingId;
      }

      id = R.id.txtGiftToBook;
      TextView txtGiftToBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftToBook == null) {
        break missingId;
      }

      id = R.id.txtPriceInvoice;
      TextView txtPriceInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceInvoice == null) {
        break missingId;
      }

      id = R.id.txtShareGiftCode;
      TextView txtShareGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShareGiftCode == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after every lookup passes. A root of
      // another type therefore throws ClassCastException here.
      return new AdapterInvoiceDetailsBinding((LinearLayout) rootView, aidBookCover, txtAuthor,
          txtBookNamePay, txtGiftToBook, txtPriceInvoice, txtShareGiftCode);
    }
    // Converts the remembered ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
