// Stand-in for ExoPlayer 2.9's SimpleExoPlayerView (exoplayer-ui 2.9, not served): playback controls
// for a Player (play/pause, the position, a seek bar and the length), kept up to date while shown.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import java.util.Locale;

/**
 * Shows only a bottom bar of play/pause, position, seek bar and length that stays visible, with no
 * video surface or artwork. The library's view renders video, adds rewind and fast-forward
 * buttons, and hides its controls after a timeout.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private static final long UPDATE_MS = 500;

    private final ImageButton playPause;
    private final TextView position;
    private final TextView duration;
    private final SeekBar seekBar;
    private final Runnable updater = this::update;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            update();
        }
    };
    private Player player;
    private boolean dragging;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        playPause = new ImageButton(context);
        playPause.setBackground(null);
        playPause.setOnClickListener(v -> togglePlay());
        position = new TextView(context);
        duration = new TextView(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) position.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                if (player != null) player.seekTo(bar.getProgress());
                update();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        bar.addView(playPause);
        bar.addView(position);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(duration);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        update();
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
        update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updater);
    }

    private void togglePlay() {
        if (player == null) return;
        if (player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED) {
            player.setPlayWhenReady(false);
        } else {
            if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
            player.setPlayWhenReady(true);
        }
        update();
    }

    /** Shows the player's state now and, while it plays, again shortly. */
    private void update() {
        removeCallbacks(updater);
        boolean playing = player != null && player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPause.setEnabled(player != null);
        long length = player == null ? -1 : player.getDuration();
        long at = player == null ? 0 : player.getCurrentPosition();
        seekBar.setEnabled(length > 0);
        seekBar.setMax((int) Math.max(length, 0));
        if (!dragging) {
            seekBar.setProgress((int) at);
            position.setText(format(at));
        }
        duration.setText(length > 0 ? format(length) : "--:--");
        if (player != null && isAttachedToWindow() && (playing || player.getPlaybackState() == Player.STATE_BUFFERING)) {
            postDelayed(updater, UPDATE_MS);
        }
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
