/*
 * Shows a vertical list of invitation items built in memory, covering all three status values.
 * initView first fills arrayList through init. It then gives the RecyclerView a linear layout, row
 * spacing of 15 and a MyInvitationAdapter over that list. The layout from getLayoutId must hold
 * the recycler_invitation view, which the companion binding class assigns to recyclerInvitation
 * before initView uses it.
 */
package com.melnonix.malucoach.mine.myinvitation.all;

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

public class AllFragment extends BaseMvpFragment<AllPresenter> implements AllContract.View {
    /**
     * Backing list for the adapter, rebuilt in place by init.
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
        // Clearing first keeps the total at nine if init runs again, instead of eighteen after a
        // second call.
        arrayList.clear();
        // Three loops append items grouped by status in order, so positions 0 to 2 hold status 1,
        // 3 to 5 status 2 and 6 to 8 status 3; the other fields carry the same fixed text in every
        // item.
        for (int i = 0; i < 3; i++) {
            MyInvitationBean myInvitationBean = new MyInvitationBean();
            myInvitationBean.setStatus(1);
            myInvitationBean.setType("C1 普通班");
            myInvitationBean.setName("精英班");
            myInvitationBean.setSubject("科目二");
            arrayList.add(myInvitationBean);
        }
        for (int i = 0; i < 3; i++) {
            MyInvitationBean myInvitationBean = new MyInvitationBean();
            myInvitationBean.setStatus(2);
            myInvitationBean.setType("C1 普通班");
            myInvitationBean.setName("精英班");
            myInvitationBean.setSubject("科目二");
            arrayList.add(myInvitationBean);
        }
        for (int i = 0; i < 3; i++) {
            MyInvitationBean myInvitationBean = new MyInvitationBean();
            myInvitationBean.setStatus(3);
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
