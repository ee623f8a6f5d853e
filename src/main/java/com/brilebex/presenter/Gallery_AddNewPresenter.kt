/*
 * Sends new, edited and contest item entries and their images to the server through the RService
 * API, then moves the screen on when a call succeeds. Every request is enqueued with Retrofit, so
 * results arrive in callbacks. Those callbacks read the activity's itemFlag and mContestID fields
 * and call its setPictureLink, startActivity and finish methods. All three item methods use one
 * add_item endpoint and differ in the second and third arguments: contest ID for contest entries,
 * item serial number for edits, and both empty for new items. The upload methods give the server's
 * returned file name to the view and show the uploaded image.
 */
package com.brilebex.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.loader.content.CursorLoader

import com.brilebex.R
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.Gallery_AddNew

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the context for API calls, string lookups and intents, and the painting activity as the
 * view that every callback updates.
 */
class Gallery_AddNewPresenter(val mContext: Context, val mView: g_b_Gallery_AddPaintingActivity) : Gallery_AddNew {

    /**
     * Posts a new item with empty contest and serial arguments. The endpoint address is entry 48
     * of the list from Session.getPostAPI, cast to String, and any exception while building the
     * call is caught below.
     */
    override fun AddItems(userID: String, itemTitle: String, itemTitleEN: String, terms_and_condition: String, itemFlag: String, itemImage: String,itemAbout : String) {
        try {
            RService.api().call(mContext).add_item(
                Session.getPostAPI(mContext).get(48) as String, "", "",
                itemTitle, itemTitleEN, terms_and_condition, itemFlag
                , itemImage, itemAbout).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // On an accepted response, opens the author account screen for the matching
                    // item type, painting or photograph. It passes the current user ID and then
                    // closes this screen. A flag matching neither type only closes the screen.
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        if (mView.itemFlag == Constants.itemFlag_Painting) {
                            mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("Type", Constants.type_Painting).putExtra("UserID", Utils.getUserID(mContext)))
                        }
                        else if (mView.itemFlag == Constants.itemFlag_Photograph) {
                            mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                                .putExtra("Type", Constants.type_Photograph).putExtra("UserID", Utils.getUserID(mContext)))
                        }
                        // finish runs after startActivity, so this screen leaves the back stack
                        // and the account screen takes its place.
                        mView.finish()
                    }
                }

                // Transport failures show a generic retry message and leave the screen open with
                // the entered data.
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            // Errors raised while building or enqueuing the request are printed, and the view is
            // not touched.
            e.printStackTrace()
        }

    }
    /**
     * Differs from AddItems in passing itemSrNo as the third add_item argument and in how success
     * is handled.
     */
    override fun EditItems(itemSrNo : String, userID: String, itemTitle: String, itemTitleEN: String, terms_and_condition: String, itemFlag: String, itemImage: String,itemAbout : String) {
        try {
            RService.api().call(mContext).add_item(
                Session.getPostAPI(mContext).get(48) as String, "", itemSrNo,
                itemTitle, itemTitleEN, terms_and_condition, itemFlag
                , itemImage, itemAbout).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {

                        // Shows the server's message. If the body or its message is null, Kotlin's
                        // toString turns it into the text null.
                        Utils.showMessage(mContext,response.body()?.message.toString())
                        // An edit made within a contest, marked by a non-empty mContestID, just
                        // closes back to the previous screen. Otherwise it follows the same
                        // type-based navigation as AddItems.
                        if (mView.mContestID!=null&&mView.mContestID!!.isNotEmpty()) {
                            mView.finish()
                        } else{
                            if (mView.itemFlag == Constants.itemFlag_Painting) {
                                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                                    .putExtra("Type", Constants.type_Painting).putExtra("UserID", Utils.getUserID(mContext)))
                            }
                            else if (mView.itemFlag == Constants.itemFlag_Photograph) {
                                mView.startActivity(Intent(mContext, AuthorMyAccountActivity::class.java)
                                    .putExtra("Type", Constants.type_Photograph).putExtra("UserID", Utils.getUserID(mContext)))
                            }
                            mView.finish()
                        }

                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Sends contestID as the second argument with an empty serial. On success it closes the screen
     * and opens no account page.
     */
    override fun AddContestItems(contestID: String, userID: String,
                                 itemTitle: String, itemTitleEN: String,
                                 terms_and_condition: String, itemFlag: String,
                                 itemImage: String, itemAbout: String) {
        try {
            RService.api().call(mContext).add_item(
                Session.getPostAPI(mContext).get(48) as String, contestID, "",
                itemTitle, itemTitleEN, terms_and_condition, itemFlag
                , itemImage, itemAbout).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithMessage(mContext, response)) {
                        mView.finish()
                    }
                }

                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Compresses the bitmap to JPEG, writes it to a cache file named by the current time in
     * milliseconds plus .jpeg, and uploads that file as the multipart part ItemImageUpload.
     */
    override fun uploadImage(bitmap: Bitmap) {
        try {
            // A leading slash in the child name still resolves inside cacheDir, because File joins
            // the parent and child paths.
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis() + ".jpeg")
            try {
                f.createNewFile()
            } catch (e: IOException) {
            }
            val bos = ByteArrayOutputStream()
            // The whole JPEG at quality 100 is built in memory first, so the heap must hold the
            // full encoded image as well as the bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapdata = bos.toByteArray()
            val fos: FileOutputStream
            try {
                fos = FileOutputStream(f)
                // use closes the stream even if write throws. An IOException shows the generic
                // error and returns before any upload.
                fos.use {
                    it.write(bitmapdata)
                    it.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            }
            catch (e : OutOfMemoryError){
                e.printStackTrace()
            }
            // The part's content type is multipart/form-data, and the file name sent is the file's
            // absolute path.
            val requestFile = RequestBody.create("multipart/form-data".toMediaType(), f)
            val body = MultipartBody.Part.createFormData("ItemImageUpload", f.absolutePath, requestFile)
            // No extra form fields are sent, so this map stays empty.
            val map = HashMap<String, RequestBody>()
            // The upload endpoint address is entry 93 of the Session.getPostAPI list.
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext).get(93) as String, map, body).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // On success the returned fileName becomes the view's picture link, and
                    // filePath is loaded into the imgUploadedPaint image view.
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.setPictureLink(response.body()?.fileName.toString())
                        Utils.loadImageNormal(response.body()?.filePath.toString(), mView.findViewById(R.id.imgUploadedPaint))
                    }
                }
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Uploads the file behind a content Uri. It resolves the Uri to a filesystem path through
     * getRealPathFromURI and labels the part with the MIME type the content resolver reports.
     */
    override fun uploadImage2(fileUrl: Uri){

        try{

            val file = File(getRealPathFromURI(fileUrl));
            // If getType returns null, toString gives the text null, toMediaTypeOrNull then yields
            // null, and the body is created without a content type.
            val requestFile = RequestBody.create(mView.getContentResolver().getType(fileUrl).toString().toMediaTypeOrNull(), file);
            // Dividing the byte length by 1024 gives kilobytes; for example, 2048000 bytes gives
            // 2000.0.
            var fileMBS :Double = ((file.length().toDouble())/1024)

            val df = DecimalFormat("0.00")

            System.out.println("****** :::: SIZE "+fileMBS);

            // The part uses the same field name, ItemImageUpload, and absolute-path file name as
            // uploadImage, so the server handles all three upload methods alike.
            val body = MultipartBody.Part.createFormData("ItemImageUpload", file?.absolutePath, requestFile)
            val map = java.util.HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext).get(93) as String, map, body).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    // Success handling matches uploadImage: store the returned file name in the
                    // view and display the returned path.
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.setPictureLink(response.body()?.fileName.toString())
                        Utils.loadImageNormal(response.body()?.filePath.toString(), mView.findViewById(R.id.imgUploadedPaint))
                    }
                }
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })

        }catch(e: Exception){
            e.printStackTrace();
        }

    }
    /**
     * Works like uploadImage2, except that the caller supplies the File directly and the Uri is
     * used only to look up the MIME type.
     */
    override fun uploadImage3(fileUrl: Uri , file : File){

        try{
            val requestFile = RequestBody.create(mView.getContentResolver().getType(fileUrl).toString().toMediaTypeOrNull(), file);

            val fileMBS :Double = ((file.length().toDouble())/1024)
            val df = DecimalFormat("0.00")

            // The file name sent is the absolute path of the given File, not of the Uri.
            val body = MultipartBody.Part.createFormData("ItemImageUpload", file?.absolutePath, requestFile)
            val map = java.util.HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext).get(93) as String, map, body).enqueue(object : Callback<Json> {
                override fun onResponse(call: Call<Json>, response: Response<Json>) {
                    if (Utils.checkResponseWithFailMsg(mContext, response)) {
                        mView.setPictureLink(response.body()?.fileName.toString())
                        Utils.loadImageNormal(response.body()?.filePath.toString(), mView.findViewById(R.id.imgUploadedPaint))

                    }
                }
                override fun onFailure(call: Call<Json>, t: Throwable) {
                    Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                }
            })

        }
        catch(e: Exception){
            e.printStackTrace();
        }

    }
    /**
     * Queries the Uri's DATA column and returns the first row's value. loadInBackground runs the
     * query on the calling thread. The DATA constant is the shared _data column, so the lookup
     * also works for image Uris.
     */
    private fun getRealPathFromURI(contentUri : Uri): String {
        val proj = arrayOf(MediaStore.Audio.Media.DATA)
        val loader =  CursorLoader(mContext, contentUri, proj, null, null, null)
        val cursor = loader.loadInBackground()
        try {
            // A null cursor throws here, and a missing column or an empty result throws on the
            // lines below. Each such exception reaches uploadImage2's catch, so no upload starts.
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            cursor.moveToFirst()
            val result = cursor.getString(column_index)
            return result
        } finally {
            // Closes the cursor whether the method returns a path or throws.
            cursor?.close()
        }
    }
}
