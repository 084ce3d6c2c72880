package table;

/**
 * One item of a dynamic table's list: the header, a data row, a part total or the empty notice.
 */
public abstract class TableItem {
}
