/*
 * Shows a list of out-of-city road-practice routes that the user can re-sort. initView attaches
 * the presenter, reads the stored location and requests page 1 of 10 routes with sort code 1 and
 * line type OUT_CITY. Each of the four visible sort buttons sends the same request with its own
 * sort code. The presenter passes the raw response to queryRoadPracticeList, which parses it into
 * a RoadBean, puts a new adapter over its records, and opens the details screen with the tapped
 * record. The loading dialog is shown and closed through showLoading and hideLoading.
 */
package com.melnonix.malucoach.home.college.road.outsidecity;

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
 *  路上训练 -> 出城路线集合界面
 */

public class OutsidecityActivity extends Base2MvpActivity<OutsidecityPresenter> implements OutsidecityContract.View{

    /**
     * The bound fields are package-private so the generated OutsidecityActivity_ViewBinding in the
     * same package can assign them directly.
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

    ArrayList<RoadBean> roadBeanList = new ArrayList<RoadBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) builds OutsidecityActivity_ViewBinding over the window's decor
        // view, which fills the @BindView fields above.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitles() {
        return getString(R.string.road_outside_city);
    }

    @Override
    public void initView() {
        // The presenter reports back through the attached view, so it is created and attached
        // here, before the first query is sent.
        mPresenter = new OutsidecityPresenter();
        mPresenter.attachView(this);

        // Both coordinates are stored as strings. An unset key gives "0", so the request goes out
        // with 0.0, and a stored value that is not a number makes parseDouble throw.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(),"latitude","0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(),"longitude","0"));
        // The arguments are page 1, page size 10 and sort code 1, the same request the recommend
        // button sends.
        mPresenter.queryRoadPracticeList(1,10,1, latitude, longitude,"OUT_CITY");

        // With the preferred button gone, the group offers four sort options, and each one has a
        // case below.
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //哪一个RadioGroup的状态发生变化
            //checkedId,当前选中的item的id
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every case requests page 1 of 10 with the latitude and longitude captured when
                // initView ran, and only the sort code differs: recommend 1, distance 2,
                // popularity 3, price 4. A location stored later is not read again.
                switch (checkedId) {
                    case R.id.radio_recommend: // 按推荐排序
                        mPresenter.queryRoadPracticeList(1,10,1, latitude, longitude,"OUT_CITY");
                        break;
                    case R.id.radio_distance: // 按距离排序
                        mPresenter.queryRoadPracticeList(1,10,2, latitude, longitude,"OUT_CITY");
                        break;
                    case R.id.radio_popularity: // 按热度排序
                        mPresenter.queryRoadPracticeList(1,10,3, latitude, longitude,"OUT_CITY");
                        break;
                    case R.id.radio_price: // 按价格排序
                        mPresenter.queryRoadPracticeList(1,10,4, latitude, longitude,"OUT_CITY");
                        break;
                }
            }
        });
    }

    @Override
    public void queryRoadPracticeList(ResponseBody body) {
        String str = null;
        try {
            // The whole body is read into one string with new String(byte[]), which decodes using
            // the platform default charset.
            str = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryRoadPracticeList() -- "+str);
        RoadBean bean = (RoadBean) JSONTOBean.getInstance().JSONTOBean(str, RoadBean.class);
        if(bean.isSuccess() && bean.getData()!=null){
            if(bean.getData().getRecords().size()>0){
                // Each non-empty response gets a new layout manager and adapter, so the list shows
                // only the latest page and sort order instead of adding to earlier results.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                //设置布局管理器
                recyclerSort.setLayoutManager(manager);
                RoadPracticeAdapter adapter = new RoadPracticeAdapter(this, bean.getData().getRecords());
                recyclerSort.setAdapter(adapter);
                adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Log.i("zxl", "onItemClick -- " + position);
                        // The listener reads from this response's bean, so position indexes the
                        // same records list the adapter was built on.
                        RoadBean.DataBean.RecordsBean objectData = bean.getData().getRecords().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("road_practice",objectData);
                        IntentUtil.get().goActivity(OutsidecityActivity.this, RoadPracticeDetailsActivity.class, bundle);
                    }
                });
            }
            // An empty record list hides the sort buttons, and nothing in this class shows them
            // again. Any adapter set by an earlier response stays in place.
            if(bean.getData().getRecords().size()==0){
                radiogroupSequence.setVisibility(View.GONE);
            }
        }else{
            // This branch runs when the success flag is false or data is null, and it shows the
            // server's message as a toast.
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
    public void onError(Throwable throwable) {
        // Errors reported through the view are only logged; nothing is shown to the user.
        Log.e("zxl", throwable.toString());
    }

    @Override
    public void setActionBarColor(View actionbar) {

    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView ivForward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort;
    }
}
