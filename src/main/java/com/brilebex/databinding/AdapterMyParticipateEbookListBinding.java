/*
 * Binds the adapter_my_participate_ebook_list layout, which has a LinearLayout root, to two image
 * views and eleven text views. The inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind looks up thirteen children by id in
 * declaration order and takes acebLlMain by casting the root. The first id not found ends the
 * search with a NullPointerException naming it, so callers never receive a binding with a null
 * field.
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

public final class AdapterMyParticipateEbookListBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; acebLlMain is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acebBookAuthor;

  @NonNull
  public final ImageView acebBookCover;

  @NonNull
  public final TextView acebBookSummery;

  @NonNull
  public final TextView acebBookTitle;

  @NonNull
  public final TextView acebBookType;

  @NonNull
  public final TextView acebFinish;

  /**
   * Not looked up by id: bind stores the cast root here, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout acebLlMain;

  @NonNull
  public final TextView acebNew;

  @NonNull
  public final TextView acebPod;

  @NonNull
  public final TextView acebPrice;

  @NonNull
  public final TextView acebRating;

  @NonNull
  public final TextView acebViewCount;

  /**
   * An ImageView, unlike the text views around it, so it takes an image rather than text.
   */
  @NonNull
  public final ImageView acebViewMore;

  @NonNull
  public final TextView acebXclusive;

  private AdapterMyParticipateEbookListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acebBookAuthor, @NonNull ImageView acebBookCover,
      @NonNull TextView acebBookSummery, @NonNull TextView acebBookTitle,
      @NonNull TextView acebBookType, @NonNull TextView acebFinish,
      @NonNull LinearLayout acebLlMain, @NonNull TextView acebNew, @NonNull TextView acebPod,
      @NonNull TextView acebPrice, @NonNull TextView acebRating, @NonNull TextView acebViewCount,
      @NonNull ImageView acebViewMore, @NonNull TextView acebXclusive) {
    this.rootView = rootView;
    this.acebBookAuthor = acebBookAuthor;
    this.acebBookCover = acebBookCover;
    this.acebBookSummery = acebBookSummery;
    this.acebBookTitle = acebBookTitle;
    this.acebBookType = acebBookType;
    this.acebFinish = acebFinish;
    this.acebLlMain = acebLlMain;
    this.acebNew = acebNew;
    this.acebPod = acebPod;
    this.acebPrice = acebPrice;
    this.acebRating = acebRating;
    this.acebViewCount = acebViewCount;
    this.acebViewMore = acebViewMore;
    this.acebXclusive = acebXclusive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyParticipateEbookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyParticipateEbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is bound. The later addView attaches
    // it, and it throws a NullPointerException if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.adapter_my_participate_ebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyParticipateEbookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id names the absent view. For
      // example, if acebNew and acebRating are both missing, the message names acebNew.
      id = R.id.acebBookAuthor;
      TextView acebBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (acebBookAuthor == null) {
        break missingId;
      }

      id = R.id.acebBookCover;
      ImageView acebBookCover = ViewBindings.findChildViewById(rootView, id);
      if (acebBookCover == null) {
        break missingId;
      }

      id = R.id.acebBookSummery;
      TextView acebBookSummery = ViewBindings.findChildViewById(rootView, id);
      if (acebBookSummery == null) {
        break missingId;
      }

      id = R.id.acebBookTitle;
      TextView acebBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (acebBookTitle == null) {
        break missingId;
      }

      id = R.id.acebBookType;
      TextView acebBookType = ViewBindings.findChildViewById(rootView, id);
      if (acebBookType == null) {
        break missingId;
      }

      id = R.id.acebFinish;
      TextView acebFinish = ViewBindings.findChildViewById(rootView, id);
      if (acebFinish == null) {
        break missingId;
      }

      // This cast needs no id because it cannot return null. A non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      LinearLayout acebLlMain = (LinearLayout) rootView;

      id = R.id.acebNew;
      TextView acebNew = ViewBindings.findChildViewById(rootView, id);
      if (acebNew == null) {
        break missingId;
      }

      id = R.id.acebPod;
      TextView acebPod = ViewBindings.findChildViewById(rootView, id);
      if (acebPod == null) {
        break missingId;
      }

      id = R.id.acebPrice;
      TextView acebPrice = ViewBindings.findChildViewById(rootView, id);
      if (acebPrice == null) {
        break missingId;
      }

      id = R.id.acebRating;
      TextView acebRating = ViewBindings.findChildViewById(rootView, id);
      if (acebRating == null) {
        break missingId;
      }

      // Only the first missing id is reported, because each failed lookup breaks out before later
      // lookups run.
      id = R.id.acebViewCount;
      TextView acebViewCount = ViewBindings.findChildViewById(rootView, id);
      if (acebViewCount == null) {
        break missingId;
      }

      id = R.id.acebViewMore;
      ImageView acebViewMore = ViewBindings.findChildViewById(rootView, id);
      if (acebViewMore == null) {
        break missingId;
      }

      id = R.id.acebXclusive;
      TextView acebXclusive = ViewBindings.findChildViewById(rootView, id);
      if (acebXclusive == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeeded; rootView is passed both as the
      // root and as acebLlMain.
      return new AdapterMyParticipateEbookListBinding((LinearLayout) rootView, acebBookAuthor,
          acebBookCover, acebBookSummery, acebBookTitle, acebBookType, acebFinish, acebLlMain,
          acebNew, acebPod, acebPrice, acebRating, acebViewCount, acebViewMore, acebXclusive);
    }
    // Converts the id of the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
