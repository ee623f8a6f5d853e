/*
 * Binds the activity_content_highlight layout to typed fields: a close ImageView, two TextViews
 * for switching between contents and highlights, a LinearLayout, a FrameLayout with the id parent,
 * and a Toolbar. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves the six ids one after another and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityContentHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContents;

  @NonNull
  public final TextView btnHighlights;

  @NonNull
  public final LinearLayout layoutContentHighlights;

  /**
   * The FrameLayout whose resource id is parent inside this layout; it is unrelated to the
   * ViewGroup passed to inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, and each field refers to a view that was found.
   */
  private ActivityContentHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnContents, @NonNull TextView btnHighlights,
      @NonNull LinearLayout layoutContentHighlights, @NonNull FrameLayout parent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContents = btnContents;
    this.btnHighlights = btnHighlights;
    this.layoutContentHighlights = layoutContentHighlights;
    this.parent = parent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, the container; it only supplies layout params because
    // attachToRoot is false, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentHighlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, e.g. R.id.btn_close fills
      // btnClose; id keeps the resource value for the error path.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_contents;
      TextView btnContents = ViewBindings.findChildViewById(rootView, id);
      if (btnContents == null) {
        break missingId;
      }

      id = R.id.btn_highlights;
      TextView btnHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnHighlights == null) {
        break missingId;
      }

      id = R.id.layout_content_highlights;
      LinearLayout layoutContentHighlights = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentHighlights == null) {
        break missingId;
      }

      id = R.id.parent;
      // The local parent is the FrameLayout found by R.id.parent; its lookup comes fifth, so it is
      // reported only if the four views before it exist.
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The top-level view must be a RelativeLayout for this cast to succeed.
      return new ActivityContentHighlightBinding((RelativeLayout) rootView, btnClose, btnContents,
          btnHighlights, layoutContentHighlights, parent, toolbar);
    }
    // For a missing toolbar, the message ends in "id/toolbar", from the package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
