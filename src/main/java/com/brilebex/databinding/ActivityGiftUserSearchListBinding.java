/*
 * Binds the gift-recipient search layout, rooted in a RelativeLayout, to one object holding its 14
 * child views: a search box, a radio group with two radio buttons, a result list with an
 * empty-list text, book title, author and cover views, and a separate non-user section. The two
 * inflate overloads build the tree from R.layout.activity_gift_user_search_list and pass it to
 * bind. bind looks up each ID in field order and throws at the first one absent, so a returned
 * binding never has a null field.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field has
 * passed its null check.
 */
public final class ActivityGiftUserSearchListBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same RelativeLayout that bind cast rootView to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView edtSearchFriends;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final LinearLayout llBrilebexUser;

  @NonNull
  public final HtmlTextView nonBrilebexGiftInformation;

  @NonNull
  public final AppCompatButton nonBrilebexUser;

  @NonNull
  public final RadioButton rbNonBrilebexUser;

  @NonNull
  public final RadioButton rbBrilebexUser;

  /**
   * bind finds rgGift and both radio buttons separately by ID and does not check that the buttons
   * sit inside the group; any grouping comes from the layout alone.
   */
  @NonNull
  public final RadioGroup rgGift;

  @NonNull
  public final RelativeLayout rlNonBrilebexUser;

  @NonNull
  public final RecyclerView rvGiftSearchlist;

  @NonNull
  public final ScrollView svNon;

  @NonNull
  public final TextView txtBookAuthorGift;

  @NonNull
  public final TextView txtBookNameGift;

  @NonNull
  public final TextView txtEmptySearchlist;

  /**
   * Stores the 14 views and the root without checks of its own.
   */
  private ActivityGiftUserSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView edtSearchFriends, @NonNull ImageView imgBookCover,
      @NonNull LinearLayout llBrilebexUser, @NonNull HtmlTextView nonBrilebexGiftInformation,
      @NonNull AppCompatButton nonBrilebexUser, @NonNull RadioButton rbNonBrilebexUser,
      @NonNull RadioButton rbBrilebexUser, @NonNull RadioGroup rgGift,
      @NonNull RelativeLayout rlNonBrilebexUser, @NonNull RecyclerView rvGiftSearchlist,
      @NonNull ScrollView svNon, @NonNull TextView txtBookAuthorGift,
      @NonNull TextView txtBookNameGift, @NonNull TextView txtEmptySearchlist) {
    this.rootView = rootView;
    this.edtSearchFriends = edtSearchFriends;
    this.imgBookCover = imgBookCover;
    this.llBrilebexUser = llBrilebexUser;
    this.nonBrilebexGiftInformation = nonBrilebexGiftInformation;
    this.nonBrilebexUser = nonBrilebexUser;
    this.rbNonBrilebexUser = rbNonBrilebexUser;
    this.rbBrilebexUser = rbBrilebexUser;
    this.rgGift = rgGift;
    this.rlNonBrilebexUser = rlNonBrilebexUser;
    this.rvGiftSearchlist = rvGiftSearchlist;
    this.svNon = svNon;
    this.txtBookAuthorGift = txtBookAuthorGift;
    this.txtBookNameGift = txtBookNameGift;
    this.txtEmptySearchlist = txtEmptySearchlist;
  }

  /**
   * Returns a RelativeLayout instead of a plain View, so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static ActivityGiftUserSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, as parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityGiftUserSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so parent is used only for layout params; attaching, if
    // asked for, is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gift_user_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout; each lookup searches the children of
   * rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityGiftUserSearchListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the failing ID;
    // only a full success returns from inside.
    missingId: {
      // Order matters for error reports: rb_non_brilebex_user is checked before rb_brilebex_user,
      // so if both are missing only rb_non_brilebex_user is named.
      id = R.id.edt_searchFriends;
      AutoCompleteTextView edtSearchFriends = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchFriends == null) {
        break missingId;
      }

      id = R.id.img_book_cover;
      ImageView imgBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBookCover == null) {
        break missingId;
      }

      id = R.id.ll_brilebex_user;
      LinearLayout llBrilebexUser = ViewBindings.findChildViewById(rootView, id);
      if (llBrilebexUser == null) {
        break missingId;
      }

      id = R.id.non_brilebex_gift_information;
      HtmlTextView nonBrilebexGiftInformation = ViewBindings.findChildViewById(rootView, id);
      if (nonBrilebexGiftInformation == null) {
        break missingId;
      }

      id = R.id.non_brilebex_user;
      AppCompatButton nonBrilebexUser = ViewBindings.findChildViewById(rootView, id);
      if (nonBrilebexUser == null) {
        break missingId;
      }

      id = R.id.rb_non_brilebex_user;
      RadioButton rbNonBrilebexUser = ViewBindings.findChildViewById(rootView, id);
      if (rbNonBrilebexUser == null) {
        break missingId;
      }

      id = R.id.rb_brilebex_user;
      RadioButton rbBrilebexUser = ViewBindings.findChildViewById(rootView, id);
      if (rbBrilebexUser == null) {
        break missingId;
      }

      id = R.id.rg_gift;
      RadioGroup rgGift = ViewBindings.findChildViewById(rootView, id);
      if (rgGift == null) {
        break missingId;
      }

      id = R.id.rl_non_brilebex_user;
      RelativeLayout rlNonBrilebexUser = ViewBindings.findChildViewById(rootView, id);
      if (rlNonBrilebexUser == null) {
        break missingId;
      }

      id = R.id.rv_gift_searchlist;
      RecyclerView rvGiftSearchlist = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftSearchlist == null) {
        break missingId;
      }

      id = R.id.sv_non;
      ScrollView svNon = ViewBindings.findChildViewById(rootView, id);
      if (svNon == null) {
        break missingId;
      }

      id = R.id.txt_book_author_gift;
      TextView txtBookAuthorGift = ViewBindings.findChildViewById(rootView, id);
      if (txtBookAuthorGift == null) {
        break missingId;
      }

      id = R.id.txt_book_name_gift;
      TextView txtBookNameGift = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameGift == null) {
        break missingId;
      }

      id = R.id.txt_empty_searchlist;
      TextView txtEmptySearchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptySearchlist == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 14 lookups succeed, so a missing ID is
      // reported ahead of any wrong root type.
      return new ActivityGiftUserSearchListBinding((RelativeLayout) rootView, edtSearchFriends,
          imgBookCover, llBrilebexUser, nonBrilebexGiftInformation, nonBrilebexUser,
          rbNonBrilebexUser, rbBrilebexUser, rgGift, rlNonBrilebexUser, rvGiftSearchlist, svNon,
          txtBookAuthorGift, txtBookNameGift, txtEmptySearchlist);
    }
    // The full resource name, such as "com.brilebex:id/sv_non", identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by the resource name of the first missing view;
    // callers get this exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
