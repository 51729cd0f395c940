/*
 * Spreads a fixed horizontal spacing across the columns of a grid in which each item fills one
 * column, and adds a row gap above every row except the first.
 */
package com.study.putong.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;    // 列数
    private int mRowSpacing;  // 每个单元之间的距离
    private int mSpacing;

    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int spacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mSpacing = spacing;
    }

    /**
     * 设置每个item的间距与位置
     *
     * @param outRect 记录当前child的inset区域
     * @param view    当前的 View
     * @param parent  父 view
     * @param state   recyclerView 的state状态
     */
    @Override
    public void getItemOffsets(Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {

        int pos = parent.getChildAdapterPosition(view);

        // 从0开始计算
        int column = pos % mSpanCount;

        // With span 3 and spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10 and
        // 20/0, so neighbouring insets sum to 30 and both outer edges get 0.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;

        if (pos >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
