/*
 * Holds one review entry for an item identified by ItemSrNo and ItemFlag, with rating, review
 * text, like and message counts and sender and receiver details. Gson binds the PascalCase keys to
 * camelCase fields through SerializedName. Setters exist only for the rating, the review like
 * count and IsReviewLikeByUser.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same key mapping as the book variant but has no C-prefixed fields. A key missing from
 * the JSON leaves its field null rather than empty.
 */
public class RatingAndReviewByItem {
    @SerializedName("EntryDate")
    @Nullable public String entryDate = null;
    @Nullable public String getEntryDate() { return entryDate; }
    /**
     * Both Is flags are text; equals called on a constant handles a missing key without a
     * NullPointerException.
     */
    @SerializedName("IsMessageLikeByUser")
    @Nullable public String IsMessageLikeByUser = null;
    @Nullable public String getIsMessageLikeByUser() { return IsMessageLikeByUser; }
    @SerializedName("IsReviewLikeByUser")
    @Nullable public String IsReviewLikeByUser = null;
    @Nullable public String getIsReviewLikeByUser() { return IsReviewLikeByUser; }
    public void setIsReviewLikeByUser(String IsReviewLikeByUser) { this.IsReviewLikeByUser = IsReviewLikeByUser; }
    /**
     * ItemFlag and ItemSrNo are separate keys, and nothing here interprets the flag; callers
     * decide what each value means.
     */
    @SerializedName("ItemFlag")
    @Nullable public String itemFlag = null;
    @Nullable public String getItemFlag() { return itemFlag; }
    @SerializedName("ItemSrNo")
    @Nullable public String itemSrNo = null;
    @Nullable public String getItemSrNo() { return itemSrNo; }
    /**
     * MessageLikeByUsers has no getter and is read as a field.
     */
    @SerializedName("MessageLikeByUsers")
    @Nullable public String messageLikeByUsers = null;
    /**
     * The count arrives as text, so convert it before comparing or adding. As strings, "10" sorts
     * before "9".
     */
    @SerializedName("MessageLikeByUsersCount")
    @Nullable public String messageLikeByUsersCount = null;
    @SerializedName("MessageText")
    @Nullable public String messageText = null;
    @SerializedName("Rating")
    @Nullable public String rating = null;
    @Nullable public String getRating() { return rating; }
    /**
     * Integer.parseInt("3") works on this text but "3.5" throws; Double.parseDouble handles both.
     */
    public void setRating(String rating) { this.rating = rating; }
    /**
     * The receiver fields have no getters and are read as fields.
     */
    @SerializedName("ReceiverID")
    @Nullable public String receiverID = null;
    @SerializedName("ReceiverImagePath")
    @Nullable public String receiverImagePath = null;
    @SerializedName("ReceiverName")
    @Nullable public String receiverName = null;
    @SerializedName("Review")
    @Nullable public String review = null;
    @Nullable public String getReview() { return review; }
    /**
     * ReviewChatSrNo has no getter, unlike ReviewID below.
     */
    @SerializedName("ReviewChatSrNo")
    @Nullable public String reviewChatSrNo = null;
    @SerializedName("ReviewID")
    @Nullable public String reviewID = null;
    @Nullable public String getReviewID() { return reviewID; }
    @SerializedName("ReviewLikeByUsers")
    @Nullable public String reviewLikeByUsers = null;
    @SerializedName("ReviewLikeByUsersCount")
    @Nullable public String reviewLikeByUsersCount = null;
    @Nullable public String getReviewLikeByUsersCount() { return reviewLikeByUsersCount; }
    /**
     * Updating the like count stores text: "0" parsed to 0, plus one gives 1, written back as "1".
     */
    public void setReviewLikeByUsersCount(String reviewLikeByUsersCount) { this.reviewLikeByUsersCount = reviewLikeByUsersCount; }
    @SerializedName("ReviewMessageCount")
    @Nullable public String reviewMessageCount = null;
    @Nullable public String getReviewMessageCount() { return reviewMessageCount; }
    @SerializedName("ReviewerName")
    @Nullable public String reviewerName = null;
    @Nullable public String getReviewerName() { return reviewerName; }
    /**
     * SenderID and SenderName have no getters; only the sender image path does.
     */
    @SerializedName("SenderID")
    @Nullable public String senderID = null;
    @SerializedName("SenderImagePath")
    @Nullable public String senderImagePath = null;
    @Nullable public String getSenderImagePath() { return senderImagePath; }
    @SerializedName("SenderName")
    @Nullable public String senderName = null;
    /**
     * UserID and UserImagePath are separate keys from the sender and receiver fields.
     */
    @SerializedName("UserID")
    @Nullable public String userID = null;
    @Nullable public String getUserID() { return userID; }
    @SerializedName("UserImagePath")
    @Nullable public String userImagePath = null;
    @Nullable public String getUserImagePath() { return userImagePath; }
}
