package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Selects the style tab by highlighting its label and showing only the brush style list.
 */
public final class StyleTabClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public StyleTabClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The style label takes a color from resources while the other three are set to white.
        this.activity.styleTab.setTextColor(this.activity.getResources().getColor(2130968635));
        this.activity.colorTab.setTextColor(Color.WHITE);
        this.activity.sizeTab.setTextColor(Color.WHITE);
        this.activity.drawTab.setTextColor(Color.WHITE);
        // Overlay editing is turned off while this tab is showing.
        this.activity.overlayView.setDrawingEnabled(false);
        this.activity.brushStyleList.setVisibility(View.VISIBLE);
        this.activity.brushColorList.setVisibility(View.GONE);
        this.activity.brushSizeList.setVisibility(View.GONE);
        this.activity.drawSizeList.setVisibility(View.GONE);
    }
}
