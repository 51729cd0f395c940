/*
 * Shows the lesson list from CourseDatabase.getContents() in a single-column list and plays a
 * lesson's practice audio when it is tapped. A tap stores the position in selectedIndex, and
 * playPractice reads it to highlight the row, scroll to it and stream practiceUrl. The activity
 * owns a single MediaPlayer that is replaced on each tap and released in onDestroy.
 */
package com.study.putong.activty;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.ad.BaseActivity;
import com.study.putong.adapter.CollectAdapter;
import com.study.putong.entity.LessonModel;
import com.study.putong.util.CourseDatabase;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private CollectAdapter adapter;
    /**
     * -1 means no row is highlighted until the first tap, and it is passed to the adapter before
     * any data is loaded.
     */
    private int selectedIndex = -1;
    /**
     * Null whenever no audio is loaded; playPractice and onDestroy both stop and release it before
     * dropping the reference.
     */
    private MediaPlayer mediaPlayer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_ui;
    }

    @Override
    protected void initAfterViews() {
        topBar.setTitle("我的收藏");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        initList();

        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the audio player when the screen goes away so playback does not keep running after
        // the user leaves.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initList(){
        adapter = new CollectAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setSelectedPosition(selectedIndex);
        // A grid with one span lays the items out as a plain vertical list.
        list.setLayoutManager(new GridLayoutManager(context,1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);

        loadLessons();
    }

    private void onBackClick(View view){
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        playPractice();
    }

    private void loadLessons(){
        adapter.setList(CourseDatabase.getContents());
    }

    /**
     * Expects selectedIndex to be a valid adapter position, which the click listener guarantees;
     * the highlight and scroll are updated before the audio is loaded.
     */
    private void playPractice() {
        adapter.setSelectedPosition(selectedIndex);
        adapter.notifyDataSetChanged();

        list.scrollToPosition(selectedIndex);
        LessonModel model = adapter.getItem(selectedIndex);
        String audio = model.practiceUrl;
        // Only one player exists at a time: the previous one is stopped and released before a new
        // one is made, so tapping quickly does not overlap two audio tracks.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audio);
            mediaPlayer.prepareAsync();
            // prepareAsync returns at once, so playback starts only in this callback, once the
            // stream is ready.
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
