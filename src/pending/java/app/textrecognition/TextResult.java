/*
 * Holds recognized text as one string plus a tree of shapes, each with text, a bounding box,
 * corner points and a language. Every shape passes its geometry through Shape, which copies the
 * rectangle and points and, when a matrix is given, transforms the copies with GeometryUtils. The
 * zz* constructors build children through the matrix mappers with the same matrix. By code, the
 * nesting is a top-level list of Line, each Line holding Block objects, each Block holding
 * Element2 objects, and each Element2 holding Symbol objects.
 */
package app.textrecognition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.m0_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import geometry.GeometryUtils;

/**
 * Text recognized in an image, split into blocks.
 */
public class TextResult {

    /**
     * A text block.
     */
    public static class Block extends Shape {
        @GuardedBy("this")
        private final List lines;
        private final float width;
        private final float height;

        Block(@NonNull zzse block, @Nullable Matrix matrix, final float width,
              final float height) {
            // Arguments reach Shape by position as text, rectangle, corner-point list and
            // language, so the four zzse getters must stay in this order.
            super(block.E(), block.g(), block.G(), block.D(), matrix);
            // Children come from m0_2.a over block.H() with an ElementMatrixMapper, so the entries
            // that mapper builds are Element2 objects carrying this block's matrix.
            this.lines = m0_2.a(block.H(), new ElementMatrixMapper(matrix));
            this.width = width;
            this.height = height;
        }

        /**
         * Returns the text field.
         */
        @NonNull
        public String getText2() {
            // Returns the Shape text, or an empty string when it is null.
            return this.getText();
        }

        /**
         * Builds a block from ready values. The matrix still transforms the box and points in
         * Shape, but the lines list is stored as the same reference the caller passed.
         */
        public Block(
                @NonNull final String text,
                @NonNull final Rect boundingBox,
                @NonNull final List cornerPoints,
                @NonNull final String recognizedLanguage,
                @Nullable final Matrix transformationMatrix,
                @NonNull final List lines,
                final float width,
                final float height) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, transformationMatrix);


            this.lines = lines;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * A text line.
     */
    public static class Line extends Shape {
        @GuardedBy("this")
        private final List elements;

        Line(@NonNull zzsa line, @Nullable Matrix matrix) {
            super(line.g(), line.d(), line.D(), line.e(), matrix);
            // Children come from m0_2.a over line.E() with a BlockMatrixMapper, so the entries
            // that mapper builds are Block objects sharing this line's matrix.
            this.elements = m0_2.a(line.E(), new BlockMatrixMapper(matrix));
        }

        /**
         * Returns the text field.
         */
        @NonNull
        public String getText3() {
            return getText();
        }

        public Line(@NonNull final String text,
                    @NonNull final Rect boundingBox,
                    @NonNull final List cornerPoints,
                    @NonNull final String recognizedLanguage,
                    @Nullable final Matrix transformationMatrix,
                    @NonNull final List elements) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, transformationMatrix);
            this.elements = elements;
        }
    }

    /**
     * A text element.
     */
    public static class Element2 extends Shape {
        @GuardedBy("this")
        private final List symbols;
        private final float width;
        private final float height;

        Element2(@NonNull zzsc element, @Nullable Matrix matrix) {
            super(element.E(), element.g(), element.G(), element.D(), matrix);
            this.width = element.e();
            this.height = element.d();
            List symbols = element.H();
            // A null symbol list from H() is replaced by an empty one before it is handed to
            // m0_2.a.
            if (symbols == null) {
                symbols = new ArrayList();
            }
            this.symbols = m0_2.a(symbols, new SymbolMatrixMapper(matrix));
        }

        public Element2(@NonNull final String text,
                       @NonNull final Rect boundingBox,
                       @NonNull final List cornerPoints,
                       @NonNull final String recognizedLanguage,
                       @Nullable final Matrix transformationMatrix,
                       final float width,
                       final float height,
                       @NonNull final List symbols
        ) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, transformationMatrix);
            this.width = width;
            this.height = height;
            this.symbols = symbols;
        }
    }

    /**
     * A text symbol.
     */
    public static class Symbol extends Shape {
        private final float width;
        private final float height;

        Symbol(@NonNull zzsk symbol, @Nullable Matrix matrix) {
            super(symbol.D(), symbol.g(), symbol.E(), "", matrix);
            this.width = symbol.e();
            this.height = symbol.d();
        }
    }

    static class Shape {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String language;

        Shape(String text, Rect rect, List list, String language, @Nullable Matrix matrix) {
            this.text = text;
            // The rectangle is copied before any transform, so the caller's Rect is left as it
            // was.
            Rect realRect = new Rect(rect);
            if (matrix != null) {
                GeometryUtils.transformRect(realRect, matrix);
            }
            boundingBox = realRect;
            Point[] realCornerPoints = new Point[list.size()];
            // Each corner point is copied into a new Point after a cast from the raw list. An
            // element that is not a Point throws ClassCastException, and an empty list gives an
            // empty array.
            for (int i = 0; i < list.size(); i++) {
                realCornerPoints[i] = new Point((Point) list.get(i));
            }
            // A null matrix leaves the box and points untransformed; otherwise both copies go
            // through GeometryUtils with the same matrix.
            if (matrix != null) {
                GeometryUtils.transformPoints(realCornerPoints, matrix);
            }
            cornerPoints = realCornerPoints;
            this.language = language;
        }
        @NonNull
        public String getLanguage() {
            return language;
        }

        @NonNull
        protected final String getText() {
            // Null text is reported as an empty string, which keeps the @NonNull contract of
            // getText2 and getText3.
            if (text != null){
                return text;
            }else {
                return "";
            }
        }
    }

    private final String text;
    private final List blocks;

    public TextResult(@NonNull zzsg results, @Nullable Matrix matrix) {
        this.blocks = new ArrayList();
        this.text = results.d();
        // Top-level entries come from m0_2.a over results.e() with a LineMatrixMapper, so they are
        // Line objects, matching the element type of getBlocks.
        this.blocks.addAll(m0_2.a(results.e(), new LineMatrixMapper(matrix)));
    }
    public TextResult(@NonNull String text, @NonNull List blocks) {
        this.blocks = new ArrayList();
        // addAll copies the caller's element references into a fresh list, so later adds or
        // removes on the caller's list do not change this result.
        this.blocks.addAll(blocks);
        this.text = text;
    }
    /**
     * Returns the complete text of the text.
     */
    @NonNull
    public String getText() {
        return this.text;
    }

    /**
     * Returns the list of text line blocks.
     */
    @NonNull
    public List<Line> getBlocks() {
        // Returns a read-only view of the internal list; the cast to List<Line> is unchecked.
        return Collections.unmodifiableList(this.blocks);
    }
}
