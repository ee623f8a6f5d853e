/*
 * Binds the activity_select_fav_category layout: a LinearLayout root with one RecyclerView child
 * found by id. Both inflate overloads lead into bind, which either returns a holder with both
 * views or throws, naming the missing id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivitySelectFavCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFavCategory;

  private ActivitySelectFavCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFavCategory) {
    this.rootView = rootView;
    this.rvFavCategory = rvFavCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFavCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFavCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_fav_category, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFavCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rv_fav_category;
      // The search runs only beneath rootView. A root that itself carries this id but has no such
      // descendant still counts as missing.
      RecyclerView rvFavCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFavCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, else ClassCastException.
      return new ActivitySelectFavCategoryBinding((LinearLayout) rootView, rvFavCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
