/*
 * Binds the adapter_m_f_followers_followings layout, whose root is a MaterialCardView, to five
 * typed child views: a button, a circular image, a LinearLayout and two text views. The inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and then call
 * bind. bind looks up the children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. A binding is therefore only returned when all five
 * children exist.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterMFFollowersFollowingsBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; bind casts the inflated view to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnFollowInAdapter;

  @NonNull
  public final CircleImageView imgFollowersImage;

  /**
   * Found by id among the card's descendants, so it is a separate view from rootView rather than
   * an alias of it.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowersName;

  private AdapterMFFollowersFollowingsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnFollowInAdapter, @NonNull CircleImageView imgFollowersImage,
      @NonNull LinearLayout llMainContainer, @NonNull TextView txtFollowers,
      @NonNull TextView txtFollowersName) {
    this.rootView = rootView;
    this.btnFollowInAdapter = btnFollowInAdapter;
    this.imgFollowersImage = imgFollowersImage;
    this.llMainContainer = llMainContainer;
    this.txtFollowers = txtFollowers;
    this.txtFollowersName = txtFollowersName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMFFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMFFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, so a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_m_f_followers_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMFFollowersFollowingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one. For example, if
    // imgFollowersImage and txtFollowers are both missing, the error reports imgFollowersImage.
    missingId: {
      id = R.id.btnFollowInAdapter;
      AppCompatButton btnFollowInAdapter = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowInAdapter == null) {
        break missingId;
      }

      id = R.id.imgFollowersImage;
      CircleImageView imgFollowersImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowersImage == null) {
        break missingId;
      }

      id = R.id.llMainContainer;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowersName;
      TextView txtFollowersName = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new AdapterMFFollowersFollowingsBinding((MaterialCardView) rootView,
          btnFollowInAdapter, imgFollowersImage, llMainContainer, txtFollowers, txtFollowersName);
    }
    // Maps the id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
