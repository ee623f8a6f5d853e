/*
 * Gives typed access to the activity_language layout, a RelativeLayout root holding one
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up that single child and
 * either wraps both views or throws an exception naming the missing id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/**
 * A view binding for the layout file, {@code activity_language.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLanguageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(RelativeLayout rootView, RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLanguageBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, any failure here reports rv_language, in the package:type/entry form
    // that getResourceName gives.
    missingId: {
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, rvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
