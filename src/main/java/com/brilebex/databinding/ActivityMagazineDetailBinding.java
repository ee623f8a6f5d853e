/*
 * Inflates or wraps the activity_magazine_detail layout and holds direct references to 25 of its
 * child views plus the NestedScrollView root. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required id in a fixed order and passes the views to the
 * private constructor only if all are found; otherwise the first absent id ends in a
 * NullPointerException naming that id. Once built, the holder's fields never change, so callers
 * can read them without null checks.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;
import com.brilebex.brilebex.viewmore.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMagazineDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * NestedScrollView, so the layout's top element must be that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field refers to the live view inside the root's tree, so changes made through
   * it show on screen; the field is final and cannot be pointed at another view.
   */
  @NonNull
  public final CircleImageView bdImgAuthor;

  @NonNull
  public final AppCompatButton btnSubmitMagazine;

  @NonNull
  public final TextView btnViewAllReviewGallery;

  @NonNull
  public final MaterialCardView cvEditReviewMd;

  @NonNull
  public final MaterialCardView cvShareMagazine;

  @NonNull
  public final EditText edtCommentMagazine;

  /**
   * Bound from R.id.imgAuthoricon_gallery, whose name differs from the field's; search the layout
   * by that id, not by this name.
   */
  @NonNull
  public final CircleImageView imgAuthorGallery;

  @NonNull
  public final ImageView imgGalleryImage;

  @NonNull
  public final LinearLayout llEditImage;

  @NonNull
  public final LinearLayout llRatingBelowView;

  /**
   * Typed as MaterialCardView even though it sits among the LinearLayout fields; bind assigns it
   * from R.id.ll_rating_dv_audio, so the layout element with that id has to be a card view.
   */
  @NonNull
  public final MaterialCardView llRatingDvAudio;

  @NonNull
  public final LinearLayout llRatingGallery;

  @NonNull
  public final LinearLayout llReadBd;

  @NonNull
  public final AppCompatRatingBar rbImageRatingGallery;

  @NonNull
  public final AppCompatRatingBar rbRatingByUserGallery;

  @NonNull
  public final RecyclerView rvReviewGallery;

  @NonNull
  public final SimpleExoPlayerView simpleExoPlayerView;

  /**
   * The layout element with id txt_about_painting must be a ReadMoreTextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView txtAboutPainting;

  @NonNull
  public final TextView txtAboutTitle;

  @NonNull
  public final TextView txtAuthorNameGallery;

  @NonNull
  public final TextView txtEmptyReviewGallery;

  @NonNull
  public final TextView txtEyeGallery;

  @NonNull
  public final TextView txtImgTitleGallery;

  @NonNull
  public final TextView txtPublishDateGallery;

  @NonNull
  public final TextView txtTotalReviewGallery;

  /**
   * Private, so only bind creates a holder, and only after all 25 lookups returned non-null views.
   * Many parameters share the type TextView, so an argument swap in bind would still compile and
   * mix up the fields.
   */
  private ActivityMagazineDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView bdImgAuthor, @NonNull AppCompatButton btnSubmitMagazine,
      @NonNull TextView btnViewAllReviewGallery, @NonNull MaterialCardView cvEditReviewMd,
      @NonNull MaterialCardView cvShareMagazine, @NonNull EditText edtCommentMagazine,
      @NonNull CircleImageView imgAuthorGallery, @NonNull ImageView imgGalleryImage,
      @NonNull LinearLayout llEditImage, @NonNull LinearLayout llRatingBelowView,
      @NonNull MaterialCardView llRatingDvAudio, @NonNull LinearLayout llRatingGallery,
      @NonNull LinearLayout llReadBd, @NonNull AppCompatRatingBar rbImageRatingGallery,
      @NonNull AppCompatRatingBar rbRatingByUserGallery, @NonNull RecyclerView rvReviewGallery,
      @NonNull SimpleExoPlayerView simpleExoPlayerView, @NonNull ReadMoreTextView txtAboutPainting,
      @NonNull TextView txtAboutTitle, @NonNull TextView txtAuthorNameGallery,
      @NonNull TextView txtEmptyReviewGallery, @NonNull TextView txtEyeGallery,
      @NonNull TextView txtImgTitleGallery, @NonNull TextView txtPublishDateGallery,
      @NonNull TextView txtTotalReviewGallery) {
    this.rootView = rootView;
    this.bdImgAuthor = bdImgAuthor;
    this.btnSubmitMagazine = btnSubmitMagazine;
    this.btnViewAllReviewGallery = btnViewAllReviewGallery;
    this.cvEditReviewMd = cvEditReviewMd;
    this.cvShareMagazine = cvShareMagazine;
    this.edtCommentMagazine = edtCommentMagazine;
    this.imgAuthorGallery = imgAuthorGallery;
    this.imgGalleryImage = imgGalleryImage;
    this.llEditImage = llEditImage;
    this.llRatingBelowView = llRatingBelowView;
    this.llRatingDvAudio = llRatingDvAudio;
    this.llRatingGallery = llRatingGallery;
    this.llReadBd = llReadBd;
    this.rbImageRatingGallery = rbImageRatingGallery;
    this.rbRatingByUserGallery = rbRatingByUserGallery;
    this.rvReviewGallery = rvReviewGallery;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.txtAboutPainting = txtAboutPainting;
    this.txtAboutTitle = txtAboutTitle;
    this.txtAuthorNameGallery = txtAuthorNameGallery;
    this.txtEmptyReviewGallery = txtEmptyReviewGallery;
    this.txtEyeGallery = txtEyeGallery;
    this.txtImgTitleGallery = txtImgTitleGallery;
    this.txtPublishDateGallery = txtPublishDateGallery;
    this.txtTotalReviewGallery = txtTotalReviewGallery;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use its scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout params and must
   * be attached by the caller, e.g. through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build matching layout params and return
    // the layout's own root instead of parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_magazine_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws before any holder is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the tree makes bind throw here, even if the root was already added to
    // parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still set, skipping the constructor; success leaves it only by returning.
    missingId: {
      id = R.id.bd_img_author;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic result is checked against CircleImageView at this assignment.
      CircleImageView bdImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bdImgAuthor == null) {
        break missingId;
      }

      id = R.id.btn_submit_magazine;
      AppCompatButton btnSubmitMagazine = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitMagazine == null) {
        break missingId;
      }

      id = R.id.btnViewAllReviewGallery;
      TextView btnViewAllReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviewGallery == null) {
        break missingId;
      }

      id = R.id.cv_edit_review_md;
      MaterialCardView cvEditReviewMd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewMd == null) {
        break missingId;
      }

      id = R.id.cv_share_magazine;
      MaterialCardView cvShareMagazine = ViewBindings.findChildViewById(rootView, id);
      if (cvShareMagazine == null) {
        break missingId;
      }

      id = R.id.edtCommentMagazine;
      EditText edtCommentMagazine = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentMagazine == null) {
        break missingId;
      }

      id = R.id.imgAuthoricon_gallery;
      CircleImageView imgAuthorGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorGallery == null) {
        break missingId;
      }

      id = R.id.imgGalleryImage;
      ImageView imgGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryImage == null) {
        break missingId;
      }

      id = R.id.ll_edit_image;
      LinearLayout llEditImage = ViewBindings.findChildViewById(rootView, id);
      if (llEditImage == null) {
        break missingId;
      }

      id = R.id.ll_rating_below_view;
      LinearLayout llRatingBelowView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBelowView == null) {
        break missingId;
      }

      id = R.id.ll_rating_dv_audio;
      MaterialCardView llRatingDvAudio = ViewBindings.findChildViewById(rootView, id);
      if (llRatingDvAudio == null) {
        break missingId;
      }

      id = R.id.ll_rating_gallery;
      LinearLayout llRatingGallery = ViewBindings.findChildViewById(rootView, id);
      if (llRatingGallery == null) {
        break missingId;
      }

      id = R.id.ll_read_bd;
      LinearLayout llReadBd = ViewBindings.findChildViewById(rootView, id);
      if (llReadBd == null) {
        break missingId;
      }

      id = R.id.rbImageRatingGallery;
      AppCompatRatingBar rbImageRatingGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbImageRatingGallery == null) {
        break missingId;
      }

      id = R.id.rbRatingByUserGallery;
      AppCompatRatingBar rbRatingByUserGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingByUserGallery == null) {
        break missingId;
      }

      id = R.id.rvReviewGallery;
      RecyclerView rvReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewGallery == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      SimpleExoPlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.txt_about_painting;
      ReadMoreTextView txtAboutPainting = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPainting == null) {
        break missingId;
      }

      id = R.id.txt_about_title;
      TextView txtAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutTitle == null) {
        break missingId;
      }

      id = R.id.txtAuthorNameGallery;
      TextView txtAuthorNameGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorNameGallery == null) {
        break missingId;
      }

      id = R.id.txtEmptyReviewGallery;
      TextView txtEmptyReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyReviewGallery == null) {
        break missingId;
      }

      id = R.id.txtEyeGallery;
      TextView txtEyeGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeGallery == null) {
        break missingId;
      }

      id = R.id.txtImgTitleGallery;
      TextView txtImgTitleGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTitleGallery == null) {
        break missingId;
      }

      id = R.id.txtPublishDateGallery;
      TextView txtPublishDateGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishDateGallery == null) {
        break missingId;
      }

      id = R.id.txtTotalReviewGallery;
      TextView txtTotalReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReviewGallery == null) {
        break missingId;
      }

      // Reached only when all 25 locals are non-null; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityMagazineDetailBinding((NestedScrollView) rootView, bdImgAuthor,
          btnSubmitMagazine, btnViewAllReviewGallery, cvEditReviewMd, cvShareMagazine,
          edtCommentMagazine, imgAuthorGallery, imgGalleryImage, llEditImage, llRatingBelowView,
          llRatingDvAudio, llRatingGallery, llReadBd, rbImageRatingGallery, rbRatingByUserGallery,
          rvReviewGallery, simpleExoPlayerView, txtAboutPainting, txtAboutTitle, txtAuthorNameGallery,
          txtEmptyReviewGallery, txtEyeGallery, txtImgTitleGallery, txtPublishDateGallery,
          txtTotalReviewGallery);
    }
    // Turns the int id into its full resource name, so the message reads in the form
    // <package>:id/bd_img_author when the first lookup failed, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and lookups after it never run, so a layout missing
    // several ids fails again on the next one once this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
