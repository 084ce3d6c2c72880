/*
 * Implements sg_2 so that a() casts its argument to zzse and wraps it in a TextResult.Block with
 * the stored matrix, passing block.e() and block.d() as width and height. TextResult.Line uses it
 * for its elements.
 */
package app.textrecognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.sg_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

public final class BlockMatrixMapper implements sg_2 {
    public final Matrix matrix;

    @Override
    public final Object a(Object object) {
        zzse block = (zzse) object;
        return new TextResult.Block(block, this.matrix, block.e(), block.d());
    }

    public BlockMatrixMapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
