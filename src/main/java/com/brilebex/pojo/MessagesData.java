/*
 * Gson model of one chat message. It holds the chat, sender and receiver ids, their names, the
 * message text, the sender image, read and blocked flags, and date and time strings.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one chat message. IDs and read flags stay strings, so compare them as text or
 * parse them first. Keys absent from the JSON stay null.
 */
public class MessagesData {

    /**
     * ChatSrNo, ReceiverID, IsBlocked and both read flags have no getters and are read through
     * their public fields.
     */
    @SerializedName("ChatSrNo")
    @Nullable public String ChatSrNo = null;

    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }

    @SerializedName("IsBlocked")
    @Nullable public String IsBlocked = null;

    /**
     * setMessageText lets a caller replace the text after parsing; it is the only setter here.
     */
    @SerializedName("MessageText")
    @Nullable public String MessageText = null;
    @Nullable public String getMessageText() { return MessageText; }
    public void setMessageText(String MessageText) { this.MessageText = MessageText; }

    @SerializedName("ReceiverID")
    @Nullable public String ReceiverID = null;

    @SerializedName("ReceiverName")
    @Nullable public String ReceiverName = null;
    @Nullable public String getReceiverName() { return ReceiverName; }

    @SerializedName("ReceiverRead")
    @Nullable public String ReceiverRead = null;

    /**
     * SenderID is text, so deciding which side sent a message means comparing it as a string with
     * another id.
     */
    @SerializedName("SenderID")
    @Nullable public String SenderID = null;
    @Nullable public String getSenderID() { return SenderID; }

    @SerializedName("SenderImagePath")
    @Nullable public String SenderImagePath = null;
    @Nullable public String getSenderImagePath() { return SenderImagePath; }

    @SerializedName("SenderName")
    @Nullable public String SenderName = null;
    @Nullable public String getSenderName() { return SenderName; }

    @SerializedName("SenderRead")
    @Nullable public String SenderRead = null;

    @SerializedName("Time")
    @Nullable public String Time = null;
    @Nullable public String getTime() { return Time; }
}
