/*
 * Shows a list of road practice records fetched from the server, sorted by whichever of four
 * orders is chosen in a radio group, using a location read from shared preferences. It follows the
 * MVP pattern: it creates and attaches a RoadPracticePresenter, which shows the loading dialog,
 * runs the query, and calls back queryRoadPracticeList with the raw body. That method parses the
 * body into a RoadBean and builds a new adapter whose clicks open a details screen. Four vehicle
 * images open four other screens through onViewClicked, which the generated binding wires up.
 */
package com.melnonix.malucoach.home.college.road;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.college.road.adapter.RoadPracticeAdapter;
import com.melnonix.malucoach.home.college.road.bean.RoadBean;
import com.melnonix.malucoach.home.college.road.city.CityActivity;
import com.melnonix.malucoach.home.college.road.comprehensive.ComprehensiveActivity;
import com.melnonix.malucoach.home.college.road.details.RoadPracticeDetailsActivity;
import com.melnonix.malucoach.home.college.road.highspeed.HighspeedActivity;
import com.melnonix.malucoach.home.college.road.outsidecity.OutsidecityActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class RoadPracticeActivity extends Base2MvpActivity<RoadPracticePresenter>
        implements RoadPracticeContract.View{

    @BindView(R.id.image_vehicle_one)
    ImageView imageVehicleOne;
    @BindView(R.id.image_vehicle_two)
    ImageView imageVehicleTwo;
    @BindView(R.id.image_vehicle_three)
    ImageView imageVehicleThree;
    @BindView(R.id.image_vehicle_foure)
    ImageView imageVehicleFoure;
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
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    ArrayList<RoadBean> roadBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.road_practice_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.road_simulation);
    }

    @Override
    public void initView() {
        // The presenter must be attached before the first query, because the query calls
        // mView.showLoading straight away.
        mPresenter = new RoadPracticePresenter();
        mPresenter.attachView(this);
        // Coordinates are stored as strings; when none are stored, the default "0" parses to 0.0.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // Initial load: page 1, size 10, sort code 1 (the same code as the recommend tab), the
        // stored coordinates and an empty address.
        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "");
        // The preferred option is hidden, and the listener below has no case for it.
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Sort codes by tab: recommend 1, distance 2, popularity 3, price 4. Each change
                // reloads page 1 of size 10 with the coordinates read once in initView.
                switch (checkedId) {
                    case R.id.radio_distance: //距离
                        mPresenter.queryRoadPracticeList(1, 10, 2, latitude, longitude, "");
                        break;
                    case R.id.radio_popularity: //热门
                        mPresenter.queryRoadPracticeList(1, 10, 3, latitude, longitude, "");
                        break;
                    case R.id.radio_price: //价格
                        mPresenter.queryRoadPracticeList(1, 10, 4, latitude, longitude, "");
                        break;
                    case R.id.radio_recommend: //推荐
                        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "");
                        break;
                }
            }
        });

    }

    @Override
    public void queryRoadPracticeList(ResponseBody body) {
        String listStr = null;
        try {
            // Reads the whole response into memory and decodes it with the platform default
            // charset.
            listStr = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- "+listStr);
        // The parsed RoadBean supplies the success flag, the data records and the message checked
        // below.
        RoadBean bean = (RoadBean) JSONTOBean.getInstance().JSONTOBean(listStr, RoadBean.class);
        if (bean.isSuccess() && bean.getData() != null) {
            // Each successful response installs a new layout manager and a new adapter, which
            // replaces whatever the previous sort order showed.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerSort.setLayoutManager(manager);
            RoadPracticeAdapter adapter = new RoadPracticeAdapter(this, bean.getData().getRecords());
            recyclerSort.setAdapter(adapter);
            adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Log.i("zxl", "onItemClick -- "+position);
                    // The record is looked up in the bean captured for this response, so the
                    // position indexes the records this adapter was given.
                    RoadBean.DataBean.RecordsBean recordsBean = bean.getData().getRecords().get(position);
                    Bundle bundle = new Bundle();
                    // The whole record travels to the details screen as a Parcelable under
                    // "road_practice".
                    bundle.putParcelable("road_practice", recordsBean);
                    IntentUtil.get().goActivity(RoadPracticeActivity.this, RoadPracticeDetailsActivity.class, bundle);
                }
            });
        } else {
            // When success is false or data is null, the server's message is shown instead.
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // The presenter calls this before enqueuing the request, and calls hideLoading on both
        // response and failure.
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the error; nothing is shown to the user.
        Log.e("zxl", e.toString());
    }

    @Override
    public void setActionBarColor(View viewById) {
    }

    @Override
    public void setImageBack(ImageView back) {
    }

    @Override
    public void setImageForward(ImageView forward) {
    }

    /**
     * The binding class routes clicks on the four vehicle images here, and the switch picks the
     * screen to open by view id.
     */
    @OnClick({R.id.image_vehicle_one, R.id.image_vehicle_two, R.id.image_vehicle_three, R.id.image_vehicle_foure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_vehicle_one:
                IntentUtil.get().goActivity(getContext(), OutsidecityActivity.class);
                break;
            case R.id.image_vehicle_two:
                IntentUtil.get().goActivity(getContext(), CityActivity.class);
                break;
            case R.id.image_vehicle_three: //高速道路
                IntentUtil.get().goActivity(getContext(), HighspeedActivity.class);
                break;
            case R.id.image_vehicle_foure: //综合道路
                IntentUtil.get().goActivity(getContext(), ComprehensiveActivity.class);
                break;
        }
    }
}
