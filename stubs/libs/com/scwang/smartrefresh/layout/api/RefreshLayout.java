/* Replacement for SmartRefreshLayout 1.x (not served by any reachable registry):
 * the refresh layout as handed to refresh listeners. */
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-to-refresh layout as its listeners see it.
 */
public interface RefreshLayout {
}
