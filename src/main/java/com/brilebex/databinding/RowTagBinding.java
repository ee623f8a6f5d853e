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
 * private RowTagBinding binding;
 *
 *
 * &#064;Override
 * public void onCreate(&#064;NonNull Bundle savedInstanceState) {
 *   super.onCreate(savedInstanceState);
 *   binding = RowTagBinding.inflate(getLayoutInflater());
 * }
 *       </pre>
 *   <li>Using View Binding with RecyclerView:
 *       <pre>
 * &#064;NonNull
 * &#064;Override
 * public ViewHolder onCreateViewHolder(&#064;NonNull ViewGroup parent, int viewType) {
 *   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
 *   RowTagBinding binding = RowTagBinding.inflate(inflater, parent, false);
 * }
 *       </pre>
 * </ul>
 */
@SuppressWarnings("ALL")
public final class RowTagBinding implements ViewBinding {
  /**
   * The layout is a single TextView with no children. rowTitle refers to this same view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTitle;

  /**
   * Only bind builds instances, and it passes the root for both arguments.
   */
  private RowTagBinding(@NonNull TextView rootView, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowTitle = rowTitle;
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
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller supplies layout
    // params.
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
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params here. Attaching happens on the next line, and that call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_tag, parent, false);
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
  public static RowTagBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // There is no child lookup because the row is the text view itself. A root of any other type
    // fails with ClassCastException.
    TextView rowTitle = (TextView) rootView;
    return new RowTagBinding((TextView) rootView, rowTitle);
  }
}
