/*
 * Insets each grid cell left and right so a fixed gap is split evenly between neighbouring
 * columns, with no inset at the outer edges.
 */
package com.lorralix.srnfctool.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mColumnSpacing;         //内容的间距

    public GridSpaceItemDecoration(int spanCount, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);    //获得子view的位置

        int column = position % mSpanCount;     //获得子view的列号

        // Left grows and right shrinks with the column, so neighbours always sum to the spacing:
        // with 3 columns and spacing 30, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0.
        outRect.left = (mColumnSpacing * column) / mSpanCount;      //column * （等分的宽度 / 总列数）间距等分
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
    }
}
