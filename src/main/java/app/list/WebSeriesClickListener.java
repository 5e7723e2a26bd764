/*
 * On a tap, forwards the position captured at bind time to the static loadCategory method of
 * WebSeriesActivity, with no ad shown first.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesActivity;

public class WebSeriesClickListener implements View.OnClickListener {
    public final int position;

    public WebSeriesClickListener(WebSeriesCategoryAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WebSeriesActivity.loadCategory(position);
    }
}
