/*
 * Holds one FAQ entry that Gson fills from its @SerializedName keys into public String fields,
 * leaving absent keys null. Accessors return or assign only. UsedFor is reached through its public
 * field.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one FAQ entry. UsedFor and is_active stay as raw strings.
 */
public class Faq {
    @SerializedName("FaqID")
    @Nullable public String FaqID = null;
    @Nullable public String getFaqID() { return FaqID; }

    @SerializedName("FaqQuestion")
    @Nullable public String FaqQuestion = null;
    @Nullable public String getFaqQuestion() { return FaqQuestion; }

    @SerializedName("FaqAnswer")
    @Nullable public String FaqAnswer = null;
    @Nullable public String getFaqAnswer() { return FaqAnswer; }

    @SerializedName("Language")
    @Nullable public String Language = null;
    @Nullable public String getLanguage() { return Language; }
    /**
     * Assigns without checks, so null or empty text is kept as given.
     */
    public void setLanguage(String Language) { this.Language = Language; }

    @SerializedName("UsedFor")
    @Nullable public String UsedFor = null;

    @SerializedName("is_active")
    @Nullable public String is_active = null;
    /**
     * The method and the field share the name is_active, which Java allows because fields and
     * methods use separate namespaces.
     */
    @Nullable public String is_active() { return is_active; }
}
