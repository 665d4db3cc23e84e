package com.melnonix.baselib.basemvp;

import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the view a presenter reports to. The screen creates the presenter, hands itself over
 * with attachView, and the base screens detach it again when they are destroyed.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Called by the base screens on destroy, so late network callbacks can see through
     * isViewAttached that nobody is listening any more.
     */
    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Closes the loading state on every outcome. Replies arriving after the view is gone are
     * dropped; a null body (also for non-2xx replies) shows the busy toast.
     */
    protected abstract class BodyCallback implements Callback<ResponseBody> {

        protected abstract void onBody(ResponseBody body);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            if (response.body() == null) {
                ToastUtil.defaultNetwordBusy();
                return;
            }
            onBody(response.body());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
            mView.hideLoading();
        }
    }
}
