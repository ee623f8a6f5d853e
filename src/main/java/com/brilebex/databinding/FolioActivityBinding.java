/*
 * Binds the folio_activity layout: a ConstraintLayout containing a FolioAppBarLayout, a
 * DirectionalViewpager, two LinearLayouts, a Toolbar and a TextView. Both inflate overloads create
 * the tree and hand it to bind. bind resolves all six children by id in declaration order and
 * calls the private constructor only when every one exists. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.epub.ui.view.DirectionalViewpager;
import com.brilebex.epub.ui.view.FolioAppBarLayout;

public final class FolioActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FolioAppBarLayout and DirectionalViewpager come from the app's own epub.ui.view package. The
   * layout must declare these exact types under their ids, because bind casts each lookup result
   * on assignment.
   */
  @NonNull
  public final FolioAppBarLayout appBarLayout;

  @NonNull
  public final DirectionalViewpager folioPageViewPager;

  @NonNull
  public final LinearLayout llUnapidPopup;

  @NonNull
  public final LinearLayout llUnpaid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUnpaidText;

  private FolioActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FolioAppBarLayout appBarLayout,
      @NonNull DirectionalViewpager folioPageViewPager, @NonNull LinearLayout llUnapidPopup,
      @NonNull LinearLayout llUnpaid, @NonNull Toolbar toolbar, @NonNull TextView txtUnpaidText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.folioPageViewPager = folioPageViewPager;
    this.llUnapidPopup = llUnapidPopup;
    this.llUnpaid = llUnpaid;
    this.toolbar = toolbar;
    this.txtUnpaidText = txtUnpaidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it by hand
    // after inflating.
    View root = inflater.inflate(R.layout.folio_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolioActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // appBarLayout is checked first, so when several views are absent, the message names the
      // earliest one in this sequence.
      id = R.id.appBarLayout;
      FolioAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.folioPageViewPager;
      DirectionalViewpager folioPageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (folioPageViewPager == null) {
        break missingId;
      }

      id = R.id.ll_unapid_popup;
      LinearLayout llUnapidPopup = ViewBindings.findChildViewById(rootView, id);
      if (llUnapidPopup == null) {
        break missingId;
      }

      id = R.id.ll_unpaid;
      LinearLayout llUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (llUnpaid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_unpaid_text;
      TextView txtUnpaidText = ViewBindings.findChildViewById(rootView, id);
      if (txtUnpaidText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the binding is null.
      return new FolioActivityBinding((ConstraintLayout) rootView, appBarLayout,
          folioPageViewPager, llUnapidPopup, llUnpaid, toolbar, txtUnpaidText);
    }
    // Example name: "com.brilebex:id/txt_unpaid_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
