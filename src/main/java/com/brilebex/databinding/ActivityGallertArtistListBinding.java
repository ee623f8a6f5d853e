/*
 * Binds the gallery artist list layout, whose root is a LinearLayoutCompat, to its two action
 * TextViews, artist RecyclerView, empty-list text and message text. inflate builds the tree,
 * attaches it only when asked, and calls bind. bind looks up the five children by id in order
 * inside a labeled block. A null result breaks to a throw that names the failing id, so a
 * constructed binding has all five fields non-null.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** Wrapper for ActivityGallertArtistList layout and views. */
public final class ActivityGallertArtistListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given root to LinearLayoutCompat rather than
   * searching for it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final RecyclerView rvArtist;

  @NonNull
  public final TextView txtEmptyArtist;

  @NonNull
  public final TextView txtMsg;

  private ActivityGallertArtistListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAdd, @NonNull TextView btnView, @NonNull RecyclerView rvArtist,
      @NonNull TextView txtEmptyArtist, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnView = btnView;
    this.rvArtist = rvArtist;
    this.txtEmptyArtist = txtEmptyArtist;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallertArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallertArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent without attaching the view. addView
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallert_artist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallertArtistListBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup. For example, if rvArtist is missing, btnAdd and btnView
    // are found first, id is left at R.id.rvArtist, and txtEmptyArtist and txtMsg are never looked
    // up.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.rvArtist;
      RecyclerView rvArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvArtist == null) {
        break missingId;
      }

      id = R.id.txtEmptyArtist;
      TextView txtEmptyArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyArtist == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout root to be a LinearLayoutCompat,
      // or it throws ClassCastException.
      return new ActivityGallertArtistListBinding((LinearLayoutCompat) rootView, btnAdd, btnView,
          rvArtist, txtEmptyArtist, txtMsg);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
