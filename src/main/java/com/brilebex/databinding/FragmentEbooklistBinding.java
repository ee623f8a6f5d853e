/*
 * Binds the fragment_ebooklist layout, whose root is a SwipeRefreshLayout and whose children are
 * not exposed, so the binding holds only that root. Both inflate overloads end in bind, which
 * checks the view for null and casts it.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

public final class FragmentEbooklistBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  private FragmentEbooklistBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SwipeRefreshLayout itself. Attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_ebooklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbooklistBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly, despite the NonNull annotation, with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEbooklistBinding((SwipeRefreshLayout) rootView);
  }
}
