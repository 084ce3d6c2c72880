// Stand-in for SmartTable (com.bin.david.form, not served by the registry): called members only.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a table: an optional name row, a title row and one row per data object, with a grid.
 * Fixed columns stay at the left while the rest scroll by dragging.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private TableData<T> tableData;
    private int[] widths = new int[0];
    private int titleHeight;
    private int rowHeight;
    private int nameHeight;
    private int offsetX;
    private int offsetY;
    private float lastX;
    private float lastY;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    private List<Column> columns() {
        return tableData == null ? new ArrayList<Column>() : tableData.getColumns();
    }

    private void measureTable() {
        List<Column> columns = columns();
        widths = new int[columns.size()];
        config.columnTitleStyle.fillPaint(paint);
        titleHeight = (int) (paint.getFontSpacing() + 2 * config.columnTitleVerticalPadding);
        for (int i = 0; i < columns.size(); i++) {
            widths[i] = (int) paint.measureText(text(columns.get(i).getColumnName())) + 2 * config.columnTitleHorizontalPadding;
        }
        config.contentStyle.fillPaint(paint);
        rowHeight = (int) (paint.getFontSpacing() + 2 * config.verticalPadding);
        nameHeight = config.showTableTitle && tableData != null ? titleHeight : 0;
        for (T row : tableData == null ? new ArrayList<T>() : tableData.getT()) {
            for (int i = 0; i < columns.size(); i++) {
                widths[i] = Math.max(widths[i], (int) paint.measureText(columns.get(i).format(row)) + 2 * config.horizontalPadding);
            }
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private int tableWidth() {
        int w = 0;
        for (int width : widths) {
            w += width;
        }
        return w;
    }

    private int tableHeight() {
        return nameHeight + titleHeight + (tableData == null ? 0 : tableData.getT().size() * rowHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(resolveSize(tableWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(tableHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        measureTable();
        List<Column> columns = columns();
        int top = getPaddingTop() - offsetY;
        if (nameHeight > 0) {
            config.columnTitleStyle.fillPaint(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text(tableData.getTableName()), getWidth() / 2f, top + nameHeight / 2f + paint.getTextSize() / 3, paint);
            top += nameHeight;
        }
        // Scrolling columns first, then the fixed ones over them at the left.
        drawColumns(canvas, columns, top, false);
        drawColumns(canvas, columns, top, true);
    }

    @SuppressWarnings("unchecked")
    private void drawColumns(Canvas canvas, List<Column> columns, int top, boolean fixed) {
        int x = getPaddingLeft();
        int fixedWidth = 0;
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).isFixed()) {
                fixedWidth += widths[i];
            }
        }
        int fixedX = getPaddingLeft();
        int scrollX = getPaddingLeft() + fixedWidth - offsetX;
        for (int i = 0; i < columns.size(); i++) {
            Column<T> column = columns.get(i);
            if (column.isFixed()) {
                x = fixedX;
                fixedX += widths[i];
            } else {
                x = scrollX;
                scrollX += widths[i];
            }
            if (column.isFixed() != fixed) {
                continue;
            }
            // Title cell.
            rect.set(x, top, x + widths[i], top + titleHeight);
            if (config.columnTitleBackground != null) {
                config.columnTitleBackground.drawBackground(canvas, rect, paint);
            } else if (fixed) {
                clear(canvas);
            }
            config.columnTitleStyle.fillPaint(paint);
            drawText(canvas, text(column.getColumnName()));
            drawGrid(canvas);
            // Content cells.
            List<T> rows = tableData.getT();
            String previous = null;
            for (int r = 0; r < rows.size(); r++) {
                int y = top + titleHeight + r * rowHeight;
                rect.set(x, y, x + widths[i], y + rowHeight);
                String value = column.format(rows.get(r));
                CellInfo<T> info = new CellInfo<>();
                info.data = rows.get(r);
                info.row = r;
                info.col = i;
                info.column = column;
                info.value = value;
                if (fixed) {
                    clear(canvas);
                }
                if (config.contentCellBackgroundFormat != null) {
                    config.contentCellBackgroundFormat.drawBackground(canvas, rect, info, paint);
                }
                config.contentStyle.fillPaint(paint);
                if (config.contentCellBackgroundFormat != null) {
                    int color = config.contentCellBackgroundFormat.getTextColor(info);
                    if (color != 0) {
                        paint.setColor(color);
                    }
                }
                if (!(column.isAutoMerge() && value.equals(previous))) {
                    drawText(canvas, value);
                }
                previous = value;
                drawGrid(canvas);
            }
        }
    }

    private void clear(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(rect, paint);
    }

    private void drawText(Canvas canvas, String value) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(value, rect.exactCenterX(), rect.exactCenterY() + paint.getTextSize() / 3, paint);
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag moves the table only by the finger's own distance: there is no fling
                // afterwards, unlike SmartTable, whose own touch handling keeps scrolling after a
                // quick swipe.
                int maxX = Math.max(0, tableWidth() - getWidth() + getPaddingLeft() + getPaddingRight());
                int maxY = Math.max(0, tableHeight() - getHeight() + getPaddingTop() + getPaddingBottom());
                offsetX = Math.max(0, Math.min(maxX, offsetX + (int) (lastX - event.getX())));
                offsetY = Math.max(0, Math.min(maxY, offsetY + (int) (lastY - event.getY())));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
