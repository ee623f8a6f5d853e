/*
 * Binds the audio-play screen layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind, which resolves thirty-three child views by
 * resource id. bind then hands them, with the root, to the private constructor. A binding exists
 * only when every lookup has succeeded, so each public field is final and non-null for the
 * binding's whole lifetime. Callers obtain an instance through inflate or bind only. If any id is
 * absent, or the root is not a RelativeLayout, bind throws and no binding is returned.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;
import com.brilebex.brilebex.viewmore.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the references that bind resolved once, at construction. The fields are final, so if views
 * are later added to or removed from the tree, the references stay the same and are not looked up
 * again.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioSummeryTitle;

  @NonNull
  public final RecyclerView audiobookCategoryTagview;

  @NonNull
  public final CircleImageView bdImgAudioAuthor;

  @NonNull
  public final MaterialCardView btnDeleteAudio;

  @NonNull
  public final MaterialCardView btnDraftAudio;

  /**
   * Its declared class is what bind expects at this id. If the layout puts a different widget
   * class here, bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatButton btnSubmitAudio;

  @NonNull
  public final TextView btnViewAllReviewAudio;

  @NonNull
  public final MaterialCardView cvBookCoverBd;

  @NonNull
  public final MaterialCardView cvEditReviewAd;

  @NonNull
  public final MaterialCardView cvShareAudio;

  @NonNull
  public final MaterialCardView cvWishlistAudio;

  @NonNull
  public final EditText edtCommentAudio;

  @NonNull
  public final ImageView imgAudioCover;

  @NonNull
  public final CircleImageView imgUserProfileAudio;

  @NonNull
  public final LinearLayout llAuthorProfileBd;

  @NonNull
  public final LinearLayout llEditImageAudio;

  /**
   * Declared as a MaterialCardView, the class bind expects at this id, even though the name begins
   * like the LinearLayout fields.
   */
  @NonNull
  public final MaterialCardView llRatingDvAudio;

  @NonNull
  public final LinearLayout llRatingMsgAudio;

  @NonNull
  public final LinearLayout llReadBd;

  @NonNull
  public final AppCompatRatingBar rbBookRatingAudio;

  @NonNull
  public final AppCompatRatingBar rbRatingByUserAudio;

  @NonNull
  public final RecyclerView rvReviewAudio;

  @NonNull
  public final SimpleExoPlayerView simpleExoPlayerView;

  @NonNull
  public final ReadMoreTextView txtAboutAudio;

  @NonNull
  public final TextView txtAudioBookAuthor;

  @NonNull
  public final TextView txtAudioBookDuration;

  @NonNull
  public final TextView txtAudioBookPrice;

  @NonNull
  public final TextView txtAudioBookPublishDate;

  @NonNull
  public final TextView txtAudioBookTitle;

  @NonNull
  public final TextView txtEmptyReviewAudio;

  @NonNull
  public final TextView txtEyeInDetailsAudio;

  @NonNull
  public final TextView txtTotalReviewAudio;

  @NonNull
  public final TextView txtWishlistCountAudio;

  /**
   * Only bind calls this. The arguments are positional, and many share the type TextView or
   * MaterialCardView, so a swapped pair still compiles but points a field at the wrong view.
   */
  private ActivityAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioSummeryTitle, @NonNull RecyclerView audiobookCategoryTagview,
      @NonNull CircleImageView bdImgAudioAuthor, @NonNull MaterialCardView btnDeleteAudio,
      @NonNull MaterialCardView btnDraftAudio, @NonNull AppCompatButton btnSubmitAudio,
      @NonNull TextView btnViewAllReviewAudio, @NonNull MaterialCardView cvBookCoverBd,
      @NonNull MaterialCardView cvEditReviewAd, @NonNull MaterialCardView cvShareAudio,
      @NonNull MaterialCardView cvWishlistAudio, @NonNull EditText edtCommentAudio,
      @NonNull ImageView imgAudioCover, @NonNull CircleImageView imgUserProfileAudio,
      @NonNull LinearLayout llAuthorProfileBd, @NonNull LinearLayout llEditImageAudio,
      @NonNull MaterialCardView llRatingDvAudio, @NonNull LinearLayout llRatingMsgAudio,
      @NonNull LinearLayout llReadBd, @NonNull AppCompatRatingBar rbBookRatingAudio,
      @NonNull AppCompatRatingBar rbRatingByUserAudio, @NonNull RecyclerView rvReviewAudio,
      @NonNull SimpleExoPlayerView simpleExoPlayerView, @NonNull ReadMoreTextView txtAboutAudio,
      @NonNull TextView txtAudioBookAuthor, @NonNull TextView txtAudioBookDuration,
      @NonNull TextView txtAudioBookPrice, @NonNull TextView txtAudioBookPublishDate,
      @NonNull TextView txtAudioBookTitle, @NonNull TextView txtEmptyReviewAudio,
      @NonNull TextView txtEyeInDetailsAudio, @NonNull TextView txtTotalReviewAudio,
      @NonNull TextView txtWishlistCountAudio) {
    this.rootView = rootView;
    this.audioSummeryTitle = audioSummeryTitle;
    this.audiobookCategoryTagview = audiobookCategoryTagview;
    this.bdImgAudioAuthor = bdImgAudioAuthor;
    this.btnDeleteAudio = btnDeleteAudio;
    this.btnDraftAudio = btnDraftAudio;
    this.btnSubmitAudio = btnSubmitAudio;
    this.btnViewAllReviewAudio = btnViewAllReviewAudio;
    this.cvBookCoverBd = cvBookCoverBd;
    this.cvEditReviewAd = cvEditReviewAd;
    this.cvShareAudio = cvShareAudio;
    this.cvWishlistAudio = cvWishlistAudio;
    this.edtCommentAudio = edtCommentAudio;
    this.imgAudioCover = imgAudioCover;
    this.imgUserProfileAudio = imgUserProfileAudio;
    this.llAuthorProfileBd = llAuthorProfileBd;
    this.llEditImageAudio = llEditImageAudio;
    this.llRatingDvAudio = llRatingDvAudio;
    this.llRatingMsgAudio = llRatingMsgAudio;
    this.llReadBd = llReadBd;
    this.rbBookRatingAudio = rbBookRatingAudio;
    this.rbRatingByUserAudio = rbRatingByUserAudio;
    this.rvReviewAudio = rvReviewAudio;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.txtAboutAudio = txtAboutAudio;
    this.txtAudioBookAuthor = txtAudioBookAuthor;
    this.txtAudioBookDuration = txtAudioBookDuration;
    this.txtAudioBookPrice = txtAudioBookPrice;
    this.txtAudioBookPublishDate = txtAudioBookPublishDate;
    this.txtAudioBookTitle = txtAudioBookTitle;
    this.txtEmptyReviewAudio = txtEmptyReviewAudio;
    this.txtEyeInDetailsAudio = txtEyeInDetailsAudio;
    this.txtTotalReviewAudio = txtTotalReviewAudio;
    this.txtWishlistCountAudio = txtWishlistCountAudio;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing from which to build LayoutParams for the root, and
   * nothing is attached; the caller decides where the tree goes.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root receives LayoutParams that
   * match it. Attachment is always done by hand afterwards, so bind always receives the layout's
   * own root and not the parent.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one built by inflate. Lookups
   * run in a fixed order and stop at the first absent id, so ids after it are not checked and only
   * that one is reported. A view that is present but of another class fails at its assignment with
   * ClassCastException, because findChildViewById is generic and the check happens where the
   * result is stored.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The block ends in a return, so control leaves it normally only on success; every break lands
    // on the error path after it.
    missingId: {
      id = R.id.audio_summery_title;
      TextView audioSummeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSummeryTitle == null) {
        break missingId;
      }

      id = R.id.audiobook_category_tagview;
      RecyclerView audiobookCategoryTagview = ViewBindings.findChildViewById(rootView, id);
      if (audiobookCategoryTagview == null) {
        break missingId;
      }

      id = R.id.bd_img_audio_author;
      CircleImageView bdImgAudioAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bdImgAudioAuthor == null) {
        break missingId;
      }

      id = R.id.btn_delete_audio;
      MaterialCardView btnDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAudio == null) {
        break missingId;
      }

      id = R.id.btn_draft_audio;
      MaterialCardView btnDraftAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftAudio == null) {
        break missingId;
      }

      id = R.id.btn_submit_audio;
      AppCompatButton btnSubmitAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAudio == null) {
        break missingId;
      }

      id = R.id.btn_view_all_review_audio;
      TextView btnViewAllReviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviewAudio == null) {
        break missingId;
      }

      id = R.id.cv_book_cover_bd;
      MaterialCardView cvBookCoverBd = ViewBindings.findChildViewById(rootView, id);
      if (cvBookCoverBd == null) {
        break missingId;
      }

      id = R.id.cv_edit_review_ad;
      MaterialCardView cvEditReviewAd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewAd == null) {
        break missingId;
      }

      id = R.id.cv_share_audio;
      MaterialCardView cvShareAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvShareAudio == null) {
        break missingId;
      }

      id = R.id.cv_wishlist_audio;
      MaterialCardView cvWishlistAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistAudio == null) {
        break missingId;
      }

      id = R.id.edt_comment_audio;
      EditText edtCommentAudio = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_cover;
      ImageView imgAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioCover == null) {
        break missingId;
      }

      id = R.id.img_user_profile_audio;
      CircleImageView imgUserProfileAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileAudio == null) {
        break missingId;
      }

      id = R.id.ll_author_profile_bd;
      LinearLayout llAuthorProfileBd = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorProfileBd == null) {
        break missingId;
      }

      id = R.id.ll_edit_image_audio;
      LinearLayout llEditImageAudio = ViewBindings.findChildViewById(rootView, id);
      if (llEditImageAudio == null) {
        break missingId;
      }

      id = R.id.ll_rating_dv_audio;
      MaterialCardView llRatingDvAudio = ViewBindings.findChildViewById(rootView, id);
      if (llRatingDvAudio == null) {
        break missingId;
      }

      id = R.id.ll_rating_msg_audio;
      LinearLayout llRatingMsgAudio = ViewBindings.findChildViewById(rootView, id);
      if (llRatingMsgAudio == null) {
        break missingId;
      }

      id = R.id.ll_read_bd;
      LinearLayout llReadBd = ViewBindings.findChildViewById(rootView, id);
      if (llReadBd == null) {
        break missingId;
      }

      id = R.id.rb_book_rating_audio;
      AppCompatRatingBar rbBookRatingAudio = ViewBindings.findChildViewById(rootView, id);
      if (rbBookRatingAudio == null) {
        break missingId;
      }

      id = R.id.rb_rating_by_user_audio;
      AppCompatRatingBar rbRatingByUserAudio = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingByUserAudio == null) {
        break missingId;
      }

      id = R.id.rv_review_audio;
      RecyclerView rvReviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewAudio == null) {
        break missingId;
      }

      // This resource id is written in camel case, unlike the others, so an error for it shows the
      // entry name simpleExoPlayerView.
      id = R.id.simpleExoPlayerView;
      SimpleExoPlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.txt_about_audio;
      ReadMoreTextView txtAboutAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutAudio == null) {
        break missingId;
      }

      id = R.id.txt_audio_book_author;
      TextView txtAudioBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioBookAuthor == null) {
        break missingId;
      }

      id = R.id.txt_audio_book_duration;
      TextView txtAudioBookDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioBookDuration == null) {
        break missingId;
      }

      id = R.id.txt_audio_book_price;
      TextView txtAudioBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioBookPrice == null) {
        break missingId;
      }

      id = R.id.txt_audio_book_publish_date;
      TextView txtAudioBookPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioBookPublishDate == null) {
        break missingId;
      }

      id = R.id.txt_audio_book_title;
      TextView txtAudioBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioBookTitle == null) {
        break missingId;
      }

      id = R.id.txt_empty_review_audio;
      TextView txtEmptyReviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyReviewAudio == null) {
        break missingId;
      }

      id = R.id.txt_eye_in_details_audio;
      TextView txtEyeInDetailsAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeInDetailsAudio == null) {
        break missingId;
      }

      id = R.id.txt_total_review_audio;
      TextView txtTotalReviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReviewAudio == null) {
        break missingId;
      }

      id = R.id.txt_wishlist_count_audio;
      TextView txtWishlistCountAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtWishlistCountAudio == null) {
        break missingId;
      }

      // The cast runs only after all thirty-three lookups have passed. A root of another class
      // throws ClassCastException here, not the missing-view exception. The argument order has to
      // match the constructor's parameter order exactly.
      return new ActivityAudioPlayBinding((RelativeLayout) rootView, audioSummeryTitle,
          audiobookCategoryTagview, bdImgAudioAuthor, btnDeleteAudio, btnDraftAudio,
          btnSubmitAudio, btnViewAllReviewAudio, cvBookCoverBd, cvEditReviewAd, cvShareAudio,
          cvWishlistAudio, edtCommentAudio, imgAudioCover, imgUserProfileAudio, llAuthorProfileBd,
          llEditImageAudio, llRatingDvAudio, llRatingMsgAudio, llReadBd, rbBookRatingAudio,
          rbRatingByUserAudio, rvReviewAudio, simpleExoPlayerView, txtAboutAudio, txtAudioBookAuthor,
          txtAudioBookDuration, txtAudioBookPrice, txtAudioBookPublishDate, txtAudioBookTitle,
          txtEmptyReviewAudio, txtEyeInDetailsAudio, txtTotalReviewAudio, txtWishlistCountAudio);
    }
    // Reached only through a break. id still holds the lookup that failed, so the message names it
    // in package:type/entry form, for example "Missing required view with ID:
    // com.brilebex:id/rv_review_audio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
