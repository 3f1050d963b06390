/*
 * Stores the given list as is, without copying it.
 */
package app.fetch;

import java.util.List;

public final class LoaderListHolder {
    public final List items;

    public LoaderListHolder(List list) {
        items = list;
    }
}
