// Stand-in for ExoPlayer 2.9's SimpleExoPlayer (exoplayer-core 2.9, not served): a Player that plays
// its media with Android's MediaPlayer and reports its state changes to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays one source at a time through Android's MediaPlayer, so only state, loading, error, seek
 * and discontinuity callbacks are ever fired. The library's player decodes with its own renderers
 * and also reports timeline and track changes.
 */
public final class SimpleExoPlayer implements Player {

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    /** A seek asked for before the media was ready, done once it is. */
    private long pendingSeekMs = -1;
    /** The position when playback was stopped, still reported after stop() and release(). */
    private long stoppedAtMs;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeekMs >= 0) mediaPlayer.seekTo((int) pendingSeekMs);
            pendingSeekMs = -1;
            for (EventListener listener : listeners) listener.onLoadingChanged(false);
            if (playWhenReady) mediaPlayer.start();
            setState(STATE_READY);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setState(STATE_READY);
            return false;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            for (EventListener listener : listeners) listener.onSeekProcessed();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Clears playWhenReady at the end, so the ended-state report carries false, whereas
            // ExoPlayer keeps playWhenReady true at STATE_ENDED.
            this.playWhenReady = false;
            setState(STATE_ENDED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            ExoPlaybackException error = new ExoPlaybackException("MediaPlayer error " + what + "/" + extra);
            for (EventListener listener : listeners) listener.onPlayerError(error);
            setState(STATE_IDLE);
            return true;
        });
    }

    /** Starts loading source; playback begins when it is ready if playWhenReady is set. */
    public void prepare(ExtractorMediaSource source) {
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(context, source.getUri(), source.getHeaders());
        } catch (Exception e) {
            ExoPlaybackException error = new ExoPlaybackException("Cannot open " + source.getUri() + ": " + e);
            for (EventListener listener : listeners) listener.onPlayerError(error);
            setState(STATE_IDLE);
            return;
        }
        setState(STATE_BUFFERING);
        for (EventListener listener : listeners) listener.onLoadingChanged(true);
        mediaPlayer.prepareAsync();
    }

    public void stop() {
        if (prepared) {
            stoppedAtMs = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        if (prepared) stoppedAtMs = mediaPlayer.getCurrentPosition();
        prepared = false;
        mediaPlayer.release();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (prepared && state != STATE_ENDED) {
            if (playWhenReady) mediaPlayer.start();
            else mediaPlayer.pause();
        }
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        for (EventListener listener : listeners) listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        // Seeking back from the end makes the media ready to play again.
        if (state == STATE_ENDED) {
            setState(STATE_READY);
            if (playWhenReady) mediaPlayer.start();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (prepared) return mediaPlayer.getCurrentPosition();
        return pendingSeekMs >= 0 ? pendingSeekMs : stoppedAtMs;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    private void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
