/*
 * Binds the adapter_audio_book_list layout, whose LinearLayout root is also exposed as
 * cvMainAudio. Under it sit fifteen children found by id: a CircleImageView from the de.hdodenhof
 * library, image and text views, four material cards, a layout, a button and a rating bar. inflate
 * builds the tree and passes it to bind. bind resolves the children in field order, casts the root
 * midway, and stops with a NullPointerException naming the first missing id. The finished instance
 * holds only references to these views.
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

public final class AdapterAudioBookListBinding implements ViewBinding {
  /**
   * Same object as cvMainAudio; bind stores the root under both names.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImageAudio;

  @NonNull
  public final TextView authorNameAudio;

  @NonNull
  public final ImageView bookImageAudio;

  @NonNull
  public final TextView bookTitleAudio;

  @NonNull
  public final TextView boolSummeryAudio;

  @NonNull
  public final TextView contentTypeAudio;

  @NonNull
  public final MaterialCardView cvContentTypeAudio;

  /**
   * Despite the cv prefix this is the LinearLayout root, not a card, so it shares all layout state
   * with getRoot.
   */
  @NonNull
  public final LinearLayout cvMainAudio;

  @NonNull
  public final MaterialCardView cvShareAudio;

  @NonNull
  public final MaterialCardView cvViewCountAudio;

  @NonNull
  public final MaterialCardView cvViewMoreAudio;

  @NonNull
  public final MaterialCardView cvWishlistAudio;

  @NonNull
  public final LinearLayout llAuthorAudio;

  @NonNull
  public final AppCompatButton priceAudio;

  @NonNull
  public final RatingBar ratingAudio;

  @NonNull
  public final TextView viewCountAudio;

  /**
   * Private, so instances exist only after bind has found all sixteen views. The parameter order
   * fixes which argument lands in which field.
   */
  private AdapterAudioBookListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImageAudio, @NonNull TextView authorNameAudio,
      @NonNull ImageView bookImageAudio, @NonNull TextView bookTitleAudio,
      @NonNull TextView boolSummeryAudio, @NonNull TextView contentTypeAudio,
      @NonNull MaterialCardView cvContentTypeAudio, @NonNull LinearLayout cvMainAudio,
      @NonNull MaterialCardView cvShareAudio, @NonNull MaterialCardView cvViewCountAudio,
      @NonNull MaterialCardView cvViewMoreAudio, @NonNull MaterialCardView cvWishlistAudio,
      @NonNull LinearLayout llAuthorAudio, @NonNull AppCompatButton priceAudio,
      @NonNull RatingBar ratingAudio, @NonNull TextView viewCountAudio) {
    this.rootView = rootView;
    this.authorImageAudio = authorImageAudio;
    this.authorNameAudio = authorNameAudio;
    this.bookImageAudio = bookImageAudio;
    this.bookTitleAudio = bookTitleAudio;
    this.boolSummeryAudio = boolSummeryAudio;
    this.contentTypeAudio = contentTypeAudio;
    this.cvContentTypeAudio = cvContentTypeAudio;
    this.cvMainAudio = cvMainAudio;
    this.cvShareAudio = cvShareAudio;
    this.cvViewCountAudio = cvViewCountAudio;
    this.cvViewMoreAudio = cvViewMoreAudio;
    this.cvWishlistAudio = cvWishlistAudio;
    this.llAuthorAudio = llAuthorAudio;
    this.priceAudio = priceAudio;
    this.ratingAudio = ratingAudio;
    this.viewCountAudio = viewCountAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_audio_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioBookListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Each lookup first stores its id, so the break carries the first miss to the throw. If
    // cvShareAudio were absent, the seven views before it would be found and the root cast would
    // succeed. id would then hold R.id.cvShareAudio, and the message would name it.
    missingId: {
      id = R.id.authorImageAudio;
      CircleImageView authorImageAudio = ViewBindings.findChildViewById(rootView, id);
      if (authorImageAudio == null) {
        break missingId;
      }

      id = R.id.authorNameAudio;
      TextView authorNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (authorNameAudio == null) {
        break missingId;
      }

      id = R.id.bookImageAudio;
      ImageView bookImageAudio = ViewBindings.findChildViewById(rootView, id);
      if (bookImageAudio == null) {
        break missingId;
      }

      id = R.id.bookTitleAudio;
      TextView bookTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleAudio == null) {
        break missingId;
      }

      id = R.id.boolSummeryAudio;
      TextView boolSummeryAudio = ViewBindings.findChildViewById(rootView, id);
      if (boolSummeryAudio == null) {
        break missingId;
      }

      id = R.id.contentTypeAudio;
      TextView contentTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeAudio == null) {
        break missingId;
      }

      id = R.id.cvContentTypeAudio;
      MaterialCardView cvContentTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvContentTypeAudio == null) {
        break missingId;
      }

      // This step needs no id check because it is the root cast to LinearLayout. It runs after the
      // first seven lookups, so a missing earlier view reports a NullPointerException before a
      // wrong root type raises ClassCastException.
      LinearLayout cvMainAudio = (LinearLayout) rootView;

      id = R.id.cvShareAudio;
      MaterialCardView cvShareAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvShareAudio == null) {
        break missingId;
      }

      id = R.id.cvViewCountAudio;
      MaterialCardView cvViewCountAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvViewCountAudio == null) {
        break missingId;
      }

      id = R.id.cvViewMoreAudio;
      MaterialCardView cvViewMoreAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMoreAudio == null) {
        break missingId;
      }

      id = R.id.cvWishlistAudio;
      MaterialCardView cvWishlistAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistAudio == null) {
        break missingId;
      }

      id = R.id.llAuthorAudio;
      LinearLayout llAuthorAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorAudio == null) {
        break missingId;
      }

      id = R.id.priceAudio;
      AppCompatButton priceAudio = ViewBindings.findChildViewById(rootView, id);
      if (priceAudio == null) {
        break missingId;
      }

      id = R.id.ratingAudio;
      RatingBar ratingAudio = ViewBindings.findChildViewById(rootView, id);
      if (ratingAudio == null) {
        break missingId;
      }

      id = R.id.viewCountAudio;
      TextView viewCountAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewCountAudio == null) {
        break missingId;
      }

      // The root cast repeats the earlier one. The argument order must match the constructor,
      // since many parameters share a type and a swapped pair would compile yet bind the wrong
      // view.
      return new AdapterAudioBookListBinding((LinearLayout) rootView, authorImageAudio,
          authorNameAudio, bookImageAudio, bookTitleAudio, boolSummeryAudio, contentTypeAudio,
          cvContentTypeAudio, cvMainAudio, cvShareAudio, cvViewCountAudio, cvViewMoreAudio,
          cvWishlistAudio, llAuthorAudio, priceAudio, ratingAudio, viewCountAudio);
    }
    // Reached only through a break, so id names the missing view, and getResourceName gives its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
