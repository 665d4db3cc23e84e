/*
 * Shows a vertical list of invitation items built in memory, all with status 3. initView fills
 * arrayList through init. It then gives the RecyclerView a linear layout, row spacing of 15 and a
 * MyInvitationAdapter over that list. The layout from getLayoutId must hold the
 * recycler_invitation view, which the companion binding class assigns to recyclerInvitation before
 * initView uses it.
 */
package com.melnonix.malucoach.mine.myinvitation.pending;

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

public class PendingConsentFragment extends BaseMvpFragment<PendingConsentPresenter> implements PendingConsentContract.View {
    /**
     * Backing list for the adapter, rebuilt in place by init.
     */
    ArrayList<MyInvitationBean> arrayList = new ArrayList<>();

    @BindView(R.id.recycler_invitation)
    RecyclerView recyclerInvitation;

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
        // Clearing first keeps the count at three if init runs again; a second call would
        // otherwise leave six items.
        arrayList.clear();
        for (int i = 0; i < 3; i++) {
            MyInvitationBean myInvitationBean = new MyInvitationBean();
            // Every item gets status 3, the last of the three status values that AllFragment's
            // list builds.
            myInvitationBean.setStatus(3);
            myInvitationBean.setType("C1 普通班");
            myInvitationBean.setName("精英班");
            myInvitationBean.setSubject("科目二");
            arrayList.add(myInvitationBean);
        }


    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
