/*
 * Feeds a RecyclerView a flat list of table entries: a header at position 0, then data rows,
 * summary lines and empty placeholders in the order they are appended. Each mutating method edits
 * the shared rows list and then sends the matching notify call, so the list and the view stay in
 * step. getItemViewType maps each entry class to a number that onCreateViewHolder uses to choose a
 * layout. onBindViewHolder fills a holder only when the holder and the entry are of matching
 * kinds. Cells are built in code by createCell as equal-weight TextViews that are added to each
 * holder's LinearLayout.
 */
package com.drarodor.framework.common.widget.dynamictable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;

import java.util.ArrayList;
import java.util.List;

import table.TableItem;

public class DynamicTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Shared by all holders, and RowViewHolder scans it to number rows, so its order matters.
     */
    private List<TableItem> rows = new ArrayList<>();

    public DynamicTableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces any existing header instead of stacking a second one; the new header always goes to
     * position 0, ahead of rows added earlier.
     */
    public void setHeader(List<String> headers) {

        // Only position 0 is checked, because setHeader is the only method here that inserts a
        // header, and it always inserts it there.
        if (!rows.isEmpty() && rows.get(0) instanceof HeaderItem) {
            rows.remove(0);
            notifyItemRemoved(0);
        }
        HeaderItem headerItem = new HeaderItem(headers);
        rows.add(0, headerItem);
        notifyItemInserted(0);
    }

    /**
     * Builds detached header TextViews that are not tied to any holder; position 0 must hold a
     * header, since it is cast directly.
     */
    public List<TextView> getHeaderCells() {
        List<TextView> headerCells = new ArrayList<>();
        List<String> headers = ((HeaderItem) rows.get(0)).cells;
        for (int i = 0; i < headers.size(); i++) {
            String header = headers.get(i);
            TextView cell = createCell(header, true, i, headers.size());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            cell.setLayoutParams(params);
            // params is already attached to the cell, so setting its gravity afterwards still
            // reaches the same object.
            params.gravity = Gravity.CENTER;
            cell.setGravity(Gravity.CENTER_VERTICAL);
            headerCells.add(cell);
        }
        return headerCells;
    }

    /**
     * isCenter selects header styling (gray, bold, 11 sp) or body styling (black on white, 12 sp);
     * setTextSize(float) takes scaled pixels.
     */
    private TextView createCell(String text, boolean isCenter, int columnIndex, int columnCount) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this is 8 px on every side whatever the screen density.
        cell.setPadding(8, 8, 8, 8);
        cell.setSingleLine(false);
        if (isCenter) {
            cell.setTextColor(Color.GRAY);
            cell.setTextSize(11);
            cell.setTypeface(null, Typeface.BOLD);
        } else {
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundColor(Color.WHITE);
            cell.setTextSize(12);
        }
        // Width 0 with weight 1 gives every cell an equal share of the parent LinearLayout's
        // length.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        cell.setLayoutParams(layoutParams);

        return cell;
    }

    /**
     * Appends after everything already present, including summary or empty entries, and the
     * notified range starts at the old size. Example: with a header and 2 rows (size 3), adding 4
     * rows notifies positions 3 to 6.
     */
    public void addRows(List<List<String>> newRows) {
        int startPosition = rows.size();
        for (List<String> rowData : newRows) {
            rows.add(new RowItem(rowData));
        }
        notifyItemRangeInserted(startPosition, newRows.size());
    }

    public void addEmptyRow() {
        rows.add(new EmptyItem());
        notifyItemInserted(rows.size() - 1);
    }

    /**
     * The count becomes text here, so quantity 5 is stored as "共5条".
     */
    public void addPartStatistics(String ward, int quantity) {
        rows.add(new PartStatisticsItem(ward, "共" + String.valueOf(quantity) + "条"));
        notifyItemInserted(rows.size() - 1);
    }

    /**
     * Removes everything after position 0 and keeps the first entry in place, even if it is not a
     * header; a list of size 0 or 1 is left untouched.
     */
    public void clearRows() {
        if (rows != null && rows.size() > 1) {
            int rowSize = rows.size();
            // Clearing a subList view removes those entries from rows itself in one step. Example:
            // size 5 removes positions 1 to 4 and notifies 4 removals starting at position 1.
            List<TableItem> list = rows.subList(1, rowSize);
            list.clear();
            notifyItemRangeRemoved(1, rowSize - 1);
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * Type codes are 0 for header, 1 for data row, 2 for summary and 3 for empty placeholder; any
     * other entry kind falls back to the data-row layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (rows.get(position) instanceof HeaderItem) {
            return 0;
        } else if (rows.get(position) instanceof RowItem) {
            return 1;
        } else if (rows.get(position) instanceof PartStatisticsItem) {
            return 2;
        } else if (rows.get(position) instanceof EmptyItem) {
            return 3;
        }
        return 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0, 1 or 2 gets the empty-data layout.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamictable_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == 1) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamictable_row, parent, false);
            return new RowViewHolder(rowView);
        } else if (viewType == 2) {
            View partStatisticsViewca = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamictable_partstatistics, parent, false);
            return new PartStatisticsViewHolder(partStatisticsViewca);
        } else {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamictable_emptydata, parent, false);
            return new EmptyViewHolder(emptyView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty placeholders have nothing to bind, and a holder paired with an entry of another
        // kind is skipped without error.
        TableItem item = rows.get(position);
        if (holder instanceof HeaderViewHolder && item instanceof HeaderItem) {
            ((HeaderViewHolder) holder).bind((HeaderItem) item);
        } else if (holder instanceof RowViewHolder && item instanceof RowItem) {
            ((RowViewHolder) holder).bind((RowItem) item);
        } else if (holder instanceof PartStatisticsViewHolder && item instanceof PartStatisticsItem) {
            ((PartStatisticsViewHolder) holder).bind((PartStatisticsItem) item);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.header_container);
        }

        /**
         * removeAllViews runs first so a recycled holder does not pile up cells from an earlier
         * bind.
         */
        public void bind(HeaderItem headerItem) {
            container.removeAllViews();
            String header;
            List<String> headers = headerItem.cells;
            for (int i = 0; i < headers.size(); i++) {
                header = headers.get(i);
                TextView cell = createCell(header, true, i, headers.size());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                cell.setLayoutParams(params);
                cell.setGravity(Gravity.CENTER);
                container.addView(cell);
            }
        }
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.row_container);
        }

        public void bind(RowItem rowItem) {
            container.removeAllViews();
            // Number of this data row, counting only row items before it
            int rowNumber = 1;
            // Each bind walks every earlier entry. Example: for header, row, summary, row, the row
            // at position 3 finds one earlier row and shows 2. If getAdapterPosition returns
            // NO_POSITION (-1), the loop does not run and the number stays 1.
            for (int i = 0; i < getAdapterPosition(); i++) {
                if (rows.get(i) instanceof RowItem) {
                    rowNumber++;
                }
            }
            String cell;
            List<String> cells = rowItem.cells;
            for (int i = 0; i < cells.size(); i++) {
                cell = cells.get(i);
                // The first column shows the row number
                if (i == 0) {
                    // Only the local variable changes, so rowItem.cells keeps its original first
                    // value.
                    cell = String.valueOf(rowNumber);
                }
                TextView cellView = createCell(cell, false, i, cells.size());
                cellView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                container.setGravity(Gravity.CENTER);
                container.addView(cellView);
            }
        }
    }

    /**
     * The empty-data layout is static, so onBindViewHolder binds nothing to this holder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class PartStatisticsViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;

        public PartStatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.part_statistics_container);
        }

        public void bind(PartStatisticsItem item) {
            TextView wardTV = container.findViewById(R.id.tv_part_statistics_ward_name);
            wardTV.setText(item.wardName);

            TextView quantityTV = container.findViewById(R.id.tv_part_statistics_quantity);
            // quantity is already a String, formatted in addPartStatistics, so setText shows it as
            // text and does not treat it as a resource id.
            quantityTV.setText(item.quantity);
        }
    }
}
