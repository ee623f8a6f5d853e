/*
 * Gives typed access to the views of the adapter_ebook_filter_list layout, whose root must be a
 * LinearLayout. Each inflate overload builds the layout and passes the new root to bind. bind
 * looks up every required child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A finished instance only hands out views that were found. The root
 * is returned by getRoot and is also exposed as cvMainFil, so both refer to one object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterEbookFilterListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, so it is the exact root that was inflated
   * or supplied; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImageFill;

  @NonNull
  public final TextView authorNameFill;

  @NonNull
  public final ImageView bookImageFill;

  @NonNull
  public final TextView bookTitleFil;

  @NonNull
  public final TextView boolSummeryFil;

  @NonNull
  public final TextView contentTypeFil;

  @NonNull
  public final MaterialCardView cvAudioFil;

  @NonNull
  public final MaterialCardView cvContentTypeFil;

  @NonNull
  public final MaterialCardView cvGift;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout cvMainFil;

  @NonNull
  public final MaterialCardView cvNewFil;

  @NonNull
  public final MaterialCardView cvPodFil;

  @NonNull
  public final MaterialCardView cvShareFil;

  @NonNull
  public final MaterialCardView cvViewCountFill;

  @NonNull
  public final MaterialCardView cvViewMoreFil;

  @NonNull
  public final MaterialCardView cvWinFill;

  @NonNull
  public final MaterialCardView cvWishlistFil;

  @NonNull
  public final MaterialCardView cvXclusiveFil;

  @NonNull
  public final ImageView imgMyorder;

  @NonNull
  public final LinearLayout llAuthorFil;

  /**
   * Typed as plain View, so the layout may use any widget class under the llView id.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final AppCompatButton priceFill;

  @NonNull
  public final RatingBar ratingFill;

  @NonNull
  public final TextView viewCountFill;

  @NonNull
  public final TextView winnerTextFill;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private AdapterEbookFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImageFill, @NonNull TextView authorNameFill,
      @NonNull ImageView bookImageFill, @NonNull TextView bookTitleFil,
      @NonNull TextView boolSummeryFil, @NonNull TextView contentTypeFil,
      @NonNull MaterialCardView cvAudioFil, @NonNull MaterialCardView cvContentTypeFil,
      @NonNull MaterialCardView cvGift, @NonNull LinearLayout cvMainFil,
      @NonNull MaterialCardView cvNewFil, @NonNull MaterialCardView cvPodFil,
      @NonNull MaterialCardView cvShareFil, @NonNull MaterialCardView cvViewCountFill,
      @NonNull MaterialCardView cvViewMoreFil, @NonNull MaterialCardView cvWinFill,
      @NonNull MaterialCardView cvWishlistFil, @NonNull MaterialCardView cvXclusiveFil,
      @NonNull ImageView imgMyorder, @NonNull LinearLayout llAuthorFil, @NonNull View llView,
      @NonNull AppCompatButton priceFill, @NonNull RatingBar ratingFill,
      @NonNull TextView viewCountFill, @NonNull TextView winnerTextFill) {
    this.rootView = rootView;
    this.authorImageFill = authorImageFill;
    this.authorNameFill = authorNameFill;
    this.bookImageFill = bookImageFill;
    this.bookTitleFil = bookTitleFil;
    this.boolSummeryFil = boolSummeryFil;
    this.contentTypeFil = contentTypeFil;
    this.cvAudioFil = cvAudioFil;
    this.cvContentTypeFil = cvContentTypeFil;
    this.cvGift = cvGift;
    this.cvMainFil = cvMainFil;
    this.cvNewFil = cvNewFil;
    this.cvPodFil = cvPodFil;
    this.cvShareFil = cvShareFil;
    this.cvViewCountFill = cvViewCountFill;
    this.cvViewMoreFil = cvViewMoreFil;
    this.cvWinFill = cvWinFill;
    this.cvWishlistFil = cvWishlistFil;
    this.cvXclusiveFil = cvXclusiveFil;
    this.imgMyorder = imgMyorder;
    this.llAuthorFil = llAuthorFil;
    this.llView = llView;
    this.priceFill = priceFill;
    this.ratingFill = ratingFill;
    this.viewCountFill = viewCountFill;
    this.winnerTextFill = winnerTextFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEbookFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes have no parent to be read
    // against, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbookFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate with true returns
    // the parent rather than the new view, and bind needs the layout's own root. Passing the
    // parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.adapter_ebook_filter_list, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, this throws after the root was already added to the parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static AdapterEbookFilterListBinding bind(@NonNull View rootView) {
    // Keeps the id being tried, so after a break the throw below can name the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw, and the block otherwise
    // ends in a return, so the throw is reached only when a required view is absent.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported. For example, if authorImageFill is found but authorName_fill is not, the message
      // names authorName_fill even when later ids are also missing.
      id = R.id.authorImageFill;
      CircleImageView authorImageFill = ViewBindings.findChildViewById(rootView, id);
      if (authorImageFill == null) {
        break missingId;
      }

      id = R.id.authorName_fill;
      TextView authorNameFill = ViewBindings.findChildViewById(rootView, id);
      if (authorNameFill == null) {
        break missingId;
      }

      id = R.id.bookImageFill;
      ImageView bookImageFill = ViewBindings.findChildViewById(rootView, id);
      if (bookImageFill == null) {
        break missingId;
      }

      id = R.id.bookTitleFil;
      TextView bookTitleFil = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleFil == null) {
        break missingId;
      }

      // The id and the field differ in case and spelling. Callers use the field name, while the
      // layout must contain this exact id.
      id = R.id.BoolSummeryFil;
      TextView boolSummeryFil = ViewBindings.findChildViewById(rootView, id);
      if (boolSummeryFil == null) {
        break missingId;
      }

      id = R.id.content_typeFil;
      TextView contentTypeFil = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeFil == null) {
        break missingId;
      }

      id = R.id.cvAudioFil;
      MaterialCardView cvAudioFil = ViewBindings.findChildViewById(rootView, id);
      if (cvAudioFil == null) {
        break missingId;
      }

      id = R.id.cvContentTypeFil;
      MaterialCardView cvContentTypeFil = ViewBindings.findChildViewById(rootView, id);
      if (cvContentTypeFil == null) {
        break missingId;
      }

      id = R.id.cvGift;
      MaterialCardView cvGift = ViewBindings.findChildViewById(rootView, id);
      if (cvGift == null) {
        break missingId;
      }

      // The root view itself becomes cvMainFil, with no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout cvMainFil = (LinearLayout) rootView;

      id = R.id.cvNewFil;
      MaterialCardView cvNewFil = ViewBindings.findChildViewById(rootView, id);
      if (cvNewFil == null) {
        break missingId;
      }

      id = R.id.cvPodFil;
      MaterialCardView cvPodFil = ViewBindings.findChildViewById(rootView, id);
      if (cvPodFil == null) {
        break missingId;
      }

      id = R.id.cvShareFil;
      MaterialCardView cvShareFil = ViewBindings.findChildViewById(rootView, id);
      if (cvShareFil == null) {
        break missingId;
      }

      id = R.id.cvViewCountFill;
      MaterialCardView cvViewCountFill = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCountFill == null) {
        break missingId;
      }

      id = R.id.cvViewMoreFil;
      MaterialCardView cvViewMoreFil = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMoreFil == null) {
        break missingId;
      }

      id = R.id.cvWinFill;
      MaterialCardView cvWinFill = ViewBindings.findChildViewById(rootView, id);
      if (cvWinFill == null) {
        break missingId;
      }

      id = R.id.cvWishlistFil;
      MaterialCardView cvWishlistFil = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistFil == null) {
        break missingId;
      }

      id = R.id.cvXclusiveFil;
      MaterialCardView cvXclusiveFil = ViewBindings.findChildViewById(rootView, id);
      if (cvXclusiveFil == null) {
        break missingId;
      }

      id = R.id.imgMyorder;
      ImageView imgMyorder = ViewBindings.findChildViewById(rootView, id);
      if (imgMyorder == null) {
        break missingId;
      }

      id = R.id.llAuthorFil;
      LinearLayout llAuthorFil = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorFil == null) {
        break missingId;
      }

      id = R.id.llView;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.priceFill;
      // The generic lookup takes its type from this assignment, so a view with this id of some
      // other class throws ClassCastException here instead of breaking to the throw.
      AppCompatButton priceFill = ViewBindings.findChildViewById(rootView, id);
      if (priceFill == null) {
        break missingId;
      }

      id = R.id.ratingFill;
      RatingBar ratingFill = ViewBindings.findChildViewById(rootView, id);
      if (ratingFill == null) {
        break missingId;
      }

      id = R.id.viewCountFill;
      TextView viewCountFill = ViewBindings.findChildViewById(rootView, id);
      if (viewCountFill == null) {
        break missingId;
      }

      id = R.id.winnerTextFill;
      TextView winnerTextFill = ViewBindings.findChildViewById(rootView, id);
      if (winnerTextFill == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The root is cast again, giving the same
      // object already held in cvMainFil.
      return new AdapterEbookFilterListBinding((LinearLayout) rootView, authorImageFill,
          authorNameFill, bookImageFill, bookTitleFil, boolSummeryFil, contentTypeFil,
          cvAudioFil, cvContentTypeFil, cvGift, cvMainFil, cvNewFil, cvPodFil, cvShareFil,
          cvViewCountFill, cvViewMoreFil, cvWinFill, cvWishlistFil, cvXclusiveFil, imgMyorder,
          llAuthorFil, llView, priceFill, ratingFill, viewCountFill, winnerTextFill);
    }
    // Converts the numeric id of the first failed lookup into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
