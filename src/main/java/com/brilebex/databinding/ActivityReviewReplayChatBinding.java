/*
 * Gives typed access to the views of the activity_review_replay_chat layout: a RelativeLayout root
 * plus sixteen children, among them a RecyclerView, a rating bar, a progress bar, an EditText, a
 * CheckBox and several TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * sixteen ids one after another and throws on the first one that is absent, so a returned binding
 * has every field set. The holder keeps no mutable state; its fields are assigned once by the
 * private constructor.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReviewReplayChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView rather than a button; any click listener is attached by whoever
   * holds the binding.
   */
  @NonNull
  public final ImageView btnSendReplay;

  @NonNull
  public final CheckBox chkLikeInside;

  @NonNull
  public final EditText edtReplyMessage;

  @NonNull
  public final ImageView imgChat;

  /**
   * Declared as CircleImageView, so the layout element with this id must be that class or a
   * subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgReviewUserProfile;

  @NonNull
  public final LinearLayout llBottomReplay;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final ProgressBar loaderMainReplay;

  @NonNull
  public final AppCompatRatingBar rbUserRating;

  @NonNull
  public final RecyclerView rvReviewReplay;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtNoReplayChatEmpty;

  @NonNull
  public final TextView txtReviewCountInside;

  @NonNull
  public final TextView txtReviewUserName;

  /**
   * Several parameters share a type (five TextViews, three LinearLayouts, two ImageViews).
   * Swapping two of the same type at the call in bind would still compile but would wire fields to
   * the wrong views, so the argument order must follow this list.
   */
  private ActivityReviewReplayChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSendReplay, @NonNull CheckBox chkLikeInside,
      @NonNull EditText edtReplyMessage, @NonNull ImageView imgChat,
      @NonNull CircleImageView imgReviewUserProfile, @NonNull LinearLayout llBottomReplay,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llReview,
      @NonNull ProgressBar loaderMainReplay, @NonNull AppCompatRatingBar rbUserRating,
      @NonNull RecyclerView rvReviewReplay, @NonNull TextView txtComment,
      @NonNull TextView txtLikeCount, @NonNull TextView txtNoReplayChatEmpty,
      @NonNull TextView txtReviewCountInside, @NonNull TextView txtReviewUserName) {
    this.rootView = rootView;
    this.btnSendReplay = btnSendReplay;
    this.chkLikeInside = chkLikeInside;
    this.edtReplyMessage = edtReplyMessage;
    this.imgChat = imgChat;
    this.imgReviewUserProfile = imgReviewUserProfile;
    this.llBottomReplay = llBottomReplay;
    this.llLike = llLike;
    this.llReview = llReview;
    this.loaderMainReplay = loaderMainReplay;
    this.rbUserRating = rbUserRating;
    this.rvReviewReplay = rvReviewReplay;
    this.txtComment = txtComment;
    this.txtLikeCount = txtLikeCount;
    this.txtNoReplayChatEmpty = txtNoReplayChatEmpty;
    this.txtReviewCountInside = txtReviewCountInside;
    this.txtReviewUserName = txtReviewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewReplayChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewReplayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's RelativeLayout. A non-null parent only shapes
    // layout params before the explicit addView below.
    View root = inflater.inflate(R.layout.activity_review_replay_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewReplayChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id names exactly the view that
      // was not found.
      id = R.id.btn_send_replay;
      ImageView btnSendReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReplay == null) {
        break missingId;
      }

      id = R.id.chk_like_inside;
      CheckBox chkLikeInside = ViewBindings.findChildViewById(rootView, id);
      if (chkLikeInside == null) {
        break missingId;
      }

      id = R.id.edt_reply_message;
      EditText edtReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtReplyMessage == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_review_Userprofile;
      CircleImageView imgReviewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewUserProfile == null) {
        break missingId;
      }

      id = R.id.ll_bottom_replay;
      LinearLayout llBottomReplay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomReplay == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.loader_main_replay;
      ProgressBar loaderMainReplay = ViewBindings.findChildViewById(rootView, id);
      if (loaderMainReplay == null) {
        break missingId;
      }

      id = R.id.rb_user_rating;
      AppCompatRatingBar rbUserRating = ViewBindings.findChildViewById(rootView, id);
      if (rbUserRating == null) {
        break missingId;
      }

      id = R.id.rv_review_replay;
      // Only the view is found here; the binding sets no adapter, so the list shows nothing until
      // the holder's user supplies one.
      RecyclerView rvReviewReplay = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewReplay == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_no_replay_chat_empty;
      TextView txtNoReplayChatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReplayChatEmpty == null) {
        break missingId;
      }

      id = R.id.txt_review_count_inside;
      TextView txtReviewCountInside = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCountInside == null) {
        break missingId;
      }

      id = R.id.txt_review_userName;
      TextView txtReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewUserName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a RelativeLayout, else
      // ClassCastException.
      return new ActivityReviewReplayChatBinding((RelativeLayout) rootView, btnSendReplay,
          chkLikeInside, edtReplyMessage, imgChat, imgReviewUserProfile, llBottomReplay, llLike,
          llReview, loaderMainReplay, rbUserRating, rvReviewReplay, txtComment, txtLikeCount,
          txtNoReplayChatEmpty, txtReviewCountInside, txtReviewUserName);
    }
    // For example, a tree lacking both ll_like and txt_comment reports only ll_like, because
    // ll_like is checked first and the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
