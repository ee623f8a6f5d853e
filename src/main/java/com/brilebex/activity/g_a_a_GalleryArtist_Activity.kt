/*
 * Works as the hub screen for one gallery category: paintings, photographs or e-magazines. The
 * "Gallery" extra picks the category, which sets itemFlag, the title and the button and message
 * texts. The presenter is then asked for the artist list of that category. Two buttons lead away
 * from the screen: one goes to the add screen for the category, and only a logged-in user can use
 * it; the other goes to the user's own items in AuthorMyAccountActivity. onResume reloads the list
 * when the session's magazine refresh flag is "Y". The info menu item opens a dialog that shows
 * the category's note.
 */
package com.brilebex.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.magazine.AddMagazineActivity
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.presenter.g_a_a_GalleryArtist_Presenter

class g_a_a_GalleryArtist_Activity : BaseActivity() {


    /**
     * Raw "Gallery" extra; painting and photograph are matched against localized string resources,
     * while e-magazine is matched against Constants.itemFlag_Ebook.
     */
    var mActionType: String = ""
    var mTypeDialog: AlertDialog? = null
    /**
     * Category flag sent to the presenter and used by both buttons; it stays "" when mActionType
     * matches no branch, and then neither button starts anything.
     */
    var itemFlag: String = ""
    private var searchView: SearchView? = null
    var mKeyword: String = ""
    var itemClick: Int? = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallert_artist_list)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (intent.getStringExtra("Gallery") != null && intent.getStringExtra(
                "Gallery"
            ).toString().length > 0
        ) {
            mActionType = intent.getStringExtra("Gallery")!!
        }
        // Example: an extra equal to getString(R.string.l_view_painting) gives itemFlag_Painting,
        // the painting title and the painting button labels.
        if (mActionType == getString(R.string.l_view_painting)) {
            itemFlag = Constants.itemFlag_Painting
            supportActionBar?.setTitle(getString(R.string.l_view_painting))
            findViewById<TextView>(R.id.btn_add).setText(getString(R.string.l_add_painting))
            findViewById<TextView>(R.id.btn_view).setText(getString(R.string.l_view_your_painting))
            findViewById<TextView>(R.id.txt_msg).setText(getString(R.string.msg_painting))
        } else if (mActionType == getString(R.string.l_view_photograph)) {
            itemFlag = Constants.itemFlag_Photograph
            supportActionBar?.setTitle(getString(R.string.l_view_photograph))
            findViewById<TextView>(R.id.btn_add).setText(getString(R.string.l_add_photograph))
            findViewById<TextView>(R.id.btn_view).setText(getString(R.string.l_view_your_photograph))
            findViewById<TextView>(R.id.txt_msg).setText(getString(R.string.msg_photograph))
        } else if (mActionType == Constants.itemFlag_Ebook) {
            itemFlag = Constants.itemFlag_Ebook
            supportActionBar?.setTitle(getString(R.string.l_view_e_magazine))
            findViewById<TextView>(R.id.btn_add).setText(getString(R.string.l_add_e_magazine))
            findViewById<TextView>(R.id.btn_view).setText(getString(R.string.l_view_your_e_magazine))
            findViewById<TextView>(R.id.txt_msg).setText(getString(R.string.l_e_magazine_note))
        }

        // The category message set above is hidden at once; the same text is shown through
        // openInfoDialog instead.
        findViewById<TextView>(R.id.txt_msg).setVisibility(View.GONE)

        g_a_a_GalleryArtist_Presenter(this, this).getArtistList(itemFlag)

        findViewById<TextView>(R.id.btn_add).setOnClickListener {
            // A user who is not logged in gets no response here. Painting and photograph share one
            // add screen, told apart by the "Gallery" label, while e-magazine goes to
            // AddMagazineActivity with no user id.
            if (Utils.isLogin(this)) {
                if (itemFlag == Constants.itemFlag_Painting) {
                    startActivity(
                        Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                            .putExtra("Gallery", getString(R.string.l_add_painting))
                            .putExtra("UserID", Utils.getUserID(this))
                    )
                } else if (itemFlag == Constants.itemFlag_Photograph) {
                    startActivity(
                        Intent(this, g_b_Gallery_AddPaintingActivity::class.java)
                            .putExtra("Gallery", getString(R.string.l_add_photograph))
                            .putExtra("UserID", Utils.getUserID(this))
                    )
                } else if (itemFlag == Constants.itemFlag_Ebook) {
                    startActivity(
                        Intent(this, AddMagazineActivity::class.java)
                            .putExtra("Gallery", Constants.itemFlag_Ebook)
                    )
                }
            }
        }
        // No login check is made here; the Type constant chosen from itemFlag tells
        // AuthorMyAccountActivity which kind of item to list.
        findViewById<TextView>(R.id.btn_view).setOnClickListener {
            if (itemFlag == Constants.itemFlag_Painting) {
                startActivity(
                    Intent(this, AuthorMyAccountActivity::class.java)
                        .putExtra("Type", Constants.type_Painting)
                        .putExtra("UserID", Utils.getUserID(this))
                )
            } else if (itemFlag == Constants.itemFlag_Photograph) {
                startActivity(
                    Intent(this, AuthorMyAccountActivity::class.java)
                        .putExtra("Type", Constants.type_Photograph)
                        .putExtra("UserID", Utils.getUserID(this))
                )
            } else if (itemFlag == Constants.itemFlag_Ebook) {
                startActivity(
                    Intent(this, AuthorMyAccountActivity::class.java)
                        .putExtra("UserID", Utils.getUserID(this))
                        .putExtra("Type", Constants.type_EMagazine)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload happens only when the magazine refresh flag reads exactly "Y".
        if (Session.getMagazineRefresh(this) != null && Session.getMagazineRefresh(this).toString().length > 0 && Session.getMagazineRefresh(
                this
            ).toString() == "Y") {
            // The flag is cleared before the reload so that the next resume does not reload again.
            Session.setMagazineRefresh(this, "N")
            g_a_a_GalleryArtist_Presenter(this, this).getArtistList(itemFlag)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The info item opens the category dialog and returns true to mark the selection as
        // handled; other items go to the superclass.
        if (id == R.id.action_info) {
            openInfoDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Builds the info dialog from dialog_book_summary, with a title and text chosen from
     * mActionType by the same three-way match as onCreate. For an unmatched mActionType, both the
     * title and the text are left unset.
     */
    fun openInfoDialog() {
        try {
            val layoutInflater = LayoutInflater.from(this)
            val optView = layoutInflater.inflate(R.layout.dialog_book_summary, null)
            val txt_full_summary: TextView = optView.findViewById(R.id.txt_full_summary)
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setView(optView)
            if (mActionType == getString(R.string.l_view_painting)) {
                alertDialogBuilder.setTitle(getString(R.string.l_painting))
            } else if (mActionType == getString(R.string.l_view_photograph)) {
                alertDialogBuilder.setTitle(getString(R.string.l_photograph))
            } else if (mActionType == Constants.itemFlag_Ebook) {
                alertDialogBuilder.setTitle(getString(R.string.l_e_magazine))
            }
            alertDialogBuilder.setNegativeButton(getString(R.string.l_close), null)
            // The dialog can't be dismissed by back or by an outside touch, so the close button is
            // the only way out.
            alertDialogBuilder.setCancelable(false)
            val alertDialog = alertDialogBuilder.show()
            val button: Button? = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            // The negative button's listener is replaced after show() so that the close button
            // dismisses the dialog explicitly.
            button?.setOnClickListener {
                alertDialog.dismiss()
            }
            // The text is filled in after show(); this works because txt_full_summary belongs to
            // the view that the dialog already displays.
            if (mActionType == getString(R.string.l_view_painting)) {
                txt_full_summary.setText(getString(R.string.msg_painting))
            } else if (mActionType == getString(R.string.l_view_photograph)) {
                txt_full_summary.setText(getString(R.string.msg_photograph))
            } else if (mActionType == Constants.itemFlag_Ebook) {
                txt_full_summary.setText(getString(R.string.l_e_magazine_note))
            }
        } catch (e: java.lang.Exception) {
            // Any failure while the dialog is being built is only printed, and no dialog appears.
            e.printStackTrace()
        }
    }
}
