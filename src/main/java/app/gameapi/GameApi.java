package app.gameapi;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.GameResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Single call returning GameResponse, with the feed URL as its only parameter.
 */
public interface GameApi {
    @GET
    Call<GameResponse> fetchGame(@Url String url);
}
