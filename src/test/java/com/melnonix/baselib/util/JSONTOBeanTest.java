/*
 * Checks that JSONTOBean turns a JSON reply envelope of code, message and data into a
 * BaseNetModel. Read as the raw class, data comes back as a Map. A subclass that fixes the type
 * argument yields a typed UserBean, and a non-zero code reads as a failure.
 */
package com.melnonix.baselib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JSONTOBeanTest {

    /**
     * Shaped like the app's reply beans: the envelope with a typed data field.
     */
    public static class UserReply extends BaseNetModel<UserBean> {
    }

    private static final String OK_BODY =
            "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":5,\"token\":\"abc\",\"name\":\"Li\"}}";

    @Test
    public void successfulEnvelopeIsReadWithItsData() {
        // Read as the raw class, the generic data has no known type, so it arrives as a Map keyed
        // by the JSON field names, hence the cast below.
        BaseNetModel model = JSONTOBean.getInstance().JSONTOBean(OK_BODY, BaseNetModel.class);
        assertTrue(model.isSuccess());
        assertEquals("ok", model.getMessage());
        assertEquals("abc", ((Map) model.getData()).get("token"));

        // UserReply fixes the type argument in its superclass, so data is read as a UserBean and
        // the numeric id 5 arrives as an Integer.
        UserReply reply = JSONTOBean.getInstance().JSONTOBean(OK_BODY, UserReply.class);
        assertTrue(reply.isSuccess());
        assertEquals("abc", reply.getData().getToken());
        assertEquals(Integer.valueOf(5), reply.getData().getId());
        assertEquals("Li", reply.getData().getName());
    }

    @Test
    public void nonZeroCodeIsAFailureWithTheServerMessage() {
        BaseNetModel model = JSONTOBean.getInstance().JSONTOBean(
                "{\"code\":500,\"message\":\"验证码错误\",\"data\":null}", BaseNetModel.class);
        // Code 500 makes isSuccess false, while the message and a JSON null data pass through as
        // sent.
        assertFalse(model.isSuccess());
        assertEquals(500, model.getCode());
        assertEquals("验证码错误", model.getMessage());
        assertNull(model.getData());
    }
}
