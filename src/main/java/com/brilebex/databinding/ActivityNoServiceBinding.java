/*
 * Binds the activity_no_service layout, a RelativeLayout root with two required AppCompatButtons,
 * ncExit and ncRetry. inflate creates the tree, bind finds both buttons in that order and builds
 * the holder, and getRoot returns the root for display.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityNoServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ncExit;

  @NonNull
  public final AppCompatButton ncRetry;

  /**
   * Both parameters share the AppCompatButton type, so their order must match the call in bind or
   * ncExit and ncRetry would be swapped without a compile error.
   */
  private ActivityNoServiceBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton ncExit,
      @NonNull AppCompatButton ncRetry) {
    this.rootView = rootView;
    this.ncExit = ncExit;
    this.ncRetry = ncRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_service, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes false and skips this
    // step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoServiceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ncExit;
      AppCompatButton ncExit = ViewBindings.findChildViewById(rootView, id);
      if (ncExit == null) {
        break missingId;
      }

      id = R.id.ncRetry;
      AppCompatButton ncRetry = ViewBindings.findChildViewById(rootView, id);
      if (ncRetry == null) {
        break missingId;
      }

      return new ActivityNoServiceBinding((RelativeLayout) rootView, ncExit, ncRetry);
    }
    // If both buttons are missing, ncExit is checked first, so the message names ncExit only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
