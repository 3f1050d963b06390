package photos;

import kotlin.jvm.functions.Function2;

/** A tap or long press on a cell of the cached WhatsApp photos grid: invoke(item, position). */
public interface ClickListener extends Function2 {
}
