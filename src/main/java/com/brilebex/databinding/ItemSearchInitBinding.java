/*
 * Holds the root of the item_search_init layout, a ConstraintLayout, with no child references.
 * inflate builds the tree from R.layout.item_search_init, optionally attaches it, and calls bind.
 * bind rejects a null root and casts the view to produce the binding.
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

public final class ItemSearchInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchInitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, and a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_search_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInitBinding bind(@NonNull View rootView) {
    // This fails fast with the message rootView, because casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchInitBinding((ConstraintLayout) rootView);
  }
}
