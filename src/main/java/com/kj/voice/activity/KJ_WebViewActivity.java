/*
 * Hosts a full-screen WebView that opens the URL passed in the "url" extra and keeps later link
 * clicks inside the same view. A progress bar shows until loading reaches 100. onCreate binds the
 * layout before initView, so the settings and clients are in place before the first load. The
 * activity forwards its resume and pause to the WebView.
 */
package com.kj.voice.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.databinding.KjActivityWebBinding;
import com.kj.voice.tools.KJ_WebViewSettingUtil;

public class KJ_WebViewActivity extends KJ_BaseActivity {

	private KjActivityWebBinding webBinding;
	private String murl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebHandler webHandler = new WebHandler();
		webBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_web);
		webBinding.setWebHandler(webHandler);
		initView();
	}

	private void initView() {
		webViewSetting();
		murl = getIntent().getStringExtra("url");
		// An empty extra skips loading and leaves a blank page.
		if (!"".equals(murl)) {
			webBinding.webView.loadUrl(murl);
		}
	}

	private void webViewSetting() {
		webBinding.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView webView, String s) {
				super.onReceivedTitle(webView, s);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Any progress below 100 shows the bar again, including the start of a new page
				// load.
				if (newProgress == 100) {
					webBinding.progress.setVisibility(View.GONE);
				} else {
					webBinding.progress.setVisibility(View.VISIBLE);
				}
			}
		});

		webBinding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.contains("https://")) {
					return true;
				}
				view.loadUrl(url);
				return true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Unlike the string callback, this one loads every requested URL in place.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					view.loadUrl(request.getUrl().toString());
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
				// Cancelling stops the load of any page whose certificate check fails, rather than
				// proceeding.
				sslErrorHandler.cancel();
			}
		});

		KJ_WebViewSettingUtil.setWebViewSetting(webBinding.webView.getSettings());
	}

	public class WebHandler {
		public void onViewClick(View view) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (webBinding.webView != null) {
				// Resuming the WebView restarts what onPause halted; errors are only logged, so
				// the activity still resumes.
				webBinding.webView.onResume();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (webBinding.webView != null) {
				webBinding.webView.onPause();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
