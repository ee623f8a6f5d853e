/*
 * Binds the activity_contact_us layout to typed fields: five EditText inputs and an
 * AppCompatButton, under a RelativeLayout root. Either inflate method builds the view tree and
 * hands the root to bind. bind looks up the six ids in a fixed order and constructs the binding
 * only when every one resolves. The first id that is missing is turned into a resource name and
 * thrown inside a NullPointerException, so a binding, once returned, never holds a null field.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtEmailCu;

  @NonNull
  public final EditText edtMessageCu;

  @NonNull
  public final EditText edtMobileCu;

  @NonNull
  public final EditText edtNameCu;

  @NonNull
  public final EditText edtSubjectCu;

  /**
   * Declared as AppCompatButton, so the view with id submitCu must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatButton submitCu;

  /**
   * Only bind calls this, after each of the six lookups has returned a non-null view.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtEmailCu,
      @NonNull EditText edtMessageCu, @NonNull EditText edtMobileCu, @NonNull EditText edtNameCu,
      @NonNull EditText edtSubjectCu, @NonNull AppCompatButton submitCu) {
    this.rootView = rootView;
    this.edtEmailCu = edtEmailCu;
    this.edtMessageCu = edtMessageCu;
    this.edtMobileCu = edtMobileCu;
    this.edtNameCu = edtNameCu;
    this.edtSubjectCu = edtSubjectCu;
    this.submitCu = submitCu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // container without adding it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups go email, message, mobile, name, subject, submit; with edtMobileCu and submitCu both
    // missing, the error names edtMobileCu because the block is left at the first null.
    missingId: {
      id = R.id.edtEmailCu;
      EditText edtEmailCu = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailCu == null) {
        break missingId;
      }

      id = R.id.edtMessageCu;
      EditText edtMessageCu = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageCu == null) {
        break missingId;
      }

      id = R.id.edtMobileCu;
      EditText edtMobileCu = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileCu == null) {
        break missingId;
      }

      id = R.id.edtNameCu;
      EditText edtNameCu = ViewBindings.findChildViewById(rootView, id);
      if (edtNameCu == null) {
        break missingId;
      }

      id = R.id.edtSubjectCu;
      EditText edtSubjectCu = ViewBindings.findChildViewById(rootView, id);
      if (edtSubjectCu == null) {
        break missingId;
      }

      id = R.id.submitCu;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AppCompatButton throws ClassCastException on assignment instead of returning null.
      AppCompatButton submitCu = ViewBindings.findChildViewById(rootView, id);
      if (submitCu == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new ActivityContactUsBinding((RelativeLayout) rootView, edtEmailCu, edtMessageCu,
          edtMobileCu, edtNameCu, edtSubjectCu, submitCu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
