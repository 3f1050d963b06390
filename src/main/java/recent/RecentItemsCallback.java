package recent;

import app.home.HomeAction;

/**
 * The "+N more" tile of home's recent-deleted strip: invoke() opens the full list. The adapter
 * keeps it as its action (DispatchTask 12 runs it).
 */
public interface RecentItemsCallback extends HomeAction {
}
