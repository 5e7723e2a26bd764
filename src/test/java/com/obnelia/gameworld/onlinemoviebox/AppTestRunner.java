package com.obnelia.gameworld.onlinemoviebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric as Android starts the app: the manifest's content providers (ProcessLifecycleOwner's
 * initializer) are installed before the Application's onCreate, which Robolectric leaves off, and
 * the VM is named as Android's, and startActivityIfNeeded starts the activity as Android does.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Android's VM name: Retrofit then calls back on the main looper, as it does on Android.
        System.setProperty("java.vm.name", "Dalvik");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Android where no app opens a link: a start that nothing resolves throws, and the system chooser is there. */
    public static void onlyTheChooserResolves(Activity activity) {
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {HostActivity.class};
    }

    /**
     * Android's startActivityIfNeeded where the activity is not already on top: it is started for
     * the result and true is returned. Robolectric records nothing for that call.
     */
    @Implements(Activity.class)
    public static class HostActivity extends ShadowActivity {

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
            realActivity.startActivityForResult(intent, requestCode);
            return true;
        }
    }
}
