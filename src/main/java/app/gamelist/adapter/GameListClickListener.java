/*
 * Opens the full game list for a category row, sending the row position as the type extra along
 * with the category's title.
 */
package app.gamelist.adapter;

import android.content.Intent;
import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluBoxGameList;

public class GameListClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public GameListClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position serves as the category index, matching the 0 to 10 mapping CategoryAdapter
        // uses for its inner strips.
        adapter.activity.startActivity(new Intent(adapter.activity, ActivityLuluBoxGameList.class)
                .putExtra("type",this.position)
                .putExtra("title",adapter.titles[this.position]));
    }
}
