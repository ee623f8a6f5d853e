/*
 * Wraps the root RelativeLayout of the dailog_item_added_in_cart layout so callers can inflate it,
 * or attach an existing view, and get it back through getRoot. The layout exposes no child views,
 * so binding only checks the root for null and casts it.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

public final class DailogItemAddedInCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DailogItemAddedInCartBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogItemAddedInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogItemAddedInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching is done
    // by hand just below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_item_added_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogItemAddedInCartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DailogItemAddedInCartBinding((RelativeLayout) rootView);
  }
}
