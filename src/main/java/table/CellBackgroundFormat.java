package table;

import android.graphics.Color;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;

/**
 * Content cells of a table on alternating backgrounds: odd rows light grey, even rows plain.
 */
public class CellBackgroundFormat extends BaseCellBackgroundFormat<CellInfo> {

    @Override
    public int getBackGroundColor(CellInfo cellInfo) {
        return cellInfo.row % 2 == 1 ? Color.parseColor("#F5F5F5") : Color.TRANSPARENT;
    }
}
