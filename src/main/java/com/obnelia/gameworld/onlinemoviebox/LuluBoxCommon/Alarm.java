package com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Alarm extends BroadcastReceiver
{
    public NotificationManager notificationManager;

    public void scheduleAlarm(Context paramContext)
    {
        AlarmManager localAlarmManager = (AlarmManager)paramContext.getSystemService(Context.ALARM_SERVICE);
        PendingIntent localPendingIntent = PendingIntent.getBroadcast(paramContext, 0, new Intent(paramContext, Alarm.class), PendingIntent.FLAG_IMMUTABLE);
        try
        {
            Log.e("setAlamTime", "yes" + 3 * 60 * 60 * 1000);
            localAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 3 * 60 * 60 * 1000, localPendingIntent);
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    public void onReceive(Context paramContext, Intent paramIntent)
    {
        PowerManager localPowerManager = (PowerManager)paramContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock localWakeLock = localPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        localWakeLock.acquire();
        Log.e("AlaramShow", "date is gone " + new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date()));
        Intent localIntent = new Intent(paramContext, LuluBoxDashboard.class);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.putExtra("openQ", true);

        PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, 0, localIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(paramContext, "ObneLia");
        Bitmap bitmap = BitmapFactory.decodeResource(paramContext.getResources(), R.drawable.adventuredriversteaser);
        localBuilder.setAutoCancel(true);
        localBuilder.setDefaults(Notification.DEFAULT_ALL);
        localBuilder.setWhen(System.currentTimeMillis());
        localBuilder.setSmallIcon(R.drawable.ic_stat_logo_removebg_preview_1);
        localBuilder.setColor(ContextCompat.getColor(paramContext,R.color.colorPrimary));
        localBuilder.setContentTitle("Earn 1 Bitcoin FREE");
        localBuilder.setContentText("Chance to win free bitcoin, just join the contest");
        localBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        localBuilder.setContentIntent(localPendingIntent);
        localBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        localBuilder.setContentInfo("Info");

        this.notificationManager = ((NotificationManager)paramContext.getSystemService(Context.NOTIFICATION_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel localNotificationChannel = new NotificationChannel("ObneLia", "ObneLia", NotificationManager.IMPORTANCE_HIGH);
            localNotificationChannel.setDescription("ObneLia");
            localNotificationChannel.enableLights(true);
            localNotificationChannel.setLightColor(Color.RED);
            localNotificationChannel.enableVibration(true);
            localNotificationChannel.setVibrationPattern(new long[] { 100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L });
            this.notificationManager.createNotificationChannel(localNotificationChannel);
        }
        int i = 20 + new Random().nextInt(100);
        if (((new Date().getHours()) <= 22) && ((new Date().getHours()) > 8))
            this.notificationManager.notify(i, localBuilder.build());
        else
            Log.e("AlaramShow","No "+new Date().getHours());
        localWakeLock.release();
    }
}
