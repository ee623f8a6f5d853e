/*
 * Wraps the dialog_pod_qty layout, whose LinearLayout root holds two AppCompatButtons, a
 * MaterialSpinner and two TextViews. A caller inflates the layout, optionally into a parent, and
 * bind then resolves all five children by id. The fields are set once in the private constructor
 * and are final after that. If any child is absent, no binding is returned, and a
 * NullPointerException names the first missing id in lookup order.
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

import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class DialogPodQtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCartPod;

  @NonNull
  public final AppCompatButton cancelPod;

  @NonNull
  public final MaterialSpinner spnPodQty;

  @NonNull
  public final TextView txtPodRules;

  @NonNull
  public final TextView txtPodTitle;

  private DialogPodQtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addToCartPod, @NonNull AppCompatButton cancelPod,
      @NonNull MaterialSpinner spnPodQty, @NonNull TextView txtPodRules,
      @NonNull TextView txtPodTitle) {
    this.rootView = rootView;
    this.addToCartPod = addToCartPod;
    this.cancelPod = cancelPod;
    this.spnPodQty = spnPodQty;
    this.txtPodRules = txtPodRules;
    this.txtPodTitle = txtPodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, without inflating it again.
    return rootView;
  }

  @NonNull
  public static DialogPodQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPodQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is set, a null parent throws at addView, so a parent is needed whenever
    // attaching.
    View root = inflater.inflate(R.layout.dialog_pod_qty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPodQtyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_to_cart_pod;
      AppCompatButton addToCartPod = ViewBindings.findChildViewById(rootView, id);
      if (addToCartPod == null) {
        break missingId;
      }

      id = R.id.cancel_pod;
      AppCompatButton cancelPod = ViewBindings.findChildViewById(rootView, id);
      if (cancelPod == null) {
        break missingId;
      }

      id = R.id.spnPodQty;
      // findChildViewById is generic, so the found view is cast to MaterialSpinner on assignment.
      // A view of another type under spnPodQty fails here with ClassCastException rather than
      // later when it is used.
      MaterialSpinner spnPodQty = ViewBindings.findChildViewById(rootView, id);
      if (spnPodQty == null) {
        break missingId;
      }

      id = R.id.txt_pod_rules;
      TextView txtPodRules = ViewBindings.findChildViewById(rootView, id);
      if (txtPodRules == null) {
        break missingId;
      }

      id = R.id.txt_pod_title;
      TextView txtPodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPodTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have passed, so every field is non-null.
      return new DialogPodQtyBinding((LinearLayout) rootView, addToCartPod, cancelPod, spnPodQty,
          txtPodRules, txtPodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.brilebex:id/txt_pod_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
