/*
 * Holds the seven game detail views as public final fields, each set exactly once from the
 * constructor arguments after ViewDataBinding has taken the root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameDetailBindingBase extends ViewDataBinding {

    public final LinearLayout bannerLayout;
    public final Button playButton;
    public final ImageView gameImage;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView viewCountText;
    /**
     * The parameter order differs from the field order; each argument is matched to its field by
     * name in the body, so callers must follow the parameter list.
     */
    public GameDetailBindingBase(Object object, View root, int rootLayoutId, LinearLayout llBanner, Button btnPlay, ImageView ivGame, TextView tvDec, TextView tvName, TextView tvTitle, TextView tvView) {
        super(object, root, rootLayoutId);
        this.bannerLayout = llBanner;
        this.playButton = btnPlay;
        this.gameImage = ivGame;
        this.descriptionText = tvDec;
        this.nameText = tvName;
        this.titleText = tvTitle;
        this.viewCountText = tvView;
    }

}
