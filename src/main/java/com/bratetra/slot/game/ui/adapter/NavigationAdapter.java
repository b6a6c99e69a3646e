/*
 * Keeps the list of drawer entries and turns each into a NavigationView row inside a RecyclerView.
 * In NAVIGATION mode every row gets two click listeners, the activity's and the adapter's own, so
 * a click both reaches the screen and marks that row as the single selected one. In MAIN mode rows
 * get only the activity's listener and no selection tracking. Items are merged through RxJava so
 * that duplicates are dropped, and every change to the list or the selection ends in a full
 * notifyDataSetChanged.
 */
package com.bratetra.slot.game.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.ui.views.CategoryItem;
import com.bratetra.slot.game.ui.views.NavigationItem;
import com.bratetra.slot.game.ui.views.NavigationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

    /**
     * View type for CATEGORY items; every other item type maps to -1, which onCreateViewHolder
     * gives no special layout.
     */
    public static final int TYPE_CATEGORY = 1;

    /**
     * Must be set through setAdapterType before the RecyclerView asks for its first holder,
     * because onCreateViewHolder calls equals on it.
     */
    AdapterType mAdapterType;
    List<NavigationItem> mItems;

    OnNavigationItemClickListener mActivityListener;
    /**
     * Attached only in NAVIGATION mode, so that a click moves the selection to the clicked item.
     */
    OnNavigationItemClickListener mAdapterListener = new OnNavigationItemClickListener() {
        @Override
        public void onNavigationItemClick(NavigationItem item) {
            selectItem(item);
        }
    };

    @Inject
    public NavigationAdapter() {
        mItems = new ArrayList<>();
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavigationViewHolder viewHolder = new NavigationViewHolder(new NavigationView(parent.getContext()));
        viewHolder.addNavigationItemListener(mActivityListener);
        // MAIN-mode holders keep the view's default content and get only the activity listener.
        if (mAdapterType.equals(AdapterType.NAVIGATION)) {
            viewHolder.addNavigationItemListener(mAdapterListener);
            switch (viewType) {
                case TYPE_CATEGORY:
                    viewHolder.setContentView(R.layout.view_navigation_category);
                    viewHolder.setOrientation(LinearLayout.HORIZONTAL);
                    break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, int position) {
        holder.renderItem(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        switch (getItem(position).getType()) {
            case CATEGORY:
                return TYPE_CATEGORY;
            default:
                return -1;
        }
    }

    public NavigationItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Existing items come first and new ones after, then distinct drops any item equal (by equals
     * and hashCode) to one already seen, so existing [A, B] plus [B, C] becomes [A, B, C];
     * toBlocking returns the result on the calling thread.
     */
    public void addItems(List<? extends CategoryItem> items) {
        List<NavigationItem> navigationItems = Observable.from(mItems).concatWith(Observable.from(items))
                .distinct().toList().toBlocking().first();
        mItems.clear();
        mItems.addAll(navigationItems);
        notifyDataSetChanged();
    }

    public void setAdapterType(AdapterType adapterType) {
        mAdapterType = adapterType;
    }

    /**
     * Sends no change notification, so callers must refresh the list themselves, as
     * onNavigationLogoClick does.
     */
    public void unselectAll() {
        for (NavigationItem item : mItems) {
            item.setSelected(false);
        }
    }

    /**
     * Clearing every item first keeps at most one selected, and the full refresh redraws both the
     * old and the new selection.
     */
    private void selectItem(NavigationItem selectedItem) {
        unselectAll();
        selectedItem.setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Every element must really be a CategoryItem, or the cast throws ClassCastException while the
     * list is built, before anything has been added.
     */
    public void addNavigationItems(List<NavigationItem> categoryItems) {
        List<CategoryItem> categoryItemList = Observable.from(categoryItems).map(new Func1<NavigationItem, CategoryItem>() {
            @Override
            public CategoryItem call(NavigationItem navigationItem) {
                return (CategoryItem) navigationItem;
            }
        }).toList().toBlocking().first();
        addItems(categoryItemList);
    }

    public void setOnNavigationItemClickListener(OnNavigationItemClickListener listener) {
        mActivityListener = listener;
    }

    /**
     * Forwards the content layout, orientation, listeners and item data to the wrapped
     * NavigationView.
     */
    public static class NavigationViewHolder extends RecyclerView.ViewHolder {

        private final NavigationView mNavigationView;

        public NavigationViewHolder(NavigationView itemView) {
            super(itemView);
            mNavigationView = itemView;
        }

        public void setContentView(int viewLayout) {
            mNavigationView.setContentView(viewLayout);
        }

        public void renderItem(NavigationItem item) {
            mNavigationView.setupItem(item);
        }

        public void addNavigationItemListener(OnNavigationItemClickListener navigationItemListener) {
            mNavigationView.addNavigationItemClickListener(navigationItemListener);
        }

        public void setOrientation(int orientation) {
            mNavigationView.setOrientation(orientation);
        }
    }

    public interface OnNavigationItemClickListener {

        void onNavigationItemClick(NavigationItem item);
    }

    public enum AdapterType {

        NAVIGATION,
        MAIN
    }
}
