/*
 * Binds the layout_cart_with_count layout, a RelativeLayout root with five required children, into
 * one object with a final field for each child. Both inflate overloads end in bind. bind finds
 * cart_badge, frm_cart, img_report_book, ll_report and txt_custome_title in that order and throws
 * on the first one that is absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutCartWithCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout frmCart;

  @NonNull
  public final ImageView imgReportBook;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView txtCustomeTitle;

  private LayoutCartWithCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cartBadge, @NonNull FrameLayout frmCart, @NonNull ImageView imgReportBook,
      @NonNull LinearLayout llReport, @NonNull TextView txtCustomeTitle) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.frmCart = frmCart;
    this.imgReportBook = imgReportBook;
    this.llReport = llReport;
    this.txtCustomeTitle = txtCustomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so root layout params from the XML are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the value bound is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_cart_with_count, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartWithCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If cart_badge is missing, id still holds R.id.cart_badge when control leaves the block,
      // and that name ends up in the exception message.
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.frm_cart;
      FrameLayout frmCart = ViewBindings.findChildViewById(rootView, id);
      if (frmCart == null) {
        break missingId;
      }

      id = R.id.img_report_book;
      ImageView imgReportBook = ViewBindings.findChildViewById(rootView, id);
      if (imgReportBook == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.txt_custome_title;
      TextView txtCustomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new LayoutCartWithCountBinding((RelativeLayout) rootView, cartBadge, frmCart,
          imgReportBook, llReport, txtCustomeTitle);
    }
    // Converts the missed ID to its resource name for the message; this throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
