/*
 * Wraps the layout_comman_search_view layout, whose root is itself a MaterialSearchView. As a
 * result, getRoot and the searchView field return the same object. bind performs no child lookup;
 * it only rejects a null view and casts it.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;
import com.brilebex.brilebex.search.MaterialSearchView;

public final class LayoutCommanSearchViewBinding implements ViewBinding {
  @NonNull
  private final MaterialSearchView rootView;

  @NonNull
  public final MaterialSearchView searchView;

  private LayoutCommanSearchViewBinding(@NonNull MaterialSearchView rootView,
      @NonNull MaterialSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public MaterialSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommanSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommanSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comman_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommanSearchViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MaterialSearchView; the same reference
    // serves as both root and field.
    MaterialSearchView searchView = (MaterialSearchView) rootView;

    return new LayoutCommanSearchViewBinding((MaterialSearchView) rootView, searchView);
  }
}
