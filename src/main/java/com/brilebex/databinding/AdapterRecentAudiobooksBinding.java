/*
 * Binds the adapter_recent_audiobooks layout, where the LinearLayout root is also exposed as
 * agMainLayout and six required children sit beneath it: title, author and price texts, a cover
 * image, a delete image and a MaterialCardView. inflate builds the tree and calls bind, which
 * casts the root first and then finds the children in a fixed order. It either builds the binding
 * or throws a NullPointerException naming the first id not found.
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

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterRecentAudiobooksBinding implements ViewBinding {
  /**
   * Same object as agMainLayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agMainLayout;

  @NonNull
  public final TextView authorRc;

  @NonNull
  public final ImageView coverImageRc;

  @NonNull
  public final MaterialCardView cvMainRc;

  @NonNull
  public final ImageView deleteRc;

  @NonNull
  public final TextView priceRc;

  @NonNull
  public final TextView titleRc;

  private AdapterRecentAudiobooksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agMainLayout, @NonNull TextView authorRc,
      @NonNull ImageView coverImageRc, @NonNull MaterialCardView cvMainRc,
      @NonNull ImageView deleteRc, @NonNull TextView priceRc, @NonNull TextView titleRc) {
    this.rootView = rootView;
    this.agMainLayout = agMainLayout;
    this.authorRc = authorRc;
    this.coverImageRc = coverImageRc;
    this.cvMainRc = cvMainRc;
    this.deleteRc = deleteRc;
    this.priceRc = priceRc;
    this.titleRc = titleRc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentAudiobooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentAudiobooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_recent_audiobooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentAudiobooksBinding bind(@NonNull View rootView) {
    // The root layout doubles as agMainLayout; the other children are looked up in turn.
    LinearLayout agMainLayout = (LinearLayout) rootView;

    // Because the cast above precedes the lookups, a root of another type fails with
    // ClassCastException before any missing child is checked.
    int id;
    // On a break, id still holds the failed lookup. With cover_image_rc absent, author_rc has
    // passed, id equals R.id.cover_image_rc, and the four later ids are skipped.
    missingId: {
      id = R.id.author_rc;
      TextView authorRc = ViewBindings.findChildViewById(rootView, id);
      if (authorRc == null) {
        break missingId;
      }

      id = R.id.cover_image_rc;
      ImageView coverImageRc = ViewBindings.findChildViewById(rootView, id);
      if (coverImageRc == null) {
        break missingId;
      }

      id = R.id.cv_main_rc;
      MaterialCardView cvMainRc = ViewBindings.findChildViewById(rootView, id);
      if (cvMainRc == null) {
        break missingId;
      }

      id = R.id.delete_rc;
      ImageView deleteRc = ViewBindings.findChildViewById(rootView, id);
      if (deleteRc == null) {
        break missingId;
      }

      id = R.id.price_rc;
      TextView priceRc = ViewBindings.findChildViewById(rootView, id);
      if (priceRc == null) {
        break missingId;
      }

      id = R.id.title_rc;
      TextView titleRc = ViewBindings.findChildViewById(rootView, id);
      if (titleRc == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as agMainLayout.
      return new AdapterRecentAudiobooksBinding((LinearLayout) rootView, agMainLayout, authorRc,
          coverImageRc, cvMainRc, deleteRc, priceRc, titleRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
