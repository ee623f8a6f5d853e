/*
 * Holds typed references to the views of the adapter_audiobook_listing layout: one ImageView,
 * seven TextViews, and the LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves each child by ID and builds the holder. The root is
 * cast only after every lookup has passed, so a missing ID is reported before a wrong root type.
 * Every field is assigned once in the private constructor and never changes, so a binding always
 * refers to one fixed row.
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

public final class AdapterAudiobookListingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also published as llContainerAudio.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioBookAuthor;

  @NonNull
  public final ImageView audioBookImage;

  @NonNull
  public final TextView audioBookName;

  @NonNull
  public final TextView audioBookPrice;

  @NonNull
  public final TextView audioBookSummary;

  @NonNull
  public final TextView audioBookWinner;

  @NonNull
  public final TextView audioRating;

  @NonNull
  public final TextView audioViewCount;

  /**
   * Set by bind to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainerAudio;

  private AdapterAudiobookListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioBookAuthor, @NonNull ImageView audioBookImage,
      @NonNull TextView audioBookName, @NonNull TextView audioBookPrice,
      @NonNull TextView audioBookSummary, @NonNull TextView audioBookWinner,
      @NonNull TextView audioRating, @NonNull TextView audioViewCount,
      @NonNull LinearLayout llContainerAudio) {
    this.rootView = rootView;
    this.audioBookAuthor = audioBookAuthor;
    this.audioBookImage = audioBookImage;
    this.audioBookName = audioBookName;
    this.audioBookPrice = audioBookPrice;
    this.audioBookSummary = audioBookSummary;
    this.audioBookWinner = audioBookWinner;
    this.audioRating = audioRating;
    this.audioViewCount = audioViewCount;
    this.llContainerAudio = llContainerAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudiobookListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudiobookListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root rather than the parent; the addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_audiobook_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudiobookListingBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is the one reported if the labeled
    // block is left early.
    int id;
    missingId: {
      // Eight lookups run in this order and stop at the first null; for example, if
      // audioBookAuthor through audioBookSummary exist but audioBookWinner does not, id is
      // R.id.audioBookWinner when the block exits.
      id = R.id.audioBookAuthor;
      TextView audioBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (audioBookAuthor == null) {
        break missingId;
      }

      id = R.id.audioBookImage;
      ImageView audioBookImage = ViewBindings.findChildViewById(rootView, id);
      if (audioBookImage == null) {
        break missingId;
      }

      id = R.id.audioBookName;
      TextView audioBookName = ViewBindings.findChildViewById(rootView, id);
      if (audioBookName == null) {
        break missingId;
      }

      id = R.id.audioBookPrice;
      TextView audioBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (audioBookPrice == null) {
        break missingId;
      }

      id = R.id.audioBookSummary;
      TextView audioBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (audioBookSummary == null) {
        break missingId;
      }

      id = R.id.audioBookWinner;
      TextView audioBookWinner = ViewBindings.findChildViewById(rootView, id);
      if (audioBookWinner == null) {
        break missingId;
      }

      id = R.id.audioRating;
      TextView audioRating = ViewBindings.findChildViewById(rootView, id);
      if (audioRating == null) {
        break missingId;
      }

      id = R.id.audioViewCount;
      TextView audioViewCount = ViewBindings.findChildViewById(rootView, id);
      if (audioViewCount == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a root of the wrong type only raises
      // ClassCastException when every child was found.
      LinearLayout llContainerAudio = (LinearLayout) rootView;

      // The cast root appears twice, as rootView and as llContainerAudio.
      return new AdapterAudiobookListingBinding((LinearLayout) rootView, audioBookAuthor,
          audioBookImage, audioBookName, audioBookPrice, audioBookSummary, audioBookWinner,
          audioRating, audioViewCount, llContainerAudio);
    }
    // Converts the failing ID to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
