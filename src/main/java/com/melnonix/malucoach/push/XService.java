package com.melnonix.malucoach.push;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
  // XService 继承极光 JCommonService
  // JCommonService 已经默认实现了所需 Service 的功能，如果无需自定义 Service 功能的话，这里不需要额外编码。也可以自定义不继承 JCommonService
}
