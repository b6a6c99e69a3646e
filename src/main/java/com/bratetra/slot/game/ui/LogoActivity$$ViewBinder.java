/*
 * Binds LogoActivity's progress bar, logo text and logo image fields to views looked up by id in
 * the given source. It returns an unbinder that clears them again. Each lookup is required, so
 * binding fails for a layout lacking one of the ids, and the quoted field names label that
 * failure.
 */
package com.bratetra.slot.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratetra.slot.game.R;

public class LogoActivity$$ViewBinder<T extends com.bratetra.slot.game.ui.LogoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.round_corner_loading_progress_bar, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = finder.castView(view, R.id.round_corner_loading_progress_bar, "field 'mLoadingProgressBar'");
    view = finder.findRequiredView(source, R.id.logo_typeface_text_view, "field 'mLogoTextView'");
    target.mLogoTextView = finder.castView(view, R.id.logo_typeface_text_view, "field 'mLogoTextView'");
    view = finder.findRequiredView(source, R.id.navigation_logo, "field 'mNavigationLogo'");
    target.mNavigationLogo = finder.castView(view, R.id.navigation_logo, "field 'mNavigationLogo'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratetra.slot.game.ui.LogoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because clearing target afterwards is what marks the unbinder as
      // used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three bound fields so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.mLoadingProgressBar = null;
      target.mLogoTextView = null;
      target.mNavigationLogo = null;
    }
  }
}
