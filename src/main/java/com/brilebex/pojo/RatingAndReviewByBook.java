package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from a review response. Each field is bound by the key in its SerializedName, so
 * renaming a property is harmless, but changing the key string silently leaves that field null.
 */
public class RatingAndReviewByBook {

    @SerializedName("AuthorID")
    public String AuthorID = null;
    public String getAuthorID() { return AuthorID; }
    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }
    /**
     * Fields with a C prefix sit beside unprefixed fields of the same name. Each is mapped on its
     * own, and either may be absent from a given response.
     */
    @SerializedName("CMessageLikeByUsers")
    public String cMessageLikeByUsers = null;
    @SerializedName("CMessageText")
    public String cMessageText = null;
    /**
     * Every value here is typed String, ratings and counts included. Callers must parse numbers
     * themselves and handle null or non-numeric text.
     */
    @SerializedName("CRating")
    public String cRating = null;
    @SerializedName("CReview")
    public String cReview = null;
    @SerializedName("CReviewChatSrNo")
    public String cReviewChatSrNo = null;
    @SerializedName("CReviewID")
    public String cReviewID = null;
    @SerializedName("CReviewLikeByUsers")
    public String cReviewLikeByUsers = null;
    @SerializedName("CReviewLikeByUsersCount")
    public String cReviewLikeByUsersCount = null;
    public String getCReviewLikeByUsersCount() { return cReviewLikeByUsersCount; }
    @SerializedName("CReviewMessageCount")
    public String cReviewMessageCount = null;
    @SerializedName("ChapterSrNo")
    public String chapterSrNo = null;
    public String getChapterSrNo() { return chapterSrNo; }
    public void setChapterSrNo(String chapterSrNo) { this.chapterSrNo = chapterSrNo; }
    @SerializedName("EditMessage")
    public String editMessage = null;
    @SerializedName("EntryDate")
    public String entryDate = null;
    public String getEntryDate() { return entryDate; }
    @SerializedName("IsMessageLikeByUser")
    public String IsMessageLikeByUser = null;
    public String getIsMessageLikeByUser() { return IsMessageLikeByUser; }
    @SerializedName("IsOpen")
    public String IsOpen = null;
    public String getIsOpen() { return IsOpen; }
    @SerializedName("IsReviewLikeByUser")
    public String IsReviewLikeByUser = null;
    public String getIsReviewLikeByUser() { return IsReviewLikeByUser; }
    public void setIsReviewLikeByUser(String IsReviewLikeByUser) { this.IsReviewLikeByUser = IsReviewLikeByUser; }
    @SerializedName("MessageLikeByUsers")
    public String messageLikeByUsers = null;
    @SerializedName("MessageLikeByUsersCount")
    public String messageLikeByUsersCount = null;
    @SerializedName("MessageText")
    public String messageText = null;
    @SerializedName("QuotesSrNo")
    public String quotesSrNo = null;
    public String getQuotesSrNo() { return quotesSrNo; }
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
