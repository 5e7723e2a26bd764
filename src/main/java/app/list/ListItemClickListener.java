/*
 * Reports a tap on a MovieCardAdapter card to that adapter's listener, passing the bound position
 * plus the rating and views strings read from the holder's text views at tap time, so they match
 * what the card shows.
 */
package app.list;

import android.view.View;

public class ListItemClickListener implements View.OnClickListener {
    public final MovieCardAdapter adapter;
    public final int position;
    public final MovieCardAdapter.MovieCardViewHolder holder;

    public ListItemClickListener(MovieCardAdapter movieCardAdapter, int itemPosition, MovieCardAdapter.MovieCardViewHolder movieCardViewHolder) {
        this.adapter = movieCardAdapter;
        this.position = itemPosition;
        this.holder = movieCardViewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onMovieSelected(position, holder.rateText.getText().toString(), holder.viewsText.getText().toString());
    }
}
