/*
 * Extends the navigation binder to also bind MainActivity's web view, logo image and loading bar,
 * each as a required view found by id. The base bind runs first and builds its unbinder through
 * the overridden createUnbinder, which is why the result can be cast to this class's
 * InnerUnbinder.
 */
package com.bratetra.slot.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.ui.base.NavigationActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends com.bratetra.slot.game.ui.MainActivity>
    extends NavigationActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.main_navigation_logo, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.main_navigation_logo, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.round_corner_loading_progress_bar, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = finder.castView(view, R.id.round_corner_loading_progress_bar, "field 'mLoadingProgressBar'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so that super.bind returns an unbinder that also clears this class's fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratetra.slot.game.ui.MainActivity> extends NavigationActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then the three fields this binder added.
      super.unbind(target);
      target.mWebView = null;
      target.mImageView = null;
      target.mLoadingProgressBar = null;
    }
  }
}
