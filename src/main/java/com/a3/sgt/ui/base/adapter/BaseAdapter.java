/*
 * Holds a list of items for a RecyclerView, reports each change to the view, and picks a card
 * width and height in dp from a row's size type and row type. setRows stores the compact flag,
 * chooses the size through the applyRowSize chain, then appends the rows. applyLayoutSize turns
 * the stored dp size into pixels and writes it into a layout's params. getGlideRequestManager
 * gives a Glide manager only when the context is a live Activity.
 */
package com.a3.sgt.ui.base.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowSizeTypeDimen;
import java.util.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<V extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<V> {

    protected final List<T> items = new ArrayList<>();
    /**
     * Width and height are in dp and stay null until a size is chosen. applyLayoutSize does
     * nothing while either one is null.
     */
    private Integer width;
    private Integer height;

    /**
     * Starts true and is only ever set to false, by the phone small-vertical branches. Nothing
     * here sets it back to true.
     */
    private boolean sizeEnabled = true;
    private boolean compact = false;

    /**
     * Only applyVerticalSize reads this. This class never assigns it, so it stays false unless a
     * subclass sets it.
     */
    protected boolean tablet;

    protected BaseAdapter() {
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void add(T item) {
        items.add(item);
        // After the add, the new element sits at size minus one, so that index is the one
        // reported.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addAll(Collection<T> items2) {
        if (items2 == null) {
            return;
        }
        int currItems = items.size();

        items.addAll(items2);

        // An empty list gets a full refresh. Otherwise the new range starts at the old size: with
        // 3 existing items and 2 new ones, positions 3 to 4 are reported.
        if (currItems > 0) {
            notifyItemRangeInserted(currItems, items2.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        // Any exception from the lookup, such as an out-of-range position, returns null instead of
        // throwing.
        try {
            return items.get(toItemPosition(position));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Compact and size are set before the rows are added, so the bindings triggered by the
     * notifications see the new values. Existing items are kept, because the rows are appended.
     */
    public void setRows(Collection<T> rows, Row.RowSizeType sizeType, Row.RowType rowType, boolean compact) {
        setCompact(compact);
        applyRowSize(sizeType, rowType);

        addAll(rows);
    }

    protected void applyLayoutSize(Context context, ConstraintLayout layout) {
        if (height == null || width == null) {
            return;
        }

        layout.getLayoutParams().height = dpToPx(height, context);
        layout.getLayoutParams().width = dpToPx(width, context);
    }

    protected Optional<RequestManager> getGlideRequestManager(Context context) {
        Optional<Activity> activityOptional = getActivityOptional(context);

        if (activityOptional.isPresent()) {
            return Optional.of(Glide.with(activityOptional.get()));
        }

        return Optional.empty();
    }

    /**
     * Subclasses can override this when adapter positions do not match list indices. The default
     * maps each position to the same index.
     */
    protected int toItemPosition(int position) {
        return position;
    }

    protected boolean isCompact() {
        return compact;
    }

    /**
     * Call this only after a size has been chosen. Both fields start as null, and unboxing them
     * would fail.
     */
    protected boolean isHeightGreaterThanWidth() {
        return height > width;
    }

    protected boolean isSizeEnabled() {
        return sizeEnabled;
    }

    private Optional<Activity> getActivityOptional(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            // A destroyed or finishing activity gives an empty result, so no Glide manager is
            // created for it.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return Optional.empty();
            }

            return Optional.of((Activity) context);
        }

        return Optional.empty();
    }

    /**
     * Rounds to the nearest pixel. For example, 41 dp at density 2.75 is 112.75, plus 0.5 gives
     * 113.25, which truncates to 113.
     */
    private int dpToPx(int dp, Context c) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void applyRowSize(Row.RowSizeType sizeType, Row.RowType rowType) {
        // PREMIERE and IMAGE rows get a fixed size whatever their size type. Every other row type
        // is sized from sizeType.
        if (supportsVerticalLayout(rowType)) {
            applyRowSizeByType(sizeType, rowType);
        } else {
            applyFallbackSize(rowType);
        }
    }

    private boolean supportsVerticalLayout(Row.RowType rowType) {
        switch (rowType) {
            case PREMIERE:
            case IMAGE:
                return false;
            default:
                return true;
        }
    }

    private void applyRowSizeByType(Row.RowSizeType sizeType, Row.RowType rowType) {
        switch (rowType) {
            case VERTICAL_FORMAT:
            case VERTICAL_FORMAT_EDITORIALAGGREGATOR:
            case VERTICAL_MIXED:
            case VERTICALS:
            case VERTICAL_U7D:
            case EDITORIALAGGREGATOR_VERTICAL:
                applyVerticalSize(sizeType);
                break;
            default:
                applyHorizontalSize(sizeType);
                break;
        }
    }

    private void applyFallbackSize(Row.RowType rowType) {
        switch (rowType) {
            case IMAGE:
                applyHorizontalMediumSize();
                break;
            case PREMIERE:
                applyHorizontalLargeSize();
                break;
            default:
                break;
        }
    }

    private void applyVerticalSize(Row.RowSizeType sizeType) {
        switch (sizeType) {
            // Only the S case looks at the tablet flag, and on phones it also turns sizeEnabled
            // off. M and L use the mobile sizes on every device.
            case S:
                if (tablet) {
                    setSize(RowSizeTypeDimen.TABLET_VERTICAL_S.getWidth(), RowSizeTypeDimen.TABLET_VERTICAL_S.getHeight());
                } else {
                    setSize(RowSizeTypeDimen.MOBILE_VERTICAL_S.getWidth(), RowSizeTypeDimen.MOBILE_VERTICAL_S.getHeight());
                    sizeEnabled = false;
                }
                break;
            case M:
                setSize(RowSizeTypeDimen.MOBILE_VERTICAL_M.getWidth(), RowSizeTypeDimen.MOBILE_VERTICAL_M.getHeight());
                break;
            default:
                setSize(RowSizeTypeDimen.MOBILE_VERTICAL_L.getWidth(), RowSizeTypeDimen.MOBILE_VERTICAL_L.getHeight());
                break;
        }
    }

    private void applyHorizontalSize(Row.RowSizeType sizeType) {
        // S and M share the small horizontal size. Any other size type gets the large one.
        switch (sizeType) {
            case S:
            case M:
                setSize(RowSizeTypeDimen.MOBILE_HORIZONTAL_S.getWidth(), RowSizeTypeDimen.MOBILE_HORIZONTAL_S.getHeight());
                break;
            default:
                setSize(RowSizeTypeDimen.MOBILE_HORIZONTAL_L.getWidth(), RowSizeTypeDimen.MOBILE_HORIZONTAL_L.getHeight());
                break;
        }
    }

    private void applyHorizontalMediumSize() {
        setSize(RowSizeTypeDimen.MOBILE_HORIZONTAL_M.getWidth(), RowSizeTypeDimen.MOBILE_HORIZONTAL_M.getHeight());
    }

    private void applyHorizontalLargeSize() {
        setSize(RowSizeTypeDimen.MOBILE_HORIZONTAL_L.getWidth(), RowSizeTypeDimen.MOBILE_HORIZONTAL_L.getHeight());
    }

    private void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * Width gets 30 dp of padding for S and M and 39 dp otherwise, and height is unchanged. The
     * device check uses the isTablet parameter, not the tablet field.
     */
    public void applySizeWithPadding(Row.RowSizeType sizeType, Boolean isTablet) {
        switch (sizeType) {
            case S:
            case M:
                if (isTablet) {
                    setSize(RowSizeTypeDimen.TABLET_VERTICAL_S.getWidth() + 30, RowSizeTypeDimen.TABLET_VERTICAL_S.getHeight());
                } else {
                    setSize(RowSizeTypeDimen.MOBILE_VERTICAL_S.getWidth() + 30, RowSizeTypeDimen.MOBILE_VERTICAL_S.getHeight());
                    sizeEnabled = false;
                }
                break;
            default:
                setSize(RowSizeTypeDimen.MOBILE_VERTICAL_M.getWidth() + 39, RowSizeTypeDimen.MOBILE_VERTICAL_M.getHeight());
                break;
        }
    }
}
