/*
 * Binds the layout_readebook_navigationmenu view tree, whose root is a ConstraintLayout, into
 * nineteen public view fields, each a required descendant found by id. inflate creates the tree
 * and delegates to bind. bind resolves the ids one by one in field order and builds the binding
 * only once every one of them has been found. Each lookup is typed to its field, so a layout
 * element of the wrong class fails at that lookup. The root is reachable only through getRoot(),
 * not through a named field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutReadebookNavigationmenuBinding implements ViewBinding {
  /**
   * This is the top element of the layout, set once and exposed as a ConstraintLayout through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavigationBottomMenu;

  @NonNull
  public final MaterialCardView rebAddToWishlistButton;

  /**
   * CircleImageView comes from the de.hdodenhof library, so this binding needs that library at
   * build time, and the layout element with this id must be that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView rebAuthorImage;

  @NonNull
  public final AppCompatTextView rebAuthorName;

  /**
   * bind only locates this list and sets nothing on it, so adapter and layout manager setup is
   * left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rebChaptersTitleRecyclerView;

  @NonNull
  public final ImageView rebEbookCoverImage;

  @NonNull
  public final AppCompatRatingBar rebEbookRating;

  @NonNull
  public final TextView rebEbookTitle;

  @NonNull
  public final LinearLayout rebLlAuthorProfile;

  @NonNull
  public final LinearLayout rebLlBottomNavigation;

  @NonNull
  public final LinearLayout rebLlChapterList;

  @NonNull
  public final LinearLayout rebLlNextChapterFront;

  @NonNull
  public final ImageView rebNextChapterBookCover;

  @NonNull
  public final TextView rebNextChapterPublishDate;

  @NonNull
  public final AppCompatRatingBar rebNextChapterRating;

  @NonNull
  public final TextView rebNextChapterTitle;

  @NonNull
  public final TextView rebNextChapterViewCount;

  @NonNull
  public final AppCompatButton rebRlFollowButton;

  @NonNull
  public final MaterialCardView rebShareButton;

  /**
   * bind passes the arguments by position, so adding a view means keeping the field order, the
   * parameter order and the constructor call in bind aligned.
   */
  private LayoutReadebookNavigationmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavigationBottomMenu,
      @NonNull MaterialCardView rebAddToWishlistButton, @NonNull CircleImageView rebAuthorImage,
      @NonNull AppCompatTextView rebAuthorName,
      @NonNull RecyclerView rebChaptersTitleRecyclerView, @NonNull ImageView rebEbookCoverImage,
      @NonNull AppCompatRatingBar rebEbookRating, @NonNull TextView rebEbookTitle,
      @NonNull LinearLayout rebLlAuthorProfile, @NonNull LinearLayout rebLlBottomNavigation,
      @NonNull LinearLayout rebLlChapterList, @NonNull LinearLayout rebLlNextChapterFront,
      @NonNull ImageView rebNextChapterBookCover, @NonNull TextView rebNextChapterPublishDate,
      @NonNull AppCompatRatingBar rebNextChapterRating, @NonNull TextView rebNextChapterTitle,
      @NonNull TextView rebNextChapterViewCount, @NonNull AppCompatButton rebRlFollowButton,
      @NonNull MaterialCardView rebShareButton) {
    this.rootView = rootView;
    this.llNavigationBottomMenu = llNavigationBottomMenu;
    this.rebAddToWishlistButton = rebAddToWishlistButton;
    this.rebAuthorImage = rebAuthorImage;
    this.rebAuthorName = rebAuthorName;
    this.rebChaptersTitleRecyclerView = rebChaptersTitleRecyclerView;
    this.rebEbookCoverImage = rebEbookCoverImage;
    this.rebEbookRating = rebEbookRating;
    this.rebEbookTitle = rebEbookTitle;
    this.rebLlAuthorProfile = rebLlAuthorProfile;
    this.rebLlBottomNavigation = rebLlBottomNavigation;
    this.rebLlChapterList = rebLlChapterList;
    this.rebLlNextChapterFront = rebLlNextChapterFront;
    this.rebNextChapterBookCover = rebNextChapterBookCover;
    this.rebNextChapterPublishDate = rebNextChapterPublishDate;
    this.rebNextChapterRating = rebNextChapterRating;
    this.rebNextChapterTitle = rebNextChapterTitle;
    this.rebNextChapterViewCount = rebNextChapterViewCount;
    this.rebRlFollowButton = rebRlFollowButton;
    this.rebShareButton = rebShareButton;
  }

  /**
   * This covariant override lets callers get a ConstraintLayout without a cast, while generic
   * ViewBinding users still see a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating without a parent: the root's layout_ attributes have no
   * container to resolve against, and the root stays detached for the caller to place.
   */
  @NonNull
  public static LayoutReadebookNavigationmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadebookNavigationmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, not parent;
    // attachment follows by hand, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_readebook_navigationmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadebookNavigationmenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: every null lookup breaks here with id still
    // set to the failing resource. With ll_navigation_bottom_menu and reb_add_to_wishlist_button
    // present but reb_author_image missing, the message names reb_author_image.
    missingId: {
      id = R.id.ll_navigation_bottom_menu;
      LinearLayout llNavigationBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationBottomMenu == null) {
        break missingId;
      }

      id = R.id.reb_add_to_wishlist_button;
      MaterialCardView rebAddToWishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (rebAddToWishlistButton == null) {
        break missingId;
      }

      id = R.id.reb_author_image;
      // The lookup is typed as CircleImageView, so an element with this id of a different class
      // throws ClassCastException at this assignment instead of breaking out.
      CircleImageView rebAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (rebAuthorImage == null) {
        break missingId;
      }

      id = R.id.reb_author_name;
      AppCompatTextView rebAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (rebAuthorName == null) {
        break missingId;
      }

      id = R.id.reb_chapters_title_recyclerView;
      RecyclerView rebChaptersTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rebChaptersTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.reb_ebook_cover_image;
      ImageView rebEbookCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (rebEbookCoverImage == null) {
        break missingId;
      }

      id = R.id.reb_ebook_rating;
      AppCompatRatingBar rebEbookRating = ViewBindings.findChildViewById(rootView, id);
      if (rebEbookRating == null) {
        break missingId;
      }

      id = R.id.reb_ebook_title;
      TextView rebEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebEbookTitle == null) {
        break missingId;
      }

      id = R.id.reb_ll_author_profile;
      LinearLayout rebLlAuthorProfile = ViewBindings.findChildViewById(rootView, id);
      if (rebLlAuthorProfile == null) {
        break missingId;
      }

      id = R.id.reb_ll_bottom_navigation;
      LinearLayout rebLlBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rebLlBottomNavigation == null) {
        break missingId;
      }

      id = R.id.reb_ll_chapter_list;
      LinearLayout rebLlChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rebLlChapterList == null) {
        break missingId;
      }

      id = R.id.reb_ll_next_chapter_front;
      LinearLayout rebLlNextChapterFront = ViewBindings.findChildViewById(rootView, id);
      if (rebLlNextChapterFront == null) {
        break missingId;
      }

      id = R.id.reb_next_chapter_book_cover;
      ImageView rebNextChapterBookCover = ViewBindings.findChildViewById(rootView, id);
      if (rebNextChapterBookCover == null) {
        break missingId;
      }

      id = R.id.reb_next_chapter_publish_date;
      TextView rebNextChapterPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (rebNextChapterPublishDate == null) {
        break missingId;
      }

      id = R.id.reb_next_chapter_rating;
      AppCompatRatingBar rebNextChapterRating = ViewBindings.findChildViewById(rootView, id);
      if (rebNextChapterRating == null) {
        break missingId;
      }

      id = R.id.reb_next_chapter_title;
      TextView rebNextChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebNextChapterTitle == null) {
        break missingId;
      }

      id = R.id.reb_next_chapter_view_count;
      TextView rebNextChapterViewCount = ViewBindings.findChildViewById(rootView, id);
      if (rebNextChapterViewCount == null) {
        break missingId;
      }

      // These are the last two lookups: a missing reb_rl_follow_button or reb_share_button is
      // reported only after the seventeen earlier ids have all resolved.
      id = R.id.reb_rl_follow_button;
      AppCompatButton rebRlFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (rebRlFollowButton == null) {
        break missingId;
      }

      id = R.id.reb_share_button;
      MaterialCardView rebShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rebShareButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast requires the layout's
      // top element to be a ConstraintLayout, or it throws ClassCastException even though every
      // child was found.
      return new LayoutReadebookNavigationmenuBinding((ConstraintLayout) rootView,
          llNavigationBottomMenu, rebAddToWishlistButton, rebAuthorImage, rebAuthorName,
          rebChaptersTitleRecyclerView, rebEbookCoverImage, rebEbookRating, rebEbookTitle,
          rebLlAuthorProfile, rebLlBottomNavigation, rebLlChapterList, rebLlNextChapterFront,
          rebNextChapterBookCover, rebNextChapterPublishDate, rebNextChapterRating,
          rebNextChapterTitle, rebNextChapterViewCount, rebRlFollowButton, rebShareButton);
    }
    // getResourceName converts the failing id to its full "package:id/name" form for the message;
    // the exception is a NullPointerException, so callers see a thrown error rather than a null
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
