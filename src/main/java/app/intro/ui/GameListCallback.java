package app.intro.ui;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.GameResponse;

import app.vpn.GameData;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListCallback implements Callback<GameResponse> {

    public final LuluBoxDashboard dashboard;

    public GameListCallback(LuluBoxDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
        // An error status has no body: the shared game list keeps whatever it held before.
        if (response.body() == null) {
            return;
        }
        // Clearing before adding replaces the shared list, so old games never mix with new ones.
        GameData.getInstance().games.clear();
        GameData.getInstance().games.addAll(response.body().getGames());

        for (int i = 0; i < GameData.getInstance().games.size(); i++) {
            // Substring, case-sensitive match. If several names match, the last one's URL is kept.
            if (GameData.getInstance().games.get(i).getName().getEn().contains("Carrom Hero")) {
                dashboard.packageUrl = GameData.getInstance().games.get(i).getUrl();
            }
            if (GameData.getInstance().games.get(i).getName().getEn().contains("Pop Soap") && GameData.getInstance().games.size() > 2) {
                // swap moves the game into slot 2, 0 or 1 and the game there to its place, so
                // the size is unchanged. A list too short for the slot leaves the game where it is.
                Collections.swap(GameData.getInstance().games, 2, i);
            } else if (GameData.getInstance().games.get(i).getName().getEn().contains("Ludo")) {
                Collections.swap(GameData.getInstance().games, 0, i);
            } else if (GameData.getInstance().games.get(i).getName().getEn().contains("Bottle Shoot") && GameData.getInstance().games.size() > 1) {
                Collections.swap(GameData.getInstance().games, 1, i);
            }
        }
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        // The shared game list keeps whatever it held before.
        call.cancel();
    }
}
