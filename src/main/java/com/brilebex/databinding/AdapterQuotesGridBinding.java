/*
 * Binds the adapter_quotes_grid layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds ten required children under a LinearLayout root and passes
 * them to the private constructor. Every field is final and is set once there, so an instance
 * holds all ten views or is never created. A missing child stops bind with a NullPointerException
 * naming its resource, and getRoot returns the same LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.brilebex.like.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterQuotesGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ebdaBookTitleDQuotes;

  @NonNull
  public final TextView ebdaBookTypeDQuotes;

  @NonNull
  public final ImageView ebdaBoolkImageDQuotes;

  @NonNull
  public final LinearLayout ebdaLlMainDQuotes;

  @NonNull
  public final TextView ebdaRlViewmoreDQuotes;

  @NonNull
  public final CircleImageView imgAuthorQuotes;

  @NonNull
  public final ImageView imgShareGrid;

  @NonNull
  public final LikeButton likeBtnGrid;

  @NonNull
  public final TextView txtTotalCommentsGrid;

  @NonNull
  public final TextView txtTotalLikesGrid;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in the order bind finds them.
   */
  private AdapterQuotesGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ebdaBookTitleDQuotes, @NonNull TextView ebdaBookTypeDQuotes,
      @NonNull ImageView ebdaBoolkImageDQuotes, @NonNull LinearLayout ebdaLlMainDQuotes,
      @NonNull TextView ebdaRlViewmoreDQuotes, @NonNull CircleImageView imgAuthorQuotes,
      @NonNull ImageView imgShareGrid, @NonNull LikeButton likeBtnGrid,
      @NonNull TextView txtTotalCommentsGrid, @NonNull TextView txtTotalLikesGrid) {
    this.rootView = rootView;
    this.ebdaBookTitleDQuotes = ebdaBookTitleDQuotes;
    this.ebdaBookTypeDQuotes = ebdaBookTypeDQuotes;
    this.ebdaBoolkImageDQuotes = ebdaBoolkImageDQuotes;
    this.ebdaLlMainDQuotes = ebdaLlMainDQuotes;
    this.ebdaRlViewmoreDQuotes = ebdaRlViewmoreDQuotes;
    this.imgAuthorQuotes = imgAuthorQuotes;
    this.imgShareGrid = imgShareGrid;
    this.likeBtnGrid = likeBtnGrid;
    this.txtTotalCommentsGrid = txtTotalCommentsGrid;
    this.txtTotalLikesGrid = txtTotalLikesGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuotesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuotesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always left false here and is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_quotes_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuotesGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labelled block skips the constructor call and leaves id holding the
    // resource that just failed. For example, if like_btn_grid is absent, id still equals
    // R.id.like_btn_grid when control reaches the message below.
    missingId: {
      id = R.id.ebda_book_title_d_quotes;
      TextView ebdaBookTitleDQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTitleDQuotes == null) {
        break missingId;
      }

      id = R.id.ebda_book_type_d_quotes;
      TextView ebdaBookTypeDQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTypeDQuotes == null) {
        break missingId;
      }

      id = R.id.ebda_boolk_image_d_quotes;
      ImageView ebdaBoolkImageDQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBoolkImageDQuotes == null) {
        break missingId;
      }

      id = R.id.ebda_ll_main_d_quotes;
      LinearLayout ebdaLlMainDQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ebdaLlMainDQuotes == null) {
        break missingId;
      }

      id = R.id.ebda_rl_viewmore_d_quotes;
      TextView ebdaRlViewmoreDQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ebdaRlViewmoreDQuotes == null) {
        break missingId;
      }

      id = R.id.img_author_quotes;
      CircleImageView imgAuthorQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorQuotes == null) {
        break missingId;
      }

      id = R.id.img_share_grid;
      ImageView imgShareGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgShareGrid == null) {
        break missingId;
      }

      id = R.id.like_btn_grid;
      LikeButton likeBtnGrid = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnGrid == null) {
        break missingId;
      }

      id = R.id.txt_total_comments_grid;
      TextView txtTotalCommentsGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCommentsGrid == null) {
        break missingId;
      }

      id = R.id.txt_total_likes_grid;
      TextView txtTotalLikesGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLikesGrid == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported before
      // a root that is not a LinearLayout would raise ClassCastException.
      return new AdapterQuotesGridBinding((LinearLayout) rootView, ebdaBookTitleDQuotes,
          ebdaBookTypeDQuotes, ebdaBoolkImageDQuotes, ebdaLlMainDQuotes, ebdaRlViewmoreDQuotes,
          imgAuthorQuotes, imgShareGrid, likeBtnGrid, txtTotalCommentsGrid, txtTotalLikesGrid);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
