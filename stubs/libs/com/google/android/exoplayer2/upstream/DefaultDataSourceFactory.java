// Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory (exoplayer-core 2.9, not served): how media
// is fetched, here the user agent sent with HTTP requests.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
