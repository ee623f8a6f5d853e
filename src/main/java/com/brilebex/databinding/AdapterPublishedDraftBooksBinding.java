/*
 * Turns a LinearLayout-rooted layout with fourteen required children into one object with typed,
 * non-null fields for each of them and for the root. The inflate overloads create
 * R.layout.adapter_published_draft_books and pass the root to bind. bind searches the child IDs
 * one by one, casting the root partway through the sequence, and throws naming the first ID it
 * cannot find. The private constructor is reached only with every view resolved.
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

public final class AdapterPublishedDraftBooksBinding implements ViewBinding {
  /**
   * Returned by getRoot and taken straight from bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, so bind needs an ImageView or subclass under this ID; a view of another
   * class throws ClassCastException.
   */
  @NonNull
  public final ImageView apbookAudio;

  @NonNull
  public final TextView apbookBookAuthor;

  @NonNull
  public final ImageView apbookBookCover;

  @NonNull
  public final TextView apbookBookSummery;

  @NonNull
  public final TextView apbookBookTitle;

  @NonNull
  public final TextView apbookBookType;

  /**
   * Held as a TextView, so the view under this ID must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView apbookDelete;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final LinearLayout apbookLlMain;

  @NonNull
  public final TextView apbookNew;

  @NonNull
  public final TextView apbookPod;

  @NonNull
  public final TextView apbookPrice;

  @NonNull
  public final TextView apbookRating;

  @NonNull
  public final TextView apbookViewCount;

  @NonNull
  public final TextView apbookWin;

  @NonNull
  public final TextView apbookXclusive;

  /**
   * Private, so every instance comes from bind with all fifteen references non-null.
   */
  private AdapterPublishedDraftBooksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apbookAudio, @NonNull TextView apbookBookAuthor,
      @NonNull ImageView apbookBookCover, @NonNull TextView apbookBookSummery,
      @NonNull TextView apbookBookTitle, @NonNull TextView apbookBookType,
      @NonNull TextView apbookDelete, @NonNull LinearLayout apbookLlMain, @NonNull TextView apbookNew,
      @NonNull TextView apbookPod, @NonNull TextView apbookPrice, @NonNull TextView apbookRating,
      @NonNull TextView apbookViewCount, @NonNull TextView apbookWin,
      @NonNull TextView apbookXclusive) {
    this.rootView = rootView;
    this.apbookAudio = apbookAudio;
    this.apbookBookAuthor = apbookBookAuthor;
    this.apbookBookCover = apbookBookCover;
    this.apbookBookSummery = apbookBookSummery;
    this.apbookBookTitle = apbookBookTitle;
    this.apbookBookType = apbookBookType;
    this.apbookDelete = apbookDelete;
    this.apbookLlMain = apbookLlMain;
    this.apbookNew = apbookNew;
    this.apbookPod = apbookPod;
    this.apbookPrice = apbookPrice;
    this.apbookRating = apbookRating;
    this.apbookViewCount = apbookViewCount;
    this.apbookWin = apbookWin;
    this.apbookXclusive = apbookXclusive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishedDraftBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so they are dropped; use the
    // three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishedDraftBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; the parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.adapter_published_draft_books, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishedDraftBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction with id left at the ID that failed, which the
    // code below turns into the error message.
    missingId: {
      // Stops at the first miss: with both the audio image and the price text absent, only
      // apbookAudio is reported.
      id = R.id.apbookAudio;
      ImageView apbookAudio = ViewBindings.findChildViewById(rootView, id);
      if (apbookAudio == null) {
        break missingId;
      }

      id = R.id.apbookBookAuthor;
      TextView apbookBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (apbookBookAuthor == null) {
        break missingId;
      }

      id = R.id.apbookBookCover;
      ImageView apbookBookCover = ViewBindings.findChildViewById(rootView, id);
      if (apbookBookCover == null) {
        break missingId;
      }

      id = R.id.apbookBookSummery;
      TextView apbookBookSummery = ViewBindings.findChildViewById(rootView, id);
      if (apbookBookSummery == null) {
        break missingId;
      }

      id = R.id.apbookBookTitle;
      TextView apbookBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (apbookBookTitle == null) {
        break missingId;
      }

      id = R.id.apbookBookType;
      TextView apbookBookType = ViewBindings.findChildViewById(rootView, id);
      if (apbookBookType == null) {
        break missingId;
      }

      id = R.id.apbookDelete;
      TextView apbookDelete = ViewBindings.findChildViewById(rootView, id);
      if (apbookDelete == null) {
        break missingId;
      }

      // The root is cast only after the first seven lookups, so a missing one of those is reported
      // as NullPointerException even if the root is not a LinearLayout; otherwise a wrong root
      // type throws ClassCastException here.
      LinearLayout apbookLlMain = (LinearLayout) rootView;

      // Seven more lookups follow the root cast, each with the same stop-at-first-miss rule.
      id = R.id.apbookNew;
      TextView apbookNew = ViewBindings.findChildViewById(rootView, id);
      if (apbookNew == null) {
        break missingId;
      }

      id = R.id.apbookPod;
      TextView apbookPod = ViewBindings.findChildViewById(rootView, id);
      if (apbookPod == null) {
        break missingId;
      }

      id = R.id.apbookPrice;
      TextView apbookPrice = ViewBindings.findChildViewById(rootView, id);
      if (apbookPrice == null) {
        break missingId;
      }

      id = R.id.apbookRating;
      TextView apbookRating = ViewBindings.findChildViewById(rootView, id);
      if (apbookRating == null) {
        break missingId;
      }

      id = R.id.apbookViewCount;
      TextView apbookViewCount = ViewBindings.findChildViewById(rootView, id);
      if (apbookViewCount == null) {
        break missingId;
      }

      id = R.id.apbookWin;
      TextView apbookWin = ViewBindings.findChildViewById(rootView, id);
      if (apbookWin == null) {
        break missingId;
      }

      id = R.id.apbookXclusive;
      TextView apbookXclusive = ViewBindings.findChildViewById(rootView, id);
      if (apbookXclusive == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded and the root cast passed.
      return new AdapterPublishedDraftBooksBinding((LinearLayout) rootView, apbookAudio,
          apbookBookAuthor, apbookBookCover, apbookBookSummery, apbookBookTitle, apbookBookType,
          apbookDelete, apbookLlMain, apbookNew, apbookPod, apbookPrice, apbookRating,
          apbookViewCount, apbookWin, apbookXclusive);
    }
    // getResourceName gives the package:type/entry form, so a missing delete text produces a
    // message ending in id/apbookDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
