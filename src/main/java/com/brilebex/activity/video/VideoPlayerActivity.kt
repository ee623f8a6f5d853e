/*
 * Plays one YouTube video under an action bar that has an up arrow. The bar title comes from the
 * "BookTitle" extra and the video id from the "PDFFileLink" extra. The player view observes the
 * activity lifecycle, and loading starts only after the player reports it is ready.
 */
package com.brilebex.activity.video

import android.os.Bundle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.brilebex.R
import com.brilebex.activity.BaseActivity

class VideoPlayerActivity : BaseActivity() {
    /* Call on Create method */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        /* ActionBar set with back function */
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(intent.getStringExtra("BookTitle"))

        val youTubePlayerView: YouTubePlayerView = findViewById(R.id.video_player_view)
        // Registering the view as an observer lets the player follow the activity's lifecycle
        // events without manual calls.
        lifecycle.addObserver(youTubePlayerView)

        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // If the extra is absent, toString() on the null value gives the text "null", and
                // that is passed on as the id.
                val videoId = intent.getStringExtra("PDFFileLink").toString()
                // The 0f start time loads the video from its first second.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    /* Up navigation closes the screen */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning true tells the framework the up navigation was handled.
        return true
    }

    /* Call on Back press method */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}
