/*
 * Outer list of DataModel rows, with item types 0 and 1 mapped to two layouts; each row shows a
 * title and a nested single-column RecyclerView of its LessonModels. Every bind builds a new
 * LessonItemAdapter for that nested list and relays its clicks to the listener held here, so outer
 * callers receive the tapped model and its position inside the inner list.
 */
package com.study.putong.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.DataModel;
import com.study.putong.entity.LessonClickListener;
import com.study.putong.entity.LessonModel;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class SectionAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * Holds only the inner adapter of the row bound most recently; it is overwritten on every
     * convert.
     */
    private LessonItemAdapter lessonAdapter;
    private LessonClickListener clickListener;

    public SectionAdapter(List<DataModel> data) {
        super(data);
        addItemType(0, R.layout.item_man2);
        addItemType(1, R.layout.item_man2_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.title);

        RecyclerView rv = holder.getView(R.id.list);
        View bg = holder.getView(R.id.bg);

        // A new layout manager is set on each bind; span count 1 makes the grid a single column.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Decorations stack, so the 12 spacing decoration is added only on the row's first bind.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        }

        // The inner adapter wraps this row's own mLessonModels, so each nested list shows only its
        // row's lessons.
        lessonAdapter = new LessonItemAdapter(item.mLessonModels);
        rv.setAdapter(lessonAdapter);

        // clickListener is read when a tap happens, so a listener set after binding is still
        // reached.
        lessonAdapter.setClickListener(new LessonClickListener() {
            @Override
            public void click(LessonModel model, int position) {
                if (clickListener != null) {
                    clickListener.click(model, position);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public SectionAdapter setClickListener(LessonClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void update(int pos) {
    }


}
