/*
 * Gives typed access to the activity_legal_settings layout, whose root is a NestedScrollView, and
 * to the LinearLayout with id ll_terms_and_condition inside it. inflate produces the tree and
 * hands it to bind. bind resolves that one id and constructs the binding, or throws when the view
 * is absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/**
 * A view binding for the layout file, {@code activity_legal_settings.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLegalSettingsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Non-null on every instance, since bind returns only after finding it.
   */
  public final LinearLayout llTermsAndCondition;

  private ActivityLegalSettingsBinding(NestedScrollView rootView,
      LinearLayout llTermsAndCondition) {
    this.rootView = rootView;
    this.llTermsAndCondition = llTermsAndCondition;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityLegalSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLegalSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_legal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLegalSettingsBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView, matching getRoot's return type.
      return new ActivityLegalSettingsBinding((NestedScrollView) rootView, llTermsAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
