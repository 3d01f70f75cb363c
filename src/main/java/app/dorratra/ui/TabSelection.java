/*
 * Highlights one tab in a group of five or six TextViews. The public methods differ only in how
 * many views they take. All of them hand the views, in order, to select, which repaints every tab
 * on each call.
 */
package app.dorratra.ui;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Marks the n-th (1-based) tab of a group as selected and the others as not.
 */
public final class TabSelection {
    public static final int SELECTED_BACKGROUND = Color.rgb(63, 81, 181);
    public static final int NORMAL_BACKGROUND = Color.rgb(238, 238, 238);

    // The five art-group tabs
    public static void selectArtTab(TextView first, TextView second, TextView third, TextView fourth, TextView fifth, int n) {
        select(n, first, second, third, fourth, fifth);
    }

    // The five main tabs
    public static void selectMainTab(TextView first, TextView second, TextView third, TextView fourth, TextView fifth, int n) {
        select(n, first, second, third, fourth, fifth);
    }

    // The six background or text tabs
    public static void selectOptionTab(TextView first, TextView second, TextView third, TextView fourth, TextView fifth, TextView sixth, int n) {
        select(n, first, second, third, fourth, fifth, sixth);
    }

    /**
     * n is 1-based: n = 3 highlights tabs[2]. An n outside 1 to tabs.length, such as 0, leaves
     * every tab unselected.
     */
    private static void select(int n, TextView... tabs) {
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == n - 1;
            tabs[i].setBackgroundColor(selected ? SELECTED_BACKGROUND : NORMAL_BACKGROUND);
            tabs[i].setTextColor(selected ? Color.WHITE : Color.BLACK);
        }
    }
}
