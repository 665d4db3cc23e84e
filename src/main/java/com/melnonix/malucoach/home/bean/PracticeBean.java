package com.melnonix.malucoach.home.bean;

/**
 * An exam-place row. No screen reads its fields.
 */
public class PracticeBean {
}
