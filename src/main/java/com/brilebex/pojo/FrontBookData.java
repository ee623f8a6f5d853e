/*
 * Gson model holding rows of BookData, each row its own list; setData replaces the whole outer
 * list.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class FrontBookData {
    @SerializedName("")
    @Nullable public ArrayList<ArrayList<BookData>> data = null;
    public void setData(ArrayList<ArrayList<BookData>> data) { this.data = data; }
}
