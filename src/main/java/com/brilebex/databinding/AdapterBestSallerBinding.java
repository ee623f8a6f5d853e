/*
 * Binds the four views of the adapter_best_saller layout and keeps them in final fields. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up a circular image,
 * a nested LinearLayout and two TextViews by id. Callers can either inflate a new tree or call
 * bind on one that already exists. Both paths end in the same lookups, so a layout missing any of
 * these ids fails the same way.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBestSallerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView bsAuthorImage;

  @NonNull
  public final LinearLayout llBs;

  @NonNull
  public final TextView txtBsAuthorName;

  @NonNull
  public final TextView txtBsFollower;

  private AdapterBestSallerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView bsAuthorImage, @NonNull LinearLayout llBs,
      @NonNull TextView txtBsAuthorName, @NonNull TextView txtBsFollower) {
    this.rootView = rootView;
    this.bsAuthorImage = bsAuthorImage;
    this.llBs = llBs;
    this.txtBsAuthorName = txtBsAuthorName;
    this.txtBsFollower = txtBsFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBestSallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root gets no parent-built layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBestSallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_best_saller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBestSallerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the id that was not found. Only a full set of four views reaches the return.
    missingId: {
      id = R.id.bs_author_image;
      CircleImageView bsAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (bsAuthorImage == null) {
        break missingId;
      }

      id = R.id.ll_bs;
      LinearLayout llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.txt_bs_author_name;
      TextView txtBsAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtBsAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_bs_follower;
      TextView txtBsFollower = ViewBindings.findChildViewById(rootView, id);
      if (txtBsFollower == null) {
        break missingId;
      }

      return new AdapterBestSallerBinding((LinearLayout) rootView, bsAuthorImage, llBs,
          txtBsAuthorName, txtBsFollower);
    }
    // Reached only through a break. For example, if bs_author_image and ll_bs are found but
    // txt_bs_author_name is not, the message carries the resource name of txt_bs_author_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
