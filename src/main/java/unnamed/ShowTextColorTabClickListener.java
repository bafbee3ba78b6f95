package unnamed;

import android.view.View;

import com.lorrilio.software.photoeditor.firephotoeditor.activities.EditImageActivity;

/**
 * Selects the first tab by highlighting its label and showing only its list.
 */
public final class ShowTextColorTabClickListener implements View.OnClickListener {
    private EditImageActivity activity;

    public ShowTextColorTabClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The first label takes a color from resources while the other three are set to -1, which
        // is opaque white.
        this.activity.tabLabel1.setTextColor(this.activity.getResources().getColor(2130968635));
        this.activity.tabLabel2.setTextColor(-1);
        this.activity.tabLabel3.setTextColor(-1);
        this.activity.tabLabel4.setTextColor(-1);
        // Overlay editing is turned off while this tab is showing.
        this.activity.overlayView.setDrawingEnabled(false);
        this.activity.colorList.setVisibility(View.VISIBLE);
        this.activity.borderList.setVisibility(View.GONE);
        this.activity.effectList.setVisibility(View.GONE);
        this.activity.overlayList.setVisibility(View.GONE);
    }
}
