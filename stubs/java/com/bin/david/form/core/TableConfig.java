// Stand-in for SmartTable (com.bin.david.form, not served by the registry): called members only.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

/** How a SmartTable looks: what it shows, its text styles, paddings and backgrounds. */
public class TableConfig {
    boolean showTableTitle = true;
    /**
     * The SmartTable class here never reads this flag or showYSequence, so no sequence row or
     * sequence column is ever drawn; SmartTable itself draws them when these flags are on.
     */
    boolean showXSequence = true;
    boolean showYSequence = true;
    FontStyle contentStyle = new FontStyle(36, Color.rgb(0x63, 0x63, 0x63));
    FontStyle columnTitleStyle = new FontStyle(36, Color.rgb(0x63, 0x63, 0x63));
    IBackgroundFormat columnTitleBackground;
    ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    int verticalPadding = 10;
    int horizontalPadding = 40;
    int columnTitleVerticalPadding = 10;
    int columnTitleHorizontalPadding = 40;

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public TableConfig setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int columnTitleHorizontalPadding) {
        this.columnTitleHorizontalPadding = columnTitleHorizontalPadding;
        return this;
    }
}
