/*
 * Adds a full-size, black, clickable view on top of the given content view, so touches stop at it,
 * and removes it again on hide. One shared instance holds the current cover.
 */
package dorsaFen;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Covers the content view of the first resumed activity until the game says it is ready.
 */
public class LaunchCover {
    private static final LaunchCover INSTANCE = new LaunchCover();

    private View cover;

    public static LaunchCover getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup contentView) {
        cover = new View(activity);
        cover.setBackgroundColor(Color.BLACK);
        cover.setClickable(true);
        contentView.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Leaves the view tree alone when no cover is attached, and clears the reference in every
     * case.
     */
    public void hide() {
        if (cover != null && cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        cover = null;
    }
}
