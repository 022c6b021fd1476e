package dorsaFen;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Covers the content view of the first resumed activity until the game says it is ready.
 */
public class SysaTia_2 {
    private static final SysaTia_2 INSTANCE = new SysaTia_2();

    private View cover;

    public static SysaTia_2 hbwX32x_rewatermelon() {
        return INSTANCE;
    }

    public void quaviRix(Activity activity, ViewGroup contentView) {
        cover = new View(activity);
        cover.setBackgroundColor(Color.BLACK);
        cover.setClickable(true);
        contentView.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void TcNi9zF_rewatermelon() {
        if (cover != null && cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        cover = null;
    }
}
