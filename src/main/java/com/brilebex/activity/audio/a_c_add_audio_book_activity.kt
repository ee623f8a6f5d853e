package com.brilebex.activity.audio

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.OpenableColumns
import android.text.Html
import android.text.SpannedString
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.maxkeppeler.sheets.options.Option
import com.maxkeppeler.sheets.options.OptionsSheet
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.LegalActivity
import com.brilebex.activity.copyToCache
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityAddAudioBinding
import com.brilebex.pojo.BookData
import com.brilebex.pojo.GetCategoryData
import com.brilebex.pojo.GetContentTypeData
import com.brilebex.pojo.MediaStoryData
import com.brilebex.presenter.audio.a_c_add_audio_book_Presenter

import java.io.File

/**
 * Publishes an audio story, or updates one. The story belongs to one of the user's books
 * ("existing") or is new with its own content type and up to three categories. A cover and an
 * audio file are uploaded first; the audio can be played here before it is sent with the done
 * button. The Constants.type extra is Constants.flag_ADD or Constants.flag_UPDATE, and an update
 * carries the story as JSON in "MediaUsedFor".
 */
class a_c_add_audio_book_activity : BaseActivity() {
    private lateinit var binding: ActivityAddAudioBinding

    private var sheetStyle: SheetStyle? = null

    /**
     * Falls back to a bottom sheet while no style has been chosen.
     */
    val sheetStyleList: SheetStyle
        get() = sheetStyle ?: SheetStyle.BOTTOM_SHEET

    /**
     * Rows of the book, content type and category sheets, in the order of the lists the
     * presenter delivered, so a sheet index is also a list index.
     */
    var optionBookList = ArrayList<Option>()
    var optionContentList = ArrayList<Option>()
    var optionCategoryList = ArrayList<Option>()

    private var mBookList: List<BookData> = ArrayList()
    private var mContentList: List<GetContentTypeData> = ArrayList()
    private var mCategoryList: List<GetCategoryData> = ArrayList()

    /**
     * Index of the chosen book, -1 for none; the button shows its title.
     */
    var selectedBook: Int = -1
        set(value) {
            field = value
            if (value in mBookList.indices) binding.spnBook.text = mBookList[value].bookTitle
        }

    /**
     * Index of the chosen content type, -1 for none; the button shows its name.
     */
    var selectedContent: Int = -1
        set(value) {
            field = value
            if (value in mContentList.indices) {
                binding.spnContentType.text = getString(R.string.l_content_type) + " : " + mContentList[value].contentType
            }
        }

    /**
     * Chosen categories as comma-separated serial numbers, e.g. "3,7".
     */
    private var mCatSrNo: String = ""
    private var mBookImage: String = ""
    private var mAudioFileName: String = ""
    private var mMediaDuration: String = ""

    var actionType: String = ""
    var mItem: MediaStoryData? = null

    /**
     * The audio picked on the device, waiting for the done button.
     */
    private var pickedAudio: File? = null
    private var previewPlayer: MediaPlayer? = null
    private var exoplayer: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_add_audio_Story)

        actionType = intent.getStringExtra(Constants.type) ?: Constants.flag_ADD

        // The English title is asked for only when the app language is not English.
        if (Utils.getCurrentLanguage(this) == Constants.language_English) {
            binding.tilAudioTitleEn.visibility = View.GONE
            binding.edtContentTitleEnglish.visibility = View.GONE
        }

        binding.ibDone.visibility = View.GONE
        binding.rgSelectAudio.setOnCheckedChangeListener { _, checkedId ->
            showUsedFor(checkedId == R.id.rb_existing)
        }

        if (actionType == Constants.flag_UPDATE && intent.getStringExtra("MediaUsedFor") != null) {
            mItem = Gson().fromJson(intent.getStringExtra("MediaUsedFor"), MediaStoryData::class.java)
            showItem()
        }

        binding.spnBook.setOnClickListener {
            if (optionBookList.isNotEmpty()) {
                val title = getString(R.string.l_books)
                OptionsSheet().show(this) { LoadBookSheet(this@a_c_add_audio_book_activity, R.style.SheetThemeInfo, title).invoke(this) }
            }
        }
        binding.spnContentType.setOnClickListener {
            if (optionContentList.isNotEmpty()) {
                val title = getString(R.string.l_select_content_type)
                OptionsSheet().show(this) { LoadContentSheet(this@a_c_add_audio_book_activity, R.style.SheetThemeInfo, title).invoke(this) }
            }
        }
        binding.btnSelectAudioCategory.setOnClickListener {
            if (optionCategoryList.isNotEmpty()) {
                val title = getString(R.string.l_select_category)
                val cancel = getString(R.string.l_Cancel)
                val submit = getString(R.string.l_Ok)
                OptionsSheet().show(this) {
                    SelectCategorySheet(this@a_c_add_audio_book_activity, R.style.SheetThemeInfo, title, cancel, submit).invoke(this)
                }
            }
        }

        binding.btnUploadAudioImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        binding.imgAudioBookCover.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        binding.btnUploadAudio.setOnClickListener {
            if (checkPermission()) pickAudio()
        }
        binding.ibPlay.setOnClickListener { playPreview() }
        binding.ibPause.setOnClickListener { pausePreview() }
        binding.ibStop.setOnClickListener { stopPreview() }
        binding.ibDone.setOnClickListener {
            val file = pickedAudio
            if (file != null) {
                stopPreview()
                a_c_add_audio_book_Presenter(this, this).uploadAudioFile(file)
            }
        }

        binding.txtTermsConditionsLink.setOnClickListener {
            startActivity(Intent(this, LegalActivity::class.java).putExtra(Constants.type, Constants.type_TermsCondition))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        binding.btnSubmitAudio.setOnClickListener {
            if (validate()) submit()
        }

        val presenter = a_c_add_audio_book_Presenter(this, this)
        presenter.BookData(Utils.getCurrentLanguage(this), Utils.getUserID(this))
        presenter.GetContentTypeData()
        presenter.GetCategoryData()
    }

    /**
     * Fills the form from the story being updated.
     */
    private fun showItem() {
        val item = mItem ?: return
        binding.edtAudioTitle.setText(item.mediaTitle)
        binding.edtContentTitleEnglish.setText(item.mediaTitleEN)
        if (item.mediaAbout != null) binding.edtAboutAudio.setText(Utils.html2text(item.mediaAbout.toString()))
        mBookImage = item.mediaImage ?: ""
        mAudioFileName = item.mediaFile ?: ""
        mMediaDuration = item.mediaDuration ?: ""
        mCatSrNo = item.catSrNo ?: ""
        if (item.mediaImagePath != null && item.mediaImagePath.toString().isNotEmpty()) {
            Utils.loadImage(item.mediaImagePath.toString(), binding.imgAudioBookCover)
        }
        if (item.mediaFilePath != null && item.mediaFilePath.toString().isNotEmpty()) {
            initializePlayer(item.mediaFilePath.toString())
        }
        binding.chkIagreeImageAudio.isChecked = true
    }

    /**
     * An existing book brings its own content type and categories; a new story picks both.
     */
    private fun showUsedFor(existing: Boolean) {
        binding.spnBook.visibility = if (existing) View.VISIBLE else View.GONE
        binding.spnContentType.visibility = if (existing) View.GONE else View.VISIBLE
        binding.llCategory.visibility = if (existing) View.GONE else View.VISIBLE
    }

    fun setBook(list: ArrayList<BookData>) {
        mBookList = list
        optionBookList = ArrayList(list.map { Option(it.bookTitle.toString()) })
        val index = list.indexOfFirst { mItem?.bookSrNo != null && it.bookSrNo == mItem?.bookSrNo }
        if (index >= 0) {
            binding.rbExisting.isChecked = true
            selectedBook = index
        } else if (mItem != null && mItem?.mediaUsedFor == Constants.MediaUsedFor_New) {
            binding.rbNew.isChecked = true
        }
    }

    fun setContentType(list: ArrayList<GetContentTypeData>) {
        mContentList = list
        optionContentList = ArrayList(list.map { Option(it.contentType.toString()) })
        val index = list.indexOfFirst { mItem?.contentSrNo != null && it.contentSrNo == mItem?.contentSrNo }
        if (index >= 0) selectedContent = index
    }

    fun setCategory(list: ArrayList<GetCategoryData>) {
        mCategoryList = list
        optionCategoryList = ArrayList(list.map { Option(it.catName.toString()) })
        if (mCatSrNo.isNotEmpty()) {
            val chosen = mCatSrNo.split(",")
            setCategoryInPopup(list.indices.filter { list[it].catSrNo in chosen })
        }
    }

    /**
     * Keeps the categories chosen in the sheet and lists their names.
     */
    fun setCategoryInPopup(indices: List<Int>) {
        val chosen = indices.filter { it in mCategoryList.indices }.map { mCategoryList[it] }
        mCatSrNo = chosen.joinToString(",") { it.catSrNo.toString() }
        binding.txtCategotyTitle.text = chosen.joinToString(", ") { it.catName.toString() }
    }

    fun setMBookImage(fileName: String) {
        mBookImage = fileName
    }

    fun setMAudioFileName(fileName: String) {
        mAudioFileName = fileName
    }

    /**
     * Plays the uploaded audio from the server in the player view.
     */
    fun initializePlayer(audioUrl: String) {
        releasePlayer()
        exoplayer = ExoPlayerFactory.newSimpleInstance(baseContext, DefaultTrackSelector())
        binding.simpleExoPlayerView2.setPlayer(exoplayer)
        binding.simpleExoPlayerView2.visibility = View.VISIBLE
        val dataSourceFactory = DefaultDataSourceFactory(baseContext, Util.getUserAgent(baseContext, "Exo"))
        val audioSource = ExtractorMediaSource(Uri.parse(audioUrl), dataSourceFactory, DefaultExtractorsFactory(), null, null)
        exoplayer?.prepare(audioSource)
    }

    private fun releasePlayer() {
        exoplayer?.stop()
        exoplayer?.release()
        exoplayer = null
    }

    /**
     * Tells the user the story was sent for review; the sheet offers the user's audio list.
     */
    fun audioPublish(message: String) {
        val activity = this
        val close = getString(R.string.l_close)
        val view = getString(R.string.l_view_your_audio_stories)
        val title = getString(R.string.l_add_audio_Story)
        InfoSheet().show(this) {
            style(sheetStyleList)
            setTheme(R.style.SheetThemeInfo)
            title(title)
            closeIconButton(IconButton(R.drawable.ic_info_black))
            content(message)
            onNegative(close, AudioPublishDismiss(this, activity))
            onPositive(view, AudioPublishRedirect(this, activity))
        }
    }

    fun openIssueDialog(message: String) {
        val title = getString(R.string.l_note)
        val ok = getString(R.string.l_Ok)
        InfoSheet().show(this) {
            style(sheetStyleList)
            setTheme(R.style.SheetThemeInfo)
            title(title)
            closeIconButton(IconButton(R.drawable.ic_info_black))
            content(message)
            onPositive(ok, OkDismiss(this))
        }
    }

    /**
     * Reading the audio needs the storage permission below Android 13; the request's answer
     * arrives in onRequestPermissionsResult. Returns true when it is already granted.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), Utils.REQUEST_ID_MULTIPLE_PERMISSIONS)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != Utils.REQUEST_ID_MULTIPLE_PERMISSIONS || grantResults.isEmpty()) return
        val activity = this
        val title = getString(R.string.app_name)
        val ok = getString(R.string.l_Ok)
        val cancel = getString(R.string.l_Cancel)
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickAudio()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Denied once: explain and ask again.
            val message = getString(R.string.m_permission_required)
            InfoSheet().show(this) {
                style(sheetStyleList)
                title(title)
                content(message)
                onNegative(cancel, OkDismiss(this))
                onPositive(ok, OkCheckPermission(this, activity))
            }
        } else {
            // Denied for good: only the app's settings page can grant it now.
            val message = getString(R.string.m_need_permission)
            InfoSheet().show(this) {
                style(sheetStyleList)
                title(title)
                content(message)
                onNegative(cancel, ExplainDismiss(this))
                onPositive(ok, ExplainSettings(this))
            }
        }
    }

    private fun pickAudio() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), PICK_AUDIO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data?.data == null) return
        if (requestCode == PICK_IMAGE) {
            try {
                val file = copyToCache(data.data!!, "audio_cover")
                a_c_add_audio_book_Presenter(this, this).uploadAudioImage(Utils.compressImage(this, file))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == PICK_AUDIO) {
            try {
                stopPreview()
                val file = copyToCache(data.data!!, displayName(data.data!!) ?: "audio_story")
                pickedAudio = file
                mMediaDuration = duration(file)
                binding.ibDone.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
                openIssueDialog(getString(R.string.issue_audio_note))
            }
        }
    }

    private fun displayName(uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /**
     * Length of the audio as "mm:ss", or "h:mm:ss" from one hour on.
     */
    private fun duration(file: File): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            val seconds = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
            if (seconds >= 3600) {
                String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            } else {
                String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
        } catch (e: Exception) {
            ""
        } finally {
            retriever.release()
        }
    }

    private fun playPreview() {
        val file = pickedAudio ?: return
        try {
            if (previewPlayer == null) {
                MediaPlayer().also { previewPlayer = it }.apply {
                    setDataSource(file.absolutePath)
                    prepare()
                    setOnCompletionListener { stopPreview() }
                }
            }
            previewPlayer?.start()
            binding.chronometer.base = SystemClock.elapsedRealtime() - (previewPlayer?.currentPosition ?: 0)
            binding.chronometer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            stopPreview()
            openIssueDialog(getString(R.string.issue_audio_note))
        }
    }

    private fun pausePreview() {
        if (previewPlayer?.isPlaying == true) previewPlayer?.pause()
        binding.chronometer.stop()
    }

    private fun stopPreview() {
        previewPlayer?.release()
        previewPlayer = null
        binding.chronometer.stop()
        binding.chronometer.base = SystemClock.elapsedRealtime()
    }

    /**
     * Only the first failing check is shown. The cover and the audio are checked by the server.
     */
    private fun validate(): Boolean {
        val existing = binding.rbExisting.isChecked
        if (binding.edtAudioTitle.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (existing && selectedBook !in mBookList.indices) {
            Utils.showMessage(this, getString(R.string.e_select_content_type))
        } else if (!existing && selectedContent !in mContentList.indices) {
            Utils.showMessage(this, getString(R.string.e_select_content_type))
        } else if (!existing && mCatSrNo.isEmpty()) {
            Utils.showMessage(this, getString(R.string.l_select_category))
        } else if (!binding.chkIagreeImageAudio.isChecked) {
            Utils.showMessage(this, getString(R.string.e_select_terms_conditions))
        } else {
            return true
        }
        return false
    }

    private fun submit() {
        val existing = binding.rbExisting.isChecked
        val book = if (existing) mBookList[selectedBook] else null
        a_c_add_audio_book_Presenter(this, this).AddMediaStory(
            Constants.MediaFlag_Audio,
            Utils.getCurrentLanguage(this),
            Utils.getUserID(this),
            binding.edtAudioTitle.text.toString().trim(),
            if (binding.edtContentTitleEnglish.visibility == View.VISIBLE) binding.edtContentTitleEnglish.text.toString().trim() else "",
            mBookImage,
            "Y",
            if (actionType == Constants.flag_UPDATE) mItem?.multiMediaSrNo ?: "" else "",
            Html.toHtml(SpannedString.valueOf(binding.edtAboutAudio.text.toString())),
            mMediaDuration,
            mAudioFileName,
            book?.bookSrNo ?: "",
            if (existing) book?.contentSrNo ?: "" else mContentList[selectedContent].contentSrNo.toString(),
            if (existing) book?.catSrNo ?: "" else mCatSrNo,
            if (existing) Constants.MediaUsedFor_Existing else Constants.MediaUsedFor_New
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        stopPreview()
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        private const val PICK_IMAGE = 1201
        private const val PICK_AUDIO = 1202
    }
}
