/*
 * Shows a four-column grid of authors or artists in one of several modes, chosen by boolean intent
 * extras that set the title, the data request, the visible menu entries and where menu actions
 * lead. In plain author mode, results come in pages from AuthorListPresenter.GetAuthorList,
 * filtered either by an A–Z letter tag or by a submitted search keyword; the other modes load one
 * list through getArtistList. Each new filter resets the page counters and empties the adapter
 * before page 0 is requested, and a scroll listener asks for the next page when the last row is
 * reached. The search view hides the action bar while it is open, and Back and Up close it before
 * leaving the screen.
 */
package com.brilebex.activity.author

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lujun.androidtagview.TagView

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.c_c_AddColumns_Activity
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity
import com.brilebex.activity.magazine.AddMagazineActivity
import com.brilebex.adapter.AuthorFilterAdapter
import com.brilebex.adapter.AuthorListCommanAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.presenter.author.AuthorListPresenter
import com.brilebex.brilebex.search.MaterialSearchView

import kotlinx.android.synthetic.main.activity_author_list.*

class AuthorListActivity : BaseActivity() {


    // Used only in plain author mode, where it receives the paged results; it is cleared with
    // removeAll whenever a new letter or keyword starts a fresh listing.
    var adapter: AuthorFilterAdapter? = null
    private var searchView: SearchView? = null
    var linearLayoutManager: GridLayoutManager? = null

    // Mode flags are read from intent extras in onCreate, and more than one may be true; the title
    // takes the first true flag in the order author, column, magazine, painting, photograph.
    var isColumnAuthorList: Boolean = false
    var isPaintingAuthorList: Boolean = false
    var isPhotographAuthorList: Boolean = false
    var isMangazineAuthorList: Boolean = false
    var isAuthorList: Boolean = false

    // Reset to 0 with each new letter or keyword; the scroll listener stops requesting pages once
    // the layout manager's item count equals it.
    var totalBookCount: Int = 0
    // Zero-based page index sent as a string to GetAuthorList; it goes up by one for each
    // scroll-triggered request and is reset to 0 by each new letter or keyword.
    var totalPage: Int = 0
    val pageStart: Int = 0;
    var currentPage: Int = pageStart
    // Set to true when a next page is requested, which keeps the scroll listener from requesting
    // another page while it stays true.
    var isLastPage: Boolean = false
    var isLoading: Boolean = false

    // Free-text filter that is cleared when a letter tag is clicked, while searchChar is cleared
    // when a keyword is submitted, so those two paths leave at most one of the two non-empty.
    var searchKeyword: String = ""
    var searchChar: String = ""
    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    var inflater: MenuInflater? = null
    var mMenu: Menu? = null

    var mAdapter: AuthorListCommanAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_author_list)

        // The search listeners can be registered before the flags are read, because they test the
        // flags only when a query is submitted.
        search()

        isAuthorList = getKeyB("AuthorList")
        isColumnAuthorList = getKeyB("ColumnAuthorList")
        isMangazineAuthorList = getKeyB("MagazineAuthorList")
        isPaintingAuthorList = getKeyB("PaintingAuthorList")
        isPhotographAuthorList = getKeyB("PhotographList")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the first true flag sets the title; if no flag is true, the title is left
        // unchanged.
        if (isAuthorList) {
            supportActionBar?.title = getString(R.string.l_authors)
        } else if (isColumnAuthorList) {
            supportActionBar?.title = getString(R.string.l_column)
        } else if (isMangazineAuthorList) {
            supportActionBar?.title = getString(R.string.l_e_magazine)
        } else if (isPaintingAuthorList) {
            supportActionBar?.title = getString(R.string.l_painting)
        } else if (isPhotographAuthorList) {
            supportActionBar?.title = getString(R.string.l_photograph)
        }

        // A grid with 4 spans despite the field name; the scroll test below uses its child count
        // and first visible position.
        linearLayoutManager = GridLayoutManager(this, 4)
        rv_author_list.layoutManager = linearLayoutManager
        rv_author_list.itemAnimator = DefaultItemAnimator()

        if (isAuthorList) {


            adapter = AuthorFilterAdapter(this, this)
            rv_author_list.adapter = adapter


            // One tag per letter A to Z for filtering authors by initial
            val list = ArrayList<String>()
            // Builds 26 tags, "A" through "Z".
            for (c in 'A'..'Z') {
                list.add(c.toString())
            }
            tagviewlist.tags = list
            tagviewlist.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    // Choosing a letter drops any keyword and restarts paging at 0, clearing the
                    // adapter so old results don't mix with the new page.
                    searchChar = text.toString()
                    searchKeyword = ""
                    totalPage = 0
                    totalBookCount = 0
                    rv_author_list.requestFocus()
                    adapter?.removeAll()
                    // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument
                    // form; either way the label shows the bold prefix followed by the chosen
                    // letter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txt_search_alphabet.text =
                            Html.fromHtml(
                                "<b>" + getString(R.string.l_search_alphbet) + " :</b> " + searchChar,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                    } else {
                        txt_search_alphabet.text =
                            Html.fromHtml("<b>" + getString(R.string.l_search_alphbet) + " :</b> " + searchChar)
                    }
                    txt_search_alphabet.visibility = View.VISIBLE
                    AuthorListPresenter(this@AuthorListActivity, this@AuthorListActivity).GetAuthorList(
                        totalPage.toString(), searchChar, searchKeyword
                    )

                }

                override fun onTagLongClick(position: Int, text: String?) {}
                override fun onSelectedTagDrag(position: Int, text: String?) {}
                override fun onTagCrossClick(position: Int) {}
            })

            rv_author_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a downward scroll can reach the end of the list, so other scrolls are
                    // ignored.
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager?.childCount!!
                        totalItemCount = linearLayoutManager?.itemCount!!
                        pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!

                        // The end is reached when the visible rows cover the last item: with 8
                        // children shown, the first visible at position 12 and 20 items in total,
                        // 8 + 12 = 20 >= 20. If totalBookCount is 40, then 20 != 40, so page
                        // totalPage + 1 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!isLastPage && (totalItemCount != totalBookCount)) {
                                isLastPage = true

                                totalPage += 1

                                // Always true here, because this listener is added only in author
                                // mode.
                                if (isAuthorList) {
                                    AuthorListPresenter(
                                        this@AuthorListActivity,
                                        this@AuthorListActivity
                                    ).GetAuthorList(totalPage.toString(), searchChar, searchKeyword)
                                }

                            }
                        }
                    }
                }
            })
            // Initial load: page 0 with an empty letter and an empty keyword.
            AuthorListPresenter(this, this).GetAuthorList(
                totalPage.toString(), searchChar, searchKeyword
            )
        } else {
            // Non-author modes load without a page argument and attach no scroll listener, so they
            // have no paging.
            AuthorListPresenter(this, this).getArtistList(searchChar, searchKeyword)
        }
        // The letter label starts hidden; it becomes visible only after a letter tag is clicked
        // and is hidden again when a keyword is submitted.
        txt_search_alphabet.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.inflater = menuInflater
        this.mMenu = menu
        // The items below are addressed by position in menu_comman, so reordering that menu
        // changes which entries are hidden or shown.
        this.inflater?.inflate(R.menu.menu_comman, menu)

        if (isAuthorList) {
            // Plain author mode shows only the first menu item.
            mMenu?.getItem(1)?.setVisible(false)
            mMenu?.getItem(2)?.setVisible(false)
            mMenu?.getItem(3)?.setVisible(false)
        } else if (isColumnAuthorList || isMangazineAuthorList || isPaintingAuthorList || isPhotographAuthorList) {
            // Column mode hides the fourth item, while magazine, painting and photograph modes
            // show it. With no flag true, visibility stays as inflated.
            if (isColumnAuthorList) {
                mMenu?.getItem(3)?.setVisible(false)
            } else {
                mMenu?.getItem(3)?.setVisible(true)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens the current user's account screen with a Type constant matching the mode; in
            // plain author mode nothing opens, but the click still counts as handled.
            R.id.m_profile -> {
                if (isColumnAuthorList) {
                    startActivity(
                        Intent(this, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", Utils.getUserID(this@AuthorListActivity))
                            .putExtra("Type", Constants.type_Column)
                    )
                } else if (isMangazineAuthorList) {
                    startActivity(
                        Intent(this, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", Utils.getUserID(this@AuthorListActivity))
                            .putExtra("Type", Constants.type_EMagazine)
                    )
                } else if (isPaintingAuthorList) {
                    startActivity(
                        Intent(this, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", Utils.getUserID(this@AuthorListActivity))
                            .putExtra("Type", Constants.type_Painting)
                    )
                } else if (isPhotographAuthorList) {
                    startActivity(
                        Intent(this, AuthorMyAccountActivity::class.java)
                            .putExtra("UserID", Utils.getUserID(this@AuthorListActivity))
                            .putExtra("Type", Constants.type_Photograph)
                    )
                }
                return true
            }

            // Shows an info bottom sheet only in magazine, painting and photograph modes; column
            // and author modes do nothing but still report the click as handled.
            R.id.m_info -> {

                if (isMangazineAuthorList) {
                    val msg: String = getString(R.string.l_e_magazine_note)
                    Utils.openInfoBottomSheet(msg, this, 0)
                } else if (isPaintingAuthorList) {
                    val msg: String = getString(R.string.msg_painting)
                    Utils.openInfoBottomSheet(msg, this, 0)
                } else if (isPhotographAuthorList) {
                    val msg: String = getString(R.string.msg_photograph)
                    Utils.openInfoBottomSheet(msg, this, 0)
                }
                return true
            }

            // Opens the matching add screen. Magazine mode passes itemFlag_Ebook as "Gallery",
            // while painting and photograph share one screen, told apart by the "Gallery" string
            // and given the user ID.
            R.id.m_add -> {
                if (isColumnAuthorList)
                    startActivity(Intent(this, c_c_AddColumns_Activity::class.java))
                else if (isMangazineAuthorList)
                    startActivity(
                        Intent(this, AddMagazineActivity::class.java).putExtra(
                            "Gallery",
                            Constants.itemFlag_Ebook
                        )
                    )
                else if (isPaintingAuthorList) {
                    startActivity(
                        Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                            .putExtra("Gallery", getString(R.string.l_add_painting))
                            .putExtra("UserID", Utils.getUserID(this))
                    )
                } else if (isPhotographAuthorList) {
                    startActivity(
                        Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                            .putExtra("Gallery", getString(R.string.l_add_photograph))
                            .putExtra("UserID", Utils.getUserID(this))
                    )
                }
                true
            }

            R.id.m_sarch -> {
                search_view.openSearch()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    // Returns the string extra, or an empty string when it is absent.
    fun getKeyS(keyword: String): String {
        var message: String = ""
        if (intent.getStringExtra(keyword) != null) {
            message = intent.getStringExtra(keyword)!!
        }
        return message
    }

    // Returns the boolean extra, or false when it is absent.
    fun getKeyB(keyword: String): Boolean {
        var isStatus: Boolean = false
        if (intent.getBooleanExtra(keyword, false)) {
            isStatus = true
        }
        return isStatus
    }

    // Back closes an open search view first and leaves the activity only when search is already
    // closed.
    override fun onBackPressed() {
        if (search_view.isOpen) {
            search_view.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    // Up works like Back but calls finish directly and always reports the event as handled.
    override fun onSupportNavigateUp(): Boolean {
        if (search_view.isOpen)
            search_view.closeSearch()
        else
            finish()
        return true
    }

    fun search() {
        search_view.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // The action bar is hidden while searching and shown again when the search view
            // closes.
            override fun onSearchViewOpened() {
                supportActionBar?.hide()
            }

            override fun onSearchViewClosed() {
                supportActionBar?.show()
            }
        })

        search_view.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Empty submissions are ignored. A non-empty query is saved as a suggestion,
                // replaces any letter filter and hides the letter label.
                if (query.toString().length > 0) {
                    search_view.addSuggestion(query)
                    searchKeyword = query
                    searchChar = ""

                    rv_author_list.requestFocus()

                    txt_search_alphabet.visibility = View.GONE

                    // Author mode empties the adapter and restarts paging at page 0; other modes
                    // clear mAdapter and reload the whole list.
                    if (isAuthorList) {
                        totalPage = 0
                        totalBookCount = 0
                        rv_author_list.requestFocus()
                        adapter?.removeAll()
                        AuthorListPresenter(
                            this@AuthorListActivity,
                            this@AuthorListActivity
                        ).GetAuthorList(totalPage.toString(), searchChar, searchKeyword)
                    } else {
                        mAdapter?.removeAll()
                        AuthorListPresenter(
                            this@AuthorListActivity,
                            this@AuthorListActivity
                        ).getArtistList(searchChar, searchKeyword)
                    }

                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        search_view.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                var suggestionAtPosition = search_view.getSuggestionAtPosition(position)
                search_view.setQuery(suggestionAtPosition, true)
            }
        })

        search_view.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
            override fun onItemLongClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ): Boolean {
                // Long-pressing a suggestion only shows its position in a toast.
                Toast.makeText(
                    this@AuthorListActivity,
                    "Long clicked position: $position",
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
        })

        // The voice button only shows a toast.
        search_view.setOnVoiceClickedListener {
            Toast.makeText(this, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Notifies the search view each time the activity returns to the foreground, after the
        // base class has finished resuming.
        search_view.activityResumed()
    }

}
