/*
 * Binds the layout_paint_photo view tree, rooted at a MaterialCardView, into ten public view
 * fields. inflate produces the tree and passes its root to bind. bind resolves nine children by id
 * in field order and reuses the root for the remaining field. It either returns a complete binding
 * or throws for the first id it cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class LayoutPaintPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final MaterialCardView cvRatingPp;

  @NonNull
  public final MaterialCardView cvShare;

  @NonNull
  public final MaterialCardView cvViewCountPp;

  @NonNull
  public final ImageView imgPaintPhoto;

  /**
   * This is the same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final MaterialCardView llPaintPhoto;

  @NonNull
  public final TextView paintPhotoTitle;

  @NonNull
  public final TextView ratingCountPp;

  @NonNull
  public final TextView viewCountPp;

  @NonNull
  public final AppCompatButton wishToBuy;

  private LayoutPaintPhotoBinding(@NonNull MaterialCardView rootView, @NonNull TextView artistName,
      @NonNull MaterialCardView cvRatingPp, @NonNull MaterialCardView cvShare,
      @NonNull MaterialCardView cvViewCountPp, @NonNull ImageView imgPaintPhoto,
      @NonNull MaterialCardView llPaintPhoto, @NonNull TextView paintPhotoTitle,
      @NonNull TextView ratingCountPp, @NonNull TextView viewCountPp,
      @NonNull AppCompatButton wishToBuy) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.cvRatingPp = cvRatingPp;
    this.cvShare = cvShare;
    this.cvViewCountPp = cvViewCountPp;
    this.imgPaintPhoto = imgPaintPhoto;
    this.llPaintPhoto = llPaintPhoto;
    this.paintPhotoTitle = paintPhotoTitle;
    this.ratingCountPp = ratingCountPp;
    this.viewCountPp = viewCountPp;
    this.wishToBuy = wishToBuy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaintPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's card root even
    // when a parent is given; a true attachToParent then adds it to parent, which must not be null
    // in that case.
    View root = inflater.inflate(R.layout.layout_paint_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaintPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so after a break id identifies
    // exactly the view that stopped binding, and the views after it are never looked up.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.cvRatingPp;
      MaterialCardView cvRatingPp = ViewBindings.findChildViewById(rootView, id);
      if (cvRatingPp == null) {
        break missingId;
      }

      id = R.id.cvShare;
      MaterialCardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cvViewCount_pp;
      MaterialCardView cvViewCountPp = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCountPp == null) {
        break missingId;
      }

      id = R.id.imgPaintPhoto;
      ImageView imgPaintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPaintPhoto == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants; a root that is not a MaterialCardView throws ClassCastException here, after
      // the first five lookups have passed.
      MaterialCardView llPaintPhoto = (MaterialCardView) rootView;

      id = R.id.paint_photo_title;
      TextView paintPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paintPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ratingCountPp;
      TextView ratingCountPp = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountPp == null) {
        break missingId;
      }

      id = R.id.viewCountPp;
      TextView viewCountPp = ViewBindings.findChildViewById(rootView, id);
      if (viewCountPp == null) {
        break missingId;
      }

      id = R.id.wishToBuy;
      // A wishToBuy element of a type other than AppCompatButton fails with ClassCastException at
      // this assignment instead of taking the missing-id path.
      AppCompatButton wishToBuy = ViewBindings.findChildViewById(rootView, id);
      if (wishToBuy == null) {
        break missingId;
      }

      return new LayoutPaintPhotoBinding((MaterialCardView) rootView, artistName, cvRatingPp,
          cvShare, cvViewCountPp, imgPaintPhoto, llPaintPhoto, paintPhotoTitle, ratingCountPp,
          viewCountPp, wishToBuy);
    }
    // For a missing cvShare, for example, the message is "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
