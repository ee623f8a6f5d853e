/*
 * Binds the gallery review-reply layout, whose root is a RelativeLayout, to one object that holds
 * its 16 child views, among them the reply text box, the like checkbox, the rating bar, a progress
 * bar and the reply list. Both inflate overloads build the tree from
 * R.layout.activity_gallery_review_replay and hand the root to bind. bind checks each ID in field
 * order and stops with an exception at the first one missing, so a returned binding always has
 * every field set.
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

/**
 * Created only through bind, because the constructor is private; each field is therefore non-null
 * once a caller holds an instance.
 */
public final class ActivityGalleryReviewReplayBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind casts rootView to; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSendReplayGallery;

  @NonNull
  public final CheckBox chkLikeInside;

  @NonNull
  public final EditText edtReplyMessage;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final CircleImageView imgReviewUserProfile;

  @NonNull
  public final LinearLayout llBottomReplay;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final ProgressBar loaderMainReplayItem;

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
   * Only copies references; all checking has already happened in bind, which is the sole caller.
   */
  private ActivityGalleryReviewReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSendReplayGallery, @NonNull CheckBox chkLikeInside,
      @NonNull EditText edtReplyMessage, @NonNull ImageView imgChat,
      @NonNull CircleImageView imgReviewUserProfile, @NonNull LinearLayout llBottomReplay,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llReview,
      @NonNull ProgressBar loaderMainReplayItem, @NonNull AppCompatRatingBar rbUserRating,
      @NonNull RecyclerView rvReviewReplay, @NonNull TextView txtComment,
      @NonNull TextView txtLikeCount, @NonNull TextView txtNoReplayChatEmpty,
      @NonNull TextView txtReviewCountInside, @NonNull TextView txtReviewUserName) {
    this.rootView = rootView;
    this.btnSendReplayGallery = btnSendReplayGallery;
    this.chkLikeInside = chkLikeInside;
    this.edtReplyMessage = edtReplyMessage;
    this.imgChat = imgChat;
    this.imgReviewUserProfile = imgReviewUserProfile;
    this.llBottomReplay = llBottomReplay;
    this.llLike = llLike;
    this.llReview = llReview;
    this.loaderMainReplayItem = loaderMainReplayItem;
    this.rbUserRating = rbUserRating;
    this.rvReviewReplay = rvReviewReplay;
    this.txtComment = txtComment;
    this.txtLikeCount = txtLikeCount;
    this.txtNoReplayChatEmpty = txtNoReplayChatEmpty;
    this.txtReviewCountInside = txtReviewCountInside;
    this.txtReviewUserName = txtReviewUserName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so RelativeLayout methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and carries no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityGalleryReviewReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static ActivityGalleryReviewReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater only uses parent to create
    // layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_gallery_review_replay, parent, false);
    // Attaching happens before bind, so a missing view makes bind throw after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a RelativeLayout; another root type passes every lookup and then
   * fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityGalleryReviewReplayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any check skips the return and lands on the throw, leaving id set to the ID
    // just looked up.
    missingId: {
      // The lookups run in the fields' declared order, so when, say, both img_chat and txt_comment
      // are missing, only img_chat is named, since it is checked first.
      id = R.id.btn_send_replay_gallery;
      ImageView btnSendReplayGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReplayGallery == null) {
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

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_review_user_profile;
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

      id = R.id.loader_main_replay_item;
      ProgressBar loaderMainReplayItem = ViewBindings.findChildViewById(rootView, id);
      if (loaderMainReplayItem == null) {
        break missingId;
      }

      id = R.id.rb_user_rating;
      AppCompatRatingBar rbUserRating = ViewBindings.findChildViewById(rootView, id);
      if (rbUserRating == null) {
        break missingId;
      }

      id = R.id.rv_review_replay;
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

      id = R.id.txt_review_user_name;
      TextView txtReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewUserName == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found a view.
      return new ActivityGalleryReviewReplayBinding((RelativeLayout) rootView,
          btnSendReplayGallery, chkLikeInside, edtReplyMessage, imgChat, imgReviewUserProfile,
          llBottomReplay, llLike, llReview, loaderMainReplayItem, rbUserRating, rvReviewReplay,
          txtComment, txtLikeCount, txtNoReplayChatEmpty, txtReviewCountInside, txtReviewUserName);
    }
    // id here is the one that failed, because each check assigns id before its lookup and nothing
    // changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
