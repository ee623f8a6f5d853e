/*
 * Gives typed access to the views of the inflator_quote_empty layout, whose root is a FrameLayout.
 * inflate creates the tree from R.layout.inflator_quote_empty, attaches it to a parent only on
 * request, and passes the root to bind. bind finds eight required children by id, in a fixed
 * order, and stores them through the private constructor. If any child is missing, bind names the
 * first one in that order in the exception message instead of returning a partial binding.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class InflatorQuoteEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout authorLayout;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final FrameLayout gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView quote;

  /**
   * The constructor is private, so only bind creates instances, and only after all eight lookups
   * have produced views.
   */
  private InflatorQuoteEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull FrameLayout authorLayout, @NonNull RelativeLayout card,
      @NonNull FrameLayout gradient, @NonNull ImageView image, @NonNull ImageView imageLogo,
      @NonNull TextView logo, @NonNull TextView quote) {
    this.rootView = rootView;
    this.author = author;
    this.authorLayout = authorLayout;
    this.card = card;
    this.gradient = gradient;
    this.image = image;
    this.imageLogo = imageLogo;
    this.logo = logo;
    this.quote = quote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatorQuoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the code calls parent.addView
   * directly.
   */
  @NonNull
  public static InflatorQuoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, while a given
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.inflator_quote_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatorQuoteEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing constant, which
    // skips the return and reaches the error path.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_layout;
      FrameLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.gradient;
      FrameLayout gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // This lookup uses the id constant from com.libizo.R instead of the app's R. The view found
      // is whichever descendant carries that integer id.
      id = com.libizo.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a layout with another root type fails with
      // ClassCastException after all children were found.
      return new InflatorQuoteEmptyBinding((FrameLayout) rootView, author, authorLayout, card,
          gradient, image, imageLogo, logo, quote);
    }
    // The numeric id becomes a name of the form package:id/entry. For example, it ends in id/quote
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
