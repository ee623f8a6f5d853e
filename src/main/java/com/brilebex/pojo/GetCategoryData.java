package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Keys absent from the JSON stay null, so every read must handle null.
 */
public class GetCategoryData
{
    @SerializedName("UserCatSrNo")
    public String UserCatSrNo = null;
    public String getUserCatSrNo() { return UserCatSrNo; }
    @SerializedName("CatSrNo")
    public String CatSrNo = null;
    public String getCatSrNo() { return CatSrNo; }
    @SerializedName("CatName")
    public String CatName = null;
    public String getCatName() { return CatName; }
    @SerializedName("CategoryImagePath")
    public String CategoryImagePath = null;
    public String getCategoryImagePath() { return CategoryImagePath; }
    @SerializedName("CatLevel")
    public String CatLevel = null;
    @SerializedName("IsSelected")
    public String IsSelected = null;
    public String getIsSelected() { return IsSelected; }
    public void setIsSelected(String IsSelected) { this.IsSelected = IsSelected; }
    @SerializedName("Level0")
    public String Level0 = null;
    @SerializedName("Level1")
    public String Level1 = null;
    // Boolean, unlike the String IsSelected.
    @SerializedName("Selected")
    public Boolean Selected = null;
    public Boolean getSelected() { return Selected; }
    public void setSelected(Boolean Selected) { this.Selected = Selected; }

}
