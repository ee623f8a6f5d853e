/*
 * Inflates the activity_quotes_detail layout and keeps its RelativeLayout root plus twelve child
 * views, including a CircleImageView and the app's own LikeButton, in final fields. inflate
 * produces the root view and passes it to bind, which checks each id in order and constructs the
 * binding only when all twelve lookups succeed. A missing id ends bind with a NullPointerException
 * that names that id, so a field is never left null. The field types act as requirements on the
 * layout, since each lookup result is assigned to its declared type.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.brilebex.like.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuotesDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an AppCompatButton in the layout; any other class under feb_rl_follow_button_quotes
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton febRlFollowButtonQuotes;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must
   * declare that class or a subclass under img_author_quotes.
   */
  @NonNull
  public final CircleImageView imgAuthorQuotes;

  @NonNull
  public final ImageView imgDownloadQuotes;

  @NonNull
  public final ImageView imgQuotesMain;

  @NonNull
  public final ImageView imgShareQuotes;

  /**
   * LikeButton is the app's own view class, so the layout must use it or a subclass under
   * like_btn_detail.
   */
  @NonNull
  public final LikeButton likeBtnDetail;

  @NonNull
  public final TextView txtQuotesBy;

  @NonNull
  public final TextView txtQuotesCommentCount;

  @NonNull
  public final TextView txtQuotesTag;

  @NonNull
  public final TextView txtQuotesText;

  @NonNull
  public final TextView txtQuotesViewCount;

  @NonNull
  public final TextView txtTotalLikeCount;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityQuotesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton febRlFollowButtonQuotes, @NonNull CircleImageView imgAuthorQuotes,
      @NonNull ImageView imgDownloadQuotes, @NonNull ImageView imgQuotesMain,
      @NonNull ImageView imgShareQuotes, @NonNull LikeButton likeBtnDetail,
      @NonNull TextView txtQuotesBy, @NonNull TextView txtQuotesCommentCount,
      @NonNull TextView txtQuotesTag, @NonNull TextView txtQuotesText,
      @NonNull TextView txtQuotesViewCount, @NonNull TextView txtTotalLikeCount) {
    this.rootView = rootView;
    this.febRlFollowButtonQuotes = febRlFollowButtonQuotes;
    this.imgAuthorQuotes = imgAuthorQuotes;
    this.imgDownloadQuotes = imgDownloadQuotes;
    this.imgQuotesMain = imgQuotesMain;
    this.imgShareQuotes = imgShareQuotes;
    this.likeBtnDetail = likeBtnDetail;
    this.txtQuotesBy = txtQuotesBy;
    this.txtQuotesCommentCount = txtQuotesCommentCount;
    this.txtQuotesTag = txtQuotesTag;
    this.txtQuotesText = txtQuotesText;
    this.txtQuotesViewCount = txtQuotesViewCount;
    this.txtTotalLikeCount = txtTotalLikeCount;
  }

  /**
   * Returns the RelativeLayout root held since bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root rather than the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_quotes_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Falls through to the throw only through a break, with id still naming the lookup that
    // failed.
    missingId: {
      // Order matters for reporting: if both like_btn_detail and txt_quotes_tag were absent, only
      // like_btn_detail would appear in the exception.
      id = R.id.feb_rl_follow_button_quotes;
      AppCompatButton febRlFollowButtonQuotes = ViewBindings.findChildViewById(rootView, id);
      if (febRlFollowButtonQuotes == null) {
        break missingId;
      }

      id = R.id.img_author_quotes;
      CircleImageView imgAuthorQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorQuotes == null) {
        break missingId;
      }

      id = R.id.img_download_quotes;
      ImageView imgDownloadQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadQuotes == null) {
        break missingId;
      }

      id = R.id.img_quotes_main;
      ImageView imgQuotesMain = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotesMain == null) {
        break missingId;
      }

      id = R.id.img_share_quotes;
      ImageView imgShareQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgShareQuotes == null) {
        break missingId;
      }

      id = R.id.like_btn_detail;
      LikeButton likeBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnDetail == null) {
        break missingId;
      }

      id = R.id.txt_quotes_by;
      TextView txtQuotesBy = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesBy == null) {
        break missingId;
      }

      id = R.id.txt_quotes_comment_count;
      TextView txtQuotesCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_quotes_tag;
      TextView txtQuotesTag = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesTag == null) {
        break missingId;
      }

      id = R.id.txt_quotes_text;
      TextView txtQuotesText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesText == null) {
        break missingId;
      }

      id = R.id.txt_quotes_view_count;
      TextView txtQuotesViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesViewCount == null) {
        break missingId;
      }

      id = R.id.txt_total_like_count;
      TextView txtTotalLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLikeCount == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root throws ClassCastException
      // here.
      return new ActivityQuotesDetailBinding((RelativeLayout) rootView, febRlFollowButtonQuotes,
          imgAuthorQuotes, imgDownloadQuotes, imgQuotesMain, imgShareQuotes, likeBtnDetail,
          txtQuotesBy, txtQuotesCommentCount, txtQuotesTag, txtQuotesText, txtQuotesViewCount,
          txtTotalLikeCount);
    }
    // getResourceName gives the package:type/entry form of the id, e.g. a name ending in
    // id/img_quotes_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
