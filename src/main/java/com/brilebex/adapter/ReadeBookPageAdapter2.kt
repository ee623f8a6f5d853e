/*
 * Applies the same page-selection rules as ReadeBookPageAdapter, but for ViewPager2 through a
 * FragmentStateAdapter bound to the given Lifecycle. The constructor builds chapter fragments only
 * as argument templates, each carrying the JSON of the book, its chapter and optional next-chapter
 * data. When ViewPager2 needs a page, createFragment copies a template's arguments into a fresh
 * fragment, so this adapter never attaches the templates themselves. The loading spinner is hidden
 * as soon as the list is built.
 */
package com.brilebex.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.activity.read.ReadeBooksActivity
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.fragment.eBookContentPreviewFragment
import com.brilebex.pojo.BookData
import com.brilebex.pojo.ChaptersByBook
import com.brilebex.pojo.NextChapterData

class ReadeBookPageAdapter2(
    val mContext: Context,
    fManager: FragmentManager,
    mBookData: BookData,
    mChaptersList: List<ChaptersByBook>,
    mNextChapterData: NextChapterData,
    val mView: ReadeBooksActivity,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fManager, lifecycle)
{
    /**
     * These templates are indexed by page position. The list's size alone sets getItemCount, so an
     * empty list yields no pages.
     */
    var fragments = ArrayList<eBookContentPreviewFragment>()

    init {
        // Other users' books that are not free and published: only purchased books show every chapter, paid ones show a single preview
        if(!Utils.isMine(mContext, mBookData.userID.toString())
            && !(mBookData.publishFlag == Constants.publisFlag_Y && mBookData.bookCharge == Constants.bookCharge_F)){

            if(mBookData.publishFlag == Constants.publisFlag_Y && Utils.isPurchased(mContext, mBookData)){
                val totalChapterSize = mChaptersList.size
                for(i in 0 until totalChapterSize){
                    fragments.add(eBookContentPreviewFragment.newInstance(
                        bookData = Gson().toJson(mBookData),
                        mData = Gson().toJson(mChaptersList[i]),
                        mNextData = "", totalPages = mChaptersList.size, currentPage = i))
                }
            }
            else if(mBookData.publishFlag == Constants.publisFlag_Y && mBookData.bookCharge == Constants.bookCharge_P){
                // This builds one preview page, with -1 for both page count and index. Indexing 0
                // requires at least one chapter.
                fragments.add(eBookContentPreviewFragment.newInstance(
                    bookData = Gson().toJson(mBookData),
                    mData = Gson().toJson(mChaptersList[0]),
                    mNextData = "", totalPages = -1, currentPage = -1))
            }
        }
        else{
            val totalChapterSize = mChaptersList.size
            for(i in 0 until totalChapterSize){
                // Next-chapter JSON is attached only here, and only when its ID is present and
                // non-empty. For example, three chapters yield pages with totalPages 3 and
                // currentPage 0, 1 and 2.
                fragments.add(eBookContentPreviewFragment.newInstance(
                    bookData = Gson().toJson(mBookData),
                    mData = Gson().toJson(mChaptersList[i]),
                    mNextData = if(mNextChapterData.ID != null && mNextChapterData.ID.toString().isNotEmpty()) Gson().toJson(mNextChapterData) else "",
                    totalPages = mChaptersList.size, currentPage = i))
            }
        }

        // The spinner is hidden when construction finishes, not when the pages render.
        mView.findViewById<ProgressBar>(R.id.reb_progressBar)?.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back a new fragment carrying a copy of the arguments of the instance built in init.
     */
    override fun createFragment(position: Int): Fragment {
        // Each call returns a new instance because FragmentStateAdapter may destroy a page and ask
        // for it again. Copying the Bundle keeps the template's arguments apart from the page's
        // own, and a template without arguments yields a page whose arguments are null.
        return eBookContentPreviewFragment().apply {
            arguments = fragments[position].arguments?.let { Bundle(it) }
        }
    }
}
