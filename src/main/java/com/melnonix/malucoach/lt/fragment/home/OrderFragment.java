/*
 * Shows one paged list of orders, filtered by the integer "pos" that newInstance puts in the
 * fragment arguments. initAdapter reads that value, builds the adapter and wires the row and
 * button clicks. getData calls getOrderList, which loads page pageIndex and either replaces or
 * extends mList. Taking an order calls one of two accept requests, and each one resets to page 1
 * and reloads. The phone icon opens a confirm dialog; the number is kept in mPhone so the call can
 * still go through after an asynchronous permission grant.
 */
package com.melnonix.malucoach.lt.fragment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.order.OrderDetailsActivity;
import com.melnonix.malucoach.lt.adapter.OrderListAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.OrderListModel;
import com.melnonix.malucoach.lt.ui.BaseListFragment;

import java.util.List;

import org.json.JSONObject;

public class OrderFragment extends BaseListFragment<OrderListModel> {

    /**
     * List filter taken from the arguments; it is sent with every list request and passed to the
     * adapter, and only the value 1 makes a row tap open the details screen.
     */
    private int pos;

    private OrderListAdapter mAdapter;
    /**
     * Number shown in the most recent dialog, kept in a field because onRequestPermissionsResult
     * needs it later to place the call.
     */
    String mPhone="";

    @Override
    protected void getData() {
        getOrderList();
    }
    /**
     * Request code that ties the requestPermissions call to its result in
     * onRequestPermissionsResult.
     */
    private static final int CALL_CODE = 0x9f;
    @Override
    protected void initAdapter() {
        // Depends on the arguments set by newInstance; a fragment created any other way has no
        // "pos" to read.
        pos = getArguments().getInt("pos");
        mAdapter = new OrderListAdapter(getContext(), mList, R.layout.item_order_list,pos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if(pos==1) {
                    OrderDetailsActivity.newInstance(getActivity(), mList.get(position).getId());
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        mAdapter.setBindOnClickInterface(new OrderListAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int type, int position) {
                // type is the view id of the child that was clicked inside the row.
                switch (type) {
                    case R.id.iv_phone:
                        setDialog(mList.get(position).getPhone());
                        break;
                    case R.id.tv_jiedan:
                        // Orders with no coach name yet go through selectOrder, all others through
                        // selectCoachEnsure; both show the same success toast and then open the
                        // details screen.
                        if(mList.get(position).getCoachName()==null){
                            selectOrder(position);

                        }else {
                            selectCoachEnsure(position);
                        }
                        break;
                }
            }
        });
    }
    void selectOrder(int pos ){
        APIManager.getInstance().selectOrder(getContext(), mList.get(pos).getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                // Setting pageIndex back to 1 makes getOrderList clear mList instead of appending,
                // so the list is rebuilt with the order's new state.
                pageIndex=1;
                getOrderList();
                ToastUtil.show("接单成功");
                OrderDetailsActivity.newInstance(getActivity(), mList.get(pos).getId());
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                // The list is reloaded from page 1 on failure too, so the screen stays in step
                // with the server.
                pageIndex=1;
                getOrderList();
            }
        });
    }
    void selectCoachEnsure(int pos ){
        APIManager.getInstance().selectCoachEnsure(getContext(), mList.get(pos).getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                pageIndex=1;
                getOrderList();
                ToastUtil.show("接单成功");
                OrderDetailsActivity.newInstance(getActivity(), mList.get(pos).getId());
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                pageIndex=1;
                getOrderList();
            }
        });
    }
    void getOrderList( ) {
        showBlackLoading();
        // The filter, page and page size are all sent as strings.
        APIManager.getInstance().getOrderList(getContext(), pos+"", pageIndex+"",pageSize+"", new APIManager.APIManagerInterface.common_list<OrderListModel>() {
            @Override
            public void Success(Context context, List<OrderListModel> models) {
                // Page 1 replaces the list and later pages append to it; for example pageIndex 3
                // adds its rows after those of pages 1 and 2.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(models);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                // A failed later page is rolled back, e.g. 3 becomes 2, while page 1 stays at 1,
                // so the index never drops below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // finishGetData runs on both paths so the base list's loading state always ends.
                finishGetData();
            }
        });
    }
    /**
     * Stores pos in the arguments so that initAdapter can read it back.
     */
    public static OrderFragment newInstance(int pos)  {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialog(String phone) {
        this.mPhone=phone;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog is shown before its window content is replaced with the custom layout, so the
        // views below are looked up in that layout.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tv_title = window.findViewById(R.id.tv_title);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView tv_content = window.findViewById(R.id.textView55);
        tv_title.setText("拨打电话");
        tv_title.setVisibility(View.VISIBLE);
        tv_content.setText(mPhone);

        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          alertDialog.dismiss();
                                          // Before API 23 there is no runtime permission, so the
                                          // call is placed straight away.
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                                                      != PackageManager.PERMISSION_GRANTED) {
                                                  // The request is asynchronous; the result arrives in
                                                  // onRequestPermissionsResult, which uses the stored
                                                  // mPhone.
                                                  requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                                                  shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                                              } else {
                                                  callPhone(mPhone);
                                              }
                                          } else {
                                              callPhone(mPhone);
                                          }
                                      }
                                  }
        );
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,  grantResults);
        // Results for other request codes are passed to the superclass only.
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty grantResults array, as from a cancelled request, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
}
