/*
 * Finds and holds the typed child views of the layout_ebook_detail_content_preview layout, so
 * callers reach each one through a final field instead of repeating id lookups. Control starts in
 * either inflate overload, which inflates the layout without attaching it, adds the root to a
 * parent only when asked, and then hands the root to bind. bind looks up each required id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name;
 * otherwise it passes every view to the private constructor. Nothing changes after construction:
 * every field is final and getRoot only returns the stored root.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;
import com.brilebex.brilebex.viewmore.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private, so instances are created only through bind, either directly
 * or by way of inflate.
 */
public final class LayoutEbookDetailContentPreviewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to RelativeLayout before storing
   * it here, so this is the same object that every lookup below was searched under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the id that matches its name, for example
   * aboutBookBd from R.id.about_book_bd. None is null, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final ReadMoreTextView aboutBookBd;

  @NonNull
  public final AppCompatButton authorFollowUnfollowBd;

  @NonNull
  public final CircleImageView authorImageBd;

  @NonNull
  public final TextView authorNameBd;

  @NonNull
  public final TextView bookChaptersTitleBd;

  @NonNull
  public final ImageView bookImageBd;

  @NonNull
  public final TextView bookSummeryTitleBd;

  @NonNull
  public final TextView bookTitleBd;

  @NonNull
  public final AppCompatButton btnEbookPriceBd;

  @NonNull
  public final AppCompatButton btnGiftEbookBd;

  @NonNull
  public final AppCompatButton btnHardcoverEbookBd;

  @NonNull
  public final TextView contestTitleBd;

  @NonNull
  public final MaterialCardView cvAudioEbookBd;

  @NonNull
  public final MaterialCardView cvBookCoverBd;

  @NonNull
  public final MaterialCardView cvCartBd;

  @NonNull
  public final MaterialCardView cvContestBd;

  @NonNull
  public final MaterialCardView cvDeleteEbookBd;

  @NonNull
  public final MaterialCardView cvEditEbookBd;

  @NonNull
  public final MaterialCardView cvEditReviewBd;

  /**
   * cvHardcover and cvHardcover2 come from two separate ids, cv_hardcover and cv_hardcover2, so
   * they are distinct card views and changing one leaves the other untouched.
   */
  @NonNull
  public final MaterialCardView cvHardcover;

  @NonNull
  public final MaterialCardView cvHardcover2;

  @NonNull
  public final MaterialCardView cvMoveToDraftBd;

  @NonNull
  public final MaterialCardView cvPodBd;

  @NonNull
  public final MaterialCardView cvPublishEbook;

  @NonNull
  public final MaterialCardView cvReviewBd;

  @NonNull
  public final MaterialCardView cvShareEbookBd;

  @NonNull
  public final MaterialCardView cvTimeBd;

  @NonNull
  public final MaterialCardView cvVideoEbookBd;

  @NonNull
  public final MaterialCardView cvViewBd;

  @NonNull
  public final MaterialCardView cvWishlistBd;

  @NonNull
  public final MaterialCardView cvWishlistEbookBd;

  @NonNull
  public final MaterialCardView cvXclusiveBd;

  @NonNull
  public final EditText edtReviewBd;

  @NonNull
  public final ProgressBar febProgressBarEbookdetail;

  @NonNull
  public final TextView freeEbook;

  @NonNull
  public final LinearLayout llAuthorProfileBd;

  /**
   * Despite the ll prefix, this field is typed as MaterialCardView to match the local it is filled
   * from in bind, so callers get card methods, not LinearLayout ones.
   */
  @NonNull
  public final MaterialCardView llBookRatingBd;

  /**
   * Like llBookRatingBd, this is a MaterialCardView rather than a LinearLayout, and the layout
   * must declare a view of that class under ll_chapters_bd.
   */
  @NonNull
  public final MaterialCardView llChaptersBd;

  @NonNull
  public final LinearLayout llMainBd;

  @NonNull
  public final LinearLayout llPodPagesBd;

  @NonNull
  public final LinearLayout llRatingMsgBd;

  @NonNull
  public final LinearLayout llReadBd;

  /**
   * Also a MaterialCardView despite the ll prefix; the lookup for ll_review_bd in bind requires
   * that class or a subclass.
   */
  @NonNull
  public final MaterialCardView llReviewBd;

  @NonNull
  public final LinearLayout llSimilarBooksBd;

  @NonNull
  public final LinearLayout llWishlistCountPod;

  @NonNull
  public final NestedScrollView nsBd;

  @NonNull
  public final ProgressBar progressbarChapterListBd;

  @NonNull
  public final ProgressBar progressbarSimilarBookBd;

  @NonNull
  public final TextView publishDateEbookDb;

  @NonNull
  public final AppCompatRatingBar ratingByUserBd;

  @NonNull
  public final AppCompatRatingBar ratingEbookBd;

  @NonNull
  public final AppCompatButton readEbookBd;

  @NonNull
  public final RecyclerView rvCategoryTagviewBd;

  @NonNull
  public final RecyclerView rvChaptersListBd;

  @NonNull
  public final RecyclerView rvReviewListBd;

  @NonNull
  public final RecyclerView rvSimilarBooksBd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewBd;

  @NonNull
  public final AppCompatButton submitRatingBd;

  @NonNull
  public final TextView totalCartCountBd;

  @NonNull
  public final TextView totalHardcoverCountBd;

  @NonNull
  public final TextView totalPagesCountBd;

  @NonNull
  public final TextView totalReadTimeBd;

  @NonNull
  public final TextView totalReviewBd;

  @NonNull
  public final TextView totalViewCountBd;

  @NonNull
  public final TextView totalWishlistCountBd;

  /**
   * Filled from total_wishlist_count_bd_pod, an id separate from total_wishlist_count_bd, so
   * setting text on one of the two counters leaves the other unchanged.
   */
  @NonNull
  public final TextView totalWishlistCountBdPod;

  @NonNull
  public final CircleImageView userImageBd;

  @NonNull
  public final TextView viewAllRatingBd;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so swapping two would still compile but wire the wrong view to a field.
   */
  private LayoutEbookDetailContentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ReadMoreTextView aboutBookBd, @NonNull AppCompatButton authorFollowUnfollowBd,
      @NonNull CircleImageView authorImageBd, @NonNull TextView authorNameBd,
      @NonNull TextView bookChaptersTitleBd, @NonNull ImageView bookImageBd,
      @NonNull TextView bookSummeryTitleBd, @NonNull TextView bookTitleBd,
      @NonNull AppCompatButton btnEbookPriceBd, @NonNull AppCompatButton btnGiftEbookBd,
      @NonNull AppCompatButton btnHardcoverEbookBd, @NonNull TextView contestTitleBd,
      @NonNull MaterialCardView cvAudioEbookBd, @NonNull MaterialCardView cvBookCoverBd,
      @NonNull MaterialCardView cvCartBd, @NonNull MaterialCardView cvContestBd,
      @NonNull MaterialCardView cvDeleteEbookBd, @NonNull MaterialCardView cvEditEbookBd,
      @NonNull MaterialCardView cvEditReviewBd, @NonNull MaterialCardView cvHardcover,
      @NonNull MaterialCardView cvHardcover2, @NonNull MaterialCardView cvMoveToDraftBd,
      @NonNull MaterialCardView cvPodBd, @NonNull MaterialCardView cvPublishEbook,
      @NonNull MaterialCardView cvReviewBd, @NonNull MaterialCardView cvShareEbookBd,
      @NonNull MaterialCardView cvTimeBd, @NonNull MaterialCardView cvVideoEbookBd,
      @NonNull MaterialCardView cvViewBd, @NonNull MaterialCardView cvWishlistBd,
      @NonNull MaterialCardView cvWishlistEbookBd, @NonNull MaterialCardView cvXclusiveBd,
      @NonNull EditText edtReviewBd, @NonNull ProgressBar febProgressBarEbookdetail,
      @NonNull TextView freeEbook, @NonNull LinearLayout llAuthorProfileBd,
      @NonNull MaterialCardView llBookRatingBd, @NonNull MaterialCardView llChaptersBd,
      @NonNull LinearLayout llMainBd, @NonNull LinearLayout llPodPagesBd,
      @NonNull LinearLayout llRatingMsgBd, @NonNull LinearLayout llReadBd,
      @NonNull MaterialCardView llReviewBd, @NonNull LinearLayout llSimilarBooksBd,
      @NonNull LinearLayout llWishlistCountPod, @NonNull NestedScrollView nsBd,
      @NonNull ProgressBar progressbarChapterListBd, @NonNull ProgressBar progressbarSimilarBookBd,
      @NonNull TextView publishDateEbookDb, @NonNull AppCompatRatingBar ratingByUserBd,
      @NonNull AppCompatRatingBar ratingEbookBd, @NonNull AppCompatButton readEbookBd,
      @NonNull RecyclerView rvCategoryTagviewBd, @NonNull RecyclerView rvChaptersListBd,
      @NonNull RecyclerView rvReviewListBd, @NonNull RecyclerView rvSimilarBooksBd,
      @NonNull ShimmerFrameLayout shimmerViewBd, @NonNull AppCompatButton submitRatingBd,
      @NonNull TextView totalCartCountBd, @NonNull TextView totalHardcoverCountBd,
      @NonNull TextView totalPagesCountBd, @NonNull TextView totalReadTimeBd,
      @NonNull TextView totalReviewBd, @NonNull TextView totalViewCountBd,
      @NonNull TextView totalWishlistCountBd, @NonNull TextView totalWishlistCountBdPod,
      @NonNull CircleImageView userImageBd, @NonNull TextView viewAllRatingBd) {
    // Plain assignments with no checks; the @NonNull promise on each field rests entirely on the
    // null checks done in bind before this constructor runs.
    this.rootView = rootView;
    this.aboutBookBd = aboutBookBd;
    this.authorFollowUnfollowBd = authorFollowUnfollowBd;
    this.authorImageBd = authorImageBd;
    this.authorNameBd = authorNameBd;
    this.bookChaptersTitleBd = bookChaptersTitleBd;
    this.bookImageBd = bookImageBd;
    this.bookSummeryTitleBd = bookSummeryTitleBd;
    this.bookTitleBd = bookTitleBd;
    this.btnEbookPriceBd = btnEbookPriceBd;
    this.btnGiftEbookBd = btnGiftEbookBd;
    this.btnHardcoverEbookBd = btnHardcoverEbookBd;
    this.contestTitleBd = contestTitleBd;
    this.cvAudioEbookBd = cvAudioEbookBd;
    this.cvBookCoverBd = cvBookCoverBd;
    this.cvCartBd = cvCartBd;
    this.cvContestBd = cvContestBd;
    this.cvDeleteEbookBd = cvDeleteEbookBd;
    this.cvEditEbookBd = cvEditEbookBd;
    this.cvEditReviewBd = cvEditReviewBd;
    this.cvHardcover = cvHardcover;
    this.cvHardcover2 = cvHardcover2;
    this.cvMoveToDraftBd = cvMoveToDraftBd;
    this.cvPodBd = cvPodBd;
    this.cvPublishEbook = cvPublishEbook;
    this.cvReviewBd = cvReviewBd;
    this.cvShareEbookBd = cvShareEbookBd;
    this.cvTimeBd = cvTimeBd;
    this.cvVideoEbookBd = cvVideoEbookBd;
    this.cvViewBd = cvViewBd;
    this.cvWishlistBd = cvWishlistBd;
    this.cvWishlistEbookBd = cvWishlistEbookBd;
    this.cvXclusiveBd = cvXclusiveBd;
    this.edtReviewBd = edtReviewBd;
    this.febProgressBarEbookdetail = febProgressBarEbookdetail;
    this.freeEbook = freeEbook;
    this.llAuthorProfileBd = llAuthorProfileBd;
    this.llBookRatingBd = llBookRatingBd;
    this.llChaptersBd = llChaptersBd;
    this.llMainBd = llMainBd;
    this.llPodPagesBd = llPodPagesBd;
    this.llRatingMsgBd = llRatingMsgBd;
    this.llReadBd = llReadBd;
    this.llReviewBd = llReviewBd;
    this.llSimilarBooksBd = llSimilarBooksBd;
    this.llWishlistCountPod = llWishlistCountPod;
    this.nsBd = nsBd;
    this.progressbarChapterListBd = progressbarChapterListBd;
    this.progressbarSimilarBookBd = progressbarSimilarBookBd;
    this.publishDateEbookDb = publishDateEbookDb;
    this.ratingByUserBd = ratingByUserBd;
    this.ratingEbookBd = ratingEbookBd;
    this.readEbookBd = readEbookBd;
    this.rvCategoryTagviewBd = rvCategoryTagviewBd;
    this.rvChaptersListBd = rvChaptersListBd;
    this.rvReviewListBd = rvReviewListBd;
    this.rvSimilarBooksBd = rvSimilarBooksBd;
    this.shimmerViewBd = shimmerViewBd;
    this.submitRatingBd = submitRatingBd;
    this.totalCartCountBd = totalCartCountBd;
    this.totalHardcoverCountBd = totalHardcoverCountBd;
    this.totalPagesCountBd = totalPagesCountBd;
    this.totalReadTimeBd = totalReadTimeBd;
    this.totalReviewBd = totalReviewBd;
    this.totalViewCountBd = totalViewCountBd;
    this.totalWishlistCountBd = totalWishlistCountBd;
    this.totalWishlistCountBdPod = totalWishlistCountBdPod;
    this.userImageBd = userImageBd;
    this.viewAllRatingBd = viewAllRatingBd;
  }

  /**
   * Returns the same RelativeLayout on every call. The covariant return type narrows ViewBinding's
   * View to RelativeLayout, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent. It delegates with a null parent and attachToParent
   * false, so the inflater builds no parent-based layout params for the root and the root is not
   * added anywhere.
   */
  @NonNull
  public static LayoutEbookDetailContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static LayoutEbookDetailContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching is requested, so inflate returns the
    // layout's own root rather than parent. Passing parent still lets the inflater create layout
    // params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.layout_ebook_detail_content_preview, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is the
    // view bind must search and cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the root to parent first does not change the lookups, because bind searches only
    // under root.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but that view must be a RelativeLayout and
   * contain every required id below, or a ClassCastException or NullPointerException is thrown.
   * Calling it twice on the same root gives two bindings whose fields refer to the same view
   * objects.
   */
  @NonNull
  public static LayoutEbookDetailContentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block has two exits. The return at its end runs when every view is found; a
    // break on the first null falls through to the throw below, with id still set to the lookup
    // that failed.
    missingId: {
      // Setting id before each lookup is what lets the throw name this exact id. Any new lookup
      // must keep its id assignment ahead of its findChildViewById call.
      id = R.id.about_book_bd;
      // The result type is inferred from the local variable, so a view with this id but an
      // incompatible class fails here with ClassCastException instead of being reported as
      // missing.
      ReadMoreTextView aboutBookBd = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. Breaking at once skips every
      // later lookup, so when several ids are absent only the first in this order is reported.
      if (aboutBookBd == null) {
        break missingId;
      }

      // Example of the failure path: if about_book_bd is found but this id is absent, the break
      // leaves id equal to R.id.author_follow_unfollow_bd and the exception message names that
      // entry.
      id = R.id.author_follow_unfollow_bd;
      AppCompatButton authorFollowUnfollowBd = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowUnfollowBd == null) {
        break missingId;
      }

      id = R.id.author_image_bd;
      CircleImageView authorImageBd = ViewBindings.findChildViewById(rootView, id);
      if (authorImageBd == null) {
        break missingId;
      }

      id = R.id.author_name_bd;
      TextView authorNameBd = ViewBindings.findChildViewById(rootView, id);
      if (authorNameBd == null) {
        break missingId;
      }

      id = R.id.book_chapters_title_bd;
      TextView bookChaptersTitleBd = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTitleBd == null) {
        break missingId;
      }

      // Typed as ImageView, so any ImageView subclass under this id passes. authorImageBd and
      // userImageBd, in contrast, require CircleImageView specifically.
      id = R.id.book_image_bd;
      ImageView bookImageBd = ViewBindings.findChildViewById(rootView, id);
      if (bookImageBd == null) {
        break missingId;
      }

      id = R.id.book_summery_title_bd;
      TextView bookSummeryTitleBd = ViewBindings.findChildViewById(rootView, id);
      if (bookSummeryTitleBd == null) {
        break missingId;
      }

      id = R.id.book_title_bd;
      TextView bookTitleBd = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleBd == null) {
        break missingId;
      }

      id = R.id.btn_ebook_price_bd;
      AppCompatButton btnEbookPriceBd = ViewBindings.findChildViewById(rootView, id);
      if (btnEbookPriceBd == null) {
        break missingId;
      }

      id = R.id.btn_gift_ebook_bd;
      AppCompatButton btnGiftEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftEbookBd == null) {
        break missingId;
      }

      id = R.id.btn_hardcover_ebook_bd;
      AppCompatButton btnHardcoverEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (btnHardcoverEbookBd == null) {
        break missingId;
      }

      id = R.id.contest_title_bd;
      TextView contestTitleBd = ViewBindings.findChildViewById(rootView, id);
      if (contestTitleBd == null) {
        break missingId;
      }

      id = R.id.cv_audio_ebook_bd;
      MaterialCardView cvAudioEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvAudioEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_book_cover_bd;
      MaterialCardView cvBookCoverBd = ViewBindings.findChildViewById(rootView, id);
      if (cvBookCoverBd == null) {
        break missingId;
      }

      id = R.id.cv_cart_bd;
      MaterialCardView cvCartBd = ViewBindings.findChildViewById(rootView, id);
      if (cvCartBd == null) {
        break missingId;
      }

      id = R.id.cv_contest_bd;
      MaterialCardView cvContestBd = ViewBindings.findChildViewById(rootView, id);
      if (cvContestBd == null) {
        break missingId;
      }

      id = R.id.cv_delete_ebook_bd;
      MaterialCardView cvDeleteEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_edit_ebook_bd;
      MaterialCardView cvEditEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_edit_review_bd;
      MaterialCardView cvEditReviewBd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewBd == null) {
        break missingId;
      }

      id = R.id.cv_hardcover;
      MaterialCardView cvHardcover = ViewBindings.findChildViewById(rootView, id);
      if (cvHardcover == null) {
        break missingId;
      }

      id = R.id.cv_hardcover2;
      MaterialCardView cvHardcover2 = ViewBindings.findChildViewById(rootView, id);
      if (cvHardcover2 == null) {
        break missingId;
      }

      id = R.id.cv_move_to_draft_bd;
      MaterialCardView cvMoveToDraftBd = ViewBindings.findChildViewById(rootView, id);
      if (cvMoveToDraftBd == null) {
        break missingId;
      }

      id = R.id.cv_pod_bd;
      MaterialCardView cvPodBd = ViewBindings.findChildViewById(rootView, id);
      if (cvPodBd == null) {
        break missingId;
      }

      id = R.id.cv_publish_ebook;
      MaterialCardView cvPublishEbook = ViewBindings.findChildViewById(rootView, id);
      if (cvPublishEbook == null) {
        break missingId;
      }

      id = R.id.cv_review_bd;
      MaterialCardView cvReviewBd = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewBd == null) {
        break missingId;
      }

      id = R.id.cv_share_ebook_bd;
      MaterialCardView cvShareEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvShareEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_time_bd;
      MaterialCardView cvTimeBd = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeBd == null) {
        break missingId;
      }

      id = R.id.cv_video_ebook_bd;
      MaterialCardView cvVideoEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_view_bd;
      MaterialCardView cvViewBd = ViewBindings.findChildViewById(rootView, id);
      if (cvViewBd == null) {
        break missingId;
      }

      id = R.id.cv_wishlist_bd;
      MaterialCardView cvWishlistBd = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistBd == null) {
        break missingId;
      }

      id = R.id.cv_wishlist_ebook_bd;
      MaterialCardView cvWishlistEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistEbookBd == null) {
        break missingId;
      }

      id = R.id.cv_xclusive_bd;
      MaterialCardView cvXclusiveBd = ViewBindings.findChildViewById(rootView, id);
      if (cvXclusiveBd == null) {
        break missingId;
      }

      // Typed as plain EditText, so the view under edt_review_bd may be EditText or any subclass
      // of it.
      id = R.id.edt_review_bd;
      EditText edtReviewBd = ViewBindings.findChildViewById(rootView, id);
      if (edtReviewBd == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_ebookdetail;
      ProgressBar febProgressBarEbookdetail = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarEbookdetail == null) {
        break missingId;
      }

      id = R.id.free_ebook;
      TextView freeEbook = ViewBindings.findChildViewById(rootView, id);
      if (freeEbook == null) {
        break missingId;
      }

      id = R.id.ll_author_profile_bd;
      LinearLayout llAuthorProfileBd = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorProfileBd == null) {
        break missingId;
      }

      // ll_book_rating_bd is read into a MaterialCardView, so the layout must declare a card view,
      // or a subclass of one, under this id despite the prefix.
      id = R.id.ll_book_rating_bd;
      MaterialCardView llBookRatingBd = ViewBindings.findChildViewById(rootView, id);
      if (llBookRatingBd == null) {
        break missingId;
      }

      id = R.id.ll_chapters_bd;
      MaterialCardView llChaptersBd = ViewBindings.findChildViewById(rootView, id);
      if (llChaptersBd == null) {
        break missingId;
      }

      id = R.id.ll_main_bd;
      LinearLayout llMainBd = ViewBindings.findChildViewById(rootView, id);
      if (llMainBd == null) {
        break missingId;
      }

      id = R.id.ll_pod_pages_bd;
      LinearLayout llPodPagesBd = ViewBindings.findChildViewById(rootView, id);
      if (llPodPagesBd == null) {
        break missingId;
      }

      id = R.id.ll_rating_msg_bd;
      LinearLayout llRatingMsgBd = ViewBindings.findChildViewById(rootView, id);
      if (llRatingMsgBd == null) {
        break missingId;
      }

      id = R.id.ll_read_bd;
      LinearLayout llReadBd = ViewBindings.findChildViewById(rootView, id);
      if (llReadBd == null) {
        break missingId;
      }

      id = R.id.ll_review_bd;
      MaterialCardView llReviewBd = ViewBindings.findChildViewById(rootView, id);
      if (llReviewBd == null) {
        break missingId;
      }

      id = R.id.ll_similar_books_bd;
      LinearLayout llSimilarBooksBd = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarBooksBd == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_count_pod;
      LinearLayout llWishlistCountPod = ViewBindings.findChildViewById(rootView, id);
      if (llWishlistCountPod == null) {
        break missingId;
      }

      id = R.id.ns_bd;
      NestedScrollView nsBd = ViewBindings.findChildViewById(rootView, id);
      if (nsBd == null) {
        break missingId;
      }

      id = R.id.progressbar_chapter_list_bd;
      ProgressBar progressbarChapterListBd = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChapterListBd == null) {
        break missingId;
      }

      id = R.id.progressbar_similar_book_bd;
      ProgressBar progressbarSimilarBookBd = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSimilarBookBd == null) {
        break missingId;
      }

      id = R.id.publish_date_ebook_db;
      TextView publishDateEbookDb = ViewBindings.findChildViewById(rootView, id);
      if (publishDateEbookDb == null) {
        break missingId;
      }

      // The inferred type is AppCompatRatingBar, so the view under rating_by_user_bd must be that
      // class or a subclass; rating_ebook_bd below carries the same requirement.
      id = R.id.rating_by_user_bd;
      AppCompatRatingBar ratingByUserBd = ViewBindings.findChildViewById(rootView, id);
      if (ratingByUserBd == null) {
        break missingId;
      }

      id = R.id.rating_ebook_bd;
      AppCompatRatingBar ratingEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (ratingEbookBd == null) {
        break missingId;
      }

      id = R.id.read_ebook_bd;
      AppCompatButton readEbookBd = ViewBindings.findChildViewById(rootView, id);
      if (readEbookBd == null) {
        break missingId;
      }

      id = R.id.rv_category_tagview_bd;
      RecyclerView rvCategoryTagviewBd = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTagviewBd == null) {
        break missingId;
      }

      id = R.id.rv_chapters_list_bd;
      RecyclerView rvChaptersListBd = ViewBindings.findChildViewById(rootView, id);
      if (rvChaptersListBd == null) {
        break missingId;
      }

      id = R.id.rv_review_list_bd;
      RecyclerView rvReviewListBd = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewListBd == null) {
        break missingId;
      }

      id = R.id.rv_similar_books_bd;
      RecyclerView rvSimilarBooksBd = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarBooksBd == null) {
        break missingId;
      }

      // The ShimmerFrameLayout is only looked up and handed out; the binding itself neither starts
      // nor stops any animation on it.
      id = R.id.shimmer_view_bd;
      ShimmerFrameLayout shimmerViewBd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBd == null) {
        break missingId;
      }

      id = R.id.submit_rating_bd;
      AppCompatButton submitRatingBd = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingBd == null) {
        break missingId;
      }

      id = R.id.total_cart_count_bd;
      TextView totalCartCountBd = ViewBindings.findChildViewById(rootView, id);
      if (totalCartCountBd == null) {
        break missingId;
      }

      id = R.id.total_hardcover_count_bd;
      TextView totalHardcoverCountBd = ViewBindings.findChildViewById(rootView, id);
      if (totalHardcoverCountBd == null) {
        break missingId;
      }

      id = R.id.total_pages_count_bd;
      TextView totalPagesCountBd = ViewBindings.findChildViewById(rootView, id);
      if (totalPagesCountBd == null) {
        break missingId;
      }

      id = R.id.total_read_time_bd;
      TextView totalReadTimeBd = ViewBindings.findChildViewById(rootView, id);
      if (totalReadTimeBd == null) {
        break missingId;
      }

      id = R.id.total_review_bd;
      TextView totalReviewBd = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewBd == null) {
        break missingId;
      }

      id = R.id.total_view_count_bd;
      TextView totalViewCountBd = ViewBindings.findChildViewById(rootView, id);
      if (totalViewCountBd == null) {
        break missingId;
      }

      id = R.id.total_wishlist_count_bd;
      TextView totalWishlistCountBd = ViewBindings.findChildViewById(rootView, id);
      if (totalWishlistCountBd == null) {
        break missingId;
      }

      id = R.id.total_wishlist_count_bd_pod;
      TextView totalWishlistCountBdPod = ViewBindings.findChildViewById(rootView, id);
      if (totalWishlistCountBdPod == null) {
        break missingId;
      }

      id = R.id.user_image_bd;
      CircleImageView userImageBd = ViewBindings.findChildViewById(rootView, id);
      if (userImageBd == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every required id was found, and control
      // reaches the return.
      id = R.id.view_all_rating_bd;
      TextView viewAllRatingBd = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRatingBd == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only at runtime, so a root of another class throws
      // ClassCastException here even though all lookups succeeded. Arguments are positional and
      // must line up with the constructor's parameter list.
      return new LayoutEbookDetailContentPreviewBinding((RelativeLayout) rootView, aboutBookBd,
          authorFollowUnfollowBd, authorImageBd, authorNameBd, bookChaptersTitleBd, bookImageBd,
          bookSummeryTitleBd, bookTitleBd, btnEbookPriceBd, btnGiftEbookBd, btnHardcoverEbookBd,
          contestTitleBd, cvAudioEbookBd, cvBookCoverBd, cvCartBd, cvContestBd, cvDeleteEbookBd,
          cvEditEbookBd, cvEditReviewBd, cvHardcover, cvHardcover2, cvMoveToDraftBd, cvPodBd,
          cvPublishEbook, cvReviewBd, cvShareEbookBd, cvTimeBd, cvVideoEbookBd, cvViewBd,
          cvWishlistBd, cvWishlistEbookBd, cvXclusiveBd, edtReviewBd, febProgressBarEbookdetail,
          freeEbook, llAuthorProfileBd, llBookRatingBd, llChaptersBd, llMainBd, llPodPagesBd,
          llRatingMsgBd, llReadBd, llReviewBd, llSimilarBooksBd, llWishlistCountPod, nsBd,
          progressbarChapterListBd, progressbarSimilarBookBd, publishDateEbookDb, ratingByUserBd,
          ratingEbookBd, readEbookBd, rvCategoryTagviewBd, rvChaptersListBd, rvReviewListBd,
          rvSimilarBooksBd, shimmerViewBd, submitRatingBd, totalCartCountBd, totalHardcoverCountBd,
          totalPagesCountBd, totalReadTimeBd, totalReviewBd, totalViewCountBd, totalWishlistCountBd,
          totalWishlistCountBdPod, userImageBd, viewAllRatingBd);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName turns it into a package:type/entry name such as
    // <package>:id/author_follow_unfollow_bd, which is easier to read in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception. No partial binding is ever returned, so
    // callers never hold a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
