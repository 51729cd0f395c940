/*
 * Lists the videos stored under one tag in object storage as a three-column grid and plays the
 * selected one in an embedded NiceVideoPlayer. loadVideoList asks OssManager for the objects, and
 * the callback moves to the UI thread. handleVideos then sorts them by their numeric name prefix,
 * selects the index from the intent and starts that video. Tapping a cell sets currentItem and the
 * adapter's selectedPosition, then plays again. playVideo streams from a signed URL for the item's
 * key and is skipped unless the video switch or the unlock flag allows it.
 */
package com.study.putong.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.adapter.VideoSectionAdapter;
import com.study.putong.ad.AppConfig;
import com.study.putong.ad.BaseActivity;
import com.study.putong.util.oss.OssItem;
import com.study.putong.util.oss.OssManager;
import com.study.putong.grid.GridSpacingItemDecoration;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

public class OssVideosActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private VideoSectionAdapter adapter;
    /**
     * The item that playVideo streams. It is set by handleVideos or by a tap, and must be non-null
     * before playVideo runs.
     */
    private OssItem currentItem;
    /**
     * Start index from the intent. It is used only once the list arrives; taps do not update it.
     */
    private int playPosition;
    /**
     * Listing prefix passed to OssManager.listObjects.
     */
    private String tag;


    public static void start(Context context, String tag, int pos) {
        Intent intent = new Intent(context, OssVideosActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("position", pos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ossvideo_ui;
    }

    @Override
    protected void initAfterViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoPlayer = findViewById(R.id.video_player);
        tag = getIntent().getStringExtra("tag");
        playPosition = getIntent().getIntExtra("position", 0);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new GridSpacingItemDecoration(3, 10, 10));
        adapter = new VideoSectionAdapter();
        // A tap updates the highlighted cell and redraws the grid before switching the player to
        // the new item.
        adapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            currentItem = (OssItem) baseQuickAdapter.getItem(position);
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            playVideo();
        });
        list.setAdapter(adapter);
        loadVideoList();
        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Plays only when AppConfig.getVideoSwitch() is "1" or videoUnlocked is set. The previous
     * playback is released first. The title and controller then take the item name without its
     * suffix, and the player is set up with a signed URL built from the item's key.
     */
    private void playVideo() {
        if (!"1".equals(AppConfig.getVideoSwitch()) && !AppConfig.videoUnlocked) {
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        topBar.setTitle(currentItem.getNameWithoutSuffix());
        String signUrl = OssManager.getInstance().getSignedUrl(currentItem.getKey());
        // The native player type is also used by SimplePlayer.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(signUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(currentItem.getNameWithoutSuffix());
        videoPlayer.setController(controller);
        videoPlayer.start();
        dismissLoadingDialog();
    }

    private void loadVideoList() {
        showLoadingDialog("加载中，请稍后");
        OssManager.getInstance().listObjects(tag, this::onVideosLoaded);
    }

    /**
     * Callback from OssManager. It posts to the UI thread because handleVideos changes views and
     * the adapter.
     */
    private void onVideosLoaded(List<OssItem> result) {
        runOnUiThread(() -> handleVideos(result));
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by NiceVideoPlayerManager before the base class teardown.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    /**
     * Only the report area is bound here; a click shows a tip with the success text, anchored at
     * the list.
     */
    @OnClick({R.id.layoutJubao})
    public void onViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.layoutJubao:
                showTipDialog(list, "举报成功");
                break;
            default:
                break;
        }
    }

    /**
     * A null list only closes the loading dialog. Otherwise the list is sorted before indexing, so
     * the intent's position refers to the sorted order. The selection is set before setList, so
     * the first draw already highlights it.
     */
    private void handleVideos(List<OssItem> videos) {
        if (videos != null) {
            // The index from the intent must be inside the list.
            sortByIndex(videos);
            currentItem = videos.get(playPosition);
            adapter.selectedPosition = playPosition;
            adapter.setList(videos);
            playVideo();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Sorts in place by the integer before the first dot of each name, so "2.mp4" comes before
     * "10.mp4", which plain string order would reverse. Every name must begin with a number up to
     * its first dot, or Integer.valueOf throws NumberFormatException out of the sort. Names with
     * equal numbers keep their relative order because Collections.sort is stable.
     */
    private void sortByIndex(List<OssItem> videos) {
        Collections.sort(videos, (video1, video2) -> {
            String name1 = video1.getName();
            String name2 = video2.getName();
            String[] parts1 = name1.split("\\.");
            String[] parts2 = name2.split("\\.");
            int i1 = Integer.valueOf(parts1[0]);
            int i2 = Integer.valueOf(parts2[0]);
            if (i1 > i2) {
                return 1;
            } else if (i1 < i2) {
                return -1;
            } else {
                return 0;
            }
        });
    }

    // Leaves full screen first instead of closing the page
    @Override
    protected void doOnBackPressed() {
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
