/*
 * Turns the gallery-details layout into one object whose fields hold its views, each found once by
 * ID so callers need no further lookups. Both inflate overloads build the tree from
 * R.layout.activity_gallery_details and pass its root to bind. bind looks up all 22 child views in
 * a fixed order and either returns a filled binding or throws, naming the first ID it could not
 * find. The root must be a LinearLayoutCompat, and the binding holds references into that one tree
 * only.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;
import com.brilebex.brilebex.viewmore.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * has already passed bind's null check and needs no null test where it is used.
 */
public final class ActivityGalleryDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayoutCompat, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once in the constructor. Its declared type is the type bind
   * asks findChildViewById for, so changing a view's class in the layout without changing the
   * field here fails with a ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatButton btnSubmitGallery;

  @NonNull
  public final TextView btnViewAllReviewGallery;

  @NonNull
  public final MaterialCardView cvEditReviewGd;

  @NonNull
  public final MaterialCardView cvRatingOwnPp;

  @NonNull
  public final EditText edtCommentGallery;

  @NonNull
  public final CircleImageView imgAuthorGallery;

  @NonNull
  public final ImageView imgGalleryImage;

  @NonNull
  public final CircleImageView imgUserProfilePp;

  @NonNull
  public final AppCompatButton llBuy;

  @NonNull
  public final LinearLayout llEditImage;

  @NonNull
  public final LinearLayout llRatingGallery;

  @NonNull
  public final AppCompatRatingBar rbImageRatingGallery;

  @NonNull
  public final AppCompatRatingBar rbRatingByUserGallery;

  @NonNull
  public final RecyclerView rvReviewGallery;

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

  private ActivityGalleryDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmitGallery, @NonNull TextView btnViewAllReviewGallery,
      @NonNull MaterialCardView cvEditReviewGd, @NonNull MaterialCardView cvRatingOwnPp,
      @NonNull EditText edtCommentGallery, @NonNull CircleImageView imgAuthorGallery,
      @NonNull ImageView imgGalleryImage, @NonNull CircleImageView imgUserProfilePp,
      @NonNull AppCompatButton llBuy, @NonNull LinearLayout llEditImage,
      @NonNull LinearLayout llRatingGallery, @NonNull AppCompatRatingBar rbImageRatingGallery,
      @NonNull AppCompatRatingBar rbRatingByUserGallery, @NonNull RecyclerView rvReviewGallery,
      @NonNull ReadMoreTextView txtAboutPainting, @NonNull TextView txtAboutTitle,
      @NonNull TextView txtAuthorNameGallery, @NonNull TextView txtEmptyReviewGallery,
      @NonNull TextView txtEyeGallery, @NonNull TextView txtImgTitleGallery,
      @NonNull TextView txtPublishDateGallery, @NonNull TextView txtTotalReviewGallery) {
    this.rootView = rootView;
    this.btnSubmitGallery = btnSubmitGallery;
    this.btnViewAllReviewGallery = btnViewAllReviewGallery;
    this.cvEditReviewGd = cvEditReviewGd;
    this.cvRatingOwnPp = cvRatingOwnPp;
    this.edtCommentGallery = edtCommentGallery;
    this.imgAuthorGallery = imgAuthorGallery;
    this.imgGalleryImage = imgGalleryImage;
    this.imgUserProfilePp = imgUserProfilePp;
    this.llBuy = llBuy;
    this.llEditImage = llEditImage;
    this.llRatingGallery = llRatingGallery;
    this.rbImageRatingGallery = rbImageRatingGallery;
    this.rbRatingByUserGallery = rbRatingByUserGallery;
    this.rvReviewGallery = rvReviewGallery;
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
   * Returns the same LinearLayoutCompat given to the constructor, narrowing ViewBinding's View
   * return type so callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root comes back detached, with no layout params
   * from a parent, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, since
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets LayoutInflater build the root's
    // layout params from that parent without adding the root to it; any adding happens just below.
    View root = inflater.inflate(R.layout.activity_gallery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any existing tree rooted at a LinearLayoutCompat; each lookup uses
   * ViewBindings.findChildViewById, which searches the children of rootView rather than rootView
   * itself.
   */
  @NonNull
  public static ActivityGalleryDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the ID that failed; full success returns from inside the block and never
    // reaches the throw.
    missingId: {
      // The check order, which follows the field order, decides which ID is reported when several
      // are absent: if both btn_submit_gallery and ll_buy were missing, only btn_submit_gallery
      // would appear, because bind stops at the first miss.
      id = R.id.btn_submit_gallery;
      AppCompatButton btnSubmitGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitGallery == null) {
        break missingId;
      }

      id = R.id.btn_view_all_review_Gallery;
      TextView btnViewAllReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviewGallery == null) {
        break missingId;
      }

      id = R.id.cv_edit_review_gd;
      MaterialCardView cvEditReviewGd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewGd == null) {
        break missingId;
      }

      id = R.id.cv_rating_own_pp;
      MaterialCardView cvRatingOwnPp = ViewBindings.findChildViewById(rootView, id);
      if (cvRatingOwnPp == null) {
        break missingId;
      }

      id = R.id.edt_comment_gallery;
      EditText edtCommentGallery = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentGallery == null) {
        break missingId;
      }

      id = R.id.img_author_gallery;
      CircleImageView imgAuthorGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorGallery == null) {
        break missingId;
      }

      id = R.id.img_galleryImage;
      ImageView imgGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryImage == null) {
        break missingId;
      }

      id = R.id.img_user_profile_pp;
      CircleImageView imgUserProfilePp = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfilePp == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      AppCompatButton llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_edit_image;
      LinearLayout llEditImage = ViewBindings.findChildViewById(rootView, id);
      if (llEditImage == null) {
        break missingId;
      }

      id = R.id.ll_rating_gallery;
      LinearLayout llRatingGallery = ViewBindings.findChildViewById(rootView, id);
      if (llRatingGallery == null) {
        break missingId;
      }

      id = R.id.rb_imageRating_gallery;
      AppCompatRatingBar rbImageRatingGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbImageRatingGallery == null) {
        break missingId;
      }

      id = R.id.rb_ratingByUser_gallery;
      AppCompatRatingBar rbRatingByUserGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingByUserGallery == null) {
        break missingId;
      }

      id = R.id.rv_review_Gallery;
      RecyclerView rvReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewGallery == null) {
        break missingId;
      }

      id = R.id.txt_aboutPainting;
      ReadMoreTextView txtAboutPainting = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPainting == null) {
        break missingId;
      }

      id = R.id.txt_about_title;
      TextView txtAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutTitle == null) {
        break missingId;
      }

      id = R.id.txt_author_name_gallery;
      TextView txtAuthorNameGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorNameGallery == null) {
        break missingId;
      }

      id = R.id.txt_empty_review_gallery;
      TextView txtEmptyReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyReviewGallery == null) {
        break missingId;
      }

      id = R.id.txt_eyeGallery;
      TextView txtEyeGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeGallery == null) {
        break missingId;
      }

      id = R.id.txt_img_title_gallery;
      TextView txtImgTitleGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTitleGallery == null) {
        break missingId;
      }

      id = R.id.txt_publish_date_gallery;
      TextView txtPublishDateGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishDateGallery == null) {
        break missingId;
      }

      id = R.id.txt_total_review_gallery;
      TextView txtTotalReviewGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReviewGallery == null) {
        break missingId;
      }

      // The cast runs only after all 22 lookups succeed, so a tree that both has the wrong root
      // type and lacks a view reports the missing ID, not the cast failure.
      return new ActivityGalleryDetailsBinding((LinearLayoutCompat) rootView, btnSubmitGallery,
          btnViewAllReviewGallery, cvEditReviewGd, cvRatingOwnPp, edtCommentGallery,
          imgAuthorGallery, imgGalleryImage, imgUserProfilePp, llBuy, llEditImage, llRatingGallery,
          rbImageRatingGallery, rbRatingByUserGallery, rvReviewGallery, txtAboutPainting,
          txtAboutTitle, txtAuthorNameGallery, txtEmptyReviewGallery, txtEyeGallery,
          txtImgTitleGallery, txtPublishDateGallery, txtTotalReviewGallery);
    }
    // getResourceName gives the full name, for example "com.brilebex:id/ll_buy", so the message
    // points at the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception instead of a binding with a null field, so a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
