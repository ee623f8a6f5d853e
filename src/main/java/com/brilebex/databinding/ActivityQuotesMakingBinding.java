/*
 * Holds typed references to the views of the activity_quotes_making layout so callers can reach
 * them without their own lookups. Both inflate overloads end in bind. inflate turns the layout
 * resource into a view tree and can add it to a parent. bind then fetches thirty-four child views
 * by id, in a fixed order, into final fields. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled object.
 * getRoot hands back the inflated top view, which must be a RelativeLayout.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brilebex.R;
import com.brilebex.application.NonSwipeableViewPager;
import com.brilebex.brilebex.color.colorpicker.ColorPicker;

public final class ActivityQuotesMakingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout is kept private and reached through getRoot, while every
   * child view below is exposed as a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final LinearLayout angle;

  @NonNull
  public final AppCompatImageView angleI;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorAlign;

  @NonNull
  public final AppCompatImageView authorAlignI;

  @NonNull
  public final FrameLayout authorGradient;

  @NonNull
  public final FrameLayout authorLayout;

  @NonNull
  public final EditText authorText;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView blurBg;

  @NonNull
  public final FrameLayout blurMask;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final FrameLayout changeImage;

  /**
   * Filled from an id in com.libizo.R rather than com.brilebex.R, so the layout's EditText must
   * carry that id for bind to find it.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout download;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final SmartTabLayout editorTablayout;

  @NonNull
  public final FrameLayout gradient;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView quote;

  @NonNull
  public final FrameLayout quoteAlign;

  @NonNull
  public final AppCompatImageView quoteAlignI;

  @NonNull
  public final FrameLayout quoteGradient;

  @NonNull
  public final ColorPicker quotesColorPicker;

  @NonNull
  public final SeekBar quotesFontSize;

  @NonNull
  public final NonSwipeableViewPager quotesViewPager;

  @NonNull
  public final FrameLayout refresh;

  @NonNull
  public final TextView seekCount;

  @NonNull
  public final AppCompatButton settings;

  private ActivityQuotesMakingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actions, @NonNull LinearLayout angle,
      @NonNull AppCompatImageView angleI, @NonNull TextView author,
      @NonNull LinearLayout authorAlign, @NonNull AppCompatImageView authorAlignI,
      @NonNull FrameLayout authorGradient, @NonNull FrameLayout authorLayout,
      @NonNull EditText authorText, @NonNull ImageView background, @NonNull ImageView blurBg,
      @NonNull FrameLayout blurMask, @NonNull RelativeLayout card,
      @NonNull FrameLayout changeImage, @NonNull EditText content, @NonNull FrameLayout download,
      @NonNull FrameLayout edit, @NonNull SmartTabLayout editorTablayout,
      @NonNull FrameLayout gradient, @NonNull RelativeLayout header,
      @NonNull LinearLayout llDownload, @NonNull ImageView logo, @NonNull LinearLayout options,
      @NonNull ProgressBar progressImage, @NonNull TextView quote,
      @NonNull FrameLayout quoteAlign, @NonNull AppCompatImageView quoteAlignI,
      @NonNull FrameLayout quoteGradient, @NonNull ColorPicker quotesColorPicker,
      @NonNull SeekBar quotesFontSize, @NonNull NonSwipeableViewPager quotesViewPager,
      @NonNull FrameLayout refresh, @NonNull TextView seekCount,
      @NonNull AppCompatButton settings) {
    // The constructor only stores its arguments; all checking was done in bind.
    this.rootView = rootView;
    this.actions = actions;
    this.angle = angle;
    this.angleI = angleI;
    this.author = author;
    this.authorAlign = authorAlign;
    this.authorAlignI = authorAlignI;
    this.authorGradient = authorGradient;
    this.authorLayout = authorLayout;
    this.authorText = authorText;
    this.background = background;
    this.blurBg = blurBg;
    this.blurMask = blurMask;
    this.card = card;
    this.changeImage = changeImage;
    this.content = content;
    this.download = download;
    this.edit = edit;
    this.editorTablayout = editorTablayout;
    this.gradient = gradient;
    this.header = header;
    this.llDownload = llDownload;
    this.logo = logo;
    this.options = options;
    this.progressImage = progressImage;
    this.quote = quote;
    this.quoteAlign = quoteAlign;
    this.quoteAlignI = quoteAlignI;
    this.quoteGradient = quoteGradient;
    this.quotesColorPicker = quotesColorPicker;
    this.quotesFontSize = quotesFontSize;
    this.quotesViewPager = quotesViewPager;
    this.refresh = refresh;
    this.seekCount = seekCount;
    this.settings = settings;
  }

  /**
   * Returns the same object that was passed to bind, cast to RelativeLayout; no new view is made
   * here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityQuotesMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.activity_quotes_making and binds it; when attachToParent is
   * true, parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityQuotesMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root and is told not to attach,
    // so adding to the parent happens once, in the next step, under this method's own flag.
    View root = inflater.inflate(R.layout.activity_quotes_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child id is missing the exception is thrown while the
    // root may already sit in parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and wraps them all in a new binding; rootView must
   * be a RelativeLayout, and if any of the ids is absent it throws instead of returning.
   */
  @NonNull
  public static ActivityQuotesMakingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with a single
    // break, while a full pass returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that was just
      // searched; e.g. if actions and angle are found but angleI is not, id is R.id.angleI when
      // the block exits.
      id = R.id.actions;
      // findChildViewById is generic in its return type, so the declared local type decides the
      // cast; a view of another class under R.id.actions would throw ClassCastException here, not
      // the missing-view error.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, R.id.actions);
      if (actions == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.angle;
      LinearLayout angle = ViewBindings.findChildViewById(rootView, R.id.angle);
      if (angle == null) {
        break missingId;
      }

      id = R.id.angleI;
      AppCompatImageView angleI = ViewBindings.findChildViewById(rootView, R.id.angleI);
      if (angleI == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, R.id.author);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorAlign;
      LinearLayout authorAlign = ViewBindings.findChildViewById(rootView, R.id.authorAlign);
      if (authorAlign == null) {
        break missingId;
      }

      id = R.id.authorAlignI;
      AppCompatImageView authorAlignI = ViewBindings.findChildViewById(rootView, R.id.authorAlignI);
      if (authorAlignI == null) {
        break missingId;
      }

      id = R.id.authorGradient;
      FrameLayout authorGradient = ViewBindings.findChildViewById(rootView, R.id.authorGradient);
      if (authorGradient == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      FrameLayout authorLayout = ViewBindings.findChildViewById(rootView, R.id.authorLayout);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_text;
      EditText authorText = ViewBindings.findChildViewById(rootView, R.id.author_text);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.blurBg;
      ImageView blurBg = ViewBindings.findChildViewById(rootView, R.id.blurBg);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.blurMask;
      FrameLayout blurMask = ViewBindings.findChildViewById(rootView, R.id.blurMask);
      if (blurMask == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.changeImage;
      FrameLayout changeImage = ViewBindings.findChildViewById(rootView, R.id.changeImage);
      if (changeImage == null) {
        break missingId;
      }

      id = com.libizo.R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, com.libizo.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.download;
      FrameLayout download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit;
      FrameLayout edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editor_tablayout;
      SmartTabLayout editorTablayout = ViewBindings.findChildViewById(rootView, R.id.editor_tablayout);
      if (editorTablayout == null) {
        break missingId;
      }

      id = R.id.gradient;
      FrameLayout gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, R.id.ll_download);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, R.id.options);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, R.id.progressImage);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }

      id = R.id.quoteAlign;
      FrameLayout quoteAlign = ViewBindings.findChildViewById(rootView, R.id.quoteAlign);
      if (quoteAlign == null) {
        break missingId;
      }

      id = R.id.quoteAlignI;
      AppCompatImageView quoteAlignI = ViewBindings.findChildViewById(rootView, R.id.quoteAlignI);
      if (quoteAlignI == null) {
        break missingId;
      }

      id = R.id.quoteGradient;
      FrameLayout quoteGradient = ViewBindings.findChildViewById(rootView, R.id.quoteGradient);
      if (quoteGradient == null) {
        break missingId;
      }

      id = R.id.quotes_color_picker;
      ColorPicker quotesColorPicker = ViewBindings.findChildViewById(rootView, R.id.quotes_color_picker);
      if (quotesColorPicker == null) {
        break missingId;
      }

      id = R.id.quotes_font_size;
      SeekBar quotesFontSize = ViewBindings.findChildViewById(rootView, R.id.quotes_font_size);
      if (quotesFontSize == null) {
        break missingId;
      }

      id = R.id.quotes_viewPager;
      NonSwipeableViewPager quotesViewPager = ViewBindings.findChildViewById(rootView, R.id.quotes_viewPager);
      if (quotesViewPager == null) {
        break missingId;
      }

      id = R.id.refresh;
      FrameLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.seek_count;
      TextView seekCount = ViewBindings.findChildViewById(rootView, R.id.seek_count);
      if (seekCount == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatButton settings = ViewBindings.findChildViewById(rootView, R.id.settings);
      if (settings == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed; the cast of rootView throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityQuotesMakingBinding((RelativeLayout) rootView, actions, angle, angleI,
          author, authorAlign, authorAlignI, authorGradient, authorLayout, authorText, background,
          blurBg, blurMask, card, changeImage, content, download, edit, editorTablayout, gradient,
          header, llDownload, logo, options, progressImage, quote, quoteAlign, quoteAlignI,
          quoteGradient, quotesColorPicker, quotesFontSize, quotesViewPager, refresh, seekCount,
          settings);
    }
    // Turns the saved numeric id into its resource name for the message, in the package:type/entry
    // form that Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so a layout that drops or renames any
    // required id fails at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
