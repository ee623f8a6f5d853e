/*
 * Gson model of one language option: current and selectable language names, an id, a card
 * background value and a selection flag, each in a public field.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from JSON. Any key missing from the response leaves its property null.
 */
public class LanguageData {

    @SerializedName("CurrentLanguage")
    @Nullable public String CurrentLanguage = null;
    @Nullable public String getCurrentLanguage() { return CurrentLanguage; }
    public void setCurrentLanguage(String CurrentLanguage) { this.CurrentLanguage = CurrentLanguage; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("LanguageID")
    @Nullable public String LanguageID = null;
    @Nullable public String getLanguageID() { return LanguageID; }
    public void setLanguageID(String LanguageID) { this.LanguageID = LanguageID; }

    /**
     * cardBg has no accessor and is read through the public field.
     */
    @SerializedName("cardBg")
    @Nullable public String cardBg = null;

    /**
     * isSelected is the only Boolean here. It stays null when the key is absent, and unboxing that
     * null into a boolean throws NullPointerException.
     */
    @SerializedName("isSelected")
    @Nullable public Boolean isSelected = null;
    @Nullable public Boolean getSelected() { return isSelected; }
    public void setSelected(Boolean isSelected) { this.isSelected = isSelected; }
}
