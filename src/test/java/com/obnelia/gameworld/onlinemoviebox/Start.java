package com.obnelia.gameworld.onlinemoviebox;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the app as Android does, the launcher activity from the
 * manifest or the component given as -Dstart=package/.Activity, lets the main looper run, follows
 * the activities it starts, and prints the screen; then taps each view id given as -Dtap=a,b.
 */
@RunWith(AppTestRunner.class)
public class Start {

    private Activity top;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " started");
        String component = System.getProperty("start", "");
        Intent intent = component.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(ComponentName.unflattenFromString(component));
        open(intent);
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            View view = find(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            System.out.println("> tap " + name + (view == null ? ": not on screen" : ""));
            if (view != null) {
                view.performClick();
                settle();
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(type, intent).setup().get();
        settle();
    }

    // Runs the main looper and opens what the top activity starts, then prints the screen.
    private void settle() throws ClassNotFoundException {
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
            return;
        }
        System.out.println("== " + top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
        for (View root : windows()) {
            print(root);
        }
    }

    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(top.getWindow().getDecorView());
        return roots;
    }

    private View find(int id) {
        for (View root : windows()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
