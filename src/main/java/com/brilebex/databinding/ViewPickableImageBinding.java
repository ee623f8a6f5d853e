/*
 * Binds the view_pickable_image layout, a ConstraintLayout root with a checkbox and an image. It
 * follows the usual inflate-then-bind path. The checkbox id comes from the com.libizo.R class
 * rather than the app's own R, so the layout's checkbox must carry that id for the lookup to
 * succeed.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** A view binding for layout files. */
public final class ViewPickableImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkbox;

  public final ImageView photoItem;

  private ViewPickableImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView photoItem) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.photoItem = photoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_pickable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickableImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resolved through com.libizo.R; if the layout's checkbox has a different id, bind throws
      // naming this one and photo_item is never checked.
      id = com.libizo.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.photo_item;
      ImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewPickableImageBinding((ConstraintLayout) rootView, checkbox, photoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
