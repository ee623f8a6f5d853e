/*
 * Binds the layout_item_faq_child layout, a LinearLayout root with one required WebView, into one
 * object. Both inflate overloads end in bind. bind fails with a NullPointerException naming
 * txt_faq_answer if that view is absent. The WebView is held in the field txtFaqAnswer despite the
 * txt prefix.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutItemFaqChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView txtFaqAnswer;

  /**
   * Private, so instances come only from bind after the WebView lookup has succeeded.
   */
  private LayoutItemFaqChildBinding(@NonNull LinearLayout rootView, @NonNull WebView txtFaqAnswer) {
    this.rootView = rootView;
    this.txtFaqAnswer = txtFaqAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the bound view is the layout root; a null parent combined with
    // attachToParent true throws below.
    View root = inflater.inflate(R.layout.layout_item_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFaqChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup, so a failing bind here always reports txt_faq_answer.
      id = R.id.txt_faq_answer;
      WebView txtFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutItemFaqChildBinding((LinearLayout) rootView, txtFaqAnswer);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
