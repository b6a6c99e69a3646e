/*
 * A WebView that enables JavaScript and DOM storage and reports to a single listener. Every
 * constructor calls init(). init() installs a WebViewClient that hands tel: and mailto: links to
 * the listener and consumes them, lets all other URLs load inside this view, and forwards load
 * errors. It also installs a WebChromeClient that forwards progress. The listener must be set
 * before the first page loads, since each callback calls it without a null check.
 */
package com.bratetra.slot.game.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that keeps navigation inside itself and hands tel: and mailto: links, load errors and
 * page progress to its listener.
 */
public class ExtendedWebView extends WebView {

    /**
     * Shared by both clients and null until setExtendedWebViewListener is called.
     */
    private ExtendedWebViewListener mExtendedWebViewListener;

    public ExtendedWebView(Context context) {
        super(context);
        init();
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtendedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link and leaves it to the
                // listener; the final false lets the WebView load every other URL itself rather
                // than passing it to another app.
                if (url.startsWith("tel:")) {
                    mExtendedWebViewListener.telUrlLoading(url);
                    return true;
                }
                if (url.startsWith("mailto:")) {
                    mExtendedWebViewListener.mailToUrlLoading(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every reported error, whatever its code or URL, becomes a single onError() call
                // with no details.
                mExtendedWebViewListener.onError();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 as the page loads.
                mExtendedWebViewListener.onProgressChanged(newProgress);
            }
        });
    }

    public void setExtendedWebViewListener(ExtendedWebViewListener extendedWebViewListener) {
        mExtendedWebViewListener = extendedWebViewListener;
    }

    public interface ExtendedWebViewListener {

        void telUrlLoading(String url);

        void mailToUrlLoading(String url);

        void onError();

        void onProgressChanged(int newProgress);
    }
}
