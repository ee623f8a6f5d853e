/*
 * Loads three pieces of legal text (about-us, privacy policy, terms) and shows them as formatted
 * HTML in one TextView of the given LegalActivity. Each method picks an endpoint and starts an
 * asynchronous Retrofit request, and the result arrives later through a Callback. On success the
 * matching section of the Json body is rendered into txt_content. On failure a generic message is
 * shown. All three write to the same view, so if two are started, the response that arrives last
 * decides what is shown.
 */
package com.brilebex.presenter

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.brilebex.R
import com.brilebex.activity.LegalActivity
import com.brilebex.application.Json
import com.brilebex.application.RService
import com.brilebex.application.Session
import com.brilebex.application.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is held for the whole request so the callbacks can look up txt_content when the
 * response arrives.
 */
class Legal(val context: Context, val activity: LegalActivity) : com.brilebex.controller.Legal {

    override fun AboutUsData() {
        try {
            // The URL is the entry at position 4 of the session's stored API list, cast to String.
            // A short list or a non-String entry throws here, before the request is enqueued.
            RService
                .api()
                .call(context)
                .getAPI(Session.getGetAPI(context)[4] as String)
                .enqueue(object : Callback<Json> {
                    // This runs for network or conversion failures, not for HTTP error codes.
                    // Those reach onResponse and are filtered by Utils.checkResponse.
                    override fun onFailure(call: Call<Json>, throwable: Throwable) {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        // Rendering only happens when checkResponse accepts the response.
                        // Otherwise the view keeps its previous text.
                        if (Utils.checkResponse(context, response)) {
                            if (response.body()?.aboutUsData != null) {
                                // From API 24 (N), the two-argument Html.fromHtml with
                                // FROM_HTML_MODE_LEGACY is used. It gives the same spacing as the
                                // one-argument form that older versions fall back to.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    activity.findViewById<TextView>(R.id.txt_content).text =
                                        Html.fromHtml(response.body()?.aboutUsData?.aboutDescription.toString(),Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    activity.findViewById<TextView>(R.id.txt_content).text = Html.fromHtml(response.body()?.aboutUsData?.aboutDescription.toString())
                                }

                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the call are caught here.
            // Exceptions thrown later inside the callbacks do not pass through this block.
            e.printStackTrace()
        }
    }

    override fun PrivacyPolicyData() {
        try {
            val getapi :String
            // Without an access token the public endpoint is used
            if (Utils.getAccessToken(context).toString() != "0"){
                // With a token, the URL comes from position 9 of the session API list.
                getapi = Session.getGetAPI(context)[9] as String
            } else {
                getapi = "https://api.example/web-api/selection/PrivacyPolicyData/"
            }
            RService
                .api()
                .call(context)
                .getAPI(getapi)
                .enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, throwable: Throwable) {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    // On Android, Retrofit delivers this callback on the main thread, so the view
                    // can be updated directly. The privacyPolicyData section is checked before
                    // privacy_content is read.
                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(context, response)) {
                            if (response.body()?.privacyPolicyData != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    activity.findViewById<TextView>(R.id.txt_content).text =
                                        Html.fromHtml(response.body()?.privacyPolicyData?.privacy_content.toString(),Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    activity.findViewById<TextView>(R.id.txt_content).text = Html.fromHtml(response.body()?.privacyPolicyData?.privacy_content.toString())
                                }

                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same flow as PrivacyPolicyData. The token check again chooses between the session
     * list and a fixed public URL.
     */
    override fun TermData() {
        try {
            val getapi : String
            // Without an access token the public endpoint is used
            if (Utils.getAccessToken(context).toString() != "0"){
                // With a token, the URL comes from position 10 of the session API list.
                getapi = Session.getGetAPI(context)[10] as String
            } else {
                getapi = "https://api.example/web-api/selection/TermData/"
            }
            RService
                .api()
                .call(context)
                .getAPI(getapi)
                .enqueue(object : Callback<Json> {
                    override fun onFailure(call: Call<Json>, throwable: Throwable) {
                        Utils.showMessage(
                            context,
                            context.getString(R.string.m_somthing_went_wrong_please_try_again_later)
                        )
                    }

                    override fun onResponse(call: Call<Json>, response: Response<Json>) {
                        if (Utils.checkResponse(context, response)) {
                            // Only the termData section of the body is used. A response that has
                            // only other sections leaves the view unchanged.
                            if (response.body()?.termData != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    activity.findViewById<TextView>(R.id.txt_content).text =
                                        Html.fromHtml(response.body()?.termData?.term_description.toString(),Html.FROM_HTML_MODE_LEGACY)
                                } else {
                                    activity.findViewById<TextView>(R.id.txt_content).text = Html.fromHtml(response.body()?.termData?.term_description.toString())
                                }

                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // Failures during setup are only logged, and the user sees no message.
            e.printStackTrace()
        }
    }
}
