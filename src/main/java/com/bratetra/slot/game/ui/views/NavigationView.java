/*
 * A vertical LinearLayout row that shows one NavigationItem's icon and title and forwards clicks
 * to registered listeners. The constructor injects Picasso and sets full-width, wrap-height layout
 * params; setContentView must then inflate a layout and bind the views before setupItem, which
 * uses mTitle and mMainItemLogo. setupItem chooses the text and tint color by item type, loads a
 * remote icon through Picasso when a URL is present and a drawable when iconId is non-zero.
 * onClick passes the stored item to each non-null listener in the order they were added.
 */
package com.bratetra.slot.game.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;
import com.bratetra.slot.game.utils.drawable.transform.CircleTransformation;
import com.bratetra.slot.game.utils.drawable.transform.RingTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NavigationView extends LinearLayout implements View.OnClickListener {

    /**
     * A layout id callers can pass to setContentView.
     */
    public static final int VIEW_LAYOUT_NAVIGATION_CATEGORY = R.layout.view_navigation_category;

    @BindView(R.id.main_item_logo)
    ImageView mMainItemLogo;

    @BindView(R.id.navigation_view_title)
    TextView mTitle;

    private NavigationItem mItem;

    @BindColor(R.color.white)
    int mUnSelectedTextColor;

    /**
     * Both unselected colors are white; SUB_CATEGORY uses this one for text and tint, so the two
     * can be changed separately.
     */
    @BindColor(R.color.white)
    int mUnSelectedColorSecondary;

    @BindColor(R.color.progress_color)
    int mSelectedTextColor;

    @BindColor(R.color.default_gray_3)
    int mSelectedColor;

    @BindColor(android.R.color.transparent)
    int mUnSelectedColor;

    @Inject
    protected Picasso mPicasso;

    private List<NavigationAdapter.OnNavigationItemClickListener> mNavigationItemClickListeners = new ArrayList<>();

    public NavigationView(Context context) {
        super(context);
        // Injection runs first because setImage needs mPicasso.
        DependencyInjection.inject(this);
        initRootLayout();

    }

    private void initRootLayout() {
        setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    public void setContentView(int viewLayout) {
        // With attachToRoot true the inflated children are added to this view, so
        // ButterKnife.bind(this) can find them by id.
        LayoutInflater.from(getContext()).inflate(viewLayout, this, true);
        ButterKnife.bind(this);
    }


    public void setupItem(NavigationItem item) {
        mItem = item;
        int textColor = mUnSelectedTextColor;
        // A null type throws NullPointerException at the switch.
        switch (mItem.getType()) {
            case CATEGORY:
                if (item instanceof HasIconUrl) {
                    setImage((HasIconUrl) item);
                }
                // The drawable is set right after the Picasso request starts, so an item with both
                // URL and iconId can show the drawable until the remote image arrives.
                setImageIcon(item);
                mTitle.setText(mItem.getTitle());
                break;
            case SUB_CATEGORY:
                textColor = mUnSelectedColorSecondary;
                setImageIcon(item);
                mTitle.setText(mItem.getTitle());
                break;
        }
        mTitle.setTextColor(textColor);
        setBackgroundColor(mUnSelectedColor);
        // The tint uses the same color as the title, applied as a color filter on whatever image
        // the logo holds.
        setImageColor(textColor);
        setOnClickListener(this);

    }

    private void setImageColor(int color) {
        mMainItemLogo.setColorFilter(color);
    }

    private void setImage(HasIconUrl item) {
        // A null or empty URL skips the load and leaves the current image in place.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Transformation transformations = new CircleTransformation();
            RingTransform ringTransform = new RingTransform();
            // fit sizes the image to the measured view; the circle transform runs before the ring,
            // and the gray placeholder shows until loading ends.
            mPicasso.load(item.getIconUrl()).fit().centerCrop().transform(Arrays.asList(transformations, ringTransform)).placeholder(R.color.default_gray).into(mMainItemLogo);
        }
    }

    private void setImageIcon(NavigationItem item) {
        // 0 is taken to mean no drawable resource.
        if (item.getIconId() != 0) {
            mMainItemLogo.setImageResource(item.getIconId());
        }
    }


    public void addNavigationItemClickListener(NavigationAdapter.OnNavigationItemClickListener navigationItemClickListener) {
        // The list does not filter duplicates, so a listener added twice is notified twice per
        // click.
        mNavigationItemClickListeners.add(navigationItemClickListener);
    }

    @Override
    public void onClick(View v) {
        for (NavigationAdapter.OnNavigationItemClickListener listener : mNavigationItemClickListeners) {
            if (listener != null) {
                // mItem is null if a click arrives before setupItem has been called.
                listener.onNavigationItemClick(mItem);
            }
        }
    }

}
