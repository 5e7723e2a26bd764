/*
 * Empty AppOpenMarker implementation whose constructor ignores the cache holder it receives.
 */
package ads.callbacks;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.MyApplication;

public class MyAppAdCallback implements MyApplication.AppOpenMarker {

    public MyAppAdCallback(MyApplication.AppOpenAdCache holder) {
    }
}
