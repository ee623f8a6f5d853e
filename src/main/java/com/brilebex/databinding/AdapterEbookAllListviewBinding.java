/*
 * Binds the e-book list item layout R.layout.adapter_ebook_all_listview to sixteen typed fields:
 * nine TextViews, two ImageViews, a CardView, a RatingBar, two FloatingActionButtons and a
 * CircleImageView. Both inflate overloads end in bind, which searches for all sixteen under the
 * LinearLayout root in a fixed order. The first missing child stops the search and raises
 * NullPointerException with its resource name. Only when every lookup succeeds is the binding
 * built, so every public field is non-null.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterEbookAllListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aeblAudio;

  @NonNull
  public final TextView aeblBookAuthor;

  @NonNull
  public final ImageView aeblBookCover;

  @NonNull
  public final TextView aeblBookSummery;

  @NonNull
  public final TextView aeblBookTitle;

  @NonNull
  public final TextView aeblBookType;

  @NonNull
  public final CardView aeblLlMain;

  @NonNull
  public final TextView aeblNew;

  @NonNull
  public final TextView aeblPrice;

  @NonNull
  public final RatingBar aeblRating;

  @NonNull
  public final TextView aeblViewCount;

  @NonNull
  public final TextView aeblWin;

  @NonNull
  public final TextView aeblXclusive;

  @NonNull
  public final FloatingActionButton fabShareAdapter;

  @NonNull
  public final FloatingActionButton fabWishlistAdapter;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must use
   * that class for img_author_adapter, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAuthorAdapter;

  /**
   * Private: instances come only from bind, which passes only views it actually found.
   */
  private AdapterEbookAllListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aeblAudio, @NonNull TextView aeblBookAuthor,
      @NonNull ImageView aeblBookCover, @NonNull TextView aeblBookSummery,
      @NonNull TextView aeblBookTitle, @NonNull TextView aeblBookType,
      @NonNull CardView aeblLlMain, @NonNull TextView aeblNew, @NonNull TextView aeblPrice,
      @NonNull RatingBar aeblRating, @NonNull TextView aeblViewCount, @NonNull TextView aeblWin,
      @NonNull TextView aeblXclusive, @NonNull FloatingActionButton fabShareAdapter,
      @NonNull FloatingActionButton fabWishlistAdapter,
      @NonNull CircleImageView imgAuthorAdapter) {
    this.rootView = rootView;
    this.aeblAudio = aeblAudio;
    this.aeblBookAuthor = aeblBookAuthor;
    this.aeblBookCover = aeblBookCover;
    this.aeblBookSummery = aeblBookSummery;
    this.aeblBookTitle = aeblBookTitle;
    this.aeblBookType = aeblBookType;
    this.aeblLlMain = aeblLlMain;
    this.aeblNew = aeblNew;
    this.aeblPrice = aeblPrice;
    this.aeblRating = aeblRating;
    this.aeblViewCount = aeblViewCount;
    this.aeblWin = aeblWin;
    this.aeblXclusive = aeblXclusive;
    this.fabShareAdapter = fabShareAdapter;
    this.fabWishlistAdapter = fabWishlistAdapter;
    this.imgAuthorAdapter = imgAuthorAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEbookAllListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbookAllListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_ebook_all_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEbookAllListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are missing the earliest one here is
      // reported. For example, missing both aebl_price and aebl_win yields aebl_price.
      id = R.id.aebl_audio;
      ImageView aeblAudio = ViewBindings.findChildViewById(rootView, id);
      if (aeblAudio == null) {
        break missingId;
      }

      id = R.id.aebl_book_author;
      TextView aeblBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (aeblBookAuthor == null) {
        break missingId;
      }

      id = R.id.aebl_book_cover;
      ImageView aeblBookCover = ViewBindings.findChildViewById(rootView, id);
      if (aeblBookCover == null) {
        break missingId;
      }

      id = R.id.aebl_book_summery;
      TextView aeblBookSummery = ViewBindings.findChildViewById(rootView, id);
      if (aeblBookSummery == null) {
        break missingId;
      }

      id = R.id.aebl_book_title;
      TextView aeblBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (aeblBookTitle == null) {
        break missingId;
      }

      id = R.id.aebl_book_type;
      TextView aeblBookType = ViewBindings.findChildViewById(rootView, id);
      if (aeblBookType == null) {
        break missingId;
      }

      id = R.id.aebl_ll_main;
      // A CardView located under the root and distinct from the LinearLayout root, unlike bindings
      // whose card is the root itself.
      CardView aeblLlMain = ViewBindings.findChildViewById(rootView, id);
      if (aeblLlMain == null) {
        break missingId;
      }

      id = R.id.aebl_new;
      TextView aeblNew = ViewBindings.findChildViewById(rootView, id);
      if (aeblNew == null) {
        break missingId;
      }

      id = R.id.aebl_price;
      TextView aeblPrice = ViewBindings.findChildViewById(rootView, id);
      if (aeblPrice == null) {
        break missingId;
      }

      id = R.id.aebl_rating;
      RatingBar aeblRating = ViewBindings.findChildViewById(rootView, id);
      if (aeblRating == null) {
        break missingId;
      }

      id = R.id.aebl_view_count;
      TextView aeblViewCount = ViewBindings.findChildViewById(rootView, id);
      if (aeblViewCount == null) {
        break missingId;
      }

      id = R.id.aebl_win;
      TextView aeblWin = ViewBindings.findChildViewById(rootView, id);
      if (aeblWin == null) {
        break missingId;
      }

      id = R.id.aebl_xclusive;
      TextView aeblXclusive = ViewBindings.findChildViewById(rootView, id);
      if (aeblXclusive == null) {
        break missingId;
      }

      id = R.id.fab_share_adapter;
      // Each assignment checks the found view's class, so a view of another class carrying
      // fab_share_adapter throws ClassCastException instead of counting as missing.
      FloatingActionButton fabShareAdapter = ViewBindings.findChildViewById(rootView, id);
      if (fabShareAdapter == null) {
        break missingId;
      }

      id = R.id.fab_wishlist_adapter;
      FloatingActionButton fabWishlistAdapter = ViewBindings.findChildViewById(rootView, id);
      if (fabWishlistAdapter == null) {
        break missingId;
      }

      id = R.id.img_author_adapter;
      CircleImageView imgAuthorAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorAdapter == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast needs a LinearLayout root,
      // otherwise it throws ClassCastException.
      return new AdapterEbookAllListviewBinding((LinearLayout) rootView, aeblAudio, aeblBookAuthor,
          aeblBookCover, aeblBookSummery, aeblBookTitle, aeblBookType, aeblLlMain, aeblNew,
          aeblPrice, aeblRating, aeblViewCount, aeblWin, aeblXclusive, fabShareAdapter,
          fabWishlistAdapter, imgAuthorAdapter);
    }
    // Example: if only img_author_adapter is absent, fifteen lookups pass, id holds
    // R.id.img_author_adapter, and getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
