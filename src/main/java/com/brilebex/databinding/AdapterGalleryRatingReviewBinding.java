/*
 * Binds one adapter_gallery_rating_review tree, whose root is a CardView, to eleven final fields:
 * a like checkbox, image views, a rating bar and several text views. An inflate overload, or a
 * caller holding an already inflated view, reaches bind. bind checks that each child exists under
 * the root before the private constructor runs, so a binding that was built never holds a null
 * reference. Nothing changes after construction, and getRoot returns the same CardView for as long
 * as the binding exists.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGalleryRatingReviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the child fields, it is not public, so the root cannot be
   * reached under a different declared type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chkLikeGallery;

  @NonNull
  public final ImageView imgChatGallery;

  @NonNull
  public final ImageView imgEditReviewGallery;

  @NonNull
  public final CircleImageView imgReviewUserProfileGallery;

  @NonNull
  public final AppCompatRatingBar rbUserRatingGallery;

  @NonNull
  public final TextView txtCommentGallery;

  @NonNull
  public final TextView txtDateOfReview;

  @NonNull
  public final TextView txtLikeCountGallery;

  @NonNull
  public final TextView txtReviewCountGallery;

  @NonNull
  public final TextView txtReviewUserNameGallery;

  @NonNull
  public final TextView txtSpamGallery;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views. The argument
   * order must match the call at the end of bind.
   */
  private AdapterGalleryRatingReviewBinding(@NonNull CardView rootView,
      @NonNull CheckBox chkLikeGallery, @NonNull ImageView imgChatGallery,
      @NonNull ImageView imgEditReviewGallery,
      @NonNull CircleImageView imgReviewUserProfileGallery,
      @NonNull AppCompatRatingBar rbUserRatingGallery, @NonNull TextView txtCommentGallery,
      @NonNull TextView txtDateOfReview, @NonNull TextView txtLikeCountGallery,
      @NonNull TextView txtReviewCountGallery, @NonNull TextView txtReviewUserNameGallery,
      @NonNull TextView txtSpamGallery) {
    this.rootView = rootView;
    this.chkLikeGallery = chkLikeGallery;
    this.imgChatGallery = imgChatGallery;
    this.imgEditReviewGallery = imgEditReviewGallery;
    this.imgReviewUserProfileGallery = imgReviewUserProfileGallery;
    this.rbUserRatingGallery = rbUserRatingGallery;
    this.txtCommentGallery = txtCommentGallery;
    this.txtDateOfReview = txtDateOfReview;
    this.txtLikeCountGallery = txtLikeCountGallery;
    this.txtReviewCountGallery = txtReviewCountGallery;
    this.txtReviewUserNameGallery = txtReviewUserNameGallery;
    this.txtSpamGallery = txtSpamGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Layout attributes on the root that need a
   * container are therefore dropped.
   */
  @NonNull
  public static AdapterGalleryRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGalleryRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params. Attaching happens
    // afterwards by hand, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_gallery_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGalleryRatingReviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    // Each step writes id before searching, so the throw after the block reports exactly the first
    // missing child. Children after the missing one are never looked up, so a layout missing both
    // chkLikeGallery and txtSpamGallery reports only chkLikeGallery.
    missingId: {
      id = R.id.chkLikeGallery;
      CheckBox chkLikeGallery = ViewBindings.findChildViewById(rootView, id);
      if (chkLikeGallery == null) {
        break missingId;
      }

      id = R.id.imgChatGallery;
      ImageView imgChatGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgChatGallery == null) {
        break missingId;
      }

      id = R.id.imgEditReviewGallery;
      ImageView imgEditReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgEditReviewGallery == null) {
        break missingId;
      }

      id = R.id.imgReviewUserProfileGallery;
      // The generic lookup returns the type the variable declares. A child with this ID but of an
      // incompatible view class would fail with ClassCastException here, not with the missing-view
      // message.
      CircleImageView imgReviewUserProfileGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewUserProfileGallery == null) {
        break missingId;
      }

      id = R.id.rbUserRatingGallery;
      AppCompatRatingBar rbUserRatingGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbUserRatingGallery == null) {
        break missingId;
      }

      id = R.id.txtCommentGallery;
      TextView txtCommentGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentGallery == null) {
        break missingId;
      }

      id = R.id.txtDateOfReview;
      TextView txtDateOfReview = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfReview == null) {
        break missingId;
      }

      id = R.id.txtLikeCountGallery;
      TextView txtLikeCountGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountGallery == null) {
        break missingId;
      }

      id = R.id.txtReviewCountGallery;
      TextView txtReviewCountGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCountGallery == null) {
        break missingId;
      }

      id = R.id.txtReviewUserNameGallery;
      TextView txtReviewUserNameGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewUserNameGallery == null) {
        break missingId;
      }

      id = R.id.txtSpamGallery;
      TextView txtSpamGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtSpamGallery == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A non-CardView root therefore passes
      // all lookups and then throws ClassCastException.
      return new AdapterGalleryRatingReviewBinding((CardView) rootView, chkLikeGallery,
          imgChatGallery, imgEditReviewGallery, imgReviewUserProfileGallery, rbUserRatingGallery,
          txtCommentGallery, txtDateOfReview, txtLikeCountGallery, txtReviewCountGallery,
          txtReviewUserNameGallery, txtSpamGallery);
    }
    // Reached only through a break. By then id holds a real resource ID from R.id, so the name
    // lookup has a value to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
