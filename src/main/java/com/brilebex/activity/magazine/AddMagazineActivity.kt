package com.brilebex.activity.magazine

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.View

import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.activity.copyToCache
import com.brilebex.application.Constants
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityAddMagazineBinding
import com.brilebex.presenter.magazine.AddMagazinePresenter


/**
 * Publishes an e-magazine: a cover picture and a PDF are uploaded first, then the title, about
 * text and the two uploaded file names are submitted. The "Gallery" extra carries
 * Constants.itemFlag_Ebook, the item kind sent with the submission.
 */
class AddMagazineActivity : BaseActivity() {
    private lateinit var binding: ActivityAddMagazineBinding

    var itemFlag: String = Constants.itemFlag_Ebook

    /**
     * True while a cover picture is being picked or uploaded; the presenter clears it once the
     * cover is stored.
     */
    private var image: Boolean = false
    private var pictureLink: String = ""
    private var pdfFileName: String = ""
    private var pdfFileLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMagazineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.l_add_e_magazine)

        if (intent.getStringExtra("Gallery") != null && intent.getStringExtra("Gallery").toString().isNotEmpty()) {
            itemFlag = intent.getStringExtra("Gallery").toString()
        }

        // The English title is asked for only when the app language is not English.
        if (Utils.getCurrentLanguage(this) == Constants.language_English) {
            binding.contentTitleEnglishMagazine.visibility = View.GONE
            binding.edtContentTitleEnglishMagazine.visibility = View.GONE
        }

        // The preview appears once a PDF is uploaded.
        binding.btnPreviewMagazine.visibility = View.GONE
        binding.btnPreviewMagazine.setOnClickListener {
            startActivity(Intent(this, MagazinePdfViewActivity::class.java).putExtra("PDFFileLink", pdfFileLink))
        }
        binding.imgUploadedPaintMagazine.setOnClickListener { uploadImage(it) }
    }

    fun setImage(image: Boolean) {
        this.image = image
    }

    fun setPictureLink(fileName: String) {
        pictureLink = fileName
    }

    fun setPdfFileName(fileName: String) {
        pdfFileName = fileName
    }

    fun setPdfFileLink(filePath: String) {
        pdfFileLink = filePath
        binding.btnPreviewMagazine.visibility = View.VISIBLE
    }

    /**
     * Picks the cover picture (also the click of the cover view).
     */
    fun uploadImage(view: View) {
        image = true
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    /**
     * Picks the magazine's PDF.
     */
    fun uploadPdf(view: View) {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), PICK_PDF)
    }

    /**
     * Submits the magazine when the form is complete; only the first failing check is shown.
     */
    fun submit(view: View) {
        if (binding.edtContentTitleMagazine.text.toString().trim().isEmpty()) {
            Utils.showMessage(this, getString(R.string.e_enter_content_title))
        } else if (!binding.chkIagreeImageMagazine.isChecked) {
            Utils.showMessage(this, getString(R.string.e_select_terms_conditions))
        } else {
            AddMagazinePresenter(this, this).AddItems(
                Utils.getUserID(this),
                binding.edtContentTitleMagazine.text.toString().trim(),
                if (binding.edtContentTitleEnglishMagazine.visibility == View.VISIBLE) binding.edtContentTitleEnglishMagazine.text.toString().trim() else "",
                "Y",
                itemFlag,
                pictureLink,
                pdfFileName,
                Html.toHtml(SpannedString.valueOf(binding.edtAboutPaintingMagazine.text.toString()))
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data?.data == null) {
            if (requestCode == PICK_IMAGE) image = false
            return
        }
        try {
            if (requestCode == PICK_IMAGE && image) {
                val file = copyToCache(data.data!!, "magazine_cover")
                AddMagazinePresenter(this, this).uploadImage(Utils.compressImage(this, file))
            } else if (requestCode == PICK_PDF) {
                AddMagazinePresenter(this, this).uploadPDFFile(copyToCache(data.data!!, "magazine.pdf"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (requestCode == PICK_IMAGE) image = false
            Utils.showMessage(this, getString(R.string.m_somthing_went_wrong_please_try_again_later))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val PICK_IMAGE = 1401
        private const val PICK_PDF = 1402
    }
}
