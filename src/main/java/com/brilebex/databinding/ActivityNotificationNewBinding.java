/*
 * Binds the activity_notification_new layout: a RelativeLayout root with a RecyclerView,
 * rvNotification, and a TextView, txtNoNotification, both required. The inflate overloads route
 * through bind, which checks rvNotification first and then txtNoNotification before building the
 * holder.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityNotificationNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView txtNoNotification;

  private ActivityNotificationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNotification, @NonNull TextView txtNoNotification) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
    this.txtNoNotification = txtNoNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; the one-argument
    // inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvNotification;
      // A null result means no view below the root has this id, which sends control to the error
      // code with id still R.id.rvNotification.
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.txtNoNotification;
      TextView txtNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNoNotification == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityNotificationNewBinding((RelativeLayout) rootView, rvNotification,
          txtNoNotification);
    }
    // When only txtNoNotification is missing, rvNotification has passed its check and id holds
    // R.id.txtNoNotification, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
