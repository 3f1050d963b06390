/*
 * Pairs a source Key with the DataFetcher that loads it. The fields are final and alternateKeys is
 * always an empty immutable list. Every value goes through Checks.checkNotNull before it is
 * assigned.
 */
package app.fetch;

import com.bumptech.glide.load.data.DataFetcher;

import common.Checks;

import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.List;

public final class LoadData {
    public final List alternateKeys;
    public final DataFetcher fetcher;
    public final Key sourceKey;

    public LoadData(Key key, DataFetcher fetcher) {
        List emptyList = Collections.emptyList();
        Checks.checkNotNull(key, "Argument must not be null");
        sourceKey = key;
        Checks.checkNotNull(emptyList, "Argument must not be null");
        alternateKeys = emptyList;
        Checks.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
