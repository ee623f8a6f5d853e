// Stand-in for ExoPlayer 2.9's ExtractorMediaSource (exoplayer-core 2.9, not served): the media at a
// Uri, with how to fetch it.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.Collections;
import java.util.Map;

public final class ExtractorMediaSource {
    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    /** eventHandler and eventListener take no part: the stand-in reports no loading events. */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    /** The request headers to fetch the media with. */
    public Map<String, String> getHeaders() {
        return Collections.singletonMap("User-Agent", dataSourceFactory.getUserAgent());
    }
}
