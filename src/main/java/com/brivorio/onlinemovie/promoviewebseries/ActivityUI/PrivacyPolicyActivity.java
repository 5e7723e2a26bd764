/*
 * Shows the bundled privacypolicy.txt asset as HTML in a full-screen AdvancedWebView. onCreate
 * reads the whole asset into a string and loads it with no base URL. Lifecycle callbacks, activity
 * results and back presses are forwarded to the web view so it can pause, resume, release itself
 * and handle back before the activity does.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import im.delight.android.webview.AdvancedWebView;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyActivity extends AppCompatActivity
{

    public AdvancedWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which is why the window
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.game_play_activity);

        // The layout's progress overlay is hidden at once, and no listener callback below shows it
        // again.
        RelativeLayout progressLayout = findViewById(IdResources.Llprogress);
        progressLayout.setVisibility(View.GONE);
        webView = findViewById(IdResources.webview);
        // Every callback is left empty, so page starts, finishes, errors, downloads and external
        // links get no extra handling here.
        webView.setListener(this, new AdvancedWebView.Listener()
        {
            @Override
            public void onPageStarted(String url, Bitmap favicon)
            {

            }

            @Override
            public void onPageFinished(String url)
            {

            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl)
            {

            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent)
            {

            }

            @Override
            public void onExternalPageRequest(String url)
            {

            }
        });
        webView.setMixedContentAllowed(false);
        String data = null;
        try
        {
            InputStream is = getAssets().open("privacypolicy.txt");
            // The buffer is sized from available() and filled with a single read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer, "UTF-8");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // If the asset could not be read, data is still null when it reaches the web view.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    @SuppressLint("NewApi")
    public void onResume()
    {
        // The web view resumes after super.onResume and pauses before super.onPause, keeping its
        // active period inside the activity's.
        super.onResume();
        webView.onResume();
    }

    @Override
    @SuppressLint("NewApi")
    public void onPause()
    {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // The web view is released before the activity is torn down.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to the base class and then on to the web view.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed()
    {
        // A false return consumes the press and keeps the activity open. The activity's own back runs only on true.
        if (!webView.onBackPressed())
        {
            return;
        }

        super.onBackPressed();
    }
}
