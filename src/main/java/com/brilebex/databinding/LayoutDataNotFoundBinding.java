/*
 * Binds the layout_data_not_found layout, which is a single TextView. That same view is exposed
 * both as the root and as txtNoDataFound. bind only checks for null and casts, with no lookup by
 * ID.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

public final class LayoutDataNotFoundBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtNoDataFound;

  private LayoutDataNotFoundBinding(@NonNull TextView rootView, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataNotFoundBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView; the root and the field then hold
    // the same reference.
    TextView txtNoDataFound = (TextView) rootView;

    return new LayoutDataNotFoundBinding((TextView) rootView, txtNoDataFound);
  }
}
