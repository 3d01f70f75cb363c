package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        PointF scrollVector = carouselLayoutManager.computeScrollVectorForPosition(targetPosition);
        if (scrollVector == null) return null;
        float positionOffset = scrollVector.x;
        return new PointF(positionOffset, 0.0f);
    }

    @Override
    public final int calculateDxToMakeVisible(View targetView, int snapPreference) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // The dx that brings the target to the focal position is the opposite of its scroll vector.
        PointF scrollVector = carouselLayoutManager.computeScrollVectorForPosition(carouselLayoutManager.getPosition(targetView));
        return scrollVector == null ? 0 : (int) -scrollVector.x;
    }

}
