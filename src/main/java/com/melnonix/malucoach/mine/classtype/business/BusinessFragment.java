/*
 * Shows the business-class tab as a two-column grid of class cards. initView first fills arrayList
 * with three sample ClassBean items. It then wires a grid layout manager, a spacing decoration and
 * a ClassAdapter over that list. Item clicks reach a listener with an empty body, and the
 * contract's view callbacks have empty bodies too.
 */
package com.melnonix.malucoach.mine.classtype.business;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.adapter.ClassAdapter;
import com.melnonix.malucoach.mine.bean.ClassBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class BusinessFragment extends BaseMvpFragment<BusinessPresenter> implements BusinessContract.View {
    /**
     * Filled by init before the adapter is built, so the adapter starts with all three entries.
     */
    ArrayList<ClassBean> arrayList = new ArrayList<>();
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;

    @Override
    protected int getLayoutId() {
        return R.layout.classtype_layout;
    }

    @Override
    protected void initView(View view) {
        init();
        // Two spans place cards two per row, so three items give one full row and a row with a
        // single card.
        recyclerClass.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Passes 15 to SpacesItemDecoration as the gap between cards.
        recyclerClass.addItemDecoration(new SpacesItemDecoration(15));
        ClassAdapter adapter = new ClassAdapter(getActivity(), arrayList);
        recyclerClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {

            }
        });
    }

    private void init() {
        // Clearing first keeps the list at three entries if initView runs again when the
        // fragment's view is recreated.
        arrayList.clear();
        // Every entry gets the same image, school string, class-name literal, a comment count of
        // 999 and a price of 200.
        for (int i = 0; i < 3; i++) {
            ClassBean classBean = new ClassBean();
            classBean.setImage(R.drawable.class_img);
            classBean.setSchool(getString(R.string.driving_school));
            classBean.setClassName("商务班");
            classBean.setComments(999);
            classBean.setPrice(200);
            arrayList.add(classBean);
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
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
