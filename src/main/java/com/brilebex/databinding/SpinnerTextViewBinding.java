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
 * private SpinnerTextViewBinding binding;
 *
 *
 * &#064;Override
 * public void onCreate(&#064;NonNull Bundle savedInstanceState) {
 *   super.onCreate(savedInstanceState);
 *   binding = SpinnerTextViewBinding.inflate(getLayoutInflater());
 * }
 *       </pre>
 *   <li>Using View Binding with RecyclerView:
 *       <pre>
 * &#064;NonNull
 * &#064;Override
 * public ViewHolder onCreateViewHolder(&#064;NonNull ViewGroup parent, int viewType) {
 *   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
 *   SpinnerTextViewBinding binding = SpinnerTextViewBinding.inflate(inflater, parent, false);
 * }
 *       </pre>
 * </ul>
 */
@SuppressWarnings("ALL")
public final class SpinnerTextViewBinding implements ViewBinding {
  /**
   * The layout is a single TextView with no ID-bound children, so the binding holds only the root.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Only bind creates instances, and no child lookups can fail before this call.
   */
  private SpinnerTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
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
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. A caller adding the view
    // later must supply layout params.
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
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation, and the next line does any attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_text_view, parent, false);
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
  public static SpinnerTextViewBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly with a message naming
    // the argument.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails with ClassCastException. No other check is
    // made.
    return new SpinnerTextViewBinding((TextView) rootView);
  }
}
