/*
 * Inflates the activity_quotes_list layout and keeps its RelativeLayout root plus six child views,
 * among them a SwipeRefreshLayout and a RecyclerView, in final fields. Both inflate paths end in
 * bind, which looks up each id in field order and constructs the binding only when every lookup
 * finds a view. The first id that is absent stops bind with a NullPointerException naming it. Each
 * field's declared type must match the class the layout uses under that id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityQuotesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout febBottom;

  @NonNull
  public final ProgressBar febProgressBarQuotes;

  @NonNull
  public final ProgressBar febProgressBarQuotesMain;

  /**
   * Typed as SwipeRefreshLayout, so the layout must use that class or a subclass under
   * refresh_quotes_list or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshQuotesList;

  @NonNull
  public final RecyclerView rvQuotesList;

  @NonNull
  public final TextView txtEmptyQuotes;

  /**
   * Private; only bind constructs it, after checking every view for null.
   */
  private ActivityQuotesListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout febBottom, @NonNull ProgressBar febProgressBarQuotes,
      @NonNull ProgressBar febProgressBarQuotesMain,
      @NonNull SwipeRefreshLayout refreshQuotesList, @NonNull RecyclerView rvQuotesList,
      @NonNull TextView txtEmptyQuotes) {
    this.rootView = rootView;
    this.febBottom = febBottom;
    this.febProgressBarQuotes = febProgressBarQuotes;
    this.febProgressBarQuotesMain = febProgressBarQuotesMain;
    this.refreshQuotesList = refreshQuotesList;
    this.rvQuotesList = rvQuotesList;
    this.txtEmptyQuotes = txtEmptyQuotes;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root instead of the parent; bind must search
    // from that root.
    View root = inflater.inflate(R.layout.activity_quotes_list, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below with id set to that lookup's id.
    missingId: {
      // Only the first missing id is reported: if feb_bottom were absent, the remaining five
      // lookups would never run, whatever their state.
      id = R.id.feb_bottom;
      LinearLayout febBottom = ViewBindings.findChildViewById(rootView, id);
      if (febBottom == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_quotes;
      ProgressBar febProgressBarQuotes = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarQuotes == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_quotes_main;
      ProgressBar febProgressBarQuotesMain = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarQuotesMain == null) {
        break missingId;
      }

      id = R.id.refresh_quotes_list;
      SwipeRefreshLayout refreshQuotesList = ViewBindings.findChildViewById(rootView, id);
      if (refreshQuotesList == null) {
        break missingId;
      }

      id = R.id.rv_quotes_list;
      RecyclerView rvQuotesList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotesList == null) {
        break missingId;
      }

      id = R.id.txt_empty_quotes;
      TextView txtEmptyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyQuotes == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException after all
      // six lookups succeed.
      return new ActivityQuotesListBinding((RelativeLayout) rootView, febBottom, febProgressBarQuotes,
          febProgressBarQuotesMain, refreshQuotesList, rvQuotesList, txtEmptyQuotes);
    }
    // Gives the exception a readable resource name, e.g. one ending in id/rv_quotes_list, instead
    // of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
