/*
 * Binds the adapter_quotes_list layout, which has a LinearLayout root and fifteen required
 * children: a CheckBox, a LikeButton, six image views, two nested LinearLayouts and five
 * TextViews. inflate creates the tree and delegates to bind, the only path to the private
 * constructor, so every instance has all fifteen fields set. bind looks the children up in a fixed
 * order, and the first one missing ends it with a NullPointerException naming that id; later ids
 * are never checked in that case.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.brilebex.like.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterQuotesListBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held alongside the LikeButton likeBtn; both are required, so neither is null once bind
   * returns.
   */
  @NonNull
  public final CheckBox chkLikeQuotes;

  @NonNull
  public final CircleImageView imgAuthorQuotes;

  @NonNull
  public final ImageView imgChatQuotes;

  @NonNull
  public final ImageView imgDownloadQuotes;

  @NonNull
  public final ImageView imgQuotes;

  @NonNull
  public final ImageView imgShareQuotes;

  @NonNull
  public final ImageView imgViewMoreQuotes;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llLikeQuotes;

  @NonNull
  public final LinearLayout llQuotes;

  @NonNull
  public final TextView txtAuthorNameQuotes;

  @NonNull
  public final TextView txtLikeCountQuotes;

  @NonNull
  public final TextView txtReviewCountQuotes;

  @NonNull
  public final TextView txtTagsQuotes;

  @NonNull
  public final TextView txtTimeQuotes;

  /**
   * Takes the fifteen children in the order bind finds them; since the constructor is private,
   * bind is its only caller.
   */
  private AdapterQuotesListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkLikeQuotes, @NonNull CircleImageView imgAuthorQuotes,
      @NonNull ImageView imgChatQuotes, @NonNull ImageView imgDownloadQuotes,
      @NonNull ImageView imgQuotes, @NonNull ImageView imgShareQuotes,
      @NonNull ImageView imgViewMoreQuotes, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout llLikeQuotes, @NonNull LinearLayout llQuotes,
      @NonNull TextView txtAuthorNameQuotes, @NonNull TextView txtLikeCountQuotes,
      @NonNull TextView txtReviewCountQuotes, @NonNull TextView txtTagsQuotes,
      @NonNull TextView txtTimeQuotes) {
    this.rootView = rootView;
    this.chkLikeQuotes = chkLikeQuotes;
    this.imgAuthorQuotes = imgAuthorQuotes;
    this.imgChatQuotes = imgChatQuotes;
    this.imgDownloadQuotes = imgDownloadQuotes;
    this.imgQuotes = imgQuotes;
    this.imgShareQuotes = imgShareQuotes;
    this.imgViewMoreQuotes = imgViewMoreQuotes;
    this.likeBtn = likeBtn;
    this.llLikeQuotes = llLikeQuotes;
    this.llQuotes = llQuotes;
    this.txtAuthorNameQuotes = txtAuthorNameQuotes;
    this.txtLikeCountQuotes = txtLikeCountQuotes;
    this.txtReviewCountQuotes = txtReviewCountQuotes;
    this.txtTagsQuotes = txtTagsQuotes;
    this.txtTimeQuotes = txtTimeQuotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the root is
    // added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_quotes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static AdapterQuotesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves id set to the lookup that just returned null. For example, if ll_quotes is
    // missing, the nine earlier lookups have passed, id equals R.id.ll_quotes, and
    // txt_author_name_quotes onward are never searched.
    missingId: {
      id = R.id.chk_like_quotes;
      CheckBox chkLikeQuotes = ViewBindings.findChildViewById(rootView, id);
      if (chkLikeQuotes == null) {
        break missingId;
      }

      id = R.id.img_author_quotes;
      CircleImageView imgAuthorQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorQuotes == null) {
        break missingId;
      }

      id = R.id.img_chat_quotes;
      ImageView imgChatQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgChatQuotes == null) {
        break missingId;
      }

      id = R.id.img_download_quotes;
      ImageView imgDownloadQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadQuotes == null) {
        break missingId;
      }

      // img_quotes is also the id looked up by the image-only quotes layout; here it is searched
      // only beneath this root, so the two do not collide.
      id = R.id.img_quotes;
      ImageView imgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotes == null) {
        break missingId;
      }

      id = R.id.img_share_quotes;
      ImageView imgShareQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgShareQuotes == null) {
        break missingId;
      }

      id = R.id.img_view_more_quotes;
      ImageView imgViewMoreQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMoreQuotes == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_like_quotes;
      LinearLayout llLikeQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llLikeQuotes == null) {
        break missingId;
      }

      id = R.id.ll_quotes;
      LinearLayout llQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llQuotes == null) {
        break missingId;
      }

      id = R.id.txt_author_name_quotes;
      TextView txtAuthorNameQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorNameQuotes == null) {
        break missingId;
      }

      id = R.id.txt_like_count_quotes;
      TextView txtLikeCountQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountQuotes == null) {
        break missingId;
      }

      id = R.id.txt_review_count_quotes;
      TextView txtReviewCountQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCountQuotes == null) {
        break missingId;
      }

      id = R.id.txt_tags_quotes;
      TextView txtTagsQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTagsQuotes == null) {
        break missingId;
      }

      id = R.id.txt_time_quotes;
      TextView txtTimeQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeQuotes == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a root type mismatch
      // would surface as ClassCastException.
      return new AdapterQuotesListBinding((LinearLayout) rootView, chkLikeQuotes, imgAuthorQuotes,
          imgChatQuotes, imgDownloadQuotes, imgQuotes, imgShareQuotes, imgViewMoreQuotes, likeBtn,
          llLikeQuotes, llQuotes, txtAuthorNameQuotes, txtLikeCountQuotes, txtReviewCountQuotes,
          txtTagsQuotes, txtTimeQuotes);
    }
    // Resolved through the root's own resources into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
