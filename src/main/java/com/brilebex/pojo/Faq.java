package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one FAQ entry. UsedFor and is_active stay as raw strings.
 */
public class Faq {
    @SerializedName("FaqID")
    public String FaqID = null;
    public String getFaqID() { return FaqID; }

    @SerializedName("FaqQuestion")
    public String FaqQuestion = null;
    public String getFaqQuestion() { return FaqQuestion; }

    @SerializedName("FaqAnswer")
    public String FaqAnswer = null;
    public String getFaqAnswer() { return FaqAnswer; }

    @SerializedName("Language")
    public String Language = null;
    public String getLanguage() { return Language; }
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("UsedFor")
    public String UsedFor = null;

    @SerializedName("is_active")
    public String is_active = null;
    public String is_active() { return is_active; }
}
