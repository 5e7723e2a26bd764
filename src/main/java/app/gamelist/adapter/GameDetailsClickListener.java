/*
 * Opens the game details screen for one entry of a SubGameAdapter. It passes that entry's URL,
 * title and image resource id as extras, all read from the adapter's parallel arrays at click
 * time.
 */
package app.gamelist.adapter;

import android.content.Intent;
import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluBoxGameDetails;

public class GameDetailsClickListener implements View.OnClickListener {
    public final SubGameAdapter adapter;
    public final int position;

    public GameDetailsClickListener(SubGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // All three arrays must hold an entry at this position.
        adapter.activity.startActivity(new Intent(this.adapter.activity,ActivityLuluBoxGameDetails.class)
                .putExtra("gamerun",this.adapter.gameUrls[this.position])
                .putExtra("title",this.adapter.titles[this.position])
                .putExtra("image",this.adapter.imageIds[this.position]));
    }
}
