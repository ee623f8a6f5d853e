/*
 * Gson model of one About Us record; a key the response leaves out keeps its field null.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class AboutUsData {
    @SerializedName("length")
    @Nullable public String length = null;
    @SerializedName("AboutID")
    @Nullable public String AboutID = null;
    @SerializedName("AboutDescription")
    @Nullable public String AboutDescription = null;
    /**
     * Returns the parsed description as is, which may be null.
     */
    @Nullable public String getAboutDescription() { return AboutDescription; }
}
