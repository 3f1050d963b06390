/*
 * An adapter for media3's DataSource.Factory that builds one DefaultDataSource.Factory up front
 * and delegates every call to it.
 */
package app.compat;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * The data sources a player reads a saved video with: local files and content URIs (and http,
 * sent with the given user agent).
 */
public final class DataSourceFactory implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public DataSourceFactory(Context context, String userAgent) {
        // DefaultDataSource handles file and content URIs itself and passes http(s) to the HTTP
        // factory given here.
        this.factory = new DefaultDataSource.Factory(context,
                new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        // Each call returns a new DataSource from the shared factory.
        return factory.createDataSource();
    }
}
