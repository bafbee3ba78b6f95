/*
 * Enters the flood-fill tool (toolMode 4, brush view mode 2). It sets a fill cursor, shows the
 * tool options panel in place of the tools and brush panels, highlights the fill button and clears
 * fillActive.
 */
package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EraserActivity;

public final class EraserFloodClickListener implements View.OnClickListener {
    private EraserActivity activity;

    public EraserFloodClickListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.brushShape = 2;
        this.activity.createCursorIcon(70, 2);
        this.activity.fillActive = false;
        if (this.activity.toolMode != 4) {
            this.activity.fillActive = false;
        }
        this.activity.ll_tools.setVisibility(View.GONE);
        this.activity.ll_toolOptions.setVisibility(View.VISIBLE);
        this.activity.ll_brushOptions.setVisibility(View.GONE);
        // Leaving restore mode (2) needs a full redraw. toolMode is set to 4 first, so redrawAll
        // runs under the new mode.
        if (this.activity.toolMode == 2) {
            this.activity.toolMode = 4;
            this.activity.redrawAll(false);
        }
        this.activity.brushView.mode = 2;
        this.activity.toolMode = 4;
        this.activity.highlightModeButton(this.activity.fillModeButton);
        // touchLocked is cleared so touches paint again after zoom mode has locked them.
        this.activity.touchLocked = false;
        this.activity.brushView.invalidate();
    }
}
