package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Uses snake_case keys, unlike the PascalCase review classes. Both fields may be null.
 */
public class TermData {
    @SerializedName("term_id")
    public String term_id = null;
    @SerializedName("term_description")
    public String term_description = null;
}
