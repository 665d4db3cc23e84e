package com.melnonix.malucoach.mine.bean;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.bean.resp.DataCodeResp;

/**
 * Reply of GET /sys/dict/code.
 */
public class DictCodeBean extends BaseNetModel<DataCodeResp> {
}
