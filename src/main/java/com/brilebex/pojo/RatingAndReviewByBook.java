/*
 * Holds one review entry with its reply thread: rating, review text, likes, message counts and
 * sender and receiver details, carrying BookSrNo, ChapterSrNo and QuotesSrNo side by side. Gson
 * binds each PascalCase key to a camelCase or C-prefixed field through SerializedName, so Java
 * names differ from the JSON keys. Setters exist only for the chapter number, rating, review like
 * count and IsReviewLikeByUser.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from a review response. Each field is bound by the key in its SerializedName, so
 * renaming a property is harmless, but changing the key string silently leaves that field null.
 */
public class RatingAndReviewByBook {

    /**
     * AuthorID and UserID are separate keys; neither is derived from the other here.
     */
    @SerializedName("AuthorID")
    @Nullable public String AuthorID = null;
    @Nullable public String getAuthorID() { return AuthorID; }
    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }
    /**
     * Fields with a C prefix sit beside unprefixed fields of the same name. Each is mapped on its
     * own, and either may be absent from a given response.
     */
    @SerializedName("CMessageLikeByUsers")
    @Nullable public String cMessageLikeByUsers = null;
    @SerializedName("CMessageText")
    @Nullable public String cMessageText = null;
    /**
     * Every value here is typed String, ratings and counts included. Callers must parse numbers
     * themselves and handle null or non-numeric text.
     */
    @SerializedName("CRating")
    @Nullable public String cRating = null;
    @SerializedName("CReview")
    @Nullable public String cReview = null;
    @SerializedName("CReviewChatSrNo")
    @Nullable public String cReviewChatSrNo = null;
    @SerializedName("CReviewID")
    @Nullable public String cReviewID = null;
    /**
     * The count below is its own key, not computed from CReviewLikeByUsers, so nothing keeps the
     * two in step.
     */
    @SerializedName("CReviewLikeByUsers")
    @Nullable public String cReviewLikeByUsers = null;
    @SerializedName("CReviewLikeByUsersCount")
    @Nullable public String cReviewLikeByUsersCount = null;
    /**
     * Only this C-prefixed field has a getter; the others are read as fields.
     */
    @Nullable public String getCReviewLikeByUsersCount() { return cReviewLikeByUsersCount; }
    @SerializedName("CReviewMessageCount")
    @Nullable public String cReviewMessageCount = null;
    /**
     * Setting null leaves the entry without a chapter number, the same as a missing key.
     */
    @SerializedName("ChapterSrNo")
    @Nullable public String chapterSrNo = null;
    @Nullable public String getChapterSrNo() { return chapterSrNo; }
    public void setChapterSrNo(String chapterSrNo) { this.chapterSrNo = chapterSrNo; }
    /**
     * EditMessage has no getter and is read as a field.
     */
    @SerializedName("EditMessage")
    @Nullable public String editMessage = null;
    @SerializedName("EntryDate")
    @Nullable public String entryDate = null;
    @Nullable public String getEntryDate() { return entryDate; }
    /**
     * The Is flags are text; calling equals on a constant with the field as argument gives false
     * for a null flag instead of throwing.
     */
    @SerializedName("IsMessageLikeByUser")
    @Nullable public String IsMessageLikeByUser = null;
    @Nullable public String getIsMessageLikeByUser() { return IsMessageLikeByUser; }
    @SerializedName("IsOpen")
    @Nullable public String IsOpen = null;
    @Nullable public String getIsOpen() { return IsOpen; }
    @SerializedName("IsReviewLikeByUser")
    @Nullable public String IsReviewLikeByUser = null;
    @Nullable public String getIsReviewLikeByUser() { return IsReviewLikeByUser; }
    public void setIsReviewLikeByUser(String IsReviewLikeByUser) { this.IsReviewLikeByUser = IsReviewLikeByUser; }
    @SerializedName("MessageLikeByUsers")
    @Nullable public String messageLikeByUsers = null;
    /**
     * The message like count has no getter, unlike the review like count.
     */
    @SerializedName("MessageLikeByUsersCount")
    @Nullable public String messageLikeByUsersCount = null;
    @SerializedName("MessageText")
    @Nullable public String messageText = null;
    @SerializedName("QuotesSrNo")
    @Nullable public String quotesSrNo = null;
    @Nullable public String getQuotesSrNo() { return quotesSrNo; }
    @SerializedName("Rating")
    @Nullable public String rating = null;
    /**
     * Rating is text: Double.parseDouble("4.5") gives 4.5, while Integer.parseInt("4.5") throws
     * NumberFormatException.
     */
    @Nullable public String getRating() { return rating; }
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
     * ReviewChatSrNo has no getter, while ReviewID below does.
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
     * Stores text, so a change is parse, adjust, write back: "7" becomes 7, plus one gives 8,
     * stored as "8".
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
     * UserID and UserImagePath are keys of their own, separate from the sender and receiver
     * fields.
     */
    @SerializedName("UserID")
    @Nullable public String userID = null;
    @Nullable public String getUserID() { return userID; }
    @SerializedName("UserImagePath")
    @Nullable public String userImagePath = null;
    @Nullable public String getUserImagePath() { return userImagePath; }

}
