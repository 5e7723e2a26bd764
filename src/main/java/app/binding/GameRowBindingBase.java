/*
 * Keeps the four row views as public final fields, assigned once in the constructor after
 * ViewDataBinding receives the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameRowBindingBase extends ViewDataBinding {
    public final ImageView gameImage;
    /**
     * Receives slot 0 from GameRowBinding, the same LinearLayout whose tag the subclass clears.
     */
    public final LinearLayout containerLayout;
    public final TextView nameText;
    public final TextView playText;

    public GameRowBindingBase(Object object, View view, int rootLayoutId, ImageView ivGame, LinearLayout llroot, TextView tvName, TextView tvplay) {
        super(object, view, rootLayoutId);
        this.gameImage = ivGame;
        this.containerLayout = llroot;
        this.nameText = tvName;
        this.playText = tvplay;
    }

}
