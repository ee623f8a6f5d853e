/*
 * Inflates the activity_quotes_comment layout and keeps its RelativeLayout root plus ten child
 * views in final fields. Both inflate overloads end in bind, which looks up each id in declaration
 * order and builds the binding only when every view exists. If any id is absent, bind throws with
 * that id's resource name instead of returning a binding with null fields. Callers that already
 * hold an inflated view of this layout can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityQuotesCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the layout must place an ImageView or subclass under
   * btn_send_replay_quotes or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView btnSendReplayQuotes;

  @NonNull
  public final EditText edtReplyMessageQuotes;

  /**
   * Typed as TextView despite its img segment; the view under this id must be a TextView or
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextView febImgEditCommentBdQuotes;

  @NonNull
  public final ProgressBar febProgressBarComment;

  @NonNull
  public final ProgressBar febProgressBarCommentMain;

  @NonNull
  public final LinearLayout llAllowRatingQuotes;

  @NonNull
  public final LinearLayout llBottomReplay;

  @NonNull
  public final LinearLayout llCommentBottom;

  @NonNull
  public final RecyclerView rvQuotesComment;

  @NonNull
  public final TextView txtEmptyQuotesComment;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private ActivityQuotesCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSendReplayQuotes, @NonNull EditText edtReplyMessageQuotes,
      @NonNull TextView febImgEditCommentBdQuotes, @NonNull ProgressBar febProgressBarComment,
      @NonNull ProgressBar febProgressBarCommentMain, @NonNull LinearLayout llAllowRatingQuotes,
      @NonNull LinearLayout llBottomReplay, @NonNull LinearLayout llCommentBottom,
      @NonNull RecyclerView rvQuotesComment, @NonNull TextView txtEmptyQuotesComment) {
    this.rootView = rootView;
    this.btnSendReplayQuotes = btnSendReplayQuotes;
    this.edtReplyMessageQuotes = edtReplyMessageQuotes;
    this.febImgEditCommentBdQuotes = febImgEditCommentBdQuotes;
    this.febProgressBarComment = febProgressBarComment;
    this.febProgressBarCommentMain = febProgressBarCommentMain;
    this.llAllowRatingQuotes = llAllowRatingQuotes;
    this.llBottomReplay = llBottomReplay;
    this.llCommentBottom = llCommentBottom;
    this.rvQuotesComment = rvQuotesComment;
    this.txtEmptyQuotesComment = txtEmptyQuotesComment;
  }

  /**
   * Returns the RelativeLayout root, the view a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root itself, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_quotes_comment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id left on the failed lookup.
    missingId: {
      // Example: if only feb_progress_bar_comment_main were absent, the first three lookups
      // succeed, id then holds that id, and the break skips the remaining five lookups.
      id = R.id.btn_send_replay_quotes;
      ImageView btnSendReplayQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReplayQuotes == null) {
        break missingId;
      }

      id = R.id.edt_reply_message_quotes;
      EditText edtReplyMessageQuotes = ViewBindings.findChildViewById(rootView, id);
      if (edtReplyMessageQuotes == null) {
        break missingId;
      }

      id = R.id.feb_img_edit_comment_bd_quotes;
      TextView febImgEditCommentBdQuotes = ViewBindings.findChildViewById(rootView, id);
      if (febImgEditCommentBdQuotes == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_comment;
      ProgressBar febProgressBarComment = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarComment == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_comment_main;
      ProgressBar febProgressBarCommentMain = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarCommentMain == null) {
        break missingId;
      }

      id = R.id.ll_allow_rating_quotes;
      LinearLayout llAllowRatingQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llAllowRatingQuotes == null) {
        break missingId;
      }

      id = R.id.ll_bottom_replay;
      LinearLayout llBottomReplay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomReplay == null) {
        break missingId;
      }

      id = R.id.ll_comment_bottom;
      LinearLayout llCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBottom == null) {
        break missingId;
      }

      id = R.id.rv_quotes_comment;
      RecyclerView rvQuotesComment = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotesComment == null) {
        break missingId;
      }

      id = R.id.txt_empty_quotes_comment;
      TextView txtEmptyQuotesComment = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyQuotesComment == null) {
        break missingId;
      }

      // Cast needs a RelativeLayout root; a different root element throws ClassCastException here.
      return new ActivityQuotesCommentBinding((RelativeLayout) rootView, btnSendReplayQuotes,
          edtReplyMessageQuotes, febImgEditCommentBdQuotes, febProgressBarComment,
          febProgressBarCommentMain, llAllowRatingQuotes, llBottomReplay, llCommentBottom,
          rvQuotesComment, txtEmptyQuotesComment);
    }
    // Converts the numeric id into its readable resource name for the message, e.g. one ending in
    // id/rv_quotes_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
