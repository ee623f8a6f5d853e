/*
 * Binds the adapter_invoice_list tree, whose root is a MaterialCardView, to fifteen child views:
 * three buttons, a nested LinearLayout and eleven text views. Either inflate overload produces the
 * tree and calls bind. bind searches for each child by resource ID in declaration order and stops
 * at the first one it cannot find. Only when all fifteen exist does it cast the root and call the
 * private constructor, so a returned binding has every field filled. All fields are final, and the
 * binding stays tied to the tree it was built from.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterInvoiceListBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the MaterialCardView type that bind casts to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnInvoiceView;

  @NonNull
  public final AppCompatButton btnOrders;

  @NonNull
  public final AppCompatButton btnTrackOrder;

  @NonNull
  public final TextView inclusiveAll;

  /**
   * A nested container found by ID like the other children, not the root, so it must carry its own
   * ID in the layout.
   */
  @NonNull
  public final LinearLayout llPod1;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtOrderAddress;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderMobile;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtTrackingNo;

  /**
   * Reached only from bind. The parameter order must match the argument order of the call at the
   * end of bind, or fields of the same type, such as the many TextViews, would be silently
   * swapped.
   */
  private AdapterInvoiceListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnInvoiceView, @NonNull AppCompatButton btnOrders,
      @NonNull AppCompatButton btnTrackOrder, @NonNull TextView inclusiveAll,
      @NonNull LinearLayout llPod1, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtInvoiceNo, @NonNull TextView txtOrderAddress,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderMobile,
      @NonNull TextView txtOrderName, @NonNull TextView txtOrderQty,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtTrackingNo) {
    this.rootView = rootView;
    this.btnInvoiceView = btnInvoiceView;
    this.btnOrders = btnOrders;
    this.btnTrackOrder = btnTrackOrder;
    this.inclusiveAll = inclusiveAll;
    this.llPod1 = llPod1;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtOrderAddress = txtOrderAddress;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderMobile = txtOrderMobile;
    this.txtOrderName = txtOrderName;
    this.txtOrderQty = txtOrderQty;
    this.txtOrderStatus = txtOrderStatus;
    this.txtTrackingNo = txtTrackingNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so container-dependent root
   * attributes are ignored.
   */
  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is handled after inflation so that bind
    // always receives the inflated root itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    // With fifteen lookups, the first gap decides the message. If both btnOrders and txtTrackingNo
    // are absent, only btnOrders is reported, because id is overwritten just before each search
    // and the block exits at the first null.
    missingId: {
      id = R.id.btnInvoiceView;
      AppCompatButton btnInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceView == null) {
        break missingId;
      }

      id = R.id.btnOrders;
      AppCompatButton btnOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnOrders == null) {
        break missingId;
      }

      id = R.id.btnTrackOrder;
      AppCompatButton btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.inclusiveAll;
      TextView inclusiveAll = ViewBindings.findChildViewById(rootView, id);
      if (inclusiveAll == null) {
        break missingId;
      }

      // Declared as LinearLayout, so the child with this ID must be a LinearLayout. A child of
      // another class would throw ClassCastException, not report a missing view.
      id = R.id.llPod1;
      LinearLayout llPod1 = ViewBindings.findChildViewById(rootView, id);
      if (llPod1 == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtOrderAddress;
      TextView txtOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAddress == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderMobile;
      TextView txtOrderMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderMobile == null) {
        break missingId;
      }

      id = R.id.txtOrderName;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txtOrderQty;
      TextView txtOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderQty == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtTrackingNo;
      TextView txtTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingNo == null) {
        break missingId;
      }

      // The root cast runs last. A root of another type passes every lookup and then throws
      // ClassCastException.
      return new AdapterInvoiceListBinding((MaterialCardView) rootView, btnInvoiceView, btnOrders,
          btnTrackOrder, inclusiveAll, llPod1, txtAmount, txtDate, txtInvoiceNo, txtOrderAddress,
          txtOrderDate, txtOrderMobile, txtOrderName, txtOrderQty, txtOrderStatus, txtTrackingNo);
    }
    // Runs only after a break, turning the last assigned ID into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
