/*
 * Binds the dialog_hastag layout to typed references for its ImageView and TagContainerLayout
 * children under a LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child and calls the private constructor only when all are
 * found. A missing child ends in a NullPointerException that names its resource id, and callers
 * reach the views through the public fields and getRoot.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.brilebex.R;

public final class DialogHastagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvClose;

  @NonNull
  public final TagContainerLayout rvTags;

  private DialogHastagBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvClose,
      @NonNull TagContainerLayout rvTags) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHastagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent the inflater would otherwise return.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_hastag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHastagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_close;
      ImageView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      TagContainerLayout rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new DialogHastagBinding((LinearLayout) rootView, cvClose, rvTags);
    }
    // Turns the int id into its full resource name, e.g. "com.brilebex:id/rv_tags", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
