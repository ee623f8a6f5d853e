/*
 * Binds the views of the adapter_lekh layout to typed fields, so callers reach them without their
 * own findViewById calls. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up each required child by id and builds the instance, and it can also be called
 * on a view inflated elsewhere. Lookup stops at the first id that is not found and puts its
 * resource name into a NullPointerException, so a returned binding never holds a null view. Every
 * field is final and set once by the private constructor.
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

public final class AdapterLekhBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; llViewMore refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImageCoulmn;

  @NonNull
  public final MaterialCardView cvAuthorCoulmn;

  @NonNull
  public final MaterialCardView cvShareColumn;

  @NonNull
  public final MaterialCardView cvViewCountColumn;

  @NonNull
  public final ImageView imgLekh;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * return one view.
   */
  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final AppCompatRatingBar rbLekhRating;

  @NonNull
  public final TextView txtEyeLekh;

  @NonNull
  public final TextView txtLekhAuthor;

  @NonNull
  public final TextView txtLekhDate;

  @NonNull
  public final TextView txtLekhTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private AdapterLekhBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImageCoulmn, @NonNull MaterialCardView cvAuthorCoulmn,
      @NonNull MaterialCardView cvShareColumn, @NonNull MaterialCardView cvViewCountColumn,
      @NonNull ImageView imgLekh, @NonNull LinearLayout llViewMore,
      @NonNull AppCompatRatingBar rbLekhRating, @NonNull TextView txtEyeLekh,
      @NonNull TextView txtLekhAuthor, @NonNull TextView txtLekhDate, @NonNull TextView txtLekhTitle) {
    this.rootView = rootView;
    this.authorImageCoulmn = authorImageCoulmn;
    this.cvAuthorCoulmn = cvAuthorCoulmn;
    this.cvShareColumn = cvShareColumn;
    this.cvViewCountColumn = cvViewCountColumn;
    this.imgLekh = imgLekh;
    this.llViewMore = llViewMore;
    this.rbLekhRating = rbLekhRating;
    this.txtEyeLekh = txtEyeLekh;
    this.txtLekhAuthor = txtLekhAuthor;
    this.txtLekhDate = txtLekhDate;
    this.txtLekhTitle = txtLekhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLekhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout params from,
    // and the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLekhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done below with addView, so the value passed to bind is the inflated layout rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_lekh, parent, false);
    // If this flag is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLekhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // missing. For example, if both rbLekhRating and txtLekhTitle are absent, the message names
    // rbLekhRating because it is looked up first.
    missingId: {
      id = R.id.authorImageCoulmn;
      CircleImageView authorImageCoulmn = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCoulmn == null) {
        break missingId;
      }

      id = R.id.cvAuthorCoulmn;
      MaterialCardView cvAuthorCoulmn = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthorCoulmn == null) {
        break missingId;
      }

      id = R.id.cvShareColumn;
      MaterialCardView cvShareColumn = ViewBindings.findChildViewById(rootView, id);
      if (cvShareColumn == null) {
        break missingId;
      }

      id = R.id.cvViewCountColumn;
      MaterialCardView cvViewCountColumn = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCountColumn == null) {
        break missingId;
      }

      id = R.id.imgLekh;
      ImageView imgLekh = ViewBindings.findChildViewById(rootView, id);
      if (imgLekh == null) {
        break missingId;
      }

      // This field is set by casting the root, with no id lookup and no id update. A root that is
      // not a LinearLayout fails with ClassCastException instead of the missing-view message.
      LinearLayout llViewMore = (LinearLayout) rootView;

      id = R.id.rbLekhRating;
      AppCompatRatingBar rbLekhRating = ViewBindings.findChildViewById(rootView, id);
      if (rbLekhRating == null) {
        break missingId;
      }

      id = R.id.txtEyeLekh;
      TextView txtEyeLekh = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeLekh == null) {
        break missingId;
      }

      id = R.id.txtLekhAuthor;
      TextView txtLekhAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhAuthor == null) {
        break missingId;
      }

      id = R.id.txtLekhDate;
      TextView txtLekhDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhDate == null) {
        break missingId;
      }

      id = R.id.txtLekhTitle;
      TextView txtLekhTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new AdapterLekhBinding((LinearLayout) rootView, authorImageCoulmn, cvAuthorCoulmn,
          cvShareColumn, cvViewCountColumn, imgLekh, llViewMore, rbLekhRating, txtEyeLekh,
          txtLekhAuthor, txtLekhDate, txtLekhTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
