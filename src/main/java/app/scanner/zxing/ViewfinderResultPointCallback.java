package app.scanner.zxing;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.drarodor.framework.common.zxing.view.ViewfinderView;

/**
 * This class delegates responsibilities from a Zxing
 * {@link com.google.zxing.ResultPointCallback} to our custom ViewfinderView
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

  /**
   * Every possible point ZXing reports during decoding is forwarded to this one view.
   */
  private final ViewfinderView viewfinderView;

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  /**
   * Called by ZXing for each candidate point; the view decides how to draw it.
   */
  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinderView.addPossibleResultPoint(point);
  }

}
