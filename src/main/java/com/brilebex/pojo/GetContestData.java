/*
 * Gson model of one contest as the server sends it: title, description, image, dates, share link,
 * the content type it belongs to, a running flag and audit fields. All values are nullable strings
 * in public fields. Most have getters, and only content type, item flag and language have setters,
 * so callers can overwrite those three after parsing.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class GetContestData
{
    @SerializedName("ContestID")
    @Nullable public String ContestID = null;
    @Nullable public String getContestID() { return ContestID; }
    @SerializedName("ContestTitle")
    @Nullable public String ContestTitle = null;
    @Nullable public String getContestTitle() { return ContestTitle; }
    @SerializedName("ContestDescription")
    @Nullable public String ContestDescription = null;
    @Nullable public String getContestDescription() { return ContestDescription; }
    /**
     * ContestImage and ContestImagePath are separate keys. Only the path has a getter, and both
     * stay null if the server omits them.
     */
    @SerializedName("ContestImage")
    @Nullable public String ContestImage = null;
    @SerializedName("ContestImagePath")
    @Nullable public String ContestImagePath = null;
    @Nullable public String getContestImagePath() { return ContestImagePath; }
    // Dates stay as the server's strings; nothing here parses them or checks their order.
    @SerializedName("StartDate")
    @Nullable public String StartDate = null;
    @Nullable public String getStartDate() { return StartDate; }
    @SerializedName("EndDate")
    @Nullable public String EndDate = null;
    @Nullable public String getEndDate() { return EndDate; }
    @SerializedName("ContestShareLink")
    @Nullable public String ContestShareLink = null;
    @Nullable public String getContestShareLink() { return ContestShareLink; }
    /**
     * ContentSrNo uses the same key as the id in GetContentTypeData, so a contest can be matched
     * to its content type by comparing the two strings.
     */
    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }
    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    // Running state comes as text from the server and is not computed from StartDate and EndDate.
    @SerializedName("IsContestRunning")
    @Nullable public String IsContestRunning = null;
    @Nullable public String getIsContestRunning() { return IsContestRunning; }
    @SerializedName("ItemFlag")
    @Nullable public String ItemFlag = null;
    @Nullable public String getItemFlag() { return ItemFlag; }
    public void setItemFlag(String ItemFlag) { this.ItemFlag = ItemFlag; }

    // The audit fields below are kept as strings and may be null.
    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }
    @SerializedName("EntryByUser")
    @Nullable public String EntryByUser = null;
    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }
    @SerializedName("ModificationByUser")
    @Nullable public String ModificationByUser = null;
    @SerializedName("ModifyDate")
    @Nullable public String ModifyDate = null;
    /**
     * is_active is exposed through is_active() as raw text; nothing here maps it to a boolean.
     */
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    @Nullable public String is_active() { return is_active; }
}
