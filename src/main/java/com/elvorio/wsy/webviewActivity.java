/*
 * Hosts a single full-screen WebView built in code and loads the URL that the starting intent
 * carries.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page given by the extra GlobalConst.WEB_LOAD_URL inside the app.
 */
public class webviewActivity extends UIBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Without a client, tapped links would open in an outside browser; with one, they stay in
		// this WebView.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
	}
}
