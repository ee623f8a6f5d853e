/*
 * Turns the layout_operate_windows layout into a binding whose root is a MaterialCardView and
 * whose two public fields point at required child views. inflate builds the view tree and
 * delegates to bind. bind also works on a tree inflated elsewhere, and it throws rather than
 * returning a partial binding.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class LayoutOperateWindowsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final TextView tvShareQuotes;

  private LayoutOperateWindowsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closePopup, @NonNull TextView tvShareQuotes) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.tvShareQuotes = tvShareQuotes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to be applied against, and
    // the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_operate_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateWindowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.tv_share_quotes;
      TextView tvShareQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuotes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a MaterialCardView; a root of another class
      // makes bind throw ClassCastException even when both children exist.
      return new LayoutOperateWindowsBinding((MaterialCardView) rootView, closePopup,
          tvShareQuotes);
    }
    // getResourceName turns the failed id into its full "package:id/name" form for the message;
    // for example, a missing tv_share_quotes gives "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
