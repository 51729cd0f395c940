/*
 * Lists the lessons that belong to one lesson id in a three-column grid and opens the player for a
 * tapped lesson. The lesson id and title arrive as Intent extras written by start().
 * initAfterViews reads them, wraps each lesson from CourseDatabase.getContentsByOid in a
 * non-header MySection, and gives that list to the adapter. The click handler indexes the same
 * list by adapter position.
 */
package com.study.putong.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.adapter.LessonSectionAdapter;
import com.study.putong.base.BaseActivity;
import com.study.putong.entity.LessonModel;
import com.study.putong.entity.MySection;
import com.study.putong.util.CourseDatabase;
import com.study.putong.grid.SectionItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FaxianAllActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private LessonSectionAdapter adapter;
    /**
     * Holds the same list the adapter displays, so an adapter position can index it directly in
     * onItemClick.
     */
    private List<MySection> sections=new ArrayList<>();
    private String lessonId;
    private String title;

    /**
     * The extra keys "lessonId" and "title" must match the keys read back in initAfterViews.
     */
    public static void start(Context context,String oid,String title){
        Intent starter = new Intent(context, FaxianAllActivity.class);
        starter.putExtra("lessonId",oid);
        starter.putExtra("title",title);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faxian_all;
    }

    @Override
    protected void initAfterViews() {
        lessonId=getIntent().getStringExtra("lessonId");
        title = getIntent().getStringExtra("title");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        List<LessonModel> contentsByOid = CourseDatabase.getContentsByOid(lessonId);
        for (LessonModel lessonModel : contentsByOid){
            // Every entry is built with the header flag false, so this screen shows no section
            // headers and adapter positions match lesson order.
            sections.add(new MySection(false,lessonModel));
        }

        adapter = new LessonSectionAdapter(R.layout.section_faxian_content, R.layout.section_faxian_header, sections);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // Adds 8-unit spacing on all four sides of each cell.
        list.addItemDecoration(new SectionItemDecoration(8.0F,8.0F,8.0F,8.0F));
        list.setAdapter(adapter);
    }


    private void onBackClick(View view){
        finish();
    }

    /**
     * The cast happens before the header check, so it relies on every item holding a LessonModel.
     * The tapped lesson's oid, the screen title and the position are passed on to the player.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MySection section = sections.get(position);
        LessonModel data = (LessonModel) section.getObject();
        if(!section.isHeader()) {
            LessonPlayActivity.startAtPosition(context, String.valueOf(data.oid), title, position);
        }
    }
}
