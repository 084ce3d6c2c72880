/*
 * Implements sg_2 so that a() casts its argument to zzsk and wraps it in a TextResult.Symbol with
 * the stored matrix. TextResult.Element2 uses it for its symbols list.
 */
package app.textrecognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.sg_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

public final class SymbolMatrixMapper implements sg_2 {
    public final Matrix matrix;

    @Override
    public final Object a(Object object) {
        return new TextResult.Symbol((zzsk) object, this.matrix);
    }

    public SymbolMatrixMapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
