package com.melnonix.malucoach.lt.network;

/**
 * Paging details passed alongside a list result (APIManager.APIManagerInterface.CertSetInfoList).
 * No caller reads any of it yet.
 */
public class PageInfo {
}
