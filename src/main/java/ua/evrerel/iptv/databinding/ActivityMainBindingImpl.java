/*
 * Binds the main activity's layout views to typed fields through the AndroidX data binding base
 * class. A static table gives each view id a slot number, the public constructor has mapBindings
 * fill an array of 19 views from the root, and the private constructor casts each slot to its view
 * type and hands them to the superclass in a fixed order. The layout has no variables or observed
 * fields, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package ua.evrerel.iptv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.evrerel.iptv.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, which is cast below as container, so the 18 ids take slots
        // 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.exoplayer_view, 2);
        sViewsWithIds.put(R.id.debug_root_view, 3);
        sViewsWithIds.put(R.id.debug_view, 4);
        sViewsWithIds.put(R.id.player_stats_speed_chart, 5);
        sViewsWithIds.put(R.id.player_stats_health_chart, 6);
        sViewsWithIds.put(R.id.player_stats_nw_chart, 7);
        sViewsWithIds.put(R.id.player_stats_size, 8);
        sViewsWithIds.put(R.id.player_stats_res, 9);
        sViewsWithIds.put(R.id.player_stats_dropframes, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.hud_view, 13);
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.browserError, 15);
        sViewsWithIds.put(R.id.connection_error_view, 16);
        sViewsWithIds.put(R.id.loader_view, 17);
        sViewsWithIds.put(R.id.chanel, 18);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must stay one more than the highest slot in sViewsWithIds, or the array is too
        // short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that view id above, and the argument order must
        // follow the superclass constructor; a mismatch gives a ClassCastException or a field
        // holding the wrong view. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[18]
            , (ua.evrerel.iptv.ui.view.ConnectionErrorView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (ua.evrerel.iptv.widget.media.IjkVideoView) bindings[11]
            , (android.webkit.WebView) bindings[14]
            );
        // Clears the root's tag, then setRootTag marks the root as owned by this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and this single bit is the only
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
