package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from JSON. Any key missing from the response leaves its property null.
 */
public class LanguageData {

    @SerializedName("CurrentLanguage")
    public String CurrentLanguage = null;
    public String getCurrentLanguage() { return CurrentLanguage; }
    public void setCurrentLanguage(String CurrentLanguage) { this.CurrentLanguage = CurrentLanguage; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("LanguageID")
    public String LanguageID = null;
    public String getLanguageID() { return LanguageID; }
    public void setLanguageID(String LanguageID) { this.LanguageID = LanguageID; }

    @SerializedName("cardBg")
    public String cardBg = null;

    @SerializedName("isSelected")
    public Boolean isSelected = null;
    public Boolean getSelected() { return isSelected; }
    public void setSelected(Boolean isSelected) { this.isSelected = isSelected; }
}
