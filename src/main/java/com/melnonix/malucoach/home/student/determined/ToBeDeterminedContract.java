/*
 * Declares the view, presenter and model roles for the to-be-determined list, each exposing only
 * getData.
 */
package com.melnonix.malucoach.home.student.determined;

import com.melnonix.baselib.basemvp.BaseView;

public class ToBeDeterminedContract {
  interface View extends BaseView {
      void getData();
  }

    interface Presenter {
        void getData();
    }

    interface Model {
        void getData();
    }
}
