package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends p_2 {

    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF a(int targetPosition) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        com.google.android.material.carousel.b_2 carouselLayoutStateHelper = carouselLayoutManager.u;
        if (carouselLayoutStateHelper == null) return null;
        float positionOffset = carouselLayoutManager.G0(carouselLayoutStateHelper.a, targetPosition) - (float) carouselLayoutManager.p;
        return new PointF(positionOffset, 0.0f);
    }

    @Override
    public final int f(View targetView, int snapPreference) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        float layoutPosition = carouselLayoutManager.G0(carouselLayoutManager.u.a, RecyclerView.l_2.G(targetView));
        return (int) ((float) carouselLayoutManager.p - layoutPosition);
    }

}
