/*
 * Check box that can tint its button from theme colors. It builds a four-state tint list once and
 * reapplies it on attach when the flag is set and no tint is present.
 */
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import buttontint.ButtonTints;

import app.compat.SpanUtils;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import widget.CompatCheckBox;

public final class ThemedCheckBox extends CompatCheckBox {
    /**
     * Order matters: a ColorStateList uses the first matching spec, and each row lines up with the
     * same index in colors. Negative IDs mean the state is absent.
     */
    public static final int[][] stateList = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int activatedColor = SpanUtils.resolveColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = SpanUtils.resolveColor(this, R.attr.colorOnSurface);
            int surfaceColor = SpanUtils.resolveColor(this, R.attr.colorSurface);
            // Enabled and checked uses the activated color at weight 1.0, enabled and unchecked
            // uses on-surface at 0.54 over surface, and both disabled rows use 0.38.
            colors[0] = SpanUtils.blendColors(1.0f, surfaceColor, activatedColor);
            colors[1] = SpanUtils.blendColors(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = SpanUtils.blendColors(0.38f, surfaceColor, onSurfaceColor);
            colors[3] = SpanUtils.blendColors(0.38f, surfaceColor, onSurfaceColor);
            // Cached, so later calls reuse this list without resolving the theme attributes again.
            this.tintList = new ColorStateList(stateList, colors);
        }
        return this.tintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint only when no button tint is set, so a tint set elsewhere is
        // kept.
        if (this.useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTints.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTints.setButtonTintList(this, null);
        }
    }
}
