/*
 * Gives typed access to the activity_legal layout: a LinearLayoutCompat root and one TextView,
 * txtContent. inflate creates the tree and passes it to bind. bind finds that TextView by id and
 * builds the binding, or throws a NullPointerException naming the id when the view is absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/**
 * A view binding for the layout file, {@code activity_legal.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLegalBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayoutCompat, so callers need no cast to use it.
   */
  private final LinearLayoutCompat rootView;

  public final TextView txtContent;

  private ActivityLegalBinding(LinearLayoutCompat rootView, TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityLegalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLegalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLegalBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_content;
      // Searches only the views below rootView. A view with this id that is not a TextView fails
      // the generic cast at this assignment rather than yielding null.
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ActivityLegalBinding((LinearLayoutCompat) rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
