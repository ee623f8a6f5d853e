/*
 * Binds the adapter_view_rating_review_like_replay layout, a LinearLayout with a TextView
 * btnDeleteBook, an ImageView imgBookDraft and a TextView txtDraftBookName. inflate builds the
 * tree and calls bind. bind resolves the three ids in that order and either returns a binding with
 * every view or throws naming the first missing id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterViewRatingReviewLikeReplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the view with id btnDeleteBook must be a TextView or a subclass.
     * The generic lookup result is cast to this type on assignment.
     */
    @NonNull
    public final TextView btnDeleteBook;

    @NonNull
    public final ImageView imgBookDraft;

    @NonNull
    public final TextView txtDraftBookName;

    private AdapterViewRatingReviewLikeReplayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDeleteBook, @NonNull ImageView imgBookDraft,
            @NonNull TextView txtDraftBookName) {
        this.rootView = rootView;
        this.btnDeleteBook = btnDeleteBook;
        this.imgBookDraft = imgBookDraft;
        this.txtDraftBookName = txtDraftBookName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewRatingReviewLikeReplayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewRatingReviewLikeReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Adding is done by addView below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_view_rating_review_like_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewRatingReviewLikeReplayBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the failing id here. For example, a missing
        // imgBookDraft is reported and txtDraftBookName is never searched.
        int id;
        missingId: {
            id = R.id.btnDeleteBook;
            TextView btnDeleteBook = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteBook == null) {
                break missingId;
            }

            id = R.id.imgBookDraft;
            ImageView imgBookDraft = ViewBindings.findChildViewById(rootView, id);
            if (imgBookDraft == null) {
                break missingId;
            }

            id = R.id.txtDraftBookName;
            TextView txtDraftBookName = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftBookName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterViewRatingReviewLikeReplayBinding((LinearLayout) rootView, btnDeleteBook,
                    imgBookDraft, txtDraftBookName);
        }
        // Turns the stored id into its package-qualified resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
