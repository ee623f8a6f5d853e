/*
 * Binds the dialog_full_screen_imageview layout, collecting an ImageView, a PhotoView, a
 * ProgressBar and a TextView beneath its RelativeLayout root. inflate creates the tree and passes
 * its root to bind, which looks up all four ids in order. The binding is built only when each view
 * is present; otherwise bind throws with the first missing id's name.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.brilebex.R;

public final class DialogFullScreenImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here img_close is an ImageView, whereas DialogCreateContestBookBinding types the same id as an
   * AppCompatButton; each binding checks only its own layout.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txtTitleDialog;

  private DialogFullScreenImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull PhotoView ivPhoto, @NonNull ProgressBar loading,
      @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivPhoto = ivPhoto;
    this.loading = loading;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching happens in the addView call below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenImageviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic lookup casts to PhotoView on assignment, so the view at iv_photo must be a
      // PhotoView or a subclass, or this throws ClassCastException.
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_title_dialog;
      TextView txtTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      // Only after all four lookups succeed is the root cast to RelativeLayout, so that cast is
      // the last check bind makes.
      return new DialogFullScreenImageviewBinding((RelativeLayout) rootView, imgClose, ivPhoto,
          loading, txtTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
