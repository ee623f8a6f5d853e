package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * ContentSrNo here uses the same key as ContentSrNo in GetContestData.
 */
public class GetContentTypeData
{
    @SerializedName("ContentSrNo")
    public String ContentSrNo = null;
    public String getContentSrNo() { return ContentSrNo; }
    @SerializedName("ContentType")
    public String ContentType = null;
    public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    @SerializedName("ContentDesc")
    public String ContentDesc = null;
    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
