/*
 * Launch screen that starts the notification service, preloads videos, sets up the Unity, reward
 * and session ad managers, and then branches on a stored agreement flag. When the user has already
 * agreed, it waits 4 seconds, checks connectivity, runs the VPN check, and then opens the
 * dashboard and finishes itself; without a connection it shows an error dialog wired to an exit
 * listener. When the user has not agreed, it shows an agreement dialog that can only be closed
 * through its two buttons, each handled by its own listener class.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.feed.ExitDialogListener;
import app.intro.ui.IntroAgreeClickListener;
import app.intro.ui.IntroDeclineClickListener;
import app.resourceids.StringIds;
import app.vpn.VpnChecker;
import ads.callbacks.AdSessionManager;
import ads.callbacks.RewardVideoManager;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon.Constantdata;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon.NotificationServices;
import com.obnelia.gameworld.onlinemoviebox.R;
import com.unity3d.ads.UnityAds;

public class ActivityInroScreen extends AppCompatActivity {
    public SharedPreferences prefs;
    public AlertDialog agreementDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_screen);

        startService(new Intent(ActivityInroScreen.this, NotificationServices.class));
        try{
            // Exceptions from the preload are only logged, so ad setup and navigation still go
            // ahead.
            Constantdata.loadVideos(new Constantdata.Token() {
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listener is added before initialize so it receives the initialization events.
        UnityAds.addListener(AdSessionManager.getInstance().new UnityAdsListener());
        UnityAds.initialize(this, getString(StringIds.UnityAdId), false);
        RewardVideoManager.getInstance().loadAd(this);
        AdSessionManager.getInstance().initAds(this);
        prefs = getSharedPreferences("MY_PREFS_NAME",MODE_PRIVATE);
        // The flag defaults to false, so a fresh install or cleared data always shows the
        // agreement dialog first.
        boolean isagreement=prefs.getBoolean("isagreement", false);
        if (isagreement) {
            // The Handler is made on the main thread in onCreate, so the runnable and the dialogs
            // it builds run on the UI thread after 4000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the splash finished the intro: nothing more to show.
                    if (isFinishing()) {
                        return;
                    }
                    if (Constantdata.isNetworkConnected(ActivityInroScreen.this)) {
                        VpnChecker.getInstance().requestVpnCheck(ActivityInroScreen.this, new VpnChecker.Callback() {
                            @Override
                            public void onComplete() {
                                // Starting the dashboard only in onComplete makes the VPN check
                                // finish first; finish() removes the intro so Back does not return
                                // to it.
                                startActivity(new Intent(ActivityInroScreen.this, LuluBoxDashboard.class));
                                finish();
                            }
                        });


                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityInroScreen .this);
                        builder1.setTitle("No internet Connection");
                        builder1.setMessage("Please turn on internet connection to continue!");
                        // The only button hands control to ExitDialogListener, so the user cannot
                        // move past this screen without a connection.
                        ExitDialogListener exitListener = new ExitDialogListener(ActivityInroScreen .this);
                        builder1.setPositiveButton("ok", exitListener);
                        builder1.create();
                        builder1.create().show();

                    }
                }
            }, 4000);
        }else{
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View layout = ((LayoutInflater) ActivityInroScreen.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_agreement_lib,
                    null);
            Button btnAgree = layout.findViewById(R.id.btnAgree);
            Button btnExit = layout.findViewById(R.id.btnExit);

            btnAgree.setOnClickListener(new IntroAgreeClickListener(ActivityInroScreen.this));
            btnExit.setOnClickListener(new IntroDeclineClickListener(ActivityInroScreen.this));
            builder.setView(layout);
            agreementDialog = builder.create();

            // With cancelable and outside touch both off, Back and taps outside the dialog do
            // nothing; only btnAgree and btnExit can act.
            agreementDialog.setCanceledOnTouchOutside(false);
            agreementDialog.setCancelable(false);

            // Transparent window background so only the inflated layout's own background is
            // visible.
            agreementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            agreementDialog.show();
        }



    }



}
