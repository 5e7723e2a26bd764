package app.list;

import android.app.Activity;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.List;

/**
 * A trailer row's inner list: the movie rows' cards, at most five, a card opening its details after
 * an ad.
 */
public class TrailerAdapter extends MovieAdapter {

    public TrailerAdapter(Activity activity, List<ModelMovie> trailers) {
        super(activity, trailers);
    }
}
