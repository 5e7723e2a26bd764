/*
 * Binds one game row. mapBindings fills four slots, and the constructor hands them all to
 * GameRowBindingBase, slot 0 being the row's LinearLayout. The constructor then marks the binding
 * dirty and requests a rebind. executeBindings only clears the mark, so hasPendingBindings is true
 * only before the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.gameworld.onlinemoviebox.R;

public class GameRowBinding extends GameRowBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * After the constructor starts, it is touched only under synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivGame, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvplay, 3);
    }

    public GameRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 holds slots 0 to 3, one more than the highest value in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Maps the views once and hands them to the base class.
    private GameRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments are slot 1, slot 0, slot 2 and slot 3, in the base's order ivGame, llroot,
        // tvName, tvplay.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        // containerLayout is assigned by the base constructor, so this must come after the super
        // call.
        this.containerLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // hasPendingBindings returns true until the queued executeBindings runs.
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
