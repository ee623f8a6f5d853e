/*
 * Binds the adapter_author_publish_ebook layout to eleven child views: one ImageView, one nested
 * LinearLayout, and nine TextViews, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks the children up by ID in a fixed order and builds an immutable holder. Unlike the
 * main layout, which is the root itself, apebLlMain is a separate view found by ID below the root.
 * bind either returns a complete binding or throws naming the first absent ID. The root type is
 * checked only in the final constructor call.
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

public final class AdapterAuthorPublishEbookBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is never one of the eleven looked-up fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apebBookTitle;

  @NonNull
  public final TextView apebBookType;

  @NonNull
  public final ImageView apebBoolkImage;

  /**
   * Found by ID among the root's descendants, so it is a different view from rootView; it must
   * exist or bind throws.
   */
  @NonNull
  public final LinearLayout apebLlMain;

  @NonNull
  public final TextView apebNew;

  @NonNull
  public final TextView apebPod;

  @NonNull
  public final TextView apebPrice;

  @NonNull
  public final TextView apebRating;

  @NonNull
  public final TextView apebViewCount;

  @NonNull
  public final TextView apebWin;

  @NonNull
  public final TextView apebXclusive;

  private AdapterAuthorPublishEbookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apebBookTitle, @NonNull TextView apebBookType,
      @NonNull ImageView apebBoolkImage, @NonNull LinearLayout apebLlMain,
      @NonNull TextView apebNew, @NonNull TextView apebPod, @NonNull TextView apebPrice,
      @NonNull TextView apebRating, @NonNull TextView apebViewCount, @NonNull TextView apebWin,
      @NonNull TextView apebXclusive) {
    this.rootView = rootView;
    this.apebBookTitle = apebBookTitle;
    this.apebBookType = apebBookType;
    this.apebBoolkImage = apebBoolkImage;
    this.apebLlMain = apebLlMain;
    this.apebNew = apebNew;
    this.apebPod = apebPod;
    this.apebPrice = apebPrice;
    this.apebRating = apebRating;
    this.apebViewCount = apebViewCount;
    this.apebWin = apebWin;
    this.apebXclusive = apebXclusive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthorPublishEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorPublishEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; attaching is done below by
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_author_publish_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorPublishEbookBinding bind(@NonNull View rootView) {
    // Records the ID being resolved; when the block exits early this is the ID that failed.
    int id;
    missingId: {
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // of the wrong class at an ID throws ClassCastException rather than returning null.
      id = R.id.apebBookTitle;
      TextView apebBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (apebBookTitle == null) {
        break missingId;
      }

      id = R.id.apebBookType;
      TextView apebBookType = ViewBindings.findChildViewById(rootView, id);
      if (apebBookType == null) {
        break missingId;
      }

      // The ID is spelled apebBoolkImage in both the layout reference and the field, and the two
      // must match for this lookup to succeed.
      id = R.id.apebBoolkImage;
      ImageView apebBoolkImage = ViewBindings.findChildViewById(rootView, id);
      if (apebBoolkImage == null) {
        break missingId;
      }

      // The nested layout must be present like the text views; a null here skips all later
      // lookups.
      id = R.id.apebLlMain;
      LinearLayout apebLlMain = ViewBindings.findChildViewById(rootView, id);
      if (apebLlMain == null) {
        break missingId;
      }

      id = R.id.apebNew;
      TextView apebNew = ViewBindings.findChildViewById(rootView, id);
      if (apebNew == null) {
        break missingId;
      }

      id = R.id.apebPod;
      TextView apebPod = ViewBindings.findChildViewById(rootView, id);
      if (apebPod == null) {
        break missingId;
      }

      id = R.id.apebPrice;
      TextView apebPrice = ViewBindings.findChildViewById(rootView, id);
      if (apebPrice == null) {
        break missingId;
      }

      id = R.id.apebRating;
      TextView apebRating = ViewBindings.findChildViewById(rootView, id);
      if (apebRating == null) {
        break missingId;
      }

      id = R.id.apebViewCount;
      TextView apebViewCount = ViewBindings.findChildViewById(rootView, id);
      if (apebViewCount == null) {
        break missingId;
      }

      id = R.id.apebWin;
      TextView apebWin = ViewBindings.findChildViewById(rootView, id);
      if (apebWin == null) {
        break missingId;
      }

      // Last of eleven lookups; for example, if the ten before it succeed and only this view is
      // missing, id is R.id.apebXclusive when the block is left.
      id = R.id.apebXclusive;
      TextView apebXclusive = ViewBindings.findChildViewById(rootView, id);
      if (apebXclusive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a wrong root type
      // surfaces only when all IDs are present.
      return new AdapterAuthorPublishEbookBinding((LinearLayout) rootView, apebBookTitle,
          apebBookType, apebBoolkImage, apebLlMain, apebNew, apebPod, apebPrice, apebRating,
          apebViewCount, apebWin, apebXclusive);
    }
    // The resource name gives the readable package:type/name for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
