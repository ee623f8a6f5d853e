/*
 * Binds the adapter_tag layout, a LinearLayout root holding one TextView with id txt_tag, and
 * gives typed access to both. Callers either use inflate, which builds the view tree and then
 * calls bind, or call bind on a view they already inflated. bind throws if the text view is
 * absent, so a returned binding always holds both views.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTag;

    private AdapterTagBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTag) {
        this.rootView = rootView;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater apply the parent's layout
        // params to the root without adding it. The addView below attaches only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTagBinding bind(@NonNull View rootView) {
        TextView txtTag = ViewBindings.findChildViewById(rootView, R.id.txt_tag);
        if (txtTag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
        // missing-view exception.
        return new AdapterTagBinding((LinearLayout) rootView, txtTag);
    }
}
