/*
 * Binds the view_grant_permission layout, exposing two text views under a ConstraintLayout root.
 * Inflation goes through bind, which checks grant first and then permission_text. So when both are
 * absent, the error names grant.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** A view binding for layout files. */
public final class ViewGrantPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView grant;

  public final TextView permissionText;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ViewGrantPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grant,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.grant = grant;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below controls attachment; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrantPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grant;
      TextView grant = ViewBindings.findChildViewById(rootView, id);
      if (grant == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // children were found.
      return new ViewGrantPermissionBinding((ConstraintLayout) rootView, grant, permissionText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, e.g.
    // R.id.permission_text when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
