package com.melnonix.baselib.basepacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * Base of the plain fragments: inflates getLayoutId, binds the views and hands the root view to
 * initView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Requests started by the fragment. The ones still running are disposed in onDestroy.
     */
    protected List<Disposable> requests = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Not unbound in onDestroyView: presenter callbacks that arrive later still find the
        // (detached) views instead of null fields.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
        for (Disposable request : requests) {
            if (request != null && !request.isDisposed()) {
                request.dispose();
            }
        }
        requests.clear();
        super.onDestroy();
    }
}
