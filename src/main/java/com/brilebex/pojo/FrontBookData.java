package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class FrontBookData {
    /**
     * Two levels of nesting: each inner list holds one group of BookData.
     */
    @SerializedName("")
    public ArrayList<ArrayList<BookData>> data = null;
    public void setData(ArrayList<ArrayList<BookData>> data) { this.data = data; }
}
