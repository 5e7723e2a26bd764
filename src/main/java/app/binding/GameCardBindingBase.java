/*
 * Holds the six game card views as public final fields, each assigned once in the constructor,
 * while ViewDataBinding supplies the root view and the binding machinery through the super call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameCardBindingBase extends ViewDataBinding {

    /**
     * Receives slot 2 as a CircleImageView; the CardView from slot 0 goes to cardView instead.
     */
    public final CircleImageView cardImage;
    public final ImageView gameImage;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView playText;
    public final TextView titleText;

    /**
     * The subclass passes bindings slots 2, 1, 0, 3, 4 and 5 in this argument order.
     */
    public GameCardBindingBase(Object object, View view, int rootLayoutId, CircleImageView cardImage, ImageView ivGame, CardView cvImg, TextView tvName, TextView tvTitle, TextView tvplay) {
        // rootLayoutId arrives as 0 from GameCardBinding.
        super(object, view, rootLayoutId);
        this.cardImage = cardImage;
        this.gameImage = ivGame;
        this.cardView = cvImg;
        this.nameText = tvName;
        this.titleText = tvTitle;
        this.playText = tvplay;
    }
}
