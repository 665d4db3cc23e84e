/*
 * Runs the model's calls asynchronously and hands successful bodies to the view. Each response is
 * checked in order: the view is still attached, a body is present, the code is 0. Otherwise the
 * body's message or the HTTP message is shown as a toast, and a transport failure shows a generic
 * busy toast. Both methods follow these same steps and share only the model and the inherited
 * mView.
 */
package com.melnonix.malucoach.home.examination_room.practice;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;
import com.melnonix.malucoach.home.bean.ListBean;
import com.melnonix.malucoach.req.QueReq;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticePresenter extends BasePresenter<PracticeContract.View> implements PracticeContract.Presenter {
    /**
     * One model serves both requests; PracticeModel has no fields of its own.
     */
    private PracticeContract.Model model = new PracticeModel();

    @Override
    public void manage(QueReq req, Integer subject, Integer examPlaceId) {
        model.manage(req, subject, examPlaceId).enqueue(new Callback<BaseNetModel<ClassPracticeBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<ClassPracticeBean>> call, Response<BaseNetModel<ClassPracticeBean>> response) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                // Retrofit leaves the body null on non-2xx responses, so the HTTP status message
                // is shown instead and the view is not called.
                if (response.body() == null) {
                    ToastUtil.show(response.message());
                    return;
                }
                // Code 0 marks success. Any other code shows the server's message and leaves the
                // view unchanged.
                if (response.body().getCode() == 0) {
                    mView.manage(response.body());
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<ClassPracticeBean>> call, Throwable t) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                ToastUtil.defaultNetwordBusy();
            }
        });
    }

    @Override
    public void list(QueReq req) {
        model.list(req).enqueue(new Callback<BaseNetModel<List<ListBean>>>() {
            @Override
            public void onResponse(Call<BaseNetModel<List<ListBean>>> call, Response<BaseNetModel<List<ListBean>>> response) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                if (response.body() == null) {
                    ToastUtil.show(response.message());
                    return;
                }
                // Same checks as manage. On success, the view opens the exam place picker built
                // from this list.
                if (response.body().getCode() == 0) {
                    mView.list(response.body());
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<List<ListBean>>> call, Throwable t) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
