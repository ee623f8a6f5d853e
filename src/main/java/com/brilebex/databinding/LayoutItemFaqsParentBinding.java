/*
 * Binds the layout_item_faqs_parent layout, a LinearLayout root with one required TextView, into
 * one object. Both inflate overloads end in bind. bind looks up txt_faqs among the root's children
 * and either returns the binding or throws naming that ID.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutItemFaqsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFaqs;

  /**
   * Private, so every instance is built by bind after txt_faqs has been found.
   */
  private LayoutItemFaqsParentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFaqs) {
    this.rootView = rootView;
    this.txtFaqs = txtFaqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFaqsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFaqsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_faqs_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFaqsParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Searches the children of rootView, so a root that itself carried this ID would not match.
      id = R.id.txt_faqs;
      TextView txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemFaqsParentBinding((LinearLayout) rootView, txtFaqs);
    }
    // Resolves the missed ID to its resource name for the message; this throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
