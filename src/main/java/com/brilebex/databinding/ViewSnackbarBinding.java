/*
 * Binds the view_snackbar layout: a ConstraintLayout root with a cancel image and two text views,
 * count and select. The inflate overloads produce a detached root, optionally add it to a parent,
 * and pass it to bind. Bind checks cancel, count and select in that order and throws on the first
 * one missing.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** A view binding for layout files. */
public final class ViewSnackbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView cancel;

  public final TextView count;

  public final TextView select;

  /**
   * Reached only from bind once all three lookups are non-null.
   */
  private ViewSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView count, @NonNull TextView select) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count = count;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attachment is left to addView below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ViewSnackbarBinding((ConstraintLayout) rootView, cancel, count, select);
    }
    // Example: if count is missing, the block exits with id equal to R.id.count, select is never
    // looked up, and the message carries count's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
