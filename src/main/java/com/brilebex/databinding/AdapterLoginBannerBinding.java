/*
 * Binds the adapter_login_banner layout, whose RelativeLayout root must contain a
 * LottieAnimationView with id imageLottie. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks the animation view up by id and either returns the binding or throws a
 * NullPointerException naming the id it could not find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilebex.R;

public final class AdapterLoginBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView imageLottie;

  private AdapterLoginBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imageLottie) {
    this.rootView = rootView;
    this.imageLottie = imageLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoginBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoginBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout params and addView below does the
    // attaching. Because of that, a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_login_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoginBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageLottie;
      LottieAnimationView imageLottie = ViewBindings.findChildViewById(rootView, id);
      if (imageLottie == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new AdapterLoginBannerBinding((RelativeLayout) rootView, imageLottie);
    }
    // Only reachable through the break above, so id holds the imageLottie id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
