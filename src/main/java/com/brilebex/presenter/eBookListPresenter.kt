/*
 * Loads the home screen's book sections from a remote API and turns each response into rows for
 * MainActivity's paginationAdapter, and also handles the cart. Every row is an ArrayList<BookData>
 * whose kind is marked by an isDataBy tag. eBookList fetches the first page or a refresh, also
 * syncing session flags, the update notice and the announcement banner. eBookListNext appends
 * later phases. getAPI runs once a first access token arrives: it stores the GET and POST endpoint
 * lists and restarts SplashActivity. Later calls read their endpoints from those stored lists by
 * position. All requests are enqueued asynchronously, so each try/catch here covers only building
 * and enqueueing a request, never the callbacks.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.SplashActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.eBookList
import com.brilebex.pojo.BookData
import com.brilebex.pojo.CartSession
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mView is used both to find views and as shared state: mList, mListAB, TotalBookCount,
 * mPaidBookData, mEmgNotiText and paginationAdapter live on the activity and are read or written
 * from the callbacks below.
 */
class eBookListPresenter(val mContext: Context, val mView: MainActivity) : eBookList {

    /**
     * Fetches one phase of home data and appends the rows it builds to the adapter. For phase "1"
     * it also sets the total phase count and the announcement banner. Any successful response also
     * refreshes the session flags.
     */
    override fun eBookList(phase: String) {

        try {
            // The JSON text is appended straight to the URL, so phase "1" produces a request for
            // the base URL followed by {"Phase":"1"}.
            var jsonObject = JSONObject()

            try {
                jsonObject.put("Phase", phase)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Without an access token the API list is not loaded yet, so the fixed endpoint is used
            var mURL = "https://bookstore.example/web-api/selection1/PhaseWiseFrontBookData/"
            // The stored GET list is read by position, so it must already hold more than 60
            // entries once a token exists.
            if (Utils.getAccessToken(mContext).toString() != "0") {
                mURL = Session.getGetAPI(mContext)[60]
            }
            // enqueue returns at once and the callbacks run later, which is why every view is
            // looked up again inside them rather than captured here.
            RService.api().callWithoutProgress(mContext).getAPI(mURL + jsonObject).enqueue(object : Callback<Json> {
                // A failed request ends the refresh indicator, hides the loading views and shows
                // a message.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<SwipeRefreshLayout>(R.id.refresh_ebooklist)?.isRefreshing = false
                    mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
                    mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_main)?.visibility = View.GONE
                    mView.findViewById<ProgressBar>(R.id.loader_main)?.visibility = View.GONE
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // When checkResponse rejects the response, the else branch fills the
                    // empty-state text instead of building rows.
                    if (Utils.checkResponse(mContext, response)) {

                        // The empty-state text is hidden before any rows are added, so a message
                        // from an earlier failed load does not stay on screen over new data.
                        mView.findViewById<TextView>(R.id.no_ebooks_list_found)?.visibility = View.GONE

                        mView.findViewById<SwipeRefreshLayout>(R.id.refresh_ebooklist)?.isRefreshing = false

                        //------------- ACCESS TOKEN ------------------
                        if (response.body()?.accessTokenID != null && response.body()?.accessTokenID.toString().isNotEmpty() && Utils.getAccessToken(mContext).toString() == "0") {
                            // Runs only while the stored token is still "0", so the first token
                            // received is saved and later responses never overwrite it. Saving the
                            // language and then calling getAPI follows. getAPI's success restarts
                            // SplashActivity with the endpoint lists stored.
                            Session.setAccessToken(mContext, response.body()?.accessTokenID.toString())
                            Session.setLanguage(mContext, Utils.getCurrentLanguage(mContext))
                            getAPI()
                        }
                        //---------- BRANCH ACTIVE OR NOT --------------
                        if (response.body()?.branchActive != null && response.body()?.branchActive.toString().isNotEmpty()) {
                            // Only the exact string "Y" enables the branch flag; any other value,
                            // empty or missing, stores false.
                            if (response.body()?.branchActive.toString() == "Y") {
                                Session.setBranchActive(mContext, true)
                            } else {
                                Session.setBranchActive(mContext, false)
                            }
                        } else {
                            Session.setBranchActive(mContext, false)
                        }
                        //---------- RECENT EBOOKS ACTIVE OR NOT --------------
                        if (response.body()?.recentEbookActive != null && response.body()?.recentEbookActive.toString().isNotEmpty()) {
                            if (response.body()?.recentEbookActive.toString() == "Y") {
                                // loadRecentData is called only when the stored flag actually
                                // flips. Example: stored false and response "Y" gives true plus a
                                // reload. Stored true and response "Y" gives true with no reload.
                                // Stored true and a missing or non-"Y" value gives false plus a
                                // reload.
                                if (Session.getRecentEbookActive(mContext) == false) {
                                    Session.setRecentEbookActive(mContext, true)
                                    mView.loadRecentData()
                                } else {
                                    Session.setRecentEbookActive(mContext, true)
                                }
                            } else if (Session.getRecentEbookActive(mContext) == true) {
                                Session.setRecentEbookActive(mContext, false)
                                mView.loadRecentData()
                            } else {
                                Session.setRecentEbookActive(mContext, false)
                            }
                        } else if (Session.getRecentEbookActive(mContext) == true) {
                            Session.setRecentEbookActive(mContext, false)
                            mView.loadRecentData()
                        } else {
                            Session.setRecentEbookActive(mContext, false)
                        }
                        // Unlike the recent ebook flag, the audio flag is only stored and never
                        // triggers a reload.
                        if (response.body()?.recentAudioActive != null && response.body()?.recentAudioActive.toString().isNotEmpty()) {
                            if (response.body()?.recentAudioActive.toString() == "Y") {
                                Session.setRecentAudioActive(mContext, true)
                            } else {
                                Session.setRecentAudioActive(mContext, false)
                            }
                        } else {
                            Session.setRecentAudioActive(mContext, false)
                        }
                        // androidHTML and appCompulsoryUpdate go through toString, so a missing
                        // value reaches updateNewVersion as the text "null".
                        if (response.body()?.androidVersion != null && response.body()?.androidVersion?.isNotEmpty()!!) {
                            Session.setAndroidVersion(mContext, response.body()?.androidVersion.toString())
                            mView.updateNewVersion(response.body()?.androidVersion.toString(), response.body()?.androidHTML.toString(), response.body()?.appCompulsoryUpdate.toString())
                        }
                        // Only the first phase sets the total count and the banner; later phases
                        // leave both as they are.
                        if (phase == "1") {
                            if (response.body()?.totalPhase != null && response.body()?.totalPhase.toString().isNotEmpty()) {
                                // TotalBookCount comes from totalPhase parsed as a decimal
                                // integer, so "4" becomes 4.
                                mView.TotalBookCount = Integer.parseInt(response.body()?.totalPhase.toString())
                            }
                            if (response.body()?.emergencyNotification != null && response.body()?.emergencyNotification.toString().isNotEmpty()) {
                                mView.ll_announcement?.visibility = View.VISIBLE
                                mView.emergencyNotification_text?.visibility = View.VISIBLE
                                // From API 24 on, the two-argument fromHtml is used with flags
                                // value 0, the legacy mode. Older devices get the one-argument
                                // form.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    // only for Nougat and above.
                                    mView.emergencyNotification_text?.setText(Html.fromHtml(response.body()?.emergencyNotification, 0))
                                } else { // or for older api
                                    mView.emergencyNotification_text?.setText(Html.fromHtml(response.body()?.emergencyNotification))
                                }
                                mView.emergencyNotification_text?.isSelected = true
                                // The raw HTML string is kept on the activity, not the rendered
                                // text.
                                mView.mEmgNotiText = response.body()?.emergencyNotification.toString()
                            } else {
                                mView.ll_announcement?.visibility = View.GONE
                                mView.emergencyNotification_text?.visibility = View.GONE
                            }
                        }
                        // Row order on screen follows insertion order. Rows already held by the
                        // activity (mList, then mListAB) come first, then Original, POD, BP, P, B,
                        // E, AD, N, S and X. A section is skipped when its list is null or empty.
                        val mList = ArrayList<ArrayList<BookData>>()
                        if (mView.mList != null && mView.mList!!.size > 0) {
                            mList.add(mView.mList!!)
                        }
                        if (mView.mListAB != null && mView.mListAB!!.size > 0) {
                            mList.add(mView.mListAB!!)
                        }
                        if (response.body()?.originalBookData != null && response.body()?.originalBookData?.size!! > 0) {
                            // Only the first book of the list gets the tag, and the change is made
                            // on the response's own object. The remaining books keep whatever
                            // isDataBy they were parsed with.
                            response.body()?.originalBookData!![0].isDataBy = "Original"
                            mList.add(response.body()?.originalBookData!!)
                        }
                        if (response.body()?.PODBookData != null && response.body()?.PODBookData?.size!! > 0) {
                            response.body()?.PODBookData!![0].isDataBy = "POD"
                            mList.add(response.body()?.PODBookData!!)
                        }
                        if (response.body()?.PODBestSellers != null && response.body()?.PODBestSellers?.size!! > 0) {
                            // List-shaped sections such as best sellers are wrapped in a single
                            // synthetic BookData carrying the whole list. The row therefore always
                            // holds exactly one item, and the size check that follows is always
                            // true.
                            val mBestPod = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "BP"
                            data.isBestSeller = true
                            data.bestSellers = response.body()?.PODBestSellers!!
                            mBestPod.add(data)
                            if (mBestPod.size > 0) mList.add(mBestPod)
                        }
                        if (response.body()?.paidBookData != null && response.body()?.paidBookData?.size!! > 0) {
                            response.body()!!.paidBookData!![0].isDataBy = "P"
                            mList.add(response.body()?.paidBookData!!)
                            // The same paid list object is kept on the activity as well as being
                            // added as a row.
                            mView.mPaidBookData = response.body()?.paidBookData!!
                        }
                        if (response.body()?.bestSellers != null && response.body()?.bestSellers?.size!! > 0) {
                            val mBestData = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "B"
                            data.isBestSeller = true
                            data.bestSellers = response.body()?.bestSellers!!
                            mBestData.add(data)
                            if (mBestData.size > 0) mList.add(mBestData)
                        }
                        if (response.body()?.editorsChoiceBookData != null && response.body()?.editorsChoiceBookData?.size!! > 0) {
                            response.body()!!.editorsChoiceBookData!![0].isDataBy = "E"
                            mList.add(response.body()?.editorsChoiceBookData!!)
                        }
                        if (response.body()?.advertisementData != null && response.body()?.advertisementData?.size!! > 0) {
                            val mBestAD = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "AD"
                            data.isSlider = true
                            data.advertisementData = response.body()?.advertisementData!!
                            mBestAD.add(data)
                            if (mBestAD.size > 0) mList.add(mBestAD)
                        }
                        if (response.body()?.newPublishBookData != null && response.body()?.newPublishBookData?.size!! > 0) {
                            response.body()!!.newPublishBookData!![0].isDataBy = "N"
                            mList.add(response.body()?.newPublishBookData!!)
                        }
                        if (response.body()?.contestListData != null && response.body()?.contestListData?.size!! > 0) {
                            val mContest = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "S"
                            data.isSlider = true
                            data.contestListData = response.body()?.contestListData!!
                            mContest.add(data)
                            if (mContest.size > 0) mList.add(mContest)
                        }
                        if (response.body()?.exclusiveBookData != null && response.body()?.exclusiveBookData?.size!! > 0) {
                            response.body()!!.exclusiveBookData!![0].isDataBy = "X"
                            mList.add(response.body()?.exclusiveBookData!!)
                        }

                        // When every section is empty the refresh indicator has already stopped,
                        // but the shimmer and both progress bars stay as they were.
                        if (mList.size > 0) {
                            //---- MAIN BOOKS LIST SHOW AFTER ------
                            mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
                            mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_main)?.visibility = View.GONE
                            // addAll appends, so a refresh that does not first clear the adapter
                            // will show the same rows twice.
                            mView.paginationAdapter?.addAll(mList)
                            mView.findViewById<ProgressBar>(R.id.loader_main).visibility = View.GONE
                        }
                    } else {
                        // The empty-state view is made visible only for phase "1". For later
                        // phases its text is still updated, but it stays hidden.
                        if (phase == "1") {
                            mView.findViewById<TextView>(R.id.no_ebooks_list_found)?.visibility = View.VISIBLE
                        }
                        //------------ NO MORE RECORD FOUND ----------------
                        if (response.body()?.message.toString() == "null") {
                            mView.findViewById<TextView>(R.id.no_ebooks_list_found)?.text = mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        } else {
                            mView.findViewById<TextView>(R.id.no_ebooks_list_found)?.text = response.body()?.message.toString()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads a later phase and appends its rows below the existing ones. Unlike eBookList, there is
     * no fallback URL: this needs the stored GET list with an entry at position 60. The
     * notification token is sent along with the phase.
     */
    override fun eBookListNext(phase: String) {

        try {
            // The load-more bar shown here is hidden again on every outcome: rows found, none
            // found, a rejected response, a network failure, or an exception while setting up the
            // request.
            mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.VISIBLE

            //--------------- ADD PHASE WISE BOOK DATA ---------------
            var jsonObject = JSONObject()
            try {
                jsonObject.put("Phase", phase)
                jsonObject.put("NotificationTokenID", Session.getNotificationToken(mContext))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val mURL = Session.getGetAPI(mContext)[60]
            RService.api().callWithoutProgress(mContext).getAPI(mURL + jsonObject).enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {

                        /////// ALL PHASE DATA /////////////////////
                        var mPhaseData: ArrayList<ArrayList<BookData>>? = arrayListOf()
                        if (response.body()?.editorsChoiceBookData != null && response.body()?.editorsChoiceBookData?.size!! > 0) {
                            response.body()!!.editorsChoiceBookData!![0].isDataBy = "E"
                            mPhaseData?.add(response.body()?.editorsChoiceBookData!!)
                        }
                        if (response.body()?.newPublishBookData != null && response.body()?.newPublishBookData?.size!! > 0) {
                            response.body()!!.newPublishBookData!![0].isDataBy = "N"
                            mPhaseData?.add(response.body()?.newPublishBookData!!)
                        }
                        if (response.body()?.contestListData != null && response.body()?.contestListData?.size!! > 0) {
                            val mContest = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "S"
                            data.isSlider = true
                            data.contestListData = response.body()?.contestListData!!
                            mContest.add(data)
                            if (mContest.size > 0) mPhaseData?.add(mContest)
                        }
                        if (response.body()?.phaseTwoData != null && response.body()?.phaseTwoData?.size!! > 0) {
                            // The list taken from the response is modified in place by the tag,
                            // and its rows are appended after those already built.
                            // Only the first book of the first row gets the "O" tag. This needs
                            // that first inner list to be non-empty, otherwise [0][0] throws.
                            response.body()?.phaseTwoData!![0][0].isDataBy = "O"
                            // addAll flattens one level, so a phaseTwoData of three inner lists
                            // adds three separate rows, not one.
                            mPhaseData?.addAll(response.body()?.phaseTwoData!!)
                        }
                        if (response.body()?.phaseThreeData != null && response.body()?.phaseThreeData?.size!! > 0) {
                            // Phase three and phase four data follow the same rule as phase two:
                            // their first book is tagged "O" and their rows are appended one by
                            // one.
                            response.body()?.phaseThreeData!![0][0].isDataBy = "O"
                            mPhaseData?.addAll(response.body()?.phaseThreeData!!)
                        }
                        if (response.body()?.phaseFourData != null && response.body()?.phaseFourData?.size!! > 0) {
                            response.body()?.phaseFourData!![0][0].isDataBy = "O"
                            mPhaseData?.addAll(response.body()?.phaseFourData!!)
                        }
                        if (response.body()?.exclusiveBookData != null && response.body()?.exclusiveBookData?.size!! > 0) {
                            response.body()!!.exclusiveBookData!![0].isDataBy = "X"
                            mPhaseData?.add(response.body()?.exclusiveBookData!!)
                        }

                        // Audio, quotes, quote tags, columns, magazines, paintings and photographs
                        // are each wrapped in one synthetic BookData. That item carries the
                        // section's list, its tag and a matching boolean flag, so each section
                        // becomes a single row.
                        if (response.body()?.audioData != null && response.body()?.audioData?.size!! > 0) {
                            val mAudio = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "A"
                            data.isAudio = true
                            data.audioData = response.body()?.audioData!!
                            mAudio.add(data)
                            if (mAudio.size > 0) mPhaseData!!.add(mAudio)
                        }

                        if (response.body()?.quotesData != null && response.body()?.quotesData?.size!! > 0) {
                            val mQuotes = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "Q"
                            data.isQuotes = true
                            data.quotesData = response.body()?.quotesData!!
                            mQuotes.add(data)
                            if (mQuotes.size > 0) mPhaseData!!.add(mQuotes)
                        }

                        if (response.body()?.quotesTagList != null && response.body()?.quotesTagList?.size!! > 0) {
                            val mQuotesTag = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "QT"
                            data.isTags = true
                            data.quotesTagList = response.body()?.quotesTagList!!
                            mQuotesTag.add(data)
                            if (mQuotesTag.size > 0) mPhaseData!!.add(mQuotesTag)
                        }

                        if (response.body()?.columnData != null && response.body()?.columnData?.size!! > 0) {
                            val mColumn = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "C"
                            data.isColumn = true
                            data.columnData = response.body()?.columnData!!
                            mColumn.add(data)
                            if (mColumn.size > 0) mPhaseData!!.add(mColumn)
                        }

                        if (response.body()?.emagazineData != null && response.body()?.emagazineData?.size!! > 0) {
                            val mMagazine = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "M"
                            data.isMagazine = true
                            data.emagazineData = response.body()?.emagazineData!!
                            mMagazine.add(data)
                            if (mMagazine.size > 0) mPhaseData!!.add(mMagazine)
                        }

                        if (response.body()?.paintingData != null && response.body()?.paintingData?.size!! > 0) {
                            val mPainting = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "PI"
                            data.isPainting = true
                            data.paintingData = response.body()?.paintingData!!
                            mPainting.add(data)
                            if (mPainting.size > 0) mPhaseData!!.add(mPainting)
                        }

                        if (response.body()?.photographData != null && response.body()?.photographData?.size!! > 0) {
                            val mPhotoGraph = ArrayList<BookData>()
                            val data = BookData()
                            data.isDataBy = "PO"
                            data.isPhotograph = true
                            data.photographData = response.body()?.photographData
                            mPhotoGraph.add(data)
                            if (mPhotoGraph.size > 0) mPhaseData!!.add(mPhotoGraph)
                        }

                        // When no section had data, nothing is added to the adapter and only the
                        // load-more bar is hidden.
                        if (mPhaseData!!.size > 0) {
                            mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
                            mView.paginationAdapter?.addAll(mPhaseData)
                        } else {
                            mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE

                        }
                    } else {
                        mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
                    }
                }
            })
        } catch (e: Exception) {
            mView.findViewById<ProgressBar>(R.id.load_more_ebooks)?.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Fetches the endpoint lists from a fixed URL. Both the GET and the POST list must be
     * non-empty before either is stored. On success, SplashActivity is started with CLEAR_TOP. A
     * rejected response or an empty list does nothing at all.
     */
    override fun getAPI() {
        try {
            RService.api().callWithoutProgress(mContext).getAPI(
                    "https://bookstore.example/web-api/apilist/ApisList/").enqueue(object : Callback<Json> {
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    // A network failure shows a message and restarts SplashActivity in a new,
                    // cleared task, dropping the current back stack.
                    mView.startActivity(Intent(mContext, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }

                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getApiList != null && response.body()?.getApiList!!.size > 0 && response.body()?.postApiList != null && response.body()?.postApiList!!.size > 0) {
                            Session.setGetAPI(mContext, response.body()?.getApiList!!)
                            Session.setPostAPI(mContext, response.body()?.postApiList!!)
                            mContext.startActivity(Intent(mContext, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // The same restart happens when building or enqueueing the request throws.
            mView.startActivity(Intent(mContext, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Adds a normal ebook to the cart using the POST endpoint at position 27. On success, the
     * first item of addToCartData is appended to the session cart, the cart badge is refreshed and
     * the checkout sheet opens with the server's message.
     */
    override fun addToCartAfterLogin(BookSrNo: String) {

        try {
            RService.api().call(mContext).addtocart_normal_ebook((Session.getPostAPI(mContext)[27]), BookSrNo)
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))

                        }

                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {

                                if (response.body()?.addToCartData != null && response.body()?.addToCartData?.size!! > 0) {
                                    // An absent or empty stored cart is replaced by a fresh
                                    // one-item list. Otherwise the item is appended and the whole
                                    // list saved back. If the response carries two items, only the
                                    // first is stored.
                                    if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                        val mCart = Session.getCart(mContext)
                                        mCart!!.add(response.body()?.addToCartData!![0])
                                        Session.setCart(mContext, mCart)
                                    } else {
                                        val data = ArrayList<CartSession>()
                                        data.add(response.body()?.addToCartData!![0])
                                        Session.setCart(mContext, data)
                                    }
                                }
                                // The badge refresh and checkout sheet run whenever
                                // checkResponseWithFailMsg passes, even if addToCartData was empty
                                // and the cart was left unchanged.
                                mView.setupShoppingCartCount()
                                Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView, true)
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a POD ebook with a quantity through the same POST endpoint position as
     * addToCartAfterLogin. The last argument is an empty string. Cart storage, badge refresh and
     * the checkout sheet follow the same steps as in addToCartAfterLogin.
     */
    override fun addToCardPODeBook(BookSrNo: String, Quantity: String) {

        try {
            RService.api().call(mContext).addtocart_pod_ebook((Session.getPostAPI(mContext)[27]), BookSrNo, Quantity, "")
                    .enqueue(object : Callback<Json> {
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }

                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {

                                if (response.body()?.addToCartData != null && response.body()?.addToCartData?.size!! > 0) {
                                    if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                        val mCart = Session.getCart(mContext)
                                        mCart!!.add(response.body()?.addToCartData!![0])
                                        Session.setCart(mContext, mCart)
                                    } else {
                                        val data = ArrayList<CartSession>()
                                        data.add(response.body()?.addToCartData!![0])
                                        Session.setCart(mContext, data)
                                    }
                                }
                                mView.setupShoppingCartCount()
                                Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView, true)
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadRecentAudioBooks() {
    }
}
