/*
 * Shows a two-column grid of three placeholder class cards that init builds locally. initView
 * first fills arrayList through init and then hands that same list to a new ClassAdapter, so the
 * adapter starts with the items and needs no change notification. recyclerClass is assigned by
 * MotherFragment_ViewBinding, so initView relies on the binding having run first.
 */
package com.melnonix.malucoach.mine.classtype.mother;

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

public class MotherFragment extends BaseMvpFragment<MotherPresenter>implements MotherContract.View {

    /**
     * Package-private rather than private because MotherFragment_ViewBinding assigns it directly
     * from outside this class.
     */
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;

    /**
     * Kept for the fragment's lifetime; init clears and refills it in place before the adapter is
     * given it.
     */
    ArrayList<ClassBean> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The layout must hold a RecyclerView with id recycler_class, since the binding class
        // looks that view up as a required field.
        return R.layout.classtype_layout;
    }

    @Override
    protected void initView(View contentView) {
        // init runs before the adapter is built, so the list is already full when the adapter
        // receives it.
        init();
        // Two columns, so the three items fill one full row and half of a second.
        recyclerClass.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerClass.addItemDecoration(new SpacesItemDecoration(15));
        ClassAdapter classAdapter = new ClassAdapter(getActivity(), arrayList);
        recyclerClass.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

            }
        });
    }

    private void init() {

        // Clearing first keeps the count at three if initView runs again on the same instance;
        // without it a second run would leave six identical items.
        arrayList.clear();
        for (int i = 0; i < 3; i++) {
            ClassBean classBean = new ClassBean();
            classBean.setImage(R.drawable.class_img);
            classBean.setSchool(getString(R.string.driving_school));
            classBean.setClassName("妈妈班");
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
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
