/*
 * Keeps one set of filters on the activity for all four pages: selClassType,
 * selDrivingLicenseTypes and getStudentName are public so the pages can read them. initData starts
 * two requests, and each one fills the option list of one picker. Until a reply arrives, that
 * picker will not open. A search key press in the name box, or a choice in either picker, first
 * stores the new filter value. It then calls reload, which posts a StudentManageEvent built with
 * no arguments on the default EventBus.
 */
package com.melnonix.malucoach.lt.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.base.TabFragmentAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.event.StudentManageEvent;
import com.melnonix.malucoach.lt.fragment.home.StudentManageFragment;
import com.melnonix.malucoach.lt.model.SelClassTypeModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 学员管理: the coach's students on four pages (all, in training, waiting, dormant), each a
 * StudentManageFragment for its position. The filters above the pages (name, class type, licence
 * type) are read by the pages on every load; changing one posts StudentManageEvent, which reloads
 * the page on screen. The other pages reload when they are shown again.
 */
public class StudentManageActivity extends BaseActivity {

    /**
     * Filled by StudentManageActivity_ViewBinding from the ids in the annotations, and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_driving_type)
    TextView tvDrivingType;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The chosen class type, or null for all class types.
     */
    public SelClassTypeModel selClassType;
    /**
     * The chosen licence type such as "C1", or null for all licence types.
     */
    public String selDrivingLicenseTypes;

    /**
     * Index 0 of both pickers is the "all" entry, put in front of the server's list.
     */
    List<SelClassTypeModel> classTypes = new ArrayList<>();
    /**
     * Kept index for index with classTypes, so one picker row number reads both. For a reply [A,
     * B], classTypes becomes [null, A, B] and this list becomes ["全部班型", A's name, B's name];
     * picking row 2 sets selClassType to B and shows B's name.
     */
    List<String> classTypeNames = new ArrayList<>();
    /**
     * Serves both as picker labels and as the values sent: row 0 is the label "全部驾照", which
     * becomes null when chosen, and every later row is a server string used unchanged.
     */
    List<String> drivingLicenseTypes = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_student_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        tvTitle.setText("学员管理");
        // The page position is what StudentManageFragment sends as chooseStatus (0 as "4", all).
        String[] titles = {"全部", "在培", "待培", "休眠"};
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per title, so pages and tabs match in number; the loop index becomes the
        // page's position argument.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(StudentManageFragment.newInstance(i));
        }
        // setupWithViewPager makes one tab per adapter page and takes its label from the adapter's
        // page titles, so titles must stay in the same order as fragments.
        viewPager.setAdapter(new TabFragmentAdapter(fragments, titles, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both requests start without waiting for each other; they fill separate lists, so the
        // order of their replies does not matter.
        getClassTypeList();
        drivingLicenseType();
    }

    @Override
    protected void initEvent() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId covers the soft keyboard's search key, and the KeyEvent test covers a
                // hardware Enter; event can be null for IME actions, hence the null check.
                // ACTION_DOWN stops one key press from reloading twice, once on down and once on
                // up. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    reload();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The typed name, or null when the search box is empty so that no name filter is sent.
     */
    public String getStudentName() {
        // Trimming makes a box holding only spaces count as empty: "  " becomes "" and the method
        // returns null.
        String name = etSearch.getText().toString().trim();
        return name.length() == 0 ? null : name;
    }

    void reload() {
        // The event carries nothing, so the filter values themselves stay on this activity.
        EventBus.getDefault().post(new StudentManageEvent());
    }

    void getClassTypeList() {
        APIManager.getInstance().getClassTypeList(this, new APIManager.APIManagerInterface.common_list<SelClassTypeModel>() {
            @Override
            public void Success(Context context, List<SelClassTypeModel> list) {
                // Clearing first keeps a second reply from adding the rows twice; the null at
                // index 0 is the all-class-types choice and pairs with the label added next.
                classTypes.clear();
                classTypeNames.clear();
                classTypes.add(null);
                classTypeNames.add("全部班型");
                for (SelClassTypeModel model : list) {
                    classTypes.add(model);
                    classTypeNames.add(model.getClassTypeName());
                }
            }

            // A failed request leaves both lists as they were, which is empty on the first load,
            // so the class-type picker then stays closed.
            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    void drivingLicenseType() {
        APIManager.getInstance().drivingLicenseType(this, new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> list) {
                // Same refill as the class types: the all label goes at index 0, then the server's
                // strings in their order.
                drivingLicenseTypes.clear();
                drivingLicenseTypes.add("全部驾照");
                drivingLicenseTypes.addAll(list);
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_class_type, R.id.tv_driving_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_class_type:
                // The lists fill asynchronously, so the picker stays closed until they are there.
                if (classTypeNames.isEmpty()) {
                    return;
                }
                OptionsPickerView classPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the picked row of the single column; row 0 yields the null
                        // at the head of classTypes.
                        selClassType = classTypes.get(options1);
                        tvClassType.setText(classTypeNames.get(options1));
                        // reload comes after both the field and the label change, so anything
                        // reading selClassType on the event sees the new choice.
                        reload();
                    }
                })
                        .setTitleText("选择班型")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                // Given one list, the picker shows a single column, so options2 and options3 in
                // the listener are not used.
                classPicker.setPicker(classTypeNames);
                classPicker.show();
                break;
            case R.id.tv_driving_type:
                // Same guard as for the class type: an empty list means the reply has not come or
                // has failed.
                if (drivingLicenseTypes.isEmpty()) {
                    return;
                }
                OptionsPickerView typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // For the list ["全部驾照", "C1", "C2"], row 1 sets "C1", while row 0 sets
                        // null and shows the all label.
                        selDrivingLicenseTypes = options1 == 0 ? null : drivingLicenseTypes.get(options1);
                        tvDrivingType.setText(drivingLicenseTypes.get(options1));
                        reload();
                    }
                })
                        .setTitleText("选择驾照类型")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                typePicker.setPicker(drivingLicenseTypes);
                typePicker.show();
                break;
        }
    }
}
