package app.movies.core.player.callbacks;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.OnViewPagerListener;

/**
 * The short-video player's pager listener: the callbacks that ViewPagerLayoutManager gives.
 */
public interface PlayerCallback extends OnViewPagerListener {
}
