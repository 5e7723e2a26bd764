/*
 * Tests the reminders. Starting NotificationServices, or sending the boot-completed broadcast,
 * schedules a wake-up alarm on elapsed time that repeats every three hours and goes to the Alarm
 * receiver. When Alarm receives the broadcast, it posts a notification only if the current hour in
 * the default time zone is inside its window. hourNow changes the default time zone to control
 * that hour, and restoreZone puts the original zone back after each test.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(AppTestRunner.class)
public class RemindersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    // The alarm reads the hour of the default time zone: take one whose clock shows this hour now.
    static void hourNow(int hour) {
        // Example: with UTC at hour 20 and a wanted hour of 9, floorMod(-11, 24) is 13, which is
        // above 12 and so becomes -11, giving "GMT-11:00", where the clock reads 20 - 11 = 9.
        // Offsets are kept between -11 and +12, and %+03d writes them with a sign and two digits,
        // as in "+05".
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
    }

    private void assertAlarmEveryThreeHours() {
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // Three hours in milliseconds: 3 × 60 × 60 × 1000 = 10,800,000.
        assertEquals(3 * 60 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(Alarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theServiceSchedulesTheAlarm() {
        Robolectric.buildService(NotificationServices.class).create().startCommand(0, 1);
        assertAlarmEveryThreeHours();
    }

    @Test
    public void theAlarmNotifiesFromNineToElevenPmOnly() {
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // At hour 23 no notification is posted; at hour 9 exactly one is posted.
        hourNow(23);
        app.sendBroadcast(new Intent(app, Alarm.class));
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        hourNow(9);
        app.sendBroadcast(new Intent(app, Alarm.class));
        shadowOf(getMainLooper()).idle();
        posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Earn 1 Bitcoin FREE", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's channel must already exist in the NotificationManager.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.get(0).getChannelId()));
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LuluBoxDashboard.class.getName(), tap.getComponent().getClassName());
        // Tapping the notification opens the dashboard with the openQ extra set to true.
        assertTrue(tap.getBooleanExtra("openQ", false));
    }

    @Test
    public void bootSchedulesTheAlarmAgain() {
        // An implicit boot-completed broadcast reaches the receiver the manifest declares for it,
        // and that receiver schedules the same alarm again.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertAlarmEveryThreeHours();
    }
}
