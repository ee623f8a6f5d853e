package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Filled by Gson from a review response. Each field is bound by the key in its SerializedName, so
 * renaming a property is harmless, but changing the key string silently leaves that field null.
 */
class RatingAndReviewByBook {

    @SerializedName("AuthorID")
    var AuthorID: String? = null
    @SerializedName("BookSrNo")
    var BookSrNo: String? = null
    /**
     * Fields with a C prefix sit beside unprefixed fields of the same name. Each is mapped on its
     * own, and either may be absent from a given response.
     */
    @SerializedName("CMessageLikeByUsers")
    var cMessageLikeByUsers: String? = null
    @SerializedName("CMessageText")
    var cMessageText: String? = null
    /**
     * Every value here is typed String?, ratings and counts included. Callers must parse numbers
     * themselves and handle null or non-numeric text.
     */
    @SerializedName("CRating")
    var cRating: String? = null
    @SerializedName("CReview")
    var cReview: String? = null
    @SerializedName("CReviewChatSrNo")
    var cReviewChatSrNo: String? = null
    @SerializedName("CReviewID")
    var cReviewID: String? = null
    @SerializedName("CReviewLikeByUsers")
    var cReviewLikeByUsers: String? = null
    @SerializedName("CReviewLikeByUsersCount")
    var cReviewLikeByUsersCount: String? = null
    @SerializedName("CReviewMessageCount")
    var cReviewMessageCount: String? = null
    @SerializedName("ChapterSrNo")
    var chapterSrNo: String? = null
    @SerializedName("EditMessage")
    var editMessage: String? = null
    @SerializedName("EntryDate")
    var entryDate: String? = null
    @SerializedName("IsMessageLikeByUser")
    var IsMessageLikeByUser: String? = null
    @SerializedName("IsOpen")
    var IsOpen: String? = null
    @SerializedName("IsReviewLikeByUser")
    var IsReviewLikeByUser: String? = null
    @SerializedName("MessageLikeByUsers")
    var messageLikeByUsers: String? = null
    @SerializedName("MessageLikeByUsersCount")
    var messageLikeByUsersCount: String? = null
    @SerializedName("MessageText")
    var messageText: String? = null
    @SerializedName("QuotesSrNo")
    var quotesSrNo: String? = null
    @SerializedName("Rating")
    var rating: String? = null
    @SerializedName("ReceiverID")
    var receiverID: String? = null
    @SerializedName("ReceiverImagePath")
    var receiverImagePath: String? = null
    @SerializedName("ReceiverName")
    var receiverName: String? = null
    @SerializedName("Review")
    var review: String? = null
    @SerializedName("ReviewChatSrNo")
    var reviewChatSrNo: String? = null
    @SerializedName("ReviewID")
    var reviewID: String? = null
    @SerializedName("ReviewLikeByUsers")
    var reviewLikeByUsers: String? = null
    @SerializedName("ReviewLikeByUsersCount")
    var reviewLikeByUsersCount: String? = null
    @SerializedName("ReviewMessageCount")
    var reviewMessageCount: String? = null
    @SerializedName("ReviewerName")
    var reviewerName: String? = null
    @SerializedName("SenderID")
    var senderID: String? = null
    @SerializedName("SenderImagePath")
    var senderImagePath: String? = null
    @SerializedName("SenderName")
    var senderName: String? = null
    @SerializedName("UserID")
    var userID: String? = null
    @SerializedName("UserImagePath")
    var userImagePath: String? = null

}
