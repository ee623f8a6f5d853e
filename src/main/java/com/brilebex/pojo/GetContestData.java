package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class GetContestData
{
    @SerializedName("ContestID")
    public String ContestID = null;
    public String getContestID() { return ContestID; }
    @SerializedName("ContestTitle")
    public String ContestTitle = null;
    public String getContestTitle() { return ContestTitle; }
    @SerializedName("ContestDescription")
    public String ContestDescription = null;
    public String getContestDescription() { return ContestDescription; }
    @SerializedName("ContestImage")
    public String ContestImage = null;
    @SerializedName("ContestImagePath")
    public String ContestImagePath = null;
    public String getContestImagePath() { return ContestImagePath; }
    // Dates stay as the server's strings; nothing here parses them or checks their order.
    @SerializedName("StartDate")
    public String StartDate = null;
    public String getStartDate() { return StartDate; }
    @SerializedName("EndDate")
    public String EndDate = null;
    public String getEndDate() { return EndDate; }
    @SerializedName("ContestShareLink")
    public String ContestShareLink = null;
    public String getContestShareLink() { return ContestShareLink; }
    @SerializedName("ContentSrNo")
    public String ContentSrNo = null;
    public String getContentSrNo() { return ContentSrNo; }
    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    // Running state comes as text from the server and is not computed from StartDate and EndDate.
    @SerializedName("IsContestRunning")
    public String IsContestRunning = null;
    public String getIsContestRunning() { return IsContestRunning; }
    @SerializedName("ItemFlag")
    public String ItemFlag = null;
    public String getItemFlag() { return ItemFlag; }
    public void setItemFlag(String ItemFlag) { this.ItemFlag = ItemFlag; }

    // The audit fields below are kept as strings and may be null.
    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    @SerializedName("EntryByUser")
    public String EntryByUser = null;
    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }
    @SerializedName("ModificationByUser")
    public String ModificationByUser = null;
    @SerializedName("ModifyDate")
    public String ModifyDate = null;
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
