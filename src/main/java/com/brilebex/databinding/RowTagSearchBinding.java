package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

/**
 * A view binding can be used to reference the UI elements that you need access
 * to, without having to use traditional findViewById approach.
 *
 * <p>This class can be used in Java files as follows:
 *
 * <ul>
 *   <li>Using View Binding in Activities, Fragments, and ViewHolders:
 *       <pre>
 * private RowTagSearchBinding binding;
 *
 *
 * &#064;Override
 * public void onCreate(&#064;NonNull Bundle savedInstanceState) {
 *   super.onCreate(savedInstanceState);
 *   binding = RowTagSearchBinding.inflate(getLayoutInflater());
 * }
 *       </pre>
 *   <li>Using View Binding with RecyclerView:
 *       <pre>
 * &#064;NonNull
 * &#064;Override
 * public ViewHolder onCreateViewHolder(&#064;NonNull ViewGroup parent, int viewType) {
 *   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
 *   RowTagSearchBinding binding = RowTagSearchBinding.inflate(inflater, parent, false);
 * }
 *       </pre>
 * </ul>
 */
@SuppressWarnings("ALL")
public final class RowTagSearchBinding implements ViewBinding {
  /**
   * The layout is a single TextView with no children. rowTitleSearch refers to this same view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTitleSearch;

  /**
   * Only bind builds instances, always with the root passed as both views.
   */
  private RowTagSearchBinding(@NonNull TextView rootView, @NonNull TextView rowTitleSearch) {
    this.rootView = rootView;
    this.rowTitleSearch = rowTitleSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the required view and makes the binding class instance.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static RowTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller gives the view
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the required view and makes the binding class instance.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   *
   * @param parent The container object in which the layout will be accommodated.
   *
   * @param attachToParent Whether the inflated root view should be attached to the
   * parent container object
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static RowTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching waits for the next line.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_tag_search, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Binds the inflated views and makes the object instance.
   *
   * @param rootView The inflated root view of the layout.
   *
   * @return A new instance of the binding class.
   */
  @NonNull
  public static RowTagSearchBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is stopped here with a
    // message naming the argument.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The row is the text view itself, so no lookup is needed. A root that is not a TextView
    // throws ClassCastException.
    TextView rowTitleSearch = (TextView) rootView;
    return new RowTagSearchBinding((TextView) rootView, rowTitleSearch);
  }
}
