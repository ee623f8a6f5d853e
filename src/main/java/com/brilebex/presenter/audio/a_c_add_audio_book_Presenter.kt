/*
 * Runs the network side of the add-audio-book screen. It loads the user's existing books, the
 * content types and the top-level categories, uploads a cover image and an audio file, and submits
 * the finished media story. Each method picks an endpoint string by position from the list Session
 * returns for GET or POST, builds a Retrofit call through RService and enqueues it, so every
 * result arrives later on a callback. Successful responses go back to the activity through its
 * setters or by changing its views directly, and transport failures show one generic retry
 * message. The upload callbacks pass server file names to the activity, while AddMediaStory takes
 * MediaImage and MediaFile as plain strings and sends whatever the caller supplies.
 */
package com.brilebex.presenter.audio

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.brilebex.R
import com.brilebex.activity.audio.a_c_add_audio_book_activity
import com.brilebex.application.Constants
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.controller.audio.a_c_add_audio_book_contract

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the concrete activity rather than an interface, so callbacks can both call its setters and
 * look up its views by id; mContext supplies strings, the cache directory and the API setup.
 */
class a_c_add_audio_book_Presenter(val mContext: Context, val mView: a_c_add_audio_book_activity) : a_c_add_audio_book_contract {

    /**
     * Language and UserID are not used: the request is the stored endpoint string as is, and the
     * outcome decides whether the screen starts on the existing-book or the new-book path.
     */
    override fun BookData(Language: String, UserID: String) {
        try {
            // The endpoint is entry 32 of the stored GET list cast to String; a missing entry or a
            // non-string value throws here, and the outer catch only logs it.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[32] as String)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // Existing is checked first and then overridden below when no
                                // books came back, so the final radio state depends only on
                                // whether the list has items.
                                mView.findViewById<RadioButton>(R.id.rb_existing).isChecked = true
                                // A null list and an empty list are handled alike: the book picker
                                // is hidden, new is selected and the content-type picker is shown.
                                if (response.body()?.userWiseMediaStoryBooksList != null && response.body()?.userWiseMediaStoryBooksList!!.size > 0) {
                                    mView.findViewById<AppCompatButton>(R.id.spn_book).visibility = View.VISIBLE
                                    mView.setBook(response.body()?.userWiseMediaStoryBooksList!!)
                                } else {
                                    mView.findViewById<AppCompatButton>(R.id.spn_book).visibility = View.GONE
                                    mView.findViewById<RadioButton>(R.id.rb_new).isChecked = true
                                    mView.findViewById<AppCompatButton>(R.id.spn_content_type).visibility = View.VISIBLE
                                }
                            } else {
                                // A response rejected by Utils.checkResponse takes the same path
                                // as an empty list, so the user can still create a new book.
                                mView.findViewById<AppCompatButton>(R.id.spn_book).visibility = View.GONE
                                mView.findViewById<RadioButton>(R.id.rb_new).isChecked = true
                                mView.findViewById<AppCompatButton>(R.id.spn_content_type).visibility = View.VISIBLE
                            }
                        }

                        // A transport failure only shows the message and leaves the radio buttons
                        // and pickers as they were.
                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads content types for the picker, filtered to active entries through a small JSON object.
     */
    override fun GetContentTypeData() {
        try {
            var obj = JSONObject()
            try {
                obj.put("other_is_active", "Y")
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            // The JSON object is appended to the endpoint by string concatenation, so its text,
            // such as {"other_is_active":"Y"}, becomes part of the request address exactly as
            // written, with no encoding here.
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[11] as String + obj)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                // A missing or empty list leaves the picker untouched, and nothing
                                // is shown to the user.
                                if (response.body()?.getContentTypeData != null && response.body()?.getContentTypeData!!.size > 0) {
                                    mView.setContentType(response.body()?.getContentTypeData!!)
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
     * Loads only root categories, asking for ParentID "0" at Level "0" through the same
     * concatenated-JSON pattern.
     */
    override fun GetCategoryData() {
        try {
            var obj = JSONObject()
            try {
                obj.put("ParentID", "0")
                obj.put("Level", "0")
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            RService.api().callWithoutProgress(mContext).getAPI(Session.getGetAPI(mContext)[6] as String + obj)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponse(mContext, response)) {
                                if (response.body()?.getCategoryData != null && response.body()?.getCategoryData!!.size > 0) {
                                    mView.setCategory(response.body()?.getCategoryData!!)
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
     * Compresses the picked cover to JPEG, writes it into the cache directory and uploads that
     * file as one multipart part.
     */
    override fun uploadAudioImage(bitmap: Bitmap) {
        try {
            // The name is the current time in milliseconds followed by .jpeg, inside the app cache
            // directory.
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis().toString() + ".jpeg")
            try {
                // A failure here is ignored because FileOutputStream below creates the file itself
                // if it can.
                f.createNewFile()
            } catch (e: IOException) {
            }

            val bos = ByteArrayOutputStream()
            // Quality is 80 on the 0 to 100 scale, and the compressed bytes are held in memory
            // before they are written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            val resized = bos.toByteArray()

            //write the bytes in file
            try {
                val fos = FileOutputStream(f)
                // use closes the stream even when write or flush throws.
                fos.use {
                    fos.write(resized)
                    fos.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                return
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            val requestBodyFile = RequestBody.create(
                    "multipart/form-data".toMediaType(), f)
            val fileSize = f.length()
            val fileSizeInMB = DecimalFormat("0.00")
            // The part name comes from Constants.flag_MediaImageUpload, and the file name sent is
            // the full local path of the cache file.
            val body = MultipartBody.Part.createFormData(Constants.flag_MediaImageUpload, f.absolutePath, requestBodyFile)
            // The map of extra parts stays empty, so the file part is the only data sent.
            val map = HashMap<String, RequestBody>()
            // POST entry 93 is the same upload endpoint that uploadAudioFile uses; only the part
            // name differs between the two uploads.
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext)[93] as String, map, body)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                // toString turns a null fileName into the text "null". The preview
                                // shows the original bitmap, not the compressed copy.
                                mView.setMBookImage(response.body()?.fileName.toString())
                                mView.findViewById<ImageView>(R.id.img_audio_book_cover).setImageBitmap(bitmap)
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
     * Language and UserID are accepted but not passed on; the other fields go to add_media_story
     * in the order listed.
     */
    override fun AddMediaStory(MediaFlag: String, Language: String, UserID: String, MediaTitle: String,
                               MediaTitleEN: String, MediaImage: String, terms_and_condition: String,
                               MultiMediaSrNo: String, MediaAbout: String, MediaDuration: String,
                               MediaFile: String, BookSrNo: String, ContentSrNo: String, CatSrNo: String, MediaUsedFor: String) {
        try {
            RService.api().call(mContext).add_media_story(Session.getPostAPI(mContext)[68] as String,
                    MediaFlag, MediaTitle, MediaTitleEN, MediaImage, terms_and_condition, MultiMediaSrNo, MediaAbout, MediaDuration, MediaFile, BookSrNo,
                    ContentSrNo, CatSrNo, MediaUsedFor)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            // Only a response accepted by Utils.checkResponseWithFailMsg reaches
                            // audioPublish, which receives the server message, or "null" if it is
                            // missing.
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                mView.audioPublish(response.body()?.message.toString())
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
     * The request body is built from the file argument itself, so the picked audio is uploaded as
     * it is.
     */
    override fun uploadAudioFile(file: File) {
        try {
            val f = File(mContext.cacheDir, "/" + System.currentTimeMillis().toString() + ".png")
            try {
                f.createNewFile()
            } catch (e: IOException) {
            }
            val resized = ByteArrayOutputStream().toByteArray()

            //write the bytes in file
            try {
                val fos = FileOutputStream(f)
                fos.write(resized)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            val requestBodyFile = RequestBody.create(
                    "multipart/form-data".toMediaType(), file)
            val fileSize = f.length()
            val fileSizeInMB = DecimalFormat("0.00")
            // The part name comes from Constants.flag_AudioBookUpload, and the file name sent is
            // the full path of the given file.
            val body = MultipartBody.Part.createFormData(Constants.flag_AudioBookUpload, file.absolutePath, requestBodyFile)
            val map = HashMap<String, RequestBody>()
            RService.api().call(mContext).upload_file(Session.getPostAPI(mContext)[93] as String, map, body)
                    .enqueue(object : Callback<Json> {
                        override fun onResponse(call: Call<Json>, response: Response<Json>) {
                            if (Utils.checkResponseWithFailMsg(mContext, response)) {
                                // On success the activity stores the server file name, starts
                                // playback from the returned filePath and hides ib_done; a null
                                // value reaches both calls as "null".
                                mView.setMAudioFileName(response.body()?.fileName.toString())
                                mView.initializePlayer(response.body()?.filePath.toString())
                                mView.findViewById<TextView>(R.id.ib_done).visibility = View.GONE
                            }
                        }

                        override fun onFailure(call: Call<Json>, t: Throwable) {
                            Utils.showMessage(mContext, mContext.getString(R.string.m_somthing_went_wrong_please_try_again_later))
                        }
                    })
        } catch (e: Exception) {
            // Unlike the other methods, an exception thrown while building or enqueueing the
            // upload also opens the issue dialog, so the user learns the audio was not sent.
            e.printStackTrace()
            mView.openIssueDialog(mContext.getString(R.string.issue_audio_note))
        }
    }
}
