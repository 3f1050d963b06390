/*
 * Gson type token that captures List<Long> for decoding stored log lists.
 */
package app.datastore;

import java.util.List;

public final class ContactLogListType extends com.google.gson.reflect.TypeToken<List<? extends Long>> {
}
