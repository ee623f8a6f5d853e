/*
 * Gives typed access to the views of the adapter_faq_list layout. inflate creates the layout and
 * passes its root to bind. bind uses the root LinearLayout as llFaq, finds the question text by
 * id, and throws a NullPointerException if that id is absent.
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

public final class AdapterFaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final TextView txtFaqQuestion;

  private AdapterFaqListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFaq,
      @NonNull TextView txtFaqQuestion) {
    this.rootView = rootView;
    this.llFaq = llFaq;
    this.txtFaqQuestion = txtFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root. Attaching, if requested,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llFaq = (LinearLayout) rootView;

      id = R.id.txt_faq_question;
      // The only id this layout must contain. If it is missing, control breaks to the throw.
      TextView txtFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqQuestion == null) {
        break missingId;
      }

      return new AdapterFaqListBinding((LinearLayout) rootView, llFaq, txtFaqQuestion);
    }
    // The id still holds txt_faq_question, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
