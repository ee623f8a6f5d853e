/*
 * Binds the fragment_ebook_content_preview layout, a RelativeLayout root under which thirty-one
 * child views are looked up by id, among them a NestedScrollView, an HtmlTextView, rating bars,
 * buttons, an EditText, a RecyclerView, a ProgressBar, cards and images. Both inflate overloads
 * end in bind, which resolves the children one by one in a fixed order and either returns a fully
 * populated instance or throws naming the first absent id. One field, rebcRlMain, is not found by
 * a lookup but is the root view itself, so it and getRoot refer to the same object. No other state
 * is kept.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentEbookContentPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvEditReviewCv;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final LinearLayout llRatingBottomChapter;

  @NonNull
  public final MaterialCardView llRatingBp;

  @NonNull
  public final MaterialCardView llSharing;

  @NonNull
  public final NestedScrollView mainNested;

  @NonNull
  public final AppCompatButton rebcAddToCartButton;

  @NonNull
  public final EditText rebcComment;

  @NonNull
  public final TextView rebcEmptyReview;

  @NonNull
  public final LinearLayout rebcLlNextChapterFront;

  @NonNull
  public final LinearLayout rebcLlOption;

  @NonNull
  public final LinearLayout rebcLlReview;

  @NonNull
  public final MaterialCardView rebcLlSorry;

  @NonNull
  public final CircleImageView rebcMyProfilePicture;

  @NonNull
  public final AppCompatButton rebcNextButton;

  @NonNull
  public final ImageView rebcNextChapterBookCover;

  @NonNull
  public final TextView rebcNextChapterPublishDate;

  @NonNull
  public final AppCompatRatingBar rebcNextChapterRating;

  @NonNull
  public final TextView rebcNextChapterTitle;

  @NonNull
  public final TextView rebcNextChapterViewCount;

  /**
   * Typed as plain View, so any view class under rebc_openOption is accepted and this lookup can
   * only fail by absence.
   */
  @NonNull
  public final View rebcOpenOption;

  @NonNull
  public final AppCompatButton rebcPreviousButton;

  @NonNull
  public final ProgressBar rebcProgressBar;

  @NonNull
  public final AppCompatRatingBar rebcRating;

  @NonNull
  public final RecyclerView rebcReviewRecyclerView;

  @NonNull
  public final AppCompatButton rebcRlFollowButton;

  /**
   * Holds the root, not a child: bind assigns rootView here, so this field and getRoot return one
   * and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rebcRlMain;

  @NonNull
  public final TextView rebcSharing;

  @NonNull
  public final AppCompatButton rebcSubmitCommentButton;

  @NonNull
  public final TextView rebcViewAllReviewButton;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView viewBookmark;

  /**
   * bind passes the same root instance as both rootView and rebcRlMain. Every argument has been
   * found non-null before this is called, and nothing here checks them again.
   */
  private FragmentEbookContentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvEditReviewCv, @NonNull HtmlTextView htmlText,
      @NonNull LinearLayout llRatingBottomChapter, @NonNull MaterialCardView llRatingBp,
      @NonNull MaterialCardView llSharing, @NonNull NestedScrollView mainNested,
      @NonNull AppCompatButton rebcAddToCartButton, @NonNull EditText rebcComment,
      @NonNull TextView rebcEmptyReview, @NonNull LinearLayout rebcLlNextChapterFront,
      @NonNull LinearLayout rebcLlOption, @NonNull LinearLayout rebcLlReview,
      @NonNull MaterialCardView rebcLlSorry, @NonNull CircleImageView rebcMyProfilePicture,
      @NonNull AppCompatButton rebcNextButton, @NonNull ImageView rebcNextChapterBookCover,
      @NonNull TextView rebcNextChapterPublishDate,
      @NonNull AppCompatRatingBar rebcNextChapterRating,
      @NonNull TextView rebcNextChapterTitle, @NonNull TextView rebcNextChapterViewCount,
      @NonNull View rebcOpenOption, @NonNull AppCompatButton rebcPreviousButton,
      @NonNull ProgressBar rebcProgressBar, @NonNull AppCompatRatingBar rebcRating,
      @NonNull RecyclerView rebcReviewRecyclerView, @NonNull AppCompatButton rebcRlFollowButton,
      @NonNull RelativeLayout rebcRlMain, @NonNull TextView rebcSharing,
      @NonNull AppCompatButton rebcSubmitCommentButton, @NonNull TextView rebcViewAllReviewButton,
      @NonNull ImageView settings, @NonNull ImageView viewBookmark) {
    this.rootView = rootView;
    this.cvEditReviewCv = cvEditReviewCv;
    this.htmlText = htmlText;
    this.llRatingBottomChapter = llRatingBottomChapter;
    this.llRatingBp = llRatingBp;
    this.llSharing = llSharing;
    this.mainNested = mainNested;
    this.rebcAddToCartButton = rebcAddToCartButton;
    this.rebcComment = rebcComment;
    this.rebcEmptyReview = rebcEmptyReview;
    this.rebcLlNextChapterFront = rebcLlNextChapterFront;
    this.rebcLlOption = rebcLlOption;
    this.rebcLlReview = rebcLlReview;
    this.rebcLlSorry = rebcLlSorry;
    this.rebcMyProfilePicture = rebcMyProfilePicture;
    this.rebcNextButton = rebcNextButton;
    this.rebcNextChapterBookCover = rebcNextChapterBookCover;
    this.rebcNextChapterPublishDate = rebcNextChapterPublishDate;
    this.rebcNextChapterRating = rebcNextChapterRating;
    this.rebcNextChapterTitle = rebcNextChapterTitle;
    this.rebcNextChapterViewCount = rebcNextChapterViewCount;
    this.rebcOpenOption = rebcOpenOption;
    this.rebcPreviousButton = rebcPreviousButton;
    this.rebcProgressBar = rebcProgressBar;
    this.rebcRating = rebcRating;
    this.rebcReviewRecyclerView = rebcReviewRecyclerView;
    this.rebcRlFollowButton = rebcRlFollowButton;
    this.rebcRlMain = rebcRlMain;
    this.rebcSharing = rebcSharing;
    this.rebcSubmitCommentButton = rebcSubmitCommentButton;
    this.rebcViewAllReviewButton = rebcViewAllReviewButton;
    this.settings = settings;
    this.viewBookmark = viewBookmark;
  }

  /**
   * Returns the same object as the public rebcRlMain field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached. The
   * caller must add it to a view hierarchy if that is needed.
   */
  @NonNull
  public static FragmentEbookContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root, which is what bind must
    // receive. A given parent is still used by the inflater to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_ebook_content_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookContentPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block to the error code after it. Reaching the
    // return inside means all thirty-one lookups succeeded, and id at that point is no longer
    // used.
    missingId: {
      id = R.id.cv_edit_review_cv;
      // A null result means no view with this id was found under rootView. A view found with an
      // incompatible class fails at this typed assignment with a ClassCastException, not with the
      // missing-view message.
      MaterialCardView cvEditReviewCv = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewCv == null) {
        break missingId;
      }

      id = R.id.html_text;
      // HtmlTextView is a library view class. The lookup only matches the id, and the assignment
      // then requires the found view to be that class or a subclass.
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.ll_rating_bottom_chapter;
      LinearLayout llRatingBottomChapter = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBottomChapter == null) {
        break missingId;
      }

      id = R.id.ll_rating_bp;
      MaterialCardView llRatingBp = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBp == null) {
        break missingId;
      }

      id = R.id.ll_sharing;
      MaterialCardView llSharing = ViewBindings.findChildViewById(rootView, id);
      if (llSharing == null) {
        break missingId;
      }

      id = R.id.mainNested;
      NestedScrollView mainNested = ViewBindings.findChildViewById(rootView, id);
      if (mainNested == null) {
        break missingId;
      }

      id = R.id.rebc_add_to_cart_button;
      AppCompatButton rebcAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcAddToCartButton == null) {
        break missingId;
      }

      id = R.id.rebc_comment;
      EditText rebcComment = ViewBindings.findChildViewById(rootView, id);
      if (rebcComment == null) {
        break missingId;
      }

      id = R.id.rebc_empty_review;
      TextView rebcEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (rebcEmptyReview == null) {
        break missingId;
      }

      id = R.id.rebc_ll_next_chapter_front;
      LinearLayout rebcLlNextChapterFront = ViewBindings.findChildViewById(rootView, id);
      if (rebcLlNextChapterFront == null) {
        break missingId;
      }

      id = R.id.rebc_ll_option;
      LinearLayout rebcLlOption = ViewBindings.findChildViewById(rootView, id);
      if (rebcLlOption == null) {
        break missingId;
      }

      id = R.id.rebc_ll_review;
      LinearLayout rebcLlReview = ViewBindings.findChildViewById(rootView, id);
      if (rebcLlReview == null) {
        break missingId;
      }

      id = R.id.rebc_ll_sorry;
      MaterialCardView rebcLlSorry = ViewBindings.findChildViewById(rootView, id);
      if (rebcLlSorry == null) {
        break missingId;
      }

      id = R.id.rebc_my_profile_picture;
      CircleImageView rebcMyProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (rebcMyProfilePicture == null) {
        break missingId;
      }

      id = R.id.rebc_next_button;
      AppCompatButton rebcNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextButton == null) {
        break missingId;
      }

      id = R.id.rebc_next_chapter_book_cover;
      ImageView rebcNextChapterBookCover = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextChapterBookCover == null) {
        break missingId;
      }

      id = R.id.rebc_next_chapter_publish_date;
      TextView rebcNextChapterPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextChapterPublishDate == null) {
        break missingId;
      }

      id = R.id.rebc_next_chapter_rating;
      AppCompatRatingBar rebcNextChapterRating = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextChapterRating == null) {
        break missingId;
      }

      id = R.id.rebc_next_chapter_title;
      TextView rebcNextChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextChapterTitle == null) {
        break missingId;
      }

      id = R.id.rebc_next_chapter_view_count;
      TextView rebcNextChapterViewCount = ViewBindings.findChildViewById(rootView, id);
      if (rebcNextChapterViewCount == null) {
        break missingId;
      }

      id = R.id.rebc_openOption;
      View rebcOpenOption = ViewBindings.findChildViewById(rootView, id);
      if (rebcOpenOption == null) {
        break missingId;
      }

      id = R.id.rebc_previous_button;
      AppCompatButton rebcPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcPreviousButton == null) {
        break missingId;
      }

      id = R.id.rebc_progressBar;
      ProgressBar rebcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rebcProgressBar == null) {
        break missingId;
      }

      // Checks run top to bottom. If both rebc_rating and settings are absent, control leaves the
      // block here with id equal to R.id.rebc_rating, and settings is never searched.
      id = R.id.rebc_rating;
      AppCompatRatingBar rebcRating = ViewBindings.findChildViewById(rootView, id);
      if (rebcRating == null) {
        break missingId;
      }

      id = R.id.rebc_review_recyclerView;
      RecyclerView rebcReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rebcReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.rebc_rl_follow_button;
      AppCompatButton rebcRlFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcRlFollowButton == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException at this point, after twenty-six lookups have passed, and any
      // missing child further down is never reported.
      RelativeLayout rebcRlMain = (RelativeLayout) rootView;

      // id is not changed by the root step above, so the error can only ever name one of the
      // thirty-one looked-up ids.
      id = R.id.rebc_sharing;
      TextView rebcSharing = ViewBindings.findChildViewById(rootView, id);
      if (rebcSharing == null) {
        break missingId;
      }

      id = R.id.rebc_submit_comment_button;
      AppCompatButton rebcSubmitCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcSubmitCommentButton == null) {
        break missingId;
      }

      id = R.id.rebc_view_all_review_button;
      TextView rebcViewAllReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (rebcViewAllReviewButton == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.viewBookmark;
      ImageView viewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmark == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts act on the same object, so
      // rootView and rebcRlMain end up as identical references.
      return new FragmentEbookContentPreviewBinding((RelativeLayout) rootView, cvEditReviewCv,
          htmlText, llRatingBottomChapter, llRatingBp, llSharing, mainNested, rebcAddToCartButton,
          rebcComment, rebcEmptyReview, rebcLlNextChapterFront, rebcLlOption, rebcLlReview,
          rebcLlSorry, rebcMyProfilePicture, rebcNextButton, rebcNextChapterBookCover,
          rebcNextChapterPublishDate, rebcNextChapterRating, rebcNextChapterTitle,
          rebcNextChapterViewCount, rebcOpenOption, rebcPreviousButton, rebcProgressBar, rebcRating,
          rebcReviewRecyclerView, rebcRlFollowButton, rebcRlMain, rebcSharing,
          rebcSubmitCommentButton, rebcViewAllReviewButton, settings, viewBookmark);
    }
    // A missing rebc_rating yields "Missing required view with ID: com.brilebex:id/rebc_rating",
    // since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without building an instance, so no partly bound object reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
