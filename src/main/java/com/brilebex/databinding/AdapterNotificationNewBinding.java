/*
 * Gives typed, non-null access to each required child of a layout whose root is a
 * MaterialCardView, so callers use fields instead of repeated ID lookups. Both inflate overloads
 * build the view tree from R.layout.adapter_notification_new and pass its root to bind. bind
 * resolves each child ID in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first absent view. All references are final, so the set of
 * views is fixed for the life of the object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNotificationNewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed out by getRoot; it comes from bind's argument, not from
   * an ID search.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child,
   * so changes through either reference affect one card.
   */
  @NonNull
  public final MaterialCardView cvNotificationCard;

  @NonNull
  public final ImageView imgBlockNotificationNew;

  @NonNull
  public final ImageView imgDeleteNotificationNew;

  /**
   * bind stores its lookup result in a CircleImageView local, so a plain ImageView carrying this
   * ID fails with ClassCastException instead of being accepted.
   */
  @NonNull
  public final CircleImageView imgUserNotificationNew;

  @NonNull
  public final LinearLayout llNotificationNew;

  @NonNull
  public final TextView txtDatetimeNotiNew;

  @NonNull
  public final TextView txtLastMsgNotiNew;

  @NonNull
  public final TextView txtUserNameNotiNew;

  /**
   * Private, so every instance passes through bind, which has already rejected any null argument.
   */
  private AdapterNotificationNewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvNotificationCard, @NonNull ImageView imgBlockNotificationNew,
      @NonNull ImageView imgDeleteNotificationNew, @NonNull CircleImageView imgUserNotificationNew,
      @NonNull LinearLayout llNotificationNew, @NonNull TextView txtDatetimeNotiNew,
      @NonNull TextView txtLastMsgNotiNew, @NonNull TextView txtUserNameNotiNew) {
    this.rootView = rootView;
    this.cvNotificationCard = cvNotificationCard;
    this.imgBlockNotificationNew = imgBlockNotificationNew;
    this.imgDeleteNotificationNew = imgDeleteNotificationNew;
    this.imgUserNotificationNew = imgUserNotificationNew;
    this.llNotificationNew = llNotificationNew;
    this.txtDatetimeNotiNew = txtDatetimeNotiNew;
    this.txtLastMsgNotiNew = txtLastMsgNotiNew;
    this.txtUserNameNotiNew = txtUserNameNotiNew;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to be resolved against
    // and are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent only supplies matching LayoutParams, and
    // the manual addView below keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_notification_new, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so after a break out of this labelled block it still
    // holds the ID that was not found.
    missingId: {
      // Cast done first, so a root of any other class fails with ClassCastException before any
      // child is searched.
      MaterialCardView cvNotificationCard = (MaterialCardView) rootView;

      // Lookups stop at the first miss: if both the block and delete images were absent, only
      // imgBlockNotificationNew would be named.
      id = R.id.imgBlockNotificationNew;
      ImageView imgBlockNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNotificationNew == null) {
        break missingId;
      }

      id = R.id.imgDeleteNotificationNew;
      ImageView imgDeleteNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNotificationNew == null) {
        break missingId;
      }

      id = R.id.imgUserNotificationNew;
      CircleImageView imgUserNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNotificationNew == null) {
        break missingId;
      }

      id = R.id.llNotificationNew;
      LinearLayout llNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationNew == null) {
        break missingId;
      }

      id = R.id.txtDatetimeNotiNew;
      TextView txtDatetimeNotiNew = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetimeNotiNew == null) {
        break missingId;
      }

      id = R.id.txtLastMsgNotiNew;
      TextView txtLastMsgNotiNew = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMsgNotiNew == null) {
        break missingId;
      }

      id = R.id.txtUserNameNotiNew;
      TextView txtUserNameNotiNew = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameNotiNew == null) {
        break missingId;
      }

      return new AdapterNotificationNewBinding((MaterialCardView) rootView, cvNotificationCard,
          imgBlockNotificationNew, imgDeleteNotificationNew, imgUserNotificationNew,
          llNotificationNew, txtDatetimeNotiNew, txtLastMsgNotiNew, txtUserNameNotiNew);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing delete image yields a message ending in id/imgDeleteNotificationNew.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the constructor's non-null fields
    // from ever holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
