package app.imagead;

import M8.k;
import M8.p_2;

import androidx.lifecycle.W_2;

import kotlinx.coroutines.flow.j_2;

public final class AdViewModel extends W_2 {

    /**
     * Both fields are final, so eventFlow always wraps this same events instance.
     */
    public final j_2 events = p_2.b(0, 7, null);
    public final k eventFlow = new k(events);
}
