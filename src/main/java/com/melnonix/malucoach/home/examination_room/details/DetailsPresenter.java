/*
 * Runs the detail query asynchronously through DetailsModel and hands a successful result to the
 * attached view, reporting other outcomes with a toast.
 */
package com.melnonix.malucoach.home.examination_room.details;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.home.bean.DetailBean;
import com.melnonix.malucoach.req.DetailReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailsPresenter extends BasePresenter<DetailsContract.View> implements DetailsContract.Presenter {

    private DetailsContract.Model model = new DetailsModel();

    @Override
    public void findDetail(DetailReq req) {

        // A new Call is made for each request, because a Retrofit Call can be executed only once.
        model.findDetail(req).enqueue(new Callback<BaseNetModel<DetailBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<DetailBean>> call, Response<BaseNetModel<DetailBean>> response) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                // Retrofit leaves the body null for a non-2xx reply, so in that case the HTTP
                // status message is shown instead.
                if (response.body() == null) {
                    ToastUtil.show(response.message());
                    return;
                }
                // Only code 0 counts as success. Any other code shows the server's own message and
                // leaves the view unchanged.
                if (response.body().getCode() == 0) {
                    mView.findDetail(response.body());
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<DetailBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
