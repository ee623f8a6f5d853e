/*
 * Gson model of one terms entry; an id or description the response omits stays null.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class TermData {
    @SerializedName("term_id")
    @Nullable public String term_id = null;
    @SerializedName("term_description")
    @Nullable public String term_description = null;
}
