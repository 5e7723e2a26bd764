/*
 * Binds the game card layout to its views. The public constructor has ViewDataBinding.mapBindings
 * gather six views into slots by the ids in viewIdMap. The private constructor casts each slot and
 * passes it to GameCardBindingBase, then marks the binding dirty and requests a rebind.
 * executeBindings only clears that mark, so hasPendingBindings reports true only until the first
 * bind pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.gameworld.onlinemoviebox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameCardBinding extends GameCardBindingBase {

    /**
     * Maps layout id to slot index; slot 0 is not listed here, and the constructor reads it as the
     * CardView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * After construction it is read and written only inside synchronized(this), by the
     * constructor, executeBindings and hasPendingBindings.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivGame, 1);
        viewIdMap.put(R.id.cvImg, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.ll, 4);
        viewIdMap.put(R.id.tvplay, 5);
    }

    public GameCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 must be larger than the highest slot in viewIdMap (5), so that slots 0
        // through 5 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Maps the views once and hands them to the base class.
    private GameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each cast must match the real class of the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (CircleImageView) bindings[2],
                (ImageView) bindings[1],
                (CardView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);

        this.cardView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings; until that runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings() reads with.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
