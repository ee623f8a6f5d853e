/*
 * Gives typed access to the fragment_qcards layout: a RelativeLayout root holding a ProgressBar
 * and a RecyclerView. inflate creates the tree, attaches it to parent only on request, and passes
 * it to bind, which looks up both children by id and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class FragmentQcardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadCards;

  @NonNull
  public final RecyclerView rvCardsQuotes;

  private FragmentQcardsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loadCards,
      @NonNull RecyclerView rvCardsQuotes) {
    this.rootView = rootView;
    this.loadCards = loadCards;
    this.rvCardsQuotes = rvCardsQuotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_qcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQcardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the constructor; id then names the missing view, for example
    // R.id.rv_cards_quotes when load_cards was found but the list was not.
    missingId: {
      id = R.id.load_cards;
      ProgressBar loadCards = ViewBindings.findChildViewById(rootView, id);
      if (loadCards == null) {
        break missingId;
      }

      id = R.id.rv_cards_quotes;
      RecyclerView rvCardsQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsQuotes == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentQcardsBinding((RelativeLayout) rootView, loadCards, rvCardsQuotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
