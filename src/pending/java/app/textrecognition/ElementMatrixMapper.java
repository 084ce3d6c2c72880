/*
 * Implements sg_2 so that a() casts its argument to zzsc and wraps it in a TextResult.Element2
 * with the stored matrix. TextResult.Block uses it to fill its lines list.
 */
package app.textrecognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.sg_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;

public final class ElementMatrixMapper implements sg_2 {
    public final Matrix matrix;

    @Override
    public final Object a(Object object) {
        return new TextResult.Element2((zzsc) object, this.matrix);
    }

    public ElementMatrixMapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
