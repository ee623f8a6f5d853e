/*
 * Binds the adapter_address_manage layout, whose MaterialCardView root doubles as the cvM field,
 * plus ten child views: image views, linear layouts, a radio button and text views. inflate builds
 * the card and passes it to bind. bind takes cvM from the root by cast and finds the rest by id.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterAddressManageBinding implements ViewBinding {
  /**
   * Same object as cvM; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvM;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llAddressContent;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final RadioButton rbSelectAddress;

  @NonNull
  public final TextView txtAddressPod;

  /**
   * Typed as ImageView despite its txt prefix, because the type follows the layout element; code
   * treating it as a TextView will not compile.
   */
  @NonNull
  public final ImageView txtDeletePod;

  @NonNull
  public final ImageView txtEditPod;

  @NonNull
  public final TextView txtMobilePod;

  @NonNull
  public final TextView txtNamePod;

  /**
   * Private, so only bind creates instances, after every lookup has passed.
   */
  private AdapterAddressManageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvM, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llAddressContent, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llSelectAddress, @NonNull RadioButton rbSelectAddress,
      @NonNull TextView txtAddressPod, @NonNull ImageView txtDeletePod,
      @NonNull ImageView txtEditPod, @NonNull TextView txtMobilePod,
      @NonNull TextView txtNamePod) {
    this.rootView = rootView;
    this.cvM = cvM;
    this.imgSelect = imgSelect;
    this.llAddressContent = llAddressContent;
    this.llDefault = llDefault;
    this.llSelectAddress = llSelectAddress;
    this.rbSelectAddress = rbSelectAddress;
    this.txtAddressPod = txtAddressPod;
    this.txtDeletePod = txtDeletePod;
    this.txtEditPod = txtEditPod;
    this.txtMobilePod = txtMobilePod;
    this.txtNamePod = txtNamePod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressManageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // id is set before each lookup, so a break carries the first missing view's id to the throw.
    // If llDefault were absent, imgSelect and llAddressContent would already be found, and the
    // message would name llDefault.
    missingId: {
      // cvM is not looked up, because ViewBindings.findChildViewById searches only below rootView
      // and would miss the root's own id. This cast runs before any lookup, so a root that is not
      // a MaterialCardView fails with ClassCastException first.
      MaterialCardView cvM = (MaterialCardView) rootView;

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.llAddressContent;
      LinearLayout llAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContent == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rbSelectAddress;
      RadioButton rbSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressPod;
      TextView txtAddressPod = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPod == null) {
        break missingId;
      }

      id = R.id.txtDeletePod;
      ImageView txtDeletePod = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletePod == null) {
        break missingId;
      }

      id = R.id.txtEditPod;
      ImageView txtEditPod = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPod == null) {
        break missingId;
      }

      id = R.id.txtMobilePod;
      TextView txtMobilePod = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilePod == null) {
        break missingId;
      }

      id = R.id.txtNamePod;
      TextView txtNamePod = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePod == null) {
        break missingId;
      }

      // rootView and cvM receive the same card. The argument order must match the constructor,
      // since several parameters share a type and a swap would still compile.
      return new AdapterAddressManageBinding((MaterialCardView) rootView, cvM, imgSelect,
          llAddressContent, llDefault, llSelectAddress, rbSelectAddress, txtAddressPod,
          txtDeletePod, txtEditPod, txtMobilePod, txtNamePod);
    }
    // Only reached through a break; the resource name makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
