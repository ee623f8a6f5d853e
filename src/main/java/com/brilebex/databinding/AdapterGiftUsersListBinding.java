/*
 * Binds the small adapter_gift_users_list tree, whose root is a MaterialCardView, to three child
 * references: a circular image, a button and a text view. inflate builds the tree and passes it to
 * bind; bind finds each child by ID and either returns a complete binding or throws naming the
 * first missing view.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGiftUsersListBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView imgSearchuser;

  @NonNull
  public final AppCompatButton txtAddToCartGiftbook;

  @NonNull
  public final TextView txtSearchUsername;

  private AdapterGiftUsersListBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView imgSearchuser, @NonNull AppCompatButton txtAddToCartGiftbook,
      @NonNull TextView txtSearchUsername) {
    this.rootView = rootView;
    this.imgSearchuser = imgSearchuser;
    this.txtAddToCartGiftbook = txtAddToCartGiftbook;
    this.txtSearchUsername = txtSearchUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_gift_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftUsersListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out so its resource name can be reported.
    int id;
    // The three lookups run in order and stop at the first miss, leaving that child's ID in id for
    // the message.
    missingId: {
      id = R.id.imgSearchuser;
      CircleImageView imgSearchuser = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchuser == null) {
        break missingId;
      }

      id = R.id.txtAddToCartGiftbook;
      AppCompatButton txtAddToCartGiftbook = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCartGiftbook == null) {
        break missingId;
      }

      id = R.id.txtSearchUsername;
      TextView txtSearchUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchUsername == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all three children are found.
      return new AdapterGiftUsersListBinding((MaterialCardView) rootView, imgSearchuser,
          txtAddToCartGiftbook, txtSearchUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
