/*
 * Shows a static layout and ignores back presses, so the back key cannot leave this screen.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityVPN extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitynetworkvpn);
    }

    // Back navigation is disabled on this screen
    public void onBackPressed() {
    }
}
