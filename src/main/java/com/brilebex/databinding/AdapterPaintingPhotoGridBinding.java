/*
 * Wraps a LinearLayout-rooted layout so its six required children are reachable as typed, non-null
 * fields. Either inflate overload builds R.layout.adapter_painting_photo_grid and passes the root
 * to bind. bind searches the child IDs in order and throws at the first one that is absent; only
 * when all are found does it cast the root and call the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterPaintingPhotoGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; taken directly from bind's argument rather than found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CircleImageView in the layout, since bind assigns the lookup result to a variable of
   * that class and a mismatch throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgArtist;

  @NonNull
  public final ImageView imgPhotograph;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtTotalRatingCount;

  @NonNull
  public final TextView txtTotalViewCount;

  @NonNull
  public final TextView txtViewMorePaintingPhoto;

  /**
   * Private: bind is the only caller, so none of these arguments can be null.
   */
  private AdapterPaintingPhotoGridBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgArtist, @NonNull ImageView imgPhotograph,
      @NonNull TextView txtArtistName, @NonNull TextView txtTotalRatingCount,
      @NonNull TextView txtTotalViewCount, @NonNull TextView txtViewMorePaintingPhoto) {
    this.rootView = rootView;
    this.imgArtist = imgArtist;
    this.imgPhotograph = imgPhotograph;
    this.txtArtistName = txtArtistName;
    this.txtTotalRatingCount = txtTotalRatingCount;
    this.txtTotalViewCount = txtTotalViewCount;
    this.txtViewMorePaintingPhoto = txtViewMorePaintingPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintingPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; prefer the three-argument
    // form inside a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintingPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the view passed to bind is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.adapter_painting_photo_grid, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintingPhotoGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the ID whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.imgArtist;
      CircleImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.imgPhotograph;
      ImageView imgPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotograph == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.txtTotalRatingCount;
      TextView txtTotalRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRatingCount == null) {
        break missingId;
      }

      id = R.id.txtTotalViewCount;
      TextView txtTotalViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalViewCount == null) {
        break missingId;
      }

      id = R.id.txtViewMorePaintingPhoto;
      TextView txtViewMorePaintingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMorePaintingPhoto == null) {
        break missingId;
      }

      // The sole success path; reaching it means every lookup above returned a non-null view.
      return new AdapterPaintingPhotoGridBinding((LinearLayout) rootView, imgArtist, imgPhotograph,
          txtArtistName, txtTotalRatingCount, txtTotalViewCount, txtViewMorePaintingPhoto);
    }
    // For example, if imgPhotograph is absent, id still holds R.id.imgPhotograph and the message
    // ends with the name id/imgPhotograph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
