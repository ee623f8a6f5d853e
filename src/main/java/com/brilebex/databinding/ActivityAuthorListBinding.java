/*
 * Binds the author-list layout to four typed views. These are a RecyclerView, a TagContainerLayout
 * and two TextViews, all found by id below a RelativeLayout root. inflate builds the tree and
 * always calls bind on the layout's own root; bind checks each id in turn, then builds the binding
 * through the private constructor. An absent id ends bind with a NullPointerException naming that
 * resource, and the first such id is the only one reported.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.brilebex.R;

public final class ActivityAuthorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAuthorList;

  @NonNull
  public final TagContainerLayout tagviewlist;

  @NonNull
  public final TextView txtEmptyList;

  @NonNull
  public final TextView txtSearchAlphabet;

  /**
   * Reached only from bind. The two TextView parameters are positional, so swapping them compiles
   * but binds the wrong views.
   */
  private ActivityAuthorListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAuthorList, @NonNull TagContainerLayout tagviewlist,
      @NonNull TextView txtEmptyList, @NonNull TextView txtSearchAlphabet) {
    this.rootView = rootView;
    this.rvAuthorList = rvAuthorList;
    this.tagviewlist = tagviewlist;
    this.txtEmptyList = txtEmptyList;
    this.txtSearchAlphabet = txtSearchAlphabet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own top view. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing.
      id = R.id.rv_author_list;
      RecyclerView rvAuthorList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorList == null) {
        break missingId;
      }

      id = R.id.tagviewlist;
      TagContainerLayout tagviewlist = ViewBindings.findChildViewById(rootView, id);
      if (tagviewlist == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      id = R.id.txt_search_alphabet;
      TextView txtSearchAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAlphabet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after all four
      // lookups succeed.
      return new ActivityAuthorListBinding((RelativeLayout) rootView, rvAuthorList, tagviewlist,
          txtEmptyList, txtSearchAlphabet);
    }
    // id still holds the failed lookup, so the message names that resource, for example
    // com.brilebex:id/txt_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
