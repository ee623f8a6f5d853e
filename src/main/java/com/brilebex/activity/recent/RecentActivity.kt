/*
 * Shows the user's recently opened ebooks or audio books in one list, and a boolean intent extra
 * read in onCreate decides which kind. A background task reads the matching Room table for the
 * user ID from Utils.getUserID. Back on the UI thread, Gson turns each row's stored JSON into a
 * BookData or MediaStoryData, which fills mList or mListAB and backs a RecentListAdapter. Deleting
 * one item, or the whole history, first asks for confirmation in an InfoSheet and then runs the
 * Room delete off the main thread. A Session refresh flag is set only when rows were removed; a
 * single delete then drops the row from the adapter, while delete-all closes the screen.
 */
package com.brilebex.activity.recent

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.RecentListAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.brilebex.room.RecentAudioBooks
import com.brilebex.brilebex.room.RecentEbooks
import com.brilebex.brilebex.room.RoomSingleton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RecentActivity : BaseActivity() {

    var mDb: RoomSingleton? = null
    var checkRecentData: List<RecentEbooks>? = null
    var checkRecentDataAudio: List<RecentAudioBooks>? = null
    var mAdapter: RecentListAdapter? = null
    /**
     * Read once in onCreate, this picks the table that is queried, the list that is filled and the
     * delete queries that run. It is false when the extra is missing.
     */
    var isAudio = false
    /**
     * Filled only in ebook mode. Delete-all checks its size, not the database, to decide whether
     * there is anything to remove.
     */
    var mList = ArrayList<BookData>()
    var mListAB = ArrayList<MediaStoryData>()
    private var sheetStyle: SheetStyle? = null // var to keep the selected sheet style
    /**
     * Falls back to BOTTOM_SHEET while sheetStyle is null, so both confirmation sheets always get
     * a style.
     */
    private val sheetStyleList get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET
    /**
     * Holds the row count from the last single-item delete. It stays -1 until a delete runs, and
     * only a value above zero updates the UI.
     */
    var delete = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent)
        mDb = RoomSingleton.getInstance(this) // room database instance
        isAudio = getKeyB(Constants.type_Audio)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (isAudio) {
            mListAB = ArrayList()
            supportActionBar?.setTitle(getString(R.string.l_recent_audio))
        } else {
            mList = ArrayList()
            supportActionBar?.setTitle(getString(R.string.l_recent_ebook))
        }

        // Only one of the two result fields is assigned here, so the other stays null and decides
        // which block below does any work. The user ID string is parsed with toInt before it
        // reaches the query.
        doAsync {
            if (isAudio) {
                checkRecentDataAudio =
                    mDb?.brilebexQuery()?.getAllRecentVisitedAudio(Utils.getUserID(this@RecentActivity).toInt())
            } else {
                checkRecentData =
                    mDb?.brilebexQuery()?.getAllRecentEbooks(Utils.getUserID(this@RecentActivity).toInt())
            }
            // The audio block runs before the ebook block. In ebook mode, the audio block's null
            // branch first sets the no-data text to GONE (isAudio is false), and the ebook block
            // can then show it again. Example: ebook mode with zero rows ends with the text
            // VISIBLE.
            uiThread {
                if (checkRecentDataAudio != null) {
                    if (checkRecentDataAudio!!.size > 0) {
                        for (i in checkRecentDataAudio!!.indices) {
                            var mScanObj = MediaStoryData()
                            // Each row keeps its book as JSON, and Gson rebuilds it into the model
                            // the adapter is given.
                            mScanObj = Gson().fromJson(
                                checkRecentDataAudio!![i].json,
                                MediaStoryData::class.java
                            )
                            mListAB.add(mScanObj)
                        }
                        findViewById<RecyclerView>(R.id.rv_recent).layoutManager = LinearLayoutManager(this@RecentActivity)
                        if (mListAB.size > 0) {
                            // In audio mode the ebook list is passed empty with isAudio true; the
                            // ebook branch below does the reverse.
                            mAdapter =
                                RecentListAdapter(this@RecentActivity, ArrayList(), mListAB, this@RecentActivity, isAudio = true)
                            findViewById<RecyclerView>(R.id.rv_recent).adapter = mAdapter

                        }
                    } else {
                        findViewById<TextView>(R.id.txt_no_data_found).visibility = if (isAudio) View.VISIBLE else View.GONE
                        findViewById<TextView>(R.id.txt_no_data_found).text = getString(R.string.l_no_record_found)
                    }
                } else {
                    findViewById<TextView>(R.id.txt_no_data_found).visibility = if (isAudio) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.txt_no_data_found).text = getString(R.string.l_no_record_found)
                }
                if (checkRecentData != null) {
                    if (checkRecentData!!.size > 0) {
                        for (i in checkRecentData!!.indices) {
                            var mScanObj = BookData()
                            mScanObj = Gson().fromJson(
                                checkRecentData!![i].json,
                                BookData::class.java
                            )
                            mList.add(mScanObj)
                        }
                        findViewById<RecyclerView>(R.id.rv_recent).layoutManager = LinearLayoutManager(this@RecentActivity)
                        if (mList.size > 0) {
                            mAdapter = RecentListAdapter(this@RecentActivity, mList,ArrayList(), this@RecentActivity, isAudio = false)
                            findViewById<RecyclerView>(R.id.rv_recent).adapter = mAdapter
                        }
                    } else {
                        findViewById<TextView>(R.id.txt_no_data_found).visibility = if (!isAudio) View.VISIBLE else View.GONE
                        findViewById<TextView>(R.id.txt_no_data_found).text = getString(R.string.l_no_record_found)
                    }
                } else if (!isAudio) {
                    findViewById<TextView>(R.id.txt_no_data_found).visibility = if (!isAudio) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.txt_no_data_found).text = getString(R.string.l_no_record_found)
                }
            }
        }
    }

    fun getKeyS(keyword: String): String {
        // Returns an empty string rather than null when the extra is absent.
        return intent.getStringExtra(keyword) ?: ""
    }

    fun getKeyB(keyword: String): Boolean {
        return intent.getBooleanExtra(keyword, false)
    }

    /**
     * Asks for confirmation, then deletes the recent row with this id for the current user. On
     * success it sets the matching Session flag to "Y", closes the sheet and removes the item at
     * position from the adapter. If no row was deleted, the sheet stays open and the list is
     * unchanged.
     */
    fun deleteRecent(id: String, position: Int) {
        try {
            // strings are resolved on the activity before the sheet is attached
            val title = getString(R.string.app_name)
            val msg = getString(R.string.l_are_you_sure)
            val yes = getString(R.string.l_yes)
            val no = getString(R.string.l_no)
            val noRecordFound = getString(R.string.l_no_record_found)
            InfoSheet().show(this@RecentActivity) {
                style(sheetStyleList) // applies the selected style
                this@RecentActivity.setTheme(R.style.SheetThemeInfo)
                title(title)
                closeIconButton(
                        IconButton(
                                R.drawable.ic_delete_gray,
                        )
                )
                content(msg)
                onNegative(no) {
                    dismiss()
                }
                onPositive(yes) {
                    doAsync {
                        // Both delete queries return the number of rows removed, and the field
                        // keeps it so the UI block can check it.
                        delete = if (isAudio) {
                            mDb?.brilebexQuery()?.deleteRecentAudioBook(id,Utils.getUserID(this@RecentActivity).toInt())!!
                        } else {
                            mDb?.brilebexQuery()?.deleteRecentEbooks(id,Utils.getUserID(this@RecentActivity).toInt())!!
                        }
                        uiThread {
                            if (delete > 0) {
                                if (isAudio) {
                                    Session.setAudioRefresh(this@RecentActivity, "Y")
                                } else {
                                    Session.setBookRecentFlag(this@RecentActivity, "Y")
                                }
                                dismiss()
                                // Removing by position keeps the shown list in step with the table
                                // without reloading it, so position must still match the adapter
                                // when this runs.
                                mAdapter?.removeAt(position)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Inflates the menu that holds action_delete_all, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_recent, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Uses the same confirmation sheet as deleteRecent, but clears every recent row of the
        // current kind for the user.
        if (id == R.id.action_delete_all) {
            try {
                // strings are resolved on the activity before the sheet is attached
                val title = getString(R.string.app_name)
                val msg = getString(R.string.l_are_you_sure)
                val yes = getString(R.string.l_yes)
                val no = getString(R.string.l_no)
                val noRecordFound = getString(R.string.l_no_record_found)
                InfoSheet().show(this@RecentActivity) {
                    style(sheetStyleList) // applies the selected style
                    this@RecentActivity.setTheme(R.style.SheetThemeInfo)
                    title(title)
                    closeIconButton(
                            IconButton(
                                    R.drawable.ic_delete_gray,
                            )
                    )
                    content(msg)
                    onNegative(no) {
                        dismiss()
                    }
                    onPositive(yes) {
                        doAsync {
                            // This local count shadows the field. It stays -1 when the loaded list
                            // is empty, so nothing happens on the UI thread after the message.
                            var delete = -1
                            if (isAudio) {
                                // Example: in audio mode with three loaded entries, the query
                                // runs. With none loaded, only the no-record message is shown and
                                // the database is not touched.
                                if(mListAB.size>0){
                                    delete = mDb?.brilebexQuery()
                                        ?.deleteAllRecentAudioBook(Utils.getUserID(this@RecentActivity).toInt())!!
                                }else{
                                    Utils.showMessage(this@RecentActivity,noRecordFound)
                                }

                            } else {
                                if(mList.size>0) {
                                    delete = mDb?.brilebexQuery()
                                        ?.deleteAllRecentEbooks(Utils.getUserID(this@RecentActivity).toInt())!!
                                }else{
                                    Utils.showMessage(this@RecentActivity,noRecordFound)
                                }
                            }
                            uiThread {
                                if (delete > 0) {
                                    if (isAudio) {
                                        Session.setAudioRefresh(this@RecentActivity, "Y")
                                    } else {
                                        Session.setBookRecentFlag(this@RecentActivity, "Y")
                                    }
                                    dismiss()
                                    // Once everything is deleted, the screen closes instead of
                                    // clearing the adapter.
                                    finish()

                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns true to mark the delete-all item as handled; any other item goes to the
            // superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes this activity directly instead of navigating to a declared parent.
        this.finish()
        return true
    }

}
