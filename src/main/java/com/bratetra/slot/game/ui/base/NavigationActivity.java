/*
 * Base activity for screens that have a side drawer holding a fixed menu. onCreate injects the
 * adapter, Picasso and a preference. setContentView then fills the drawer: it loads the logo, sets
 * up the RecyclerView with four category entries, and pads the drawer by the status bar height.
 * Clicking an entry or the logo closes the drawer, and clicking the logo also clears the
 * selection. Back toggles the drawer through onKeyDown.
 */
package com.bratetra.slot.game.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.module.modules.PreferenceModule;
import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;
import com.bratetra.slot.game.ui.views.CategoryItem;
import com.bratetra.slot.game.ui.views.NavigationId;
import com.bratetra.slot.game.ui.views.NavigationItem;
import com.bratetra.slot.game.utils.DividerItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class NavigationActivity extends BaseAppActivity implements NavigationAdapter.OnNavigationItemClickListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    @BindView(R.id.navigation_logo)
    ImageView mNavigationLogo;

    @BindView(R.id.navigation_recycler_view)
    RecyclerView mNavigationRecyclerView;

    /**
     * The drawer list is set into NAVIGATION mode, so its clicks also track selection.
     */
    @Inject
    NavigationAdapter mNavigationAdapter;
    @Inject
    Picasso mPicasso;

    @Inject
    @Named(PreferenceModule.PREF_CATALOG)
    public ObjectPreference<Push> mPushObjectPreference;

    public Picasso getPicasso() {
        return mPicasso;
    }

    public NavigationAdapter getNavigationAdapter() {
        return mNavigationAdapter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before setContentView, which uses mPicasso and mNavigationAdapter,
        // so subclasses have to call setContentView after super.onCreate.
        DependencyInjection.inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The bound views used below must already be set when super.setContentView returns.
        super.setContentView(layoutResID);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setLogoImage();
        setupNavigationRecyclerView();
        // Top padding equal to the status bar height keeps the drawer content below the status
        // bar; the padding is 0 when the height can't be found.
        mNavigationView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private void setupNavigationRecyclerView() {
        mNavigationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter type and listener are set before any items or the adapter are attached,
        // because onCreateViewHolder reads both.
        mNavigationAdapter.setAdapterType(NavigationAdapter.AdapterType.NAVIGATION);
        mNavigationAdapter.setOnNavigationItemClickListener(this);
        List<NavigationItem> categoryItems = new ArrayList<>();
        categoryItems.add(new CategoryItem.CategoryItemBuilder(NavigationId.MAIN, "Главная")
                .setIconId(R.drawable.ic_main).build());

        categoryItems.add(new CategoryItem.CategoryItemBuilder(NavigationId.REFRESH, "Обновить страницу")
                .setIconId(R.drawable.ic_refresh).build());

        categoryItems.add(new CategoryItem.CategoryItemBuilder(NavigationId.SHARE, "Поделиться")
                .setIconId(R.drawable.ic_share).build());

        categoryItems.add(new CategoryItem.CategoryItemBuilder(NavigationId.EXIT, "Выход")
                .setIconId(R.drawable.ic_close).build());

        // The four entries are merged through addItems, so calling this again with equal items
        // does not add duplicates.
        mNavigationAdapter.addNavigationItems(categoryItems);
        mNavigationRecyclerView.setAdapter(mNavigationAdapter);
        mNavigationRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
    }

    public void addItem(CategoryItem categoryItem) {
        // A single entry goes through the same duplicate-dropping merge and is appended after the
        // existing entries.
        mNavigationAdapter.addItems(Arrays.asList(categoryItem));
    }

    private void setLogoImage() {
        mPicasso.load(R.drawable.menu)
                .fit()
                .centerCrop()
                .into(mNavigationLogo);
    }

    /**
     * The adapter's own listener handles selection, so the base reaction is only to close the
     * drawer; subclasses override this to act on the item.
     */
    @Override
    public void onNavigationItemClick(NavigationItem item) {
        closeDrawer();
    }

    protected void onNavigationLogoClick() {
        // unselectAll does not notify the RecyclerView, so the explicit refresh is needed to
        // redraw the cleared rows.
        mNavigationAdapter.unselectAll();
        mNavigationAdapter.notifyDataSetChanged();
        closeDrawer();
    }

    @OnClick(R.id.navigation_logo)
    public void navigationLogoOnClick() {
        onNavigationLogoClick();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; getIdentifier returns 0 when no such resource
        // exists, which leaves the result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // Back finishes the activity when the drawer is open, otherwise it opens the drawer.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDrawerOpen()) {
                finish();
            } else {
                openDrawer();
            }
        }
        return false;
    }

    /**
     * All drawer operations use Gravity.START, so the drawer must sit at the start edge of
     * mDrawerLayout.
     */
    protected void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    private void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    protected boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.START);
    }
}
