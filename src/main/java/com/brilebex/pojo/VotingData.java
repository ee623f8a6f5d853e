package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VotingData {

    @SerializedName("IsAuthor")
    public String IsAuthor = null;
    public String getIsAuthor() { return IsAuthor; }

    @SerializedName("IsVoted")
    public String IsVoted = null;
    public String getIsVoted() { return IsVoted; }

    @SerializedName("AuthorID")
    public String AuthorID = null;
    public String getAuthorID() { return AuthorID; }

    @SerializedName("TotalVotes")
    public String TotalVotes = null;

    @SerializedName("Year")
    public String Year = null;
    public String getYear() { return Year; }

    @SerializedName("IsVotingRunning")
    public String IsVotingRunning = null;
    public String getIsVotingRunning() { return IsVotingRunning; }

    /**
     * Winner entries reuse this type, so Gson parses them recursively. Fields missing from a
     * nested entry stay null.
     */
    @SerializedName("CurrentYearWinner")
    public VotingData CurrentYearWinner = null;
    public VotingData getCurrentYearWinner() { return CurrentYearWinner; }

    @SerializedName("WinnersList")
    public ArrayList<VotingData> WinnersList = null;
    public ArrayList<VotingData> getWinnersList() { return WinnersList; }



}
