package com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class NotificationServices extends Service {
    public Alarm alarm = new Alarm();

    public void onCreate() {
        super.onCreate();
    }

    public void onStart(Intent intent, int startId) {
        alarm.scheduleAlarm(this);
        Log.e("Alarm service Start","yes");
    }
    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {
        alarm.scheduleAlarm(this);
        Log.e("Alarm Start Command","yes");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
