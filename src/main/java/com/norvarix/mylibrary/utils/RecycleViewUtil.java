package com.norvarix.mylibrary.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.mylibrary.R;

/**
 * Wires a RecyclerView to a BaseQuickAdapter with a layout manager.
 */
public class RecycleViewUtil {

    /**
     * Vertical list. The adapter also gets the shared empty view (layout_empty_, holding imgEmpty
     * and tvEmtyHit), which callers read back through getEmptyView(); it is left off, and a list
     * that shows it switches it on with isUseEmpty(true) when its load comes back empty.
     */
    public static void bindRecycleview(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Each call inflates a new empty view for this adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView for its layout params, but not attached, since the
        // adapter places it.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_, recyclerView, false);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(false);
    }

    /**
     * Vertical grid with the given number of columns.
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, BaseQuickAdapter adapter) {
        // Grid and staggered lists get no empty view, so getEmptyView is only usable after
        // bindRecycleview.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Vertical staggered grid with the given number of columns.
     */
    public static void setStaggeredRecycleView(Context context, RecyclerView recyclerView, int spanCount, BaseQuickAdapter adapter) {
        // Staggered items keep their own heights within each column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }
}
