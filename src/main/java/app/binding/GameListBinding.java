/*
 * Binds the game list screen. mapBindings collects five slots. The back button, RecyclerView and
 * title are passed to GameListBindingBase, while the root RelativeLayout and an inner LinearLayout
 * stay in this class. Construction sets the dirty flag and asks for a rebind. executeBindings only
 * clears the flag, which ends the pending state reported by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.gameworld.onlinemoviebox.R;

public class GameListBinding extends GameListBindingBase {

    /**
     * Ids map to slots 2, 3 and 4; slots 0 and 1 are not listed, and the constructor reads them as
     * the two layouts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Both layouts are kept here because the base constructor only accepts the three listed views.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public long mDirtyFlags = -1;


    static {
        viewIdMap.put(R.id.ib_back, 2);
        viewIdMap.put(R.id.text_title, 3);
        viewIdMap.put(R.id.rvGame, 4);
    }

    public GameListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 through 4; adding an id with a higher slot needs a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Maps the views once and hands them to the base class.
    private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go to the base as 2 (back button), 4 (list) and 3 (title), in the base's parameter
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which resets mDirtyFlags to 0.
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
