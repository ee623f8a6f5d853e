package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
 * private TextSelectionBinding binding;
 *
 *
 * &#064;Override
 * public void onCreate(&#064;NonNull Bundle savedInstanceState) {
 *   super.onCreate(savedInstanceState);
 *   binding = TextSelectionBinding.inflate(getLayoutInflater());
 * }
 *       </pre>
 *   <li>Using View Binding with RecyclerView:
 *       <pre>
 * &#064;NonNull
 * &#064;Override
 * public ViewHolder onCreateViewHolder(&#064;NonNull ViewGroup parent, int viewType) {
 *   LayoutInflater inflater = LayoutInflater.from(parent.getContext());
 *   TextSelectionBinding binding = TextSelectionBinding.inflate(inflater, parent, false);
 * }
 *       </pre>
 * </ul>
 */
@SuppressWarnings("ALL")
public final class TextSelectionBinding implements ViewBinding {
  /**
   * Root of text_selection. Unlike some layouts, no child field refers back to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blueHighlight;

  @NonNull
  public final TextView copySelection;

  @NonNull
  public final TextView defineSelection;

  @NonNull
  public final ImageView deleteHighlight;

  @NonNull
  public final View firstHorizontalDivider;

  @NonNull
  public final LinearLayout firstSectionLayout;

  @NonNull
  public final ImageView greenHighlight;

  @NonNull
  public final ImageView pinkHighlight;

  @NonNull
  public final TextView shareSelection;

  @NonNull
  public final ImageView underlineHighlight;

  @NonNull
  public final ImageView yellowHighlight;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no field is null on a built
   * instance.
   */
  private TextSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView blueHighlight,
      @NonNull TextView copySelection, @NonNull TextView defineSelection,
      @NonNull ImageView deleteHighlight, @NonNull View firstHorizontalDivider,
      @NonNull LinearLayout firstSectionLayout, @NonNull ImageView greenHighlight,
      @NonNull ImageView pinkHighlight, @NonNull TextView shareSelection,
      @NonNull ImageView underlineHighlight, @NonNull ImageView yellowHighlight) {
    this.rootView = rootView;
    this.blueHighlight = blueHighlight;
    this.copySelection = copySelection;
    this.defineSelection = defineSelection;
    this.deleteHighlight = deleteHighlight;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.firstSectionLayout = firstSectionLayout;
    this.greenHighlight = greenHighlight;
    this.pinkHighlight = pinkHighlight;
    this.shareSelection = shareSelection;
    this.underlineHighlight = underlineHighlight;
    this.yellowHighlight = yellowHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done on
    // the next line, and there parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_selection, parent, false);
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
  public static TextSelectionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so after a break it names the view that was
    // missing.
    int id;
    // The eleven checks run in alphabetical order of ID and stop at the first miss. If several
    // views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.blueHighlight;
      // The result is cast to ImageView when assigned. A view with this ID but a different type
      // throws ClassCastException instead of the missing-view error.
      ImageView blueHighlight = ViewBindings.findChildViewById(rootView, id);
      if (blueHighlight == null) {
        break missingId;
      }

      id = R.id.copySelection;
      TextView copySelection = ViewBindings.findChildViewById(rootView, id);
      if (copySelection == null) {
        break missingId;
      }

      id = R.id.defineSelection;
      TextView defineSelection = ViewBindings.findChildViewById(rootView, id);
      if (defineSelection == null) {
        break missingId;
      }

      id = R.id.deleteHighlight;
      ImageView deleteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (deleteHighlight == null) {
        break missingId;
      }

      id = R.id.firstHorizontalDivider;
      // Typed as plain View, so any view type with this ID is accepted.
      View firstHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.firstSectionLayout;
      // A view with this ID must be a LinearLayout, or the assignment throws ClassCastException.
      LinearLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = R.id.greenHighlight;
      ImageView greenHighlight = ViewBindings.findChildViewById(rootView, id);
      if (greenHighlight == null) {
        break missingId;
      }

      id = R.id.pinkHighlight;
      ImageView pinkHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pinkHighlight == null) {
        break missingId;
      }

      id = R.id.shareSelection;
      TextView shareSelection = ViewBindings.findChildViewById(rootView, id);
      if (shareSelection == null) {
        break missingId;
      }

      id = R.id.underlineHighlight;
      ImageView underlineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (underlineHighlight == null) {
        break missingId;
      }

      id = R.id.yellowHighlight;
      ImageView yellowHighlight = ViewBindings.findChildViewById(rootView, id);
      if (yellowHighlight == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A non-FrameLayout root therefore
      // fails with ClassCastException, and only when no child is missing.
      return new TextSelectionBinding((FrameLayout) rootView, blueHighlight, copySelection,
          defineSelection, deleteHighlight, firstHorizontalDivider, firstSectionLayout,
          greenHighlight, pinkHighlight, shareSelection, underlineHighlight, yellowHighlight);
    }
    // Reached only through a break. The message gives the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
