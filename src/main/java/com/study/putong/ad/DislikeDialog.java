/*
 * Custom dislike dialog for banner ads. It flattens the ad's nested reasons into one list and
 * shows each reason as a centered text row in the SDK's list view. On a tap it dismisses itself
 * and passes the chosen FilterWord to the FilterListener. The SDK base class builds the dialog
 * from the layout and list id returned by the overrides.
 */
package com.study.putong.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.study.putong.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {

    private FilterListener filterListener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;


    public DislikeDialog(Context mContext, DislikeInfo dislikeInfo) {
        super(mContext);
        this.dislikeInfo = dislikeInfo;

        // Flattened once in the constructor; the adapter reads this list.
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Depth-first flattening: an item with second-level options is replaced by its options, which
     * are flattened in turn, and any other item is kept. Example: [A, B{B1, B2}, C] gives [A, B1,
     * B2, C]. A null list gives an empty list, so the result is never null.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> srcList) {
        List<FilterWord> targetList = new ArrayList<>();
        if (srcList != null) {
            for (FilterWord filterItem : srcList) {
                if (filterItem.hasSecondOptions()) {
                    targetList.addAll(flattenFilterWords(filterItem.getOptions()));
                } else {
                    targetList.add(filterItem);
                }
            }
        }
        return targetList;
    }

    public void setDislikeCallback(DislikeCallback callback) {
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Tells the base class which view in the layout is the dislike list.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView dislikeView = findViewById(R.id.lv_dislike_custom);
        dislikeView.setAdapter(new FilterWordAdapter());
        dislikeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The dialog is dismissed before the listener is notified, so it is closed even if
                // the listener throws.
                dismiss();
                if (filterListener != null) {
                    FilterWord filterWord = null;
                    // The lookup and cast are guarded. If getItem throws or returns something that
                    // is not a FilterWord, the listener is still called, with null.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    filterListener.onFilterSelected(filterWord);
                }
            }
        });
    }

    public interface DislikeCallback {
    }

    public interface FilterListener {
        void onFilterSelected(FilterWord filterWord);
    }

    /**
     * Adapter over filterWords, where row i maps directly to filterWords.get(i).
     */
    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Guards against null, although flattenFilterWords always returns a list.
            return (filterWords == null) ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int index) {
            return filterWords == null ? null : filterWords.get(index);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            FilterWord filterWord = (FilterWord) getItem(i);

            // A new TextView is built on every call and the recycled view argument is not used.
            // Padding and color are set in code in pixels, not from a layout.
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(filterWord.getName());

            return tv;
        }
    }
}
