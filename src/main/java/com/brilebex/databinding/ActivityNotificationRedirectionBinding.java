/*
 * Wraps the activity_notification_redirection layout so callers reach its RelativeLayout root and
 * three child views through typed final fields. Both inflate methods build the view tree and hand
 * it to bind. bind finds each required child by ID and is the only caller of the private
 * constructor, so every instance holds non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityNotificationRedirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightSideMainLogo;

  @NonNull
  public final TextView rightSideMainSloganText;

  @NonNull
  public final ImageView rightSideMainTextLogo;

  private ActivityNotificationRedirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rightSideMainLogo, @NonNull TextView rightSideMainSloganText,
      @NonNull ImageView rightSideMainTextLogo) {
    this.rootView = rootView;
    this.rightSideMainLogo = rightSideMainLogo;
    this.rightSideMainSloganText = rightSideMainSloganText;
    this.rightSideMainTextLogo = rightSideMainTextLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationRedirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_redirection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationRedirectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id on the view that was not found. For example, if the logo and slogan are present
    // but the text logo is absent, the message ends with a name of the form
    // package:id/right_side_main_text_logo.
    missingId: {
      id = R.id.right_side_main_logo;
      ImageView rightSideMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMainLogo == null) {
        break missingId;
      }

      id = R.id.right_side_main_slogan_text;
      TextView rightSideMainSloganText = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMainSloganText == null) {
        break missingId;
      }

      id = R.id.right_side_main_text_logo;
      ImageView rightSideMainTextLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMainTextLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationRedirectionBinding((RelativeLayout) rootView,
          rightSideMainLogo, rightSideMainSloganText, rightSideMainTextLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
