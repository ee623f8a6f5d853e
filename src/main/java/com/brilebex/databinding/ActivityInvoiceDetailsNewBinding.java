/*
 * Gives typed access to the views of the activity_invoice_details_new layout. inflate builds the
 * view tree and hands it to bind, which also accepts a tree inflated elsewhere. bind finds each
 * child by id before calling the private constructor, so every public field is non-null on any
 * instance it returns.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/**
 * A view binding for the layout file, {@code activity_invoice_details_new.xml}.
 */
@SuppressWarnings("all")
public final class ActivityInvoiceDetailsNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView aidNoInvoice;

  public final RecyclerView aidRvInvoice;

  public final TextView aidTxtInvoiceNoDetail;

  /**
   * Private, so bind is the only way to get an instance, and every view passed here has already
   * been found.
   */
  private ActivityInvoiceDetailsNewBinding(RelativeLayout rootView, TextView aidNoInvoice,
      RecyclerView aidRvInvoice, TextView aidTxtInvoiceNoDetail) {
    this.rootView = rootView;
    this.aidNoInvoice = aidNoInvoice;
    this.aidRvInvoice = aidRvInvoice;
    this.aidTxtInvoiceNoDetail = aidTxtInvoiceNoDetail;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInvoiceDetailsNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceDetailsNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent. A
    // parent passed with false still lets the inflater give the root layout params.
    View root = inflater.inflate(R.layout.activity_invoice_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvoiceDetailsNewBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first id that has no view. Leaving the block
    // instead of returning means that id's view is missing.
    missingId: {
      id = R.id.aid_no_invoice;
      TextView aidNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (aidNoInvoice == null) {
        break missingId;
      }

      id = R.id.aid_rv_invoice;
      RecyclerView aidRvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (aidRvInvoice == null) {
        break missingId;
      }

      id = R.id.aid_txt_invoiceNoDetail;
      TextView aidTxtInvoiceNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (aidTxtInvoiceNoDetail == null) {
        break missingId;
      }

      return new ActivityInvoiceDetailsNewBinding((RelativeLayout) rootView, aidNoInvoice,
          aidRvInvoice, aidTxtInvoiceNoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
