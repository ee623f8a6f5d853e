/*
 * Binds the category layout. A RelativeLayout root holds a ProgressBar and a RecyclerView, each
 * found by id. inflate builds the tree without attaching it through the inflater, then passes the
 * layout's own root to bind. bind checks the loader first, then the list, and either builds the
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loaderMainCategory;

  @NonNull
  public final RecyclerView rvCategory;

  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loaderMainCategory, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.loaderMainCategory = loaderMainCategory;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when present, only shapes the root's LayoutParams; attachment happens separately,
   * and a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // If both views are absent, only loader_main_category is reported, because the list is never
    // looked up.
    missingId: {
      id = R.id.loader_main_category;
      ProgressBar loaderMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (loaderMainCategory == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ActivityCategoryBinding((RelativeLayout) rootView, loaderMainCategory,
          rvCategory);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
