/*
 * Generic two-way callback: onSuccess delivers a result of type Result, onFail an integer error
 * code.
 */
package com.melnonix.malucoach.chat.imconfig;

public interface ResultCallback<Result> {

    void onSuccess(Result result);

    void onFail(int errorCode);

}
