/* Replacement for StatusLayoutManager (not served by any reachable registry):
 * the click listener of the status layouts. */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

/**
 * Clicks on the click view of the empty or the error layout.
 */
public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
