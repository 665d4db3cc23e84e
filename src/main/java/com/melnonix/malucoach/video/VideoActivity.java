/*
 * A full-screen vertical short-video feed that snaps to one item per page, plays the item it
 * settles on, and shows that item's praise state and counts in the side controls. Items come
 * either from the starting intent, as a list and a position, or from paged server queries sent
 * through the presenter, whose answers return to the query callbacks below. The fields
 * currentPosition, listData and index are shared by every path. The scroll listener moves
 * currentPosition, the like box, comment and share actions read listData at that position, and
 * load-more uses index to pick the next page.
 */
package com.melnonix.malucoach.video;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.bean.ReplyCommentsBean;
import com.melnonix.malucoach.comment.bean.SaveCommentBean;
import com.melnonix.malucoach.dialog.CommentPopuWindow;
import com.melnonix.malucoach.dialog.SharePopuWindow;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.mine.request.PraiseReq;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.video.adapter.VideoAdapter;
import com.melnonix.malucoach.video.widget.MyVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class VideoActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    /**
     * Each of these fields is filled by VideoActivity_ViewBinding, which assigns them directly, so
     * none of them can be private.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chb_like)
    CheckBox chbLike;
    @BindView(R.id.text_like)
    TextView textLike;
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.rel_right)
    RelativeLayout relRight;
    @BindView(R.id.image_logo)
    CircleImageView imageLogo;

    /**
     * Makes each fling settle on exactly one item; the scroll listener asks it which view it
     * settled on to learn the new position.
     */
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Index into listData of the item on screen. It is set from the intent, reset to 0 when a
     * fresh page replaces the list, and updated whenever scrolling stops.
     */
    private int currentPosition;
    private List<String> urlList;
    /**
     * Decides whether the next queryGeneralVideo response appends to listData (true, after a
     * load-more) or replaces it (false, after a refresh or the first load).
     */
    boolean isLoad = false;
    /**
     * One-based number of the page last loaded; with a page size of 10, page 3 holds records 21
     * to 30.
     */
    int index;
    /**
     * The feed shown by the adapter: the parcelled list from the intent, or the records of the
     * first page. Load-more appends to this same list in place.
     */
    List<ShortVideoBean.DataBean.RecordsBean> listData;
    /**
     * True while setLikeChecked changes the box, so that the listener sends no praise request.
     */
    private boolean bindingLike;

    @Override
    public void initView() {
        // The presenter must be attached before any of the requests below are sent.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The logo, share, comment and like controls start hidden.
        imageLogo.setVisibility(View.GONE);
        textShare.setVisibility(View.GONE);
        textComment.setVisibility(View.GONE);
        textLike.setVisibility(View.GONE);
        chbLike.setVisibility(View.GONE);
        // Any extras at all select this branch. If they lack "video_list", listData stays null, no
        // adapter is set and no network query is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentPosition = bundle.getInt("video_position", 0);
            listData = bundle.getParcelableArrayList("video_list");
            if (listData != null && listData.size() > 0) {
                VideoAdapter videoAdapter = new VideoAdapter(this, listData);
                recyclerView.setAdapter(videoAdapter);
                recyclerView.scrollToPosition(currentPosition);
                videoAdapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
                    @Override
                    public void OnItemClick(int postion) {
                        Log.i("zxl", "---- " + postion);
                    }
                });
                // This direct setChecked runs before the change listener is attached further down,
                // so it sends no praise request.
                chbLike.setChecked(listData.get(currentPosition).getIsPraise() == 1);
                textLike.setText(String.valueOf(listData.get(currentPosition).getPraiseCount()));
                textComment.setText(String.valueOf(listData.get(currentPosition).getCommentCount()));
            }
        } else {
            // With no extras, the first page is fetched: page 1 of 10 records of type SHORT_VIDEO.
            GeneralVideoReq req = new GeneralVideoReq();
            GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
            // No page is loaded yet; the response sets this to 1, so that the first load-more asks
            // for page 2.
            index = 0;
            pageBean.setCurrent(1);
            pageBean.setSize(10);
            req.setPage(pageBean);
            req.setType("SHORT_VIDEO");
            mPresenter.queryGeneralVideo(req);
        }

        addListener();
        refreshView();

        // Every change of the box by the user sends a praise request for the current item. Changes
        // made through setLikeChecked, when snapping to another item or after a page reload, are
        // ignored. The local isPraise flag is updated so that returning to the item
        // restores the box; the praise count text is not changed.
        chbLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Set only inside setLikeChecked, so changes made by code return here before any
            // request is built.
            if (bindingLike) {
                return;
            }
            // The same request is built whether the box was checked or cleared; only the local
            // flag set below differs.
            PraiseReq req = new PraiseReq();
            req.setId(listData.get(currentPosition).getId());
            req.setTargetId(listData.get(currentPosition).getTargetId());
            req.setUserId(AccountManager.getAccountInfo().getId());
            req.setType("SHORT_VIDEO");
            mPresenter.queryPraise(req);
            if (isChecked) {
                //赞
                listData.get(currentPosition).setIsPraise(1);
            } else {
                //取消赞
                listData.get(currentPosition).setIsPraise(0);
            }
        });
    }

    private void refreshView() {
        // Both pull-down refresh and pull-up load-more are enabled; each one sends a query whose
        // answer arrives in queryGeneralVideo.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page after the last loaded one is requested and the page number advances when
                // it arrives, so consecutive load-mores ask for pages 2, 3, 4 and so on.
                isLoad = true;
                GeneralVideoReq req = new GeneralVideoReq();
                GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
                pageBean.setCurrent(index + 1);
                pageBean.setSize(10);
                req.setPage(pageBean);
                req.setType("SHORT_VIDEO");
                mPresenter.queryGeneralVideo(req);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh replaces the whole list. The page counter goes back to 1 here and is
                // set to 1 again when the response arrives, which also resets currentPosition to
                // 0.
                isLoad = false;
                GeneralVideoReq req = new GeneralVideoReq();
                GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
                index = 1;
                pageBean.setCurrent(1);
                pageBean.setSize(10);
                req.setPage(pageBean);
                req.setType("SHORT_VIDEO");
                mPresenter.queryGeneralVideo(req);
            }
        });
    }

    /**
     * Raises bindingLike around setChecked. CheckBox calls its change listener synchronously
     * inside setChecked, so the listener sees the flag and sends no praise request.
     */
    private void setLikeChecked(boolean checked) {
        bindingLike = true;
        chbLike.setChecked(checked);
        bindingLike = false;
    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has settled, so the positions passed during a fling are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snapped view is mapped to its adapter position, which is also its index
                    // in listData.
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);
                    // Only a real change of item restarts playback and refreshes the controls.
                    // Example: swiping from item 2 to item 3 releases every player, starts the
                    // player in item 3's holder, and loads item 3's praise flag and counts.
                    if (currentPosition != position) {
                        MyVideoPlayer.releaseAllVideos();
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        if (holder != null && holder instanceof VideoAdapter.MyViewHolder) {
                            ((VideoAdapter.MyViewHolder) holder).mpVideo.startVideo();
                        }

                        setLikeChecked(listData.get(position).getIsPraise() == 1);
                        textLike.setText(String.valueOf(listData.get(position).getPraiseCount()));
                        textComment.setText(String.valueOf(listData.get(position).getCommentCount()));
                    }
                    // Assigned even when unchanged, so it always holds the last settled position.
                    currentPosition = position;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player when the screen leaves the foreground.
        MyVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable error) {
        // Both indicators are ended whichever one was running. No paging state changes, so after a
        // failed load-more the next attempt asks for the same page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.i("zxl", error.toString());
    }

    @Override
    public void queryGeneralVideo(ResponseBody responseBody) {
        // Both indicators are ended here because this one callback serves both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String json = null;
        try {
            // The body is read once and decoded with the platform's default charset.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryGeneralVideo() -- " + json);
        ShortVideoBean shortSoundBean = (ShortVideoBean) JSONTOBean.getInstance().JSONTOBean(json, ShortVideoBean.class);
        // A list change needs a successful response, non-null data and at least one record; an
        // empty page is handled in the last branch.
        if (shortSoundBean.isSuccess()) {
            if (null != shortSoundBean.getData()) {
                if (shortSoundBean.getData().getRecords().size() > 0) {
                    // Appending needs both a pending load-more and an existing list. A load-more
                    // answer that arrives while listData is null takes the replace branch instead.
                    if (isLoad && listData != null) {
                        // Appended records go to the end of the same list, and a new adapter is
                        // set over it and scrolled back to the current item.
                        listData.addAll(shortSoundBean.getData().getRecords());
                        // Advances the page counter only once a page has arrived. Example: after
                        // page 1, index is 1; load-more asks for page 2, and this line makes index
                        // 2.
                        index++;
                        VideoAdapter videoAdapter = new VideoAdapter(this, listData);
                        recyclerView.setAdapter(videoAdapter);
                        recyclerView.scrollToPosition(currentPosition);
                        videoAdapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
                            @Override
                            public void OnItemClick(int postion) {
                                Log.i("zxl", "11111 ---- " + postion);
                            }
                        });
                    } else {
                        // The new records become the list and the screen returns to item 0. Its
                        // controls are set through setLikeChecked, so no praise request is sent.
                        listData = shortSoundBean.getData().getRecords();
                        index = 1;
                        currentPosition = 0;
                        VideoAdapter videoAdapter = new VideoAdapter(this, listData);
                        recyclerView.setAdapter(videoAdapter);
                        videoAdapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
                            @Override
                            public void OnItemClick(int postion) {
                                Log.i("zxl", "11111 ---- " + postion);
                            }
                        });

                        setLikeChecked(listData.get(0).getIsPraise() == 1);
                        textLike.setText(String.valueOf(listData.get(0).getPraiseCount()));
                        textComment.setText(String.valueOf(listData.get(0).getCommentCount()));
                    }
                } else {
                    // An empty page means the end of the feed: a toast says that all data is
                    // loaded, and the layout is marked as having no more data.
                    Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPraise() -- " + json);
    }

    @Override
    public void querySaveComments(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + json);
        SaveCommentBean saveCommentBean = (SaveCommentBean) JSONTOBean.getInstance().JSONTOBean(json, SaveCommentBean.class);
        if (saveCommentBean.isSuccess()) {
            if (saveCommentBean.getData() != null) {
                ToastUtil.show(saveCommentBean.getData().getContent());
            }
        }
    }

    @Override
    public void queryReplyComments(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryReplyComments() -- " + json);
        ReplyCommentsBean replyCommentsBean = (ReplyCommentsBean) JSONTOBean.getInstance().JSONTOBean(json, ReplyCommentsBean.class);
        showPopuWindow(replyCommentsBean.getData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.short_video_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound right after the base activity's onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The like text does nothing here; liking goes through the check box. Comment fetches the
     * replies for the current item's target id, share opens the share popup, and back opens
     * MainActivity and closes this screen.
     */
    @OnClick({R.id.text_like, R.id.text_comment, R.id.text_share, R.id.text_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_like:
                break;
            case R.id.text_comment:
                mPresenter.queryReplyComments(listData.get(currentPosition).getTargetId());
                break;
            case R.id.text_share:
                showSharePopuWindow();
                break;
            case R.id.text_back:
                IntentUtil.get().goActivity(this, MainActivity.class);
                finish();
                break;
        }
    }

    private void showPopuWindow(List<ReplyCommentsBean.DataBean> data) {
        CommentPopuWindow popuWindow = new CommentPopuWindow(this, new CommentPopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, boolean isChecked) {
                int id = view.getId();
                if (id != R.id.text_determine) {
                    Log.i("zxl", "item");
                }
            }

            @Override
            public void onDetermineClick(String content) {
                CommentsReq req = new CommentsReq();
                req.setContent(content);
                req.setTargetId(listData.get(currentPosition).getTargetId());
                req.setType("SHORT_VIDEO");
                mPresenter.querySaveComments(req);
            }
        }, data);
        // Anchored to the back text's window and shown at the bottom centre.
        popuWindow.showAtLocation((View) findViewById(R.id.text_back), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window's background alpha back to fully opaque when the popup closes.
                popuWindow.setBackgroundAlpha(VideoActivity.this, 1.0f);
            }
        });
    }

    private void showSharePopuWindow() {
        SharePopuWindow popuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, boolean isChecked) {
            }

            @Override
            public void onWeiXinClick() {
                // Both share buttons build the same video card from the current item's url, cover
                // image, title and description; only the platform differs: WeChat chat here,
                // moments below.
                UMImage uMImage = new UMImage(VideoActivity.this, listData.get(currentPosition).getCoverUrl());
                UMVideo video = new UMVideo(listData.get(currentPosition).getUrl());
                video.setTitle(listData.get(currentPosition).getTitle());
                video.setThumb(uMImage);
                video.setDescription(listData.get(currentPosition).getDescription());
                new ShareAction(VideoActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withText("hello")//分享内容
                        .withMedia(video)
                        .setCallback(shareListener)//回调监听器
                        .share();
            }

            @Override
            public void onQuanClick() {
                UMImage uMImage = new UMImage(VideoActivity.this, listData.get(currentPosition).getCoverUrl());
                UMVideo video = new UMVideo(listData.get(currentPosition).getUrl());
                video.setTitle(listData.get(currentPosition).getTitle());
                video.setThumb(uMImage);
                video.setDescription(listData.get(currentPosition).getDescription());
                new ShareAction(VideoActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withText("hello")//分享内容
                        .withMedia(video)
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });
        popuWindow.showAtLocation((View) findViewById(R.id.text_back), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popuWindow.setBackgroundAlpha(VideoActivity.this, 1.0f);
            }
        });
    }

    /**
     * Receives the outcome of each share, and only logs it.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onStart() ");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onResult() ");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("zxl", "shareListener() --onError() ");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onCancel() ");
        }
    };

}
