/*
 * Binds the adapter_advertisment_grid layout: a MaterialCardView root exposed as cvAdvertisment,
 * and one ImageView inside it. inflate builds the card and hands it to bind. bind casts the root
 * and finds the image by id, throwing a NullPointerException with the id's resource name if it is
 * missing.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterAdvertismentGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAdvertisment;

  @NonNull
  public final ImageView imageAdv;

  private AdapterAdvertismentGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAdvertisment, @NonNull ImageView imageAdv) {
    this.rootView = rootView;
    this.cvAdvertisment = cvAdvertisment;
    this.imageAdv = imageAdv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertismentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertismentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advertisment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertismentGridBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // The card is the root itself and is taken by cast, because findChildViewById searches only
      // the root's children. A non-card root throws ClassCastException here.
      MaterialCardView cvAdvertisment = (MaterialCardView) rootView;

      // With a single lookup, any missing-view message names image_adv.
      id = R.id.image_adv;
      ImageView imageAdv = ViewBindings.findChildViewById(rootView, id);
      if (imageAdv == null) {
        break missingId;
      }

      // Both root and cvAdvertisment get the same card instance.
      return new AdapterAdvertismentGridBinding((MaterialCardView) rootView, cvAdvertisment,
          imageAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
