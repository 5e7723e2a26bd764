/*
 * Drives the app under Robolectric like a user would, printing each screen after every step.
 * `start` opens the first activity and then applies the taps in order, calling `settle` after each
 * one. `settle` repeatedly idles the main looper and either pushes newly started activities onto
 * `stack` through `open` or pops finishing ones through `close`. `close` hands the activity's
 * result to its caller. `windows` and `find` look at showing dialogs before the top activity.
 * `print` lists the visible texts.
 */
package com.obnelia.gameworld.onlinemoviebox;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the app as Android does, the launcher activity from the
 * manifest or the component given as -Dstart=package/.Activity, lets the main looper run, follows
 * the activities it starts, and prints the screen; then taps each view id given as -Dtap=a,b, where
 * "back" presses the Back key and "allow" / "deny" answer the pending permission request. The
 * opened activities are a stack: when the top finishes, the one below comes back and gets its result.
 */
@RunWith(AppTestRunner.class)
public class Start {

    /** An opened activity, the one that started it, and the request code it was started with. */
    private static class Opened {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;

        Opened(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /**
     * Index 0 is the first activity opened and the last entry is the top. `top` assumes the stack
     * is never empty, which holds because `start` opens one before anything else.
     */
    private final List<Opened> stack = new ArrayList<>();
    /**
     * `getLastRequestedPermission` keeps returning the same request after it is answered.
     * Remembering it here stops a later allow or deny from answering it a second time.
     */
    private PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " started");
        String component = System.getProperty("start", "");
        Intent intent = component.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(ComponentName.unflattenFromString(component));
        // A request code below zero means `close` delivers no result to anyone.
        open(intent, -1);
        settle();
        // An unset or empty property splits to a single empty name, which is skipped below.
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            if (name.equals("back")) {
                System.out.println("> back");
                // Both halves of the key press are sent because the activity acts on Back when the
                // key comes up after a matching down.
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (name.equals("allow") || name.equals("deny")) {
                PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                System.out.println("> " + name + (request == null || request == answered ? ": no permission asked" : ""));
                if (request == null || request == answered) {
                    continue;
                }
                answered = request;
                // There is one result per requested permission, all set to the same answer.
                int[] results = new int[request.requestedPermissions.length];
                if (name.equals("allow")) {
                    // Granting on the shadow application first means later permission checks in
                    // the app also see the grant.
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                }
                Arrays.fill(results, name.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            } else {
                View view = find(app.getResources().getIdentifier(name, "id", app.getPackageName()));
                System.out.println("> tap " + name + (view == null ? ": not on screen" : ""));
                if (view == null) {
                    continue;
                }
                view.performClick();
            }
            // This runs even after a click that was ignored, so the screen is printed after every
            // step.
            settle();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    // The one below is paused while the new one starts, and stopped once it shows.
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The new activity's caller is whatever was on top before it was opened.
        Opened below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.controller.pause();
        }
        stack.add(new Opened(Robolectric.buildActivity(type, intent).setup(), below == null ? null : below.controller.get(), requestCode));
        if (below != null) {
            below.controller.stop();
        }
    }

    // A finished activity's result goes to its caller; where it was on top, the one below resumes.
    private void close(int index) {
        Opened gone = stack.remove(index);
        // The index was removed before this comparison. For example, with 3 entries, removing
        // index 2 leaves size 2, so that entry was the top.
        boolean wasTop = index == stack.size();
        if (wasTop) {
            gone.controller.pause();
        }
        for (Opened opened : stack) {
            // A result goes only to a caller still on the stack, and only when the activity was
            // started with a request code of zero or more.
            if (opened.controller.get() == gone.caller && gone.requestCode >= 0) {
                shadowOf(gone.caller).callOnActivityResult(gone.requestCode,
                        shadowOf(gone.controller.get()).getResultCode(), shadowOf(gone.controller.get()).getResultIntent());
            }
        }
        if (wasTop) {
            // The new top restarts and resumes before the finished one stops, matching the open
            // order in reverse.
            stack.get(stack.size() - 1).controller.restart().resume();
            gone.controller.stop();
        }
        gone.controller.destroy();
    }

    // Runs the main looper, opens what is started and closes what finishes, then prints the screen.
    private void settle() throws ClassNotFoundException {
        while (true) {
            shadowOf(getMainLooper()).idle();
            // Taking the next started intent removes it from the shadow's queue, so each start is
            // handled once.
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            int finished = -1;
            // Scanning stops once one activity is left, so the last activity is never closed and
            // is only printed as finished. When several are finishing the highest index wins. For
            // example, if indexes 1 and 2 of 3 are finishing, index 2 closes first.
            for (int i = 0; i < stack.size() && stack.size() > 1; i++) {
                if (stack.get(i).controller.get().isFinishing()) {
                    finished = i;
                }
            }
            // Starts take priority over closes. A started intent with no component is dropped and
            // the looper is idled again.
            if (next != null && next.intent.getComponent() != null) {
                open(next.intent, next.requestCode);
            } else if (next == null && finished >= 0) {
                close(finished);
            } else if (next == null) {
                break;
            }
        }
        Activity top = top();
        System.out.println("== " + top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
        for (View root : windows()) {
            print(root);
        }
    }

    /**
     * Showing dialogs come before the activity's own window, so `find` matches a view in a dialog
     * first.
     */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shadow's list can still hold dialogs that were dismissed.
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(int id) {
        for (View root : windows()) {
            View view = root.findViewById(id);
            // A view is matched only when it and all its ancestors are visible.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private void print(View view) {
        // A hidden view's whole subtree is skipped. Texts are printed depth-first in child order.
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
