/*
 * Binds one row of the adapter_view_all_emagazine_list layout: a LinearLayout root with text views
 * for author, content, date, name and view count, plus an image, a rating bar, a circular author
 * image and three card views. inflate creates the tree and passes it to bind. bind looks up each
 * child in a fixed order and returns a binding only when all eleven are found. A failed lookup
 * leaves the labeled block early, and the id variable, last set before the failure, names the
 * missing view in the thrown exception.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterViewAllEmagazineListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aemEmagazineAuthor;

    @NonNull
    public final TextView aemEmagazineContent;

    @NonNull
    public final TextView aemEmagazineDate;

    @NonNull
    public final ImageView aemEmagazineImage;

    /**
     * Not a separate child: bind fills this with the root itself, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final LinearLayout aemEmagazineMainLayout;

    @NonNull
    public final TextView aemEmagazineName;

    @NonNull
    public final AppCompatRatingBar aemEmagazineRating;

    @NonNull
    public final TextView aemEmagazineViewCount;

    @NonNull
    public final CircleImageView authorImageMagazine;

    @NonNull
    public final MaterialCardView cvAuthorMagazine;

    @NonNull
    public final MaterialCardView cvShareMagazine;

    @NonNull
    public final MaterialCardView cvViewCountMagazine;

    private AdapterViewAllEmagazineListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aemEmagazineAuthor, @NonNull TextView aemEmagazineContent,
            @NonNull TextView aemEmagazineDate, @NonNull ImageView aemEmagazineImage,
            @NonNull LinearLayout aemEmagazineMainLayout, @NonNull TextView aemEmagazineName,
            @NonNull AppCompatRatingBar aemEmagazineRating,
            @NonNull TextView aemEmagazineViewCount, @NonNull CircleImageView authorImageMagazine,
            @NonNull MaterialCardView cvAuthorMagazine, @NonNull MaterialCardView cvShareMagazine,
            @NonNull MaterialCardView cvViewCountMagazine) {
        this.rootView = rootView;
        this.aemEmagazineAuthor = aemEmagazineAuthor;
        this.aemEmagazineContent = aemEmagazineContent;
        this.aemEmagazineDate = aemEmagazineDate;
        this.aemEmagazineImage = aemEmagazineImage;
        this.aemEmagazineMainLayout = aemEmagazineMainLayout;
        this.aemEmagazineName = aemEmagazineName;
        this.aemEmagazineRating = aemEmagazineRating;
        this.aemEmagazineViewCount = aemEmagazineViewCount;
        this.authorImageMagazine = authorImageMagazine;
        this.cvAuthorMagazine = cvAuthorMagazine;
        this.cvShareMagazine = cvShareMagazine;
        this.cvViewCountMagazine = cvViewCountMagazine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewAllEmagazineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to take layout params from, so the
        // root's container-dependent layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewAllEmagazineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater only reads layout params from parent.
        // Adding happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_view_all_emagazine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewAllEmagazineListBinding bind(@NonNull View rootView) {
        // Each step sets this before its lookup. If author and content are found but date is not,
        // the exception names aem_emagazine_date and the later ids are never checked.
        int id;
        // Every break lands at the single error path below, while the success path returns from
        // inside the block.
        missingId: {
            id = R.id.aem_emagazine_author;
            // findChildViewById searches the root's descendants, so a view with this id must sit
            // below the root, not be the root.
            TextView aemEmagazineAuthor = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineAuthor == null) {
                break missingId;
            }

            id = R.id.aem_emagazine_content;
            TextView aemEmagazineContent = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineContent == null) {
                break missingId;
            }

            id = R.id.aem_emagazine_date;
            TextView aemEmagazineDate = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineDate == null) {
                break missingId;
            }

            id = R.id.aem_emagazine_image;
            ImageView aemEmagazineImage = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineImage == null) {
                break missingId;
            }

            // This is the root cast, not a looked-up child, so no id is set and it cannot trigger
            // a break. A root that is not a LinearLayout throws ClassCastException instead.
            LinearLayout aemEmagazineMainLayout = (LinearLayout) rootView;

            id = R.id.aem_emagazine_name;
            TextView aemEmagazineName = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineName == null) {
                break missingId;
            }

            id = R.id.aem_emagazine_rating;
            AppCompatRatingBar aemEmagazineRating = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineRating == null) {
                break missingId;
            }

            id = R.id.aem_emagazine_view_count;
            TextView aemEmagazineViewCount = ViewBindings.findChildViewById(rootView, id);
            if (aemEmagazineViewCount == null) {
                break missingId;
            }

            id = R.id.author_image_magazine;
            CircleImageView authorImageMagazine = ViewBindings.findChildViewById(rootView, id);
            if (authorImageMagazine == null) {
                break missingId;
            }

            id = R.id.cv_author_magazine;
            MaterialCardView cvAuthorMagazine = ViewBindings.findChildViewById(rootView, id);
            if (cvAuthorMagazine == null) {
                break missingId;
            }

            id = R.id.cv_share_magazine;
            MaterialCardView cvShareMagazine = ViewBindings.findChildViewById(rootView, id);
            if (cvShareMagazine == null) {
                break missingId;
            }

            id = R.id.cv_view_count_magazine;
            MaterialCardView cvViewCountMagazine = ViewBindings.findChildViewById(rootView, id);
            if (cvViewCountMagazine == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root is cast again for the
            // rootView field and is also passed as aemEmagazineMainLayout.
            return new AdapterViewAllEmagazineListBinding((LinearLayout) rootView,
                    aemEmagazineAuthor, aemEmagazineContent, aemEmagazineDate, aemEmagazineImage,
                    aemEmagazineMainLayout, aemEmagazineName, aemEmagazineRating,
                    aemEmagazineViewCount, authorImageMagazine, cvAuthorMagazine, cvShareMagazine,
                    cvViewCountMagazine);
        }
        // getResourceName turns the integer id into its package-qualified name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
