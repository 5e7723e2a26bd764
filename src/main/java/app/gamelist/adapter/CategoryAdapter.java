/*
 * Lists game categories in a RecyclerView, each row showing a title, a badge image and a
 * horizontal strip of that category's games. The row position picks which fixed set of title,
 * image and URL arrays from GameData feeds the inner strip, so positions 0 to 10 map to categories
 * 0 to 10. For a position above 10, no inner strip is set up here. The "more" control on each row
 * opens a full list screen keyed by the row position.
 */
package app.gamelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obnelia.gameworld.onlinemoviebox.R;

import app.vpn.GameData;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] imageIds;
    public String[] titles;

    public LayoutInflater inflater;
    public Activity activity;

    public CategoryAdapter(Activity activity, int[] imageIds, String[] titles, int[] gameCounts) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.imageIds = imageIds;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        // The row count follows imageIds, so titles must be at least as long, since
        // onBindViewHolder indexes both with the same position.
        return imageIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // Inflated against the parent but not attached, so the row keeps layout params suited to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.listitem_game, parent, false);
        return new CategoryHolder(view,null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        categoryHolder.titleView.setText(this.titles[position]);
        categoryHolder.newBadge.setImageResource(this.imageIds[position]);
        // These checks are separate ifs on distinct values, so at most one matches for any
        // position; for example, position 3 binds the category3 arrays.
        if (position == 0) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category0Titles, GameData.category0ImageIds, GameData.category0GameUrls);
        }
        if (position == 1) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category1Titles, GameData.category1ImageIds, GameData.category1GameUrls);
        }
        if (position == 2) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category2Titles, GameData.category2ImageIds, GameData.category2GameUrls);
        }
        if (position == 3) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category3Titles, GameData.category3ImageIds, GameData.category3GameUrls);
        }
        if (position == 4) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category4Titles, GameData.category4ImageIds, GameData.category4GameUrls);
        }
        if (position == 5) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category5Titles, GameData.category5ImageIds, GameData.category5GameUrls);
        }
        if (position == 6) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category6Titles, GameData.category6ImageIds, GameData.category6GameUrls);
        }
        if (position == 7) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category7Titles, GameData.category7ImageIds, GameData.category7GameUrls);
        }
        if (position == 8) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category8Titles, GameData.category8ImageIds, GameData.category8GameUrls);
        }
        if (position == 9) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category9Titles, GameData.category9ImageIds, GameData.category9GameUrls);
        }
        if (position == 10) {
            setupInnerList(categoryHolder.countView, categoryHolder.gamesList, GameData.category10Titles, GameData.category10ImageIds, GameData.category10GameUrls);
        }

        // A new listener is made on every bind, so a recycled row opens the list for the position
        // it now shows.
        categoryHolder.moreButton.setOnClickListener(new GameListClickListener(this,position));
    }

    /**
     * Fills one row's count label and inner strip. Any exception is printed and swallowed, so one
     * failing category does not stop the binding of the row.
     */
    public final void setupInnerList(TextView tvCount, RecyclerView rvGame, String[] gameTitles, int[] imageIds, String[] gameUrls) {
        try {
            // The label is the number of titles followed by a plus, so 12 titles show as 12+.
            tvCount.setText(gameTitles.length + "+");
            // single horizontal row
            rvGame.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            // Fixed size tells RecyclerView that changes to the inner adapter's contents do not
            // change the strip's own size, so it can skip a full relayout.
            rvGame.setHasFixedSize(true);
            // Passing true makes the strip show exactly five games, so every category's arrays
            // must hold at least five entries.
            rvGame.setAdapter(new SubGameAdapter(activity,gameUrls,imageIds,gameTitles,true));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class CategoryHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView countView;
        public ImageView iconView;
        public ImageView newBadge;
        public TextView moreButton;
        public RecyclerView gamesList;

        public CategoryHolder(View itemView, GameListClickListener gameListClickListener) {
            super(itemView);
            // Each child view is looked up by id once per row and then reused on every bind.
            this.titleView =  itemView.findViewById(R.id.tvtitle);
            this.countView = itemView.findViewById(R.id.tvcount);
            this.iconView = itemView.findViewById(R.id.ivGame);
            this.newBadge = itemView.findViewById(R.id.newgame);
            this.moreButton = itemView.findViewById(R.id.Llview);
            this.gamesList = itemView.findViewById(R.id.rvgame);
        }
    }
}
