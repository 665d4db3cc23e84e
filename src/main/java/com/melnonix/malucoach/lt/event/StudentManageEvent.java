package com.melnonix.malucoach.lt.event;

/**
 * EventBus message: reload the student counts and list.
 */
public class StudentManageEvent {
}
