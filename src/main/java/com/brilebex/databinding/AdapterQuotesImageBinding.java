/*
 * Binds the adapter_quotes_image layout. inflate builds it and calls bind, which requires a
 * CardView root with a single ImageView child, imgQuotes, and throws a NullPointerException naming
 * that id if the child is absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterQuotesImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgQuotes;

  private AdapterQuotesImageBinding(@NonNull CardView rootView, @NonNull ImageView imgQuotes) {
    this.rootView = rootView;
    this.imgQuotes = imgQuotes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuotesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuotesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below does the attaching; a true
    // attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.adapter_quotes_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuotesImageBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported below.
    int id;
    missingId: {
      id = R.id.img_quotes;
      ImageView imgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotes == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing image is reported first, and a root of
      // another type then throws ClassCastException.
      return new AdapterQuotesImageBinding((CardView) rootView, imgQuotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
