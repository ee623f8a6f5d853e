package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one chat message. IDs and read flags stay strings, so compare them as text or
 * parse them first. Keys absent from the JSON stay null.
 */
public class MessagesData {

    @SerializedName("ChatSrNo")
    public String ChatSrNo = null;

    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }

    @SerializedName("IsBlocked")
    public String IsBlocked = null;

    @SerializedName("MessageText")
    public String MessageText = null;
    public String getMessageText() { return MessageText; }
    public void setMessageText(String MessageText) { this.MessageText = MessageText; }

    @SerializedName("ReceiverID")
    public String ReceiverID = null;

    @SerializedName("ReceiverName")
    public String ReceiverName = null;
    public String getReceiverName() { return ReceiverName; }

    @SerializedName("ReceiverRead")
    public String ReceiverRead = null;

    @SerializedName("SenderID")
    public String SenderID = null;
    public String getSenderID() { return SenderID; }

    @SerializedName("SenderImagePath")
    public String SenderImagePath = null;
    public String getSenderImagePath() { return SenderImagePath; }

    @SerializedName("SenderName")
    public String SenderName = null;
    public String getSenderName() { return SenderName; }

    @SerializedName("SenderRead")
    public String SenderRead = null;

    @SerializedName("Time")
    public String Time = null;
    public String getTime() { return Time; }
}
