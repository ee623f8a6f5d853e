/*
 * Holds the voting state from a JSON reply: whether the user is an author and has voted, an author
 * id, the vote total, the year, and whether voting is running. The same type also describes each
 * winner, through one nested CurrentYearWinner and a WinnersList, so a winner entry carries all of
 * these fields too, null where its JSON lacks them.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VotingData {

    /**
     * IsAuthor, IsVoted and IsVotingRunning are text flags, so any test on them compares strings
     * rather than booleans.
     */
    @SerializedName("IsAuthor")
    @Nullable public String IsAuthor = null;
    @Nullable public String getIsAuthor() { return IsAuthor; }

    @SerializedName("IsVoted")
    @Nullable public String IsVoted = null;
    @Nullable public String getIsVoted() { return IsVoted; }

    @SerializedName("AuthorID")
    @Nullable public String AuthorID = null;
    @Nullable public String getAuthorID() { return AuthorID; }

    @SerializedName("TotalVotes")
    @Nullable public String TotalVotes = null;

    @SerializedName("Year")
    @Nullable public String Year = null;
    @Nullable public String getYear() { return Year; }

    @SerializedName("IsVotingRunning")
    @Nullable public String IsVotingRunning = null;
    @Nullable public String getIsVotingRunning() { return IsVotingRunning; }

    /**
     * Winner entries reuse this type, so Gson parses them recursively. Fields missing from a
     * nested entry stay null.
     */
    @SerializedName("CurrentYearWinner")
    @Nullable public VotingData CurrentYearWinner = null;
    @Nullable public VotingData getCurrentYearWinner() { return CurrentYearWinner; }

    /**
     * When the key is absent the list stays null rather than empty, so code that loops over
     * getWinnersList() must check for null first.
     */
    @SerializedName("WinnersList")
    @Nullable public ArrayList<VotingData> WinnersList = null;
    @Nullable public ArrayList<VotingData> getWinnersList() { return WinnersList; }



}
