/*
 * Holds a public final reference to the player layout's container and control views, as the
 * abstract ViewDataBinding subclass that PlayerBinding extends. Its one constructor passes the
 * binding component, root view and local field count to ViewDataBinding and stores each remaining
 * argument in its matching field, so the view set is fixed once construction ends.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerBindingBase extends ViewDataBinding {

    public final FrameLayout audioContainer;

    /**
     * A ConstraintLayout, unlike the other four containers, which are FrameLayouts.
     */
    public final ConstraintLayout controllersContainer;

    public final FrameLayout fullscreenContainer;

    public final FrameLayout playContainer;

    public final FrameLayout settingContainer;

    /**
     * A plain AppCompatButton rather than an image button, as exoForward is too, so it can show
     * text.
     */
    public final AppCompatButton exoBackward;

    public final AppCompatTextView exoDuration;

    public final AppCompatImageButton exoEnterFullscreen;

    public final AppCompatImageButton exoExitFullscreen;

    public final AppCompatButton exoForward;

    public final AppCompatImageButton exoMute;

    public final AppCompatImageButton exoPause;

    public final AppCompatImageButton exoPlay;

    public final AppCompatTextView exoPosition;

    /**
     * The one ExoPlayer widget type here; every other view is an AppCompat or framework type.
     */
    public final DefaultTimeBar exoProgress;

    public final AppCompatImageButton exoSetting;

    public final AppCompatImageButton exoUnmute;

    /**
     * PlayerBinding's casts must follow this parameter order exactly. Null arguments are stored as
     * given, with no check.
     */
    public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container_audio, ConstraintLayout container_controllers, FrameLayout container_fullscreen, FrameLayout container_play, FrameLayout container_setting, AppCompatButton exo_backward, AppCompatTextView exo_duration, AppCompatImageButton exo_enter_fullscreen, AppCompatImageButton exo_exit_fullscreen, AppCompatButton exo_forward, AppCompatImageButton exo_mute, AppCompatImageButton exo_pause, AppCompatImageButton exo_play, AppCompatTextView exo_position, DefaultTimeBar exo_progress, AppCompatImageButton exo_setting, AppCompatImageButton exo_unmute) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // PlayerBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioContainer = container_audio;
        this.controllersContainer = container_controllers;
        this.fullscreenContainer = container_fullscreen;
        this.playContainer = container_play;
        this.settingContainer = container_setting;
        this.exoBackward = exo_backward;
        this.exoDuration = exo_duration;
        this.exoEnterFullscreen = exo_enter_fullscreen;
        this.exoExitFullscreen = exo_exit_fullscreen;
        this.exoForward = exo_forward;
        this.exoMute = exo_mute;
        this.exoPause = exo_pause;
        this.exoPlay = exo_play;
        this.exoPosition = exo_position;
        this.exoProgress = exo_progress;
        this.exoSetting = exo_setting;
        this.exoUnmute = exo_unmute;
    }
}
