/*
 * Gives typed access to the dashboard layout, whose root is an AdvanceDrawerLayout holding a
 * NavigationView. inflate builds the view tree from the layout resource, attaches it only on
 * request, and hands it to bind. bind takes the root itself as the drawer and looks up the
 * navigation view by id. If that view is absent, bind throws an exception naming the id and no
 * binding is made.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brilebex.R;
import com.brilebex.ui.menu.AdvanceDrawerLayout;

/** Wrapper for ActivityDashboard layout and views. */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final AdvanceDrawerLayout rootView;

  /**
   * The same object as rootView, because bind passes the one root view for both arguments.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityDashboardBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can build layout params from
    // it without attaching the view. addView below attaches only on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The root itself must be an AdvanceDrawerLayout; a root of any other type fails here with
    // ClassCastException.
    AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

    int id = R.id.nav_view;

    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDashboardBinding((AdvanceDrawerLayout) rootView, drawerLayout, navView);
  }
}
