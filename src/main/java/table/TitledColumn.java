package table;

import com.bin.david.form.data.column.Column;

/**
 * A table column with a title and the row field it shows; an item column also keeps the code of
 * the item it stands for.
 */
public class TitledColumn<T> extends Column<T> {

    private String code;

    public TitledColumn(String title, String fieldName) {
        super(title, fieldName);
    }

    public TitledColumn(String title, String fieldName, String code) {
        super(title, fieldName);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
