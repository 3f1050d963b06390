/*
 * Lets one caller hand a new list to adapters of any item type; the raw List is what allows that.
 */
package adapters;

import java.util.List;

/**
 * A list adapter a screen hands a whole new list to (ListAdapter.submitList): it diffs it against
 * the shown rows and updates only what changed. The WhatsApp media screens' adapters are this
 * (CombinedUiHandler submits each new ui state's items through it).
 */
public interface ListAdapterBase {
    @SuppressWarnings("rawtypes")
    void submitList(List list);
}
