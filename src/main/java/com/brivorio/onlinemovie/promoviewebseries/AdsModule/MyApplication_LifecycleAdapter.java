package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import b.q.d_2;
import b.q.e_2;
import b.q.i_2;
import b.q.n;

public class MyApplication_LifecycleAdapter implements d_2 {
	public final MyApplication application;

	public MyApplication_LifecycleAdapter(MyApplication application) {
		this.application = application;
	}

	@Override
	public void a(i_2 arg0, e_2.a_2 arg1, boolean arg2, n arg3) {
		boolean hasLogger = arg3 != null;
		// When the third argument is true, nothing is dispatched.
		if (arg2) {
			return;
		}
		if (arg1 == e_2.a_2.ON_START) {
			if (hasLogger) {
				// Skip the call if the logger already recorded it.
				Integer calls = arg3.a.get("onMoveToForeground");
				int mask = calls != null ? calls : 0;
				boolean alreadyCalled = (mask & 1) != 0;
				// The bit is recorded before the call, so a second ON_START delivered with the
				// same logger does not call onMoveToForeground again.
				arg3.a.put("onMoveToForeground", mask | 1);
				if (alreadyCalled) {
					return;
				}
			}
			application.onMoveToForeground();
		}
	}
}
