/*
 * Runs the profile screen's server calls, implementing Profile with asynchronous Retrofit requests
 * whose results are written back into the m_b_Profile_Activity view and into Session. Each call
 * takes its endpoint path from a list returned by Session.getPostAPI or Session.getGetAPI at a
 * fixed index, enqueues a Callback<Json>, and passes the response through one of the
 * Utils.checkResponse variants before acting on it. Changing the email takes two steps in order:
 * SendEmailOTP stores the shown builder dialog in mTypeDialog, and VerifyEmailOTP later dismisses
 * it, locks the email field and reloads the profile. Image uploads store the server's file name in
 * the activity's profilePicture field. Network failures show one shared retry message, and
 * exceptions thrown while building a request are only printed.
 */
package com.brilebex.presenter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.brilebex.R
import com.brilebex.activity.m_b_Profile_Activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Profile

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context used for Session, Utils and string lookups, and the concrete activity, whose
 * fields mTypeDialog, builder, mAlertDialog and profilePicture it reads and writes directly. The
 * anonymous callbacks capture this presenter, so the activity stays referenced while a call is
 * pending.
 */
class ProfilePresenter(val mContext: Context, val mView: m_b_Profile_Activity) : Profile {


    /**
     * Asks the server, through the path at index 56 of the post-API list, to send a code for the
     * new address, with the old address included. Only a response that passes
     * checkResponseWithFailMsg opens the dialog; otherwise mTypeDialog keeps its previous value.
     */
    override fun SendEmailOTP(NewEmailID: String, OldEmailID: String) {
        try {
            RService.api().call(mContext).send_email_otp(
                Session.getPostAPI(mContext)[56],
                NewEmailID,
                OldEmailID
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        // builder is nullable: with no builder, show() is skipped and mTypeDialog
                        // becomes null, which leaves VerifyEmailOTP nothing to dismiss.
                        mView.mTypeDialog = mView.builder?.show()

                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            // Only exceptions raised while building or enqueuing the call land here; errors during
            // the request arrive in onFailure.
            e.printStackTrace()
        }

    }

    /**
     * Second step of the email change, sending both addresses and the typed code to index 57 of
     * the post-API list. On success the dialog is closed, the field is locked and the cached
     * profile is refreshed.
     */
    override fun VerifyEmailOTP(
        NewEmailID: String,
        OldEmailID: String,
        OTPCode: String

    ) {

        try {
            RService.api().call(mContext).verify_email_otp(
                Session.getPostAPI(mContext)[57],
                NewEmailID,
                OldEmailID,
                OTPCode
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.mTypeDialog!=null){
                            mView.mTypeDialog?.dismiss()
                        }
                        // Disabling the field and hiding the send button stop the verified address
                        // from being edited, and stop another code from being requested, in this
                        // view.
                        mView.findViewById<EditText>(R.id.edt_email_pro).setEnabled(false)
                        mView.findViewById<CardView>(R.id.btn_send_otp).visibility = View.GONE
                        // Re-fetches the profile into Session so the cached copy reflects the
                        // verified address.
                        UserProfileData(Utils.getUserID(mContext))
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {

                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Posts the edited fields to index 19 of the post-API list. Every callback path re-enables
     * btn_submit_profile, so the form can be sent again whether or not the save worked.
     */
    override fun updateProfile(
        Flag: String,
        FirstName: String,
        FirstNameEN: String,
        LastName: String,
        LastNameEN: String,
        email: String,
        cell_number: String,
        birthDate: String,
        gender: String,
        address1: String,
        address2: String,
        country: String,
        state: String,
        city: String,
        zipcode: String,
        aboutme: String,
        profilePicture: String
    ) {
        try {
            // country, state, city and zipcode are not sent to the server
            RService.api().call(mContext).update_profile(
                Session.getPostAPI(mContext)[19], Flag, FirstName, FirstNameEN, LastName, LastNameEN,
                email, cell_number,
                birthDate, gender, address1, address2,
                aboutme, profilePicture
            ).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        // Stores the change flag as "Y" in Session; only an accepted save sets it
                        // here.
                        Session.setProfileChanageStatus(mContext, "Y")
                        mView.findViewById<TextView>(R.id.btn_submit_profile).isEnabled = true
                        // Replaces the cached profile with the reply's userData; the body must
                        // carry it, since !! throws on null.
                        Session.setUserProfile(mContext, response.body()?.userData!!)
                    } else {
                        // A rejected save also re-enables the button, so the user can correct the
                        // fields and resend.
                        mView.findViewById<TextView>(R.id.btn_submit_profile).isEnabled = true
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    mView.findViewById<TextView>(R.id.btn_submit_profile).isEnabled = true
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Fetches the profile with a GET whose path is index 18 of the get-API list with the JSON
     * object appended as text, giving that path followed by {"UserType":"2"}. It uses
     * callWithoutProgress, and a reply without userProfileData leaves the cached profile
     * untouched.
     */
    override fun UserProfileData(UserID: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("UserType", "2")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(
                Session.getGetAPI(mContext)[18]
                        + jsonObject
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.userProfileData != null) {
                            // Overwrites the same Session profile that updateProfile writes, so
                            // the latest reply to reach this code wins.
                            Session.setUserProfile(mContext, response.body()?.userProfileData!!)
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCountry() {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a GET on index 1 of the get-API list, with the active flag and CountrySrNo serialized
     * as JSON and appended to the path, sent without a progress indicator.
     */
    override fun getState(CountrySrNo: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("is_active", Constants.is_active_Y())
                jsonObject.put("CountrySrNo", CountrySrNo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(
                Session.getGetAPI(mContext)[1]
                        + jsonObject
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {

                        if (response.body()?.getStates != null) {
                            response.body()?.getStates!!.size
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request shape as getState, but against index 2 of the get-API list and keyed by
     * StateSrNo; this one goes through call rather than callWithoutProgress.
     */
    override fun getCity(StateSrNo: String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("StateSrNo", StateSrNo)
                jsonObject.put("is_active", Constants.is_active_Y())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            RService.api().call(mContext).getAPI(
                Session.getGetAPI(mContext)[2]
                        + jsonObject
            ).enqueue(object : retrofit2.Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponse(mContext, response)) {
                        if (response.body()?.getCities != null) {
                            response.body()?.getCities!!.size
                        }
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(
                        mContext,
                        mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the current, new and confirmation passwords to index 2 of the post-API list. The
     * dialog in mAlertDialog is closed only when the change is accepted, so a rejected attempt
     * keeps it open for another try.
     */
    override fun ChangePassword(UserID: String, cur_pwd: String, new_pwd: String, cnf_pwd: String) {
        try {
            RService.api().call(mContext).change_pass(
                Session.getPostAPI(mContext)[2], cur_pwd, new_pwd, cnf_pwd
            )
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithMessage(mContext, response)) {
                            if(mView.mAlertDialog != null) {
                                mView.mAlertDialog!!.dismiss()
                            }
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a JPEG into the cache directory and sends that file to index 93 of the
     * post-API list as the multipart part UserImageUpload. The file is named from
     * System.currentTimeMillis() plus ".jpg", so each call writes a new file.
     */
    override fun uploadImage(bitmap: Bitmap) {
        try {
            // File(parent, child) joins the leading slash into a path under cacheDir rather than
            // the filesystem root.
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".jpg")
            try {
                // A failed createNewFile is ignored; the FileOutputStream below creates or
                // truncates the file itself and raises any real write error.
                f.createNewFile()
            } catch (e: IOException) {
            }

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // Quality 100 gives the largest JPEG, and the whole encoded image is held in memory in
            // byteArray before being written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val byteArray = bos.toByteArray()

            //write the bytes in file
            try {
                val fos = FileOutputStream(f)
                fos.write(byteArray)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                // On a write error the method returns before any request is made, so nothing is
                // uploaded and the submit button is left as it was.
                return
            }
            val fileData1 =
                RequestBody.create("multipart/form-data".toMediaType(), f)
            val files =
                MultipartBody.Part.createFormData("UserImageUpload", f.absolutePath, fileData1)
            // No extra form fields are sent; the map is passed empty.
            val map = HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext)[93], map, files)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // The reply's fileName is kept on the activity; toString on a null
                            // value yields the text "null".
                            mView.profilePicture = response.body()?.fileName.toString()
                            Utils.loadImage(
                                response.body()?.filePath.toString(),
                                mView.findViewById<ImageView>(
                                    R.id.img_myProfile
                                )
                            )
                            // The button is re-enabled only here and in onFailure, so a rejected
                            // upload leaves it in its current state.
                            mView.findViewById<TextView>(R.id.btn_submit_profile).isEnabled = true
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<TextView>(R.id.btn_submit_profile).isEnabled = true
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same upload and callbacks as uploadImage, but for a file that already exists, so there is no
     * compression step and no cache copy.
     */
    override fun uploadImage1(fileurl: File) {
        try {

            File(fileurl.path)
            val fileData1 =
                RequestBody.create("multipart/form-data".toMediaType(), fileurl)
            val files =
                MultipartBody.Part.createFormData(
                    "UserImageUpload",
                    fileurl.absolutePath,
                    fileData1
                )
            val map = HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext)[93], map, files)
                .enqueue(object : Callback<Json> {
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponseWithFailMsg(mContext, response)) {
                            // Same handling as in uploadImage: a missing fileName is stored as the
                            // text "null".
                            mView.profilePicture = response.body()?.fileName.toString()
                            Utils.loadImage(
                                response.body()?.filePath.toString(),
                                mView.findViewById<ImageView>(
                                    R.id.img_myProfile
                                )
                            )
                            mView.findViewById<TextView>(R.id.btn_submit_profile).setEnabled(true)
                        }
                    }

                    override fun onFailure(call: Call<Json>, t: Throwable) {
                        mView.findViewById<TextView>(R.id.btn_submit_profile).setEnabled(true)
                        Utils.showMessage(
                            mContext,
                            mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
