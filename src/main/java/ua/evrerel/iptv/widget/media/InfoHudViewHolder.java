package ua.evrerel.iptv.widget.media;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import ua.evrerel.iptv.R;

/**
 * The debug HUD: one row per label string, added the first time the label is set and updated in
 * place after that.
 */
public class InfoHudViewHolder {
    private final Context mContext;
    private final TableLayout mTableLayout;
    private final SparseArray<View> mRows = new SparseArray<>();

    public InfoHudViewHolder(Context context, TableLayout tableLayout) {
        mContext = context;
        mTableLayout = tableLayout;
    }

    public void setRowValue(int nameId, String value) {
        View row = mRows.get(nameId);
        if (row == null) {
            row = LayoutInflater.from(mContext).inflate(R.layout.table_media_info_row2, mTableLayout, false);
            ((TextView) row.findViewById(R.id.name)).setText(nameId);
            mTableLayout.addView(row);
            mRows.put(nameId, row);
        }
        ((TextView) row.findViewById(R.id.value)).setText(value);
    }
}
