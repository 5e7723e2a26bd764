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

    public void scheduleAlarm(Context context)
    {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, Alarm.class), PendingIntent.FLAG_IMMUTABLE);
        try
        {
            Log.e("setAlamTime", "yes" + 3 * 60 * 60 * 1000);
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 3 * 60 * 60 * 1000, pendingIntent);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void onReceive(Context context, Intent intent)
    {
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wakeLock.acquire();
        Log.e("AlaramShow", "date is gone " + new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date()));
        Intent dashboardIntent = new Intent(context, LuluBoxDashboard.class);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dashboardIntent.putExtra("openQ", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, dashboardIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ObneLia");
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.adventuredriversteaser);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_stat_logo_removebg_preview_1);
        builder.setColor(ContextCompat.getColor(context,R.color.colorPrimary));
        builder.setContentTitle("Earn 1 Bitcoin FREE");
        builder.setContentText("Chance to win free bitcoin, just join the contest");
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        builder.setContentIntent(pendingIntent);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        builder.setContentInfo("Info");

        this.notificationManager = ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel("ObneLia", "ObneLia", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("ObneLia");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[] { 100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L });
            this.notificationManager.createNotificationChannel(channel);
        }
        int notificationId = 20 + new Random().nextInt(100);
        if (((new Date().getHours()) <= 22) && ((new Date().getHours()) > 8))
            this.notificationManager.notify(notificationId, builder.build());
        else
            Log.e("AlaramShow","No "+new Date().getHours());
        wakeLock.release();
    }
}
