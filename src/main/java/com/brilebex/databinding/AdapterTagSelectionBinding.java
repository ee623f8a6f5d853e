/*
 * Binds the adapter_tag_selection layout, whose root is a RelativeLayout and whose only required
 * child is a RadioButton with id txt_tags, exposed as txtTags. inflate builds the view tree and
 * hands it to bind. bind looks up the child and fails fast when it is missing, so a returned
 * binding always holds both views.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterTagSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton txtTags;

    private AdapterTagSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton txtTags) {
        this.rootView = rootView;
        this.txtTags = txtTags;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_tag_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTagSelectionBinding bind(@NonNull View rootView) {
        // The search covers the root's descendants, not the root itself. If txt_tags is absent,
        // the exception message carries its package-qualified resource name.
        RadioButton txtTags = ViewBindings.findChildViewById(rootView, R.id.txt_tags);
        if (txtTags == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_tags);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new AdapterTagSelectionBinding((RelativeLayout) rootView, txtTags);
    }
}
