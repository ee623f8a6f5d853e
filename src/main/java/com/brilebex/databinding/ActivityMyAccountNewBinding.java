/*
 * Binds the views of the activity_my_account_new layout to typed, final fields so that callers can
 * reach each view directly instead of searching by id each time. Control always ends in bind: the
 * inflate overloads build the view tree and pass its root there. bind looks up 71 required views
 * under that root in a fixed order, and then hands them to the private constructor. If any view is
 * missing, no binding is created; a NullPointerException naming the missing id is thrown instead.
 * Once built, the object only holds references: it keeps no other state and its fields never
 * change.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;
import com.brilebex.brilebex.viewmore.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one field per view found by bind, plus the layout root. The constructor is private, so
 * inflate and bind are the only ways to get an instance. Every instance therefore comes from a
 * completed lookup pass, and every field points at a real view in that tree.
 */
public final class ActivityMyAccountNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed as RelativeLayout because bind casts the root to that
   * type before construction. It stays private and is handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null for the lifetime of the binding, because bind
   * returns early with an exception rather than build an instance with a gap. Callers can
   * therefore use them without null checks, as long as the layout still contains these ids.
   */
  @NonNull
  public final ImageView aoyInfo;

  @NonNull
  public final TextView apMybooksCount;

  @NonNull
  public final TextView apPeopleReadCount;

  @NonNull
  public final TextView apReceivedRatingCount;

  @NonNull
  public final TextView apReceivedResponseCount;

  @NonNull
  public final TextView audioPublishCount;

  /**
   * Typed as the project's ReadMoreTextView rather than a plain TextView. The layout must declare
   * that class, or the matching typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView authorAboutUs;

  @NonNull
  public final TextView authorFollowers;

  @NonNull
  public final TextView authorFollowings;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CircleImageView authorProfileImage;

  @NonNull
  public final TextView bookSoldCount;

  @NonNull
  public final AppCompatButton btnVoteMe;

  @NonNull
  public final TextView columnPublishCount;

  /**
   * A LottieAnimationView, as is voteBg further down. Callers drive it through that library's
   * animation API, not through TextView or ImageView methods.
   */
  @NonNull
  public final LottieAnimationView currentVote;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final MaterialCardView cvAdd;

  @NonNull
  public final MaterialCardView cvAoy;

  @NonNull
  public final MaterialCardView cvAudio;

  @NonNull
  public final MaterialCardView cvColumn;

  @NonNull
  public final MaterialCardView cvDraft;

  @NonNull
  public final MaterialCardView cvEbookSold;

  @NonNull
  public final MaterialCardView cvEmagazine;

  @NonNull
  public final MaterialCardView cvPainting;

  @NonNull
  public final MaterialCardView cvPhotograph;

  @NonNull
  public final MaterialCardView cvPublish;

  @NonNull
  public final MaterialCardView cvQuotes;

  @NonNull
  public final MaterialCardView cvRejected;

  @NonNull
  public final MaterialCardView cvUnderReview;

  /**
   * Declared as a LinearLayout, unlike the MaterialCardView fields around it with the same prefix.
   * Code that treats it as a card would need a different type here and in bind. The layout's view
   * for cv_vote must be a LinearLayout for bind's typed lookup to succeed.
   */
  @NonNull
  public final LinearLayout cvVote;

  @NonNull
  public final MaterialCardView cvWishlist;

  @NonNull
  public final MaterialCardView cvWishlistEbook;

  @NonNull
  public final TextView draftCount;

  @NonNull
  public final TextView draftTitle;

  @NonNull
  public final TextView ebookPublishCount;

  @NonNull
  public final TextView ebookWishlistCount;

  @NonNull
  public final TextView emagazinePublishCount;

  @NonNull
  public final AppCompatButton followUnfollowAction;

  @NonNull
  public final TextView hardcoverBookCount;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final LinearLayout llCounts;

  /**
   * Declared as a MaterialCardView although the other ll fields are LinearLayouts; llFollowers and
   * llFollowings below are cards as well. The declared types follow the layout's view classes, not
   * the name prefixes.
   */
  @NonNull
  public final MaterialCardView llDraft;

  @NonNull
  public final MaterialCardView llFollowers;

  @NonNull
  public final MaterialCardView llFollowings;

  @NonNull
  public final LinearLayout llHardcoverSold;

  @NonNull
  public final LinearLayout llOwnBooksOrderPayment;

  @NonNull
  public final LinearLayout llOwnBooksOrderPaymentNew;

  @NonNull
  public final LinearLayout llUnpublish;

  @NonNull
  public final LinearLayout llVoteMe;

  @NonNull
  public final MaterialCardView myorders;

  /**
   * The scrolling container of the screen. The views it wraps are still reached through their own
   * fields, because bind searches the whole tree under the root and not only its direct children.
   */
  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final MaterialCardView otherPaymentDetail;

  @NonNull
  public final TextView paintingPublishCount;

  @NonNull
  public final MaterialCardView paymentDetail;

  @NonNull
  public final TextView photographPublishCount;

  @NonNull
  public final TextView quotesPublishCount;

  @NonNull
  public final AppCompatButton redeemGift;

  @NonNull
  public final TextView rejectedCount;

  @NonNull
  public final TextView rejectedTitle;

  @NonNull
  public final RelativeLayout rlAoyTitle;

  @NonNull
  public final RelativeLayout rlCurrent;

  /**
   * The only list view in the binding. As with any RecyclerView, it shows nothing until the caller
   * sets an adapter and a layout manager on it (or the layout supplies a layout manager).
   */
  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final TextView totalRatingTitle;

  @NonNull
  public final TextView totalReviewTitle;

  @NonNull
  public final TextView totalViewTitle;

  @NonNull
  public final TextView txtAoyTitle;

  @NonNull
  public final TextView underReviewCount;

  @NonNull
  public final TextView underReviewTitle;

  @NonNull
  public final MaterialCardView viewOrders;

  @NonNull
  public final LottieAnimationView voteBg;

  @NonNull
  public final TextView wishlistCount;

  /**
   * Receives the root first, then every view in the same order as bind's final argument list. Most
   * parameters share a type such as TextView or MaterialCardView. Swapping two of them in either
   * place would still compile, but would silently wire the wrong view to a field.
   */
  private ActivityMyAccountNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aoyInfo,
      @NonNull TextView apMybooksCount, @NonNull TextView apPeopleReadCount,
      @NonNull TextView apReceivedRatingCount, @NonNull TextView apReceivedResponseCount,
      @NonNull TextView audioPublishCount, @NonNull ReadMoreTextView authorAboutUs,
      @NonNull TextView authorFollowers, @NonNull TextView authorFollowings,
      @NonNull TextView authorName, @NonNull CircleImageView authorProfileImage,
      @NonNull TextView bookSoldCount, @NonNull AppCompatButton btnVoteMe,
      @NonNull TextView columnPublishCount, @NonNull LottieAnimationView currentVote,
      @NonNull TextView currentYear, @NonNull MaterialCardView cvAdd,
      @NonNull MaterialCardView cvAoy, @NonNull MaterialCardView cvAudio,
      @NonNull MaterialCardView cvColumn, @NonNull MaterialCardView cvDraft,
      @NonNull MaterialCardView cvEbookSold, @NonNull MaterialCardView cvEmagazine,
      @NonNull MaterialCardView cvPainting, @NonNull MaterialCardView cvPhotograph,
      @NonNull MaterialCardView cvPublish, @NonNull MaterialCardView cvQuotes,
      @NonNull MaterialCardView cvRejected, @NonNull MaterialCardView cvUnderReview,
      @NonNull LinearLayout cvVote, @NonNull MaterialCardView cvWishlist,
      @NonNull MaterialCardView cvWishlistEbook, @NonNull TextView draftCount,
      @NonNull TextView draftTitle, @NonNull TextView ebookPublishCount,
      @NonNull TextView ebookWishlistCount, @NonNull TextView emagazinePublishCount,
      @NonNull AppCompatButton followUnfollowAction, @NonNull TextView hardcoverBookCount,
      @NonNull ImageView imgRating, @NonNull LinearLayout llCounts, @NonNull MaterialCardView llDraft,
      @NonNull MaterialCardView llFollowers, @NonNull MaterialCardView llFollowings,
      @NonNull LinearLayout llHardcoverSold, @NonNull LinearLayout llOwnBooksOrderPayment,
      @NonNull LinearLayout llOwnBooksOrderPaymentNew, @NonNull LinearLayout llUnpublish,
      @NonNull LinearLayout llVoteMe, @NonNull MaterialCardView myorders,
      @NonNull NestedScrollView nsView, @NonNull MaterialCardView otherPaymentDetail,
      @NonNull TextView paintingPublishCount, @NonNull MaterialCardView paymentDetail,
      @NonNull TextView photographPublishCount, @NonNull TextView quotesPublishCount,
      @NonNull AppCompatButton redeemGift, @NonNull TextView rejectedCount,
      @NonNull TextView rejectedTitle, @NonNull RelativeLayout rlAoyTitle,
      @NonNull RelativeLayout rlCurrent, @NonNull RecyclerView rvWinner,
      @NonNull TextView totalRatingTitle, @NonNull TextView totalReviewTitle,
      @NonNull TextView totalViewTitle, @NonNull TextView txtAoyTitle,
      @NonNull TextView underReviewCount, @NonNull TextView underReviewTitle,
      @NonNull MaterialCardView viewOrders, @NonNull LottieAnimationView voteBg,
      @NonNull TextView wishlistCount) {
    // Plain copies with no checks of their own. The @NonNull annotations are not enforced at run
    // time, so the non-null guarantee rests entirely on bind rejecting missing views before it
    // calls this constructor.
    this.rootView = rootView;
    this.aoyInfo = aoyInfo;
    this.apMybooksCount = apMybooksCount;
    this.apPeopleReadCount = apPeopleReadCount;
    this.apReceivedRatingCount = apReceivedRatingCount;
    this.apReceivedResponseCount = apReceivedResponseCount;
    this.audioPublishCount = audioPublishCount;
    this.authorAboutUs = authorAboutUs;
    this.authorFollowers = authorFollowers;
    this.authorFollowings = authorFollowings;
    this.authorName = authorName;
    this.authorProfileImage = authorProfileImage;
    this.bookSoldCount = bookSoldCount;
    this.btnVoteMe = btnVoteMe;
    this.columnPublishCount = columnPublishCount;
    this.currentVote = currentVote;
    this.currentYear = currentYear;
    this.cvAdd = cvAdd;
    this.cvAoy = cvAoy;
    this.cvAudio = cvAudio;
    this.cvColumn = cvColumn;
    this.cvDraft = cvDraft;
    this.cvEbookSold = cvEbookSold;
    this.cvEmagazine = cvEmagazine;
    this.cvPainting = cvPainting;
    this.cvPhotograph = cvPhotograph;
    this.cvPublish = cvPublish;
    this.cvQuotes = cvQuotes;
    this.cvRejected = cvRejected;
    this.cvUnderReview = cvUnderReview;
    this.cvVote = cvVote;
    this.cvWishlist = cvWishlist;
    this.cvWishlistEbook = cvWishlistEbook;
    this.draftCount = draftCount;
    this.draftTitle = draftTitle;
    this.ebookPublishCount = ebookPublishCount;
    this.ebookWishlistCount = ebookWishlistCount;
    this.emagazinePublishCount = emagazinePublishCount;
    this.followUnfollowAction = followUnfollowAction;
    this.hardcoverBookCount = hardcoverBookCount;
    this.imgRating = imgRating;
    this.llCounts = llCounts;
    this.llDraft = llDraft;
    this.llFollowers = llFollowers;
    this.llFollowings = llFollowings;
    this.llHardcoverSold = llHardcoverSold;
    this.llOwnBooksOrderPayment = llOwnBooksOrderPayment;
    this.llOwnBooksOrderPaymentNew = llOwnBooksOrderPaymentNew;
    this.llUnpublish = llUnpublish;
    this.llVoteMe = llVoteMe;
    this.myorders = myorders;
    this.nsView = nsView;
    this.otherPaymentDetail = otherPaymentDetail;
    this.paintingPublishCount = paintingPublishCount;
    this.paymentDetail = paymentDetail;
    this.photographPublishCount = photographPublishCount;
    this.quotesPublishCount = quotesPublishCount;
    this.redeemGift = redeemGift;
    this.rejectedCount = rejectedCount;
    this.rejectedTitle = rejectedTitle;
    this.rlAoyTitle = rlAoyTitle;
    this.rlCurrent = rlCurrent;
    this.rvWinner = rvWinner;
    this.totalRatingTitle = totalRatingTitle;
    this.totalReviewTitle = totalReviewTitle;
    this.totalViewTitle = totalViewTitle;
    this.txtAoyTitle = txtAoyTitle;
    this.underReviewCount = underReviewCount;
    this.underReviewTitle = underReviewTitle;
    this.viewOrders = viewOrders;
    this.voteBg = voteBg;
    this.wishlistCount = wishlistCount;
  }

  /**
   * Returns the same RelativeLayout passed to bind, the view an activity would hand to
   * setContentView. Each call returns the stored reference; no new view is created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent the inflater has nothing to build
   * layout params from, so the layout_ attributes on the layout's root are not applied until the
   * root is added somewhere.
   */
  @NonNull
  public static ActivityMyAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException after inflation has already run. Passing a parent with attachToParent
   * false still lets the inflater build layout params for the root without adding it.
   */
  @NonNull
  public static ActivityMyAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater returns the parent instead of the new root, and bind needs the layout's
    // own RelativeLayout root to cast and search.
    View root = inflater.inflate(R.layout.activity_my_account_new, parent, false);
    // The root is attached here by hand, before bind runs. A missing view is therefore reported
    // only after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate, so a layout that lacks a required id fails at
    // inflation time instead of at first use of the field.
    return bind(root);
  }

  /**
   * The argument must be the root of this layout and must be a RelativeLayout. A different root
   * type passes every lookup but fails with a ClassCastException in the return statement, which
   * runs only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMyAccountNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A labelled block serves as a single exit for every failed lookup. The break skips the
    // constructor call and lands on the error code after the block. At that point, id still holds
    // the value assigned just before the failing search.
    missingId: {
      // Setting id before each search is what lets the error name the failing view. For example,
      // if aoy_info is found but ap_mybooks_count is not, the break happens while id equals
      // R.id.ap_mybooks_count, and the message names that id. The message names only that id, even
      // when later ids are missing too.
      id = R.id.aoy_info;
      // ViewBindings.findChildViewById searches below the given root, not the root itself. The
      // declared type of the local variable fixes the cast, so a view of another class under this
      // id raises a ClassCastException here instead of returning null.
      ImageView aoyInfo = ViewBindings.findChildViewById(rootView, id);
      if (aoyInfo == null) {
        break missingId;
      }

      id = R.id.ap_mybooks_count;
      TextView apMybooksCount = ViewBindings.findChildViewById(rootView, id);
      if (apMybooksCount == null) {
        break missingId;
      }

      id = R.id.ap_people_read_count;
      TextView apPeopleReadCount = ViewBindings.findChildViewById(rootView, id);
      if (apPeopleReadCount == null) {
        break missingId;
      }

      id = R.id.ap_received_rating_count;
      TextView apReceivedRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (apReceivedRatingCount == null) {
        break missingId;
      }

      id = R.id.ap_received_response_count;
      TextView apReceivedResponseCount = ViewBindings.findChildViewById(rootView, id);
      if (apReceivedResponseCount == null) {
        break missingId;
      }

      id = R.id.audio_publish_count;
      TextView audioPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (audioPublishCount == null) {
        break missingId;
      }

      // The custom ReadMoreTextView is looked up like the built-in types. A layout that declares a
      // plain TextView for author_about_us fails at this assignment.
      id = R.id.author_about_us;
      ReadMoreTextView authorAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (authorAboutUs == null) {
        break missingId;
      }

      id = R.id.author_followers;
      TextView authorFollowers = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowers == null) {
        break missingId;
      }

      id = R.id.author_followings;
      TextView authorFollowings = ViewBindings.findChildViewById(rootView, id);
      if (authorFollowings == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_profile_image;
      CircleImageView authorProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (authorProfileImage == null) {
        break missingId;
      }

      id = R.id.book_sold_count;
      TextView bookSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (bookSoldCount == null) {
        break missingId;
      }

      id = R.id.btn_vote_me;
      AppCompatButton btnVoteMe = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteMe == null) {
        break missingId;
      }

      id = R.id.column_publish_count;
      TextView columnPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (columnPublishCount == null) {
        break missingId;
      }

      id = R.id.current_vote;
      LottieAnimationView currentVote = ViewBindings.findChildViewById(rootView, id);
      if (currentVote == null) {
        break missingId;
      }

      id = R.id.current_year;
      TextView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.cv_add;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cv_aoy;
      MaterialCardView cvAoy = ViewBindings.findChildViewById(rootView, id);
      if (cvAoy == null) {
        break missingId;
      }

      id = R.id.cv_audio;
      MaterialCardView cvAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvAudio == null) {
        break missingId;
      }

      id = R.id.cv_column;
      MaterialCardView cvColumn = ViewBindings.findChildViewById(rootView, id);
      if (cvColumn == null) {
        break missingId;
      }

      id = R.id.cv_draft;
      MaterialCardView cvDraft = ViewBindings.findChildViewById(rootView, id);
      if (cvDraft == null) {
        break missingId;
      }

      id = R.id.cv_ebook_sold;
      MaterialCardView cvEbookSold = ViewBindings.findChildViewById(rootView, id);
      if (cvEbookSold == null) {
        break missingId;
      }

      id = R.id.cv_emagazine;
      MaterialCardView cvEmagazine = ViewBindings.findChildViewById(rootView, id);
      if (cvEmagazine == null) {
        break missingId;
      }

      id = R.id.cv_painting;
      MaterialCardView cvPainting = ViewBindings.findChildViewById(rootView, id);
      if (cvPainting == null) {
        break missingId;
      }

      id = R.id.cv_photograph;
      MaterialCardView cvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotograph == null) {
        break missingId;
      }

      id = R.id.cv_publish;
      MaterialCardView cvPublish = ViewBindings.findChildViewById(rootView, id);
      if (cvPublish == null) {
        break missingId;
      }

      id = R.id.cv_quotes;
      MaterialCardView cvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (cvQuotes == null) {
        break missingId;
      }

      id = R.id.cv_rejected;
      MaterialCardView cvRejected = ViewBindings.findChildViewById(rootView, id);
      if (cvRejected == null) {
        break missingId;
      }

      id = R.id.cv_under_review;
      MaterialCardView cvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (cvUnderReview == null) {
        break missingId;
      }

      // The local type here must match the LinearLayout field type, and the view in the layout
      // must be a LinearLayout. Changing one without the other breaks this lookup.
      id = R.id.cv_vote;
      LinearLayout cvVote = ViewBindings.findChildViewById(rootView, id);
      if (cvVote == null) {
        break missingId;
      }

      id = R.id.cv_wishlist;
      MaterialCardView cvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlist == null) {
        break missingId;
      }

      id = R.id.cv_wishlist_ebook;
      MaterialCardView cvWishlistEbook = ViewBindings.findChildViewById(rootView, id);
      if (cvWishlistEbook == null) {
        break missingId;
      }

      id = R.id.draft_count;
      TextView draftCount = ViewBindings.findChildViewById(rootView, id);
      if (draftCount == null) {
        break missingId;
      }

      id = R.id.draft_title;
      TextView draftTitle = ViewBindings.findChildViewById(rootView, id);
      if (draftTitle == null) {
        break missingId;
      }

      id = R.id.ebook_publish_count;
      TextView ebookPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (ebookPublishCount == null) {
        break missingId;
      }

      id = R.id.ebook_wishlist_count;
      TextView ebookWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (ebookWishlistCount == null) {
        break missingId;
      }

      id = R.id.emagazine_publish_count;
      TextView emagazinePublishCount = ViewBindings.findChildViewById(rootView, id);
      if (emagazinePublishCount == null) {
        break missingId;
      }

      id = R.id.follow_unfollow_action;
      AppCompatButton followUnfollowAction = ViewBindings.findChildViewById(rootView, id);
      if (followUnfollowAction == null) {
        break missingId;
      }

      id = R.id.hardcover_book_count;
      TextView hardcoverBookCount = ViewBindings.findChildViewById(rootView, id);
      if (hardcoverBookCount == null) {
        break missingId;
      }

      id = R.id.img_rating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.ll_counts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      // A MaterialCardView lookup despite the ll_ id prefix. The layout's ll_draft, ll_followers
      // and ll_followings views must be cards for these assignments to succeed.
      id = R.id.ll_draft;
      MaterialCardView llDraft = ViewBindings.findChildViewById(rootView, id);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.ll_followers;
      MaterialCardView llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_followings;
      MaterialCardView llFollowings = ViewBindings.findChildViewById(rootView, id);
      if (llFollowings == null) {
        break missingId;
      }

      id = R.id.ll_hardcover_sold;
      LinearLayout llHardcoverSold = ViewBindings.findChildViewById(rootView, id);
      if (llHardcoverSold == null) {
        break missingId;
      }

      id = R.id.ll_own_books_order_payment;
      LinearLayout llOwnBooksOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (llOwnBooksOrderPayment == null) {
        break missingId;
      }

      id = R.id.ll_own_books_order_payment_new;
      LinearLayout llOwnBooksOrderPaymentNew = ViewBindings.findChildViewById(rootView, id);
      if (llOwnBooksOrderPaymentNew == null) {
        break missingId;
      }

      id = R.id.ll_unpublish;
      LinearLayout llUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (llUnpublish == null) {
        break missingId;
      }

      id = R.id.ll_vote_me;
      LinearLayout llVoteMe = ViewBindings.findChildViewById(rootView, id);
      if (llVoteMe == null) {
        break missingId;
      }

      id = R.id.myorders;
      MaterialCardView myorders = ViewBindings.findChildViewById(rootView, id);
      if (myorders == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.other_payment_detail;
      MaterialCardView otherPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentDetail == null) {
        break missingId;
      }

      id = R.id.painting_publish_count;
      TextView paintingPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (paintingPublishCount == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      MaterialCardView paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }

      id = R.id.photograph_publish_count;
      TextView photographPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (photographPublishCount == null) {
        break missingId;
      }

      id = R.id.quotes_publish_count;
      TextView quotesPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (quotesPublishCount == null) {
        break missingId;
      }

      id = R.id.redeem_gift;
      AppCompatButton redeemGift = ViewBindings.findChildViewById(rootView, id);
      if (redeemGift == null) {
        break missingId;
      }

      id = R.id.rejected_count;
      TextView rejectedCount = ViewBindings.findChildViewById(rootView, id);
      if (rejectedCount == null) {
        break missingId;
      }

      id = R.id.rejected_title;
      TextView rejectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectedTitle == null) {
        break missingId;
      }

      id = R.id.rl_aoy_title;
      RelativeLayout rlAoyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAoyTitle == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      // Finding the RecyclerView only proves it exists in the layout. Adapter setup is left
      // entirely to the caller after bind returns.
      id = R.id.rv_winner;
      RecyclerView rvWinner = ViewBindings.findChildViewById(rootView, id);
      if (rvWinner == null) {
        break missingId;
      }

      id = R.id.total_rating_title;
      TextView totalRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingTitle == null) {
        break missingId;
      }

      id = R.id.total_review_title;
      TextView totalReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewTitle == null) {
        break missingId;
      }

      id = R.id.total_view_title;
      TextView totalViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_aoy_title;
      TextView txtAoyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAoyTitle == null) {
        break missingId;
      }

      id = R.id.under_review_count;
      TextView underReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (underReviewCount == null) {
        break missingId;
      }

      id = R.id.under_review_title;
      TextView underReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (underReviewTitle == null) {
        break missingId;
      }

      id = R.id.view_orders;
      MaterialCardView viewOrders = ViewBindings.findChildViewById(rootView, id);
      if (viewOrders == null) {
        break missingId;
      }

      id = R.id.vote_bg;
      LottieAnimationView voteBg = ViewBindings.findChildViewById(rootView, id);
      if (voteBg == null) {
        break missingId;
      }

      // The last required lookup. Reaching the code after it means every one of the 71 searches
      // returned a view, so the constructor never sees a null argument.
      id = R.id.wishlist_count;
      TextView wishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (wishlistCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. The argument order must stay in step with
      // the constructor's parameter list, as noted there.
      return new ActivityMyAccountNewBinding((RelativeLayout) rootView, aoyInfo, apMybooksCount,
          apPeopleReadCount, apReceivedRatingCount, apReceivedResponseCount, audioPublishCount,
          authorAboutUs, authorFollowers, authorFollowings, authorName, authorProfileImage,
          bookSoldCount, btnVoteMe, columnPublishCount, currentVote, currentYear, cvAdd, cvAoy,
          cvAudio, cvColumn, cvDraft, cvEbookSold, cvEmagazine, cvPainting, cvPhotograph, cvPublish,
          cvQuotes, cvRejected, cvUnderReview, cvVote, cvWishlist, cvWishlistEbook, draftCount,
          draftTitle, ebookPublishCount, ebookWishlistCount, emagazinePublishCount,
          followUnfollowAction, hardcoverBookCount, imgRating, llCounts, llDraft, llFollowers,
          llFollowings, llHardcoverSold, llOwnBooksOrderPayment, llOwnBooksOrderPaymentNew,
          llUnpublish, llVoteMe, myorders, nsView, otherPaymentDetail, paintingPublishCount,
          paymentDetail, photographPublishCount, quotesPublishCount, redeemGift, rejectedCount,
          rejectedTitle, rlAoyTitle, rlCurrent, rvWinner, totalRatingTitle, totalReviewTitle,
          totalViewTitle, txtAoyTitle, underReviewCount, underReviewTitle, viewOrders, voteBg,
          wishlistCount);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // com.brilebex:id/aoy_info when the first lookup fails. The message then names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved resource name. When inflate was
    // called with attachToParent true, the root has already been added to the parent by the time
    // this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
