/*
 * Moves a point along a quadratic Bézier curve from the start point to the end point, bent toward
 * one fixed control point, for use as an animator evaluator.
 */
package app.util2;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Description: 直线转曲线，简单说就是加个控制点
 */
public class BezierPointEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint;
    private PointF result;

    public BezierPointEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
        result = new PointF();
    }

    /**
     * 计算公式B(t)=(1-t)^2*p0+2*(1-t)*t*p1+t^2*p2,
     * 其中t∈[0,1]，p1为控制点。
     */
    @Override
    public PointF evaluate(float fraction, PointF fromPoint, PointF toPoint) {
        // Example: with fraction 0.5, the weights are 0.25 on the start point, 0.5 on the control
        // point and 0.25 on the end point.
        float x = (1 - fraction) * (1 - fraction) * fromPoint.x + 2 * fraction * (1 - fraction) * controlPoint.x + fraction * fraction * toPoint.x;
        float y = (1 - fraction) * (1 - fraction) * fromPoint.y + 2 * fraction * (1 - fraction) * controlPoint.y + fraction * fraction * toPoint.y;
        // The same PointF is returned on every call, so a caller that keeps it must copy it first.
        result.set(x, y);
        return result;
    }
}
