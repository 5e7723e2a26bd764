/*
 * Dialog click listener whose constructor ignores its GoogleAds argument and whose onClick does
 * nothing, so clicks have no effect.
 */
package ads.callbacks;

import android.content.DialogInterface;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class GoogleAdsDialogListener implements DialogInterface.OnClickListener {


    public GoogleAdsDialogListener(GoogleAds googleAds) {
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
