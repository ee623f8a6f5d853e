/*
 * Gives typed access to the views of the activity_readebooks layout, whose top view is a
 * DrawerLayout. Both inflate overloads build the tree and pass it to bind. bind collects eleven
 * child views by id in a fixed order, takes the root itself as the drawer field, and builds the
 * binding through the private constructor. A missing child makes bind throw a NullPointerException
 * that names the first absent id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.brilebex.R;

public final class ActivityReadebooksBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnEbookPriceBdREAD;

  @NonNull
  public final AppCompatButton btnGiftEbookBdREAD;

  @NonNull
  public final AppCompatButton btnHardcoverEbookBdREAD;

  @NonNull
  public final ProgressBar chapterProgressBar;

  @NonNull
  public final MaterialCardView cvHardcover2READ;

  @NonNull
  public final MaterialCardView cvHardcoverREAD;

  @NonNull
  public final MaterialCardView llBookBuy;

  /**
   * Holds the same object as rootView: bind takes it from the root rather than by id, so it and
   * getRoot always return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rebDrawerLayout;

  @NonNull
  public final NavigationView rebNavView;

  @NonNull
  public final ProgressBar rebProgressBar;

  @NonNull
  public final ViewPager rebViewPager;

  /**
   * Private and reached only from bind once all eleven lookups have succeeded, which keeps every
   * field non-null.
   */
  private ActivityReadebooksBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnEbookPriceBdREAD,
      @NonNull AppCompatButton btnGiftEbookBdREAD,
      @NonNull AppCompatButton btnHardcoverEbookBdREAD, @NonNull ProgressBar chapterProgressBar,
      @NonNull MaterialCardView cvHardcover2READ, @NonNull MaterialCardView cvHardcoverREAD,
      @NonNull MaterialCardView llBookBuy, @NonNull DrawerLayout rebDrawerLayout,
      @NonNull NavigationView rebNavView, @NonNull ProgressBar rebProgressBar,
      @NonNull ViewPager rebViewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEbookPriceBdREAD = btnEbookPriceBdREAD;
    this.btnGiftEbookBdREAD = btnGiftEbookBdREAD;
    this.btnHardcoverEbookBdREAD = btnHardcoverEbookBdREAD;
    this.chapterProgressBar = chapterProgressBar;
    this.cvHardcover2READ = cvHardcover2READ;
    this.cvHardcoverREAD = cvHardcoverREAD;
    this.llBookBuy = llBookBuy;
    this.rebDrawerLayout = rebDrawerLayout;
    this.rebNavView = rebNavView;
    this.rebProgressBar = rebProgressBar;
    this.rebViewPager = rebViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadebooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added with
   * parent.addView; with false, parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityReadebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_readebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout that holds every listed id; the first id whose lookup returns
   * null decides the error message.
   */
  @NonNull
  public static ActivityReadebooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // As in each step below, id is assigned before the search so it names the view being looked
      // for when the block is left by break.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnEbookPriceBdREAD;
      AppCompatButton btnEbookPriceBdREAD = ViewBindings.findChildViewById(rootView, R.id.btnEbookPriceBdREAD);
      if (btnEbookPriceBdREAD == null) {
        break missingId;
      }

      id = R.id.btnGiftEbookBdREAD;
      AppCompatButton btnGiftEbookBdREAD = ViewBindings.findChildViewById(rootView, R.id.btnGiftEbookBdREAD);
      if (btnGiftEbookBdREAD == null) {
        break missingId;
      }

      id = R.id.btnHardcoverEbookBdREAD;
      AppCompatButton btnHardcoverEbookBdREAD = ViewBindings.findChildViewById(rootView, R.id.btnHardcoverEbookBdREAD);
      if (btnHardcoverEbookBdREAD == null) {
        break missingId;
      }

      id = R.id.chapter_progress_bar;
      ProgressBar chapterProgressBar = ViewBindings.findChildViewById(rootView, R.id.chapter_progress_bar);
      if (chapterProgressBar == null) {
        break missingId;
      }

      id = R.id.cvHardcover2READ;
      MaterialCardView cvHardcover2READ = ViewBindings.findChildViewById(rootView, R.id.cvHardcover2READ);
      if (cvHardcover2READ == null) {
        break missingId;
      }

      id = R.id.cvHardcoverREAD;
      MaterialCardView cvHardcoverREAD = ViewBindings.findChildViewById(rootView, R.id.cvHardcoverREAD);
      if (cvHardcoverREAD == null) {
        break missingId;
      }

      id = R.id.llBookBuy;
      // The view under llBookBuy must be a MaterialCardView; the generic lookup casts to the
      // declared type, so another class throws ClassCastException here.
      MaterialCardView llBookBuy = ViewBindings.findChildViewById(rootView, R.id.llBookBuy);
      if (llBookBuy == null) {
        break missingId;
      }

      // No lookup or id assignment precedes this cast, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      DrawerLayout rebDrawerLayout = (DrawerLayout) rootView;

      id = R.id.reb_nav_view;
      NavigationView rebNavView = ViewBindings.findChildViewById(rootView, R.id.reb_nav_view);
      if (rebNavView == null) {
        break missingId;
      }

      id = R.id.reb_progressbar;
      ProgressBar rebProgressBar = ViewBindings.findChildViewById(rootView, R.id.reb_progressbar);
      if (rebProgressBar == null) {
        break missingId;
      }

      id = R.id.reb_viewpager;
      ViewPager rebViewPager = ViewBindings.findChildViewById(rootView, R.id.reb_viewpager);
      if (rebViewPager == null) {
        break missingId;
      }

      // Reached only after every lookup; rootView is passed both as the root and, through
      // rebDrawerLayout, as a public field.
      return new ActivityReadebooksBinding((DrawerLayout) rootView, bottomLayout,
          btnEbookPriceBdREAD, btnGiftEbookBdREAD, btnHardcoverEbookBdREAD, chapterProgressBar,
          cvHardcover2READ, cvHardcoverREAD, llBookBuy, rebDrawerLayout, rebNavView, rebProgressBar,
          rebViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by resource name, so a layout lacking a required id fails when
    // binding, not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
