/*
 * Republishes the generated purple_500 colour resource id as one constant.
 */
package app.common.core.base;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class ColorIds {
    public static final int purple_500 = R.color.purple_500;
}
