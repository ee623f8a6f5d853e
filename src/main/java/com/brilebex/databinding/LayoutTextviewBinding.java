/*
 * Wraps the layout_textview layout, whose LinearLayout root must contain one TextView with ID
 * txt_html_text. inflate creates the tree, and bind collects that view or throws a
 * NullPointerException naming the ID if it is absent.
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

public final class LayoutTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHtmlText;

  /**
   * Private, so only bind constructs it, and only after the lookup succeeded.
   */
  private LayoutTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHtmlText) {
    this.rootView = rootView;
    this.txtHtmlText = txtHtmlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the LinearLayout root. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block just routes its failure to the shared error path
    // below, where id names txt_html_text.
    missingId: {
      id = R.id.txt_html_text;
      TextView txtHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (txtHtmlText == null) {
        break missingId;
      }

      return new LayoutTextviewBinding((LinearLayout) rootView, txtHtmlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
