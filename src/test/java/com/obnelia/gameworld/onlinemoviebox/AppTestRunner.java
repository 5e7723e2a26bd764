package com.obnelia.gameworld.onlinemoviebox;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as Android starts the app: the manifest's content providers (ProcessLifecycleOwner's
 * initializer) are installed before the Application's onCreate, which Robolectric leaves off, and
 * the VM is named as Android's.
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
}
