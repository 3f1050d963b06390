/*
 * Passes an ad-event string on to a wrapped callback as a Kotlin Function1, according to mode.
 * Modes 0 and 1 forward every non-null string unchanged. Any other mode forwards only ad_failed,
 * ad_dismissed and ad_impression, and drops every other string. In every mode a null event throws
 * at the not-null check, and a non-String argument fails the cast.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventForwarder implements Function1 {
    public final int mode;
    public final Function1 callback;

    public AdEventForwarder(final int mode, final Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int mode = this.mode;
        final String event = (String) obj;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "it");
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(event, "it");
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, "it");
                final int hashCode = event.hashCode();
                final Function1 callback = this.callback;
                // Each branch compares the hash first and then equals, so only an exact name is
                // forwarded; for example, in mode 2 the string ad_loaded matches no branch and the
                // callback is never invoked.
                if (hashCode != -1457981531) {
                    if (hashCode != -999834739) {
                        if (hashCode == 384444377 && event.equals("ad_failed")) {
                            callback.invoke("ad_failed");
                        }
                    } else if (event.equals("ad_dismissed")) {
                        callback.invoke("ad_dismissed");
                    }
                } else if (event.equals("ad_impression")) {
                    callback.invoke("ad_impression");
                }

                return Unit.INSTANCE;
            }
        }
    }
}
