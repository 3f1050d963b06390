package photos;

import y8.p_2;

/** A tap or long press on a cell of the cached WhatsApp photos grid: (item, position). */
public interface ClickListener extends p_2<Object, Object, Object> {
}
