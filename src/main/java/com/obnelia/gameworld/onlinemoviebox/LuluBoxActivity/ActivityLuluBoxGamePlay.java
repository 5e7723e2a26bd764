/*
 * Runs a game URL in a fullscreen WebView with JavaScript turned on. The URL comes from the
 * "gamerun" extra and is loaded 2 seconds after onCreate. The nested WebViewClient shows a loading
 * dialog when each page starts and dismisses it when the page finishes, so the dialog follows the
 * state of the current page.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxGamePlay extends AppCompatActivity  {

  /**
   * Holds the most recent loading dialog; it stays null until the first page starts.
   */
  public AlertDialog loadingDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        final WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        // With a WebViewClient set, links and redirects open inside this WebView and reach the
        // callbacks below.
        webView.setWebViewClient(new ActivityLuluBoxGamePlay.GamePlayWebViewClient());


        // The Handler runs on the main thread, which WebView calls require; a missing extra passes
        // null to loadUrl.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(getIntent().getStringExtra("gamerun"));
            }
        }, 2000);

        }
        public class GamePlayWebViewClient extends WebViewClient {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopLoadingDialog(ActivityLuluBoxGamePlay.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start builds a fresh dialog in loadingDialog, after dismissing the
                // one a redirected page left showing.
                startLoadingDialog(ActivityLuluBoxGamePlay.this);
            }
        }

    /**
     * Dismisses the previous dialog before building a new one, so the field is not overwritten
     * while a dialog is still on screen. The dialog cannot be cancelled, and errors are only
     * logged.
     */
    private void startLoadingDialog(Activity context) {
        try {
            stopLoadingDialog(context);
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progressdialog_lib,
                    null);

            builder.setView(layout);
            loadingDialog = builder.create();

            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);

            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLoadingDialog(Activity context) {
        try {
            // The null check covers a page finishing before any dialog exists; isShowing avoids
            // dismissing one that is already closed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
