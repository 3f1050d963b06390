package actions;

import kotlin.jvm.functions.Function2;

/**
 * A tap on a thumbnail of home's recent-deleted strip: invoke(position, file) with the adapter
 * position (null once the row is unbound) and the FileInfo shown there.
 */
public interface RecentItemClickHandler extends Function2 {
}
