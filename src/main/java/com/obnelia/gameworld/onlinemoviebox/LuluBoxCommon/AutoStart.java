package com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class AutoStart extends BroadcastReceiver {
    public Alarm alarm = new Alarm();

    @Override
    public void onReceive(Context context, Intent intent) {


        Log.e("Alarm Start With Bot","yes");
        Toast.makeText(context, "Restart Services working", Toast.LENGTH_LONG).show();

        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
            alarm.scheduleAlarm(context);
        }
    }

}
