/*
 * Binds the fragment_quotes layout, whose root is a SwipeRefreshLayout, to ten typed fields
 * covering three TextViews, three LinearLayouts, two ProgressBars, a RecyclerView and the refresh
 * layout. inflate inflates the layout unattached, adds it to parent on request and passes it to
 * bind. bind looks up nine children by id in a fixed order, reuses the root itself as
 * refreshQuotes, and builds the binding only if every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class FragmentQuotesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emprtyQuotes;

  @NonNull
  public final LinearLayout llBottomQuotes;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final ProgressBar progressQuotes;

  @NonNull
  public final ProgressBar progressQuotesMore;

  @NonNull
  public final TextView rbNew;

  @NonNull
  public final TextView rbTrending;

  @NonNull
  public final SwipeRefreshLayout refreshQuotes;

  @NonNull
  public final LinearLayout rgQuotes;

  @NonNull
  public final RecyclerView rvQuotes;

  private FragmentQuotesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emprtyQuotes, @NonNull LinearLayout llBottomQuotes,
      @NonNull LinearLayout llOption, @NonNull ProgressBar progressQuotes,
      @NonNull ProgressBar progressQuotesMore, @NonNull TextView rbNew,
      @NonNull TextView rbTrending, @NonNull SwipeRefreshLayout refreshQuotes,
      @NonNull LinearLayout rgQuotes, @NonNull RecyclerView rvQuotes) {
    this.rootView = rootView;
    this.emprtyQuotes = emprtyQuotes;
    this.llBottomQuotes = llBottomQuotes;
    this.llOption = llOption;
    this.progressQuotes = progressQuotes;
    this.progressQuotesMore = progressQuotesMore;
    this.rbNew = rbNew;
    this.rbTrending = rbTrending;
    this.refreshQuotes = refreshQuotes;
    this.rgQuotes = rgQuotes;
    this.rvQuotes = rvQuotes;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done by hand below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor with id holding the failed lookup; for example, if the
    // first six views exist but rb_trending does not, the message names rb_trending.
    missingId: {
      id = R.id.emprty_quotes;
      TextView emprtyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (emprtyQuotes == null) {
        break missingId;
      }

      id = R.id.ll_bottom_quotes;
      LinearLayout llBottomQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llBottomQuotes == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.progress_quotes;
      ProgressBar progressQuotes = ViewBindings.findChildViewById(rootView, id);
      if (progressQuotes == null) {
        break missingId;
      }

      id = R.id.progress_quotes_more;
      ProgressBar progressQuotesMore = ViewBindings.findChildViewById(rootView, id);
      if (progressQuotesMore == null) {
        break missingId;
      }

      id = R.id.rb_new;
      TextView rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_trending;
      TextView rbTrending = ViewBindings.findChildViewById(rootView, id);
      if (rbTrending == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the refresh layout, being the root, is
      // cast instead; refreshQuotes and getRoot() therefore return the same object, and a root of
      // another type throws ClassCastException.
      SwipeRefreshLayout refreshQuotes = (SwipeRefreshLayout) rootView;

      // The cast above sets no id, so id is reassigned here before the lookup and a miss reports
      // rg_quotes rather than rb_trending.
      id = R.id.rg_quotes;
      LinearLayout rgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rgQuotes == null) {
        break missingId;
      }

      id = R.id.rv_quotes;
      RecyclerView rvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotes == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned non-null, so every field of the binding is
      // non-null.
      return new FragmentQuotesBinding((SwipeRefreshLayout) rootView, emprtyQuotes, llBottomQuotes,
          llOption, progressQuotes, progressQuotesMore, rbNew, rbTrending, refreshQuotes, rgQuotes,
          rvQuotes);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
