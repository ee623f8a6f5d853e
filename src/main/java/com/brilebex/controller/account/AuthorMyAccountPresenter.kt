/*
 * Loads an author's profile, counters and voting data from the server and writes them straight
 * into the views of AuthorMyAccountActivity. The same code also sends follow, vote and gift-redeem
 * requests for that page. Each method builds a request, enqueues it through RService and handles
 * the reply in a Retrofit callback. The callback either fills views, calls back into the activity
 * (ownProfile, setPublishedBookData, getUserData) or shows a generic error message. Endpoint paths
 * come from lists stored in Session, read at fixed indexes, and GET requests carry a JSON object
 * appended to the path. The statistics request reads mView.mType twice: once when it builds the
 * query and again when the reply arrives, so the counters it fills depend on the type at reply
 * time.
 */
package com.brilebex.controller.account

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.WinnerAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the concrete activity rather than an interface. This lets it look up views by id and set
 * activity fields such as mData, mShareLink, mAoyInfo and isGiftRedeem. mContext serves session
 * lookups, string resources and the API client.
 */
class AuthorMyAccountPresenter(val mContext: Context, val mView: AuthorMyAccountActivity) : AuthorMyAccountContract {


    /**
     * Requests profile and counter data for UserID and fills the page from the reply. The query
     * depends on two inputs: whether UserID is the logged-in user, which adds Flag, and
     * mView.mType, which chooses OtherPCountsNew plus a Type or OtherPCounts alone. A checked
     * reply for an active account fills the profile, counters and voting sections. An inactive or
     * missing account hides the scroll view and shows the no-data text. A rejected reply resets
     * most counters to "0".
     */
    override fun getAuthorStatistics(UserID: String) {

        // The outer try only covers building and enqueuing the request. onResponse runs later,
        // after enqueue has returned, so exceptions thrown inside the callback are not caught
        // here.
        try {
            val param = JSONObject()
            // A JSONException from put is printed, and the request is still sent with whatever
            // keys were added before it.
            try {
                param.put("UserID", UserID)
                // Example: UserID "42" while the logged-in id is also "42" adds Flag with
                // flag_LoginUser. Viewing any other id sends no Flag key at all.
                if (UserID == Utils.getUserID(mContext)) {
                    param.put("Flag", Constants.flag_LoginUser)
                }

                // An empty mType selects the OtherPCounts key. Any non-empty mType selects
                // OtherPCountsNew, even one matching none of the type branches below.
                if (mView.mType.isNotEmpty()) {
                    param.put("OtherPCountsNew", "Y")
                } else {
                    param.put("OtherPCounts", "Y")
                }
                // Maps the activity's type constant to the Type text sent to the server; the
                // EMagazine type is sent as "Ebook". A type matching no branch sends no Type key.
                // Example: mType equal to type_Audio produces UserID, OtherPCountsNew = "Y" and
                // Type = "Audio".
                if (mView.mType == Constants.type_Audio) {
                    param.put("Type", "Audio")
                } else if (mView.mType == Constants.type_Column) {
                    param.put("Type", "Column")
                } else if (mView.mType == Constants.type_EMagazine) {
                    param.put("Type", "Ebook")
                } else if (mView.mType == Constants.type_Painting) {
                    param.put("Type", "Painting")
                } else if (mView.mType == Constants.type_Photograph) {
                    param.put("Type", "Photograph")
                } else if (mView.mType == Constants.type_Quotes) {
                    param.put("Type", "Quotes")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The request path is the string at a fixed index of the session's stored GET list,
            // with the JSON text of param concatenated directly onto it. All query keys and values
            // therefore travel inside that path string. Retrofit's enqueue delivers the callback
            // on Android's main thread by default, and the view updates below rely on that.
            RService.api().call(mContext).getAPI(Session.getGetAPI(mContext)[71] as String + param).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Utils.checkResponse decides whether the reply is usable. When it returns
                    // false, the final else branch resets the counters to "0" instead of reading
                    // the body.
                    if (Utils.checkResponse(mContext, response)) {
                        // When userData is null, this comparison becomes null == "Y", which is
                        // false. As a result, both an inactive account and a missing userData fall
                        // through to the no-data branch further down.
                        if (response.body()?.userData?.isAccountActive == "Y") {
                            if (response.body()?.userData != null) {
                                // mData is assigned before ownProfile() is invoked, so anything
                                // ownProfile reads from mData sees this reply rather than an
                                // earlier one.
                                mView.mData = response.body()?.userData
                                mView.ownProfile()
                                // Concatenating with "" turns a null value into the text "null".
                                // mShareLink becomes "null" when the link is absent, and the same
                                // holds for mAoyInfo and every other "" + value below.
                                mView.mShareLink = "" + response.body()?.userData?.userShareLink
                                mView.mAoyInfo = "" + response.body()?.aoyInfo


                                // Picasso loads the image asynchronously into the circular view,
                                // and ic_user is shown until the downloaded image is set.
                                Picasso.get().load(response.body()?.userData?.userImagePath).placeholder(R.drawable.ic_user).into(mView.findViewById<CircleImageView>(R.id.author_profile_image))

                                //set login user profile image if user change profile image from author account
                                if (Utils.isMine(mContext, "" + response.body()?.userData?.userID)) {
                                    // The whole stored profile object is read, edited and written
                                    // back; only userImagePath changes. This keeps the session
                                    // copy of the logged-in user's picture in step with the one
                                    // just loaded.
                                    val p = Session.getUserProfile(mContext)
                                    p?.userImagePath = "" + response.body()?.userData?.userImagePath
                                    Session.setUserProfile(mContext, p!!)
                                }

                                // Languages other than English use firstName and lastName; English
                                // uses the EN fields. A null first name becomes the text "null"
                                // through toString, so null and "X" display as "null X".
                                mView.findViewById<TextView>(R.id.author_name).text = StringBuilder().append(
                                    if (Utils.getCurrentLanguage(mContext).toString() != Constants.language_English) {
                                        response.body()?.userData?.firstName.toString() + " " + response.body()?.userData?.lastName
                                    } else {
                                        response.body()?.userData?.firstNameEN.toString() + " " + response.body()?.userData?.lastNameEN
                                    }
                                ).toString()


                                // The about text must be longer than one character to be shown; a
                                // null or one-character text hides the view instead.
                                // author_about_us is nullable on the activity, so every access
                                // goes through a safe call or a null check.
                                if (response.body()?.userData?.aboutAuthor != null && response.body()!!.userData?.aboutAuthor!!.length > 1) {
                                    mView.author_about_us?.visibility = View.VISIBLE
                                    mView.author_about_us?.setTrimMode(1)
                                    mView.author_about_us?.setTrimLength(80)
                                    if (mView.author_about_us != null) {
                                        mView.author_about_us!!.setText(
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                Html.fromHtml(response.body()?.userData?.aboutAuthor!!.toString(), Html.FROM_HTML_MODE_COMPACT)
                                            } else {
                                                Html.fromHtml(response.body()?.userData?.aboutAuthor!!.toString())
                                            }
                                        )
                                    }
                                } else {
                                    // Hiding the view matters when the page is refreshed: a
                                    // profile whose about text was removed would otherwise keep
                                    // showing the earlier text.
                                    mView.author_about_us?.visibility = View.GONE
                                }

                                // Every counter below follows one rule. A non-null value whose
                                // text is not empty is shown as is; anything else shows "0".
                                // Example: a null followersCount shows "0", while 12 shows "12".
                                if (response.body()?.followersCount != null && response.body()?.followersCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.author_followers).text = "" + response.body()?.followersCount
                                } else {
                                    mView.findViewById<TextView>(R.id.author_followers).text = "" + "0"
                                }
                                // Followings use the same rule and are independent of followers;
                                // one of them can be "0" while the other shows a value.
                                if (response.body()?.followingCount != null && response.body()?.followingCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.author_followings).text = "" + response.body()?.followingCount
                                } else {
                                    mView.findViewById<TextView>(R.id.author_followings).text = "" + "0"
                                }


                                // Only the exact text "Yes" marks the author as followed. Any
                                // other value, including "Y", which the voting flags below use,
                                // shows the follow label instead.
                                if (response.body()?.isFollowByYou != null && response.body()?.isFollowByYou.toString().isNotEmpty() && response.body()?.isFollowByYou == "Yes") {
                                    mView.findViewById<AppCompatButton>(R.id.follow_unfollow_action).text = mContext.getString(R.string.l_following)
                                } else {
                                    mView.findViewById<AppCompatButton>(R.id.follow_unfollow_action).text = mContext.getString(R.string.l_follow)
                                }

                                // wishlist_count takes the audio wishlist count, and
                                // ebook_wishlist_count takes the general wishlist count.
                                if (response.body()?.wishListAudioCount != null && response.body()?.wishListAudioCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.wishlist_count).text = "" + response.body()?.wishListAudioCount
                                } else {
                                    mView.findViewById<TextView>(R.id.wishlist_count).text = "" + "0"
                                }
                                if (response.body()?.wishListCount != null && response.body()?.wishListCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.ebook_wishlist_count).text = "" + response.body()?.wishListCount
                                } else {
                                    mView.findViewById<TextView>(R.id.ebook_wishlist_count).text = "" + "0"
                                }
                                // under_review_count and rejected_count are first filled from the
                                // book counts here. The Audio, Painting and Photograph blocks
                                // below overwrite them with their own counts. Column, EMagazine
                                // and Quotes keep these book values.
                                if (response.body()?.underReviewBookCount != null && response.body()?.underReviewBookCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.under_review_count).text = "" + response.body()?.underReviewBookCount
                                } else {
                                    mView.findViewById<TextView>(R.id.under_review_count).text = "" + "0"
                                }
                                if (response.body()?.rejectBookCount != null && response.body()?.rejectBookCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.rejected_count).text = "" + response.body()?.rejectBookCount
                                } else {
                                    mView.findViewById<TextView>(R.id.rejected_count).text = "" + "0"
                                }
                                // draft_count has no per-type override, so it shows the book draft
                                // count whatever mType is.
                                if (response.body()?.draftBookCount != null && response.body()?.draftBookCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.draft_count).text = "" + response.body()?.draftBookCount
                                } else {
                                    mView.findViewById<TextView>(R.id.draft_count).text = "" + "0"
                                }

                                // An empty mType uses the all-content totals. It is the only case
                                // that also fills book_sold_count, hardcover_book_count and
                                // ap_mybooks_count. A non-empty mType that matches none of the
                                // type constants leaves the three ap_ read, response and rating
                                // counters as they were before this reply.
                                if (mView.mType == "") {
                                    if (response.body()?.totalUserReadsCount != null && response.body()?.totalUserReadsCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserReadsCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    // totalReviewCount feeds ap_received_response_count, the same
                                    // view the per-type blocks fill with their review counts.
                                    if (response.body()?.totalReviewCount != null && response.body()?.totalReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalRatingCount != null && response.body()?.totalRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }
                                    // book_sold_count and hardcover_book_count are only refreshed
                                    // when mType is empty. For other types they keep their earlier
                                    // text, or "0" after a rejected reply.
                                    if (response.body()?.totalPurchaseCount != null && response.body()?.totalPurchaseCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.book_sold_count).text = "" + response.body()?.totalPurchaseCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.book_sold_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalPODPurchaseCount != null && response.body()?.totalPODPurchaseCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.hardcover_book_count).text = "" + response.body()?.totalPODPurchaseCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.hardcover_book_count).text = "" + "0"
                                    }
                                    if (response.body()?.orderCount != null && response.body()?.orderCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_mybooks_count).text = "" + response.body()?.orderCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_mybooks_count).text = "" + "0"
                                    }
                                }
                                // Audio fills the three ap_ counters from its audio fields. It
                                // also replaces the under-review and rejected counts set earlier
                                // from the book fields.
                                if (mView.mType == Constants.type_Audio) {
                                    if (response.body()?.totalUserAudioViewCount != null && response.body()?.totalUserAudioViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserAudioViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    // Reviews map to the response counter and ratings to the
                                    // rating counter, the same pairing every type block uses.
                                    if (response.body()?.totalAudioReviewCount != null && response.body()?.totalAudioReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalAudioReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalAudioRatingCount != null && response.body()?.totalAudioRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalAudioRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }
                                    if (response.body()?.underReviewAudioCount != null && response.body()?.underReviewAudioCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + response.body()?.underReviewAudioCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + "0"
                                    }
                                    if (response.body()?.rejectAudioCount != null && response.body()?.rejectAudioCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + response.body()?.rejectAudioCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + "0"
                                    }

                                }
                                // EMagazine reads the Ebook-named fields, matching the "Ebook"
                                // Type sent in the request for this type.
                                if (mView.mType == Constants.type_EMagazine) {
                                    if (response.body()?.totalUserEbookViewCount != null && response.body()?.totalUserEbookViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserEbookViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalEbookReviewCount != null && response.body()?.totalEbookReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalEbookReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalEbookRatingCount != null && response.body()?.totalEbookRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalEbookRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }

                                }
                                // Column sets only the three ap_ counters, so the under-review and
                                // rejected views keep the book values.
                                if (mView.mType == Constants.type_Column) {
                                    if (response.body()?.totalUserColumnViewCount != null && response.body()?.totalUserColumnViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserColumnViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalColumnReviewCount != null && response.body()?.totalColumnReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalColumnReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalColumnRatingCount != null && response.body()?.totalColumnRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalColumnRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }

                                }
                                // Painting, like Audio, also overwrites the under-review and
                                // rejected counts with its own values.
                                if (mView.mType == Constants.type_Painting) {
                                    if (response.body()?.totalUserPaintingViewCount != null && response.body()?.totalUserPaintingViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserPaintingViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalPaintingReviewCount != null && response.body()?.totalPaintingReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalPaintingReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalPaintingRatingCount != null && response.body()?.totalPaintingRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalPaintingRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }
                                    if (response.body()?.underReviewPaintingCount != null && response.body()?.underReviewPaintingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + response.body()?.underReviewPaintingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + "0"
                                    }
                                    if (response.body()?.rejectPaintingCount != null && response.body()?.rejectPaintingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + response.body()?.rejectPaintingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + "0"
                                    }

                                }
                                // Photograph reads the Photo-named fields and replaces all five
                                // counters, just like Painting.
                                if (mView.mType == Constants.type_Photograph) {
                                    if (response.body()?.totalUserPhotoViewCount != null && response.body()?.totalUserPhotoViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserPhotoViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalPhotoReviewCount != null && response.body()?.totalPhotoReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalPhotoReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalPhotoRatingCount != null && response.body()?.totalPhotoRatingCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalPhotoRatingCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }
                                    if (response.body()?.underReviewPhotoCount != null && response.body()?.underReviewPhotoCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + response.body()?.underReviewPhotoCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.under_review_count).text = "" + "0"
                                    }
                                    if (response.body()?.rejectPhotoCount != null && response.body()?.rejectPhotoCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + response.body()?.rejectPhotoCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.rejected_count).text = "" + "0"
                                    }

                                }
                                // Quotes reports likes instead of ratings: totalQuotesLikeCount
                                // fills ap_received_rating_count.
                                if (mView.mType == Constants.type_Quotes) {
                                    if (response.body()?.totalUserQuotesViewCount != null && response.body()?.totalUserQuotesViewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + response.body()?.totalUserQuotesViewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalQuotesReviewCount != null && response.body()?.totalQuotesReviewCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + response.body()?.totalQuotesReviewCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "" + "0"
                                    }
                                    if (response.body()?.totalQuotesLikeCount != null && response.body()?.totalQuotesLikeCount.toString().isNotEmpty()) {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + response.body()?.totalQuotesLikeCount
                                    } else {
                                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "" + "0"
                                    }

                                }

                                // Published counts for every content kind are filled regardless of
                                // mType. Note the cross-naming: publishBookCount feeds
                                // ebook_publish_count, while publishEbookCount feeds
                                // emagazine_publish_count.
                                if (response.body()?.publishBookCount != null && response.body()?.publishBookCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.ebook_publish_count).text = "" + response.body()?.publishBookCount
                                } else {
                                    mView.findViewById<TextView>(R.id.ebook_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishAudioCount != null && response.body()?.publishAudioCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.audio_publish_count).text = "" + response.body()?.publishAudioCount
                                } else {
                                    mView.findViewById<TextView>(R.id.audio_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishColumnCount != null && response.body()?.publishColumnCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.column_publish_count).text = "" + response.body()?.publishColumnCount
                                } else {
                                    mView.findViewById<TextView>(R.id.column_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishEbookCount != null && response.body()?.publishEbookCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.emagazine_publish_count).text = "" + response.body()?.publishEbookCount
                                } else {
                                    mView.findViewById<TextView>(R.id.emagazine_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishPaintingCount != null && response.body()?.publishPaintingCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.painting_publish_count).text = "" + response.body()?.publishPaintingCount
                                } else {
                                    mView.findViewById<TextView>(R.id.painting_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishPhotoCount != null && response.body()?.publishPhotoCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.photograph_publish_count).text = "" + response.body()?.publishPhotoCount
                                } else {
                                    mView.findViewById<TextView>(R.id.photograph_publish_count).text = "" + "0"
                                }
                                if (response.body()?.publishQuotesCount != null && response.body()?.publishQuotesCount.toString().isNotEmpty()) {
                                    mView.findViewById<TextView>(R.id.quotes_publish_count).text = "" + response.body()?.publishQuotesCount
                                } else {
                                    mView.findViewById<TextView>(R.id.quotes_publish_count).text = "" + "0"
                                }


                                // The voting area is only offered when viewing someone else's
                                // profile. If voting is running, the viewed user is an author and
                                // isVoted is "Y", the whole section shows with a disabled
                                // already-voted button. If voting is running and the user is an
                                // author but isVoted is not "Y", only ll_vote_me shows. Every
                                // other case hides all three views.
                                if (UserID != Utils.getUserID(mContext)) {
                                    // Each flag must be non-null, non-empty and exactly "Y". The
                                    // null and empty checks only matter for the comparison's
                                    // readability, since null or "" can never equal "Y".
                                    if (response.body()?.votingData?.isVotingRunning != null
                                            && response.body()?.votingData?.isVotingRunning.toString().isNotEmpty()
                                            && response.body()?.votingData?.isVotingRunning == "Y"
                                    ) {

                                        if (response.body()?.votingData?.isAuthor != null
                                                && response.body()?.votingData?.isAuthor.toString().isNotEmpty()
                                                && response.body()?.votingData?.isAuthor == "Y"
                                        ) {
                                            if (response.body()?.votingData?.isVoted != null
                                                    && response.body()?.votingData?.isVoted.toString().isNotEmpty()
                                                    && response.body()?.votingData?.isVoted == "Y"
                                            ) {
                                                mView.findViewById<LinearLayout>(R.id.ll_vote_me).visibility = View.VISIBLE
                                                mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.VISIBLE
                                                mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.VISIBLE
                                                // The button label and enabled state are only set in
                                                // this branch. The not-voted branch leaves them as
                                                // the layout or an earlier reply set them.
                                                mView.findViewById<AppCompatButton>(R.id.btn_vote_me).text = mContext.getString(R.string.l_already_voted)
                                                mView.findViewById<AppCompatButton>(R.id.btn_vote_me).isEnabled = false
                                            } else {
                                                mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.GONE
                                                mView.findViewById<LinearLayout>(R.id.ll_vote_me).visibility = View.VISIBLE
                                                mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.GONE
                                            }
                                        } else {
                                            mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.GONE
                                            mView.findViewById<LinearLayout>(R.id.ll_vote_me).visibility = View.GONE
                                            mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.GONE
                                        }
                                    } else {
                                        mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.GONE
                                        mView.findViewById<LinearLayout>(R.id.ll_vote_me).visibility = View.GONE
                                        mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.GONE
                                    }
                                } else {
                                    // On the user's own profile all three voting views are hidden
                                    // here, although the winner and current-year blocks below can
                                    // show some of them again.
                                    mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.GONE
                                    mView.findViewById<LinearLayout>(R.id.ll_vote_me).visibility = View.GONE
                                    mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.GONE
                                }

                                // This runs after the visibility rules above and can re-show
                                // cv_aoy and rl_aoy_title even where they were just hidden,
                                // including on the user's own profile. Example: viewing yourself
                                // with two winners hides the section above, then shows it again
                                // here with a two-column grid.
                                if (response.body()?.votingData != null) {
                                    if (response.body()?.votingData?.winnersList != null) {
                                        if (response.body()?.votingData?.winnersList!!.size > 0) {
                                            mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.VISIBLE
                                            mView.findViewById<LinearLayout>(R.id.cv_vote).visibility = View.VISIBLE
                                            mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.VISIBLE
                                            mView.findViewById<RecyclerView>(R.id.rv_winner).visibility = View.VISIBLE
                                            // Exactly two winners use a two-column grid; one
                                            // winner, or three or more, use three columns.
                                            // Example: a single winner gives a three-column grid
                                            // with one filled cell.
                                            if (response.body()?.votingData?.winnersList!!.size == 2) {
                                                mView.findViewById<RecyclerView>(R.id.rv_winner).layoutManager = GridLayoutManager(mContext, 2)
                                            } else {
                                                mView.findViewById<RecyclerView>(R.id.rv_winner).layoutManager = GridLayoutManager(mContext, 3)
                                            }
                                            // A new WinnerAdapter is created on every reply,
                                            // replacing any earlier one. The activity is passed to
                                            // it along with the winner list.
                                            mView.findViewById<RecyclerView>(R.id.rv_winner).adapter = WinnerAdapter(mContext, response.body()?.votingData?.winnersList!!, mView)
                                        }
                                    }
                                }
                                // A current-year winner reveals the current block, its animation
                                // and the year. "" + year shows "null" when the year is absent.
                                if (response.body()?.votingData != null) {
                                    if (response.body()?.votingData?.currentYearWinner != null) {
                                        mView.findViewById<MaterialCardView>(R.id.cv_aoy).visibility = View.VISIBLE
                                        mView.findViewById<RelativeLayout>(R.id.rl_current).visibility = View.VISIBLE
                                        mView.findViewById<RelativeLayout>(R.id.rl_aoy_title).visibility = View.VISIBLE
                                        mView.findViewById<LinearLayout>(R.id.cv_vote).visibility = View.VISIBLE
                                        mView.findViewById<LottieAnimationView>(R.id.current_vote).visibility = View.VISIBLE
                                        mView.findViewById<TextView>(R.id.current_year).visibility = View.VISIBLE
                                        mView.findViewById<TextView>(R.id.current_year).text = "" + response.body()?.votingData?.currentYearWinner?.year
                                    }
                                }


                            } else {
                                mView.findViewById<NestedScrollView>(R.id.ns_view).visibility = View.GONE
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                            }
                        } else {
                            // This branch covers an inactive account and a reply without userData
                            // alike. The whole profile scroll view is hidden and only the no-data
                            // text remains.
                            mView.findViewById<NestedScrollView>(R.id.ns_view).visibility = View.GONE
                            mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                        }
                    } else {
                        // When checkResponse rejects the reply, these counters reset to "0".
                        // ebook_wishlist_count, followers, followings, the profile views and the
                        // voting views are left untouched.
                        mView.findViewById<TextView>(R.id.ap_people_read_count).text = "0"
                        mView.findViewById<TextView>(R.id.ap_received_response_count).text = "0"
                        mView.findViewById<TextView>(R.id.ap_received_rating_count).text = "0"
                        mView.findViewById<TextView>(R.id.book_sold_count).text = "0"
                        mView.findViewById<TextView>(R.id.hardcover_book_count).text = "0"
                        mView.findViewById<TextView>(R.id.draft_count).text = "0"
                        mView.findViewById<TextView>(R.id.rejected_count).text = "0"
                        mView.findViewById<TextView>(R.id.under_review_count).text = "0"
                        mView.findViewById<TextView>(R.id.ap_mybooks_count).text = "0"
                        mView.findViewById<TextView>(R.id.wishlist_count).text = "0"
                        mView.findViewById<TextView>(R.id.ebook_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.audio_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.column_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.painting_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.photograph_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.emagazine_publish_count).text = "0"
                        mView.findViewById<TextView>(R.id.quotes_publish_count).text = "0"
                    }

                    // This runs after every onResponse outcome, so the counts strip appears even
                    // for an inactive account or a rejected reply.
                    mView.findViewById<LinearLayout>(R.id.ll_counts).visibility = View.VISIBLE
                }

                // A network or conversion failure only shows a message. No views change, and
                // ll_counts keeps its previous visibility.
                override fun onFailure(call: Call<Json>, throwable: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches up to six published items for UserID across all languages. It passes them to
     * setPublishedBookData together with the total count and the server message. PublisFlag is
     * forwarded unchanged as PublishFlag.
     */
    override fun getAuthorPublishBookList(UserID: String, PublisFlag: String) {
        try {
            val param = JSONObject()
            try {
                param.put("UserID", UserID)
                param.put("Language", Constants.flag_All)
                param.put("PublishFlag", PublisFlag)
                // LIMIT is sent as the string "6", which bounds how many items the reply is asked
                // for, not the totalBookCount reported back.
                param.put("LIMIT", "6")
                param.put("LIMIT", "6")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Uses callWithoutProgress, unlike the other requests here, which use call. The path
            // is the GET string at another fixed index with the JSON query appended.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] as String + param).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // A non-empty list is passed with totalBookCount as text. An empty list, a
                        // null list or a rejected reply passes an empty ArrayList and "0" instead.
                        // The message goes through "" +, so a missing message arrives as "null".
                        if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {
                            mView.setPublishedBookData(response.body()?.bookData!!, response.body()?.totalBookCount!!.toString(), "" + response.body()?.message)
                        } else {
                            mView.setPublishedBookData(ArrayList(), "0", "" + response.body()?.message)
                        }
                    } else {
                        mView.setPublishedBookData(ArrayList(), "0", "" + response.body()?.message)
                    }
                }

                // On failure setPublishedBookData is not called, so the activity keeps whatever
                // list it showed before.
                override fun onFailure(call: Call<Json>, throwable: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Posts AuthorID to an endpoint taken from the session's stored POST list.
     * Utils.checkResponseWithMessage decides success, and only then is the activity's
     * getUserData() called to reload. A failed check changes nothing on screen here.
     */
    override fun followUnfollowAuthor(AuthorID: String, FollowingID: String) {
        try {
            // Exceptions raised while setting up the call end in the empty catch below, so the
            // page stays as it was with no message.
            RService.api().call(mContext).add_foolow_by_user((Session.getPostAPI(mContext)[30] as String), AuthorID).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.getUserData()
                    }
                }

                override fun onFailure(call: Call<Json>, throwable: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Same shape as followUnfollowAuthor, but it posts AuthorID to the voting endpoint at another
     * POST index. A successful reply triggers getUserData() on the activity.
     */
    override fun AddVotingCount(AuthorID: String) {
        try {
            RService.api().call(mContext).add_voting((Session.getPostAPI(mContext)[94] as String), AuthorID).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.getUserData()
                    }
                }

                override fun onFailure(call: Call<Json>, throwable: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Sends GiftToken to the redeem endpoint from the session's POST list. The outcome is recorded
     * on the activity rather than returned.
     */
    override fun RedeemGiftBook(UserID: String, GiftToken: String) {
        try {
            RService.api().call(mContext).redeem_gift_ebook((Session.getPostAPI(mContext)[77] as String), GiftToken).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // Both effects happen only after a successful check. A rejected reply
                        // leaves the redeem button visible and isGiftRedeem unchanged, so the user
                        // can try again.
                        mView.findViewById<AppCompatButton>(R.id.redeem_gift).visibility = View.GONE
                        mView.isGiftRedeem = true
                    }
                }

                // A failed call shows the generic message and also leaves the button and
                // isGiftRedeem as they were.
                override fun onFailure(call: Call<Json>, throwable: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
