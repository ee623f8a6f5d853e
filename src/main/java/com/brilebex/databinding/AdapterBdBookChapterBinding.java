/*
 * Binds the adapter_bd_book_chapter layout, whose root is a MaterialCardView, to eleven child
 * views: two nested cards, a LinearLayout, seven TextViews and a ProgressBar. inflate builds the
 * tree and calls bind; bind can also be used alone on an existing row. It first casts the root,
 * which becomes both rootView and cvChapterMain, then resolves each child by ID in a fixed order.
 * Lookup stops at the first absent view, and an exception names its ID. A binding that is returned
 * therefore has every field set, and nothing reassigns them afterwards.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterBdBookChapterBinding implements ViewBinding {
  /**
   * Returned from getRoot with the MaterialCardView type, so callers can use card methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, set by cast in bind rather than by lookup.
   */
  @NonNull
  public final MaterialCardView cvChapterMain;

  @NonNull
  public final MaterialCardView cvViewMore;

  /**
   * Declared as a MaterialCardView, so the view at this ID must be a card; another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView imgShareDb;

  @NonNull
  public final LinearLayout llBottomCount;

  @NonNull
  public final TextView txtChapterNew;

  @NonNull
  public final TextView txtChapterNoBd;

  @NonNull
  public final TextView txtChapterPublishDate;

  @NonNull
  public final TextView txtChapterTime;

  @NonNull
  public final TextView txtChapterTitleBd;

  @NonNull
  public final TextView txtEyeDb;

  @NonNull
  public final TextView txtRatingDb;

  /**
   * A ProgressBar found by ID like the other children; bind fails if it is absent.
   */
  @NonNull
  public final ProgressBar viewMorePregress;

  private AdapterBdBookChapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvChapterMain, @NonNull MaterialCardView cvViewMore,
      @NonNull MaterialCardView imgShareDb, @NonNull LinearLayout llBottomCount,
      @NonNull TextView txtChapterNew, @NonNull TextView txtChapterNoBd,
      @NonNull TextView txtChapterPublishDate, @NonNull TextView txtChapterTime,
      @NonNull TextView txtChapterTitleBd, @NonNull TextView txtEyeDb, @NonNull TextView txtRatingDb,
      @NonNull ProgressBar viewMorePregress) {
    this.rootView = rootView;
    this.cvChapterMain = cvChapterMain;
    this.cvViewMore = cvViewMore;
    this.imgShareDb = imgShareDb;
    this.llBottomCount = llBottomCount;
    this.txtChapterNew = txtChapterNew;
    this.txtChapterNoBd = txtChapterNoBd;
    this.txtChapterPublishDate = txtChapterPublishDate;
    this.txtChapterTime = txtChapterTime;
    this.txtChapterTitleBd = txtChapterTitleBd;
    this.txtEyeDb = txtEyeDb;
    this.txtRatingDb = txtRatingDb;
    this.viewMorePregress = viewMorePregress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBdBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBdBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card root; when attachToParent is true, the
    // addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bd_book_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBdBookChapterBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup into the failure path after the labeled block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing ID can be reported.
      MaterialCardView cvChapterMain = (MaterialCardView) rootView;

      // From here eleven lookups run in order, each leaving the block on null; if cv_view_more is
      // found but img_Share_Db is not, id is R.id.img_Share_Db at exit.
      id = R.id.cv_view_more;
      MaterialCardView cvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore == null) {
        break missingId;
      }

      id = R.id.img_Share_Db;
      MaterialCardView imgShareDb = ViewBindings.findChildViewById(rootView, id);
      if (imgShareDb == null) {
        break missingId;
      }

      id = R.id.ll_bottom_count;
      LinearLayout llBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCount == null) {
        break missingId;
      }

      id = R.id.txtChapterNew;
      TextView txtChapterNew = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNew == null) {
        break missingId;
      }

      id = R.id.txtChapterNo_bd;
      TextView txtChapterNoBd = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNoBd == null) {
        break missingId;
      }

      id = R.id.txtChapterPublishDate;
      TextView txtChapterPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterPublishDate == null) {
        break missingId;
      }

      id = R.id.txtChapterTime;
      TextView txtChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTime == null) {
        break missingId;
      }

      id = R.id.txtChapterTitle_bd;
      TextView txtChapterTitleBd = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitleBd == null) {
        break missingId;
      }

      id = R.id.txtEye_db;
      TextView txtEyeDb = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeDb == null) {
        break missingId;
      }

      id = R.id.txtRating_db;
      TextView txtRatingDb = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingDb == null) {
        break missingId;
      }

      // Final lookup; the constructor below runs only if this view and all ten before it exist.
      id = R.id.view_more_pregress;
      ProgressBar viewMorePregress = ViewBindings.findChildViewById(rootView, id);
      if (viewMorePregress == null) {
        break missingId;
      }

      // The root card is passed twice, as rootView and as cvChapterMain, so both fields refer to
      // one object.
      return new AdapterBdBookChapterBinding((MaterialCardView) rootView, cvChapterMain, cvViewMore,
          imgShareDb, llBottomCount, txtChapterNew, txtChapterNoBd, txtChapterPublishDate,
          txtChapterTime, txtChapterTitleBd, txtEyeDb, txtRatingDb, viewMorePregress);
    }
    // Names the first missing view in lookup order by its package:type/name resource name; a
    // missing view does not surface as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
