/*
 * Drives the coach home screen: a banner carousel, a horizontal short-video strip, a paged
 * headline list and a grid of shortcuts to other screens. On view creation it registers for
 * EventBus, requests banner codes through ApiService, and has a HomePresenter request the first
 * video page and the first news page. The presenter hands raw bodies back through the
 * HomeContract.View callbacks, which parse them into beans and fill the adapters. Pull-to-refresh
 * and load-more share the page counter and the append-or-replace flag that the news callback
 * reads. Activity results and EventBus events update the city label or forward scanned content to
 * MainActivity.
 */
package com.melnonix.malucoach.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.banner.ImageNormalAdapter;
import com.melnonix.malucoach.bean.resp.DataCodeDataResp;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.city.ChooseCityActivity;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.HeadlinesAdapter;
import com.melnonix.malucoach.home.bean.NewsListBean;
import com.melnonix.malucoach.home.bean.VideoBean;
import com.melnonix.malucoach.home.clues.CluesActivity;
import com.melnonix.malucoach.home.curriculum.BrowsingModeActivity;
import com.melnonix.malucoach.home.examination.ExaminationActivity;
import com.melnonix.malucoach.home.examination_room.ExamRoomActivity;
import com.melnonix.malucoach.home.message.MessageCenterActivity;
import com.melnonix.malucoach.home.newsmore.NewsMoreActivity;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;
import com.melnonix.malucoach.home.student.StudentManagementActivity;
import com.melnonix.malucoach.home.vehicle.VehicleManagementActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.activity.home.StudentManageActivity;
import com.melnonix.malucoach.mine.coupon.CouponActivity;
import com.melnonix.malucoach.mine.poster.PosterActivity;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.request.NewsReq;
import com.melnonix.malucoach.video.ShortVideoBean;
import com.melnonix.malucoach.video.VideoActivity;
import com.melnonix.malucoach.video.adapter.RecycleVideoAdapter;
import com.melnonix.malucoach.view.StringUtils;
import com.melnonix.malucoach.zxinglibrary.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is created and attached inside initView, so mPresenter is only usable after that
 * method has run.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rollpager_school)
    RollPagerView rollpagerSchool;
    @BindView(R.id.text_student_management)
    TextView textStudentManagement;
    @BindView(R.id.text_exam_management)
    TextView textExamManagement;
    @BindView(R.id.text_clues)
    TextView textClues;
    @BindView(R.id.text_room_management)
    TextView textRoomManagement;
    @BindView(R.id.text_course_management)
    TextView textCourseManagement;
    @BindView(R.id.ll_zhaosheng)
    LinearLayout ll_zhaosheng;
    @BindView(R.id.city_text)
    TextView cityText;

    @BindView(R.id.text_coupons)
    TextView textCoupons;
    @BindView(R.id.text_malu_academy)
    TextView textMaluAcademy;
    @BindView(R.id.text_poster)
    TextView textPoster;
    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    @BindView(R.id.home_more_image)
    ImageView homeMoreImage;
    @BindView(R.id.text_home_video)
    TextView textHomeVideo;
    @BindView(R.id.text_video_more)
    TextView textVideoMore;
    @BindView(R.id.text_headlines_more)
    TextView textHeadlinesMore;
    @BindView(R.id.text_home_headlines)
    TextView textHomeHeadlines;
    @BindView(R.id.linear_banner)
    RelativeLayout linearBanner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rel_hometop)
    RelativeLayout relHometop;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;   //刷新
    @BindView(R.id.search_edit)
    XEditText searchEdit;

    /**
     * Filled with ten placeholder entries by initVideos.
     */
    private ArrayList<VideoBean> arrayList = new ArrayList<>();
    /**
     * Shared by reference with headlinesAdapter, so the list is changed in place and then
     * notifyDataSetChanged is called instead of assigning a new list.
     */
    private List<NewsListBean.DataBean.RecordsBean> headlinesList = new ArrayList<>();  //推荐
    private HeadlinesAdapter headlinesAdapter;
    /**
     * Page number of the news list to request next; it starts at 1, is raised by each load-more
     * and is reset to 1 by a refresh.
     */
    int current = 1;
    /**
     * Tells queryNewsList whether to append the page it receives (true, after a load-more) or
     * replace the list (false, after a refresh); it stays true until the next refresh.
     */
    boolean isLoading;
    /**
     * Scroll distance in pixels over which the header fades from transparent to opaque.
     */
    private int imageHeight = 120;
    /**
     * Holds the last parsed video response; both the video strip's click handler and the "more
     * videos" button read its records.
     */
    ShortVideoBean bean = new ShortVideoBean();

    @Override
    protected int getLayoutId() {
        return R.layout.home;
    }

    @Override
    protected void initView(View view) {
        // Unregistered in onDestroyView, so each creation of the view registers once and each
        // destruction undoes it.
        EventBus.getDefault().register(this);//初始化EventBus
        initBanner();
        mPresenter = new HomePresenter();
        // Must come before the queryGeneralVideo and queryNewsList calls below, because their
        // results are delivered back through this view.
        mPresenter.attachView(this);
        // Draws the header bar above the scroll content it overlaps.
        relHometop.bringToFront();
        initVideos();

        Log.i("zxl", "StateBarHeight ::  " + BarUtils.getStatusBarHeight());
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the header down by the status bar height so it sits below the status bar instead
        // of under it.
        param.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        RelativeLayout pv = view.findViewById(R.id.rel_hometop);     //获取父布局
        pv.setLayoutParams(param);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerSort.setLayoutManager(layoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(15);
        recyclerSort.addItemDecoration(spacesItemDecoration);
        headlinesAdapter = new HeadlinesAdapter(getContext(), headlinesList);
        recyclerSort.setAdapter(headlinesAdapter);
        // Opens the news detail screen for the tapped headline, passing its id under the
        // "open_activity" key.
        headlinesAdapter.setOnItemClickListener(new HeadlinesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle msgBundle = new Bundle();
                msgBundle.putInt("open_activity", headlinesList.get(position).getId());
                IntentUtil.get().goActivity(getContext(), NewsActivity.class, msgBundle);
            }
        });

        // First page of ten short videos; the result arrives in queryGeneralVideo.
        GeneralVideoReq videoReq = new GeneralVideoReq();
        GeneralVideoReq.PageBean page = new GeneralVideoReq.PageBean();
        page.setCurrent(1);
        page.setSize(10);
        videoReq.setPage(page);
        videoReq.setType("SHORT_VIDEO");
        mPresenter.queryGeneralVideo(videoReq);

        // First page of ten headlines; isLoading is still false, so queryNewsList replaces the
        // list.
        NewsReq newsReq = new NewsReq();
        newsReq.setCurrent(1);
        newsReq.setSize(10);
        mPresenter.queryNewsList(newsReq);

        // Fades the header bar and status bar in as the page scrolls, using the same blue at a
        // changing alpha.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // At the top (or at a negative overscroll value) both bars are fully transparent.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    relHometop.setBackgroundColor(Color.argb((int) 0, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb((int) 0, 17, 84, 210));
                } else if (scrollY > 0 && scrollY <= imageHeight) { //按滑动距离渐变
                    // Linear fade, for example scrollY 60 with imageHeight 120 gives scale 0.5,
                    // alpha 127.5, and an int alpha of 127.
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    relHometop.setBackgroundColor(Color.argb((int) alpha, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb((int) alpha, 17, 84, 210));
                } else {    //滑动到banner下面设置普通颜色
                    relHometop.setBackgroundColor(Color.argb(255, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb((int) 255, 17, 84, 210));
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载跟多
                current++;
                // Makes queryNewsList append the next page rather than replace the list.
                isLoading = true;
                NewsReq newsReq = new NewsReq();
                newsReq.setCurrent(current);
                newsReq.setSize(10);
                mPresenter.queryNewsList(newsReq);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                current = 1;
                // Makes queryNewsList clear the list before adding page 1 again.
                isLoading = false;
                NewsReq newsReq = new NewsReq();
                newsReq.setCurrent(current);
                newsReq.setSize(10);
                mPresenter.queryNewsList(newsReq);
            }
        });

    }

    /**
     * Builds ten identical placeholder entries (i runs from 1 to 10) with the same drawable and
     * title; the list is cleared first so repeated calls do not grow it.
     */
    private void initVideos() {
        arrayList.clear();
        for (int i = 1; i < 11; i++) {
            VideoBean videoBean = new VideoBean();
            videoBean.setImage(R.drawable.haibao);
            videoBean.setVideoName(getString(R.string.driving_school));
            arrayList.add(videoBean);
        }
        Log.i("zxl", "initVideos -- " + arrayList.size());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Binds one handler to the shortcut, header and section buttons; the bare integer ids are
     * listed as they stand.
     */
    @OnClick({R.id.home_more_image, R.id.city_text, R.id.text_vehicle_management,
            R.id.text_educational_management, R.id.text_course_management, R.id.text_exam_management,
            R.id.text_room_management, R.id.text_student_management, R.id.text_malu_academy,
            R.id.text_clues, R.id.text_poster, R.id.text_coupons, 2131297813, R.id.text_video_more,
            R.id.text_headlines_more, R.id.text_my_admissions, R.id.iv_fanhui, 2131298007, 2131298067,
            2131298255, 2131298147, R.id.text_more, R.id.iv_scan})
    public void onViewClicked(View view) {
        // Each case opens the matching screen or shows a toast; cases without an explicit action
        // fall through to the empty default.
        switch (view.getId()) {
            case R.id.text_vehicle_management:
                IntentUtil.get().goActivity(getActivity(), VehicleManagementActivity.class);
                break;
            case R.id.text_clues:
                IntentUtil.get().goActivity(getActivity(), CluesActivity.class);
                break;
            case R.id.text_student_management:
                IntentUtil.get().goActivity(getActivity(), StudentManagementActivity.class);
                break;
            case R.id.text_educational_management:
                IntentUtil.get().goActivity(getActivity(), StudentManageActivity.class);
                break;
            case R.id.text_exam_management:
                IntentUtil.get().goActivity(getActivity(), ExaminationActivity.class);
                break;
            case R.id.text_room_management:
                IntentUtil.get().goActivity(getActivity(), ExamRoomActivity.class);
                break;
            case R.id.text_course_management:
                // Opens the course screen only when StringUtils.isFastClick() returns true, so
                // repeated taps are filtered by that helper.
                if (StringUtils.isFastClick()) {
                    IntentUtil.get().goActivity(getActivity(), BrowsingModeActivity.class);
                }
                break;
            case R.id.text_coupons:
                IntentUtil.get().goActivity(getActivity(), CouponActivity.class);
                break;
            case R.id.text_poster:
                IntentUtil.get().goActivity(getActivity(), PosterActivity.class);
                break;
            case R.id.text_my_admissions:
                ((MainActivity) getActivity()).zhaosheng(1, "");
                break;
            case R.id.text_more:
                ToastUtil.show("敬请期待");
                break;
            case R.id.tv_clue:
                IntentUtil.get().goActivity(getActivity(), CluesActivity.class);
                break;
            case R.id.iv_scan:
                // Request code 0x10 is matched in onActivityResult, which forwards the scanned
                // content to the host activity.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0x10);
                break;
            case R.id.tv_haibao:
                IntentUtil.get().goActivity(getActivity(), PosterActivity.class);
                break;
            case R.id.iv_fanhui:
                // Hides the admissions panel bound as ll_zhaosheng.
                ll_zhaosheng.setVisibility(View.GONE);
                break;
            case R.id.home_more_image:
                IntentUtil.get().goActivity(getActivity(), MessageCenterActivity.class);
                break;
            case R.id.text_headlines_more:
                IntentUtil.get().goActivity(getActivity(), NewsMoreActivity.class);  //最新资讯
                break;
            case R.id.city_text:
                // Request code 0x20 is matched in onActivityResult, which shows the chosen city
                // name.
                IntentUtil.get().goActivityResult(getActivity(), ChooseCityActivity.class, 0x20);
                break;
            case R.id.text_video_more:
                // Until a video response with data has been parsed there are no records to pass,
                // so the tap does nothing.
                if (bean.getData() == null) {
                    break;
                }
                Bundle msgBundle = new Bundle();
                // Opens the video player at the first record of the current list.
                msgBundle.putInt("video_position", 0);
                msgBundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) bean.getData().getRecords());
                IntentUtil.get().goActivity(getActivity(), VideoActivity.class, msgBundle);
                Log.i("zxl", "OnItemClick -- " + 0);
                break;
            case R.id.text_malu_academy:
                ToastUtil.show("敬请期待");
                break;
            default:
                break;
        }
    }

    @Override
    public void queryDictCode(ResponseBody response) {

    }

    @Override
    public void queryGeneralVideo(ResponseBody response) {
        // Reads the whole body into a string; if reading throws, result stays null and is still
        // passed to the parser.
        String result = null;
        try {
            result = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryGeneralVideo() -- " + result);
        // Replaces the shared bean, so later "more videos" taps and item clicks use this
        // response's records.
        bean = (ShortVideoBean) JSONTOBean.getInstance().JSONTOBean(result, ShortVideoBean.class);
        if (bean.isSuccess()) {
            if (bean.getData() != null) {
                // The video strip is laid out horizontally and its adapter is rebuilt from this
                // response's records each time a successful response arrives.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recylerVideo.setLayoutManager(layoutManager);
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(8);
                recylerVideo.addItemDecoration(spacesItemDecoration);
                RecycleVideoAdapter videoAdapter = new RecycleVideoAdapter(getContext(), bean.getData().getRecords());
                recylerVideo.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(new RecycleVideoAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        Bundle msgBundle = new Bundle();
                        msgBundle.putInt("video_position", position);
                        // Passes the tapped position and the full record list so the player can
                        // open at that item and page through the rest.
                        msgBundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) bean.getData().getRecords());
                        IntentUtil.get().goActivity(getActivity(), VideoActivity.class, msgBundle);
                        Log.i("zxl", "OnItemClick -- " + position);
                    }
                });
            } else {
                // Success without data and failure both show the server's message as a toast.
                ToastUtil.show(bean.getMessage());
            }
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void queryNews(ResponseBody response) {
        // Only reads and logs the body; nothing on screen is updated from it.
        String string = null;
        try {
            string = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryNews() -- " + string);
    }

    @Override
    public void queryNewsList(ResponseBody response) {
        String string = null;
        try {
            string = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryNewsList() -- " + string);
        NewsListBean newsListBean = (NewsListBean) JSONTOBean.getInstance().JSONTOBean(string, NewsListBean.class);
        // Both finish calls run before the success check, so the refresh or load-more indicator
        // stops even when the response is a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (newsListBean.isSuccess()) {
            if (newsListBean.getData() != null) {
                // A load-more appends the page to the existing list, while a refresh or the first
                // load clears the list and then adds the page.
                if (isLoading) {
                    headlinesList.addAll(newsListBean.getData().getRecords());
                } else {
                    headlinesList.clear();
                    headlinesList.addAll(newsListBean.getData().getRecords());
                }

                // An empty page tells the refresh layout there is no more data, which stops
                // further load-more requests.
                if (newsListBean.getData().getRecords().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // The adapter holds headlinesList itself, so this notification is what shows the
                // in-place changes.
                headlinesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCity(ResponseBody response) {

    }

    private void initBanner() {
        // Fetches the dictionary entries for code "BANNER_COACH"; the call is added to the
        // inherited requests collection, and errors are shown as a toast.
        requests.add(ApiService.getInstance().getCode(getActivity(), "BANNER_COACH", new OnSuccessAndFaultListener<DataCodeResp>() {
            @Override
            public void onSuccess(DataCodeResp result) {
                List<String> list = new ArrayList<>();
                if (result.getData() != null) {
                    // The carousel is built only when the response has at least one entry; with a
                    // null or empty list the banner stays unset.
                    if (result.getData().size() > 0) {
                        for (DataCodeDataResp dataCodeDataResp : result.getData()) {
                            // Each entry's value is made non-null before use as an image source.
                            list.add(StringUtils.avoidNull(dataCodeDataResp.getValue()));
                        }
                        initBanner(list);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.show(errMsg);
            }
        }));
    }

    /**
     * Sets up the carousel with the given image list: blue and white indicator dots, a 3000 ms
     * interval between slides and a 500 ms slide animation.
     */
    private void initBanner(List<String> list) {
        Log.i("zxl", "initBanner() -- " + list.size());
        ImageNormalAdapter imageNormalAdapter = new ImageNormalAdapter(getContext(), rollpagerSchool, list);
        rollpagerSchool.setAdapter(imageNormalAdapter);
        imageNormalAdapter.setImgs(list);
        rollpagerSchool.setHintView(new ColorPointHintView(getActivity(), Color.BLUE, Color.WHITE));
        rollpagerSchool.setPlayDelay(3000);
        rollpagerSchool.setAnimationDurtion(500);
        // Banner taps are accepted but do nothing.
        rollpagerSchool.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored; only RESULT_OK with a known request code is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x20:
                    // Reads the chosen city from the "cityName" extra, made non-null before it is
                    // shown.
                    String city = StringUtils.avoidNull(data.getStringExtra("cityName"));
                    cityText.setText(city);
                    break;
                case 0x10:
                    ((MainActivity) getActivity()).zhaosheng(2, StringUtils.avoidNull(data.getStringExtra("codedContent")));
                    break;
            }
        }
    }

    //轻量级EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        // Only events of type 10 are handled; their getCount value is shown as the city label.
        if (event.getType() == 10) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cityText.setText(event.getCount());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView so that a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback for the host activity; this fragment calls zhaosheng on MainActivity with 1 and an
     * empty string from the admissions button, and with 2 and the scanned text after a scan.
     */
    public interface upHomeFromFragment {
        void zhaosheng(int finish, String faceId);
    }


}
