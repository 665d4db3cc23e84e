package com.melnonix.baselib.retrofit;

class Urls {
}
