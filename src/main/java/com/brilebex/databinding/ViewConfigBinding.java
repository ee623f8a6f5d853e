/*
 * Inflates or binds the view_config layout and exposes its child views as typed final fields. Both
 * inflate overloads end in bind. Bind looks up each required child by id in a fixed order. It then
 * builds the binding through the private constructor, or throws naming the first id it could not
 * find. The root must be a ConstraintLayout, and the container field is that same root object
 * rather than a separate child.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.epub.ui.view.StyleableTextView;

/** A view binding for layout files. */
public final class ViewConfigBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object in container too.
   */
  private final ConstraintLayout rootView;

  public final StyleableTextView buttonHorizontal;

  public final StyleableTextView buttonVertical;

  /**
   * Not looked up by id: bind sets it to the cast root view, so container and getRoot() are the
   * same object for every instance.
   */
  public final ConstraintLayout container;

  public final View view3;

  public final View view4;

  public final View view5;

  public final StyleableTextView viewConfigFontAndada;

  public final StyleableTextView viewConfigFontLato;

  public final StyleableTextView viewConfigFontLora;

  public final StyleableTextView viewConfigFontRaleway;

  public final SeekBar viewConfigFontSizeSeekBar;

  public final ImageButton viewConfigIbDayMode;

  public final ImageButton viewConfigIbNightMode;

  public final ImageView viewConfigIvLabelFontBig;

  public final ImageView viewConfigIvLabelFontSmall;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up views is null; every field is final and fixed from here on.
   */
  private ViewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleableTextView buttonHorizontal, @NonNull StyleableTextView buttonVertical,
      @NonNull ConstraintLayout container, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull StyleableTextView viewConfigFontAndada,
      @NonNull StyleableTextView viewConfigFontLato, @NonNull StyleableTextView viewConfigFontLora,
      @NonNull StyleableTextView viewConfigFontRaleway, @NonNull SeekBar viewConfigFontSizeSeekBar,
      @NonNull ImageButton viewConfigIbDayMode, @NonNull ImageButton viewConfigIbNightMode,
      @NonNull ImageView viewConfigIvLabelFontBig, @NonNull ImageView viewConfigIvLabelFontSmall) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonVertical = buttonVertical;
    this.container = container;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewConfigFontAndada = viewConfigFontAndada;
    this.viewConfigFontLato = viewConfigFontLato;
    this.viewConfigFontLora = viewConfigFontLora;
    this.viewConfigFontRaleway = viewConfigFontRaleway;
    this.viewConfigFontSizeSeekBar = viewConfigFontSizeSeekBar;
    this.viewConfigIbDayMode = viewConfigIbDayMode;
    this.viewConfigIbNightMode = viewConfigIbNightMode;
    this.viewConfigIvLabelFontBig = viewConfigIvLabelFontBig;
    this.viewConfigIvLabelFontSmall = viewConfigIvLabelFontSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against any container and the
   * result stays detached.
   */
  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that container, while
   * attachToParent decides whether it is added; attaching needs a non-null parent.
   */
  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; any attaching happens in the
    // next step through addView.
    View root = inflater.inflate(R.layout.view_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view, such as one from an inflate overload; rootView must be a
   * ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ViewConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned just before its lookup, so after a break it still holds the view that
    // failed. For example, if button_horizontal is found but button_vertical is not, the block
    // exits with id set to R.id.button_vertical, the later ids are never checked, and the message
    // names button_vertical.
    missingId: {
      id = R.id.button_horizontal;
      StyleableTextView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.button_vertical;
      StyleableTextView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      // The root needs no lookup; if it is another view type this cast throws before any later
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_config_font_andada;
      StyleableTextView viewConfigFontAndada = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontAndada == null) {
        break missingId;
      }

      id = R.id.view_config_font_lato;
      StyleableTextView viewConfigFontLato = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLato == null) {
        break missingId;
      }

      id = R.id.view_config_font_lora;
      StyleableTextView viewConfigFontLora = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLora == null) {
        break missingId;
      }

      id = R.id.view_config_font_raleway;
      StyleableTextView viewConfigFontRaleway = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontRaleway == null) {
        break missingId;
      }

      id = R.id.view_config_font_size_seek_bar;
      SeekBar viewConfigFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.view_config_ib_day_mode;
      ImageButton viewConfigIbDayMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbDayMode == null) {
        break missingId;
      }

      id = R.id.view_config_ib_night_mode;
      ImageButton viewConfigIbNightMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbNightMode == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_big;
      ImageView viewConfigIvLabelFontBig = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontBig == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_small;
      ImageView viewConfigIvLabelFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontSmall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and container are the same
      // cast object.
      return new ViewConfigBinding((ConstraintLayout) rootView, buttonHorizontal, buttonVertical,
          container, view3, view4, view5, viewConfigFontAndada, viewConfigFontLato, viewConfigFontLora,
          viewConfigFontRaleway, viewConfigFontSizeSeekBar, viewConfigIbDayMode, viewConfigIbNightMode,
          viewConfigIvLabelFontBig, viewConfigIvLabelFontSmall);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
