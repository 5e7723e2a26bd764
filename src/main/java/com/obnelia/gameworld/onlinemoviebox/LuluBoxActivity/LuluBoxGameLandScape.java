package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import app.intro.ui.LandscapeDismissClickListener;
import app.intro.ui.LandscapeExitClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelia.gameworld.onlinemoviebox.R;

public class LuluBoxGameLandScape extends AppCompatActivity {
    public WebView webView;
    public androidx.appcompat.app.AlertDialog exitDialog;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview_activity);
        this.webView = findViewById(R.id.webview);

        LinearLayout llProgress=findViewById(R.id.Llprogress);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);



        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        llProgress.setVisibility(View.GONE);


                    }
                }, 4000);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage(description);
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        this.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (this.webView.canGoBack()) {
                        this.webView.goBack();
                    } else {
                        try {
                            final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                                    LuluBoxGameLandScape.this);
                            LayoutInflater inflater = (LayoutInflater) LuluBoxGameLandScape.this
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.exitdialog, null);
                            dialogBuilder.setView(dialogView);

                            Button btnStay = dialogView.findViewById(R.id.btnstay);
                            Button btnExit = dialogView.findViewById(R.id.btnback);

                            btnStay.setOnClickListener(new LandscapeDismissClickListener(LuluBoxGameLandScape.this));
                            btnExit.setOnClickListener(new LandscapeExitClickListener(LuluBoxGameLandScape.this));


                            exitDialog = dialogBuilder.create();

                            exitDialog.setCanceledOnTouchOutside(false);
                            exitDialog.setCancelable(false);
                            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // this is optional

                            exitDialog.show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
