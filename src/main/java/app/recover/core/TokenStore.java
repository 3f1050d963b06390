/*
 * Reads the head of a queued token string from store and turns it into a TokenPair.
 */
package app.recover.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStore {
    public static WeakReference instanceRef;
    public final ScheduledThreadPoolExecutor executor;
    public q7.d_2 store;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }

    /**
     * The head is peeked under the deque's own lock without being removed. A null or empty head,
     * or one that does not split on "!" into exactly two parts, gives null. Since -1 keeps
     * trailing empties, "a!" gives ("a", "") and "a!b!c" gives null.
     */
    public final synchronized TokenPair peekToken() {
        String peek;
        q7.d_2 queue = this.store;
        synchronized ((ArrayDeque) queue.e) {
            peek = (String) ((ArrayDeque) queue.e).peek();
        }
        Pattern pattern = TokenPair.PATTERN;
        TokenPair tokenPair = null;
        if (!TextUtils.isEmpty(peek)) {
            String[] split = peek.split("!", -1);
            if (split.length == 2) {
                tokenPair = new TokenPair(split[0], split[1]);
            }
        }
        return tokenPair;
    }
}
