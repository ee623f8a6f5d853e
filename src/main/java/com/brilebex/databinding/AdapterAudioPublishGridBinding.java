/*
 * Wraps the adapter_audio_publish_grid layout and resolves its eight child views (two ImageViews
 * and six TextViews) into final fields, so the views can be filled without further lookups. The
 * inflate overloads create the view tree and hand it to bind, which does the resolving and returns
 * a new holder. bind alone also serves views inflated elsewhere. The LinearLayout root is not
 * looked up but cast, and is stored both as rootView and llMainAudio. If any required view is
 * absent, bind throws and names the first missing ID instead of returning a partial binding.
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

public final class AdapterAudioPublishGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoreWishListAudio;

  /**
   * Assigned the root view itself by bind, not a child found by ID.
   */
  @NonNull
  public final LinearLayout llMainAudio;

  @NonNull
  public final ImageView pdImgBookAudio;

  @NonNull
  public final TextView pdRbBookRatingAudio;

  @NonNull
  public final TextView pdTxtBookAuthorAudio;

  @NonNull
  public final TextView pdTxtBookNameAudio;

  @NonNull
  public final TextView pdTxtBookPriceAudio;

  @NonNull
  public final TextView pdTxtTypeAudio;

  @NonNull
  public final TextView txtEyePubAudio;

  private AdapterAudioPublishGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMoreWishListAudio, @NonNull LinearLayout llMainAudio,
      @NonNull ImageView pdImgBookAudio, @NonNull TextView pdRbBookRatingAudio,
      @NonNull TextView pdTxtBookAuthorAudio, @NonNull TextView pdTxtBookNameAudio,
      @NonNull TextView pdTxtBookPriceAudio, @NonNull TextView pdTxtTypeAudio,
      @NonNull TextView txtEyePubAudio) {
    this.rootView = rootView;
    this.imgMoreWishListAudio = imgMoreWishListAudio;
    this.llMainAudio = llMainAudio;
    this.pdImgBookAudio = pdImgBookAudio;
    this.pdRbBookRatingAudio = pdRbBookRatingAudio;
    this.pdTxtBookAuthorAudio = pdTxtBookAuthorAudio;
    this.pdTxtBookNameAudio = pdTxtBookNameAudio;
    this.pdTxtBookPriceAudio = pdTxtBookPriceAudio;
    this.pdTxtTypeAudio = pdTxtTypeAudio;
    this.txtEyePubAudio = txtEyePubAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioPublishGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioPublishGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root; the flag is honored
    // afterwards by addView, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_audio_publish_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioPublishGridBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so the failure path after the block knows what to
    // report.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a layout lacking this view reports the missing
      // ID even if the root is also of the wrong type.
      id = R.id.imgMoreWishList_audio;
      ImageView imgMoreWishListAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreWishListAudio == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first lookup
      // but before the rest.
      LinearLayout llMainAudio = (LinearLayout) rootView;

      // Each lookup that returns null jumps straight past the constructor; later views are not
      // searched for.
      id = R.id.pdImgBookAudio;
      ImageView pdImgBookAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookAudio == null) {
        break missingId;
      }

      id = R.id.pdRbBookRating_audio;
      TextView pdRbBookRatingAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingAudio == null) {
        break missingId;
      }

      id = R.id.pdTxtBookAuthor_audio;
      TextView pdTxtBookAuthorAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookAuthorAudio == null) {
        break missingId;
      }

      id = R.id.pdTxtBookName_audio;
      TextView pdTxtBookNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameAudio == null) {
        break missingId;
      }

      id = R.id.pdTxtBookPrice_audio;
      TextView pdTxtBookPriceAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookPriceAudio == null) {
        break missingId;
      }

      id = R.id.pdTxtType_audio;
      TextView pdTxtTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtTypeAudio == null) {
        break missingId;
      }

      id = R.id.txtEyePub_audio;
      TextView txtEyePubAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubAudio == null) {
        break missingId;
      }

      // Only reached after all eight lookups have succeeded; the same root object fills both
      // rootView and llMainAudio.
      return new AdapterAudioPublishGridBinding((LinearLayout) rootView, imgMoreWishListAudio,
          llMainAudio, pdImgBookAudio, pdRbBookRatingAudio, pdTxtBookAuthorAudio,
          pdTxtBookNameAudio, pdTxtBookPriceAudio, pdTxtTypeAudio, txtEyePubAudio);
    }
    // id still holds the ID that failed, so the resource name in the message points to the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
