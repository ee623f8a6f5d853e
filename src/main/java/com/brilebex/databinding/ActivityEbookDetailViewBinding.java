/*
 * Wraps the ebook detail view layout, which exposes no child views. inflate builds the tree and
 * attaches it only on request. bind checks the root for null and casts it to RelativeLayout.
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

/** Wrapper for ActivityEbookDetailView layout and views. */
public final class ActivityEbookDetailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEbookDetailViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached here. addView attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_ebook_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookDetailViewBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation. A null root fails here with the message rootView,
    // instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEbookDetailViewBinding((RelativeLayout) rootView);
  }
}
