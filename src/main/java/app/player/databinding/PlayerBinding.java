/*
 * Turns an inflated player controls layout into typed view fields. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an 18-slot array keyed by viewIdMap, then the
 * private constructor casts the slots and hands the views to PlayerBindingBase. dirtyFlags is the
 * shared state: every read and write of it synchronizes on this binding, it is set to 2L before
 * requestRebind(), and executeBindings() clears it, which hasPendingBindings() then reports.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import app.player.controls.PlayerViewIds;

public class PlayerBinding extends PlayerBindingBase {


    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 has no
     * entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must be distinct and below the count of 18 given to mapBindings. The private
        // constructor casts by these numbers: for example, exo_play is put in slot 5 and read back
        // as bindings[5].
        viewIdMap.put(PlayerViewIds.exo_backward, 1);
        viewIdMap.put(PlayerViewIds.exo_forward, 2);
        viewIdMap.put(PlayerViewIds.container_controllers, 3);
        viewIdMap.put(PlayerViewIds.container_play, 4);
        viewIdMap.put(PlayerViewIds.exo_play, 5);
        viewIdMap.put(PlayerViewIds.exo_pause, 6);
        viewIdMap.put(PlayerViewIds.exo_position, 7);
        viewIdMap.put(PlayerViewIds.exo_duration, 8);
        viewIdMap.put(PlayerViewIds.exo_progress, 9);
        viewIdMap.put(PlayerViewIds.container_audio, 10);
        viewIdMap.put(PlayerViewIds.exo_mute, 11);
        viewIdMap.put(PlayerViewIds.exo_unmute, 12);
        viewIdMap.put(PlayerViewIds.container_fullscreen, 13);
        viewIdMap.put(PlayerViewIds.exo_enter_fullscreen, 14);
        viewIdMap.put(PlayerViewIds.exo_exit_fullscreen, 15);
        viewIdMap.put(PlayerViewIds.container_setting, 16);
        viewIdMap.put(PlayerViewIds.exo_setting, 17);
    }

    /**
     * The view from slot 0, the one slot that viewIdMap does not assign.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor lowers it to 2L before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the views once, into 18 slots, so the private constructor can cast from a single
        // array; null is passed where included-layout info would go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PlayerBindingBase's parameter order, not slot order, so container_audio
        // from slot 10 comes first. The 0 is the local field count, so no observable fields are
        // tracked. A slot holding a view of another type throws ClassCastException here.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[10],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[16],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatImageButton) bindings[14],
                (AppCompatImageButton) bindings[15],
                (AppCompatButton) bindings[2],
                (AppCompatImageButton) bindings[11],
                (AppCompatImageButton) bindings[6],
                (AppCompatImageButton) bindings[5],
                (AppCompatTextView) bindings[7],
                (DefaultTimeBar) bindings[9],
                (AppCompatImageButton) bindings[17],
                (AppCompatImageButton) bindings[12]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so code holding only the root
        // view can look the binding up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Asks for a rebind while flag 2 is pending; the flag stays set until executeBindings()
        // runs.
        this.requestRebind();
    }

    /**
     * Clears every flag, so hasPendingBindings() returns false until a flag is set again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True from construction until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
