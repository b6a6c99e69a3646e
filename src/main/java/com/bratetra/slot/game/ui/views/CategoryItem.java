/*
 * A navigation entry of type CATEGORY that also carries a remote icon URL, made either through
 * CategoryItemBuilder or through the no-argument constructor that the parcel reader fills field by
 * field. The builder takes id and title up front and optional icon id and URL, then passes them to
 * the NavigationItem constructor.
 */
package com.bratetra.slot.game.ui.views;

import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

@Parcel
@IgnoreExtraProperties
public class CategoryItem extends NavigationItem implements HasIconUrl {

    String iconUrl;

    public CategoryItem(CategoryItemBuilder builder) {
        super(builder.id, builder.title, NavigationType.CATEGORY, builder.iconId);
        this.iconUrl = builder.iconUrl;
    }
    public CategoryItem(){
        super();
        // The superclass no-argument constructor leaves mType null, so it is set here; a parcel
        // read later overwrites it with the stored name.
        mType = NavigationType.CATEGORY;
    }


    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getIconId() {
        return super.getIconId();
    }

    public static class CategoryItemBuilder {

        @NavigationId
        int id;

        String title;

        /**
         * Stays 0 unless setIconId is called, and NavigationView treats 0 as no local icon.
         */
        int iconId;

        String iconUrl;

        public CategoryItemBuilder(@NavigationId int id, String title) {
            this.id = id;
            this.title = title;
        }

        public CategoryItemBuilder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public CategoryItemBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
        /**
         * Each call returns a new item from the builder's current values, so one builder can
         * produce several items.
         */
        public CategoryItem build(){
            return  new CategoryItem(this);
        }
    }


}
