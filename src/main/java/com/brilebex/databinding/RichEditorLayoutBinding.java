/*
 * Binds a layout whose root is itself a RichEditor, so there are no children to look up. bind
 * casts the root once and stores it both as rootView and as richEditor, so getRoot() and
 * richEditor are the same object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

import jp.wasabeef.richeditor.RichEditor;

public final class RichEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final RichEditor rootView;

  @NonNull
  public final RichEditor richEditor;

  private RichEditorLayoutBinding(@NonNull RichEditor rootView, @NonNull RichEditor richEditor) {
    this.rootView = rootView;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public RichEditor getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorLayoutBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail, so this explicit check is the only guard. A null root
    // gets a NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RichEditor.
    return new RichEditorLayoutBinding((RichEditor) rootView, (RichEditor) rootView);
  }
}
