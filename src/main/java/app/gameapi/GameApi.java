package app.gameapi;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.GameResponse;

import j.j0.d_2;
import j.j0.t;

/**
 * Single call returning GameResponse, with the token as its only parameter.
 */
public interface GameApi {
    @d_2
    j.d_2<GameResponse> fetchGame(@t String token);
}
