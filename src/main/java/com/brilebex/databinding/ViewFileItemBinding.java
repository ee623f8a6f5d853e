/*
 * Binds the view_file_item layout, a ConstraintLayout root holding one required text view. The
 * inflate overloads inflate detached and optionally add the root to a parent, then hand it to
 * bind. Bind looks up checkbox_text and throws a NullPointerException naming that id when it is
 * absent.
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
public final class ViewFileItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView checkboxText;

  private ViewFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding happens below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException even
      // though the child lookup succeeded.
      return new ViewFileItemBinding((ConstraintLayout) rootView, checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
