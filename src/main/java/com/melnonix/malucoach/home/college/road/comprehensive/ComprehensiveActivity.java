/*
 * Shows the road practice routes for the SYNTHESIZE entrance and lets the user re-sort them.
 * initView attaches a new presenter, reads the stored coordinates, and asks for page one with ten
 * rows in recommended order. Each change of the sort radio group asks for page one again with
 * another sequence code. The presenter hands back the raw response body, which is parsed into a
 * RoadBean and shown through a new RoadPracticeAdapter. Tapping a row opens
 * RoadPracticeDetailsActivity with that record.
 */
package com.melnonix.malucoach.home.college.road.comprehensive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.college.road.adapter.RoadPracticeAdapter;
import com.melnonix.malucoach.home.college.road.bean.RoadBean;
import com.melnonix.malucoach.home.college.road.details.RoadPracticeDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * @ Description :   综合的实习路线
 */
public class ComprehensiveActivity extends Base2MvpActivity<ComprehensivePresenter> implements ComprehensiveContract.View {

    /**
     * Every binding here is required, so the layout from getLayoutId must contain each of these
     * ids with the matching view type.
     */
    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radio_popularity)
    RadioButton radioPopularity;
    @BindView(R.id.radio_price)
    RadioButton radioPrice;
    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates ComprehensiveActivity_ViewBinding, which searches the window's decor view and
        // throws if any bound id is missing or holds another view type.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort;
    }

    @Override
    public String getTitles() {
        return getString(R.string.integrated_road);
    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {
        // The presenter is attached before the first query because it calls mView.showLoading() as
        // soon as a query starts.
        mPresenter = new ComprehensivePresenter();
        mPresenter.attachView(this);


        // Coordinates are kept as strings. A missing key falls back to "0", giving 0.0, while a
        // stored value that is not a number makes parseDouble throw NumberFormatException. The
        // listener below captures these two values, so every re-sort reuses the coordinates read
        // here.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        /**
         * 查询实习路线,默认推荐排序
         *
         * @param pageNum  当前页
         * @param pageSize 显示条数
         * @param sequence 1为推荐排序，2为距离排序，3为人气排序，4为价格排序
         */
        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "SYNTHESIZE");

        // The preferred option has no case in the switch below, so checking it would send no
        // query.
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every option restarts at page one with ten rows; for example, checking
                // radio_price sends sequence 4.
                switch (checkedId) {
                    case R.id.radio_recommend:
                        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "SYNTHESIZE");
                        break;
                    case R.id.radio_distance:
                        mPresenter.queryRoadPracticeList(1, 10, 2, latitude, longitude, "SYNTHESIZE");
                        break;
                    case R.id.radio_popularity:
                        mPresenter.queryRoadPracticeList(1, 10, 3, latitude, longitude, "SYNTHESIZE");
                        break;
                    case R.id.radio_price:
                        mPresenter.queryRoadPracticeList(1, 10, 4, latitude, longitude, "SYNTHESIZE");
                        break;

                }
            }
        });
    }

    ArrayList<RoadBean> roadBeanList = new ArrayList<>();

    /**
     * The presenter calls this only with a non-null body. If reading the body throws, result stays
     * null and still goes to the parser. Success with data either shows the records or hides the
     * sort bar; otherwise the server's message is toasted.
     */
    @Override
    public void queryRoadPracticeList(ResponseBody body) {
        String result = null;
        try {
            // bytes() reads the whole body and closes it, so the body can be consumed only once;
            // the bytes are decoded with the platform default charset.
            result = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- " + result);
        RoadBean roadBean = (RoadBean) JSONTOBean.getInstance().JSONTOBean(result, RoadBean.class);

        if (roadBean.isSuccess() && roadBean.getData() != null) {
            if (roadBean.getData().getRecords().size() > 0) {
                // A new layout manager and adapter are set on every response, so a re-sort
                // replaces the whole list instead of appending to it.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerSort.setLayoutManager(linearLayoutManager);
                RoadPracticeAdapter roadPracticeAdapter = new RoadPracticeAdapter(this, roadBean.getData().getRecords());
                recyclerSort.setAdapter(roadPracticeAdapter);
                // The listener holds this response's roadBean, so position indexes into the
                // records of the response that built this adapter.
                roadPracticeAdapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Log.i("zxl", "onItemClick -- " + position);
                        RoadBean.DataBean.RecordsBean recordsBean = roadBean.getData().getRecords().get(position);
                        Bundle bundle = new Bundle();
                        // The record is sent under "road_practice", the key
                        // RoadPracticeDetailsActivity reads with getParcelableExtra in its
                        // initView.
                        bundle.putParcelable("road_practice", recordsBean);
                        IntentUtil.get().goActivity(ComprehensiveActivity.this, RoadPracticeDetailsActivity.class, bundle);


                    }
                });
            } else {
                // With zero records the sort bar is hidden, and the RecyclerView keeps whatever
                // adapter an earlier response set.
                radiogroupSequence.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show(roadBean.getMessage());
        }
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
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

}
