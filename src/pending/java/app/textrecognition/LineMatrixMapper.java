/*
 * Implements sg_2 so that a() casts its argument to zzsa and wraps it in a TextResult.Line with
 * the stored matrix. TextResult's zzsg constructor uses it for the top-level list.
 */
package app.textrecognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.sg_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;

public final class LineMatrixMapper implements sg_2 {
    public final Matrix matrix;

    @Override
    public final Object a(Object object) {
        return new TextResult.Line((zzsa) object, this.matrix);
    }

    public LineMatrixMapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
