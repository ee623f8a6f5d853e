package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the same key mapping as the book variant but has no C-prefixed fields. A key missing from
 * the JSON leaves its field null rather than empty.
 */
public class RatingAndReviewByItem {
    @SerializedName("EntryDate")
    public String entryDate = null;
    public String getEntryDate() { return entryDate; }
    @SerializedName("IsMessageLikeByUser")
    public String IsMessageLikeByUser = null;
    public String getIsMessageLikeByUser() { return IsMessageLikeByUser; }
    @SerializedName("IsReviewLikeByUser")
    public String IsReviewLikeByUser = null;
    public String getIsReviewLikeByUser() { return IsReviewLikeByUser; }
    public void setIsReviewLikeByUser(String IsReviewLikeByUser) { this.IsReviewLikeByUser = IsReviewLikeByUser; }
    @SerializedName("ItemFlag")
    public String itemFlag = null;
    public String getItemFlag() { return itemFlag; }
    @SerializedName("ItemSrNo")
    public String itemSrNo = null;
    public String getItemSrNo() { return itemSrNo; }
    @SerializedName("MessageLikeByUsers")
    public String messageLikeByUsers = null;
    /**
     * The count arrives as text, so convert it before comparing or adding. As strings, "10" sorts
     * before "9".
     */
    @SerializedName("MessageLikeByUsersCount")
    public String messageLikeByUsersCount = null;
    @SerializedName("MessageText")
    public String messageText = null;
    @SerializedName("Rating")
    public String rating = null;
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    @SerializedName("ReceiverID")
    public String receiverID = null;
    @SerializedName("ReceiverImagePath")
    public String receiverImagePath = null;
    @SerializedName("ReceiverName")
    public String receiverName = null;
    @SerializedName("Review")
    public String review = null;
    public String getReview() { return review; }
    @SerializedName("ReviewChatSrNo")
    public String reviewChatSrNo = null;
    @SerializedName("ReviewID")
    public String reviewID = null;
    public String getReviewID() { return reviewID; }
    @SerializedName("ReviewLikeByUsers")
    public String reviewLikeByUsers = null;
    @SerializedName("ReviewLikeByUsersCount")
    public String reviewLikeByUsersCount = null;
    public String getReviewLikeByUsersCount() { return reviewLikeByUsersCount; }
    public void setReviewLikeByUsersCount(String reviewLikeByUsersCount) { this.reviewLikeByUsersCount = reviewLikeByUsersCount; }
    @SerializedName("ReviewMessageCount")
    public String reviewMessageCount = null;
    public String getReviewMessageCount() { return reviewMessageCount; }
    @SerializedName("ReviewerName")
    public String reviewerName = null;
    public String getReviewerName() { return reviewerName; }
    @SerializedName("SenderID")
    public String senderID = null;
    @SerializedName("SenderImagePath")
    public String senderImagePath = null;
    public String getSenderImagePath() { return senderImagePath; }
    @SerializedName("SenderName")
    public String senderName = null;
    @SerializedName("UserID")
    public String userID = null;
    public String getUserID() { return userID; }
    @SerializedName("UserImagePath")
    public String userImagePath = null;
    public String getUserImagePath() { return userImagePath; }
}
