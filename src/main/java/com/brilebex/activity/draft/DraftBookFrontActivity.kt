/*
 * Shows one draft book for editing: its title fields, and either a single content editor or a
 * paged list of chapters, depending on the book's chaptersShowFlag. The book comes from the
 * intent, either as a serial number handed to DraftBookFrontPresenter or as BookData JSON parsed
 * here and passed to setBookData. In chapter mode, loadChapters resets the paging fields and
 * requests the first page, which arrives in setChapterData. Later pages are requested from the
 * scroll listener and arrive in loadNextPage or loadNextPageFromAdd. onceAutoredirect makes the
 * automatic jump into BookWritingActivity happen at most once per load.
 */
package com.brilebex.activity.draft

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.b_j_PublishBook_Activity
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.adapter.DraftBookChapterList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.presenter.draft.DraftBookFrontPresenter

import java.util.ArrayList

class DraftBookFrontActivity : BaseActivity() {

	var mBookSrNo: String = ""
	var mBookData: BookData? = null
	/**
	 * Cleared by loadChapters, so after a chapter reload the single-chapter auto-open can fire
	 * again.
	 */
	var onceAutoredirect: Boolean = false
	var mAdapter: DraftBookChapterList_Adapter? = null
	var isChaptersShowFlag: Boolean = false

	var isLoading: Boolean = false
	/**
	 * Set true while a next-page request is pending, which blocks further requests, and set false
	 * again when a page arrives.
	 */
	var isLastPage: Boolean = false
	var PAGE_START: Int = 0
	/**
	 * Incremented before each next-page request and sent as that request's page number, so the
	 * first scroll-triggered request asks for page 1.
	 */
	var TOTAL_PAGES: Int = 0
	var currentPage: Int = PAGE_START
	var isAddedNewChapterStart: Boolean = false

	var totalBookCount: Int = 0

	var visibleItemCount: Int = 0
	var totalItemCount: Int = 0
	var pastVisiblesItems: Int = 0

	var linearLayoutManager: LinearLayoutManager? = null


	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_draft_book_front)

		val actionBar: ActionBar? = supportActionBar
		//Enabling the custom layout
		if (actionBar != null) {
			actionBar.setDisplayShowCustomEnabled(true)
		}
		try {
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			supportActionBar?.title = getString(R.string.l_draft)

			// A non-empty serial number wins: the presenter is asked for the book and the method
			// returns, so a BookData extra is never read on that path.
			if (intent.getStringExtra(Constants.Key_BookSrNo) != null) {
				val x: CharSequence? = intent.getStringExtra(Constants.Key_BookSrNo)
				if (!(x == null || x.length == 0)) {
					run {
						mBookSrNo = intent.getStringExtra(Constants.Key_BookSrNo)!!
						DraftBookFrontPresenter(this@DraftBookFrontActivity, this).getBookData(mBookSrNo)
						return
					}
				}
			}
			if (intent.getStringExtra("BookData") != null) {
				val x: CharSequence? = intent.getStringExtra("BookData")
				if (!(x == null || x.length == 0)) {
					run {
						// With no serial number, the book is rebuilt from JSON and its serial
						// number is taken from it, so later presenter calls have an id.
						mBookData = Gson().fromJson(intent.getStringExtra("BookData"), BookData::class.java)
						mBookSrNo = mBookData?.bookSrNo.toString()
						setBookData()
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


	fun setBookData() {
		// English books hide the English-title row; the four listed languages show it and prefill
		// it, and any other language leaves the row as the layout defines it.
		if (mBookData?.language.equals(Constants.language_English)) {
			findViewById<View>(R.id.dft_ll_english_title).visibility = View.GONE
		} else if (mBookData?.language.equals(Constants.language_Hindi)
			|| mBookData?.language.equals(Constants.language_Bengoli)
			|| mBookData?.language.equals(Constants.language_Marathi)
			|| mBookData?.language.equals(Constants.language_Gujarati)) {
			findViewById<View>(R.id.dft_ll_english_title).visibility = View.VISIBLE
			val mTitle_en = findViewById<EditText>(R.id.dft_content_title_in_english)
			mTitle_en.setText(if (mBookData?.bookTitleEN != null && mBookData?.bookTitleEN.toString().length > 0) mBookData?.bookTitleEN else "")
		}
		// book title
		val mTitle = findViewById<EditText>(R.id.dft_content_title)
		mTitle.setText(if (mBookData?.bookTitle != null && mBookData?.bookTitle.toString().length > 0) mBookData?.bookTitle else "")


		// chapter or book content
		if (!mBookData?.chaptersShowFlag!!) {
			findViewById<View>(R.id.dft_add_new_chapter).visibility = View.GONE
			findViewById<View>(R.id.dft_ll_chapter).visibility = View.GONE
			findViewById<View>(R.id.dft_rl_edit_content).visibility = View.VISIBLE
			if (!onceAutoredirect) {
				onceAutoredirect = true
				startActivity(Intent(this@DraftBookFrontActivity, BookWritingActivity::class.java)
					.putExtra("BookData", Gson().toJson(mBookData)))
			}
		} else if (mBookData?.chaptersShowFlag!!) {
			findViewById<View>(R.id.dft_add_new_chapter).visibility = View.VISIBLE
			findViewById<View>(R.id.dft_ll_chapter).visibility = View.VISIBLE
			findViewById<View>(R.id.dft_rl_edit_content).visibility = View.GONE
			loadChapters()
		}


		// Shows the progress bar before asking the presenter to add a chapter with the
		// add-new-chapter flag.
		findViewById<View>(R.id.dft_add_new_chapter).setOnClickListener {
			findViewById<View>(R.id.dft_feb_progressBar).visibility = View.VISIBLE
			DraftBookFrontPresenter(this@DraftBookFrontActivity, this).addNewChapter(Utils.getUserID(this@DraftBookFrontActivity), mBookSrNo, Constants.flag_AddNewChapter)
		}

		// Sends both title fields, so the English field's current text is sent even when its row
		// is hidden.
		findViewById<View>(R.id.dft_update_book_title).setOnClickListener {
			// entry of book title
			DraftBookFrontPresenter(this@DraftBookFrontActivity, this).updateBookTitle(Utils.getUserID(this@DraftBookFrontActivity),
				mBookSrNo, findViewById<EditText>(R.id.dft_content_title).text.toString(),
				findViewById<EditText>(R.id.dft_content_title_in_english).text.toString())
		}
		findViewById<View>(R.id.dft_edit_content).setOnClickListener { startActivity(Intent(this@DraftBookFrontActivity, BookWritingActivity::class.java).putExtra("BookData", Gson().toJson(mBookData))) }
	}

	/*****
	 * Load Chapter(Pagination)
	 */
	fun loadChapters() {
		// pagination list
		PAGE_START = 0
		// Every paging field goes back to its start, so a reload starts from an empty adapter
		// rather than appending to the old rows.
		isLoading = false
		isLastPage = false
		TOTAL_PAGES = 0
		totalBookCount = 0
		currentPage = PAGE_START
		totalItemCount = 0
		pastVisiblesItems = 0
		visibleItemCount = 0
		isAddedNewChapterStart = false
		onceAutoredirect = false
		mAdapter = DraftBookChapterList_Adapter(this@DraftBookFrontActivity, ArrayList(), this@DraftBookFrontActivity)
		linearLayoutManager = LinearLayoutManager(this@DraftBookFrontActivity)
		findViewById<RecyclerView>(R.id.dft_rv_chapter_list).layoutManager = linearLayoutManager
		findViewById<RecyclerView>(R.id.dft_rv_chapter_list).itemAnimator = DefaultItemAnimator()
		findViewById<RecyclerView>(R.id.dft_rv_chapter_list).adapter = mAdapter

		findViewById<RecyclerView>(R.id.dft_rv_chapter_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				// Only downward scrolls are checked. Example: with 10 items, first visible
				// position 6 and 4 visible, 6 + 4 >= 10 means the last row is showing, so the next
				// page is requested.
				if (dy > 0) {
					visibleItemCount = linearLayoutManager!!.childCount
					totalItemCount = linearLayoutManager!!.itemCount
					pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
					if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
						if (!isLastPage) {
							// totalBookCount is only ever set to 0 here, so any non-empty list
							// passes this check.
							if (totalItemCount != totalBookCount) {
								isLastPage = true
								TOTAL_PAGES = TOTAL_PAGES + 1
								// While isAddedNewChapterStart is true, the counters still advance
								// but no request is sent.
								if (!isAddedNewChapterStart) {
									findViewById<View>(R.id.dft_feb_progressBar).visibility = View.VISIBLE
									DraftBookFrontPresenter(this@DraftBookFrontActivity, this@DraftBookFrontActivity).getChaptersTitleByBookNext(mBookSrNo, TOTAL_PAGES.toString())
								}
							}
						}
					}
				}
			}
		})

		// The first page goes through getChaptersTitleByBook; later pages use the Next variant
		// with a page number.
		findViewById<View>(R.id.dft_feb_progressBar).visibility = View.VISIBLE
		DraftBookFrontPresenter(this@DraftBookFrontActivity, this).getChaptersTitleByBook(mBookSrNo)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val inflater = menuInflater
		inflater.inflate(R.menu.menu_draft_book, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_preview -> {
				// Preview opens the reader with only the serial number, not the draft's BookData.
				startActivity(Intent(this@DraftBookFrontActivity, ReadeBooksActivity::class.java).putExtra(Constants.Key_BookSrNo, mBookSrNo))
				return true
			}
			R.id.action_delete -> {
				// Deletion runs only from the dialog's Yes button; No just closes the dialog.
				AlertDialog.Builder(this@DraftBookFrontActivity).setTitle(getString(R.string.msg_warning_title)).setMessage(getString(R.string.msg_all_item_deleted)).setPositiveButton(getString(R.string.l_yes)) { _, _ -> DraftBookFrontPresenter(this@DraftBookFrontActivity, this@DraftBookFrontActivity).deleteBook(mBookSrNo) }.setNegativeButton(getString(R.string.l_no)) { dialog, _ -> dialog.dismiss() }.show()
				return true
			}
			R.id.action_finish -> {
				// A non-empty contentSrNo means the book already has published content, so the
				// publish screen opens in update mode with that id; otherwise it opens in add
				// mode.
				if (mBookData?.contentSrNo != null && mBookData?.contentSrNo.toString().length > 0) {
					startActivity(Intent(this@DraftBookFrontActivity, b_j_PublishBook_Activity::class.java)
						.putExtra(Constants.type, Constants.flag_UPDATE)
						.putExtra(Constants.Key_BookSrNo, mBookSrNo)
						.putExtra("ContentSrNo", if (mBookData != null) mBookData!!.contentSrNo else null)
						.putExtra("BookData", Gson().toJson(mBookData))
					)
				} else {
					startActivity(Intent(this@DraftBookFrontActivity, b_j_PublishBook_Activity::class.java)
						.putExtra(Constants.type, Constants.flag_ADD)
						.putExtra(Constants.Key_BookSrNo, mBookSrNo)
						.putExtra("BookData", Gson().toJson(mBookData)))
				}
				return true
			}
			else -> return super.onOptionsItemSelected(item)
		}
	}

	fun setChapterData(mList: ArrayList<ChaptersByBook>) {
		try {
			// An empty first page clears the adapter, so a book with no chapters shows an empty
			// list.
			if (mList.size > 0) {
				if (mAdapter != null) {
					mAdapter!!.addAll(mList)
				}

				// direct open chapter if 1 item inside list
				if (mList.size == 1) {
					if (!onceAutoredirect) {
						onceAutoredirect = true
						editChapter(mAdapter?.mList?.get(0)?.chapterSrNo.toString())
					}
				}
			} else if (mAdapter != null) {
				mAdapter!!.removeAll()
			}
			findViewById<View>(R.id.dft_feb_progressBar).visibility = View.GONE
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	fun loadNextPage(mList: ArrayList<ChaptersByBook>) {
		try {
			if (mAdapter != null) {
				mAdapter!!.addAll(mList)
			}
			// Lets the scroll listener request the following page.
			isLastPage = false
			findViewById<View>(R.id.dft_feb_progressBar).visibility = View.GONE
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	fun loadNextPageFromAdd(mList: ArrayList<ChaptersByBook>) {
		try {
			if (mAdapter != null) {
				mAdapter!!.addAll(mList)
			}
			isLastPage = false
			findViewById<View>(R.id.dft_feb_progressBar).visibility = View.GONE
			if (mAdapter != null) {
				if (mAdapter?.mList?.size!! > 0) {
					// Scrolls to the last row so a newly added chapter is visible; with 5 rows
					// this is position 4.
					findViewById<RecyclerView>(R.id.dft_rv_chapter_list).scrollToPosition(mAdapter?.mList?.size!! - 1)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	override fun onSupportNavigateUp(): Boolean {
		finish()
		return true
	}

	override fun onBackPressed() {
		finish()
		super.onBackPressed()
	}

	override fun onResume() {
		super.onResume()
		// A session flag of "Y" set elsewhere triggers one reload. It is then set to "N" so that
		// later resumes do not reload again.
		if (Session.getChapterRefresh(this@DraftBookFrontActivity) != null && Session.getChapterRefresh(this@DraftBookFrontActivity).toString() == "Y") {
			loadChapters()
			Session.setChapterRefresh(this@DraftBookFrontActivity, "N")
		}
	}

	fun editChapter(ChapterSrNo: String) {
		// Request code 1023 is what onActivityResult matches to tell a returning chapter edit from
		// other results.
		startActivityForResult(Intent(this, BookWritingActivity::class.java).putExtra("BookData", Gson().toJson(mBookData)).putExtra("ChapterSrNo", ChapterSrNo), 1023)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1023) {
			// In chapter mode, a returned non-empty title updates only that chapter's row in
			// place. A missing or empty title falls back to a full reload.
			if (mBookData?.chaptersShowFlag!!) {
				val cId = data?.getStringExtra("ChapterSrNo").toString()
				var cTitle = data?.getStringExtra("ChapterTitle") ?: ""
				cTitle = if (cTitle.length != 0) cTitle else ""
				if (mAdapter != null && cTitle.length > 0) {
					mAdapter?.updateChapterTitle(cId, cTitle)
				} else {
					println("****** :: 1")
					if (mBookData?.chaptersShowFlag!!) loadChapters()
				}
			} else {
				println("****** :: 2")
				if (mBookData?.chaptersShowFlag!!) loadChapters()
			}
		} else {
			println("****** :: 3")
			if (mBookData?.chaptersShowFlag!!) loadChapters()
		}
	}
}
