/*
 * Binds the game detail layout. mapBindings fills eight slots from viewIdMap. Seven of them are
 * cast and passed to GameDetailBindingBase, and the root RelativeLayout is kept in this class. The
 * constructor sets the dirty flag and requests a rebind. executeBindings only resets the flag, so
 * hasPendingBindings turns false after the first bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.gameworld.onlinemoviebox.R;

public class GameDetailBinding extends GameDetailBindingBase {

    /**
     * Slots 1 to 7 are listed here; slot 0 is read by the constructor as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Stored here rather than in the base, because the base constructor has no parameter for the
     * root layout.
     */
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;


    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ivGame, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvView, 4);
        viewIdMap.put(R.id.tvDec, 5);
        viewIdMap.put(R.id.btnPlay, 6);
        viewIdMap.put(R.id.Llbanner, 7);
    }

    public GameDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 through 7; it must stay above the largest value in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Maps the views once and hands them to the base class.
    private GameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the order 7, 6, 2, 5, 3, 1, 4, matching the base parameters
        // llBanner, btnPlay, ivGame, tvDec, tvName, tvTitle and tvView.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[7],
                (Button) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tag is what DataBindingUtil.getBinding(root) looks up to find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Queues executeBindings; hasPendingBindings stays true until it runs.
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
