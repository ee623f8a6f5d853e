/*
 * Provides typed access to the two TextViews of the dialog_sharing layout under a LinearLayout
 * root. bind resolves them by id in a fixed order and builds the binding only when both are found.
 * Either inflate method just produces the tree and passes it to bind. A missing view ends in a
 * NullPointerException naming its resource id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class DialogSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtWhatsapp;

  private DialogSharingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFacebook,
      @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.txtFacebook = txtFacebook;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_facebook;
      // A null here means the layout has no view with id txt_facebook, and txt_whatsapp is then
      // not looked up at all.
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind throws
      // ClassCastException.
      return new DialogSharingBinding((LinearLayout) rootView, txtFacebook, txtWhatsapp);
    }
    // Example message: "Missing required view with ID: com.brilebex:id/txt_whatsapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
