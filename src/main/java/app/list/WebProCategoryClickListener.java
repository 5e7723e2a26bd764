/*
 * On a tap, makes the tapped category the only checked one, redraws every row through
 * notifyDataSetChanged, and then passes the position to the static selectCategory method of
 * WebProSeriesActivity.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.WebProSeriesActivity;

public class WebProCategoryClickListener implements View.OnClickListener {
    public final WebProCategoryAdapter adapter;
    public final int position;

    public WebProCategoryClickListener(WebProCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Example: tapping row 2 of four leaves the flags false, false, true, false.
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setIscheck(false);
        }
        adapter.items.get(position).setIscheck(true);
        adapter.notifyDataSetChanged();
        WebProSeriesActivity.selectCategory(position);
    }
}
