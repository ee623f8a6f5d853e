package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.epub.ui.view.StyleableTextView;

/**
 * A view binding can be used to reference the UI elements that you need access
 * to, without having to use traditional findViewById approach.
 *
 * <p>This class can be used in Java files as follows:
 *
 * <ul>
 *   <li>Using View Binding in Activities, Fragments, and ViewHolders:
 *       <pre>
 * private RowTableOfContentsBinding binding;
 *
 *
 * &#064;Override
 * public void onCreate(&#064;NonNull Bundle savedInstanceState) {
 *   super.onCreate(savedInstanceState);
 *   binding = RowTableOfContentsBinding.inflate(getLayoutInflater());
 * }
 *       </pre>
 *   <li>Using View Binding with RecyclerView:
 *       <pre>
 * &#064;NonNull
 * &#064;Override
 * public ViewHolder onCreateViewHolder(&#064;NonNull ViewGroup parent, int viewType) {
 *   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
 *   RowTableOfContentsBinding binding = RowTableOfContentsBinding.inflate(inflater, parent, false);
 * }
 *       </pre>
 * </ul>
 */
@SuppressWarnings("ALL")
public final class RowTableOfContentsBinding implements ViewBinding {
  /**
   * Root of row_table_of_contents. The same object is also exposed as container, so the two
   * references never differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView children;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StyleableTextView sectionTitle;

  /**
   * Only bind calls this, after every required child has been found, so no field is ever null on a
   * built instance.
   */
  private RowTableOfContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView children, @NonNull LinearLayout container,
      @NonNull StyleableTextView sectionTitle) {
    this.rootView = rootView;
    this.children = children;
    this.container = container;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static RowTableOfContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no container to apply to. A
    // caller adding the view later must supply its own layout params.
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
  public static RowTableOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching. Attaching is left to the next line. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_table_of_contents, parent, false);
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
  public static RowTableOfContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // required view that was not found, and only that one is reported.
    missingId: {
      id = R.id.children;
      // The result is cast to ImageView on assignment. A view with this ID but of another type
      // fails with ClassCastException rather than a missing-view error.
      ImageView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      // This is rootView itself, not a child lookup. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.section_title;
      StyleableTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new RowTableOfContentsBinding((LinearLayout) rootView, children, container,
          sectionTitle);
    }
    // Reached only through a break. The message carries the resource name of the missing ID, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
