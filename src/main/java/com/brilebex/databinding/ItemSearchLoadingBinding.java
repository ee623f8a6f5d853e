/*
 * Wraps the item_search_loading layout, whose root element is a LoadingView and is the only view
 * held. inflate creates the tree and optionally attaches it to parent. bind checks the root for
 * null and casts it to LoadingView.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;
import com.brilebex.epub.ui.view.LoadingView;

public final class ItemSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private ItemSearchLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly instead of producing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the layout's root element is LoadingView or a
    // subclass of it.
    return new ItemSearchLoadingBinding((LoadingView) rootView);
  }
}
