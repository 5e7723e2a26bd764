/*
 * Gathers the player screen's view ids into one constant holder, each copied from its generated
 * R.id counterpart. Player code can then refer to views through this class rather than through R.
 */
package app.player.controls;

import com.obnelia.gameworld.onlinemoviebox.R;

/**
 * Holds only static ids and is final, so it is never subclassed.
 */
public final class PlayerViewIds {
    public static final int container_audio = R.id.container_audio;
    public static final int container_controllers = R.id.container_controllers;
    public static final int container_fullscreen = R.id.container_fullscreen;
    public static final int container_play = R.id.container_play;
    public static final int container_setting = R.id.container_setting;
    /**
     * The exo_ ids must exist in the player layouts' resources, or this class fails to compile
     * against R.
     */
    public static final int exo_backward = R.id.exo_backward;
    public static final int exo_duration = R.id.exo_duration;
    public static final int exo_enter_fullscreen = R.id.exo_enter_fullscreen;
    public static final int exo_exit_fullscreen = R.id.exo_exit_fullscreen;
    public static final int exo_forward = R.id.exo_forward;
    public static final int exo_mute = R.id.exo_mute;
    public static final int exo_pause = R.id.exo_pause;
    public static final int exo_play = R.id.exo_play;
    public static final int exo_position = R.id.exo_position;
    public static final int exo_progress = R.id.exo_progress;
    public static final int exo_setting = R.id.exo_setting;
    public static final int exo_unmute = R.id.exo_unmute;
}
