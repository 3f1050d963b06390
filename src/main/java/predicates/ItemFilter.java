/*
 * invoke casts each item to MediaItem and returns one flag chosen by kind: kind 3 reads
 * isSelected, any other kind reads isRecovered. A non-MediaItem item throws ClassCastException.
 */
package predicates;

import app.recovery.media.MediaItem;

import kotlin.jvm.functions.Function1;

/** Item predicates of the WhatsApp media lists; kind 3 accepts the selected items. */
public final class ItemFilter implements Function1<Object, Boolean> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (kind) {
            case 3:
                return ((MediaItem) item).isSelected;
            default:
                return ((MediaItem) item).isRecovered;
        }
    }
}
