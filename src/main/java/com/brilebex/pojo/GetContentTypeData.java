/*
 * Gson model of one content type entry with id, type text, description and an is_active flag, all
 * kept as nullable strings.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * ContentSrNo here uses the same key as ContentSrNo in GetContestData.
 */
public class GetContentTypeData
{
    @SerializedName("ContentSrNo")
    @Nullable public String ContentSrNo = null;
    @Nullable public String getContentSrNo() { return ContentSrNo; }
    @SerializedName("ContentType")
    @Nullable public String ContentType = null;
    @Nullable public String getContentType() { return ContentType; }
    public void setContentType(String ContentType) { this.ContentType = ContentType; }
    /**
     * ContentDesc has no accessor, so callers read the public field directly and get null when the
     * key is absent.
     */
    @SerializedName("ContentDesc")
    @Nullable public String ContentDesc = null;
    @SerializedName("is_active")
    @Nullable public String is_active = null;
    @Nullable public String is_active() { return is_active; }
}
