/*
 * Lists high-speed road practice points and lets the user re-sort them. initView attaches a
 * HighspeedPresenter, reads the stored coordinates and requests the first page in the default
 * order. Each radio change requests the first page again with another sort code. The presenter
 * answers through queryRoadPracticeList, which parses the JSON into RoadBean and rebuilds the
 * list. Tapping an item opens RoadPracticeDetailsActivity with the tapped record passed as a
 * Parcelable.
 */
package com.melnonix.malucoach.home.college.road.highspeed;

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

public class HighspeedActivity extends Base2MvpActivity<HighspeedPresenter> implements
        HighspeedContract.View {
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
        // Binding happens after super.onCreate returns, so the annotated view fields stay null
        // until this line.
        ButterKnife.bind(this);
    }
    ArrayList<RoadBean> roadBeanList = new ArrayList<RoadBean>();
    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by the fields above, or binding throws.
        return R.layout.recycler_sort;
    }

    @Override
    public void initView() {
        mPresenter = new HighspeedPresenter();
        mPresenter.attachView(this);
        // Coordinates are stored as strings. A missing key falls back to "0" and gives 0.0, while
        // a stored value that is not a number makes parseDouble throw.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // The arguments are page 1, page size 10, sort code 1 and the type "HIGH_SPEED". Codes 1
        // to 4 match the four radio buttons handled in the listener below.
        mPresenter.queryRoadPracticeList(1,10,1,latitude,longitude,"HIGH_SPEED");
        // Only four sort options apply to this list, so the preferred button is hidden.
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every change restarts at page 1 with 10 items; for example, tapping the price
                // button sends sort code 4. An id not listed here sends no request.
                switch (checkedId){
                    case R.id.radio_recommend:
                        mPresenter.queryRoadPracticeList(1,10,1,latitude,longitude,"HIGH_SPEED");
                        break;
                    case R.id.radio_distance:
                        mPresenter.queryRoadPracticeList(1,10,2,latitude,longitude,"HIGH_SPEED");
                        break;
                    case R.id.radio_popularity:
                        mPresenter.queryRoadPracticeList(1,10,3,latitude,longitude,"HIGH_SPEED");
                        break;
                    case R.id.radio_price:
                        mPresenter.queryRoadPracticeList(1,10,4,latitude,longitude,"HIGH_SPEED");
                        break;
                }
            }
        });
    }

    @Override
    public String getTitles() {
        return getString(R.string.highway);
    }
    @Override
    public void queryRoadPracticeList(ResponseBody responseBody) {
        String jsondata = null;
        try {
            // bytes() reads the whole body in one go, so it can be read only once. new String
            // decodes it with the platform default charset.
            jsondata = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- " + jsondata);
        RoadBean bean = JSONTOBean.getInstance().JSONTOBean(jsondata, RoadBean.class);
        // Records are read only when the request succeeded and data is present; otherwise the
        // server's message is shown as a toast.
        if (bean.isSuccess() && bean.getData() != null) {
            if(bean.getData().getRecords().size()>0){
                // A new layout manager and adapter are set on each response, replacing the
                // previous list rather than appending to it.
                LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                recyclerSort.setLayoutManager(layoutManager);
                RoadPracticeAdapter adapter = new RoadPracticeAdapter(this, bean.getData().getRecords());
                recyclerSort.setAdapter(adapter);
                adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick( int itemPosition) {
                        Log.i("zxl","onItemClick -- "+itemPosition);
                        // Looks the record up in the same bean the adapter was built from, so the
                        // position matches the row that was shown.
                        RoadBean.DataBean.RecordsBean bean2 = bean.getData().getRecords().get(itemPosition);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("road_practice", bean2);
                        IntentUtil.get().goActivity(HighspeedActivity.this, RoadPracticeDetailsActivity.class, bundle);
                    }
                });
            }else {
                // An empty result hides the sort options.
                radiogroupSequence.setVisibility(View.GONE);
            }

        }else {
            ToastUtil.show(bean.getMessage());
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
        Log.e("zxl",e.toString());
    }

    /**
     * These hooks are left empty, so the action bar color and the back and forward images are not
     * customised by this screen.
     */
    @Override
    public void setActionBarColor(View v) {

    }

    @Override
    public void setImageBack(ImageView imm) {

    }

    @Override
    public void setImageForward(ImageView imm) {

    }
}
