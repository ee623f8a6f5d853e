/*
 * Exposes the views of the fragment_qqtext layout, whose root is a NestedScrollView, as six typed
 * fields: two EditTexts, two AppCompatImageViews, a LinearLayout and a FrameLayout. inflate builds
 * the tree without attaching, adds it to parent on request and hands it to bind. bind finds each
 * child by id in a fixed order and throws NullPointerException naming the first id it cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class FragmentQqtextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout authorAlign;

  @NonNull
  public final AppCompatImageView authorAlignI;

  @NonNull
  public final EditText authorText;

  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout quoteAlign;

  @NonNull
  public final AppCompatImageView quoteAlignI;

  private FragmentQqtextBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout authorAlign, @NonNull AppCompatImageView authorAlignI,
      @NonNull EditText authorText, @NonNull EditText content, @NonNull FrameLayout quoteAlign,
      @NonNull AppCompatImageView quoteAlignI) {
    this.rootView = rootView;
    this.authorAlign = authorAlign;
    this.authorAlignI = authorAlignI;
    this.authorText = authorText;
    this.content = content;
    this.quoteAlign = quoteAlign;
    this.quoteAlignI = quoteAlignI;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQqtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQqtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout parameters here; attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qqtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQqtextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Exiting this block early skips the constructor with id still holding the failed lookup; for
    // example, if author_align is found but authorAlignI is not, the message names authorAlignI.
    missingId: {
      id = R.id.author_align;
      LinearLayout authorAlign = ViewBindings.findChildViewById(rootView, id);
      if (authorAlign == null) {
        break missingId;
      }

      id = R.id.authorAlignI;
      AppCompatImageView authorAlignI = ViewBindings.findChildViewById(rootView, id);
      if (authorAlignI == null) {
        break missingId;
      }

      id = R.id.author_text;
      EditText authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // This id is taken from the com.libizo R class rather than the app's own, so the layout must
      // give the EditText that id for binding to succeed.
      id = com.libizo.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.quote_align;
      FrameLayout quoteAlign = ViewBindings.findChildViewById(rootView, id);
      if (quoteAlign == null) {
        break missingId;
      }

      id = R.id.quoteAlignI;
      AppCompatImageView quoteAlignI = ViewBindings.findChildViewById(rootView, id);
      if (quoteAlignI == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new FragmentQqtextBinding((NestedScrollView) rootView, authorAlign, authorAlignI,
          authorText, content, quoteAlign, quoteAlignI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
