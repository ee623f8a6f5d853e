/*
 * Binds the layout_dictionary layout into one object, with a RelativeLayout root and ten required
 * children as final fields. Both inflate overloads end in bind. bind looks up each child by
 * resource ID in a fixed order, beginning with btn_close and ending with toolbar. It builds the
 * object only when all ten are found; otherwise it throws, naming the first ID that is missing.
 * The root and contentView are both typed RelativeLayout, but they are separate views, because the
 * lookups search only below the root.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutDictionaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDictionary;

  @NonNull
  public final Button btnGoogleSearch;

  @NonNull
  public final TextView btnWikipedia;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView noNetwork;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDictResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance is built by bind after all ten views have been checked for null.
   */
  private LayoutDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDictionary, @NonNull Button btnGoogleSearch,
      @NonNull TextView btnWikipedia, @NonNull RelativeLayout contentView,
      @NonNull LinearLayout layoutHeader, @NonNull TextView noNetwork,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvDictResults, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDictionary = btnDictionary;
    this.btnGoogleSearch = btnGoogleSearch;
    this.btnWikipedia = btnWikipedia;
    this.contentView = contentView;
    this.layoutHeader = layoutHeader;
    this.noNetwork = noNetwork;
    this.progress = progress;
    this.rvDictResults = rvDictResults;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived from a container and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the layout root rather than the parent; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_dictionary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id changes before each lookup, so a break leaves it holding the failing ID. For example,
      // if the first four views exist and contentView does not, id is R.id.contentView at the
      // throw.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dictionary;
      TextView btnDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionary == null) {
        break missingId;
      }

      id = R.id.btn_google_search;
      Button btnGoogleSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSearch == null) {
        break missingId;
      }

      id = R.id.btn_wikipedia;
      TextView btnWikipedia = ViewBindings.findChildViewById(rootView, id);
      if (btnWikipedia == null) {
        break missingId;
      }

      id = R.id.contentView;
      // The lookup searches the children of rootView, so it cannot return the root itself even
      // though both are RelativeLayouts.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.no_network;
      TextView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_dict_results;
      RecyclerView rvDictResults = ViewBindings.findChildViewById(rootView, id);
      if (rvDictResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutDictionaryBinding((RelativeLayout) rootView, btnClose, btnDictionary,
          btnGoogleSearch, btnWikipedia, contentView, layoutHeader, noNetwork, progress,
          rvDictResults, toolbar);
    }
    // Maps the missed numeric ID to its resource name for the message; an ID unknown to the
    // resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is reported at bind time, before any caller can use a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
