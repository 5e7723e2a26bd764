/*
 * Runs a web game full screen in a JavaScript-enabled WebView, loading the URL passed in the
 * intent extra "url". A progress overlay hides the page until ten seconds after a page finishes
 * loading, and load errors appear in a simple dialog. The back key first walks back through the
 * WebView history. Only when no history is left does it open a non-cancelable exit dialog, whose
 * two buttons are handled by listener classes that receive this activity.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.callbacks.AdSessionManager;
import app.intro.ui.PortraitDismissClickListener;
import app.intro.ui.PortraitExitClickListener;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluGamePortrait extends AppCompatActivity {
    /**
     * Holds the most recent exit dialog. Each back press with no WebView history left builds a new
     * dialog and overwrites this reference.
     */
    public androidx.appcompat.app.AlertDialog exitDialog;
    public WebView webView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must come before setContentView or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with FEATURE_NO_TITLE, this hides the status bar so the game fills the whole
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview_activity);
        this.webView = findViewById(R.id.webview);
        LinearLayout banner = findViewById(R.id.Llbanner);
        AdSessionManager.getInstance().loadBanner(this, banner);
        LinearLayout progressLayout = findViewById(R.id.Llprogress);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // One error dialog is created up front and reused by every onReceivedError call. Repeated
        // errors rewrite its title, message and button and show it again.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        this.webView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded into this same WebView and true is returned, so links
            // never leave for an external browser.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    alertDialog.setTitle("Error");
                    // The WebView's error description becomes the dialog message.
                    alertDialog.setMessage(description);
                    // The empty listener adds no action. Pressing the button only closes the
                    // dialog, as AlertDialog buttons do by default.
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onPageFinished(WebView view, String url) {
                // new Handler() binds to the looper of the calling thread. onPageFinished runs on
                // the UI thread, so the delayed hide also runs there and may touch the view.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The progress overlay stays up for 10 s after each page finish, not
                        // just until the first load.
                        progressLayout.setVisibility(View.GONE);
                    }
                }, 10000);
            }
        });
        // The page to show comes only from the launching intent's "url" extra.
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is handled. Everything else goes to the default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Going back inside the WebView takes priority, so the exit dialog appears only at the
        // start of the page history.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            try {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                // The layout is inflated with no parent. The builder's setView below places it in
                // the dialog.
                View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exitdialog, null);
                Button btnStay = dialogView.findViewById(R.id.btnstay);
                Button btnExit = dialogView.findViewById(R.id.btnback);
                btnStay.setOnClickListener(new PortraitDismissClickListener(this));
                btnExit.setOnClickListener(new PortraitExitClickListener(this));
                builder.setView(dialogView);
                this.exitDialog = builder.create();
                this.exitDialog.setCanceledOnTouchOutside(false);
                // Because the dialog is not cancelable, only its two buttons can close it. Back
                // presses and outside touches are ignored.
                this.exitDialog.setCancelable(false);
                // Fully transparent, so only the inflated layout's own background shows.
                this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.exitDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true consumes the back key in both branches, so the default handling never
        // finishes the activity.
        return true;
    }
}
