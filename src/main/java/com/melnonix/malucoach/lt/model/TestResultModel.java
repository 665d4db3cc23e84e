/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.melnonix.malucoach.lt.model;

public class TestResultModel {
}
