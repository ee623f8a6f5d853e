/*
 * Holds one quote tag, its number and name, with an IsSelected flag that code can set through its
 * setter.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class QuotesTagData {
    @SerializedName("TagSrNo")
    @Nullable public String TagSrNo = null;
    @Nullable public String getTagSrNo() { return TagSrNo; }
    @SerializedName("TagName")
    @Nullable public String TagName = null;
    @Nullable public String getTagName() { return TagName; }
    /**
     * Non-null Boolean defaulting to false, so a missing key leaves it false.
     */
    @SerializedName("IsSelected")
    public boolean IsSelected = false;
    /**
     * The field is a primitive, so Gson skips a JSON null for IsSelected and the value stays
     * false.
     */
    public boolean getIsSelected() { return IsSelected; }
    public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }

}
