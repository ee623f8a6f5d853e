package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class QuotesTagData {
    @SerializedName("TagSrNo")
    public String TagSrNo = null;
    public String getTagSrNo() { return TagSrNo; }
    @SerializedName("TagName")
    public String TagName = null;
    public String getTagName() { return TagName; }
    /**
     * Non-null Boolean defaulting to false, so a missing key leaves it false.
     */
    @SerializedName("IsSelected")
    public boolean IsSelected = false;
    public boolean getIsSelected() { return IsSelected; }
    public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }

}
