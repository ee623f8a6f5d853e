/*
 * Wraps the activity_view_all_gallery layout, keeping its RelativeLayout root, a RecyclerView and
 * a TextView as final fields set once in the private constructor. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing tree to bind. Every path ends
 * in bind, which resolves both children by id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityViewAllGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView txtEmptyGallery;

  private ActivityViewAllGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGallery, @NonNull TextView txtEmptyGallery) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.txtEmptyGallery = txtEmptyGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_all_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // Reaching this point means rv_gallery was found. Reassigning id keeps the error message
      // tied to whichever lookup fails next.
      id = R.id.txt_empty_gallery;
      TextView txtEmptyGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyGallery == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout. Any other root type
      // raises ClassCastException instead of the missing-view error.
      return new ActivityViewAllGalleryBinding((RelativeLayout) rootView, rvGallery,
          txtEmptyGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
