/*
 * Drives smooth scrolling for a CarouselLayoutManager by taking both the direction and the
 * distance from the manager's scroll vector for a position. Only the horizontal part of that
 * vector is ever used, and snapPreference is ignored.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        PointF scrollVector = layoutManager.computeScrollVectorForPosition(targetPosition);
        if (scrollVector == null) return null;
        // The y part is dropped, so a vector of (30, 15) becomes (30, 0).
        return new PointF(scrollVector.x, 0.0f);
    }

    @Override
    public final int calculateDxToMakeVisible(View targetView, int snapPreference) {
        // The dx that brings the target to the focal position is the opposite of its scroll vector.
        PointF scrollVector = layoutManager.computeScrollVectorForPosition(layoutManager.getPosition(targetView));
        // With x of 120.5, negation gives -120.5 and the int cast truncates toward zero to -120.
        return scrollVector == null ? 0 : (int) -scrollVector.x;
    }

}
