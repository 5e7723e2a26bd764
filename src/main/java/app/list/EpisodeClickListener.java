/*
 * Forwards a tap on a web-series card to the adapter's OnEpisodeSelectedListener with that series'
 * episode list and name, looked up by the position captured when the card was bound.
 */
package app.list;

import android.view.View;

public class EpisodeClickListener implements View.OnClickListener {
    public final WebSeriesAdapter webSeriesAdapter;
    public final int position;

    public EpisodeClickListener(WebSeriesAdapter webSeriesAdapter, int position) {
        this.webSeriesAdapter = webSeriesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        webSeriesAdapter.episodeListener.onEpisodeSelected(
                webSeriesAdapter.series.get(position).getEpisode(),
                webSeriesAdapter.series.get(position).getName()
        );
    }
}
