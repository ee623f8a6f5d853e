/*
 * Shows one audio item's details, plays its audio and handles the user's rating and review for it.
 * onCreate resolves MultiMediaSrNo from intent extras, an ACTION_VIEW link or a PDFFileLink extra,
 * then asks a_b_AudioPlayDetail_Presenter for the item. setAudioDetail binds a MediaStoryData to
 * the views, starts the player once, registers click handlers and asks the presenter for the
 * user's own review; setReviewList and setOwnReview show review data. mItem must be set by
 * setAudioDetail before initializePlayer, the click handlers and onDestroy read it. onDestroy
 * captures the playback position, releases the player and session, and may store that position in
 * the Room database.
 */
package com.brilebex.activity.audio

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.text.toSpanned
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.MainActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.adapter.a_b_AudioPlayRatingReview_LimitedAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityAudioPlayBinding
import com.brilebex.pojo.MediaStoryData
import com.brilebex.pojo.RatingAndReviewByBook
import com.brilebex.pojo.Tag
import com.brilebex.presenter.audio.a_b_AudioPlayDetail_Presenter
import com.brilebex.brilebex.room.RoomSingleton
import com.brilebex.brilebex.tagview.TagAdapter

import org.jetbrains.anko.doAsync

/**
 * Implements RatingBar.OnRatingBarChangeListener so every star change on the user's rating bar
 * lands in ratingValue and reveals the comment area.
 */
class a_b_AudioPlayDetail_Activity : BaseActivity(), RatingBar.OnRatingBarChangeListener {
    private lateinit var binding: ActivityAudioPlayBinding

    /**
     * Item id sent with every presenter call and with the view-all and wishlist actions; it stays
     * empty if no extra or link supplies one.
     */
    var MultiMediaSrNo: String = ""

    /**
     * When true, back and up navigation start MainActivity on a cleared task instead of only
     * finishing this screen.
     */
    var isNotificationRedirectFlag = false

    /**
     * Null until setAudioDetail runs, so the ?. reads in click handlers and onDestroy see null
     * before that.
     */
    var mItem: MediaStoryData? = null

    /**
     * Created in initializePlayer and set back to null by releasePlayer, so a null value means no
     * live player.
     */
    private var exoplayer: SimpleExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var playbackStateBuilder: PlaybackStateCompat.Builder? = null
    /**
     * Read only in onDestroy; while false, no playback position is written to the database.
     */
    var isExits: Boolean = false

    /**
     * Set at the start of initializePlayer so a later setAudioDetail call does not build a second
     * player.
     */
    var playAudio: Boolean = false
    var exoplayerView: SimpleExoPlayerView? = null

    private var exo_next: ImageButton? = null

    internal lateinit var mDb: RoomSingleton
    var mShareLink = ""

    /**
     * Last value from onRatingChanged, sent as text on submit; for example 3.5 stars is sent as
     * "3.5", and an untouched bar sends "0.0".
     */
    var ratingValue: Float? = 0.0f
    /**
     * Review list position to scroll to; only values above 0 cause a scroll in setReviewList.
     */
    var itemClick: Int? = 0

    var mTypeDialog: AlertDialog? = null
    private var sheetStyle: SheetStyle? = null
    /**
     * Falls back to SheetStyle.BOTTOM_SHEET whenever sheetStyle is null.
     */
    val sheetStyleList: SheetStyle
        get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    /**
     * The id sources are checked in a fixed order and later ones win: the MultiMediaSrNo extra,
     * then an ACTION_VIEW link (only when that extra is absent), then PDFFileLink. For example, an
     * intent carrying both MultiMediaSrNo and PDFFileLink ends up using the id from PDFFileLink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mDb = RoomSingleton.getInstance(applicationContext)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.l_audio_book))

        // Looked up by id rather than through binding; initializePlayer attaches the player to
        // this view.
        exoplayerView = findViewById(R.id.simpleExoPlayerView)

        binding.rbRatingByUserAudio.setOnRatingBarChangeListener(this)

        // get Book Id
        if (intent.getStringExtra("MultiMediaSrNo") != null && intent.getStringExtra("MultiMediaSrNo").toString().length > 0) {
            // Only a non-empty extra replaces the default empty id.
            MultiMediaSrNo = intent.getStringExtra("MultiMediaSrNo").toString()
        }
        if (intent.getStringExtra(Constants.IsFromNotification) != null && intent.getStringExtra(Constants.IsFromNotification).toString().length > 0) {
            isNotificationRedirectFlag = true
        }
        // if DeepLinking
        if (intent.getStringExtra("MultiMediaSrNo") == null) {
            val appLinkAction = intent.action
            val appLinkData = intent.data

            if (Intent.ACTION_VIEW == appLinkAction) {
                val recipeUri =
                    Uri.parse(appLinkData.toString())
                // The link's "id" query parameter goes through Utils.decordStringBase64 before
                // use, and the screen is treated as opened from outside.
                MultiMediaSrNo = Utils.decordStringBase64(recipeUri.getQueryParameter("id").toString())
                isNotificationRedirectFlag = true
            }
        }
        if (intent.getStringExtra("PDFFileLink") != null) {
            val recipeUri =
                Uri.parse(intent.getStringExtra("PDFFileLink").toString())
            // Uses the same "id" parameter handling as the link path, but reads it from the
            // PDFFileLink extra.
            MultiMediaSrNo = Utils.decordStringBase64(recipeUri.getQueryParameter("id").toString())
            isNotificationRedirectFlag = true
        }

        // opened from inside the app
        if (intent.getStringExtra("FromApp") != null &&
                intent.getStringExtra("FromApp").toString().length > 0 &&
                intent.getStringExtra("FromApp").toString() == "Y"
        ) {
            // Checked last, so FromApp "Y" cancels the redirect set by the notification, link or
            // PDFFileLink branches.
            isNotificationRedirectFlag = false
        }
        // Requests the item's details; the rest of the screen is filled once setAudioDetail
        // receives the item.
        a_b_AudioPlayDetail_Presenter(this, this).MediaStoryData(MultiMediaSrNo, Constants.flag_Details)

        binding.btnSubmitAudio.setOnClickListener {
            // Disabled before the request so a second tap cannot send another rating while the
            // first is pending; nothing here turns it back on.
            binding.btnSubmitAudio.isEnabled = false
            // Both branches send the same data. The comment is reduced to text by Utils.html2text
            // and turned back into HTML with Html.toHtml; only API 24+ accepts the
            // FROM_HTML_MODE_LEGACY option.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                a_b_AudioPlayDetail_Presenter(this, this).SaveMediaStoryRating(MultiMediaSrNo,
                    Utils.getUserID(this),
                    ratingValue.toString(), Html.toHtml(Utils.html2text(binding.edtCommentAudio.text.toString()).toSpanned(), Html.FROM_HTML_MODE_LEGACY))

            } else {
                a_b_AudioPlayDetail_Presenter(this, this).SaveMediaStoryRating(MultiMediaSrNo,
                    Utils.getUserID(this),
                    ratingValue.toString(), Html.toHtml(Utils.html2text(binding.edtCommentAudio.text.toString()).toSpanned()))

            }
        }

        binding.btnViewAllReviewAudio.setOnClickListener {
            startActivity(
                Intent(this, a_d_view_all_audio_rating_review_Activity::class.java)
                    .putExtra("MultiMediaSrNo", MultiMediaSrNo))
            this.overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
        // Tapping the edit-review card shows or hides the rating message area.
        binding.cvEditReviewAd.setOnClickListener {
            if (binding.llRatingMsgAudio.isShown) {
                binding.llRatingMsgAudio.visibility = View.GONE
            } else {
                binding.llRatingMsgAudio.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Attached to a view click outside this class; the action_edit item reveals the comment box
     * and submit button, and any other item returns false so it is not consumed.
     */
    fun editReview(view: View) {
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.edit_review)
        popup.setOnMenuItemClickListener { item ->
            if(item.itemId == R.id.action_edit) {
                binding.edtCommentAudio.visibility = View.VISIBLE
                binding.btnSubmitAudio.visibility = View.VISIBLE
                return@setOnMenuItemClickListener true
            } else {
                return@setOnMenuItemClickListener false
            }
        }
        popup.show()
    }


    /**
     * Share and wishlist rules: a published item owned by the user shows share only, another
     * user's published item shows both, and an unpublished item shows neither.
     */
    fun setAudioDetail(mListItem: MediaStoryData) {
        mItem = mListItem

        // CVShare Botton && Wishlist
        if (Utils.isMine(this, mItem?.userID.toString()) && mItem?.publishFlag.equals(Constants.publisFlag_Y)) {
            binding.cvShareAudio.visibility = View.VISIBLE
            binding.cvWishlistAudio.visibility = View.GONE
        } else if (mItem?.publishFlag.equals(Constants.publisFlag_Y)) {
            binding.cvShareAudio.visibility = View.VISIBLE
            binding.cvWishlistAudio.visibility = View.VISIBLE
        } else {
            binding.cvShareAudio.visibility = View.GONE
            binding.cvWishlistAudio.visibility = View.GONE
        }

        binding.cvShareAudio.setOnClickListener {
            // Shares mShareLink as it stands when the tap happens.
            Utils.createDynamicLinkToShare(this, mShareLink)
        }
        // on click wishList media
        binding.cvWishlistAudio.setOnClickListener {
            a_b_AudioPlayDetail_Presenter(this, this).AddToWishlistMedia(MultiMediaSrNo,
                Utils.getUserID(this))
        }

        // Rating LL
        if (mItem?.userID.equals(Utils.getUserID(this@a_b_AudioPlayDetail_Activity))) {
            binding.llRatingDvAudio.visibility = View.GONE

            // Edit and Report LL
            if (mItem?.userID.equals(Utils.getUserID(this@a_b_AudioPlayDetail_Activity))) {
                // Edit controls appear for a published item, or for a rejected item whose
                // allowToChange is "Y"; otherwise they stay hidden.
                if (mItem?.publishFlag.equals(Constants.publisFlag_Y)) {
                    binding.llEditImageAudio.visibility = View.VISIBLE
                } else if (mItem?.isRejected.equals(Constants.publisFlag_Y) && mItem?.allowToChange.equals("Y")) {
                    binding.llEditImageAudio.visibility = View.VISIBLE
                } else {
                    binding.llEditImageAudio.visibility = View.GONE
                }
            } else {
                binding.llEditImageAudio.visibility = View.GONE
            }

            // on Click amend book
            binding.btnDraftAudio.setOnClickListener {
                // Opens the editor in update mode with the whole item as JSON, then finishes this
                // screen.
                startActivity(
                    Intent(this, a_c_add_audio_book_activity::class.java)
                        .putExtra("Type", Constants.flag_UPDATE)
                        .putExtra("MediaUsedFor", Gson().toJson(mItem)))
                this.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )

                this.finish()

            }
            binding.btnDeleteAudio.setOnClickListener {

                try {
                    val title = getString(R.string.msg_warning_title)
                    val mSubMessage = getString(R.string.msg_all_item_deleted)
                    val mMessage = getString(R.string.l_yes)
                    val mNegativeMessage = getString(R.string.l_no)

                    // Opens a confirmation sheet built from the warning title, delete message and
                    // yes/no labels; any exception while building it is printed and the screen
                    // stays as it is.
                    InfoSheet().show(this, null, AudioDetailSheetConfig(this, R.style.SheetThemeInfo, title, mSubMessage, mNegativeMessage, mMessage))

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        } else {
            // Other users see the rating form but never the edit and delete controls.
            binding.llRatingDvAudio.visibility = View.VISIBLE
            binding.llEditImageAudio.visibility = View.GONE
        }

        // if user reviewed
        a_b_AudioPlayDetail_Presenter(this, this).RatingAndReviewByMediaStory(
            Utils.getUserID(this),
            Constants.flag_LoginUser,
            Constants.flag_RecordFlag_UPDATE_Limited,

            "", MultiMediaSrNo
        )
        // User Profile Image
        Utils.loadImageCircle(Session.getUserProfile(this@a_b_AudioPlayDetail_Activity)?.userImagePath.toString(), binding.imgUserProfileAudio)
        // Author Image
        Utils.loadImageCircle(mListItem.userImagePath.toString(), binding.bdImgAudioAuthor)

        // Media File path
        if (mListItem.mediaFilePath != null) {
            // The player starts only for a non-empty file path and only on the first call, because
            // initializePlayer sets playAudio.
            if (mListItem.mediaFilePath.toString().length > 0) {
                if (!playAudio) {
                    initializePlayer(mListItem.mediaFilePath.toString())
                }
            }
        }

        // Cover Page Link Set
        if (mListItem.mediaImagePath != null) {
            if (mListItem.mediaImagePath.toString().length > 0) {
                Utils.loadImageCenterCrop(
                    mListItem.mediaImagePath.toString(),
                    binding.imgAudioCover
                )
            }
        }
        binding.txtAudioBookTitle.text = mListItem.mediaTitle
        binding.txtAudioBookAuthor.text = mListItem.artistName
        // Audio duration
        binding.txtAudioBookDuration.text = mListItem.mediaDuration
        // Book Category List
        if (mListItem.categoryName != null) {
            if (mListItem.categoryName.toString().length > 0) {

                // Categories are split on commas without trimming, so "Drama, Comedy" gives the
                // tags "Drama" and " Comedy"; text with no comma gives one tag.
                var tagList:MutableList<Tag> = mutableListOf<Tag>()
                if(mListItem.categoryName.toString().contains(",")){
                    var name = mListItem.categoryName.toString().split(",")
                    for (i in name.indices) {
                        tagList.add(Tag(name[i]))
                    }
                }else{
                    tagList.add(Tag(mListItem.categoryName.toString()))
                }

                val adapter = TagAdapter(tagList)
                binding.audiobookCategoryTagview.setAdapter(adapter)
                binding.audiobookCategoryTagview.setLayoutManager(
                    LinearLayoutManager(
                        this@a_b_AudioPlayDetail_Activity
                    )
                )
            }
        }

        //  Price
        if (mListItem.mediaCharge == Constants.bookCharge_F) {
            binding.txtAudioBookPrice.text = getString(R.string.l_free)
            // The date is converted by Utils.convertDateYMD_To_DMYWithTextMonth and placed after a
            // bold label; an empty date gives empty text.
            binding.txtAudioBookPublishDate.text = if (mListItem.firstPublishDate.toString().length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "<b>" +getString(R.string.l_publish_date) + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(mListItem.firstPublishDate.toString()),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml("<b>" +getString(R.string.l_publish_date) + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(mListItem.firstPublishDate.toString()))
                }
            } else {
                ""
            }
        } else if (mListItem.mediaCharge == Constants.bookCharge_P) {

            binding.txtAudioBookPrice.text = getString(R.string.l_ruppes) + " " + mListItem.mediaPrice
            binding.txtAudioBookPublishDate.text = if (mListItem.firstPublishDate.toString().length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "<b>" +getString(R.string.l_publish_date) + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(mListItem.firstPublishDate.toString()),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml("<b>" +getString(R.string.l_publish_date) + " :</b> " + Utils.convertDateYMD_To_DMYWithTextMonth(mListItem.firstPublishDate.toString()))
                }
            } else {
                ""
            }
        } else if (mListItem.mediaCharge == Constants.bookCharge_N) {
            binding.txtAudioBookPrice.text = getString(R.string.l_free)
            binding.txtAudioBookPrice.visibility = View.GONE
            binding.txtAudioBookPublishDate.text = ""
        }

        // Book Rating
        if (mListItem.mediaRating != null) {
            if (mListItem.mediaRating.toString().length > 0) {
                // Only a positive rating is shown, and the bar is then made non-clickable; a zero
                // rating leaves the bar as it was.
                if (mListItem.mediaRating.toString().toFloat() > 0) {
                    binding.rbBookRatingAudio.rating = mListItem.mediaRating.toString().toFloat()
                    binding.rbBookRatingAudio.isClickable = false
                    binding.rbBookRatingAudio.isLongClickable = false
                }
            }
        }
        // Wishlist Count
        binding.txtWishlistCountAudio.text = mListItem.wishlistCounts
        // Total Review
        binding.txtTotalReviewAudio.text = mListItem.totalReviews
        // Media View Count
        binding.txtEyeInDetailsAudio.text = mListItem.mediaViewCounts

        // Visibility
        binding.audioSummeryTitle.visibility =
            if (mListItem.mediaAbout != null) {
                if (mListItem.mediaAbout.toString().length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }

        binding.txtAboutAudio.visibility =
            if (mListItem.mediaAbout != null) {
                if (mListItem.mediaAbout.toString().length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }

        // Audio HTML Summary
        if (mListItem.mediaAbout != null) {
            if (mListItem.mediaAbout.toString().length > 0) {
                // Trim mode 1 and trim length 100 are set before the HTML text is assigned.
                binding.txtAboutAudio.setTrimMode(1)
                binding.txtAboutAudio.setTrimLength(100)
                binding.txtAboutAudio.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        mListItem.mediaAbout.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    ) else Html.fromHtml(mListItem.mediaAbout.toString())

            }
        }
        // Runs on every call, so the click handlers are registered again each time the item is
        // bound.
        audioPageClickEvent()
    }

    fun setReviewList(list: List<RatingAndReviewByBook>){
        try {
            // An empty list hides the view-all button and leaves the list's adapter unchanged.
            if (list.size > 0) {
                binding.btnViewAllReviewAudio.visibility = View.VISIBLE
                binding.rvReviewAudio.layoutManager =
                    LinearLayoutManager(this@a_b_AudioPlayDetail_Activity)
                binding.rvReviewAudio.adapter =
                    a_b_AudioPlayRatingReview_LimitedAdapter(this@a_b_AudioPlayDetail_Activity, list, this@a_b_AudioPlayDetail_Activity)
                binding.rvReviewAudio.setHasFixedSize(true)
                binding.rvReviewAudio.isNestedScrollingEnabled =true
                // itemClick starts at 0 and is never set to null here, so the !! does not throw in
                // this class.
                if(itemClick!! > 0){
                    binding.rvReviewAudio.scrollToPosition(itemClick!!)
                }
            } else {
                binding.btnViewAllReviewAudio.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The edit card and prefilled stars appear only for a stored rating above 0. Setting rating on
     * the bar also triggers onRatingChanged, which copies the value into ratingValue and shows the
     * message area.
     */
    fun setOwnReview(list: RatingAndReviewByBook) {

        if (list.rating !=null && list.rating.toString().length > 0) {
            if(list.rating.toString().toFloat() > 0) {
                binding.cvEditReviewAd.setVisibility(View.VISIBLE)
                binding.rbRatingByUserAudio.rating = list.rating.toString().toFloat()
           }
        }
    }


    /**
     * The cover opens full screen only when an image path exists; tapping either the author name
     * or the author block opens the author profile with the audio type.
     */
    fun audioPageClickEvent() {
        binding.imgAudioCover.setOnClickListener {
            if (mItem?.mediaImagePath != null) {
                if (mItem?.mediaImagePath.toString().length > 0) {
                    Utils.openImageFullScreen(
                        this@a_b_AudioPlayDetail_Activity,
                        mItem?.mediaImagePath.toString(),
                        mItem?.mediaTitle.toString()
                    )
                }
            }
        }
        // GO To Author profile
        binding.txtAudioBookAuthor.setOnClickListener {
            startActivity(
                Intent(this, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", mItem?.userID)
                    .putExtra("Type", Constants.type_Audio))
            this.overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )

        }

        // GO To Author profile
        binding.llAuthorProfileBd.setOnClickListener {
            startActivity(
                Intent(this, AuthorMyAccountActivity::class.java)
                    .putExtra("UserID", mItem?.userID)
                    .putExtra("Type", Constants.type_Audio))
            this.overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }


    }
    /**
     * Order matters: the player is built, attached to the view, then prepared with the source.
     * Preparing loads the media, but ExoPlayer does not begin playing until playWhenReady is set,
     * which its default leaves off.
     */
    private fun initializePlayer(audioUrl: String) {
        playAudio = true
        val trackSelector = DefaultTrackSelector()


        exoplayer =
            ExoPlayerFactory.newSimpleInstance(baseContext, trackSelector)
        exoplayerView?.setPlayer(exoplayer)


        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
            baseContext, Util
                .getUserAgent(baseContext, "Exo")
        )
        // This is the MediaSource representing the media to be played.
        val audioSource = ExtractorMediaSource(
            Uri.parse(audioUrl),
            dataSourceFactory,
            DefaultExtractorsFactory(),
            null,
            null
        )
        // Prepare the player with the source.
        exoplayer?.prepare(audioSource)

        // The session's PendingIntent reopens this activity with its current intent and request
        // code 1; FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val name = ComponentName(baseContext, "Exo")
        mediaSession =
            MediaSessionCompat(baseContext, "ExoPlayer", name,
                PendingIntent.getActivity(
                    applicationContext,
                    1,
                    getIntent(),
                    PendingIntent.FLAG_IMMUTABLE
                ))

        playbackStateBuilder = PlaybackStateCompat.Builder()
        // Advertises play, pause, seek and fast-forward actions to the session before it is
        // activated.
        playbackStateBuilder?.setActions(
            PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY
        )
        mediaSession?.setPlaybackState(playbackStateBuilder?.build())
        mediaSession?.isActive = true

        // Recent Book
        if (!Utils.isMine(
                this@a_b_AudioPlayDetail_Activity,
                mItem?.userID.toString()
            )
        ) {
            // The recent-media lookup runs only for other users' published items. It runs on a
            // background thread because Room rejects queries on the main thread; a saved entry
            // resumes playback from its position.
            if (mItem?.publishFlag.equals(Constants.publisFlag_Y)) {
                doAsync(task = InitializePlayerTask(kotlin.jvm.internal.Ref.ObjectRef(), this@a_b_AudioPlayDetail_Activity))
            }
        }

        // Playing records the item in recent audio.
        exoplayerView?.player?.addListener(InitializePlayerListener(this))
    }

    /**
     * Shows the full summary from mediaAbout, or empty text when it is null, in a dialog that
     * cannot be cancelled by tapping outside or pressing back. The local mTypeDialog is separate
     * from the field with the same name.
     */
    fun openAboutAudioDialog() {
        try {
            var mTypeDialog: AlertDialog? = null

            val inflater = LayoutInflater.from(this)
            val convertView = inflater.inflate(R.layout.dialog_book_summary, null)
            var txtFullSummary: TextView =
                convertView.findViewById<View>(R.id.txt_full_summary) as TextView

            var alertDialogBuilder =
                AlertDialog.Builder(this)
            alertDialogBuilder.setView(convertView)
            alertDialogBuilder.setTitle(getString(R.string.l_summary))
            alertDialogBuilder.setNegativeButton(getString(R.string.l_close), null)
            alertDialogBuilder.setCancelable(false)
            mTypeDialog = alertDialogBuilder.show()

            // Override the negative button handler right after show
            mTypeDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setOnClickListener {
                    mTypeDialog?.dismiss()
                }

            txtFullSummary.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    (mItem?.mediaAbout ?: "").toString(),
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml((mItem?.mediaAbout ?: "").toString())


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * ReviewID must be numeric; toInt throws NumberFormatException otherwise, which is caught and
     * printed, and no report sheet opens. The item id and the value 2 go to
     * Utils.openReportBottomSheet.
     */
    fun reportAsSpamBook(ReviewID: String){

        try {
            Utils.openReportBottomSheet(this@a_b_AudioPlayDetail_Activity, this@a_b_AudioPlayDetail_Activity, ReviewID.toInt(),
                mItem?.multiMediaSrNo.toString(), 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Every change is stored whether it came from the user or from code, and the message area is
     * always revealed.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        ratingValue = rating
        binding.llRatingMsgAudio.visibility = View.VISIBLE
    }

    /**
     * The position is read before releasePlayer, so it comes from the still-live player. It is
     * saved only when the network is available, recent items are enabled, the item belongs to
     * another user, is published and isExits is true; then the audio refresh flag is set to "Y"
     * and the database update runs in the background.
     */
    override fun onDestroy() {
        val lastPosition = exoplayerView?.player?.currentPosition
        releasePlayer()
        mediaSession?.release()
        if (Utils.verifyAvailableNetwork(this) && Session.getRecentEnable(this)) {
            if (!Utils.isMine(this, mItem?.userID.toString())) {
                if (mItem?.publishFlag.equals(Constants.publisFlag_Y)) {
                    if (isExits) {
                        Session.setAudioRefresh(this, "Y")
                        doAsync {
                            mDb.brilebexQuery().updateAudioLastLocation(
                                mItem?.multiMediaSrNo.toString(), Utils.getUserID(this@a_b_AudioPlayDetail_Activity)
            .toInt(), lastPosition!!)
                        }
                    }
                }
            }
        }
        super.onDestroy()
    }


    /**
     * Stops and releases the player, then clears the reference, so a second call does nothing.
     */
    private fun releasePlayer() {
        if (exoplayer != null) {
            exoplayer!!.stop()
            exoplayer!!.release()
            exoplayer = null
        }
    }

    /**
     * Up navigation returns true in both branches; when the screen was entered from outside it
     * first opens MainActivity on a new, cleared task so the user lands on the main screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isNotificationRedirectFlag) {
            this@a_b_AudioPlayDetail_Activity.startActivity(Intent(this@a_b_AudioPlayDetail_Activity, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            this.overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            this.finish()
        } else {
            this.finish()
        }
        return true
    }

    /**
     * Uses the same rule as onSupportNavigateUp: a fresh MainActivity task when entered from
     * outside, otherwise a plain finish.
     */
    override fun onBackPressed() {
        if (isNotificationRedirectFlag) {
            this@a_b_AudioPlayDetail_Activity.startActivity(Intent(this@a_b_AudioPlayDetail_Activity, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            this.finish()
        } else {
            this.finish()
        }
    }

}
