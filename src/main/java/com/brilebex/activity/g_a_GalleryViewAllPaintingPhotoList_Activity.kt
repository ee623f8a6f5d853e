/*
 * Shows a scrolling list of gallery items (paintings, photographs or e-books) in one of several
 * modes chosen by the "Gallery" intent extra, and pages in more items as the user scrolls.
 * onCreate turns the extras into the request filters itemFlag, mPublishFlag, mIsRejected and
 * mUserID, then requests page 0 through ViewAllGalleryPresenter. The scroll listener asks for the
 * next page when the last row comes into view. setData and loadNextPage add the received lists to
 * the adapter, and loadNextPage lets paging continue by clearing isLastPage. A submitted search,
 * or a "Y" magazine refresh flag found in Session on resume, empties the adapter and starts again
 * from page 0.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.g_a_ViewAllGallery_PaintingPhoto_List_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.ItemData
import com.brilebex.presenter.ViewAllGalleryPresenter
import com.brilebex.brilebex.search.MaterialSearchView

import kotlinx.android.synthetic.main.activity_view_all_gallery.*

import java.util.ArrayList

class g_a_GalleryViewAllPaintingPhotoList_Activity : BaseActivity(){
    val PAGE_START = 0
    /**
     * Index of the last page requested, not a page count. It starts at 0 for the first request,
     * rises by one before each next-page request, and is reset to 0 on a search or a refresh. It
     * is sent as a string, so the third request carries "2".
     */
    var TOTAL_PAGES = 0
    var isLoading = false
    /**
     * Also acts as an in-flight guard. It is set true just before a next-page request and cleared
     * only in loadNextPage, so further scrolls to the end send nothing until that page has been
     * added.
     */
    var isLastPage = false
    /**
     * Scratch values that the scroll listener refreshes on each downward scroll.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var mAdapter: g_a_ViewAllGallery_PaintingPhoto_List_Adapter? = null
    var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * The scroll listener stops paging once the adapter's item count equals this value; a search
     * resets it to 0.
     */
    var totalRatingCount = 0
    private var searchView: SearchView? = null
    var mTypeDialog: AlertDialog? = null
    var mActionType = ""
    var itemFlag = ""
    /**
     * Adapter position that setData scrolls to after adding a non-empty list, only when it is
     * greater than 0. It must not be null there because of the !!.
     */
    var itemClick: Int? = 0
    var currentPage = PAGE_START

    /**
     * Empty until a search is submitted. While it is non-empty, next-page requests send an empty
     * user and rejected filter and ask for published items, which matches the search request.
     */
    var mKeyword = ""
    var mUserID = ""
    /**
     * Sent as-is in every request: "Y" in Rejected mode, "N" in UnderReview and your-e-magazine
     * modes, and empty otherwise.
     */
    var mIsRejected = ""
    /**
     * Publishing filter: publisFlag_R in Rejected and UnderReview modes, publisFlag_Y in the other
     * recognised modes, and empty if the mode is not recognised.
     */
    var mPublishFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_gallery)

        // Only registers listeners on search_view, so it can run before the extras are read; none
        // of them fires until the user interacts.
        search()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing or empty "Gallery" extra leaves mActionType empty, so no branch below matches
        // and itemFlag and mPublishFlag stay empty.
        if (intent.getStringExtra("Gallery") != null && intent.getStringExtra("Gallery").toString().length > 0) {
            mActionType = intent.getStringExtra("Gallery")!!
        }

        // With no UserID extra, every request carries an empty user ID.
        if (intent.getStringExtra("UserID") != null && intent.getStringExtra("UserID").toString().length > 0) {
            mUserID = intent.getStringExtra("UserID")!!
        }else{
            mUserID = ""
        }

        // The mode is matched either against localized string resources or against Constants
        // flags, so callers must pass exactly that text. The first matching branch wins.
        if (mActionType == getString(R.string.l_view_painting)) {

            itemFlag = Constants.itemFlag_Painting
            supportActionBar?.setTitle(getString(R.string.l_view_painting))
            mPublishFlag = Constants.publisFlag_Y

        } else if (mActionType == getString(R.string.l_view_photograph)) {

            itemFlag = Constants.itemFlag_Photograph
            supportActionBar?.setTitle(getString(R.string.l_view_photograph))
            mPublishFlag = Constants.publisFlag_Y

        } else if (mActionType == getString(R.string.l_view_photograph)) {

            itemFlag = Constants.itemFlag_Photograph
            supportActionBar?.setTitle(getString(R.string.l_view_photograph))
            mPublishFlag = Constants.publisFlag_Y

        }  else if (mActionType == Constants.flag_EBooks) {

            itemFlag = Constants.itemFlag_Ebook
            supportActionBar?.setTitle(getString(R.string.l_e_magazine))
            mPublishFlag = Constants.publisFlag_Y

        } else if(mActionType==Constants.flag_Publish){

            // In Publish, Rejected and UnderReview modes the item type comes from the "ItemFlag"
            // extra. A value other than the three known flags leaves itemFlag empty.
            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Painting)) {

                itemFlag = Constants.itemFlag_Painting

            } else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Photograph)) {

                itemFlag = Constants.itemFlag_Photograph

            }else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)) {

                itemFlag = Constants.itemFlag_Ebook

            }

            supportActionBar?.setTitle(getString(R.string.l_publish_only))
            mPublishFlag = Constants.publisFlag_Y


        } else if(mActionType == Constants.flag_Rejected){

            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Painting)) {

                itemFlag = Constants.itemFlag_Painting

            } else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Photograph)) {

                itemFlag = Constants.itemFlag_Photograph

            }else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)) {

                itemFlag = Constants.itemFlag_Ebook

            }

            // Rejected and UnderReview both send publisFlag_R; this Y/N value is all that tells
            // the two lists apart.
            mIsRejected = "Y"

            supportActionBar?.setTitle(getString(R.string.l_rejected))
            mPublishFlag = Constants.publisFlag_R


        } else if(mActionType == Constants.flag_UnderReview) {

            if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Painting)) {

                itemFlag = Constants.itemFlag_Painting

            } else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Photograph)) {

                itemFlag = Constants.itemFlag_Photograph

            }else if (intent.getStringExtra("ItemFlag") != null && intent.getStringExtra("ItemFlag").toString().length > 0 && intent.getStringExtra("ItemFlag").equals(Constants.itemFlag_Ebook)) {

                itemFlag = Constants.itemFlag_Ebook

            }

            mIsRejected = "N"

            supportActionBar?.setTitle(getString(R.string.l_under_review))
            mPublishFlag = Constants.publisFlag_R

        } else if (mActionType == getString(R.string.l_view_your_e_magazine)) {

            itemFlag = Constants.itemFlag_Ebook
            mIsRejected = "N"
            supportActionBar?.setTitle(getString(R.string.l_view_your_e_magazine))
            mPublishFlag = Constants.publisFlag_Y

        }


        mAdapter = g_a_ViewAllGallery_PaintingPhoto_List_Adapter(this@g_a_GalleryViewAllPaintingPhotoList_Activity, this@g_a_GalleryViewAllPaintingPhotoList_Activity)
        // Paging reads positions from this LinearLayoutManager. It is set before the scroll
        // listener is added, and the listener's !! calls rely on that order.
        linearLayoutManager = LinearLayoutManager(this@g_a_GalleryViewAllPaintingPhotoList_Activity)
        rv_gallery.layoutManager = linearLayoutManager
        rv_gallery.itemAnimator = DefaultItemAnimator()
        rv_gallery.adapter = mAdapter
        // First page: page index "0" and an empty keyword, since no search can have been submitted
        // yet.
        ViewAllGalleryPresenter(this@g_a_GalleryViewAllPaintingPhotoList_Activity, this@g_a_GalleryViewAllPaintingPhotoList_Activity).ItemData(Utils.getCurrentLanguage(this@g_a_GalleryViewAllPaintingPhotoList_Activity),"",mUserID,"",mPublishFlag,TOTAL_PAGES.toString(),mIsRejected, itemFlag,mKeyword)

        // Load the next page once the end of the list is reached
        rv_gallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager?.getChildCount()!!
                    totalItemCount = linearLayoutManager?.getItemCount()!!
                    pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition()!!
                    // True when the last row is on screen. For example, with 20 items, first
                    // visible position 16 and 4 children attached, 4 + 16 = 20 >= 20.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (!isLastPage) {
                            if (totalItemCount != totalRatingCount) {
                                isLastPage = true
                                TOTAL_PAGES++
                                ViewAllGalleryPresenter(
                                    this@g_a_GalleryViewAllPaintingPhotoList_Activity,
                                    this@g_a_GalleryViewAllPaintingPhotoList_Activity
                                ).ItemDataLoadNext(
                                    Utils.getCurrentLanguage(this@g_a_GalleryViewAllPaintingPhotoList_Activity),
                                    "",
                                    if (mKeyword.isEmpty()) mUserID else "",
                                    "",
                                    if (mKeyword.isEmpty()) mPublishFlag else Constants.publisFlag_Y,
                                    TOTAL_PAGES.toString(),
                                    if (mKeyword.isEmpty()) mIsRejected else "",
                                    itemFlag, mKeyword
                                )
                            }
                        }
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        search_view.activityResumed()

        // Session's magazine refresh flag works as a one-shot signal. It is set back to "N" first
        // so later resumes do not reload again, then the list is rebuilt from page 0 with the
        // current filters and keyword.
        if(Session.getMagazineRefresh(this@g_a_GalleryViewAllPaintingPhotoList_Activity)!=null && Session.getMagazineRefresh(this@g_a_GalleryViewAllPaintingPhotoList_Activity).toString().length>0 && Session.getMagazineRefresh(this@g_a_GalleryViewAllPaintingPhotoList_Activity).toString()=="Y") {
            Session.setMagazineRefresh(this@g_a_GalleryViewAllPaintingPhotoList_Activity,"N")
            TOTAL_PAGES = 0
            // Cleared before the request so the reloaded first page is not appended after the old
            // rows.
            mAdapter?.removeAll()

            ViewAllGalleryPresenter(
                this@g_a_GalleryViewAllPaintingPhotoList_Activity,
                this@g_a_GalleryViewAllPaintingPhotoList_Activity
            ).ItemData(
                Utils.getCurrentLanguage(this@g_a_GalleryViewAllPaintingPhotoList_Activity),
                "",
                mUserID,
                "",
                mPublishFlag,
                TOTAL_PAGES.toString(),
                mIsRejected,
                itemFlag,
                mKeyword
            )
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back closes an open search first; only a second press leaves the screen.
        if (search_view.isOpen) {
            // Close the search on the back button press.
            search_view.closeSearch()
        } else {
            super.onBackPressed();
        }

    }

    /**
     * An empty list clears the adapter instead. A non-empty list is appended after existing rows
     * rather than replacing them, which is why search and refresh call removeAll before
     * requesting.
     */
    fun setData(list :ArrayList<ItemData>){
        if(list.size>0){
            mAdapter?.addAll(list)
            if(itemClick!!>0){
                rv_gallery.scrollToPosition(itemClick!!)
            }
        }else {

            mAdapter?.removeAll()

        }
    }

    /**
     * Clearing isLastPage here is what lets the scroll listener request the following page; an
     * empty list still does so. Without this call no further page is requested.
     */
    fun loadNextPage(mList: ArrayList<ItemData>) {
        mAdapter?.addAll(mList)
        isLastPage = false
    }

    /**
     * Its View parameter fits the signature android:onClick needs. Logged-in users open the add
     * screen labelled for paintings or photographs, and nothing happens for e-books or an empty
     * itemFlag. Users who are not logged in are sent to login.
     */
    fun addPainting(view: View) {
        if (Utils.isLogin(this@g_a_GalleryViewAllPaintingPhotoList_Activity)) {
            if (itemFlag == Constants.itemFlag_Painting) {
                startActivity(Intent(this@g_a_GalleryViewAllPaintingPhotoList_Activity, g_b_Gallery_AddPaintingActivity::class.java).putExtra("Gallery",getString(R.string.l_add_painting)).putExtra("UserID",Utils.getUserID(this@g_a_GalleryViewAllPaintingPhotoList_Activity)))
            } else if (itemFlag == Constants.itemFlag_Photograph) {
                startActivity(Intent(this@g_a_GalleryViewAllPaintingPhotoList_Activity, g_b_Gallery_AddPaintingActivity::class.java).putExtra("Gallery",getString(R.string.l_add_photograph)).putExtra("UserID",Utils.getUserID(this@g_a_GalleryViewAllPaintingPhotoList_Activity)))
            }

        }else{
            redirectToLogin()
        }
    }

    /**
     * Opens the author account screen using the ID from Utils.getUserID rather than mUserID. Item
     * types other than paintings and photographs do nothing.
     */
    fun viewPainting(view: View) {
        if (itemFlag == Constants.itemFlag_Painting) {
            startActivity(Intent(this@g_a_GalleryViewAllPaintingPhotoList_Activity, AuthorMyAccountActivity::class.java).putExtra("Type",Constants.type_Painting).putExtra("UserID",Utils.getUserID(this@g_a_GalleryViewAllPaintingPhotoList_Activity)))
        } else if (itemFlag == Constants.itemFlag_Photograph) {
            startActivity(Intent(this@g_a_GalleryViewAllPaintingPhotoList_Activity, AuthorMyAccountActivity::class.java).putExtra("Type",Constants.type_Photograph).putExtra("UserID",Utils.getUserID(this@g_a_GalleryViewAllPaintingPhotoList_Activity)))
        }
    }

    fun redirectToLogin() {

        // The same request code is sent both as the startActivityForResult code and, as a string,
        // in the flag_Reference extra.
        startActivityForResult(Intent(this@g_a_GalleryViewAllPaintingPhotoList_Activity, LoginActivity::class.java).putExtra(Constants.flag_Reference,  Constants.reference_GalleryActivity_To_LoginActivity.toString()),
            Constants.reference_GalleryActivity_To_LoginActivity)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate menu to add items to action bar if it is present.
        menuInflater.inflate(R.menu.book_search, menu)

        // Hide the second and third menu items
        val item: MenuItem? = menu?.getItem(1)
        // getItem throws if book_search has fewer than three items; the ?. only guards against a
        // null menu.
        item?.isVisible = false

        val item_: MenuItem? =  menu?.getItem(2)
        item_?.isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId
        if (id == R.id.action_search) {
            search_view.openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    fun search() {

        search_view.setSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
                // The action bar is hidden while the search view is open and shown again when it
                // closes.
                supportActionBar?.hide()
            }

            override fun onSearchViewClosed() {
                supportActionBar?.show()
            }
        })

        search_view.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Empty submits are ignored and keep the previous keyword and list.
                if(query.toString().length>0){
                    search_view.addSuggestion(query)
                    mKeyword = query
                    // The page index and totalRatingCount restart at 0 for the new result set.
                    TOTAL_PAGES = 0
                    totalRatingCount = 0
                    rv_gallery.requestFocus()

                    // Old rows are removed before the request so the results replace them.
                    mAdapter?.removeAll()

                    // The search request always asks for published items with an empty user and
                    // rejected filter, whatever mode the screen was opened in. Only itemFlag
                    // carries over; its next pages ask the same.
                    ViewAllGalleryPresenter(this@g_a_GalleryViewAllPaintingPhotoList_Activity, this@g_a_GalleryViewAllPaintingPhotoList_Activity).ItemData(Utils.getCurrentLanguage(this@g_a_GalleryViewAllPaintingPhotoList_Activity),"","","", Constants.publisFlag_Y,TOTAL_PAGES.toString(), "",itemFlag,  query.toString())
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })

        search_view.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Tapping a stored suggestion puts it back into the field through setQuery, with
                // true as the second argument.
                val suggest = search_view.getSuggestionAtPosition(position)
                search_view.setQuery(suggest, true)
            }
        })

        val context: Context = this
        search_view.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener{
            override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
                // Long-pressing a suggestion only shows a toast with its position, and returning
                // true consumes the press.
                Toast.makeText(context, "Long clicked position: $position", Toast.LENGTH_SHORT).show()
                return true
            }
        })

        search_view.setOnVoiceClickedListener {
            // The voice button only shows a toast.
            Toast.makeText(context, "Voice clicked!", Toast.LENGTH_SHORT).show()
        }


    }
}
