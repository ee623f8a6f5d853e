/*
 * Binds the layout_paid_book view tree, whose root is a MaterialCardView, into sixteen public
 * final view fields. inflate creates the tree and passes the root to bind. bind looks up fifteen
 * children by id one after another, takes the remaining field from the root itself, and calls the
 * private constructor only when every lookup succeeded. Any absent child aborts the whole bind
 * with an exception, so a returned binding has no null view fields.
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

public final class LayoutPaidBookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView contentTypePp;

  @NonNull
  public final MaterialCardView cvContentTypePp;

  @NonNull
  public final MaterialCardView cvNewPp;

  @NonNull
  public final MaterialCardView cvPodPp;

  @NonNull
  public final MaterialCardView cvRating;

  @NonNull
  public final MaterialCardView cvViewCount;

  @NonNull
  public final MaterialCardView cvWinPp;

  @NonNull
  public final MaterialCardView cvXclusivePp;

  @NonNull
  public final ImageView imgCBookCover;

  /**
   * Not a separate child: this is the root view itself, so this field and getRoot() return the
   * same MaterialCardView object.
   */
  @NonNull
  public final MaterialCardView llPaidBook;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView txtEBookAuthor;

  @NonNull
  public final TextView txtEBookName;

  @NonNull
  public final AppCompatButton txtEBookPrice;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView winnerText;

  /**
   * Parameters follow the field order and arrive already null-checked by bind, so the constructor
   * only stores them.
   */
  private LayoutPaidBookBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView contentTypePp, @NonNull MaterialCardView cvContentTypePp,
      @NonNull MaterialCardView cvNewPp, @NonNull MaterialCardView cvPodPp,
      @NonNull MaterialCardView cvRating, @NonNull MaterialCardView cvViewCount,
      @NonNull MaterialCardView cvWinPp, @NonNull MaterialCardView cvXclusivePp,
      @NonNull ImageView imgCBookCover, @NonNull MaterialCardView llPaidBook,
      @NonNull TextView ratingCount, @NonNull TextView txtEBookAuthor,
      @NonNull TextView txtEBookName, @NonNull AppCompatButton txtEBookPrice,
      @NonNull TextView viewCount, @NonNull TextView winnerText) {
    this.rootView = rootView;
    this.contentTypePp = contentTypePp;
    this.cvContentTypePp = cvContentTypePp;
    this.cvNewPp = cvNewPp;
    this.cvPodPp = cvPodPp;
    this.cvRating = cvRating;
    this.cvViewCount = cvViewCount;
    this.cvWinPp = cvWinPp;
    this.cvXclusivePp = cvXclusivePp;
    this.imgCBookCover = imgCBookCover;
    this.llPaidBook = llPaidBook;
    this.ratingCount = ratingCount;
    this.txtEBookAuthor = txtEBookAuthor;
    this.txtEBookName = txtEBookName;
    this.txtEBookPrice = txtEBookPrice;
    this.viewCount = viewCount;
    this.winnerText = winnerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but is told not to attach, so it returns
    // the card root that bind expects. Adding to parent afterwards keeps that root, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_paid_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaidBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out with id
    // still set to that lookup; if both cvRating and winnerText were missing, the message would
    // name cvRating.
    missingId: {
      id = R.id.contentTypePp;
      TextView contentTypePp = ViewBindings.findChildViewById(rootView, id);
      if (contentTypePp == null) {
        break missingId;
      }

      id = R.id.cvContentTypePp;
      MaterialCardView cvContentTypePp = ViewBindings.findChildViewById(rootView, id);
      if (cvContentTypePp == null) {
        break missingId;
      }

      id = R.id.cvNew_pp;
      MaterialCardView cvNewPp = ViewBindings.findChildViewById(rootView, id);
      if (cvNewPp == null) {
        break missingId;
      }

      id = R.id.cvPodPp;
      MaterialCardView cvPodPp = ViewBindings.findChildViewById(rootView, id);
      if (cvPodPp == null) {
        break missingId;
      }

      id = R.id.cvRating;
      MaterialCardView cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.cvViewCount;
      MaterialCardView cvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCount == null) {
        break missingId;
      }

      id = R.id.cvWin_pp;
      MaterialCardView cvWinPp = ViewBindings.findChildViewById(rootView, id);
      if (cvWinPp == null) {
        break missingId;
      }

      id = R.id.cvXclusive_pp;
      MaterialCardView cvXclusivePp = ViewBindings.findChildViewById(rootView, id);
      if (cvXclusivePp == null) {
        break missingId;
      }

      id = R.id.imgCBookCover;
      ImageView imgCBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCBookCover == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own element is cast instead of
      // looked up and needs no null check. A root that is not a MaterialCardView fails here with
      // ClassCastException, before the remaining lookups run.
      MaterialCardView llPaidBook = (MaterialCardView) rootView;

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.txtEBookAuthor;
      TextView txtEBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtEBookAuthor == null) {
        break missingId;
      }

      id = R.id.txtEBookName;
      TextView txtEBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtEBookName == null) {
        break missingId;
      }

      id = R.id.txtEBookPrice;
      // The result is checked against the declared type on assignment, so a txtEBookPrice element
      // whose class is not an AppCompatButton throws ClassCastException here rather than taking
      // the missing-id path.
      AppCompatButton txtEBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtEBookPrice == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.winnerText;
      TextView winnerText = ViewBindings.findChildViewById(rootView, id);
      if (winnerText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; the root is passed twice, once as the
      // private rootView and once as the public llPaidBook.
      return new LayoutPaidBookBinding((MaterialCardView) rootView, contentTypePp, cvContentTypePp,
          cvNewPp, cvPodPp, cvRating, cvViewCount, cvWinPp, cvXclusivePp, imgCBookCover, llPaidBook,
          ratingCount, txtEBookAuthor, txtEBookName, txtEBookPrice, viewCount, winnerText);
    }
    // Reached only after a break; getResourceName turns the failing id into its "package:id/name"
    // text, and the caller gets a thrown NullPointerException carrying that text instead of a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
