package videos;

import kotlin.jvm.functions.Function2;

/** A tap or long press on a row of the cached WhatsApp videos list: (item, position). */
public interface VideoClickListener extends Function2 {
}
