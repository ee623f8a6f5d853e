package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Uses the same key mapping as the book variant but has no C-prefixed fields. A key missing from
 * the JSON leaves its field null rather than empty.
 */
class RatingAndReviewByItem {
    @SerializedName("EntryDate")
    var entryDate: String? = null
    @SerializedName("IsMessageLikeByUser")
    var IsMessageLikeByUser: String? = null
    @SerializedName("IsReviewLikeByUser")
    var IsReviewLikeByUser: String? = null
    @SerializedName("ItemFlag")
    var itemFlag: String? = null
    @SerializedName("ItemSrNo")
    var itemSrNo: String? = null
    @SerializedName("MessageLikeByUsers")
    var messageLikeByUsers: String? = null
    /**
     * The count arrives as text, so convert it before comparing or adding. As strings, "10" sorts
     * before "9".
     */
    @SerializedName("MessageLikeByUsersCount")
    var messageLikeByUsersCount: String? = null
    @SerializedName("MessageText")
    var messageText: String? = null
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
