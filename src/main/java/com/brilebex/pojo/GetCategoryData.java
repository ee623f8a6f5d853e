/*
 * Holds one category entry from JSON, with level and selection fields. Gson fills public fields by
 * their @SerializedName keys. Accessors only return or assign, and CatLevel, Level0 and Level1 are
 * read from the fields directly.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Keys absent from the JSON stay null, so every read must handle null.
 */
public class GetCategoryData
{
    @SerializedName("UserCatSrNo")
    @Nullable public String UserCatSrNo = null;
    @Nullable public String getUserCatSrNo() { return UserCatSrNo; }
    @SerializedName("CatSrNo")
    @Nullable public String CatSrNo = null;
    @Nullable public String getCatSrNo() { return CatSrNo; }
    @SerializedName("CatName")
    @Nullable public String CatName = null;
    @Nullable public String getCatName() { return CatName; }
    @SerializedName("CategoryImagePath")
    @Nullable public String CategoryImagePath = null;
    @Nullable public String getCategoryImagePath() { return CategoryImagePath; }
    /**
     * The level is a string. Parse it before comparing levels numerically, since "10" sorts before
     * "2" as text.
     */
    @SerializedName("CatLevel")
    @Nullable public String CatLevel = null;
    @SerializedName("IsSelected")
    @Nullable public String IsSelected = null;
    @Nullable public String getIsSelected() { return IsSelected; }
    /**
     * Stores the given text unchanged, so selection state set here is string-valued.
     */
    public void setIsSelected(String IsSelected) { this.IsSelected = IsSelected; }
    @SerializedName("Level0")
    @Nullable public String Level0 = null;
    @SerializedName("Level1")
    @Nullable public String Level1 = null;
    // Boolean, unlike the String IsSelected.
    @SerializedName("Selected")
    @Nullable public Boolean Selected = null;
    /**
     * May return null. Unboxing it in an if condition throws NullPointerException when the key was
     * absent and nothing has been set.
     */
    @Nullable public Boolean getSelected() { return Selected; }
    public void setSelected(Boolean Selected) { this.Selected = Selected; }

}
