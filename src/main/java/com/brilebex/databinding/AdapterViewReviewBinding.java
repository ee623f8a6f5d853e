/*
 * Binds one review row from the adapter_view_review layout. Its root is a CardView holding a like
 * CheckBox, two ImageViews, a circular profile image, two LinearLayouts, a rating bar and six
 * TextViews. inflate creates the tree and passes it to bind, which resolves thirteen ids in a
 * fixed order and returns a binding only when all are found. The first missing id ends the search
 * with an exception naming it. getRoot returns the CardView itself.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterViewReviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CheckBox chkLike;

    @NonNull
    public final ImageView imgChat;

    @NonNull
    public final ImageView imgEditReview;

    @NonNull
    public final CircleImageView imgReviewUserProfile;

    /**
     * Looked up with id ll_like, unlike camel-case siblings such as llReview. The layout and the
     * lookup must agree on that exact id.
     */
    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llReview;

    @NonNull
    public final AppCompatRatingBar rbUserRating;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtDateOfReview;

    @NonNull
    public final TextView txtLikeCount;

    @NonNull
    public final TextView txtReviewCount;

    @NonNull
    public final TextView txtReviewUserName;

    @NonNull
    public final TextView txtSpam;

    private AdapterViewReviewBinding(@NonNull CardView rootView, @NonNull CheckBox chkLike,
            @NonNull ImageView imgChat, @NonNull ImageView imgEditReview,
            @NonNull CircleImageView imgReviewUserProfile, @NonNull LinearLayout llLike,
            @NonNull LinearLayout llReview, @NonNull AppCompatRatingBar rbUserRating,
            @NonNull TextView txtComment, @NonNull TextView txtDateOfReview,
            @NonNull TextView txtLikeCount, @NonNull TextView txtReviewCount,
            @NonNull TextView txtReviewUserName, @NonNull TextView txtSpam) {
        this.rootView = rootView;
        this.chkLike = chkLike;
        this.imgChat = imgChat;
        this.imgEditReview = imgEditReview;
        this.imgReviewUserProfile = imgReviewUserProfile;
        this.llLike = llLike;
        this.llReview = llReview;
        this.rbUserRating = rbUserRating;
        this.txtComment = txtComment;
        this.txtDateOfReview = txtDateOfReview;
        this.txtLikeCount = txtLikeCount;
        this.txtReviewCount = txtReviewCount;
        this.txtReviewUserName = txtReviewUserName;
        this.txtSpam = txtSpam;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root card's container-dependent layout attributes are not applied;
        // the three-argument overload keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false, so the parent serves only for layout params. addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_view_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewReviewBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path reports the right view. If chkLike
        // through rbUserRating are found but txtComment is not, the message names txtComment and
        // the five later ids are not checked.
        int id;
        missingId: {
            id = R.id.chkLike;
            // findChildViewById searches below the root only, so an id placed on the CardView
            // itself would not be found.
            CheckBox chkLike = ViewBindings.findChildViewById(rootView, id);
            if (chkLike == null) {
                break missingId;
            }

            id = R.id.imgChat;
            ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
            if (imgChat == null) {
                break missingId;
            }

            id = R.id.imgEditReview;
            ImageView imgEditReview = ViewBindings.findChildViewById(rootView, id);
            if (imgEditReview == null) {
                break missingId;
            }

            id = R.id.imgReviewUserProfile;
            CircleImageView imgReviewUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgReviewUserProfile == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.llReview;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }

            id = R.id.rbUserRating;
            AppCompatRatingBar rbUserRating = ViewBindings.findChildViewById(rootView, id);
            if (rbUserRating == null) {
                break missingId;
            }

            id = R.id.txtComment;
            TextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }

            id = R.id.txtDateOfReview;
            TextView txtDateOfReview = ViewBindings.findChildViewById(rootView, id);
            if (txtDateOfReview == null) {
                break missingId;
            }

            id = R.id.txtLikeCount;
            TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCount == null) {
                break missingId;
            }

            id = R.id.txtReviewCount;
            TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewCount == null) {
                break missingId;
            }

            id = R.id.txtReviewUserName;
            TextView txtReviewUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewUserName == null) {
                break missingId;
            }

            id = R.id.txtSpam;
            TextView txtSpam = ViewBindings.findChildViewById(rootView, id);
            if (txtSpam == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root must be a CardView, or this
            // cast throws ClassCastException, which is separate from the missing-view exception.
            return new AdapterViewReviewBinding((CardView) rootView, chkLike, imgChat,
                    imgEditReview, imgReviewUserProfile, llLike, llReview, rbUserRating, txtComment,
                    txtDateOfReview, txtLikeCount, txtReviewCount, txtReviewUserName, txtSpam);
        }
        // This is the single exit for every break above. The numeric id becomes its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
