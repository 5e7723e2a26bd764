/*
 * Binds a list of Game objects to rows showing a thumbnail, a square image and the English name,
 * loading both images through Glide. Each row's play button gets a listener holding the Game
 * itself rather than its position. That listener runs a VPN check and then opens the play screen
 * with that game.
 */
package app.gamelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public ArrayList<Game> games;
    public Activity activity;

    public FavoriteAdapter(Activity activity, ArrayList<Game> games) {
        this.games = games;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // Inflated with a null root, so the row root's layout params are dropped and RecyclerView
        // applies its defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_more_fav, null);
        return new FavoriteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteHolder myViewHolder = (FavoriteHolder) holder;
        Game game = games.get(position);
        // Glide is tied to the activity's lifecycle, so pending loads stop when the activity is
        // destroyed.
        Glide.with(activity).load(game.getAssets().getThumb()).into(myViewHolder.thumbView);
        Glide.with(activity).load(game.getAssets().getSquare()).into(myViewHolder.squareView);
        // The name comes from the game's localized name object, and only its English value is
        // shown.
        myViewHolder.titleView.setText(game.getName().getEn());
        // Capturing the Game at bind time ties the click to the item this row shows, even if the
        // list later changes.
        myViewHolder.playButton.setOnClickListener(new ZopPlayClickListener(this,game));
    }


    public class FavoriteHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public ImageView thumbView;
        public TextView playButton;
        public ImageView squareView;

        public FavoriteHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.thumbView =  itemView.findViewById(R.id.img_thumb);
            this.playButton = itemView.findViewById(R.id.btnPlay);
            this.squareView = itemView.findViewById(R.id.ivGame);
        }
    }
}
