/*
 * Implements the model contract with a CallBack that does nothing.
 */
package com.melnonix.malucoach.main;

public class MainModel implements MainContract.Model {


    @Override
    public void CallBack() {

    }
}
