/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification. A
 * message that carries a notification part goes straight to showNotification. Otherwise the data
 * map is parsed as JSON, and a non-empty NotificationType in its payload picks which activity a
 * tap opens, with IDs from the payload passed as extras. Typed notifications get a random number
 * that serves as request code, channel ID and notification ID, while untyped ones share one fixed
 * channel and ID. getBitmapFromURL downloads an optional picture on the calling thread before the
 * notification is built.
 */
package com.brilebex.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilebex.R
import com.brilebex.activity.MainActivity
import com.brilebex.activity.MyCartActivity
import com.brilebex.activity.account.AuthorMyAccountActivity
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity
import com.brilebex.activity.c_b_LekhDetail_Activity
import com.brilebex.activity.ebookdetail.eBookDetailActivity
import com.brilebex.activity.ebookfilter.eBookFilterListActivity
import com.brilebex.activity.g_c_GalleryDetailsActivity
import com.brilebex.activity.m_c_Payment_details_Activity
import com.brilebex.activity.quotes.QuotesDetailActivity
import com.brilebex.activity.read.ReadeBooksActivity

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with a notification part is shown with only its title and body, and its data
        // map is not read in this branch.
        if (remoteMessage!!.notification != null) {
            showNotification(remoteMessage!!.notification!!.title,remoteMessage.notification!!.body, "")
        }
        else if (remoteMessage!!.data.size > 0) {
            try {
                // The string form of the data map is parsed and its nested "data" object is read.
                // A missing key or malformed JSON here, or in the getString calls below, throws
                // and ends in the catch, so nothing is shown.
                var jo =JSONObject (remoteMessage!!.data.toString()) .getJSONObject("data")
                var image =""
                // An empty "image" value leaves image as "", which later selects the text-only
                // style.
                if (jo.getString("image").length>0) {
                     image =jo.getString("image")
                }

                val title = jo.getString("title")
                val message = jo.getString("message")
                val payloadObj = jo.getJSONObject("payload")

                // Only a payload with a non-empty NotificationType gets a deep-link intent; any
                // other payload falls through to the plain notification that opens MainActivity.
                if (payloadObj!!.length() > 0&&payloadObj!!.getString("NotificationType").toString().length>0) {

                    val notificationType =payloadObj!!.getString("NotificationType")
                    // One random number is used as PendingIntent request code, channel ID and
                    // notification ID. For example, drawing 42 gives request code 42, channel "42"
                    // and notification 42. A later message that also draws 42 replaces that
                    // notification and, through FLAG_UPDATE_CURRENT, the extras of its pending
                    // intent.
                    val NOTIFICATION_ID = (0..999).random()

                     // Builds a URI to the bundled raw tone from the package name and resource ID.
                     // The builder uses it below, and so does the channel on API 26+.
                     var uri= Uri.parse("android.resource://"+getPackageName()+"/"+ R.raw.brilebex_tone)
                    val audioAttr = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()

                    // Maps the type to the screen that a tap opens. Every target that needs a key
                    // reads it from "ID", and only chapter comments also read "ID1". Unknown types
                    // open MainActivity.
                    val intent = when (notificationType) {
                        Constants.N_BookComment,
                        Constants.N_BookPublish,
                        Constants.N_Order,Constants.N_GiftOrder-> {
                            Intent(this, eBookDetailActivity::class.java).apply {
                                putExtra("BookSrNo", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_ChapterComment -> {
                            Intent(this, ReadeBooksActivity::class.java).apply {
                                putExtra("BookSrNo", payloadObj.getString("ID"))
                                putExtra("ChapterSrNo", payloadObj.getString("ID1"))
                            }
                        }
                        Constants.N_Follow,
                        Constants.N_GiftRedeem -> {
                            Intent(this, AuthorMyAccountActivity::class.java).apply {
                                putExtra("UserID", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_DraftBook,
                        Constants.N_WishList -> {
                            Intent(this, eBookFilterListActivity::class.java).apply{
                                // Both types open the same list screen, and this flag tells it
                                // whether to show drafts or the wishlist.
                                putExtra("Flag", if (notificationType == Constants.N_DraftBook) Constants.Flag_Draft else Constants.Flag_Wishlist)
                                putExtra("UserID", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_MyCart -> {
                            Intent(this, MyCartActivity::class.java)
                        }
                        Constants.N_ColumnComment,
                        Constants.N_ColumnPublish-> {
                            Intent(this, c_b_LekhDetail_Activity::class.java).apply{
                                putExtra("LekhID", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_ItemComment,
                        Constants.N_ItemPublish-> {
                            Intent(this,  g_c_GalleryDetailsActivity::class.java).apply{
                                putExtra("ItemSrNo", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_MediaPublish,
                        Constants.N_MediaComment-> {
                            Intent(this,  a_b_AudioPlayDetail_Activity::class.java).apply{
                                putExtra("MultiMediaSrNo", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_QuoteDetail-> {
                            Intent(this,  QuotesDetailActivity::class.java).apply{
                                putExtra("QuotesSrNo", payloadObj.getString("ID"))
                            }
                        }
                        Constants.N_RemainRoyalty-> {
                            Intent(this,  m_c_Payment_details_Activity::class.java)

                        }
                        else -> {
                            Intent(this, MainActivity::class.java)
                        }

                    }
                    // These three extras are added whatever the target activity is.
                    intent.putExtra("PublishFlag", Constants.PublisFlag_Y)
                    intent.putExtra("IsReading", Constants.IsReading_Y)
                    intent.putExtra(Constants.IsFromNotification, Constants.is_Y)
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK
                    // makes the opened screen the root of a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    val activity = PendingIntent.getActivity(this,NOTIFICATION_ID,intent,PendingIntent.FLAG_UPDATE_CURRENT)
                    // The builder targets the channel whose ID is NOTIFICATION_ID, which is
                    // created further down before notify is called.
                    val builder = NotificationCompat.Builder(this, NOTIFICATION_ID.toString())
                        .setSmallIcon(R.drawable.ic_sphopizen_logo_transparent)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setColor(Color.parseColor("#8F0701"))
                        .setSound(uri)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))

                    if (image.length>0) {
                        // The picture is downloaded on this thread. If getBitmapFromURL returns
                        // null, the !! throws, and the catch below drops the notification.
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(image)!!).bigLargeIcon(null).setBigContentTitle(title).setSummaryText(message)
                        ).setContentIntent(activity)
                    }
                    else {
                        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title).setSummaryText(message)).setContentIntent(activity)
                    }


                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26+, each random ID creates its own channel named "brilebex" with
                        // high importance, lights, vibration and the raw tone, so the channel
                        // sound matches the builder's.
                        val channel = NotificationChannel(NOTIFICATION_ID.toString(), "brilebex", NotificationManager.IMPORTANCE_HIGH)
                        channel.description = ""
                        channel.enableLights(true)
                        channel.lightColor = Color.parseColor("#8F0701")
                        channel.enableVibration(true)
                        channel.vibrationPattern = longArrayOf( 100,  200,  300,  400,  500,  400,  300,  200,  400)
                        channel.setSound(uri,audioAttr)
                        notificationManager.createNotificationChannel(channel)
                    }
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                } else {
                    // A payload without a type still shows a notification, through the fixed
                    // channel, with no picture and a tap that opens MainActivity.
                    showNotification(title, message, "")
                }
            } catch (e: Exception) {
                // Any failure while parsing or building is logged, and the message is dropped
                // without a notification.
                e.printStackTrace()
                Log.e("exc", "Exception: " + Unit)
            }


        }


    }

    /**
     * Builds a notification whose tap always opens MainActivity. Every caller in this class passes
     * "" as urlString, so the BigTextStyle branch is the one that runs.
     */
    private fun showNotification(title: String?, message: String?, urlString: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val channelId = "brilebex"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val uriN= Uri.parse("android.resource://"+this.getPackageName()+"/"+ R.raw.brilebex_tone)
        val audioAttr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_sphopizen_logo_transparent)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setColor(Color.parseColor("#8F0701"))
            .setSound(uriN)
            .setStyle(
                if (urlString.length>0) {
                    NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(urlString)!!).bigLargeIcon(null)
                }
                else {
                    NotificationCompat.BigTextStyle().bigText(message)
                }
            )
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,"brilebex", NotificationManager.IMPORTANCE_HIGH)
            channel.description = ""
            channel.enableLights(true)
            channel.lightColor = Color.parseColor("#8F0701")
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf( 100,  200,  300,  400,  500,  400,  300,  200,  400)
            // On API 26+ this default sound, not uriN, is what plays, because a channel's sound
            // overrides the builder's. Once the "brilebex" channel exists, recreating it does not
            // change its sound.
            channel.setSound(defaultSoundUri,audioAttr)
            notificationManager.createNotificationChannel(channel)
        }

        // The ID is fixed, so each new plain notification replaces the previous one instead of
        // stacking.
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
    /**
     * Downloads the URL on the calling thread and decodes it into a Bitmap. It returns null on any
     * IOException, including a malformed URL, and returns BitmapFactory's result for undecodable
     * data. The stream is closed by use, and the connection is released in finally on every path.
     */
    fun getBitmapFromURL(strURL: String): Bitmap? {
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                return input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
