/*
 * Hosts a web view inside the navigation drawer activity. It sets up cookies, shows a logo until
 * the first page finishes loading, and loads a start URL from resources. Drawer items, the back
 * key and retry requests are mapped onto web view actions. A listener field reports dial and mail
 * links, load errors and progress back to the activity, and ErrorCaller tells onRetryRequest
 * whether to load the start page or reload the current one.
 */
package com.bratetra.slot.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.ui.base.NavigationActivity;
import com.bratetra.slot.game.ui.views.ExtendedWebView;
import com.bratetra.slot.game.ui.views.NavigationId;
import com.bratetra.slot.game.ui.views.NavigationItem;
import com.bratetra.slot.game.utils.NetworkUtilities;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends NavigationActivity {
	public static final int VIEW_LAYOUT = R.layout.activity_main;

	@BindView(R.id.web_view)
	ExtendedWebView mWebView;

	@BindView(R.id.main_navigation_logo)
	ImageView mImageView;

	@BindView(R.id.round_corner_loading_progress_bar)
	RoundCornerProgressBar mLoadingProgressBar;

	/**
	 * START marks a failure before anything was loaded, and LOADED a failure after a page was
	 * requested.
	 */
	public enum ErrorCaller {
		START, LOADED
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CookieManager cookieManager = CookieManager.getInstance();
		// File-scheme cookies take effect only if allowed before setContentView builds the WebView.
		CookieManager.setAcceptFileSchemeCookies(true);
		// Must precede setLogoImage, which loads through getPicasso(), and setContentView, which
		// shows the injected adapter.
		DependencyInjection.inject(this);
		setContentView(VIEW_LAYOUT);
		cookieManager.setAcceptCookie(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Third-party cookies are a per-WebView setting available from API 21. It uses
			// mWebView, so it must follow setContentView.
			cookieManager.setAcceptThirdPartyCookies(mWebView, true);
		}

		setLogoImage();
		setupWebView();
	}

	@Override
	public void onNavigationItemClick(NavigationItem item) {
		super.onNavigationItemClick(item);
		switch (item.getId()) {
			case NavigationId.MAIN:
				mWebView.loadUrl(getString(R.string.redirect_web_link));
				break;
			case NavigationId.REFRESH:
				mWebView.stopLoading();
				// stopLoading cancels any pending load before the current URL is loaded again.
				mWebView.loadUrl(mWebView.getUrl());
				break;
			case NavigationId.UPDATE:
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.bratetra.alirus"));
				startActivity(browserIntent);
				break;
			case NavigationId.SHARE:
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_TEXT,
									 "https://play.google.com/store/apps/details?id=com.bratetra.alirus");
				shareIntent.setType("text/plain");
				startActivity(Intent.createChooser(shareIntent, "Share text to.."));
				break;
			case NavigationId.EXIT:
				finish();
				break;
			default:
				break;
		}
	}

	private void setupWebView() {
		mWebView.setExtendedWebViewListener(mExtendedWebViewListener);
		// With no network the first load is skipped and the error dialog gets START, so a retry
		// loads the start page.
		if (!NetworkUtilities.isNetworkAvailable()) {
			showErrorDialog(getString(R.string.no_network), ErrorCaller.START);
		} else {
			mWebView.loadUrl(getString(R.string.redirect_web_link));
		}
	}

	private void setLogoImage() {
		getPicasso().load(R.drawable.menu)
				.fit()
				.centerCrop()
				.into(mImageView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			URL url = null;
			try {
				url = new URL(mWebView.getUrl());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			String webLinkPath = getString(R.string.web_link_path);
			// getFile is the URL's path plus query. When it contains the configured path, Back
			// opens the drawer, or shows the exit dialog if the drawer is already open. On any
			// other page, or if the URL could not be parsed, Back steps back in the web view
			// history.
			if (url != null && url.getFile() != null && url.getFile().contains(webLinkPath)) {
				if (!isDrawerOpen()) {
					openDrawer();
				} else {
					showExitDialog();
				}
			} else {
				mWebView.goBack();
			}
			// Back is reported as unhandled, but super is not called for it, so the activity's
			// default Back handling does not run from this method.
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	ExtendedWebView.ExtendedWebViewListener mExtendedWebViewListener
			= new ExtendedWebView.ExtendedWebViewListener() {

		@Override
		public void telUrlLoading(String url) {
			// ACTION_DIAL opens the dialer with the number filled in, without placing the call.
			Intent intent = new Intent(Intent.ACTION_DIAL,  Uri.parse(url));
			startActivity(intent);
		}

		@Override
		public void mailToUrlLoading(String url) {
			// ACTION_SENDTO with the mailto URI hands the address to an email app.
			Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
			startActivity(i);
		}

		@Override
		public void onError() {
			// Load errors are reported only when the network is down; other errors are ignored.
			if (!NetworkUtilities.isNetworkAvailable()) {
				showErrorDialog(getString(R.string.no_network), ErrorCaller.LOADED);
			}
		}

		@Override
		public void onProgressChanged(int newProgress) {
			// For example, 40 shows the bar at 40, while 100 hides the logo for good and makes the
			// bar invisible but keeps its layout space.
			if (newProgress != 100) {
				mLoadingProgressBar.setVisibility(View.VISIBLE);
			} else {
				mImageView.setVisibility(View.GONE);
				mLoadingProgressBar.setVisibility(View.INVISIBLE);
			}
			mLoadingProgressBar.setProgress(newProgress);
		}
	};

	@Override
	public void onRetryRequest(ErrorCaller errorCaller) {
		switch (errorCaller) {
			case START:
				mWebView.loadUrl(getString(R.string.redirect_web_link));
				break;
			case LOADED:
				mWebView.stopLoading();
				mWebView.loadUrl(mWebView.getUrl());
				break;
			default:
				break;
		}
	}
}
