/*
 * Binds the adapter_language tree, whose root is a CardView, to three text views and to the root
 * itself exposed as cvMainContainer. inflate creates the tree and passes it to bind, which casts
 * the root and then finds each text view by ID. bind throws naming the first missing child, so a
 * returned binding never holds a null field.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterLanguageBinding implements ViewBinding {
  /**
   * Private, but the same object is also public as cvMainContainer, so callers can reach the root
   * either way.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Never looked up by ID: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cvMainContainer;

  @NonNull
  public final TextView txtCurrentLanguage;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtSelected;

  private AdapterLanguageBinding(@NonNull CardView rootView, @NonNull CardView cvMainContainer,
      @NonNull TextView txtCurrentLanguage, @NonNull TextView txtLanguage,
      @NonNull TextView txtSelected) {
    this.rootView = rootView;
    this.cvMainContainer = cvMainContainer;
    this.txtCurrentLanguage = txtCurrentLanguage;
    this.txtLanguage = txtLanguage;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout attributes that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. Attaching is done by hand below and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLanguageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast first, before any lookup. A root that is not a CardView throws
      // ClassCastException before any missing child could be reported.
      CardView cvMainContainer = (CardView) rootView;

      // From here id records each lookup in turn, so a break leaves the first missing text view's
      // ID for the message.
      id = R.id.txtCurrentLanguage;
      TextView txtCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtSelected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      return new AdapterLanguageBinding((CardView) rootView, cvMainContainer, txtCurrentLanguage,
          txtLanguage, txtSelected);
    }
    // Maps the ID left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
