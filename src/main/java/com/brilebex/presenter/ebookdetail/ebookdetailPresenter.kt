/*
 * Drives the e-book detail screen. Each method builds a request, sends it through RService with
 * Retrofit's enqueue, and writes the result straight into fields and views of the
 * eBookDetailActivity it holds. The main path starts at getBookDetailData, whose reply goes to
 * setResponse. setResponse stores the book on the activity, may add the book to the cart under an
 * agent code, and calls setBookDetailData; in the bookDetailData branch it then chains
 * checkIsFollowByYou and storyReadTime. Rating calls chain the same way: SaveRating and LikeReview
 * refresh reviews through RatingAndReviewByBook, which then loads similar books. The three cart
 * methods share the cart list kept in Session, each appending the first item the server returns.
 */
package com.brilebex.presenter.ebookdetail

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.brilebex.R
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.adapter.SimilarEbookLargeGridView_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.ebookdetail.ebookdetailContract
import com.brilebex.pojo.CartSession
import com.brilebex.pojo.RatingAndReviewByBook
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state of its own beyond the two constructor values. Every callback reads or writes
 * fields of mView, so the activity's fields are the state shared between calls. mView is also cast
 * to Activity whenever a bottom sheet is opened.
 */
class ebookdetailPresenter(val mContext: Context, val mView: eBookDetailActivity) : ebookdetailContract {

    /**
     * Requests the book with the given flag and serial number from the GET endpoint at index 19 of
     * Session.getGetAPI, then hands the reply to setResponse. The activity's account status and
     * Constants.readTime_Y always go into the query; ShowBook is added only when the launching
     * intent carries it.
     */
    override fun getBookDetailData(flag: String, bookSrNo: String) {
        try {
            // obj is created before any field is put, so if a put throws, the request still goes
            // out with the fields added up to that point.
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("Flag", flag)
                obj.put("AccountStatus", mView.isAccountStatus)
                obj.put("BookSrNo", bookSrNo)
                obj.put("ReadTime", Constants.readTime_Y)

                // ShowBook is forwarded only as the exact value "N". An intent extra of "Y", "n"
                // or an empty string leaves the key out of the query altogether.
                if (mView.intent.getStringExtra("ShowBook") != null) {
                    if (mView.intent.getStringExtra("ShowBook").toString().isNotEmpty()) {
                        if (mView.intent.getStringExtra("ShowBook").toString() == "N") {
                            obj.put("ShowBook", "N")
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Both branches send the same request; opening with a PDFFileLink extra only adds the
            // inline progress bar, which the success path hides again. On failure each branch sets
            // the book-draft flag in Session, clears the shimmer and closes the screen.
            if (mView.intent.getStringExtra("PDFFileLink") != null) {
                mView.findViewById<ProgressBar>(R.id.feb_progressBar_ebookdetail).visibility = View.VISIBLE
                // String plus JSONObject appends obj.toString(), so the fields travel as JSON text
                // directly after the endpoint string, for example the endpoint followed by
                // {"Flag":...,"BookSrNo":"42",...}.
                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] + obj).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        // setResponse clears the shimmer only when the reply passes checkResponse;
                        // the lines after it also clear it for replies that fail that check.
                        setResponse(response)
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).stopShimmerAnimation()
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).visibility = View.GONE
                        mView.findViewById<LinearLayout>(R.id.ll_main_bd).visibility = View.VISIBLE

                        mView.findViewById<ProgressBar>(R.id.feb_progressBar_ebookdetail).visibility = View.GONE
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE

                        // The draft flag is set in Session before the screen closes, the same step
                        // moveToDraft and deleteBook take on success.
                        Session.setBookDraftFlag(mContext, "Y")
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).stopShimmerAnimation()
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).visibility = View.GONE
                        mView.findViewById<LinearLayout>(R.id.ll_main_bd).visibility = View.VISIBLE
                        Utils.hideProgressDialog()
                        mView.finish()
                    }
                })
            } else {
                // Without a PDF link only setResponse runs on success, and it clears the shimmer
                // itself when checkResponse passes.
                RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] + obj).enqueue(object : Callback<Json?> {
                    override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                        setResponse(response)
                    }

                    override fun onFailure(call: Call<Json?>, t: Throwable) {
                        Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE

                        Session.setBookDraftFlag(mContext, "Y")
                        Utils.hideProgressDialog()
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).stopShimmerAnimation()
                        mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).visibility = View.GONE
                        mView.findViewById<LinearLayout>(R.id.ll_main_bd).visibility = View.VISIBLE
                        mView.finish()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a book-detail reply to the activity; nothing but the draft bottom sheet happens
     * unless Utils.checkResponse accepts it. The book is taken from bookDetailData when that one
     * is published or owned by the current user. Otherwise it is taken from bookBasicData under
     * the same test, and if neither passes the draft bottom sheet opens instead.
     */
    fun setResponse(response: Response<Json?>) {
        if (Utils.checkResponse(mContext, response)) {
            // The loading UI is torn down first, so every accepted reply leaves the main layout
            // visible, even when a later branch closes the activity or opens a sheet.
            Utils.hideProgressDialog()

            mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).stopShimmerAnimation()
            mView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_bd).visibility = View.GONE
            mView.findViewById<LinearLayout>(R.id.ll_main_bd).visibility = View.VISIBLE

            // Null and empty both collapse to an empty string, so the activity never receives a
            // null gift-rule or POD text.
            mView.nonBrilebexGifInfo = if (response.body()?.nonShopiGiftRules != null && response.body()?.nonShopiGiftRules.toString().isNotEmpty()) response.body()?.nonShopiGiftRules.toString() else ""
            mView.pODeBook = if (response.body()?.aboutPOD != null && response.body()?.aboutPOD.toString().isNotEmpty()) response.body()?.aboutPOD.toString() else ""
            // The selling count arrives as text and is parsed to an Int: a null or empty value
            // gives 0, while "12" gives 12.
            mView.pODSellingCount = if (response.body()?.podSellingCount != null && response.body()?.podSellingCount.toString().isNotEmpty()) response.body()?.podSellingCount.toString().toInt() else 0

            // The delete-button flag is true only when the field's text equals
            // Constants.chapterShow_Y; a missing field gives false.
            mView.showDeleteButton = if (response.body()?.showBookDeleteBtn != null) response.body()?.showBookDeleteBtn.toString() == Constants.chapterShow_Y else false

            // A book is shown if it is published (publishFlag equals Constants.publisFlag_Y) or if
            // its userID matches Utils.getUserID, so owners still see their unpublished books.
            if (response.body()?.bookDetailData?.publishFlag == Constants.publisFlag_Y || response.body()?.bookDetailData?.userID == Utils.getUserID(mContext)) {
                // A reply without a serial number is treated like a draft: the draft flag is set
                // and the screen closes.
                if (response.body()?.bookDetailData?.bookSrNo != null && response.body()?.bookDetailData?.bookSrNo.toString().isNotEmpty()) {
                    if (response.body()?.bookDetailData?.bookType != null && response.body()?.bookDetailData?.bookType.toString() == Constants.bookType_TEXT) {

                    }

                    mView.mSharingLink = response.body()?.shareLink.toString()

                    // Only the exact values chapterShow_N and chapterShow_Y change
                    // chaptersShowFlag; a null or any other value keeps whatever the activity held
                    // before. The chapter count and first chapter are refreshed only on Y,
                    // defaulting to "0" and an empty string.
                    if (response.body()?.chaptersShowFlag != null && response.body()?.chaptersShowFlag == Constants.chapterShow_N) {
                        mView.chaptersShowFlag = false
                    } else if (response.body()?.chaptersShowFlag != null && response.body()?.chaptersShowFlag == Constants.chapterShow_Y) {
                        mView.chaptersShowFlag = true
                        mView.totalChapterCount = if (response.body()?.totalChapterCount != null && response.body()?.totalChapterCount.toString().isNotEmpty()) response.body()?.totalChapterCount.toString() else "0"
                        mView.mChapterSrNo = if (response.body()?.firstChapterSrNo != null && response.body()?.firstChapterSrNo.toString().isNotEmpty()) response.body()?.firstChapterSrNo.toString() else ""
                    }

                    // hasMultipleChapter follows the same rule: N sets false, Y sets true, and
                    // anything else leaves it unchanged.
                    if (response.body()?.hasMultipleChapter != null && response.body()?.hasMultipleChapter == Constants.chapterShow_N) {
                        mView.hasMultipleChapter = false
                    } else if (response.body()?.hasMultipleChapter != null && response.body()?.hasMultipleChapter == Constants.chapterShow_Y) {
                        mView.hasMultipleChapter = true
                    }

                    // mBookData must be set before the cart check and setBookDetailData, because
                    // both read it. The chapter flag is copied onto it so the book object carries
                    // the value decided above.
                    mView.mBookData = response.body()?.bookDetailData!!
                    mView.mBookData.chaptersShowFlag = mView.chaptersShowFlag
                    mView.hasMultipleChapter = mView.hasMultipleChapter

                    // The agent cart step runs only when all of these hold: the agent code is
                    // longer than one character, isAgentCartCalling is not yet raised, the book is
                    // not POD, and bookCharge equals Constants.bookCharge_P.
                    if (mView.mAgentCode.isNotEmpty() && mView.mAgentCode.length > 1) {
                        if (!mView.isAgentCartCalling && !mView.isPOD && mView.mBookData.bookCharge == Constants.bookCharge_P) {
                            // A cart line counts as the same book only if it is not a gift (both
                            // gift IDs are null) and its bookSrNo matches the activity's
                            // mBookSrNo. A gifted copy of the same book therefore does not block
                            // adding a normal one.
                            var isExist = false
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                for (i in Session.getCart(mContext)!!.indices) {
                                    if (Session.getCart(mContext)?.get(i)?.giftReceiverID == null && Session.getCart(mContext)?.get(i)?.giftSenderID == null) {
                                        if (Session.getCart(mContext)?.get(i)?.bookSrNo == mView.mBookSrNo) {
                                            isExist = true
                                        }
                                    }
                                }
                            }

                            // When the book is already in the cart, the user gets the
                            // already-in-cart sheet instead of a second request.
                            if (isExist) {
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                                Utils.openCheckoutBottomSheet(mContext.getString(R.string.msg_book_is_already_in_cart), mView as Activity, false)
                            } else {
                                if (!isExist) {
                                    // isAgentCartCalling is raised before the request is sent. A
                                    // later setResponse on this screen, such as the reload after
                                    // moveToDraft, therefore skips the agent add even while the
                                    // first call is still in flight.
                                    mView.isAgentCartCalling = true
                                    addToCartForAgent(mView.mBookSrNo, mView.mAgentCode)
                                }
                            }
                        }
                    }

                    // setBookDetailData runs only after all the fields above are set, because it
                    // reads them from the activity.
                    mView.setBookDetailData()

                    // Follow status is only looked up for other authors' books
                    if (!Utils.isMine(mContext, mView.mBookData.userID.toString())) {
                        // For another author's book, checkIsFollowByYou runs and calls
                        // storyReadTime itself on every outcome. For the user's own book, the read
                        // time is requested directly. Either way the read time is loaded once per
                        // reply.
                        checkIsFollowByYou(mView.mBookData.userID.toString(), Utils.getUserID(mContext))
                    } else storyReadTime(mView.mBookData.bookSrNo.toString())

                } else {
                    // An accepted reply with a visible book but no serial number closes the screen
                    // after the draft flag is set.
                    Session.setBookDraftFlag(mContext, "Y")
                    mView.finish()
                }
            } else if (response.body()?.bookBasicData?.publishFlag == Constants.publisFlag_Y || response.body()?.bookBasicData?.userID == Utils.getUserID(mContext)) {
                if (response.body()?.bookBasicData?.bookSrNo != null && response.body()?.bookBasicData?.bookSrNo.toString().isNotEmpty()) {
                    if (response.body()?.bookBasicData?.bookType != null && response.body()?.bookBasicData?.bookType.toString() == Constants.bookType_TEXT) {

                    }

                    mView.mSharingLink = response.body()?.shareLink.toString()

                    if (response.body()?.chaptersShowFlag != null && response.body()?.chaptersShowFlag == Constants.chapterShow_N) {
                        mView.chaptersShowFlag = false
                    } else if (response.body()?.chaptersShowFlag != null && response.body()?.chaptersShowFlag == Constants.chapterShow_Y) {
                        mView.chaptersShowFlag = true
                        mView.totalChapterCount = if (response.body()?.totalChapterCount != null && response.body()?.totalChapterCount.toString().isNotEmpty()) response.body()?.totalChapterCount.toString() else "0"
                        mView.mChapterSrNo = if (response.body()?.firstChapterSrNo != null && response.body()?.firstChapterSrNo.toString().isNotEmpty()) response.body()?.firstChapterSrNo.toString() else ""
                    }

                    if (response.body()?.hasMultipleChapter != null && response.body()?.hasMultipleChapter == Constants.chapterShow_N) {
                        mView.hasMultipleChapter = false
                    } else if (response.body()?.hasMultipleChapter != null && response.body()?.hasMultipleChapter == Constants.chapterShow_Y) {
                        mView.hasMultipleChapter = true
                    }

                    // From here the bookBasicData branch mirrors the bookDetailData one, so a
                    // change to one usually needs the same change in the other.
                    mView.mBookData = response.body()?.bookBasicData!!
                    mView.mBookData.chaptersShowFlag = mView.chaptersShowFlag
                    mView.hasMultipleChapter = mView.hasMultipleChapter

                    if (mView.mAgentCode.isNotEmpty() && mView.mAgentCode.length > 1) {
                        if (!mView.isAgentCartCalling && !mView.isPOD && mView.mBookData.bookCharge == Constants.bookCharge_P) {
                            var isExist = false
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                for (i in Session.getCart(mContext)!!.indices) {
                                    if (Session.getCart(mContext)?.get(i)?.giftReceiverID == null && Session.getCart(mContext)?.get(i)?.giftSenderID == null) {
                                        if (Session.getCart(mContext)?.get(i)?.bookSrNo == mView.mBookSrNo) {
                                            isExist = true
                                        }
                                    }
                                }
                            }

                            if (isExist) {
                                mView.findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                                Utils.openCheckoutBottomSheet(mContext.getString(R.string.msg_book_is_already_in_cart), mView as Activity, false)
                            } else {
                                if (!isExist) {
                                    mView.isAgentCartCalling = true
                                    addToCartForAgent(mView.mBookSrNo, mView.mAgentCode)
                                }
                            }
                        }
                    }

                    mView.setBookDetailData()
                } else {
                    Session.setBookDraftFlag(mContext, "Y")
                    mView.finish()
                }
            } else Utils.openBookInDraftBottomSheet(mContext, mView as Activity)
        } else Utils.openBookInDraftBottomSheet(mContext, mView as Activity)
    }

    /**
     * Adds a normal e-book to the cart through the POST endpoint at index 27, the same index
     * addToCartForAgent and addToCardPODeBook use. The price button ends up enabled after a
     * success, a rejected reply or a failure.
     */
    override fun addToCartAfterLogin(bookSrNo: String) {
        try {
            RService.api().call(mContext).addtocart_normal_ebook(Session.getPostAPI(mContext)[27], bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // Only the first item of addToCartData is stored. It is appended to the
                        // Session cart, or starts a new list when the cart is null or empty, and
                        // the whole list is written back with setCart.
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                val cart = Session.getCart(mContext)!!
                                cart.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cart)
                            } else {
                                val cartList = ArrayList<CartSession>()
                                cartList.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cartList)
                            }
                        }

                        // The count refresh comes after setCart so it reflects the new line. The
                        // message sheet opens whether or not addToCartData held an item.
                        mView.setupCartCount()

                        Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView as Activity, false)

                        mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                    } else mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the book to the wish list through POST index 28. On success the wish-list counter is
     * replaced with wishlistCounts from the reply; a failure only shows a message and leaves the
     * count unchanged.
     */
    override fun addToWishList(userID: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).add_to_wishlist_ebook(Session.getPostAPI(mContext)[28], bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.findViewById<TextView>(R.id.total_wishlist_count_bd).text = response.body()?.wishlistCounts.toString()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the book to drafts through POST index 24. On success both Session refresh flags are
     * set and the details are fetched again with Constants.flag_Details, so the screen redraws
     * from the server's new state. The move-to-draft card is hidden on success and shown again
     * when the reply is rejected.
     */
    override fun moveToDraft(userID: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).move_to_draft(Session.getPostAPI(mContext)[24], bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithFailMessageDialog(mContext, response)) {
                        Session.setBookDraftFlag(mContext, "Y")

                        Session.setMyAccountBookRefresh(mContext, "Y")

                        // The reload goes through getBookDetailData and setResponse again. If
                        // isAgentCartCalling was raised earlier it stays raised, so no second
                        // agent add happens.
                        getBookDetailData(Constants.flag_Details, mView.mBookSrNo)
                        mView.findViewById<MaterialCardView>(R.id.cv_move_to_draft_bd).visibility = View.GONE
                    } else mView.findViewById<MaterialCardView>(R.id.cv_move_to_draft_bd).visibility = View.VISIBLE
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the book through POST index 8. On success it sets the draft and account-refresh
     * flags in Session and closes the screen; on a rejection or failure the screen stays open.
     */
    override fun deleteBook(userID: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).delete_ebook(Session.getPostAPI(mContext)[8], bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        Session.setBookDraftFlag(mContext, "Y")

                        Session.setMyAccountBookRefresh(mContext, "Y")

                        mView.finish()
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a book report through POST index 66. The API call takes reporterID, then the issue
     * text, then bookSrNo, which differs from this method's parameter order, so the arguments must
     * stay as written. The activity's report dialog is dismissed only on success.
     */
    override fun saveBookReportIssue(reporterID: String, bookSrNo: String, reporterIssueText: String) {
        try {
            RService.api().call(mContext).save_book_report_issue(Session.getPostAPI(mContext)[66], reporterID, reporterIssueText, bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {

                        if (mView.mTypeDialog != null) {
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the book to the cart under an agent code and stores the first returned line in the
     * Session cart, as addToCartAfterLogin does. setResponse starts it after raising
     * isAgentCartCalling, and nothing in this presenter lowers that flag again.
     */
    override fun addToCartForAgent(bookSrNo: String, agentCode: String) {
        try {
            RService.api().call(mContext).addtocart_agent_ebook(Session.getPostAPI(mContext)[27], bookSrNo, agentCode).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                val cart = Session.getCart(mContext)!!
                                cart.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cart)
                            } else {
                                val cartList = ArrayList<CartSession>()
                                cartList.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cartList)
                            }
                        }

                        mView.setupCartCount()
                        // Unlike addToCartAfterLogin, this method re-enables the price button
                        // before the checkout sheet opens.
                        mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                        Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView as Activity, false)
                    } else mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    mView.findViewById<AppCompatButton>(R.id.btn_ebook_price_bd).isEnabled = true
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a POD copy with the given quantity and passes the activity's mAgentCode, which may be
     * empty. The cart update matches the other add methods, but this method does not touch any
     * button state.
     */
    override fun addToCardPODeBook(bookSrNo: String, quantity: String) {
        try {
            RService.api().call(mContext).addtocart_pod_ebook(Session.getPostAPI(mContext)[27], bookSrNo, quantity, mView.mAgentCode).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (response.body()?.addToCartData != null && response.body()?.addToCartData!!.size > 0) {
                            if (Session.getCart(mContext) != null && Session.getCart(mContext)!!.size > 0) {
                                val cart = Session.getCart(mContext)!!
                                cart.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cart)
                            } else {
                                val cartList = ArrayList<CartSession>()
                                cartList.add(response.body()?.addToCartData?.get(0)!!)
                                Session.setCart(mContext, cartList)
                            }
                        }

                        mView.setupCartCount()
                        Utils.openCheckoutBottomSheet(response.body()?.message.toString(), mView as Activity, false)
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the first page of chapter titles from GET index 25, with PreviewChaptersList set to
     * Constants.readTime_Y and the page number as given. A non-empty list sets the chapter
     * heading, totalBookCount and chapterData on the activity. Only empty, rejected or failed
     * replies hide the progress bar here.
     */
    override fun ChaptersTitleByBook(bookSrNo: String, page: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("BookSrNo", bookSrNo)
                obj.put("PreviewChaptersList", Constants.readTime_Y)
                // Page is sent as text. ChaptersTitleByBookNext sends the same fields, so this
                // value alone tells the server which page to return.
                obj.put("Page", page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.VISIBLE
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[25] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.chaptersTitleByBook != null && response.body()?.chaptersTitleByBook!!.size > 0) {
                            // Heading example: a totalChapters of "12" gives the chapter label
                            // followed by " (12) ", including the trailing space.
                            mView.findViewById<TextView>(R.id.book_chapters_title_bd).text = mContext.getString(R.string.l_chapter) + " (" + response.body()?.totalChapters!!.toInt() + ") "
                            mView.totalBookCount = response.body()?.totalChapters!!.toInt()
                            mView.chapterData = response.body()?.chaptersTitleByBook!!
                        } else mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.GONE
                    } else mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.GONE
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches a later page with the same query as ChaptersTitleByBook and hands the list to
     * loadNextPage. This method hides the progress bar only on a rejection or failure.
     */
    override fun ChaptersTitleByBookNext(bookSrNo: String, page: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("BookSrNo", bookSrNo)
                obj.put("PreviewChaptersList", Constants.readTime_Y)
                obj.put("Page", page)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.VISIBLE
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[25] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) mView.loadNextPage(response.body()?.chaptersTitleByBook!!)
                    else mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.GONE
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    mView.findViewById<ProgressBar>(R.id.progressbar_chapter_list_bd).visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks GET index 42 whether the current user follows the author, sending only the author's
     * UserID. Every outcome, whether accepted, rejected or failed, ends by requesting the read
     * time, so storyReadTime follows this call exactly once.
     */
    override fun checkIsFollowByYou(userID: String, followingID: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("UserID", userID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[42] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // storyReadTime starts before the follow UI is updated; the two requests
                        // do not depend on each other.
                        storyReadTime(mView.mBookData.bookSrNo.toString())

                        // Only the exact text "Yes" counts as following; null, empty or any other
                        // text shows the follow state. The button label appends the count, so a
                        // followCount of 25 gives the following label plus " (25)".
                        if (response.body()?.isFollowByYou != null && response.body()?.isFollowByYou.toString().isNotEmpty() && response.body()?.isFollowByYou.toString() == "Yes") {
                            mView.followByYou = true

                            // The ?. calls skip the button update when the layout has no such
                            // view.
                            val followBtn = mView.findViewById<AppCompatButton>(R.id.author_follow_unfollow_bd)
                            followBtn?.text = mContext.getString(R.string.l_following) + " (" + response.body()?.followCount + ")"
                            followBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0)
                        } else {
                            mView.followByYou = false

                            val followBtn = mView.findViewById<AppCompatButton>(R.id.author_follow_unfollow_bd)
                            followBtn?.text = mContext.getString(R.string.l_follow) + " (" + response.body()?.followCount + ")"
                            followBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_add, 0, 0, 0)
                        }

                        // mFollowCount is set on both branches, from the same field shown in the
                        // button label.
                        mView.mFollowCount = response.body()?.followCount.toString()
                    } else storyReadTime(mView.mBookData.bookSrNo.toString())
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    storyReadTime(mView.mBookData.bookSrNo.toString())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the author through POST index 30, then re-runs checkIsFollowByYou so the button and
     * count come from the server. That call in turn requests the read time again.
     */
    override fun addFollowByUser(authorID: String, followingID: String) {
        try {
            RService.api().call(mContext).add_follow_by_user(Session.getPostAPI(mContext)[30], authorID).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) checkIsFollowByYou(authorID, followingID)
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the total reading time from GET index 30 and writes it to the read-time text, using
     * "0" when the field is null. Failures are ignored and leave the previous text.
     */
    override fun storyReadTime(bookSrNo: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("BookSrNo", bookSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[30] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) mView.findViewById<TextView>(R.id.total_read_time_bd).text = if (response.body()?.totalReadingTime != null) response.body()?.totalReadingTime else "0"
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the rating, view count and reading time for one chapter from GET index 86, copies
     * them into the adapter item at pos, and redraws only that row. bar is hidden only on an
     * accepted reply. The list is read when the reply arrives, so pos must still point to the same
     * chapter at that time.
     */
    override fun chapterInfoByID(chapterSrNo: String, pos: Int, bar: ProgressBar, ll: CardView) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("ChapterSrNo", chapterSrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[86] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        // The ?. chain skips the update when the adapter or its list is null.
                        mView.mAdapter?.mList?.get(pos)?.chapterRating = response.body()?.chapterRating
                        mView.mAdapter?.mList?.get(pos)?.chapterViewCounts = response.body()?.chapterViewCounts
                        mView.mAdapter?.mList?.get(pos)?.totalReadingTime = response.body()?.totalReadingTime

                        bar.visibility = View.GONE

                        mView.mAdapter?.notifyItemChanged(pos)
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads similar books from GET index 19, the same endpoint used for details, with the Similar,
     * CatSrNo and LIMIT fields telling the requests apart. A non-empty bookData fills a horizontal
     * RecyclerView with SimilarEbookLargeGridView_Adapter; an empty list or a failure hides the
     * section.
     */
    override fun findSimilarBooks(publishFlag: String, bookSrNo: String, similar: String, catSrNo: String, language: String, limit: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("PublishFlag", publishFlag)
                obj.put("BookSrNo", bookSrNo)
                obj.put("Similar", similar)
                obj.put("CatSrNo", catSrNo)
                obj.put("LIMIT", limit)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            mView.findViewById<ProgressBar>(R.id.progressbar_similar_book_bd).visibility = View.VISIBLE

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[19] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        mView.findViewById<ProgressBar>(R.id.progressbar_similar_book_bd).visibility = View.GONE

                        if (response.body()?.bookData != null && response.body()?.bookData!!.size > 0) {
                            mView.findViewById<LinearLayout>(R.id.ll_similar_books_bd).visibility = View.VISIBLE
                            // A new layout manager and adapter are set on each reply, so a
                            // repeated call replaces the list rather than adding to it.
                            mView.findViewById<RecyclerView>(R.id.rv_similar_books_bd).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                            mView.findViewById<RecyclerView>(R.id.rv_similar_books_bd).adapter = SimilarEbookLargeGridView_Adapter(mContext, response.body()?.bookData!!, mView)
                        } else mView.findViewById<LinearLayout>(R.id.ll_similar_books_bd).visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    mView.findViewById<LinearLayout>(R.id.ll_similar_books_bd).visibility = View.GONE
                    mView.findViewById<ProgressBar>(R.id.progressbar_similar_book_bd).visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the rating and review through POST index 31, passing bookSrNo, rating and review in
     * that order. On success the prompt is hidden, the edit card is shown, and the reviews are
     * reloaded with the login-user and limited-update flags. The submit button is re-enabled on
     * every path.
     */
    override fun SaveRating(bookSrNo: String, userID: String, rating: String, review: String) {
        try {
            RService.api().call(mContext).save_rating(Session.getPostAPI(mContext)[31], bookSrNo, rating, review).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.findViewById<AppCompatButton>(R.id.submit_rating_bd)?.isEnabled = true
                        mView.findViewById<LinearLayout>(R.id.ll_rating_msg_bd).visibility = View.GONE
                        mView.findViewById<MaterialCardView>(R.id.cv_edit_review_bd).visibility = View.VISIBLE

                        // This reload ends by calling findSimilarBooks, so saving a rating also
                        // refreshes the similar-books row.
                        RatingAndReviewByBook(Session.getUserProfile(mContext)?.userID.toString(), mView.mBookSrNo, Constants.flag_LoginUser, Constants.flag_RecordFlag_UPDATE_Limited)
                    } else mView.findViewById<AppCompatButton>(R.id.submit_rating_bd)?.isEnabled = true
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    mView.findViewById<AppCompatButton>(R.id.submit_rating_bd)?.isEnabled = true
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the user's own review and the book's review list from GET index 20. It then calls
     * findSimilarBooks both after a reply and after a failure. The own-review part is read before
     * Utils.checkResponse is applied, so it is handled even for a reply that check rejects.
     */
    override fun RatingAndReviewByBook(userID: String, bookSrNo: String, flag: String, recordFlag: String) {
        try {
            var obj: JSONObject? = null
            try {
                obj = JSONObject()
                obj.put("BookSrNo", bookSrNo)
                obj.put("Flag", flag)
                obj.put("RecordFlag", recordFlag)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[20] + obj).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (response.body()?.loginUserRatingAndReviewByBook != null) {
                        if (response.body()?.loginUserRatingAndReviewByBook?.review != null && response.body()?.loginUserRatingAndReviewByBook?.review.toString().isNotEmpty()) {
                            mView.findViewById<MaterialCardView>(R.id.cv_edit_review_bd).visibility = View.VISIBLE

                            // Html.fromHtml(String, int) exists from API 24, and flag 0 is
                            // FROM_HTML_MODE_LEGACY; older devices use the one-argument form. In
                            // both cases the stored HTML review is shown as styled text.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mView.findViewById<EditText>(R.id.edt_review_bd).setText(Html.fromHtml(response.body()?.loginUserRatingAndReviewByBook?.review.toString(), 0))
                            } else mView.findViewById<EditText>(R.id.edt_review_bd).setText(Html.fromHtml(response.body()?.loginUserRatingAndReviewByBook?.review.toString()))
                        } else mView.findViewById<EditText>(R.id.edt_review_bd)?.setText("")

                        // ownReview holds the server's object whenever one is returned, even if
                        // its review text is empty.
                        mView.ownReview = response.body()?.loginUserRatingAndReviewByBook!!
                    } else {
                        // Without an own review, the rating prompt is shown and ownReview is reset
                        // to an empty object.
                        mView.findViewById<LinearLayout>(R.id.ll_rating_msg_bd).visibility = View.VISIBLE
                        mView.ownReview = RatingAndReviewByBook()
                        // The first test already excludes text books, so the rating card is hidden
                        // only for non-text books that Utils.isPurchased reports as not purchased.
                        // Text books keep the card.
                        if (mView.mBookData.bookType.toString() != Constants.bookType_TEXT && (mView.mBookData.bookType.toString() == Constants.bookType_TEXT || !Utils.isPurchased(mContext, mView.mBookData))) {
                            mView.findViewById<MaterialCardView>(R.id.ll_book_rating_bd).visibility = View.GONE
                        }
                    }

                    // The review list is shown only for an accepted, non-empty reply. A rejected
                    // reply hides it and resets ownReview, overwriting any own review set above.
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.ratingAndReviewByBook != null && response.body()?.ratingAndReviewByBook!!.size > 0) {
                            mView.findViewById<MaterialCardView>(R.id.ll_review_bd).visibility = View.VISIBLE
                            mView.reviewList = response.body()!!.ratingAndReviewByBook!!
                        } else mView.findViewById<MaterialCardView>(R.id.ll_review_bd).visibility = View.GONE
                    } else {
                        mView.findViewById<MaterialCardView>(R.id.ll_review_bd).visibility = View.GONE
                        mView.ownReview = RatingAndReviewByBook()
                        if (mView.mBookData.bookType.toString() != Constants.bookType_TEXT && (mView.mBookData.bookType.toString() == Constants.bookType_TEXT || !Utils.isPurchased(mContext, mView.mBookData))) {
                            mView.findViewById<MaterialCardView>(R.id.ll_book_rating_bd).visibility = View.GONE
                        }
                    }

                    // Similar books use the book's contentSrNo as CatSrNo and a limit of "6".
                    // mBookData must already be set, because its fields are read here.
                    findSimilarBooks(Constants.publisFlag_Y, mView.mBookSrNo, "Y", mView.mBookData.contentSrNo.toString(), mView.mBookData.language.toString(), "6")
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                    findSimilarBooks(Constants.publisFlag_Y, mView.mBookSrNo, "Y", mView.mBookData.contentSrNo.toString(), mView.mBookData.language.toString(), "6")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Likes a review through POST index 32. On an accepted reply the activity updates the row at
     * position through setItemClick, and the reviews are reloaded, which again refreshes similar
     * books. A failure only shows a message.
     */
    override fun LikeReview(reviewID: String, userID: String, position: Int) {
        try {
            RService.api().call(mContext).like_review(Session.getPostAPI(mContext)[32], reviewID).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponse(mContext, response)) {
                        mView.setItemClick(position)
                        RatingAndReviewByBook(Session.getUserProfile(mContext)?.userID.toString(), mView.mBookSrNo, Constants.flag_LoginUser, Constants.flag_RecordFlag_UPDATE_Limited)
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a review through POST index 41. The API takes flag, reportID, issue text and
     * bookSrNo in that order, and the activity's dialog is dismissed only on success.
     */
    override fun SaveBookReviewReportIssue(reporterID: String, flag: String, reportID: String, reporterIssueText: String, bookSrNo: String) {
        try {
            RService.api().call(mContext).save_report_issue(Session.getPostAPI(mContext)[41], flag, reportID, reporterIssueText, bookSrNo).enqueue(object : Callback<Json?> {
                override fun onResponse(call: Call<Json?>, response: Response<Json?>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {

                        if (mView.mTypeDialog != null) {
                            if (mView.mTypeDialog != null) {
                                mView.mTypeDialog?.dismiss()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Json?>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
