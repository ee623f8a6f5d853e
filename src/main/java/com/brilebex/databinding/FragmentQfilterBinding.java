/*
 * Maps the fragment_qfilter layout, rooted in a LinearLayout, to nine typed child references,
 * among them a ColorPicker from the app's own package, a SeekBar and a TextView. inflate inflates
 * the layout unattached, adds it to parent on request and delegates to bind. bind resolves the
 * children one by one in a fixed order and constructs the binding only after all nine are found;
 * the first absent id is turned into its resource name and thrown as a NullPointerException
 * message.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.brilebex.color.colorpicker.ColorPicker;

public final class FragmentQfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout angle;

  @NonNull
  public final AppCompatImageView angleI;

  @NonNull
  public final FrameLayout authorGradient;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final FrameLayout quoteGradient;

  @NonNull
  public final FrameLayout quoteGradientRemove;

  @NonNull
  public final ColorPicker quotesColorPicker;

  @NonNull
  public final SeekBar quotesFontSize;

  @NonNull
  public final TextView seekCount;

  private FragmentQfilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout angle,
      @NonNull AppCompatImageView angleI, @NonNull FrameLayout authorGradient,
      @NonNull LinearLayout llFontSize, @NonNull FrameLayout quoteGradient,
      @NonNull FrameLayout quoteGradientRemove, @NonNull ColorPicker quotesColorPicker,
      @NonNull SeekBar quotesFontSize, @NonNull TextView seekCount) {
    this.rootView = rootView;
    this.angle = angle;
    this.angleI = angleI;
    this.authorGradient = authorGradient;
    this.llFontSize = llFontSize;
    this.quoteGradient = quoteGradient;
    this.quoteGradientRemove = quoteGradientRemove;
    this.quotesColorPicker = quotesColorPicker;
    this.quotesFontSize = quotesFontSize;
    this.seekCount = seekCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout parameters can be generated from it; attaching happens below,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQfilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from this labelled block bypasses the return, leaving id set to the lookup that
    // failed; for instance, with angle and angleI present but author_gradient absent, id is
    // R.id.author_gradient and that name ends up in the message.
    missingId: {
      id = R.id.angle;
      LinearLayout angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.angleI;
      AppCompatImageView angleI = ViewBindings.findChildViewById(rootView, id);
      if (angleI == null) {
        break missingId;
      }

      id = R.id.author_gradient;
      FrameLayout authorGradient = ViewBindings.findChildViewById(rootView, id);
      if (authorGradient == null) {
        break missingId;
      }

      id = R.id.ll_font_size;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.quote_gradient;
      FrameLayout quoteGradient = ViewBindings.findChildViewById(rootView, id);
      if (quoteGradient == null) {
        break missingId;
      }

      id = R.id.quoteGradientRemove;
      FrameLayout quoteGradientRemove = ViewBindings.findChildViewById(rootView, id);
      if (quoteGradientRemove == null) {
        break missingId;
      }

      id = R.id.quotes_color_picker;
      // The lookup is generic, so its result is assigned straight to ColorPicker; if the view with
      // this id is of another type, the assignment throws ClassCastException rather than yielding
      // null.
      ColorPicker quotesColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (quotesColorPicker == null) {
        break missingId;
      }

      id = R.id.quotes_font_size;
      SeekBar quotesFontSize = ViewBindings.findChildViewById(rootView, id);
      if (quotesFontSize == null) {
        break missingId;
      }

      id = R.id.seek_count;
      TextView seekCount = ViewBindings.findChildViewById(rootView, id);
      if (seekCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields of the new binding are non-null as
      // their annotations declare.
      return new FragmentQfilterBinding((LinearLayout) rootView, angle, angleI, authorGradient,
          llFontSize, quoteGradient, quoteGradientRemove, quotesColorPicker, quotesFontSize,
          seekCount);
    }
    // getResourceName maps the int id to its package-qualified name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
