package com.brilebex.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.View

import com.google.gson.Gson
import com.brilebex.R
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityGalleryBinding
import com.brilebex.pojo.ItemData
import com.brilebex.presenter.Gallery_AddNewPresenter

import java.io.File

/**
 * Adds a painting or photograph, or edits one. The "Gallery" extra is the screen title and tells
 * which kind (the l_add_painting or l_add_photograph text); an "ItemAbout" extra holds the item
 * being edited as JSON, and a "ContestID" extra enters the new item in that contest.
 */
class g_b_Gallery_AddPaintingActivity : BaseActivity() {
    private lateinit var binding: ActivityGalleryBinding

    /**
     * Constants.itemFlag_Painting or Constants.itemFlag_Photograph.
     */
    var itemFlag: String = ""
    var mContestID: String? = null
    var item: ItemData? = null

    /**
     * File name of the uploaded picture, as the upload reply gave it.
     */
    private var pictureLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val gallery = intent.getStringExtra("Gallery")
        supportActionBar?.title = gallery
        itemFlag = if (gallery == getString(R.string.l_add_photograph)) Constants.itemFlag_Photograph else Constants.itemFlag_Painting
        mContestID = intent.getStringExtra("ContestID")

        // The English title is asked for only when the app language is not English.
        if (Utils.getCurrentLanguage(this) == Constants.language_English) {
            binding.contentTitleEnglish.visibility = View.GONE
            binding.edtContentTitleEnglish.visibility = View.GONE
        }

        if (intent.getStringExtra("ItemAbout") != null && intent.getStringExtra("ItemAbout").toString().isNotEmpty()) {
            item = Gson().fromJson(intent.getStringExtra("ItemAbout"), ItemData::class.java)
            if (item?.itemFlag != null && item?.itemFlag.toString().isNotEmpty()) {
                itemFlag = item?.itemFlag.toString()
            }
            binding.edtContentTitle.setText(item?.itemTitle)
            binding.edtContentTitleEnglish.setText(item?.itemTitleEN)
            if (item?.itemAbout != null) {
                binding.edtAboutPainting.setText(Utils.html2text(item?.itemAbout.toString()))
            }
            pictureLink = item?.itemImage ?: ""
            if (item?.itemImagePath != null && item?.itemImagePath.toString().isNotEmpty()) {
                Utils.loadImageNormal(item?.itemImagePath.toString(), binding.imgUploadedPaint)
            }
        }

        binding.imgUploadedPaint.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }

        binding.btnSubmitProfile.setOnClickListener {
            if (validate()) {
                submit()
            }
        }
    }

    fun setPictureLink(fileName: String) {
        pictureLink = fileName
    }

    /**
     * Only the first failing check is shown.
     */
    private fun validate(): Boolean {
        if (binding.edtContentTitle.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (!binding.chkIagreeImage.isChecked) {
            Utils.showMessage(this, getString(R.string.e_select_terms_conditions))
        } else {
            return true
        }
        return false
    }

    private fun submit() {
        val title = binding.edtContentTitle.text.toString().trim()
        val titleEN = if (binding.edtContentTitleEnglish.visibility == View.VISIBLE) binding.edtContentTitleEnglish.text.toString().trim() else ""
        val about = Html.toHtml(SpannedString.valueOf(binding.edtAboutPainting.text.toString()))
        val presenter = Gallery_AddNewPresenter(this, this)
        if (item?.itemSrNo != null && item?.itemSrNo.toString().isNotEmpty()) {
            presenter.EditItems(item?.itemSrNo.toString(), Utils.getUserID(this), title, titleEN, "Y", itemFlag, pictureLink, about)
        } else if (!mContestID.isNullOrEmpty()) {
            presenter.AddContestItems(mContestID!!, Utils.getUserID(this), title, titleEN, "Y", itemFlag, pictureLink, about)
        } else {
            presenter.AddItems(Utils.getUserID(this), title, titleEN, "Y", itemFlag, pictureLink, about)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data?.data != null) {
            try {
                // The picked picture is copied into the cache, scaled down by compressImage and
                // uploaded; the presenter shows it once the server has it.
                val file = copyToCache(data.data!!, "gallery_image")
                Gallery_AddNewPresenter(this, this).uploadImage(Utils.compressImage(this, file))
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val PICK_IMAGE = 1301
    }
}
