/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.melnonix.malucoach.lt.model;

public class ConfirmedStudentModel {
}
