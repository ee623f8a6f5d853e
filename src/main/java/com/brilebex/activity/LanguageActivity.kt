/*
 * Offers a choice among five app languages and applies the one picked. onCreate builds one
 * LanguageData per language (bn, en, gu, hi, mr). Each entry has a label, a currentLanguage string
 * and a selected flag that is set when Utils.getCurrentLanguage matches that language's constant.
 * The list and this activity go to LanguageAdapter in a RecyclerView with a LinearLayoutManager.
 * changeLanguage stores the chosen constant through Session and then passes it to
 * Utils.setLanguageAtLanguage, and Up navigation goes to SplashActivity only when the INSTALL
 * extra is "Y".
 */
package com.brilebex.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilebex.R
import com.brilebex.adapter.LanguageAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.databinding.ActivityLanguageBinding
import com.brilebex.pojo.LanguageData
import java.util.Random

class LanguageActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView; later accesses use !!, so it must be set before
     * any of them run.
     */
    private var binding:ActivityLanguageBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        var frmInstll:Boolean = true
        if(intent.getStringExtra("INSTALL")!=null && intent.getStringExtra("INSTALL").toString().length>0){
            if(intent.getStringExtra("INSTALL").equals("Y")){
                frmInstll = true
            }
        }

        val random =  Random();
        val color:Int = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));

        // Entries are appended in the fixed order bn, en, gu, hi, mr.
        var languageDataList = ArrayList<LanguageData>()

        var obj:LanguageData? = LanguageData()
        obj!!.languageID = "bn"
        // When the app is currently in English, each non-English entry takes its
        // l_current_language_en_* label; in any other language it takes the matching l_*_only
        // label. The English entry always uses l_english_only.
        if(Utils.getCurrentLanguage(this) == Constants.language_English){
            obj!!.language = getString(R.string.l_current_language_en_bn)
        }else{
            obj!!.language = getString(R.string.l_bengali_only)
        }

        obj!!.currentLanguage = getString(R.string.l_current_language_bn)

        // Each entry's flag compares the current language with that entry's own constant. For
        // example, if the current language equals Constants.language_Hindi, only the hi entry gets
        // selected = true. If the value matches none of the five constants, no entry is selected.
        if(Utils.getCurrentLanguage(this) == Constants.language_Bengoli){
            obj!!.selected = true
        }else{
            obj!!.selected = false
        }

        languageDataList.add(obj!!)


        // obj is pointed at a fresh LanguageData for each entry; the previous instance is already
        // in the list and is not changed by the reassignment.
        obj = LanguageData()
        obj!!.languageID = "en"

        obj!!.language = getString(R.string.l_english_only)

        obj!!.currentLanguage = getString(R.string.l_current_language_en)

        if(Utils.getCurrentLanguage(this) == Constants.language_English){
            obj!!.selected = true
        }else{
            obj!!.selected = false
        }
        languageDataList.add(obj!!)

        obj = LanguageData()
        obj!!.languageID = "gu"
        if(Utils.getCurrentLanguage(this) == Constants.language_English){
            obj!!.language = getString(R.string.l_current_language_en_gu)
        }else{
            obj!!.language = getString(R.string.l_gujarati_only)
        }

        obj!!.currentLanguage = getString(R.string.l_current_language_gu)

        if(Utils.getCurrentLanguage(this) == Constants.language_Gujarati){
            obj!!.selected = true
        }else{
            obj!!.selected = false
        }
        languageDataList.add(obj!!)

        obj = LanguageData()
        obj!!.languageID = "hi"
        if(Utils.getCurrentLanguage(this) == Constants.language_English){
            obj!!.language = getString(R.string.l_current_language_en_hi)
        }else{
            obj!!.language = getString(R.string.l_hindi_only)
        }

        obj!!.currentLanguage = getString(R.string.l_current_language_hi)

        if(Utils.getCurrentLanguage(this) == Constants.language_Hindi){
            obj!!.selected = true
        }else{
            obj!!.selected = false
        }
        languageDataList.add(obj!!)

        obj = LanguageData()
        obj!!.languageID = "mr"
        if(Utils.getCurrentLanguage(this) == Constants.language_English){
            obj!!.language = getString(R.string.l_current_language_en_mr)
        }else{
            obj!!.language = getString(R.string.l_marathi_only)
        }

        obj!!.currentLanguage = getString(R.string.l_current_language_mr)

        if(Utils.getCurrentLanguage(this) == Constants.language_Marathi){
            obj!!.selected = true
        }else{
            obj!!.selected = false
        }
        languageDataList.add(obj!!)

        binding!!.rvLanguage!!.layoutManager = LinearLayoutManager(this)
        // The activity is passed both as the context and as a third argument.
        val adapter = LanguageAdapter(this,languageDataList,this)
        binding!!.rvLanguage!!.adapter = adapter

    }

    /**
     * Maps a language constant to the same pair of calls: first Session.setLanguage persists it,
     * then Utils.setLanguageAtLanguage is called with false. Matching uses String equality, and a
     * code equal to none of the five constants is ignored with no change.
     */
    fun changeLanguage(code:String){
        if(code == Constants.language_English){
            Session.setLanguage(this,Constants.language_English)
            Utils.setLanguageAtLanguage(Constants.language_English,false,this)
        }else if(code == Constants.language_Gujarati){
            Session.setLanguage(this,Constants.language_Gujarati)
            Utils.setLanguageAtLanguage(Constants.language_Gujarati,false,this)
        }else if(code == Constants.language_Bengoli){
            Session.setLanguage(this,Constants.language_Bengoli)
            Utils.setLanguageAtLanguage(Constants.language_Bengoli,false,this)
        }else if(code == Constants.language_Hindi){
            Session.setLanguage(this,Constants.language_Hindi)
            Utils.setLanguageAtLanguage(Constants.language_Hindi,false,this)
        }else if(code == Constants.language_Marathi){
            Session.setLanguage(this,Constants.language_Marathi)
            Utils.setLanguageAtLanguage(Constants.language_Marathi,false,this)
        }
    }

    /**
     * Only an INSTALL extra exactly equal to "Y" (case-sensitive) opens SplashActivity before
     * finishing; a missing, empty or other value just finishes. Returns true in every case, so Up
     * is reported as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if(intent.getStringExtra("INSTALL")!=null && intent.getStringExtra("INSTALL").toString().length>0){
            if(intent.getStringExtra("INSTALL").equals("Y")){
                startActivity(Intent(this, SplashActivity::class.java))
                // Called right after startActivity so the slide animations apply to the switch
                // into SplashActivity.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                finish()
            }else{
                finish()
            }
        }else{
            finish()
        }

        return true
    }
}
