/*
 * Shows a remote PDF inside a WebView by loading it through an online document viewer, with a
 * progress dialog shown while pages load. The view-creation method builds the dialog from
 * activity, so a(Context) must already have stored it. When the view is torn down, onDestroyView
 * dismisses the dialog so it does not outlive the screen.
 */
package edu.elvivik.amizone.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.k.a.c_2;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.MainActivity;

public class FragmentCafeteria extends c_2 {

	public WebView webView;
	public ProgressDialog progressDialog;
	public MainActivity activity;

	public FragmentCafeteria() {
		//Required
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cafeteria, container, false);
		webView = view.findViewById(R.id.webView);
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading Data...");
		progressDialog.setCancelable(false);
		loadVplan();
		return view;
	}

	@Override
	public void a(Context context) {
		super.a(context);
		activity = (MainActivity) context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		progressDialog.dismiss();
	}

	public final void loadVplan() {
		webView.requestFocus();
		webView.getSettings().setJavaScriptEnabled(true);
		String docs = "https://docs.google.com/viewer?embedded=true&url=";
		String pdfUrl = "gymnasium-wandlitz.de/vplan/vplan.pdf";
		webView.loadUrl(docs + pdfUrl);

		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true after loading the URL here keeps link navigation inside this
				// WebView instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Progress values from 0 to 99 keep the dialog up, and only an exact 100 closes
				// it. Because the dialog is not cancelable, the user has to wait for the page to
				// finish.
				if (progress < 100) progressDialog.show();
				if (progress == 100) progressDialog.dismiss();
			}
		});
	}
}
