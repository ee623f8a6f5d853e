/*
 * Gives typed access to the four required children of the dialog_highlight layout, which are two
 * ImageViews and two MaterialCardViews under a RelativeLayout root. Either inflate overload
 * produces the tree and passes it to bind. bind fills the fields only after every lookup succeeds,
 * so a built instance never holds a null field. The order of lookups in bind decides which id is
 * reported when several views are missing.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class DialogHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final MaterialCardView cvAddIcon;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private DialogHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull MaterialCardView cvAddIcon,
      @NonNull MaterialCardView cvContent, @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.cvAddIcon = cvAddIcon;
    this.cvContent = cvContent;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the inflater can build the root's layout params to suit
    // that parent, while adding the root to the parent happens in the next step.
    View root = inflater.inflate(R.layout.dialog_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighlightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCloseDialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.cv_add_icon;
      MaterialCardView cvAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAddIcon == null) {
        break missingId;
      }

      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout, for
      // example a root inflated from some other layout.
      return new DialogHighlightBinding((RelativeLayout) rootView, btnCloseDialog, cvAddIcon,
          cvContent, imgArrow);
    }
    // getResourceName gives the full name, e.g. "com.brilebex:id/img_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
