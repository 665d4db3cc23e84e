/*
 * Shows a vertical list of invitation items built in memory. initView first fills arrayList
 * through init with three items that all carry status 1. It then gives the RecyclerView a linear
 * layout, row spacing of 15 and a MyInvitationAdapter over that same list. The layout returned by
 * getLayoutId must contain the recycler_invitation view, which the companion binding class assigns
 * to recyclerInvitation before initView uses it.
 */
package com.melnonix.malucoach.mine.myinvitation.agreed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.adapter.MyInvitationAdapter;
import com.melnonix.malucoach.mine.bean.MyInvitationBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class AgreedFragment extends BaseMvpFragment<AgreedPresenter> implements AgreedContract.View {
    /**
     * Backing list handed to the adapter; init rebuilds it in place instead of assigning a new
     * list.
     */
    ArrayList<MyInvitationBean> arrayList = new ArrayList<>();
    @BindView(R.id.recycler_invitation)
    RecyclerView recyclerInvitation;

    @Override
    protected int getLayoutId() {
        return R.layout.my_invitation_layout;
    }

    @Override
    protected void initView(View view) {
        init();
        recyclerInvitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerInvitation.addItemDecoration(new SpacesItemDecoration(15));
        MyInvitationAdapter myInvitationAdapter = new MyInvitationAdapter(getActivity(), arrayList);
        recyclerInvitation.setAdapter(myInvitationAdapter);
        myInvitationAdapter.setOnItemClickListener(new MyInvitationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int i) {

            }
        });
    }
    private void init() {
        // Clearing first keeps the count at three if init runs again; without it a second initView
        // would leave six items.
        arrayList.clear();
        for (int i = 0; i < 3; i++) {
            MyInvitationBean myInvitationBean = new MyInvitationBean();
            myInvitationBean.setStatus(1);
            myInvitationBean.setType("C1 普通班");
            myInvitationBean.setName("精英班");
            myInvitationBean.setSubject("科目二");
            arrayList.add(myInvitationBean);
        }

    }

    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
