package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the game list screen views; each field is set once in the constructor and is final.
 */
public abstract class GameListBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final RecyclerView gameList;
    public final TextView titleText;
    /**
     * Arguments arrive in the order back button, game list, title.
     */
    public GameListBindingBase(Object object, View view, int rootLayoutId, ImageView ibBack, RecyclerView rvGame, TextView tvTitle) {
        super(object, view, rootLayoutId);
        this.backButton = ibBack;
        this.gameList = rvGame;
        this.titleText = tvTitle;
    }
}
