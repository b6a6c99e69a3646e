/*
 * Binds NavigationView's logo and title views and five colors once its layout is inflated, and
 * returns an Unbinder that later clears the view references. findRequiredView throws when an id is
 * absent from the inflated hierarchy, naming the field in the message, and castView checks that
 * the found view matches the field type. Colors are resolved through the context's resources and
 * theme.
 */
package com.bratetra.slot.game.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bratetra.slot.game.R;

public class NavigationView$$ViewBinder<T extends NavigationView> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The context from the source supplies both the resources and the theme used for every
        // color lookup.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        view = finder.findRequiredView(source, R.id.main_item_logo, "field 'mMainItemLogo'");
        target.mMainItemLogo = finder.castView(view, R.id.main_item_logo, "field 'mMainItemLogo'");
        view = finder.findRequiredView(source, R.id.navigation_view_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.navigation_view_title, "field 'mTitle'");
        target.mSelectedTextColor = Utils.getColor(res, theme, R.color.progress_color);
        target.mUnSelectedTextColor = Utils.getColor(res, theme, R.color.white);
        target.mUnSelectedColorSecondary = Utils.getColor(res, theme, R.color.white);
        target.mSelectedColor = Utils.getColor(res, theme, R.color.default_gray_3);
        target.mUnSelectedColor = Utils.getColor(res, theme, android.R.color.transparent);
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own Unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NavigationView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Clearing target after the first unbind makes any second call throw.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the view fields are cleared; the color ints keep their values.
         */
        protected void unbind(T target) {
            target.mMainItemLogo = null;
            target.mTitle = null;
        }
    }
}
