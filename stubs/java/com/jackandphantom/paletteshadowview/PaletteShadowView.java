// Stand-in for jackandphantom's PaletteShadowView (served by no registry reached here): an image
// view, without the coloured shadow.
package com.jackandphantom.paletteshadowview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PaletteShadowView extends AppCompatImageView {

    public PaletteShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
