/*
 * Shows one contest and, depending on its running state and item flag, a paged list of the user's
 * books or of image items, plus a dialog for entering the contest with a new book. The activity
 * passes itself to a new z_a_Contest_Presenter for every request and takes results through public
 * methods: setContestData, setContentType, setData/loadNextPage and setDataItem/loadNextPageItem.
 * setContestData must run first, because it stores mContestData, fixes itemFlag and builds the
 * adapters and layout manager that the scroll listener and the paging methods use. The contest id
 * comes from an extra or an opened link, and isNotificationRedirectFlag decides whether leaving
 * the screen relaunches MainActivity as a fresh task.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.brilebex.R
import com.brilebex.activity.draft.DraftBookFrontActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.adapter.z_a_Contest_BookList_Adapter
import com.brilebex.adapter.z_b_Contest_ImageList_Adapter
import com.brilebex.application.Constants
import com.brilebex.application.HtmlTagHandler
import com.brilebex.application.PicassoImageGetter
import com.brilebex.application.Utils
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.pojo.GetContestData
import com.brilebex.pojo.ItemData
import com.brilebex.presenter.z_a_Contest_Presenter
import com.squareup.picasso.Picasso

import fr.ganfra.materialspinner.MaterialSpinner

import java.util.ArrayList

/**
 * Holds the paging counters, the entry-dialog views and the contest record shared by the request
 * and result methods below.
 */
class z_a_ContestActivity : BaseActivity() {

    var mContestBookAdapter: z_a_Contest_BookList_Adapter? = null
    /**
     * Null until setContestData stores the first record; later code reads it with ?. and
     * toString(), so a missing record turns into the text "null" rather than an exception.
     */
    var mContestData:GetContestData? = null

    /**
     * Content types from the last non-empty setContentType call; btn_next turns the spinner's
     * chosen text back into an id by scanning this list.
     */
    private var mList:List<GetContentTypeData>? = null
    /**
     * Keeps its previous value when no content type name matches the spinner text; before any
     * match it is null and is sent as "null".
     */
    private var contentTypeID:String? = null

    //pagination
    val PAGE_START = 0
    /**
     * Not read by any code shown here.
     */
    var isLoading = false
    /**
     * Works as an in-flight guard: it is set before a next-page request and cleared again by
     * loadNextPage or loadNextPageItem.
     */
    var isLastPage = false
    /**
     * Raised by one on each next-page trigger; only loadImageData sends it, as the page argument
     * of the request for a contest that isn't running.
     */
    var TOTAL_PAGES = 0
    var currentPage = PAGE_START
    var visibleItemCount:Int = 0
    var totalItemCount:Int = 0
    /**
     * Stays 0 in this code, so the paging check only stops paging while the adapter holds no rows.
     */
    var totalDataCount:Int = 0
    var pastVisiblesItems:Int = 0
    /**
     * Created in setContestData; the scroll listener uses it with !!, so that listener is
     * registered only after this is assigned.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * True when the screen was opened from a link or a PDFFileLink extra; then back and up open
     * MainActivity instead of just closing.
     */
    var isNotificationRedirectFlag = false
    /**
     * Stays "" when no source supplies an id, and "" is still sent to GetContestData.
     */
    var mContestID:String="";
    private var txt_writing_language:TextView? = null
    private var edt_content_title:TextInputEditText? = null
    private var edt_content_title_english:TextInputEditText? = null
    private var spn_content_type:MaterialSpinner? = null
    private var chk_iagree: CheckBox? = null
    private var btn_next: AppCompatButton? = null
    private var txt_contest_title_dl: TextView? = null
    private var txt_contest_date_dl: TextView? = null
    private var img_contest_image_dl:ImageView? = null
    private var ll_how_to_paricipate:LinearLayout? = null
    var mAlertDialog: AlertDialog? = null
    private var txt_copyright_terms_conditions_link:TextView? = null

    /**
     * "" means the book list; any other value selects the image list and the painting and
     * photograph titles.
     */
    var itemFlag:String = ""

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity becomes its only
     * screen; returning true marks the up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag)
        {
            startActivity(
                Intent(this@z_a_ContestActivity, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else
        {
            finish()
        }
        return true
    }

    override fun onBackPressed() {

        // Same choice as onSupportNavigateUp; super.onBackPressed() still runs after finish() in
        // both branches.
        if (isNotificationRedirectFlag)
        {
            startActivity(
                Intent(this@z_a_ContestActivity, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        } else
        {
            finish()
        }

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The contest id is resolved in order, and each later source overwrites an earlier one: the
     * ContestID extra, then a VIEW link when there is no BookSrNo extra, then PDFFileLink. A
     * FromApp value of "Y" then clears the redirect flag. For example, an intent with ContestID
     * "7" and a PDFFileLink takes its id from the link.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest)

        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
        }

        try {

            //screen title
            val supportActionBar = supportActionBar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            val supportActionBar1 = supportActionBar
            supportActionBar1?.setTitle(getString(R.string.l_contest))

            // finish() does not return from onCreate, so the id resolution and the contest request
            // below still run for this instance.
            if (!Utils.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }

            // Both checks keep the default "" when the extra is absent or empty.
            if (intent.getStringExtra("ContestID")!=null && intent.getStringExtra("ContestID").toString().length>0)
            {
                mContestID = intent.getStringExtra("ContestID").toString()
            }

            // opened from a link: the contest id comes Base64 encoded in the "event" parameter
            if (intent.getStringExtra("BookSrNo")==null)
            {
                val intent_ = this.intent
                val action = intent_.action
                val data = intent_.data

                if (Intent.ACTION_VIEW == action) {

                    val uri = Uri.parse(data.toString())

                    mContestID =
                        Utils.decordStringBase64(uri.getQueryParameter("event").toString())
                    isNotificationRedirectFlag = true
                }
            }
            // Parsed like a VIEW link: the id comes from the "event" query parameter, and the
            // redirect flag is set.
            if (intent.getStringExtra("PDFFileLink")!=null)
            {
                val uri = Uri.parse(intent.getStringExtra("PDFFileLink").toString())

                mContestID = Utils.decordStringBase64(uri.getQueryParameter("event").toString())
                isNotificationRedirectFlag = true
            }

            if (intent.getStringExtra("FromApp")!=null)
            {
                if (intent.getStringExtra("FromApp").toString().length > 0)
                {
                    // Only the exact value "Y" clears the flag; any other value leaves it as the
                    // link branches set it.
                    if (intent.getStringExtra("FromApp").equals("Y"))
                    {
                        isNotificationRedirectFlag = false
                    }
                }
            }

            // set data
            val mContestPresenter = z_a_Contest_Presenter(this, this)
            // Only the contest request starts here; the list setup and the header text wait for
            // setContestData.
            mContestPresenter.GetContestData(mContestID)

            val btn_view_all_books = findViewById<AppCompatButton>(R.id.btn_view_all_books)
            // Opens the filtered book list scoped to this contest; loadBookData shows or hides
            // this button later, according to the contest state.
            btn_view_all_books.setOnClickListener {
                startActivity(Intent(this,eBookFilterListActivity::class.java)
                    .putExtra("ContestID", mContestID)
                    .putExtra("Title", getString(R.string.l_view_all_contest_book)))
            }

        } catch (e:Exception)
        {
            // Any failure during setup is only printed, and the screen stays as far as it got.
            e.printStackTrace()
        }
    }

    /**
     * Chooses by running state and login. "Y" requests the user's books and hides View all. "D"
     * hides the button, header and list. "N" shows the button and hides the header and list.
     * Anything else, including a logged-out user or a null state (which becomes "null"), hides the
     * header and list and leaves the button as it was.
     */
    fun loadBookData()
    {
        if (mContestData?.getIsContestRunning().toString() == "Y" && Utils.isLogin(this))
        {
            val mContestPresenterForBookData = z_a_Contest_Presenter(this,this)
            mContestPresenterForBookData.getBookData(mContestID, Utils.getCurrentLanguage(this), Utils.getUserID(this),"","")

            val btn_view_all_books = findViewById<AppCompatButton>(R.id.btn_view_all_books)
            btn_view_all_books.visibility = View.GONE
        }
        else if (mContestData?.getIsContestRunning().toString() == "D" && Utils.isLogin(this))
        {
            val btn_view_all_books = findViewById<AppCompatButton>(R.id.btn_view_all_books)
            btn_view_all_books.visibility = View.GONE

            val ll_title_book_contest = findViewById<LinearLayout>(R.id.ll_title_book_contest)
            ll_title_book_contest.visibility = View.GONE

            val rv_contest_booklist = findViewById<RecyclerView>(R.id.rv_contest_booklist)
            rv_contest_booklist.visibility = View.GONE
        }
        else if (mContestData?.getIsContestRunning().toString() == "N" && Utils.isLogin(this))
        {
            val btn_view_all_books = findViewById<AppCompatButton>(R.id.btn_view_all_books)
            btn_view_all_books.visibility = View.VISIBLE

            val ll_title_book_contest = findViewById<LinearLayout>(R.id.ll_title_book_contest)
            ll_title_book_contest.visibility = View.GONE

            val rv_contest_booklist = findViewById<RecyclerView>(R.id.rv_contest_booklist)
            rv_contest_booklist.visibility = View.GONE
        }
        else
        {
            val ll_title_book_contest = findViewById<LinearLayout>(R.id.ll_title_book_contest)
            ll_title_book_contest.visibility = View.GONE

            val rv_contest_booklist = findViewById<RecyclerView>(R.id.rv_contest_booklist)
            rv_contest_booklist.visibility = View.GONE
        }
    }

    /**
     * For a running contest with a logged-in user it sends a user-scoped request with empty paging
     * arguments. Otherwise it sends no user id, "Y" and TOTAL_PAGES; setContestData calls this
     * before any scroll, so that argument is "0" on the first load.
     */
    fun loadImageData()
    {
        if (mContestData?.getIsContestRunning().toString() == "Y" && Utils.isLogin(this))
        {
            val mContestPresenterForBookData = z_a_Contest_Presenter(this,this)
            mContestPresenterForBookData.ItemData(Utils.getUserID(this), mContestID,"","")
        }
        else
        {
            val mContestPresenterForBookData = z_a_Contest_Presenter(this,this)
            mContestPresenterForBookData.ItemData("", mContestID,"Y",TOTAL_PAGES.toString())
        }
    }
    var mContestItemAdapter: z_b_Contest_ImageList_Adapter? = null

    /**
     * Precondition: listData must hold at least one element, because listData[0] throws on an
     * empty list and nothing in this method catches it.
     */
    fun setContestData(listData: ArrayList<GetContestData>)
    {
        mContestData = listData[0]

        // a non-empty item flag switches the list from books to images
        if (mContestData?.getItemFlag() !=null && mContestData?.getItemFlag().toString().length > 0)
        {
            itemFlag = mContestData?.getItemFlag().toString()
        }

        // Both adapters are created anew on each call, so a second call drops all rows already
        // loaded.
        mContestBookAdapter = z_a_Contest_BookList_Adapter(this,this)
        mContestItemAdapter = z_b_Contest_ImageList_Adapter(this,this)
        linearLayoutManager = LinearLayoutManager(this)
        val rv_contest_booklist = findViewById<RecyclerView>(R.id.rv_contest_booklist)
        rv_contest_booklist.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_contest_booklist).layoutManager?.isAutoMeasureEnabled  = true
        findViewById<RecyclerView>(R.id.rv_contest_booklist).itemAnimator = DefaultItemAnimator()
        // Paging is detected on the NestedScrollView below and not on this RecyclerView, whose own
        // nested scrolling is switched off.
        findViewById<RecyclerView>(R.id.rv_contest_booklist).isNestedScrollingEnabled  = false
        findViewById<RecyclerView>(R.id.rv_contest_booklist).setHasFixedSize(false)

        if (itemFlag =="")
        {
            rv_contest_booklist.adapter = mContestBookAdapter
            loadBookData()
        }
        else
        {
            rv_contest_booklist.adapter = mContestItemAdapter
            loadImageData()
        }

        // dy is the new vertical scroll offset. The bottom is reached when it is at least the last
        // child's height minus the view's height: with a 3000 px child in a 1800 px view, that
        // means 1200 or more. dy > oldScrollY limits this to downward movement.
        findViewById<NestedScrollView>(R.id.nestedScrollView1).setOnScrollChangeListener {
                v: NestedScrollView?,
                scrollX: Int,
                dy: Int,
                oldScrollX: Int,
                oldScrollY: Int ->

            // load the next page once scrolled down to the bottom

            if (v?.getChildAt(v!!.getChildCount() - 1) != null) {
                if (dy >= v!!.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() &&
                    dy > oldScrollY
                ) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()

                    // For example, 10 visible rows starting at position 0 with 10 items gives 10
                    // >= 10, so a page is requested. Setting isLastPage first blocks repeat
                    // triggers until the page arrives. When the contest isn't running, no request
                    // is made and the flag stays true, so paging stops.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLastPage && totalItemCount != totalDataCount) {
                        isLastPage = true
                        TOTAL_PAGES += 1
                        if (itemFlag =="")
                        {
                            if (mContestData?.getIsContestRunning().toString() == "Y" && Utils.isLogin(this))
                            {
                                val mContestPresenterForBookData = z_a_Contest_Presenter(this,this)
                                mContestPresenterForBookData.getBookDataNext(mContestID, Utils.getCurrentLanguage(this), Utils.getUserID(this),"","")
                            }
                        }
                        else
                        {
                            if (mContestData?.getIsContestRunning().toString() == "Y" && Utils.isLogin(this))
                            {
                                val mContestPresenterForBookData = z_a_Contest_Presenter(this,this)
                                mContestPresenterForBookData.ItemDataNext(Utils.getUserID(this), mContestID,"","")
                            }
                        }
                    }
                }
            }
        }

        // Painting and photograph contests get the trophy wording; other flags get the "your …
        // books" wording. The "N" branch below and setDataItem may overwrite this text.
        if (itemFlag==Constants.itemFlag_Painting || itemFlag==Constants.itemFlag_Photograph)
        {
            val txt_your_book_title = findViewById<TextView>(R.id.txt_your_book_title)
            txt_your_book_title.text = getString(R.string.l_trophy)+" "+listData[0].getContestTitle()+" "+getString(R.string.l_trophy)
        }
        else
        {
            val txt_your_book_title = findViewById<TextView>(R.id.txt_your_book_title)
            txt_your_book_title.text = getString(R.string.l_your)+" "+listData[0].getContestTitle()+" "+getString(R.string.l_books)
        }

        val txt_contest_title = findViewById<TextView>(R.id.txt_contest_title)
        // The flagged fromHtml overload exists from API 24 (N); older devices use the one-argument
        // form. Numeric HTML character entities frame the title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_contest_title.text = Html.fromHtml("&#127942; "+listData[0].getContestTitle()+" &#127942;", Html.FROM_HTML_MODE_COMPACT)
        }
        else
        {
            txt_contest_title.text = Html.fromHtml("&#127942; "+listData[0].getContestTitle()+" &#127942;")
        }

        val txt_contest_detail = findViewById<TextView>(R.id.txt_contest_detail)
        // The description is rendered as HTML with images and custom tags, and its links are
        // rerouted through setHtmlTextView.
        setHtmlTextView(txt_contest_detail, listData[0].getContestDescription().toString())

        val txt_contest_date = findViewById<TextView>(R.id.txt_contest_date)
        // Both dates pass through Utils.convertDateYMD_To_DMYWithTextMonth and appear in
        // parentheses, joined by a dash.
        txt_contest_date.text = "( "+Utils.convertDateYMD_To_DMYWithTextMonth(listData[0].getStartDate().toString())+" - "+Utils.convertDateYMD_To_DMYWithTextMonth(listData[0].getEndDate().toString())+" )"

        // centerInside after resize scales the image to fit inside 500×300 while keeping its
        // aspect ratio.
        Picasso.get().load(listData[0].getContestImagePath()).resize(500,300).centerInside().into(findViewById(R.id.img_contest_image) as ImageView)

        // "N" hides the participate button and retitles the list by item flag; "D" only hides the
        // button; any other state shows it.
        if (mContestData?.getIsContestRunning() == "N")
        {
            findViewById<AppCompatButton>(R.id.btn_part).visibility = View.GONE

            if (itemFlag== Constants.itemFlag_Painting)
            {
                findViewById<TextView>(R.id.txt_your_book_title).text = listData[0].getContestTitle().toString() + " " + getString(
                    R.string.l_painting
                )
            }
            else if (itemFlag== Constants.itemFlag_Photograph)
            {
                findViewById<TextView>(R.id.txt_your_book_title).text = listData[0].getContestTitle().toString() + " " + getString(
                    R.string.l_photograph
                )
            }
            else
            {
                findViewById<TextView>(R.id.txt_your_book_title).text = listData[0].getContestTitle().toString() + " " + getString(
                    R.string.l_books
                )
            }
        }
        else if (mContestData?.getIsContestRunning()=="D")
        {
            findViewById<AppCompatButton>(R.id.btn_part).visibility = View.GONE
        }
        else
        {
            findViewById<AppCompatButton>(R.id.btn_part).visibility = View.VISIBLE
        }
    }

    /**
     * On API 24 and up, each URLSpan in the parsed text is replaced by a ClickableSpan and the
     * rebuilt text is shown. Below that the original sequence is shown, so its links keep the
     * plain URLSpan behaviour instead of Utils.linkRedirection.
     */
    fun setHtmlTextView(textview: TextView, html: String) {

        val sequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, PicassoImageGetter(textview), HtmlTagHandler())
        else Html.fromHtml(html, PicassoImageGetter(textview), HtmlTagHandler())

        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls)
        {
            makeLinkClickable(strBuilder, span)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) textview.text = strBuilder else textview.text = sequence
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textview.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Copies the span's start, end and flags to a new ClickableSpan, then removes the URLSpan so
     * that only the new handler responds to taps. The removed span object stays captured, so its
     * url can still be read in onClick.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Uri.decode keeps "+" as is and does not throw on a malformed "%" escape.
                val url = Uri.decode(span.url.toString())
                Utils.linkRedirection(url.toString(), this@z_a_ContestActivity, true)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Takes a View, the signature used by layout onClick handlers. A null mContestData puts the
     * text "null" into both the title and the dates.
     */
    fun enterInContest(view: View)
    {
        val contestDetails = "&#127942; "+mContestData?.getContestTitle()+" &#127942"
        val contestDate = "( "+Utils.convertDateYMD_To_DMYWithTextMonth(mContestData?.getStartDate().toString())+" - "+Utils.convertDateYMD_To_DMYWithTextMonth(mContestData?.getEndDate().toString())+" )"

        openDialog(contestDetails, contestDate)
    }

    /**
     * Inflates and shows the dialog first, then binds its views and listeners. Content types are
     * requested last, and setContentType fills spn_content_type once they arrive. mAlertDialog is
     * kept so that editBook can dismiss the dialog.
     */
    fun openDialog(contestTitle: String, contestDate:String)
    {
        try {
            //inflate view
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_create_contest_book, null)

            //create alert dialog
            val mBuilder = AlertDialog.Builder(this, R.style.yourCustomDialog)
                .setView(view)

            mAlertDialog = mBuilder.show()

            txt_writing_language = view.findViewById<View>(R.id.txt_writing_language) as TextView
            edt_content_title = view.findViewById<View>(R.id.edt_content_title) as TextInputEditText
            edt_content_title_english = view.findViewById<View>(R.id.edt_content_title_english) as TextInputEditText
            spn_content_type = view.findViewById<View>(R.id.spn_content_type) as MaterialSpinner
            chk_iagree = view.findViewById<View>(R.id.chk_iagree) as CheckBox
            txt_copyright_terms_conditions_link = view.findViewById<View>(R.id.txt_copyright_terms_conditions_link) as TextView
            btn_next = view.findViewById<View>(R.id.btn_next) as AppCompatButton
            txt_contest_title_dl = view.findViewById<View>(R.id.txt_contest_title_dl) as TextView
            txt_contest_date_dl = view.findViewById<View>(R.id.txt_contest_date_dl) as TextView
            img_contest_image_dl = view.findViewById<View>(R.id.img_contest_image_dl) as ImageView
            ll_how_to_paricipate = view.findViewById<View>(R.id.ll_how_to_paricipate) as LinearLayout

            Picasso.get().load(mContestData?.getContestImagePath()).resize(500,300).centerInside().into(img_contest_image_dl)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_contest_title_dl?.text = Html.fromHtml(contestTitle, Html.FROM_HTML_MODE_COMPACT)
            }
            else
            {
                txt_contest_title_dl?.text = Html.fromHtml(contestTitle)
            }

            // The FAQ id depends on the current language; Gujarati and any other language fall to
            // the last branch's id.
            ll_how_to_paricipate?.setOnClickListener {
                if (Utils.getCurrentLanguage(this) == Constants.language_English)
                {
                    startActivity(Intent(this@z_a_ContestActivity,FAQAns_Activity::class.java)
                        .putExtra("FaqID","16"))
                }
                else if (Utils.getCurrentLanguage(this) == Constants.language_Hindi)
                {
                    startActivity(Intent(this@z_a_ContestActivity,FAQAns_Activity::class.java)
                        .putExtra("FaqID","33"))
                }
                else if (Utils.getCurrentLanguage(this) == Constants.language_Bengoli)
                {
                    startActivity(Intent(this@z_a_ContestActivity,FAQAns_Activity::class.java)
                        .putExtra("FaqID","20"))
                }
                else if (Utils.getCurrentLanguage(this) == Constants.language_Marathi)
                {
                    startActivity(Intent(this@z_a_ContestActivity,FAQAns_Activity::class.java)
                        .putExtra("FaqID","25"))
                }
                else
                {
                    startActivity(Intent(this@z_a_ContestActivity,FAQAns_Activity::class.java)
                        .putExtra("FaqID","1"))
                }
            }

            txt_contest_date_dl?.text = contestDate
            txt_copyright_terms_conditions_link!!.setOnClickListener {

                startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            // For English only one title field is shown, and the button sends "" as the English
            // title; other languages show and send both fields.
            if (Utils.getCurrentLanguage(this) == Constants.language_English)
            {
                txt_writing_language?.text = getString(R.string.l_language_you_are_writing_in_is)+" "+getString(
                    R.string.l_english_only)

                edt_content_title_english?.visibility = View.GONE
                ll_how_to_paricipate?.visibility = View.VISIBLE
            }
            else
            {
                txt_writing_language?.text = getString(R.string.l_language_you_are_writing_in_is)+" "+if (Utils.getCurrentLanguage(this) == Constants.language_Hindi)
                {
                    getString(R.string.l_hindi_only)
                }
                else  if (Utils.getCurrentLanguage(this) == Constants.language_Bengoli)
                {
                    getString(R.string.l_bengali_only)
                }
                else  if (Utils.getCurrentLanguage(this) == Constants.language_Marathi)
                {
                    getString(R.string.l_marathi_only)
                }
                else  if (Utils.getCurrentLanguage(this) == Constants.language_Gujarati)
                {
                    getString(R.string.l_gujarati_only)
                }
                else
                {
                    getString(R.string.l_english_only)
                }
                edt_content_title_english?.visibility = View.VISIBLE
                ll_how_to_paricipate?.visibility = View.VISIBLE
            }

            // The button acts only when validate() passes. If no content type list has arrived
            // yet, mList!! throws, and the catch below only prints the error.
            btn_next!!.setOnClickListener {
                try
                {
                    if (validate())
                    {
                        // Scans every entry without stopping, so when two content types share a
                        // name the last one's id wins; an empty list gives 0..-1, which runs no
                        // iterations.
                        for (i in 0..(mList!!.size-1))
                        {
                            if (mList?.get(i)?.getContentType()!! == spn_content_type?.selectedItem.toString())
                            {
                                contentTypeID = mList?.get(i)?.getContentSrNo()
                            }
                        }

                        if (Utils.getCurrentLanguage(this) == Constants.language_English)
                        {
                            val mContestAddBookPresenter = z_a_Contest_Presenter(this,this)
                            mContestAddBookPresenter.AddBooks(edt_content_title?.text.toString(),"",contentTypeID.toString(),"Y", Utils.getCurrentLanguage(this),mContestID)

                        }
                        else
                        {
                            val mContestAddBookPresenter = z_a_Contest_Presenter(this,this)
                            mContestAddBookPresenter.AddBooks(edt_content_title?.text.toString(),edt_content_title_english?.text.toString(),contentTypeID.toString(),"Y", Utils.getCurrentLanguage(this),mContestID)
                        }
                    }
                } catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }

            val img_close = view.findViewById<AppCompatButton>(R.id.img_close)
            img_close.setOnClickListener {
                mAlertDialog?.dismiss()
            }

            val mContestPresenter = z_a_Contest_Presenter(this,this)
            // Uses the contest's content number to request the choices that feed setContentType.
            mContestPresenter.GetContentTypeData(mContestData?.getContentSrNo().toString())
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Checks in order and shows only the first failing message: an empty title together with an
     * unchecked box reports just the title. Spinner position 0 counts as nothing chosen.
     */
    fun validate():Boolean
    {
        if (edt_content_title?.text.toString().trim().isEmpty())
        {
            Utils.showMessage(this,getString(R.string.e_enter_content_title))
        }
        else if (spn_content_type?.selectedItemPosition == 0)
        {
            Utils.showMessage(this,getString(R.string.e_select_content_type))
        }
        else if (chk_iagree?.isChecked == false)
        {
            Utils.showMessage(this,getString(R.string.e_select_terms_conditions))
        }
        else
        {
            return true
        }
        return false
    }

    /**
     * An empty list leaves both mList and the spinner as they were; otherwise the spinner lists
     * the content type names in list order.
     */
    fun setContentType(mList:List<GetContentTypeData>)
    {
        try {
            var mArrayList = ArrayList<String>()
            if (mList.size>0)
            {
                this.mList = mList

                for (i in 0..(mList.size-1))
                {
                    mArrayList.add(mList[i].getContentType().toString())
                }
                val arrayAdapter = ArrayAdapter<String>(
                    this,
                    R.layout.spinner_text_view,
                    mArrayList as List<String>
                )
                arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view)
                spn_content_type?.adapter = arrayAdapter
            }
        } catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the entry dialog if it is open, passes the id as BookSrNo to
     * DraftBookFrontActivity and closes this screen.
     */
    fun editBook(bookID:String)
    {
        try {
            if (mAlertDialog !=null)
            {
                mAlertDialog!!.dismiss()
            }
            startActivityForResult(Intent(this@z_a_ContestActivity, DraftBookFrontActivity::class.java)
                .putExtra("BookSrNo",bookID), Constants.reference_CreateNewBook_WriteFragment_To_EditBookActivity)
            finish()
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        } catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Same share action as the toolbar item; before the contest arrives, the link argument is the
     * text "null".
     */
    fun shareContest(view:View)
    {
        Utils.createDynamicLinkToShare(this,mContestData?.getContestShareLink().toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.share_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only action_share is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_share)
        {
            Utils.createDynamicLinkToShare(this,mContestData?.getContestShareLink().toString())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A non-empty first page is appended to the adapter, not swapped in; an empty page clears the
     * adapter.
     */
    fun setData(list: ArrayList<BookData>) {

        if (list.size > 0) {
            mContestBookAdapter?.addAll(list as MutableList<BookData>)
        } else {
            mContestBookAdapter?.removeAll()
        }
    }

    /**
     * Appends the page and clears isLastPage so that the scroll listener can ask again, even when
     * the page is empty.
     */
    fun loadNextPage(mList: ArrayList<BookData>) {

        mContestBookAdapter?.addAll(mList as MutableList<BookData>)
        isLastPage = false
    }

    /**
     * Retitles the list for painting and photograph flags, then adds or clears rows like setData.
     */
    fun setDataItem(list: ArrayList<ItemData>) {

        if (itemFlag==Constants.itemFlag_Painting)
        {
            findViewById<TextView>(R.id.txt_your_book_title).text = mContestData?.getContestTitle()+" "+getString(
                R.string.l_painting)
        }
        else if (itemFlag==Constants.itemFlag_Photograph)
        {
            findViewById<TextView>(R.id.txt_your_book_title).text = mContestData?.getContestTitle()+" "+getString(
                R.string.l_photograph)
        }

        if (list.size > 0) {
            mContestItemAdapter?.addAll(list as MutableList<ItemData>)
        } else {
            mContestItemAdapter?.removeAll()
        }
    }

    /**
     * Image-list counterpart of loadNextPage; it resets the same isLastPage guard.
     */
    fun loadNextPageItem(mList: ArrayList<ItemData>) {

        mContestItemAdapter?.addAll(mList as MutableList<ItemData>)
        isLastPage = false
    }

    fun setBookData(mList: ArrayList<BookData>) {
    }

    fun setImageData(mList: ArrayList<ItemData>) {
    }
}
