/*
 * Gives typed access to the activity_view_all_magazine layout: a RelativeLayout root, a TextView
 * and a RecyclerView. bind checks the TextView first and the RecyclerView second, and that order
 * decides which id the error names when both are absent. inflate is LayoutInflater plus optional
 * attaching, followed by bind.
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

public final class ActivityViewAllMagazineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avemEmptyGallery;

  @NonNull
  public final RecyclerView avemRvEmagazine;

  private ActivityViewAllMagazineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avemEmptyGallery, @NonNull RecyclerView avemRvEmagazine) {
    this.rootView = rootView;
    this.avemEmptyGallery = avemEmptyGallery;
    this.avemRvEmagazine = avemRvEmagazine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only to derive layout parameters. It is attached to only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_view_all_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllMagazineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to one shared error path with break instead
    // of repeating the throw.
    missingId: {
      id = R.id.avem_empty_gallery;
      TextView avemEmptyGallery = ViewBindings.findChildViewById(rootView, id);
      if (avemEmptyGallery == null) {
        break missingId;
      }

      id = R.id.avem_rv_emagazine;
      RecyclerView avemRvEmagazine = ViewBindings.findChildViewById(rootView, id);
      if (avemRvEmagazine == null) {
        break missingId;
      }

      // Both lookups succeeded, so the return leaves the labelled block and the throw below is
      // skipped.
      return new ActivityViewAllMagazineBinding((RelativeLayout) rootView, avemEmptyGallery,
          avemRvEmagazine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
