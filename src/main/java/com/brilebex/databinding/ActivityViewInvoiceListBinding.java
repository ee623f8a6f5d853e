/*
 * Keeps typed references for the activity_view_invoice_list layout: its RelativeLayout root, a
 * RecyclerView and a TextView. inflate builds the tree, attaches it only on request and calls
 * bind. bind finds rv_invoice, then txt_no_invoice, and either returns the binding or throws
 * NullPointerException naming the first absent id.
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

public final class ActivityViewInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView txtNoInvoice;

  private ActivityViewInvoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvInvoice, @NonNull TextView txtNoInvoice) {
    this.rootView = rootView;
    this.rvInvoice = rvInvoice;
    this.txtNoInvoice = txtNoInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that attach getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_invoice_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.txt_no_invoice;
      TextView txtNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInvoice == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; any other root raises
      // ClassCastException.
      return new ActivityViewInvoiceListBinding((RelativeLayout) rootView, rvInvoice, txtNoInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without txt_no_invoice passes the first check and breaks on the second,
    // so the message ends in id/txt_no_invoice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
