/*
 * Binds the content_main layout, a ConstraintLayout root with an update button, a status label, a
 * bottom navigation bar and a FrameLayout container, resolving the four children in one pass when
 * bind runs after inflate.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilebex.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final TextView tvStatus;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull FrameLayout container, @NonNull BottomNavigationView navBottom,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.navBottom = navBottom;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // This one id comes from another package's R class rather than the app's, so the layout's
      // container view must carry the id that constant resolves to; a failure still reports its
      // resource name through getResourceName.
      id = com.maxkeppeler.sheets.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      // A view with id nav_bottom that is not a BottomNavigationView fails this assignment with
      // ClassCastException, not with the missing-view exception.
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, btnUpdate, container, navBottom,
          tvStatus);
    }
    // Example: a layout with btn_update and container but no nav_bottom leaves id at
    // R.id.nav_bottom, and the message names that entry; tv_status is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
