/*
 * Spaces grid items inside the sections of a sectioned list, treating each run of non-header items
 * between header items as one section. getItemOffsets attaches to the RecyclerView's adapter on
 * first use and registers an observer, so every data change rebuilds the section ranges. It then
 * finds the item's section and derives the insets from the item's position within that section.
 * The dp sizes given to the constructor are turned into pixels once, on the first non-header item,
 * using the display metrics and the span count at that moment. Header items get zero insets, and
 * each section's first row has bottomDp above it and its last row has bottomDp below it.
 */
package com.study.putong.grid;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A value of -1 marks the pixel sizes as not yet computed; computeSpacing replaces both on
     * first use.
     */
    private int mGapPx = -1;
    private int mRowGapPx = -1;
    private int mLeftPx;
    private int mBottomPx;
    /**
     * Total horizontal inset that every item gets (left plus right), so each column gives up the
     * same width.
     */
    private int mColumnWidth;
    private float mGapDp;
    private float mRowGapDp;
    private float mLeftDp;
    private float mBottomDp;

    /**
     * Adapter whose data the sections describe; swapped, together with the observer registration,
     * when the RecyclerView's adapter changes.
     */
    private BaseSectionQuickAdapter mAdapter;

    /**
     * Ranges hold indexes counted without the adapter offset returned by getHeaderLayoutCount(); rebuilt on every
     * adapter change.
     */
    private List<Section> mSections = new ArrayList<>();

    /**
     * All sizes are in dp: gapDp between columns, rowGapDp between rows, leftDp at the outer left
     * and right edges, and bottomDp above a section's first row and below its last row.
     */
    public SectionItemDecoration(float gapDp, float rowGapDp, float leftDp, float bottomDp) {
        mGapDp = gapDp;
        mRowGapDp = rowGapDp;
        mLeftDp = leftDp;
        mBottomDp = bottomDp;
    }

    /**
     * Linear scan over the sections; returns null when pos lies in no range, as it does for a
     * header index.
     */
    @Nullable
    private Section findSection(int pos) {
        for (Section section : mSections) {
            if (section.contains(pos))
                return section;
        }

        return null;
    }

    /**
     * 判断 section 内的位置是否处于该 section 的最后一行
     */
    private boolean isLastInRow(int posInSection, int spanCount, int len) {
        // posInSection is 1-based here. Example: len 7 with spanCount 3 gives last 1 and max 1, so
        // only position 7 passes; len 6 gives last 0 and max 3, so positions 4 to 6 pass.
        int last = len % spanCount;
        int max = last != 0 ? last : spanCount;

        return posInSection > len - max;
    }

    private class Section {
        /**
         * Both bounds are inclusive item indexes; startPos defaults to 0, so a list that does not
         * begin with a header gets a first section starting at index 0.
         */
        public int startPos = 0;

        public int endPos = 0;

        public Section() {
        }

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        public int length() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    /**
     * 通知 decoration 更新数据，重新查找 section
     */
    private void rebuildSections() {
        // Each header closes the open section at i - 1 and opens a new one at i + 1. Example:
        // items [H, a, b, H, c] give sections 1..2 and 4..4. Null items count as non-header and
        // extend the current section.
        BaseQuickAdapter adapter = this.mAdapter;
        // With no attached adapter, the existing ranges are kept as they are.
        if (adapter == null) return;

        mSections.clear();

        Section section = new Section();

        // parseSection
        for (int i = 0, len = adapter.getItemCount(); i < len; i++) {
            SectionEntity item = (SectionEntity) adapter.getItem(i);

            if (item != null && item.isHeader()) {
                if (i != 0) {
                    section.endPos = i - 1;
                    mSections.add(section);
                }
                section = new Section();
                section.startPos = i + 1;
            } else {
                section.endPos = i;
            }
        }

        // The section still open when the loop ends is never added inside the loop, so this line
        // adds the last section; with zero items it adds a 0..0 section.
        if (!mSections.contains(section)) {
            mSections.add(section);
        }
    }

    private void attachAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // Unregistering from the previous adapter stops that adapter's changes from rebuilding the
        // sections meant for the new one.
        if (mAdapter != null)
            mAdapter.unregisterAdapterDataObserver(mDataObserver);

        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(mDataObserver);

        // Builds the ranges at once, because the observer only fires on later changes.
        rebuildSections();
    }

    /**
     * Every kind of change, whatever its range, rebuilds all sections from scratch; ranges are
     * never patched in place.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebuildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildSections();
        }
    };

    private void computeSpacing(RecyclerView parent, int spanCount) {
        DisplayMetrics metrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(metrics);
        }

        // applyDimension multiplies the dp value by the display density, and the cast truncates:
        // 5dp at density 2.75 gives 13.75, stored as 13.
        mGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mGapDp, metrics);

        mRowGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRowGapDp, metrics);

        mLeftPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mLeftDp, metrics);

        mBottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBottomDp, metrics);

        // Spreads both outer edges plus all inner gaps evenly over the columns: left 16, gap 8 and
        // span 3 give (32 + 16) / 3 = 16 px per item.
        mColumnWidth = (mLeftPx * 2 + mGapPx * (spanCount - 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager or adapter type gets the default offsets, and no adapter is
        // attached.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) ||
                !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();

        // Reattaches when the RecyclerView now holds a different adapter, so the ranges always
        // describe the data being laid out.
        if (mAdapter != adapter) {
            attachAdapter(adapter);
        }

        int spanCount = layoutManager.getSpanCount();

        int totalPos = parent.getChildAdapterPosition(view);
        // Subtracts the adapter's leading offset from getHeaderLayoutCount(), so the index matches the section
        // ranges.
        int posInSection = totalPos - mAdapter.getHeaderLayoutCount();

        SectionEntity item = (SectionEntity) adapter.getItem(posInSection);

        // Headers, and positions with no item, get no inset at all.
        if (null == item || item.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        Section section = findSection(posInSection);

        // The pixel sizes are computed only once, so a later change to the span count or the
        // display does not update them.
        if (mGapPx < 0 || mRowGapPx < 0) {
            computeSpacing(parent, spanCount);
        }

        // Defaults for a middle row; the first-row and last-row checks below override top and
        // bottom.
        outRect.top = mRowGapPx;
        outRect.bottom = 0;

        // Position within the section, counted from 1, modulo the span count. With startPos 4 and
        // span 3, index 4 gives 1 (first column) and index 6 gives 0 (last column). With span 1
        // every item takes the last-column branch and gets mLeftPx on both sides.
        int indexInRow = (posInSection + 1 - section.startPos) % spanCount;
        // Worked with left 16, gap 8 and span 3 (mColumnWidth 16): the first column gets left 16
        // and right 0, the middle column 8 and 8, and the last column 0 and 16, so every gap
        // between neighbours sums to 8.
        int left;
        int right;

        // 1: 第一列, 0: 最后一列, 其余为中间列
        if (indexInRow == 1) {
            left = mLeftPx;
            outRect.left = left;
            right = mColumnWidth - left;
        } else if (indexInRow == 0) {
            right = mLeftPx;
            outRect.left = mColumnWidth - right;
        } else {
            // Middle columns: left equals gap minus the right inset of the previous column, which
            // steps each column's left by mGapPx - mColumnWidth. This keeps the visible gap at mGapPx.
            left = mLeftPx + (indexInRow - 1) * (mGapPx - mColumnWidth);
            outRect.left = left;
            right = mColumnWidth - left;
        }

        outRect.right = right;

        // True while the 1-based index is at most spanCount, which is the section's first row; its
        // top uses the bottom size in place of the row gap.
        if (posInSection + 1 - section.startPos - spanCount <= 0) {
            outRect.top = mBottomPx;
        }

        // The section's last row also gets the bottom size below it, so a section with a single
        // row gets it both above and below.
        if (isLastInRow(posInSection + 1 - section.startPos, spanCount, section.length())) {
            outRect.bottom = mBottomPx;
        }
    }
}
