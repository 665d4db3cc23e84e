package com.melnonix.malucoach.lt.model;

/**
 * A poster. No screen reads its fields yet.
 */
public class PosterDetailModel {
}
