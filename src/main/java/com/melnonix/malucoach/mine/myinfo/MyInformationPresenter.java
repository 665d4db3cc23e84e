/*
 * Empty class that declares no fields, methods or behavior.
 */
package com.melnonix.malucoach.mine.myinfo;

public class MyInformationPresenter {
}
