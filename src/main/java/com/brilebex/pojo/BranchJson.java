package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class BranchJson {

    /**
     * The key is the literal "$desktop_url"; a "$" in a Java string needs no escape.
     */
    @SerializedName("$desktop_url")
    @Nullable public String desktop_url = null;
}
