package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
	public final MyApplication application;

	public MyApplication_LifecycleAdapter(MyApplication application) {
		this.application = application;
	}

	@Override
	public void callMethods(LifecycleOwner arg0, Lifecycle.Event arg1, boolean arg2, MethodCallsLogger arg3) {
		boolean hasLogger = arg3 != null;
		// When the third argument is true, nothing is dispatched.
		if (arg2) {
			return;
		}
		if (arg1 == Lifecycle.Event.ON_START) {
			if (hasLogger) {
				// Skip the call if the logger already recorded it. The call is recorded before it
				// is made, so a second ON_START delivered with the same logger does not call
				// onMoveToForeground again.
				if (!arg3.approveCall("onMoveToForeground", 1)) {
					return;
				}
			}
			application.onMoveToForeground();
		}
	}
}
