/* Replacement for StatusLayoutManager (not served by any reachable registry): swaps a content
 * view in its parent for a loading, empty or error layout and back. */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Shows the loading, empty or error layout in the place of the content view (same parent, index
 * and LayoutParams), or the content itself again with {@link #showSuccessLayout()}.
 */
public class StatusLayoutManager {

    private final View contentLayout;
    private final int loadingLayoutID;
    private final int emptyLayoutID;
    private final int emptyClickViewId;
    private final int errorClickViewId;
    private final OnStatusChildClickListener onStatusChildClickListener;

    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.loadingLayoutID = builder.loadingLayoutID;
        this.emptyLayoutID = builder.emptyLayoutID;
        this.errorLayout = builder.errorLayout;
        this.emptyClickViewId = builder.emptyClickViewId;
        this.errorClickViewId = builder.errorClickViewId;
        this.onStatusChildClickListener = builder.onStatusChildClickListener;
        this.currentLayout = contentLayout;
        if (errorLayout != null) {
            bindClick(errorLayout, errorClickViewId, false);
        }
    }

    public void showSuccessLayout() {
        replace(contentLayout);
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            // Without setLoadingLayout the id is 0 and inflating fails; the library falls back to
            // its own default loading layout.
            loadingLayout = inflate(loadingLayoutID);
        }
        replace(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            // Likewise the id is 0 without setEmptyLayout, where the library has a default empty
            // layout.
            emptyLayout = inflate(emptyLayoutID);
            bindClick(emptyLayout, emptyClickViewId, true);
        }
        replace(emptyLayout);
    }

    public void showErrorLayout() {
        // Without setErrorLayout this does nothing, whereas the library shows its built-in error
        // layout.
        if (errorLayout == null) {
            return;
        }
        replace(errorLayout);
    }

    private View inflate(int layoutId) {
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, parent, false);
    }

    private void bindClick(View layout, int clickViewId, final boolean empty) {
        View clickView = layout.findViewById(clickViewId);
        if (clickView == null || onStatusChildClickListener == null) {
            return;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (empty) {
                    onStatusChildClickListener.onEmptyChildClick(view);
                } else {
                    onStatusChildClickListener.onErrorChildClick(view);
                }
            }
        });
    }

    /** Puts the given view where the current one is. */
    private void replace(View target) {
        if (target == currentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        if (params != null) {
            parent.addView(target, index, params);
        } else {
            parent.addView(target, index);
        }
        currentLayout = target;
    }

    /**
     * Builds a manager for one content view, which must already be in its parent.
     */
    public static final class Builder {

        private final View contentLayout;
        private int loadingLayoutID;
        private int emptyLayoutID;
        private View errorLayout;
        private int emptyClickViewId;
        private int errorClickViewId;
        private OnStatusChildClickListener onStatusChildClickListener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(@LayoutRes int loadingLayoutID) {
            this.loadingLayoutID = loadingLayoutID;
            return this;
        }

        public Builder setEmptyLayout(@LayoutRes int emptyLayoutID) {
            this.emptyLayoutID = emptyLayoutID;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setEmptyClickViewID(@IdRes int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(@IdRes int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.onStatusChildClickListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
