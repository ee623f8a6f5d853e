/*
 * Wraps one inflated adapter_gallery view tree and keeps direct references to its ten named child
 * views, plus the LinearLayout root under a second name, so callers avoid repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind can also take a view inflated
 * elsewhere: it finds each child by resource ID, casts the root, and hands everything to the
 * private constructor. Every field is final and set once, so a binding describes exactly one tree
 * and a new tree needs a new binding.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGalleryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the declared return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView agArtistImage;

  @NonNull
  public final TextView agArtistName;

  @NonNull
  public final ImageView agImage;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout agMainLayout;

  @NonNull
  public final AppCompatRatingBar agRating;

  @NonNull
  public final TextView agSummery;

  @NonNull
  public final TextView agTitle;

  @NonNull
  public final TextView agViewCount;

  @NonNull
  public final MaterialCardView cvArtistPp;

  @NonNull
  public final MaterialCardView cvSharePaintPhoto;

  @NonNull
  public final MaterialCardView cvViewCountPp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private AdapterGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView agArtistImage, @NonNull TextView agArtistName,
      @NonNull ImageView agImage, @NonNull LinearLayout agMainLayout,
      @NonNull AppCompatRatingBar agRating, @NonNull TextView agSummery, @NonNull TextView agTitle,
      @NonNull TextView agViewCount, @NonNull MaterialCardView cvArtistPp,
      @NonNull MaterialCardView cvSharePaintPhoto, @NonNull MaterialCardView cvViewCountPp) {
    this.rootView = rootView;
    this.agArtistImage = agArtistImage;
    this.agArtistName = agArtistName;
    this.agImage = agImage;
    this.agMainLayout = agMainLayout;
    this.agRating = agRating;
    this.agSummery = agSummery;
    this.agTitle = agTitle;
    this.agViewCount = agViewCount;
    this.cvArtistPp = cvArtistPp;
    this.cvSharePaintPhoto = cvSharePaintPhoto;
    this.cvViewCountPp = cvViewCountPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root layout attributes that depend on a container are not turned into
   * layout params.
   */
  @NonNull
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent is passed only so it can
    // build matching layout params. Attaching is done by hand below, so a true attachToParent with
    // a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGalleryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it still names the first child that was not
    // found. Lookups run in a fixed order: if agRating is absent, agArtistImage, agArtistName and
    // agImage are found first, and the message names agRating.
    missingId: {
      id = R.id.agArtistImage;
      CircleImageView agArtistImage = ViewBindings.findChildViewById(rootView, id);
      if (agArtistImage == null) {
        break missingId;
      }

      id = R.id.agArtistName;
      TextView agArtistName = ViewBindings.findChildViewById(rootView, id);
      if (agArtistName == null) {
        break missingId;
      }

      id = R.id.agImage;
      ImageView agImage = ViewBindings.findChildViewById(rootView, id);
      if (agImage == null) {
        break missingId;
      }

      // The root is not looked up. The cast throws ClassCastException if bind gets a view that is
      // not a LinearLayout, and it runs before the remaining lookups.
      LinearLayout agMainLayout = (LinearLayout) rootView;

      id = R.id.agRating;
      AppCompatRatingBar agRating = ViewBindings.findChildViewById(rootView, id);
      if (agRating == null) {
        break missingId;
      }

      id = R.id.agSummery;
      TextView agSummery = ViewBindings.findChildViewById(rootView, id);
      if (agSummery == null) {
        break missingId;
      }

      id = R.id.agTitle;
      TextView agTitle = ViewBindings.findChildViewById(rootView, id);
      if (agTitle == null) {
        break missingId;
      }

      id = R.id.agViewCount;
      TextView agViewCount = ViewBindings.findChildViewById(rootView, id);
      if (agViewCount == null) {
        break missingId;
      }

      id = R.id.cvArtistPp;
      MaterialCardView cvArtistPp = ViewBindings.findChildViewById(rootView, id);
      if (cvArtistPp == null) {
        break missingId;
      }

      id = R.id.cvSharePaintPhoto;
      MaterialCardView cvSharePaintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvSharePaintPhoto == null) {
        break missingId;
      }

      id = R.id.cvViewCountPp;
      MaterialCardView cvViewCountPp = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCountPp == null) {
        break missingId;
      }

      return new AdapterGalleryBinding((LinearLayout) rootView, agArtistImage, agArtistName,
          agImage, agMainLayout, agRating, agSummery, agTitle, agViewCount, cvArtistPp,
          cvSharePaintPhoto, cvViewCountPp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
