/*
 * Lists the coach's vehicles from a server call, marks one as selected and returns the chosen
 * vehicle id to the caller. The "id" extra names the vehicle to preselect. refresh loads the list
 * into roadPracticeRecord and the adapter draws each row. A row tap moves the single check mark
 * and records CallbackId, and tapping text_right2 finishes with RESULT_OK and that id. The adapter
 * shows roadPracticeRecord directly, so any change to that list needs a notifyDataSetChanged call.
 */
package com.melnonix.malucoach.home.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.FindCoachCarsResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchingVehiclesActivity extends Base2Activity {


    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.text_right2)
    TextView text_right;


    private BaseQuickAdapter<FindCoachCarsResp, BaseViewHolder> roadPracticeAdapter;
    private List<FindCoachCarsResp> roadPracticeRecord;
    private int id;
    /**
     * This is the id sent back to the caller. It stays -1 until a row that is not checked is
     * tapped, so leaving without a tap sends -1 even when a row was preselected from id.
     */
    private int CallbackId=-1;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id= bundle.getInt("id");
    }
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @Override
    public String getTitles() {
        return getString(R.string.vehicle_management);
    }

    @Override
    public void initView() {
        // The right-hand text is made visible here and serves as the confirm action handled in
        // onViewClicked.
        text_right.setVisibility(View.VISIBLE);
        text_right.setTextColor(getResources().getColor(R.color.color3d7cff));
        text_right.setText(getString(R.string.witching));
        adapter();

    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        // The adapter takes roadPracticeRecord itself, so addAll and setChecked on that list
        // change what it shows.
        roadPracticeAdapter = new BaseQuickAdapter<FindCoachCarsResp, BaseViewHolder>(R.layout.item_switching_vehicle, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, FindCoachCarsResp item) {
                helper.setText(R.id.tv_license_plate, StringUtils.avoidNull(item.getLicensePlate()));
                TextView introduce=helper.getView(R.id.tv_introduce);
                // Only engine types 1 to 4 set the text; any other value clears tv_introduce.
                switch (StringUtils.IntegerConversionInt1(item.getEngineType())){
                    case 1:
                        // For example, licences "C1" and "C2" with brand B give "C1/C2 B "
                        // followed by the fixed suffix for this engine type.
                        introduce.setText(String.join("/",item.getTrainDrivingLicense()) +
                                " " + item.getBrand() + " \u71c3\u6cb9");
                        break;
                    case 2:
                        introduce.setText(String.join("/",item.getTrainDrivingLicense()) +
                                " " + item.getBrand() + " \u7535\u52a8");
                        break;
                    case 3:
                        introduce.setText(String.join("/",item.getTrainDrivingLicense()) +
                                " " + item.getBrand() + " \u6cb9\u7535\u6df7\u52a8");
                        break;
                    case 4:
                        introduce.setText(String.join("/",item.getTrainDrivingLicense()) +
                                " " + item.getBrand() + " \u6cb9\u6c14\u6df7\u52a8");
                        break;
                    default:
                        introduce.setText("");
                        break;

                }

                ImageView start = helper.getView(R.id.iv_start);
                // The icon is set on every bind in both branches, so a recycled view never keeps
                // the previous row's drawable.
                if (!item.isChecked()) {
                    start.setImageDrawable(ContextCompat.getDrawable(SwitchingVehiclesActivity.this, R.mipmap.vehicles_defaule));
                }else{
                    start.setImageDrawable(ContextCompat.getDrawable(SwitchingVehiclesActivity.this, R.mipmap.vehicles_selected));
                }
                ((LinearLayout) helper.getView(R.id.ll_switching_vehicle)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already checked does nothing, so a tap cannot
                        // clear the selection.
                        if (!item.isChecked()){
                            // Clearing every flag first keeps at most one row checked.
                            for (int i = 0; i < roadPracticeRecord.size(); i++) {
                                roadPracticeRecord.get(i).setChecked(false);
                            }
                            CallbackId=item.getId();
                            item.setChecked(true);
                            // All rows are redrawn because the position of the previously checked
                            // row is not tracked.
                            notifyDataSetChanged();
                        }

                    }
                });

            }
        };

        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);


        refresh();
    }

    private void refresh() {

        // The call is added to the inherited requests collection, and refresh is called only from
        // adapter() here, so addAll does not run twice on the same list.
        requests.add(ApiService.getInstance().getFindCoachCars(this, new OnSuccessAndFaultListener<List<FindCoachCarsResp>>() {
            @Override
            public void onSuccess(List<FindCoachCarsResp> result) {
                // A null or empty result leaves the list empty, but loadMoreEnd still runs.
                if (result != null && result.size() > 0) {
                    roadPracticeRecord.addAll(result);
                    roadPracticeAdapter.notifyDataSetChanged();

                    // Only the first entry whose id equals the extra is flagged. If none match,
                    // for example with id 0 from a missing extra, no row is checked.
                    for (int i = 0; i < roadPracticeRecord.size(); i++) {
                        if (id==roadPracticeRecord.get(i).getId()){
                            roadPracticeRecord.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                // The list is loaded in one call, so the adapter is told there are no more pages.
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String result) {
                // On failure the message is shown as a toast and the list stays as it was.
                ToastUtil.show(result);
            }
        }));
    }
    @OnClick({ R.id.text_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_right2:

                // The result carries CallbackId under the same "id" key that the activity reads
                // from its own extras.
                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("id", CallbackId);
                //返回数据
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @BindView(R.id.text_info)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switching_vehicles;
    }

    /**
     * These base-class hooks stay empty, so the back icon, forward icon and bar colour get nothing
     * extra.
     */
    @Override
    public void setImageBack(ImageView mBack) {

    }

    @Override
    public void setImageForward(ImageView mForward) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }


}
