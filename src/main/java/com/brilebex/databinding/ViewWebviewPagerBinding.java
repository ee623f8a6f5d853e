/*
 * Binds the view_webview_pager layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which just checks and casts that
 * root.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

import java.util.Objects;

/** A view binding for layout files. */
public final class ViewWebviewPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ViewWebviewPagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_webview_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewPagerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast; a root that
    // is not a ConstraintLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewWebviewPagerBinding((ConstraintLayout) rootView);
  }
}
