package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Leaves the adjust state and goes back to the scrolling tool list.
 */
public final class CloseAdjustPanelClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public CloseAdjustPanelClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.panelScrim.setVisibility(View.GONE);
        this.activity.adjustPanel.setVisibility(View.GONE);
        this.activity.colorPanel.setVisibility(View.GONE);
        // The tool scroll and the tool bar are shown one at a time; this listener undoes what
        // OpenAdjustPanelClickListener sets.
        this.activity.toolScroll.setVisibility(View.VISIBLE);
        this.activity.toolBar.setVisibility(View.GONE);
    }
}
