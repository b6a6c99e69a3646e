/*
 * Binds NavigationActivity's views with ButterKnife: bind looks up four required views in the
 * source, casts each one into the target's field and wires the logo click to
 * navigationLogoOnClick. It returns an InnerUnbinder that keeps the logo view, so unbind can later
 * remove the click listener and null all four fields. The unbinder works once only.
 */
package com.bratetra.slot.game.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratetra.slot.game.R;

public class NavigationActivity$$ViewBinder<T extends NavigationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails with this description if the id is missing, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.navigation_logo, "field 'mNavigationLogo' and method 'navigationLogoOnClick'");
    target.mNavigationLogo = finder.castView(view, R.id.navigation_logo, "field 'mNavigationLogo'");
    unbinder.navigationLogoView = view;
    // The debouncing listener collapses rapid repeated taps into a single call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationLogoOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'mNavigationView'");
    target.mNavigationView = finder.castView(view, R.id.navigation_view, "field 'mNavigationView'");
    view = finder.findRequiredView(source, R.id.navigation_recycler_view, "field 'mNavigationRecyclerView'");
    target.mNavigationRecyclerView = finder.castView(view, R.id.navigation_recycler_view, "field 'mNavigationRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends com.bratetra.slot.game.ui.base.NavigationActivity> implements Unbinder {
    private T target;

    View navigationLogoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listener stops the logo view from holding a reference to the activity after
     * unbinding.
     */
    protected void unbind(T target) {
      navigationLogoView.setOnClickListener(null);
      target.mNavigationLogo = null;
      target.mDrawerLayout = null;
      target.mNavigationView = null;
      target.mNavigationRecyclerView = null;
    }
  }
}
