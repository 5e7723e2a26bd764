/*
 * After AdDisplayManager reports its ad dismissed, puts the tapped category's movie list into the
 * Constant singleton and starts MovieListActivity with the category name as the "title" extra. The
 * position is fixed when CategoryAdapter binds the row, and the lookup runs against the adapter's
 * categories list at dismissal time.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class MovieListClickListener implements View.OnClickListener {
    public final CategoryAdapter categoryAdapter;
    public final int position;

    public MovieListClickListener(CategoryAdapter categoryAdapter, int clickedPosition) {
        this.categoryAdapter = categoryAdapter;
        this.position = clickedPosition;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(categoryAdapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                Constant.getInstance().modelMovies = categoryAdapter.categories.get(position).getMovie();
                categoryAdapter.activity.startActivity(new Intent(categoryAdapter.activity, MovieListActivity.class).
                        putExtra("title", categoryAdapter.categories.get(position).getName()));
            }
        });
    }
}
