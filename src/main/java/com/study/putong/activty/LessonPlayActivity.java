/*
 * Plays the audio tracks of one lesson, one at a time, through a single MediaPlayer that is torn
 * down and rebuilt for each track. initAfterViews reads the lesson id and start index from the
 * intent, fills the adapter from CourseDatabase and starts the track at playPosition. Row taps and
 * the pre and next buttons change playPosition and call playCurrent again. playPosition, looping
 * and mediaPlayer are shared by all the handlers, and onDestroy frees the player.
 */
package com.study.putong.activty;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.adapter.LessonFavoriteAdapter;
import com.study.putong.ad.BaseActivity;
import com.study.putong.util.CourseDatabase;
import com.study.putong.entity.LessonModel;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

public class LessonPlayActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Holds the lesson rows. playCurrent reads the track URL from it by playPosition, so the list
     * must be set before any playback.
     */
    private LessonFavoriteAdapter lessonAdapter;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.xunhuan)
    ImageView xunhuan;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * At most one player exists, because playCurrent releases the old one before creating the
     * next. It is null after a failed setDataSource and after onDestroy.
     */
    private MediaPlayer mediaPlayer = null;
    private String lessonId;
    /**
     * Index into the adapter of the track being played. The pre and next buttons wrap it around
     * the ends of the list.
     */
    private int playPosition = 0;
    /**
     * Persists across tracks because playCurrent applies it to each new MediaPlayer.
     */
    private boolean looping = false;


    /**
     * Opens the player at the first track, since initAfterViews defaults a missing
     * currPlayPosition to 0.
     */
    public static void start(Context context, String lessonId, String lessonName) {
        Intent intent = new Intent(context, LessonPlayActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("title", lessonName);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes currPlayPosition, the row index to begin with.
     */
    public static void startAtPosition(Context context, String lessonId, String lessonName, int position) {
        Intent intent = new Intent(context, LessonPlayActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("title", lessonName);
        intent.putExtra("currPlayPosition", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_play_ui;
    }

    @Override
    protected void initAfterViews() {
        lessonId = getIntent().getStringExtra("lessonId");
        playPosition = getIntent().getIntExtra("currPlayPosition", 0);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        lessonAdapter = new LessonFavoriteAdapter();
        lessonAdapter.setOnItemClickListener(this::onItemClick);
        lessonAdapter.setCollectListener(this::toggleTag);
        // A one-column grid with zero spacing, so the list reads as a plain vertical list.
        list.setLayoutManager(new GridLayoutManager(this.context, 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, 0, 0));
        list.setAdapter(lessonAdapter);
        // Loading the rows also starts playback, so the page begins playing as soon as it opens.
        loadLessons();
        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        playPosition = position;
        Log.i("LessonPlay", "position=" + position);
        playCurrent();
    }

    /**
     * Flips the row's tag between "1" and "0"; any other value, including null, becomes "1". The
     * change is written through CourseDatabase.updateTag, and the whole list is redrawn so the row
     * shows its new state.
     */
    private void toggleTag(LessonModel contentModel) {
        if ("1".equals(contentModel.tag)) {
            contentModel.tag = "0";
        }else{
            contentModel.tag = "1";

        }
        CourseDatabase.updateTag(contentModel);
        lessonAdapter.notifyDataSetChanged();
    }

    private void loadLessons() {
        List<LessonModel> lessonModels = CourseDatabase.getContentsByOid(lessonId);
        lessonAdapter.setList(lessonModels);
        playCurrent();
    }

    /**
     * Stops and releases the player so the audio does not continue after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only pauses and keeps the player. The next play press goes through playCurrent, which builds
     * a new player and restarts the track.
     */
    private void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        play.setBackgroundResource(R.mipmap.bofang);
    }

    /**
     * Marks and scrolls to the row at playPosition, then replaces the player with a new one for
     * that row's practiceUrl. prepareAsync returns at once, and the listener starts playback when
     * preparation ends. If setDataSource throws, the new player is released and the button goes
     * back to bofang. Otherwise the button shows zanting straight away, before audio has begun.
     */
    private void playCurrent() {
        lessonAdapter.setSelectedPosition(playPosition);
        lessonAdapter.notifyDataSetChanged();
        list.scrollToPosition(playPosition);
        LessonModel current = lessonAdapter.getItem(playPosition);
        String url = current.practiceUrl;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            play.setBackgroundResource(R.mipmap.bofang);
            return;
        }
        play.setBackgroundResource(R.mipmap.zanting);
    }

    @OnClick({R.id.play, R.id.xunhuan, R.id.pre, R.id.next})
    public void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.play:
                // Pauses only a player that is currently playing. In every other case, including a
                // paused or missing player, the track is rebuilt through playCurrent.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pausePlayback();
                    break;
                } else {
                    playCurrent();
                }
                break;
            case R.id.xunhuan:
                // Sets the image for the state being switched to, then flips the flag and passes
                // it to any live player.
                if (looping) {
                    xunhuan.setBackgroundResource(R.mipmap.xunhuan);
                }else{
                    xunhuan.setBackgroundResource(R.mipmap.danquxunhuan);
                }
                looping = !looping;
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(looping);
                }
                break;
            case R.id.pre:
                // Steps back with wrap-around. From 0 in a list of 5 it becomes 5 - 1 = 4; from 3
                // it becomes 2.
                playPosition = (playPosition > 0 ? playPosition : lessonAdapter.getItemCount()) - 1;
                playCurrent();
                break;
            case R.id.next:
                // Steps forward with wrap-around. At 4 in a list of 5, the test 4 < 4 fails and
                // the index returns to 0.
                playPosition = (playPosition < lessonAdapter.getItemCount() - 1) ? playPosition+1 : 0;
                playCurrent();
                break;
            default:
                break;
        }
    }
}
